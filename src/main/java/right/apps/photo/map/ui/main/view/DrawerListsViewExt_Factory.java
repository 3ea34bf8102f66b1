/*
 * Builds DrawerListsViewExt objects from two providers resolved on each get(). One supplies a
 * recycler adapter; the other supplies the adapter part that pairs FirebasePhotoListMeta items
 * with FirebasePhotoItemWidget views.
 */
package right.apps.photo.map.ui.main.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.data.common.model.FirebasePhotoListMeta;
import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter;
import right.apps.photo.map.ui.common.view.partedadapter.WidgetAdapterPart;

public final class DrawerListsViewExt_Factory implements Factory<DrawerListsViewExt> {
  private final Provider<PartedRecyclerViewAdapter> adapterProvider;

  /**
   * The full generic type is kept, so only an adapter part pairing FirebasePhotoListMeta with
   * FirebasePhotoItemWidget can be supplied here.
   */
  private final Provider<WidgetAdapterPart<FirebasePhotoListMeta, FirebasePhotoItemWidget>>
      favoriteWidgetAdapterPartProvider;

  public DrawerListsViewExt_Factory(
      Provider<PartedRecyclerViewAdapter> adapterProvider,
      Provider<WidgetAdapterPart<FirebasePhotoListMeta, FirebasePhotoItemWidget>>
          favoriteWidgetAdapterPartProvider) {
    this.adapterProvider = adapterProvider;
    this.favoriteWidgetAdapterPartProvider = favoriteWidgetAdapterPartProvider;
  }

  @Override
  public DrawerListsViewExt get() {
    // The adapter is fetched first, then the part, and each call yields a new extension.
    return new DrawerListsViewExt(adapterProvider.get(), favoriteWidgetAdapterPartProvider.get());
  }

  public static Factory<DrawerListsViewExt> create(
      Provider<PartedRecyclerViewAdapter> adapterProvider,
      Provider<WidgetAdapterPart<FirebasePhotoListMeta, FirebasePhotoItemWidget>>
          favoriteWidgetAdapterPartProvider) {
    return new DrawerListsViewExt_Factory(adapterProvider, favoriteWidgetAdapterPartProvider);
  }
}
