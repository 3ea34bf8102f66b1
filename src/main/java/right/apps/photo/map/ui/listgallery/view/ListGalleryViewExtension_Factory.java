/*
 * Makes a ListGalleryViewExtension around a PartedRecyclerViewAdapter taken from its provider.
 */
package right.apps.photo.map.ui.listgallery.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter;

public final class ListGalleryViewExtension_Factory implements Factory<ListGalleryViewExtension> {
  private final Provider<PartedRecyclerViewAdapter> adapterProvider;

  public ListGalleryViewExtension_Factory(Provider<PartedRecyclerViewAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ListGalleryViewExtension get() {
    // The adapter provider is asked on every call, so whether two extensions share an adapter
    // depends on its binding.
    return new ListGalleryViewExtension(adapterProvider.get());
  }

  public static Factory<ListGalleryViewExtension> create(
      Provider<PartedRecyclerViewAdapter> adapterProvider) {
    return new ListGalleryViewExtension_Factory(adapterProvider);
  }
}
