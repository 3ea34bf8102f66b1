/*
 * Fills the injectable fields of a GoogleMapsFragment that already exists instead of constructing
 * one. Thirteen providers, one per field, are stored by create or the constructor. injectMembers
 * reads each provider once and assigns the result directly to the matching field. Those fields
 * must therefore be visible from this package, and they receive their values only when
 * injectMembers is called, not when the fragment is constructed.
 */
package right.apps.photo.map.ui.googlemaps.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.UINavigator;
import right.apps.photo.map.ui.common.map.MapUtils;
import right.apps.photo.map.ui.common.resolution.UIResolution;
import right.apps.photo.map.ui.common.resolution.UIResolver;
import right.apps.photo.map.ui.common.screenshots.Screenshoter;
import right.apps.photo.map.ui.googlemaps.presenter.GoogleMapsPresenter;

/**
 * Holds only final provider references, so one injector can be applied to any number of fragments.
 */
public final class GoogleMapsFragment_MembersInjector implements MembersInjector<GoogleMapsFragment> {
  private final Provider<GoogleMapsPresenter> presenterProvider;

  private final Provider<GoogleMapsWrapper> googleMapsWrapperProvider;

  private final Provider<GoogleMapViewExtension> googleMapViewExtensionProvider;

  private final Provider<TerrainToggleViewExtension> terrainToggleViewExtensionProvider;

  private final Provider<RadiusViewExt> radiusViewExtProvider;

  private final Provider<UserDialogViewExt> userDialogViewExtProvider;

  private final Provider<LocationButtonViewExt> locationButtonViewExtProvider;

  private final Provider<AdViewExt> adViewExtProvider;

  private final Provider<UIResolver> uiResolverProvider;

  private final Provider<MapUtils> mapUtilsProvider;

  private final Provider<UIResolution> uiResolutionProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<Screenshoter> screenshoterProvider;

  /**
   * Stores the providers without calling them. Argument order here, in create and in the field
   * list is kept aligned.
   */
  public GoogleMapsFragment_MembersInjector(
      Provider<GoogleMapsPresenter> presenterProvider,
      Provider<GoogleMapsWrapper> googleMapsWrapperProvider,
      Provider<GoogleMapViewExtension> googleMapViewExtensionProvider,
      Provider<TerrainToggleViewExtension> terrainToggleViewExtensionProvider,
      Provider<RadiusViewExt> radiusViewExtProvider,
      Provider<UserDialogViewExt> userDialogViewExtProvider,
      Provider<LocationButtonViewExt> locationButtonViewExtProvider,
      Provider<AdViewExt> adViewExtProvider,
      Provider<UIResolver> uiResolverProvider,
      Provider<MapUtils> mapUtilsProvider,
      Provider<UIResolution> uiResolutionProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<Screenshoter> screenshoterProvider) {
    this.presenterProvider = presenterProvider;
    this.googleMapsWrapperProvider = googleMapsWrapperProvider;
    this.googleMapViewExtensionProvider = googleMapViewExtensionProvider;
    this.terrainToggleViewExtensionProvider = terrainToggleViewExtensionProvider;
    this.radiusViewExtProvider = radiusViewExtProvider;
    this.userDialogViewExtProvider = userDialogViewExtProvider;
    this.locationButtonViewExtProvider = locationButtonViewExtProvider;
    this.adViewExtProvider = adViewExtProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.mapUtilsProvider = mapUtilsProvider;
    this.uiResolutionProvider = uiResolutionProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.screenshoterProvider = screenshoterProvider;
  }

  /**
   * Static convenience method that forwards its thirteen arguments unchanged to the constructor.
   */
  public static MembersInjector<GoogleMapsFragment> create(
      Provider<GoogleMapsPresenter> presenterProvider,
      Provider<GoogleMapsWrapper> googleMapsWrapperProvider,
      Provider<GoogleMapViewExtension> googleMapViewExtensionProvider,
      Provider<TerrainToggleViewExtension> terrainToggleViewExtensionProvider,
      Provider<RadiusViewExt> radiusViewExtProvider,
      Provider<UserDialogViewExt> userDialogViewExtProvider,
      Provider<LocationButtonViewExt> locationButtonViewExtProvider,
      Provider<AdViewExt> adViewExtProvider,
      Provider<UIResolver> uiResolverProvider,
      Provider<MapUtils> mapUtilsProvider,
      Provider<UIResolution> uiResolutionProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<Screenshoter> screenshoterProvider) {
    return new GoogleMapsFragment_MembersInjector(
        presenterProvider,
        googleMapsWrapperProvider,
        googleMapViewExtensionProvider,
        terrainToggleViewExtensionProvider,
        radiusViewExtProvider,
        userDialogViewExtProvider,
        locationButtonViewExtProvider,
        adViewExtProvider,
        uiResolverProvider,
        mapUtilsProvider,
        uiResolutionProvider,
        uiNavigatorProvider,
        screenshoterProvider);
  }

  @Override
  public void injectMembers(GoogleMapsFragment instance) {
    // Rejects a null fragment before any provider is called, so no dependency is created for a
    // call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in the order shown, presenter first and screenshoter last. If a provider
    // throws, the fields already assigned keep their new values and the rest keep their old ones.
    // Calling injectMembers again on the same fragment overwrites every field with whatever the
    // providers return at that time.
    instance.presenter = presenterProvider.get();
    instance.googleMapsWrapper = googleMapsWrapperProvider.get();
    instance.googleMapViewExtension = googleMapViewExtensionProvider.get();
    instance.terrainToggleViewExtension = terrainToggleViewExtensionProvider.get();
    instance.radiusViewExt = radiusViewExtProvider.get();
    instance.userDialogViewExt = userDialogViewExtProvider.get();
    instance.locationButtonViewExt = locationButtonViewExtProvider.get();
    instance.adViewExt = adViewExtProvider.get();
    instance.uiResolver = uiResolverProvider.get();
    // MapUtils is also a constructor dependency of GoogleMapViewExtension and RadiusViewExt
    // through their factories. Whether the fragment and those extensions get the same MapUtils
    // object depends on how this provider is scoped.
    instance.mapUtils = mapUtilsProvider.get();
    instance.uiResolution = uiResolutionProvider.get();
    instance.uiNavigator = uiNavigatorProvider.get();
    instance.screenshoter = screenshoterProvider.get();
  }
}
