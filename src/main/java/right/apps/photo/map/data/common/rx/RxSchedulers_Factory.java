/*
 * Builds RxSchedulers around a LooperThread obtained from the stored provider when get() is
 * called. Nothing is resolved at construction or in create(), and each get() makes a new
 * RxSchedulers.
 */
package right.apps.photo.map.data.common.rx;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.LooperThread;

public final class RxSchedulers_Factory implements Factory<RxSchedulers> {
  private final Provider<LooperThread> looperThreadProvider;

  public RxSchedulers_Factory(Provider<LooperThread> looperThreadProvider) {
    this.looperThreadProvider = looperThreadProvider;
  }

  @Override
  public RxSchedulers get() {
    return new RxSchedulers(looperThreadProvider.get());
  }

  public static Factory<RxSchedulers> create(Provider<LooperThread> looperThreadProvider) {
    return new RxSchedulers_Factory(looperThreadProvider);
  }
}
