/*
 * Copies values from two stored providers into a PageGalleryViewExtension's activity and
 * viewPageAdapter fields. PageGalleryViewExtension_Factory runs a members injector of this type
 * right after the no-argument constructor. Code inside that constructor therefore cannot see
 * either field yet.
 */
package right.apps.photo.map.ui.gallery.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.view.BaseActivity;
import right.apps.photo.map.ui.common.view.ViewPagerAdapter;

/**
 * Sets the activity and pager adapter fields of a PageGalleryViewExtension after construction.
 */
public final class PageGalleryViewExtension_MembersInjector
    implements MembersInjector<PageGalleryViewExtension> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<ViewPagerAdapter> viewPageAdapterProvider;

  public PageGalleryViewExtension_MembersInjector(
      Provider<BaseActivity> activityProvider,
      Provider<ViewPagerAdapter> viewPageAdapterProvider) {
    this.activityProvider = activityProvider;
    this.viewPageAdapterProvider = viewPageAdapterProvider;
  }

  public static MembersInjector<PageGalleryViewExtension> create(
      Provider<BaseActivity> activityProvider,
      Provider<ViewPagerAdapter> viewPageAdapterProvider) {
    return new PageGalleryViewExtension_MembersInjector(activityProvider, viewPageAdapterProvider);
  }

  @Override
  public void injectMembers(PageGalleryViewExtension instance) {
    // A null instance fails before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity is set before the adapter, and both providers are asked again on every
    // injection.
    instance.activity = activityProvider.get();
    instance.viewPageAdapter = viewPageAdapterProvider.get();
  }
}
