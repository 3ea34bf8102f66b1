/*
 * Hands out a new DelayedObservableProvider on every get(); create() always returns the single
 * enum constant as the factory.
 */
package right.apps.photo.map.data.common.rx;

import dagger.internal.Factory;

public enum DelayedObservableProvider_Factory implements Factory<DelayedObservableProvider> {
  INSTANCE;

  @Override 
  public DelayedObservableProvider get() {  
    return new DelayedObservableProvider();
  }

  public static Factory<DelayedObservableProvider> create() {
    return INSTANCE;
  }
}
