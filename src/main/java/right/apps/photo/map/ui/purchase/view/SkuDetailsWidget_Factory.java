/*
 * Creates SkuDetailsWidget objects in two steps. The constructor receives a LayoutInflater and a
 * SkuDetailsViewExt from their providers. The stored MembersInjector then fills the new widget's
 * injected fields or methods before it is returned.
 */
package right.apps.photo.map.ui.purchase.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SkuDetailsWidget_Factory implements Factory<SkuDetailsWidget> {
  /**
   * The injector runs after construction, so members it sets are not yet available while the
   * SkuDetailsWidget constructor executes.
   */
  private final MembersInjector<SkuDetailsWidget> skuDetailsWidgetMembersInjector;
  private final Provider<LayoutInflater> inflaterProvider;
  private final Provider<SkuDetailsViewExt> skuDetailsViewExtProvider;

  public SkuDetailsWidget_Factory(MembersInjector<SkuDetailsWidget> skuDetailsWidgetMembersInjector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<SkuDetailsViewExt> skuDetailsViewExtProvider) {
    this.skuDetailsWidgetMembersInjector = skuDetailsWidgetMembersInjector;
    this.inflaterProvider = inflaterProvider;
    this.skuDetailsViewExtProvider = skuDetailsViewExtProvider;
  }

  @Override
  public SkuDetailsWidget get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance. This lets get construct, inject and return in one expression.
    return MembersInjectors.injectMembers(
        skuDetailsWidgetMembersInjector,
        new SkuDetailsWidget(inflaterProvider.get(), skuDetailsViewExtProvider.get()));
  }

  public static Factory<SkuDetailsWidget> create(
      MembersInjector<SkuDetailsWidget> skuDetailsWidgetMembersInjector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<SkuDetailsViewExt> skuDetailsViewExtProvider) {
    return new SkuDetailsWidget_Factory(
        skuDetailsWidgetMembersInjector, inflaterProvider, skuDetailsViewExtProvider);
  }
}
