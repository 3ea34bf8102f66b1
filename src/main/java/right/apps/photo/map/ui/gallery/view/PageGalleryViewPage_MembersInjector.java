/*
 * Keeps three providers, passed in through create() or the constructor, and on each
 * injectMembers() call copies one value from each into the matching field of a
 * PageGalleryViewPage.
 */
package right.apps.photo.map.ui.gallery.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import right.apps.photo.map.ui.gallery.presenter.PageGalleryViewPagePresenter;
import right.apps.photo.map.ui.googlemaps.view.AdViewExt;

/**
 * Fills the presenter, view extension and ad fields of a PageGalleryViewPage.
 */
public final class PageGalleryViewPage_MembersInjector
    implements MembersInjector<PageGalleryViewPage> {
  private final Provider<PageGalleryViewPagePresenter> presenterProvider;

  private final Provider<PageGalleryViewPageViewExtension> extensionProvider;

  private final Provider<AdViewExt> adViewExtProvider;

  public PageGalleryViewPage_MembersInjector(
      Provider<PageGalleryViewPagePresenter> presenterProvider,
      Provider<PageGalleryViewPageViewExtension> extensionProvider,
      Provider<AdViewExt> adViewExtProvider) {
    this.presenterProvider = presenterProvider;
    this.extensionProvider = extensionProvider;
    this.adViewExtProvider = adViewExtProvider;
  }

  public static MembersInjector<PageGalleryViewPage> create(
      Provider<PageGalleryViewPagePresenter> presenterProvider,
      Provider<PageGalleryViewPageViewExtension> extensionProvider,
      Provider<AdViewExt> adViewExtProvider) {
    return new PageGalleryViewPage_MembersInjector(
        presenterProvider, extensionProvider, adViewExtProvider);
  }

  @Override
  public void injectMembers(PageGalleryViewPage instance) {
    // Null is rejected with NullPointerException before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order adViewExt, presenter, extension, which differs from the
    // constructor's order. If a provider throws, the fields after it stay unset, so a page could
    // hold an ad view but no presenter.
    instance.adViewExt = adViewExtProvider.get();
    instance.presenter = presenterProvider.get();
    instance.extension = extensionProvider.get();
  }
}
