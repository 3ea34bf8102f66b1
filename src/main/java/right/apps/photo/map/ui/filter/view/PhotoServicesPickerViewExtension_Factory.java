/*
 * Creating the factory only stores the three providers. Each get asks all three again and
 * constructs a new extension, so whether two extensions share an adapter or adapter part depends
 * on how those providers are scoped. The factory keeps no other state.
 */
package right.apps.photo.map.ui.filter.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;
import right.apps.photo.map.data.common.model.PhotoService;
import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter;
import right.apps.photo.map.ui.common.view.partedadapter.WidgetAdapterPart;
import right.apps.photo.map.ui.filter.presenter.PhotoServiceItemWidget;

/**
 * Builds a PhotoServicesPickerViewExtension per get(), asking the providers in constructor order.
 */
public final class PhotoServicesPickerViewExtension_Factory
    implements Factory<PhotoServicesPickerViewExtension> {
  private final Provider<BaseContext> baseContextProvider;

  private final Provider<PartedRecyclerViewAdapter> adapterProvider;

  /**
   * The full generic type must match the constructor parameter, because the graph tells bindings
   * apart by their complete type arguments.
   */
  private final Provider<WidgetAdapterPart<PhotoService, PhotoServiceItemWidget>>
      photoServiceAdapterPartProvider;

  public PhotoServicesPickerViewExtension_Factory(
      Provider<BaseContext> baseContextProvider,
      Provider<PartedRecyclerViewAdapter> adapterProvider,
      Provider<WidgetAdapterPart<PhotoService, PhotoServiceItemWidget>>
          photoServiceAdapterPartProvider) {
    this.baseContextProvider = baseContextProvider;
    this.adapterProvider = adapterProvider;
    this.photoServiceAdapterPartProvider = photoServiceAdapterPartProvider;
  }

  @Override
  public PhotoServicesPickerViewExtension get() {
    // Arguments go in the order of the extension's constructor: context, then adapter, then
    // adapter part.
    return new PhotoServicesPickerViewExtension(
        baseContextProvider.get(), adapterProvider.get(), photoServiceAdapterPartProvider.get());
  }

  /**
   * Same as calling the constructor with the same three providers, but the result is returned
   * under the Factory interface.
   */
  public static Factory<PhotoServicesPickerViewExtension> create(
      Provider<BaseContext> baseContextProvider,
      Provider<PartedRecyclerViewAdapter> adapterProvider,
      Provider<WidgetAdapterPart<PhotoService, PhotoServiceItemWidget>>
          photoServiceAdapterPartProvider) {
    return new PhotoServicesPickerViewExtension_Factory(
        baseContextProvider, adapterProvider, photoServiceAdapterPartProvider);
  }
}
