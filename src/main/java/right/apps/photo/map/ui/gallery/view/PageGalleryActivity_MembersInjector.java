/*
 * Holds three providers and copies one value from each into the matching field of a
 * PageGalleryActivity whenever injectMembers() runs. create() and the public constructor only
 * store the providers, and no provider is asked until injection.
 */
package right.apps.photo.map.ui.gallery.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.resolution.UIResolution;
import right.apps.photo.map.ui.gallery.presenter.PageGalleryPresenter;

/**
 * Fills the injectable fields of a PageGalleryActivity created by Android.
 */
public final class PageGalleryActivity_MembersInjector
    implements MembersInjector<PageGalleryActivity> {
  private final Provider<PageGalleryViewExtension> pageGalleryExtensionProvider;

  private final Provider<PageGalleryPresenter> presenterProvider;

  private final Provider<UIResolution> uiResolutionProvider;

  public PageGalleryActivity_MembersInjector(
      Provider<PageGalleryViewExtension> pageGalleryExtensionProvider,
      Provider<PageGalleryPresenter> presenterProvider,
      Provider<UIResolution> uiResolutionProvider) {
    this.pageGalleryExtensionProvider = pageGalleryExtensionProvider;
    this.presenterProvider = presenterProvider;
    this.uiResolutionProvider = uiResolutionProvider;
  }

  public static MembersInjector<PageGalleryActivity> create(
      Provider<PageGalleryViewExtension> pageGalleryExtensionProvider,
      Provider<PageGalleryPresenter> presenterProvider,
      Provider<UIResolution> uiResolutionProvider) {
    return new PageGalleryActivity_MembersInjector(
        pageGalleryExtensionProvider, presenterProvider, uiResolutionProvider);
  }

  @Override
  public void injectMembers(PageGalleryActivity instance) {
    // A null activity fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call does a fresh get() on each provider. Injecting the same activity twice therefore
    // replaces all three fields with whatever the providers return at that moment.
    instance.pageGalleryExtension = pageGalleryExtensionProvider.get();
    instance.presenter = presenterProvider.get();
    instance.uiResolution = uiResolutionProvider.get();
  }
}
