/*
 * Creates FirebaseDBListsEditor from a Firebase DatabaseReference and an OldLocalFavoritesRepo;
 * each get() resolves both and builds a new editor.
 */
package right.apps.photo.map.data.social.firebase.db;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.favorites.OldLocalFavoritesRepo;

public final class FirebaseDBListsEditor_Factory implements Factory<FirebaseDBListsEditor> {
  private final Provider<DatabaseReference> databaseReferenceProvider;

  /**
   * Supplies the older local favorites store, which the editor receives alongside the database
   * reference.
   */
  private final Provider<OldLocalFavoritesRepo> oldLocalFavoritesRepoProvider;

  public FirebaseDBListsEditor_Factory(
      Provider<DatabaseReference> databaseReferenceProvider,
      Provider<OldLocalFavoritesRepo> oldLocalFavoritesRepoProvider) {
    this.databaseReferenceProvider = databaseReferenceProvider;
    this.oldLocalFavoritesRepoProvider = oldLocalFavoritesRepoProvider;
  }

  @Override
  public FirebaseDBListsEditor get() {
    // The database reference is resolved before the old favorites repo; both arrive as concrete
    // values, so the editor cannot re-resolve them later.
    return new FirebaseDBListsEditor(
        databaseReferenceProvider.get(),
        oldLocalFavoritesRepoProvider.get());
  }

  public static Factory<FirebaseDBListsEditor> create(
      Provider<DatabaseReference> databaseReferenceProvider,
      Provider<OldLocalFavoritesRepo> oldLocalFavoritesRepoProvider) {
    return new FirebaseDBListsEditor_Factory(databaseReferenceProvider, oldLocalFavoritesRepoProvider);
  }
}
