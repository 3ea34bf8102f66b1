/*
 * Creates FirebaseDBFavorites from the lists reader, lists editor, local user repository and
 * logging, resolving each provider anew on every get() and constructing a fresh object. The reader
 * and editor come from separate providers, so the favorites object receives them as two
 * independent dependencies.
 */
package right.apps.photo.map.data.social.firebase.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.Logging;
import right.apps.photo.map.data.social.LocalUserRepo;

public final class FirebaseDBFavorites_Factory implements Factory<FirebaseDBFavorites> {
  private final Provider<FirebaseDBListsReader> firebaseDBListsReaderProvider;

  private final Provider<FirebaseDBListsEditor> firebaseDBListsEditorProvider;

  private final Provider<LocalUserRepo> localUserRepoProvider;

  private final Provider<Logging> loggingProvider;

  public FirebaseDBFavorites_Factory(
      Provider<FirebaseDBListsReader> firebaseDBListsReaderProvider,
      Provider<FirebaseDBListsEditor> firebaseDBListsEditorProvider,
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<Logging> loggingProvider) {
    this.firebaseDBListsReaderProvider = firebaseDBListsReaderProvider;
    this.firebaseDBListsEditorProvider = firebaseDBListsEditorProvider;
    this.localUserRepoProvider = localUserRepoProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public FirebaseDBFavorites get() {
    // Resolution follows constructor order: reader, editor, user repository, logging. A failure in
    // any provider stops construction before a FirebaseDBFavorites exists.
    return new FirebaseDBFavorites(
        firebaseDBListsReaderProvider.get(),
        firebaseDBListsEditorProvider.get(),
        localUserRepoProvider.get(),
        loggingProvider.get());
  }

  /**
   * Wraps the four providers without resolving them, in the same order the constructor expects.
   */
  public static Factory<FirebaseDBFavorites> create(
      Provider<FirebaseDBListsReader> firebaseDBListsReaderProvider,
      Provider<FirebaseDBListsEditor> firebaseDBListsEditorProvider,
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<Logging> loggingProvider) {
    return new FirebaseDBFavorites_Factory(
        firebaseDBListsReaderProvider,
        firebaseDBListsEditorProvider,
        localUserRepoProvider,
        loggingProvider);
  }
}
