/*
 * Creates FirebaseUserInDB from a Firebase DatabaseReference and a Logging instance, both resolved
 * on every get() and passed to a new object.
 */
package right.apps.photo.map.data.social.firebase.db;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.Logging;

public final class FirebaseUserInDB_Factory implements Factory<FirebaseUserInDB> {
  private final Provider<DatabaseReference> databaseReferenceProvider;

  private final Provider<Logging> loggingProvider;

  public FirebaseUserInDB_Factory(
      Provider<DatabaseReference> databaseReferenceProvider,
      Provider<Logging> loggingProvider) {
    this.databaseReferenceProvider = databaseReferenceProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public FirebaseUserInDB get() {
    // Resolves the reference first, then logging; the object receives values rather than
    // providers, so it keeps whatever reference the provider gave when it was created.
    return new FirebaseUserInDB(databaseReferenceProvider.get(), loggingProvider.get());
  }

  public static Factory<FirebaseUserInDB> create(
      Provider<DatabaseReference> databaseReferenceProvider,
      Provider<Logging> loggingProvider) {
    return new FirebaseUserInDB_Factory(databaseReferenceProvider, loggingProvider);
  }
}
