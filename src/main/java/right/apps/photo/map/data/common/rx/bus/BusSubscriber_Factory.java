/*
 * Enum factory with no fields whose get() creates a new BusSubscriber with its no-argument
 * constructor.
 */
package right.apps.photo.map.data.common.rx.bus;

import dagger.internal.Factory;

public enum BusSubscriber_Factory implements Factory<BusSubscriber> {
  INSTANCE;

  @Override 
  public BusSubscriber get() {  
    return new BusSubscriber();
  }

  public static Factory<BusSubscriber> create() {
    return INSTANCE;
  }
}
