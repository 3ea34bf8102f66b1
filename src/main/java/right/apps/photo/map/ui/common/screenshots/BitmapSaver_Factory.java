/*
 * Creates a BitmapSaver from a BaseContext obtained from the provider on each get(); no members
 * injector is involved, so only the constructor argument is supplied.
 */
package right.apps.photo.map.ui.common.screenshots;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;

public final class BitmapSaver_Factory implements Factory<BitmapSaver> {
  private final Provider<BaseContext> baseContextProvider;

  public BitmapSaver_Factory(Provider<BaseContext> baseContextProvider) {
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public BitmapSaver get() {
    return new BitmapSaver(baseContextProvider.get());
  }

  public static Factory<BitmapSaver> create(Provider<BaseContext> baseContextProvider) {
    return new BitmapSaver_Factory(baseContextProvider);
  }
}
