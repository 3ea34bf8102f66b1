/*
 * Builds a DonationViewExt for Dagger from two providers: a PartedRecyclerViewAdapter and a
 * WidgetAdapterPart typed over SkuDetails and SkuDetailsWidget. Each get call resolves both and
 * passes them to the constructor in that order.
 */
package right.apps.photo.map.ui.purchase.view;

import com.github.lukaspili.reactivebilling.model.SkuDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter;
import right.apps.photo.map.ui.common.view.partedadapter.WidgetAdapterPart;

public final class DonationViewExt_Factory implements Factory<DonationViewExt> {
  private final Provider<PartedRecyclerViewAdapter> adapterProvider;
  /**
   * The full generic type is kept, so this provider can only supply a part typed for SkuDetails
   * and SkuDetailsWidget, matching the DonationViewExt constructor.
   */
  private final Provider<WidgetAdapterPart<SkuDetails, SkuDetailsWidget>> skuWidgetAdapterPartProvider;

  public DonationViewExt_Factory(Provider<PartedRecyclerViewAdapter> adapterProvider,
      Provider<WidgetAdapterPart<SkuDetails, SkuDetailsWidget>> skuWidgetAdapterPartProvider) {
    this.adapterProvider = adapterProvider;
    this.skuWidgetAdapterPartProvider = skuWidgetAdapterPartProvider;
  }

  @Override
  public DonationViewExt get() {
    return new DonationViewExt(adapterProvider.get(), skuWidgetAdapterPartProvider.get());
  }

  public static Factory<DonationViewExt> create(Provider<PartedRecyclerViewAdapter> adapterProvider,
      Provider<WidgetAdapterPart<SkuDetails, SkuDetailsWidget>> skuWidgetAdapterPartProvider) {
    return new DonationViewExt_Factory(adapterProvider, skuWidgetAdapterPartProvider);
  }
}
