package right.apps.photo.map.data.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FirebaseTracker on every get(); sharing one instance comes from the scope it is
 * bound in.
 */
public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  private final Provider<FirebaseAnalytics> firebaseProvider;

  public FirebaseTracker_Factory(Provider<FirebaseAnalytics> firebaseProvider) {
    // The provider is kept, not resolved, at construction.
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public FirebaseTracker get() {
    // FirebaseAnalytics is fetched from its provider on every get. Its own binding decides whether
    // the instance is shared.
    return new FirebaseTracker(firebaseProvider.get());
  }

  public static Factory<FirebaseTracker> create(Provider<FirebaseAnalytics> firebaseProvider) {
    return new FirebaseTracker_Factory(firebaseProvider);
  }
}
