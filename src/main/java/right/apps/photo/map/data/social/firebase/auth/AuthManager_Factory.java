/*
 * Builds AuthManager from ten collaborators: FirebaseAuth, RxFacebook, LocalUserRepo,
 * FirebaseUserInDB, FirebaseDBListsEditor, FirebaseDBListsReader, GoogleApiClient, GlobalTracker,
 * NetworkLocker and Logging. The providers are stored once, through the constructor or create(),
 * and get() resolves all ten in parameter order and passes them to a new AuthManager on each call.
 * Several of these types, such as LocalUserRepo, FirebaseUserInDB and the list editor and reader,
 * are also requested by FirebaseMigration and FirebaseDBFavorites, so the scope of those bindings
 * decides whether these objects share instances.
 */
package right.apps.photo.map.data.social.firebase.auth;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.Logging;
import right.apps.photo.map.data.common.NetworkLocker;
import right.apps.photo.map.data.social.LocalUserRepo;
import right.apps.photo.map.data.social.facebook.RxFacebook;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsEditor;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsReader;
import right.apps.photo.map.data.social.firebase.db.FirebaseUserInDB;
import right.apps.photo.map.data.tracking.GlobalTracker;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<RxFacebook> rxFacebookProvider;

  private final Provider<LocalUserRepo> localUserRepoProvider;

  private final Provider<FirebaseUserInDB> firebaseUserInDBProvider;

  private final Provider<FirebaseDBListsEditor> firebaseDBListsEditorProvider;

  private final Provider<FirebaseDBListsReader> firebaseDBListsReaderProvider;

  /**
   * Resolved at get() time like the others, so AuthManager receives whatever GoogleApiClient this
   * binding yields at that moment and never holds the provider itself.
   */
  private final Provider<GoogleApiClient> googleApiClientProvider;

  private final Provider<GlobalTracker> globalTrackerProvider;

  private final Provider<NetworkLocker> networkLockerProvider;

  private final Provider<Logging> loggingProvider;

  public AuthManager_Factory(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<RxFacebook> rxFacebookProvider,
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<FirebaseUserInDB> firebaseUserInDBProvider,
      Provider<FirebaseDBListsEditor> firebaseDBListsEditorProvider,
      Provider<FirebaseDBListsReader> firebaseDBListsReaderProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<GlobalTracker> globalTrackerProvider,
      Provider<NetworkLocker> networkLockerProvider,
      Provider<Logging> loggingProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.rxFacebookProvider = rxFacebookProvider;
    this.localUserRepoProvider = localUserRepoProvider;
    this.firebaseUserInDBProvider = firebaseUserInDBProvider;
    this.firebaseDBListsEditorProvider = firebaseDBListsEditorProvider;
    this.firebaseDBListsReaderProvider = firebaseDBListsReaderProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.globalTrackerProvider = globalTrackerProvider;
    this.networkLockerProvider = networkLockerProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public AuthManager get() {
    // Each of the ten arguments has a distinct type, so swapping two of them in this call would
    // not compile against the same constructor.
    return new AuthManager(
        firebaseAuthProvider.get(),
        rxFacebookProvider.get(),
        localUserRepoProvider.get(),
        firebaseUserInDBProvider.get(),
        firebaseDBListsEditorProvider.get(),
        firebaseDBListsReaderProvider.get(),
        googleApiClientProvider.get(),
        globalTrackerProvider.get(),
        networkLockerProvider.get(),
        loggingProvider.get());
  }

  /**
   * Static entry point that wires the factory without resolving anything; no dependency is created
   * until get() is called.
   */
  public static Factory<AuthManager> create(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<RxFacebook> rxFacebookProvider,
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<FirebaseUserInDB> firebaseUserInDBProvider,
      Provider<FirebaseDBListsEditor> firebaseDBListsEditorProvider,
      Provider<FirebaseDBListsReader> firebaseDBListsReaderProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<GlobalTracker> globalTrackerProvider,
      Provider<NetworkLocker> networkLockerProvider,
      Provider<Logging> loggingProvider) {
    return new AuthManager_Factory(
        firebaseAuthProvider,
        rxFacebookProvider,
        localUserRepoProvider,
        firebaseUserInDBProvider,
        firebaseDBListsEditorProvider,
        firebaseDBListsReaderProvider,
        googleApiClientProvider,
        globalTrackerProvider,
        networkLockerProvider,
        loggingProvider);
  }
}
