/*
 * Supplies a new AppForegroundTracker on every get call through one shared enum constant, because
 * construction takes no dependencies.
 */
package right.apps.photo.map.ui.common.android;

import dagger.internal.Factory;

public enum AppForegroundTracker_Factory implements Factory<AppForegroundTracker> {
  INSTANCE;

  @Override
  public AppForegroundTracker get() {
    return new AppForegroundTracker();
  }

  public static Factory<AppForegroundTracker> create() {
    return INSTANCE;
  }
}
