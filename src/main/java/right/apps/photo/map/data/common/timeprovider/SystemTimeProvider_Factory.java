/*
 * Single-constant enum factory; create() returns INSTANCE, whose get() constructs a new
 * SystemTimeProvider on every call.
 */
package right.apps.photo.map.data.common.timeprovider;

import dagger.internal.Factory;

public enum SystemTimeProvider_Factory implements Factory<SystemTimeProvider> {
  INSTANCE;

  @Override 
  public SystemTimeProvider get() {  
    return new SystemTimeProvider();
  }

  public static Factory<SystemTimeProvider> create() {
    return INSTANCE;
  }
}
