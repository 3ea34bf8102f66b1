/*
 * Constructs a SharedPrefsProvider around a BaseContext. The constructor or create() only stores
 * the context provider, which is asked for a value inside get(). Each call therefore re-resolves
 * the context and returns a new object.
 */
package right.apps.photo.map.data.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;

public final class SharedPrefsProvider_Factory implements Factory<SharedPrefsProvider> {
  private final Provider<BaseContext> baseContextProvider;

  public SharedPrefsProvider_Factory(Provider<BaseContext> baseContextProvider) {
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public SharedPrefsProvider get() {
    return new SharedPrefsProvider(baseContextProvider.get());
  }

  public static Factory<SharedPrefsProvider> create(Provider<BaseContext> baseContextProvider) {
    return new SharedPrefsProvider_Factory(baseContextProvider);
  }
}
