/*
 * Provides ViewPagerAdapter objects: get() obtains a BaseActivity from contextProvider, builds the
 * adapter with it, then applies the members injector before returning the same adapter.
 */
package right.apps.photo.map.ui.common.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewPagerAdapter_Factory implements Factory<ViewPagerAdapter> {
  private final MembersInjector<ViewPagerAdapter> viewPagerAdapterMembersInjector;

  /**
   * Supplies a BaseActivity rather than a plain context, and is asked for one on every get(), so
   * each adapter is built with whatever activity the provider returns at that moment.
   */
  private final Provider<BaseActivity> contextProvider;

  public ViewPagerAdapter_Factory(
      MembersInjector<ViewPagerAdapter> viewPagerAdapterMembersInjector,
      Provider<BaseActivity> contextProvider) {
    this.viewPagerAdapterMembersInjector = viewPagerAdapterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewPagerAdapter get() {
    return MembersInjectors.injectMembers(
        viewPagerAdapterMembersInjector, new ViewPagerAdapter(contextProvider.get()));
  }

  public static Factory<ViewPagerAdapter> create(
      MembersInjector<ViewPagerAdapter> viewPagerAdapterMembersInjector,
      Provider<BaseActivity> contextProvider) {
    return new ViewPagerAdapter_Factory(viewPagerAdapterMembersInjector, contextProvider);
  }
}
