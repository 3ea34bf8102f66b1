/*
 * Enum-backed factory: create() returns the one INSTANCE, and each get() builds a new
 * CurrentTimeMillisProvider.
 */
package right.apps.photo.map.data.common.timeprovider;

import dagger.internal.Factory;

public enum CurrentTimeMillisProvider_Factory implements Factory<CurrentTimeMillisProvider> {
  INSTANCE;

  @Override 
  public CurrentTimeMillisProvider get() {  
    return new CurrentTimeMillisProvider();
  }

  public static Factory<CurrentTimeMillisProvider> create() {
    return INSTANCE;
  }
}
