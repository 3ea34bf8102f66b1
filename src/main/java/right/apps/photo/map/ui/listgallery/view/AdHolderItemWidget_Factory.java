/*
 * Builds AdHolderItemWidget objects from a LayoutInflater, an AdViewExt and a Numberer, then runs
 * the members injector on each new widget before returning it. The three providers are asked once
 * per get() call, in constructor order.
 */
package right.apps.photo.map.ui.listgallery.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import right.apps.photo.map.ads.Numberer;
import right.apps.photo.map.ui.googlemaps.view.AdViewExt;

public final class AdHolderItemWidget_Factory implements Factory<AdHolderItemWidget> {
  /**
   * Applied after construction, so injected members are not yet set while the widget's constructor
   * runs.
   */
  private final MembersInjector<AdHolderItemWidget> adHolderItemWidgetMembersInjector;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<AdViewExt> adViewExtProvider;

  private final Provider<Numberer> numbererProvider;

  public AdHolderItemWidget_Factory(
      MembersInjector<AdHolderItemWidget> adHolderItemWidgetMembersInjector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<AdViewExt> adViewExtProvider,
      Provider<Numberer> numbererProvider) {
    this.adHolderItemWidgetMembersInjector = adHolderItemWidgetMembersInjector;
    this.inflaterProvider = inflaterProvider;
    this.adViewExtProvider = adViewExtProvider;
    this.numbererProvider = numbererProvider;
  }

  @Override
  public AdHolderItemWidget get() {
    // Argument order must stay inflater, ad view, numberer to match the AdHolderItemWidget
    // constructor; if a provider throws, no widget is created.
    return MembersInjectors.injectMembers(
        adHolderItemWidgetMembersInjector,
        new AdHolderItemWidget(
            inflaterProvider.get(),
            adViewExtProvider.get(),
             numbererProvider.get()));
  }

  /**
   * Static form of the constructor that returns the Factory interface.
   */
  public static Factory<AdHolderItemWidget> create(
      MembersInjector<AdHolderItemWidget> adHolderItemWidgetMembersInjector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<AdViewExt> adViewExtProvider,
      Provider<Numberer> numbererProvider) {
    return new AdHolderItemWidget_Factory(
        adHolderItemWidgetMembersInjector, inflaterProvider, adViewExtProvider, numbererProvider);
  }
}
