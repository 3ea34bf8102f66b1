/*
 * Builds a LoaderProvider on top of a DelayedObservableProvider, pulled from the stored provider
 * each time get() runs; every call returns a new LoaderProvider.
 */
package right.apps.photo.map.data.common.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.rx.DelayedObservableProvider;

public final class LoaderProvider_Factory implements Factory<LoaderProvider> {
  /**
   * Holds the Provider wrapper rather than a DelayedObservableProvider itself; get() unwraps it
   * with a call to get() each time.
   */
  private final Provider<DelayedObservableProvider> delayedObservableProvider;

  public LoaderProvider_Factory(Provider<DelayedObservableProvider> delayedObservableProvider) {
    this.delayedObservableProvider = delayedObservableProvider;
  }

  @Override
  public LoaderProvider get() {
    return new LoaderProvider(delayedObservableProvider.get());
  }

  public static Factory<LoaderProvider> create(Provider<DelayedObservableProvider> delayedObservableProvider) {
    return new LoaderProvider_Factory(delayedObservableProvider);
  }
}
