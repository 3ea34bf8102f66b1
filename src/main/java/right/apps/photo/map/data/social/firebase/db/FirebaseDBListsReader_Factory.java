/*
 * Creates FirebaseDBListsReader from a single DatabaseReference, resolved from its provider on
 * each get(); the reader takes only that reference, so this factory gives it no logging or user
 * state.
 */
package right.apps.photo.map.data.social.firebase.db;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseDBListsReader_Factory implements Factory<FirebaseDBListsReader> {
  private final Provider<DatabaseReference> databaseReferenceProvider;

  public FirebaseDBListsReader_Factory(Provider<DatabaseReference> databaseReferenceProvider) {
    this.databaseReferenceProvider = databaseReferenceProvider;
  }

  @Override
  public FirebaseDBListsReader get() {
    return new FirebaseDBListsReader(databaseReferenceProvider.get());
  }

  public static Factory<FirebaseDBListsReader> create(
      Provider<DatabaseReference> databaseReferenceProvider) {
    return new FirebaseDBListsReader_Factory(databaseReferenceProvider);
  }
}
