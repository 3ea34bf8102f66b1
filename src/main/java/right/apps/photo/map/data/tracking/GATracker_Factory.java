package right.apps.photo.map.data.tracking;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GATracker on every get(); sharing one instance comes from the scope it is bound in.
 */
public final class GATracker_Factory implements Factory<GATracker> {
  private final Provider<Tracker> gaTrackerProvider;

  public GATracker_Factory(Provider<Tracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public GATracker get() {
    // The Tracker is fetched from its provider on every get. Its own binding decides whether the
    // instance is shared.
    return new GATracker(gaTrackerProvider.get());
  }

  public static Factory<GATracker> create(Provider<Tracker> gaTrackerProvider) {
    return new GATracker_Factory(gaTrackerProvider);
  }
}
