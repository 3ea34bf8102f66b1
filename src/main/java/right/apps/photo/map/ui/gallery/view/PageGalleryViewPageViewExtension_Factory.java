/*
 * Supplies PageGalleryViewPageViewExtension through its constructor, whose only dependency is a
 * PhotoLoadManager. create() is a static shortcut to the same constructor.
 */
package right.apps.photo.map.ui.gallery.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.imageload.PhotoLoadManager;

/**
 * Builds a new PageGalleryViewPageViewExtension on every get().
 */
public final class PageGalleryViewPageViewExtension_Factory
    implements Factory<PageGalleryViewPageViewExtension> {
  private final Provider<PhotoLoadManager> photoLoadManagerProvider;

  public PageGalleryViewPageViewExtension_Factory(
      Provider<PhotoLoadManager> photoLoadManagerProvider) {
    this.photoLoadManagerProvider = photoLoadManagerProvider;
  }

  @Override
  public PageGalleryViewPageViewExtension get() {
    // The provider is asked inside get(), not when the factory is built. Each extension therefore
    // gets whatever PhotoLoadManager the provider returns at that time.
    return new PageGalleryViewPageViewExtension(photoLoadManagerProvider.get());
  }

  public static Factory<PageGalleryViewPageViewExtension> create(
      Provider<PhotoLoadManager> photoLoadManagerProvider) {
    return new PageGalleryViewPageViewExtension_Factory(photoLoadManagerProvider);
  }
}
