/*
 * Fills the injected fields of a ListGalleryActivity that has already been created elsewhere. It
 * builds nothing itself: it copies values from four providers (the presenter, the view extension,
 * and two adapter parts for photo items and ad items) straight into the activity's fields. Because
 * the values are assigned directly, the target fields must not be private.
 */
package right.apps.photo.map.ui.listgallery.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import right.apps.photo.map.data.common.model.AdHolder;
import right.apps.photo.map.data.common.model.Photo;
import right.apps.photo.map.ui.common.view.partedadapter.WidgetAdapterPart;
import right.apps.photo.map.ui.listgallery.presenter.ListGalleryPresenter;

public final class ListGalleryActivity_MembersInjector
    implements MembersInjector<ListGalleryActivity> {
  private final Provider<ListGalleryPresenter> presenterProvider;

  private final Provider<ListGalleryViewExtension> listGalleryViewExtensionProvider;

  /**
   * The two adapter part providers differ only in their type arguments, Photo with
   * ListPhotoItemWidget versus AdHolder with AdHolderItemWidget, so each must be wired to its
   * matching binding.
   */
  private final Provider<WidgetAdapterPart<Photo, ListPhotoItemWidget>>
      photoWidgetAdapterPartProvider;

  private final Provider<WidgetAdapterPart<AdHolder, AdHolderItemWidget>>
      adWidgetAdapterPartProvider;

  public ListGalleryActivity_MembersInjector(
      Provider<ListGalleryPresenter> presenterProvider,
      Provider<ListGalleryViewExtension> listGalleryViewExtensionProvider,
      Provider<WidgetAdapterPart<Photo, ListPhotoItemWidget>> photoWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<AdHolder, AdHolderItemWidget>> adWidgetAdapterPartProvider) {
    this.presenterProvider = presenterProvider;
    this.listGalleryViewExtensionProvider = listGalleryViewExtensionProvider;
    this.photoWidgetAdapterPartProvider = photoWidgetAdapterPartProvider;
    this.adWidgetAdapterPartProvider = adWidgetAdapterPartProvider;
  }

  public static MembersInjector<ListGalleryActivity> create(
      Provider<ListGalleryPresenter> presenterProvider,
      Provider<ListGalleryViewExtension> listGalleryViewExtensionProvider,
      Provider<WidgetAdapterPart<Photo, ListPhotoItemWidget>> photoWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<AdHolder, AdHolderItemWidget>> adWidgetAdapterPartProvider) {
    return new ListGalleryActivity_MembersInjector(
        presenterProvider,
        listGalleryViewExtensionProvider,
        photoWidgetAdapterPartProvider,
        adWidgetAdapterPartProvider);
  }

  @Override
  public void injectMembers(ListGalleryActivity instance) {
    // A null activity is rejected at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in this order, with one provider call per field on each injectMembers call.
    // Injecting the same activity twice replaces the earlier values with whatever the providers
    // return the second time.
    instance.presenter = presenterProvider.get();
    instance.listGalleryViewExtension = listGalleryViewExtensionProvider.get();
    instance.photoWidgetAdapterPart = photoWidgetAdapterPartProvider.get();
    instance.adWidgetAdapterPart = adWidgetAdapterPartProvider.get();
  }
}
