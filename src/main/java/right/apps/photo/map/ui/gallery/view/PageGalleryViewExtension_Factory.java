/*
 * Holds one MembersInjector for PageGalleryViewExtension and, on every get(), hands it a brand-new
 * extension. Nothing is cached here, so each caller receives its own object.
 */
package right.apps.photo.map.ui.gallery.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a PageGalleryViewExtension with its no-argument constructor, then injects its fields.
 */
public final class PageGalleryViewExtension_Factory implements Factory<PageGalleryViewExtension> {
  private final MembersInjector<PageGalleryViewExtension> pageGalleryViewExtensionMembersInjector;

  public PageGalleryViewExtension_Factory(
      MembersInjector<PageGalleryViewExtension> pageGalleryViewExtensionMembersInjector) {
    this.pageGalleryViewExtensionMembersInjector = pageGalleryViewExtensionMembersInjector;
  }

  @Override
  public PageGalleryViewExtension get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so the activity and adapter fields are already set when a caller first sees it.
    return MembersInjectors.injectMembers(
        pageGalleryViewExtensionMembersInjector, new PageGalleryViewExtension());
  }

  public static Factory<PageGalleryViewExtension> create(
      MembersInjector<PageGalleryViewExtension> pageGalleryViewExtensionMembersInjector) {
    return new PageGalleryViewExtension_Factory(pageGalleryViewExtensionMembersInjector);
  }
}
