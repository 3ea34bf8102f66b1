package right.apps.photo.map.data.tracking;

import dagger.internal.Factory;

/**
 * Stateless factory kept as a single enum constant; every get builds a new CrashlyticsTracker.
 */
public enum CrashlyticsTracker_Factory implements Factory<CrashlyticsTracker> {
  INSTANCE;

  @Override
  public CrashlyticsTracker get() {
    // Has no dependencies, so the single enum constant serves every caller.
    return new CrashlyticsTracker();
  }

  public static Factory<CrashlyticsTracker> create() {
    // Always returns the same constant. Only get creates objects.
    return INSTANCE;
  }
}
