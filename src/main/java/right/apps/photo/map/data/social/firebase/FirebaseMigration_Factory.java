/*
 * Builds FirebaseMigration from six collaborators: LocalUserRepo, FirebaseDBFavorites,
 * FirebaseDBListsEditor, FirebaseDBListsReader, FirebaseUserInDB and Logging. The constructor
 * stores one provider per dependency, and get() resolves all six in declaration order and passes
 * them to a new FirebaseMigration, so nothing is cached between calls. LocalUserRepo, the list
 * editor and reader, FirebaseUserInDB and Logging are also requested by the other factories here,
 * so the scope of those bindings decides whether the migration shares instances with AuthManager
 * and FirebaseDBFavorites.
 */
package right.apps.photo.map.data.social.firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.Logging;
import right.apps.photo.map.data.social.LocalUserRepo;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBFavorites;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsEditor;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsReader;
import right.apps.photo.map.data.social.firebase.db.FirebaseUserInDB;

public final class FirebaseMigration_Factory implements Factory<FirebaseMigration> {
  private final Provider<LocalUserRepo> localUserRepoProvider;

  private final Provider<FirebaseDBFavorites> firebaseDBFavoritesProvider;

  private final Provider<FirebaseDBListsEditor> firebaseDBListsEditorProvider;

  private final Provider<FirebaseDBListsReader> firebaseDBListsReaderProvider;

  private final Provider<FirebaseUserInDB> firebaseUserInDBProvider;

  private final Provider<Logging> loggingProvider;

  public FirebaseMigration_Factory(
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<FirebaseDBFavorites> firebaseDBFavoritesProvider,
      Provider<FirebaseDBListsEditor> firebaseDBListsEditorProvider,
      Provider<FirebaseDBListsReader> firebaseDBListsReaderProvider,
      Provider<FirebaseUserInDB> firebaseUserInDBProvider,
      Provider<Logging> loggingProvider) {
    this.localUserRepoProvider = localUserRepoProvider;
    this.firebaseDBFavoritesProvider = firebaseDBFavoritesProvider;
    this.firebaseDBListsEditorProvider = firebaseDBListsEditorProvider;
    this.firebaseDBListsReaderProvider = firebaseDBListsReaderProvider;
    this.firebaseUserInDBProvider = firebaseUserInDBProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public FirebaseMigration get() {
    // Every get() resolves all six providers again; if any of them throws, no FirebaseMigration is
    // created.
    return new FirebaseMigration(
        localUserRepoProvider.get(),
        firebaseDBFavoritesProvider.get(),
        firebaseDBListsEditorProvider.get(),
        firebaseDBListsReaderProvider.get(),
        firebaseUserInDBProvider.get(),
        loggingProvider.get());
  }

  /**
   * Static entry point that wraps the six providers without resolving any of them; nothing is
   * obtained until get() runs.
   */
  public static Factory<FirebaseMigration> create(
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<FirebaseDBFavorites> firebaseDBFavoritesProvider,
      Provider<FirebaseDBListsEditor> firebaseDBListsEditorProvider,
      Provider<FirebaseDBListsReader> firebaseDBListsReaderProvider,
      Provider<FirebaseUserInDB> firebaseUserInDBProvider,
      Provider<Logging> loggingProvider) {
    return new FirebaseMigration_Factory(
        localUserRepoProvider,
        firebaseDBFavoritesProvider,
        firebaseDBListsEditorProvider,
        firebaseDBListsReaderProvider,
        firebaseUserInDBProvider,
        loggingProvider);
  }
}
