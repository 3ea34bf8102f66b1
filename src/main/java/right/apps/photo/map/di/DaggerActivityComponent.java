/*
 * Builds and holds the object graph for one activity and the screens inside it, then fills each
 * screen's injected fields on request. The Builder must receive both an ActivityModule and an
 * AppComponent before build() will succeed. The private constructor runs initialize once, which
 * creates every Provider in dependency order. Objects owned by the app component are fetched on
 * each get() through small delegating factories that reject null. Activity-level objects are
 * wrapped in ScopedProvider, so each component instance shares one copy of them. Each injectTo
 * overload passes its target to a MembersInjector assembled from these providers.
 */
package right.apps.photo.map.di;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentManager;

import com.github.lukaspili.reactivebilling.ReactiveBilling;
import com.github.lukaspili.reactivebilling.model.SkuDetails;
import com.google.android.gms.common.api.GoogleApiClient;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;
import right.apps.photo.map.ads.AdMobCache;
import right.apps.photo.map.ads.Numberer;
import right.apps.photo.map.data.common.AppSharedPreferences;
import right.apps.photo.map.data.common.Logcat;
import right.apps.photo.map.data.common.Logging;
import right.apps.photo.map.data.common.NetworkLocker;
import right.apps.photo.map.data.common.model.AdHolder;
import right.apps.photo.map.data.common.model.Photo;
import right.apps.photo.map.data.common.model.PhotoService;
import right.apps.photo.map.data.common.resolution.LoggingResolution;
import right.apps.photo.map.data.common.resolution.LoggingResolution_Factory;
import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.data.common.rx.bus.GlobalBusSubscriber;
import right.apps.photo.map.data.connection.ConnectionChecker;
import right.apps.photo.map.data.favorites.FavoritesRepo;
import right.apps.photo.map.data.location.LocationService;
import right.apps.photo.map.data.mapbox.OutdoorsTilesProvider;
import right.apps.photo.map.data.photos.PhotoRepo;
import right.apps.photo.map.data.photoservices.PhotoServicesRepo;
import right.apps.photo.map.data.social.LocalUserRepo;
import right.apps.photo.map.data.social.facebook.ActivityFBCallbackLinker;
import right.apps.photo.map.data.social.firebase.FirebaseMigration;
import right.apps.photo.map.data.social.firebase.auth.AuthManager;
import right.apps.photo.map.data.tracking.GlobalTracker;
import right.apps.photo.map.ui.common.ConnectionEventsHandler;
import right.apps.photo.map.ui.common.ConnectionEventsHandler_Factory;
import right.apps.photo.map.ui.common.FragmentBackStackChangeListener;
import right.apps.photo.map.ui.common.FragmentBackStackChangeListener_Factory;
import right.apps.photo.map.ui.common.IntentProvider;
import right.apps.photo.map.ui.common.UINavigator;
import right.apps.photo.map.ui.common.UINavigator_Factory;
import right.apps.photo.map.ui.common.imageload.ImageLoader;
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager;
import right.apps.photo.map.ui.common.map.ClusterManagerBuilder;
import right.apps.photo.map.ui.common.map.ClusterManagerBuilder_Factory;
import right.apps.photo.map.ui.common.map.MapUtils;
import right.apps.photo.map.ui.common.map.MarkerManager;
import right.apps.photo.map.ui.common.map.MarkerManager_Factory;
import right.apps.photo.map.ui.common.map.PhotoClusterRendererFactory;
import right.apps.photo.map.ui.common.map.PhotoClusterRendererFactory_Factory;
import right.apps.photo.map.ui.common.map.SafeLatLngBoundsBuilder;
import right.apps.photo.map.ui.common.map.SafeLatLngBoundsBuilder_Factory;
import right.apps.photo.map.ui.common.resolution.UIResolution;
import right.apps.photo.map.ui.common.resolution.UIResolution_Factory;
import right.apps.photo.map.ui.common.resolution.UIResolver;
import right.apps.photo.map.ui.common.resolution.UIResolver_Factory;
import right.apps.photo.map.ui.common.rx.ActivityBus;
import right.apps.photo.map.ui.common.rx.ActivityBusSubscriber;
import right.apps.photo.map.ui.common.rx.ActivityBusSubscriber_Factory;
import right.apps.photo.map.ui.common.rx.ActivityBus_Factory;
import right.apps.photo.map.ui.common.screenshots.BitmapSaver;
import right.apps.photo.map.ui.common.screenshots.Screenshoter;
import right.apps.photo.map.ui.common.view.BaseActivity;
import right.apps.photo.map.ui.common.view.ViewPagerAdapter;
import right.apps.photo.map.ui.common.view.ViewPagerAdapter_Factory;
import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter;
import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter_Factory;
import right.apps.photo.map.ui.common.view.partedadapter.WidgetAdapterPart;
import right.apps.photo.map.ui.common.view.partedadapter.WidgetAdapterPart_Factory;
import right.apps.photo.map.ui.filter.presenter.FilterPresenter;
import right.apps.photo.map.ui.filter.presenter.FilterPresenter_Factory;
import right.apps.photo.map.ui.filter.presenter.PhotoServiceItemViewExtension_Factory;
import right.apps.photo.map.ui.filter.presenter.PhotoServiceItemWidget;
import right.apps.photo.map.ui.filter.presenter.PhotoServiceItemWidget_Factory;
import right.apps.photo.map.ui.filter.view.FilterFragment;
import right.apps.photo.map.ui.filter.view.FilterFragment_MembersInjector;
import right.apps.photo.map.ui.filter.view.MainFiltersViewExtension;
import right.apps.photo.map.ui.filter.view.MainFiltersViewExtension_Factory;
import right.apps.photo.map.ui.filter.view.PhotoServicesPickerViewExtension;
import right.apps.photo.map.ui.filter.view.PhotoServicesPickerViewExtension_Factory;
import right.apps.photo.map.ui.filter.view.RadiusSeekViewExtension;
import right.apps.photo.map.ui.filter.view.RadiusSeekViewExtension_Factory;
import right.apps.photo.map.ui.gallery.presenter.PageGalleryPresenter;
import right.apps.photo.map.ui.gallery.presenter.PageGalleryPresenter_Factory;
import right.apps.photo.map.ui.gallery.presenter.PageGalleryViewPagePresenter;
import right.apps.photo.map.ui.gallery.presenter.PageGalleryViewPagePresenter_Factory;
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity;
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity_MembersInjector;
import right.apps.photo.map.ui.gallery.view.PageGalleryViewExtension;
import right.apps.photo.map.ui.gallery.view.PageGalleryViewExtension_Factory;
import right.apps.photo.map.ui.gallery.view.PageGalleryViewExtension_MembersInjector;
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPage;
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension;
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension_Factory;
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPage_MembersInjector;
import right.apps.photo.map.ui.googlemaps.presenter.GoogleMapsPresenter;
import right.apps.photo.map.ui.googlemaps.presenter.GoogleMapsPresenter_Factory;
import right.apps.photo.map.ui.googlemaps.view.AdViewExt;
import right.apps.photo.map.ui.googlemaps.view.AdViewExt_Factory;
import right.apps.photo.map.ui.googlemaps.view.GoogleMapViewExtension;
import right.apps.photo.map.ui.googlemaps.view.GoogleMapViewExtension_Factory;
import right.apps.photo.map.ui.googlemaps.view.GoogleMapsFragment;
import right.apps.photo.map.ui.googlemaps.view.GoogleMapsFragment_MembersInjector;
import right.apps.photo.map.ui.googlemaps.view.GoogleMapsWrapper;
import right.apps.photo.map.ui.googlemaps.view.GoogleMapsWrapper_Factory;
import right.apps.photo.map.ui.googlemaps.view.LocationButtonViewExt;
import right.apps.photo.map.ui.googlemaps.view.LocationButtonViewExt_Factory;
import right.apps.photo.map.ui.googlemaps.view.RadiusViewExt;
import right.apps.photo.map.ui.googlemaps.view.RadiusViewExt_Factory;
import right.apps.photo.map.ui.googlemaps.view.TerrainToggleViewExtension;
import right.apps.photo.map.ui.googlemaps.view.TerrainToggleViewExtension_Factory;
import right.apps.photo.map.ui.googlemaps.view.UserDialogViewExt;
import right.apps.photo.map.ui.googlemaps.view.UserDialogViewExt_Factory;
import right.apps.photo.map.ui.listgallery.presenter.ListGalleryPresenter;
import right.apps.photo.map.ui.listgallery.presenter.ListGalleryPresenter_Factory;
import right.apps.photo.map.ui.listgallery.presenter.ListPhotoItemPresenter;
import right.apps.photo.map.ui.listgallery.presenter.ListPhotoItemPresenter_Factory;
import right.apps.photo.map.ui.listgallery.view.AdHolderItemWidget;
import right.apps.photo.map.ui.listgallery.view.AdHolderItemWidget_Factory;
import right.apps.photo.map.ui.listgallery.view.ListGalleryActivity;
import right.apps.photo.map.ui.listgallery.view.ListGalleryActivity_MembersInjector;
import right.apps.photo.map.ui.listgallery.view.ListGalleryViewExtension;
import right.apps.photo.map.ui.listgallery.view.ListGalleryViewExtension_Factory;
import right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension;
import right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension_Factory;
import right.apps.photo.map.ui.listgallery.view.ListPhotoItemWidget;
import right.apps.photo.map.ui.listgallery.view.ListPhotoItemWidget_Factory;
import right.apps.photo.map.ui.main.presenter.MainPresenter;
import right.apps.photo.map.ui.main.presenter.MainPresenter_Factory;
import right.apps.photo.map.ui.main.presenter.WhatsNewPresenter;
import right.apps.photo.map.ui.main.presenter.WhatsNewPresenter_Factory;
import right.apps.photo.map.ui.main.view.DrawerDonateViewExt;
import right.apps.photo.map.ui.main.view.DrawerDonateViewExt_Factory;
import right.apps.photo.map.ui.main.view.DrawerToggleFactory_Factory;
import right.apps.photo.map.ui.main.view.DrawerUserViewExt;
import right.apps.photo.map.ui.main.view.DrawerUserViewExt_Factory;
import right.apps.photo.map.ui.main.view.MainActivity;
import right.apps.photo.map.ui.main.view.MainActivity_MembersInjector;
import right.apps.photo.map.ui.main.view.NavigationDrawerViewExt;
import right.apps.photo.map.ui.main.view.NavigationDrawerViewExt_Factory;
import right.apps.photo.map.ui.main.view.WhatsNewViewExt;
import right.apps.photo.map.ui.main.view.WhatsNewViewExt_Factory;
import right.apps.photo.map.ui.purchase.Purchases;
import right.apps.photo.map.ui.purchase.presenter.DonationPresenter;
import right.apps.photo.map.ui.purchase.presenter.DonationPresenter_Factory;
import right.apps.photo.map.ui.purchase.view.DonationActivity;
import right.apps.photo.map.ui.purchase.view.DonationActivity_MembersInjector;
import right.apps.photo.map.ui.purchase.view.DonationViewExt;
import right.apps.photo.map.ui.purchase.view.DonationViewExt_Factory;
import right.apps.photo.map.ui.purchase.view.SkuDetailsViewExt;
import right.apps.photo.map.ui.purchase.view.SkuDetailsViewExt_Factory;
import right.apps.photo.map.ui.purchase.view.SkuDetailsWidget;
import right.apps.photo.map.ui.purchase.view.SkuDetailsWidget_Factory;
import right.apps.photo.map.ui.settings.view.SettingsActivity;

/**
 * Component for activity-level injection. Its state is the provider graph built in initialize, and
 * each instance keeps its own scoped objects. Two components built from two Builder calls
 * therefore never share a scoped UINavigator, ActivityBus or presenter, even when they wrap the
 * same AppComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every field below holds a Provider or MembersInjector. Each is assigned exactly once, inside
   * initialize, and only read afterwards by later factories or by the injectTo methods.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Scoped, and passed to many factories (UINavigator, UIResolver, drawer and gallery extensions,
   * the terrain toggle and others), so all of them see the same BaseActivity instance.
   */
  private Provider<BaseActivity> baseActivityProvider;

  private Provider<IntentProvider> intentProvider;
  private Provider<CustomTabsIntent.Builder> customTabsIntentBuilderProvider;
  private Provider<FragmentBackStackChangeListener> fragmentBackStackChangeListenerProvider;
  private Provider<UINavigator> uINavigatorProvider;
  private Provider<GlobalBusSubscriber> globalBusSubscriberProvider;
  private Provider<ConnectionChecker> connectionCheckerProvider;
  private Provider<ConnectionEventsHandler> connectionEventsHandlerProvider;
  private Provider<AppSharedPreferences> appPrefsProvider;
  private Provider<AuthManager> authManagerProvider;
  private Provider<ActivityFBCallbackLinker> activityFBCallbackLinkedProvider;
  private Provider<LocalUserRepo> localUserRepoProvider;
  private Provider<Schedulers> schedulersProvider;
  private Provider<FirebaseMigration> firebaseMigrationProvider;
  private Provider<FavoritesRepo> favoritesRepoProvider;
  private Provider<ActivityBus> activityBusProvider;
  private Provider<ActivityBusSubscriber> activityBusSubscriberProvider;
  private Provider<Purchases> purchasesProvider;
  private Provider<AdMobCache> adMobCacheProvider;
  private Provider<Logcat> logcatProvider;
  private Provider<MainPresenter> mainPresenterProvider;
  private Provider<UIResolver> uIResolverProvider;
  private Provider<UIResolution> uIResolutionProvider;
  private Provider<GoogleApiClient> googleApiProvider;
  private Provider<NavigationDrawerViewExt> navigationDrawerViewExtProvider;
  private Provider<DrawerUserViewExt> drawerUserViewExtProvider;
  private Provider<DrawerDonateViewExt> drawerDonateViewExtProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<WhatsNewViewExt> whatsNewViewExtProvider;
  private Provider<WhatsNewPresenter> whatsNewPresenterProvider;
  /**
   * Injector that fills a MainActivity from ten providers. It is only used by
   * injectTo(MainActivity).
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<BaseContext> baseContextProvider;
  private Provider<PhotoRepo> photoRepoProvider;
  private Provider<LocationService> locationServiceProvider;
  private Provider<PhotoServicesRepo> photoServiceRepoProvider;
  private Provider<RxPermissions> rxPermissionsProvider;
  private Provider<GlobalTracker> globalTrackerProvider;
  private Provider<BitmapSaver> bitmapSaverProvider;
  private Provider<PhotoLoadManager> photoLoadManagerProvider;
  private Provider<SafeLatLngBoundsBuilder> safeLatLngBoundsBuilderProvider;
  private Provider<NetworkLocker> networkLockerProvider;
  private Provider<Logging> loggingProvider;
  private Provider<GoogleMapsPresenter> googleMapsPresenterProvider;
  private Provider<GoogleMapsWrapper> googleMapsWrapperProvider;
  private Provider<MapUtils> mapUtilsProvider;
  private Provider<ClusterManagerBuilder> clusterManagerBuilderProvider;
  private Provider<PhotoClusterRendererFactory> photoClusterRendererFactoryProvider;
  private Provider<MarkerManager> markerManagerProvider;
  private Provider<GoogleMapViewExtension> googleMapViewExtensionProvider;
  private Provider<OutdoorsTilesProvider> outdoorsTileProvider;
  private Provider<TerrainToggleViewExtension> terrainToggleViewExtensionProvider;
  private Provider<RadiusViewExt> radiusViewExtProvider;
  private Provider<UserDialogViewExt> userDialogViewExtProvider;
  private Provider<LocationButtonViewExt> locationButtonViewExtProvider;
  private Provider<LoggingResolution> loggingResolutionProvider;
  private Provider<AdViewExt> adViewExtProvider;
  private Provider<Screenshoter> smartScreenshoterProvider;
  private MembersInjector<GoogleMapsFragment> googleMapsFragmentMembersInjector;
  private Provider<FilterPresenter> filterPresenterProvider;
  private Provider<PartedRecyclerViewAdapter> partedRecyclerViewAdapterProvider;
  private Provider<LayoutInflater> layoutInflaterProvider;
  private Provider<PhotoServiceItemWidget> photoServiceItemWidgetProvider;
  /**
   * Provider for the adapter part that shows PhotoService items through PhotoServiceItemWidget.
   * The numbered siblings below hold the same kind of part for photos, ad holders and SKU details.
   */
  private Provider<WidgetAdapterPart<PhotoService, PhotoServiceItemWidget>>
      widgetAdapterPartProvider;
  private Provider<PhotoServicesPickerViewExtension> photoServicesPickerViewExtensionProvider;
  private Provider<RadiusSeekViewExtension> radiusSeekViewExtensionProvider;
  private Provider<MainFiltersViewExtension> mainFiltersViewExtensionProvider;
  private MembersInjector<FilterFragment> filterFragmentMembersInjector;
  private Provider<ViewPagerAdapter> viewPagerAdapterProvider;
  private MembersInjector<PageGalleryViewExtension> pageGalleryViewExtensionMembersInjector;
  private Provider<PageGalleryViewExtension> pageGalleryViewExtensionProvider;
  private Provider<PageGalleryPresenter> pageGalleryPresenterProvider;
  private MembersInjector<PageGalleryActivity> pageGalleryActivityMembersInjector;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<PageGalleryViewPagePresenter> pageGalleryViewPagePresenterProvider;
  private Provider<PageGalleryViewPageViewExtension> pageGalleryViewPageViewExtensionProvider;
  private MembersInjector<PageGalleryViewPage> pageGalleryViewPageMembersInjector;
  private Provider<ListGalleryPresenter> listGalleryPresenterProvider;
  private Provider<ListGalleryViewExtension> listGalleryViewExtensionProvider;
  private Provider<ListPhotoItemPresenter> listPhotoItemPresenterProvider;
  private Provider<ListPhotoItemViewExtension> listPhotoItemViewExtensionProvider;
  private Provider<ListPhotoItemWidget> listPhotoItemWidgetProvider;
  private Provider<WidgetAdapterPart<Photo, ListPhotoItemWidget>> widgetAdapterPartProvider2;
  private Provider<Numberer> numbererProvider;
  private Provider<AdHolderItemWidget> adHolderItemWidgetProvider;
  private Provider<WidgetAdapterPart<AdHolder, AdHolderItemWidget>> widgetAdapterPartProvider3;
  private MembersInjector<ListGalleryActivity> listGalleryActivityMembersInjector;
  private Provider<ReactiveBilling> reactiveBillingProvider;
  private Provider<DonationPresenter> donationPresenterProvider;
  private Provider<SkuDetailsViewExt> skuDetailsViewExtProvider;
  private Provider<SkuDetailsWidget> skuDetailsWidgetProvider;
  private Provider<WidgetAdapterPart<SkuDetails, SkuDetailsWidget>> widgetAdapterPartProvider4;
  private Provider<DonationViewExt> donationViewExtProvider;
  private MembersInjector<DonationActivity> donationActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that both builder inputs are
   * non-null before initialize reads them.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on every call, so separate components never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in an order where each factory only receives providers that are
   * already assigned. Each create call captures the Provider reference it is given at that moment.
   * Moving a line above one of its dependencies would hand that factory a null field, and that
   * factory would fail or throw when it is first used. The suppression covers the generic casts
   * involved in creating typed no-op member injectors and factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // ScopedProvider caches the first value from the wrapped factory and returns that same value
    // on every later get(). So all users of this component share one FragmentManager taken from
    // the activity module.
    this.fragmentManagerProvider =
        ScopedProvider.create(ActivityModule_FragmentManagerFactory.create(builder.activityModule));
    this.baseActivityProvider =
        ScopedProvider.create(ActivityModule_BaseActivityFactory.create(builder.activityModule));
    // Delegates to the app component on every get() instead of caching. Whether the same
    // IntentProvider comes back each time depends on the app component. A null from
    // appComponent.intentProvider() makes checkNotNull throw a NullPointerException with the
    // message below, at the moment of the get() call.
    this.intentProvider =
        new Factory<IntentProvider>() {
          // Copies the AppComponent reference while initialize runs, so the factory no longer
          // depends on the builder after build returns. Later setter calls on a reused builder do
          // not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IntentProvider get() {
            return Preconditions.checkNotNull(
                appComponent.intentProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Scoped, so every navigation that uses custom tabs within this component reuses one
    // CustomTabsIntent.Builder from the activity module.
    this.customTabsIntentBuilderProvider =
        ScopedProvider.create(
            ActivityModule_CustomTabsIntentBuilderFactory.create(builder.activityModule));
    // Unscoped, so each get() constructs a new listener. Because UINavigator is scoped just below,
    // this factory is only asked once per component, when the navigator is first built.
    this.fragmentBackStackChangeListenerProvider =
        FragmentBackStackChangeListener_Factory.create(fragmentManagerProvider);
    // The one UINavigator per component. It needs the fragment manager, activity, intent provider,
    // custom tabs builder and back-stack listener, so all five are assigned above. Nearly every
    // presenter and several view extensions below receive this provider and so share this
    // navigator.
    this.uINavigatorProvider =
        ScopedProvider.create(
            UINavigator_Factory.create(
                fragmentManagerProvider,
                baseActivityProvider,
                intentProvider,
                customTabsIntentBuilderProvider,
                fragmentBackStackChangeListenerProvider));
    // Global bus subscriber from the app component. ConnectionEventsHandler, GoogleMapsPresenter
    // and ListGalleryPresenter all read it through this provider.
    this.globalBusSubscriberProvider =
        new Factory<GlobalBusSubscriber>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public GlobalBusSubscriber get() {
            return Preconditions.checkNotNull(
                appComponent.globalBusSubscriber(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.connectionCheckerProvider =
        new Factory<ConnectionChecker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ConnectionChecker get() {
            return Preconditions.checkNotNull(
                appComponent.connectionChecker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Scoped, so the handler built from the global bus subscriber and connection checker exists at
    // most once per component, and only once MainPresenter is first built.
    this.connectionEventsHandlerProvider =
        ScopedProvider.create(
            ConnectionEventsHandler_Factory.create(
                globalBusSubscriberProvider, connectionCheckerProvider));
    // Preferences from the app component. They are used by MainPresenter, WhatsNewPresenter,
    // GoogleMapsPresenter, FilterPresenter and MainFiltersViewExtension.
    this.appPrefsProvider =
        new Factory<AppSharedPreferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppSharedPreferences get() {
            return Preconditions.checkNotNull(
                appComponent.appPrefs(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.authManagerProvider =
        new Factory<AuthManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AuthManager get() {
            return Preconditions.checkNotNull(
                appComponent.authManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.activityFBCallbackLinkedProvider =
        new Factory<ActivityFBCallbackLinker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityFBCallbackLinker get() {
            return Preconditions.checkNotNull(
                appComponent.activityFBCallbackLinked(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.localUserRepoProvider =
        new Factory<LocalUserRepo>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LocalUserRepo get() {
            return Preconditions.checkNotNull(
                appComponent.localUserRepo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Schedulers from the app component. They are passed to MainPresenter, DrawerDonateViewExt,
    // GoogleMapsPresenter, AdViewExt, PageGalleryPresenter, ListGalleryPresenter and
    // DonationPresenter.
    this.schedulersProvider =
        new Factory<Schedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Schedulers get() {
            return Preconditions.checkNotNull(
                appComponent.schedulers(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.firebaseMigrationProvider =
        new Factory<FirebaseMigration>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FirebaseMigration get() {
            return Preconditions.checkNotNull(
                appComponent.firebaseMigration(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Favorites repository from the app component. It is shared by the main, map, filter,
    // page-item and list-item presenters.
    this.favoritesRepoProvider =
        new Factory<FavoritesRepo>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FavoritesRepo get() {
            return Preconditions.checkNotNull(
                appComponent.favoritesRepo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // One ActivityBus per component. The no-op member injector means nothing is injected after the
    // bus is constructed. MainPresenter, WhatsNewViewExt, GoogleMapsPresenter, FilterPresenter,
    // ListPhotoItemViewExtension and SkuDetailsViewExt all get this same instance, which lets them
    // exchange events within the activity.
    this.activityBusProvider =
        ScopedProvider.create(ActivityBus_Factory.create(MembersInjectors.<ActivityBus>noOp()));
    // Wraps the scoped ActivityBus created on the previous statement, so that line must stay
    // first. The subscriber and all publishers then point at the same bus.
    this.activityBusSubscriberProvider =
        ScopedProvider.create(
            ActivityBusSubscriber_Factory.create(
                MembersInjectors.<ActivityBusSubscriber>noOp(), activityBusProvider));
    // Purchases from the app component, read by MainPresenter, DrawerDonateViewExt and every
    // AdViewExt.
    this.purchasesProvider =
        new Factory<Purchases>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Purchases get() {
            return Preconditions.checkNotNull(
                appComponent.purchases(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.adMobCacheProvider =
        new Factory<AdMobCache>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AdMobCache get() {
            return Preconditions.checkNotNull(
                appComponent.adMobCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.logcatProvider =
        new Factory<Logcat>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Logcat get() {
            return Preconditions.checkNotNull(
                appComponent.logcat(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Scoped main-screen presenter. Its fifteen dependencies must all be assigned above this
    // statement. Activity-level ones such as UINavigator and ActivityBus resolve to the shared
    // scoped instances, while app-level ones resolve through the delegating factories.
    this.mainPresenterProvider =
        ScopedProvider.create(
            MainPresenter_Factory.create(
                uINavigatorProvider,
                connectionEventsHandlerProvider,
                appPrefsProvider,
                authManagerProvider,
                activityFBCallbackLinkedProvider,
                localUserRepoProvider,
                baseActivityProvider,
                schedulersProvider,
                firebaseMigrationProvider,
                favoritesRepoProvider,
                activityBusSubscriberProvider,
                activityBusProvider,
                purchasesProvider,
                adMobCacheProvider,
                logcatProvider));
    // Scoped, so one UIResolver bound to the activity serves the whole component.
    this.uIResolverProvider =
        ScopedProvider.create(UIResolver_Factory.create(baseActivityProvider));
    // Unscoped: each injection point gets a new UIResolution, and every one of them is built on
    // the single scoped UIResolver. For example, injecting MainActivity and then
    // GoogleMapsFragment creates two UIResolution objects but still only one UIResolver.
    this.uIResolutionProvider = UIResolution_Factory.create(uIResolverProvider);
    this.googleApiProvider =
        new Factory<GoogleApiClient>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public GoogleApiClient get() {
            return Preconditions.checkNotNull(
                appComponent.googleApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DrawerToggleFactory_Factory.create() is created inline because nothing else in this
    // component needs it.
    this.navigationDrawerViewExtProvider =
        ScopedProvider.create(
            NavigationDrawerViewExt_Factory.create(
                baseActivityProvider, DrawerToggleFactory_Factory.create()));
    // Scoped and built with no dependencies, so one DrawerUserViewExt exists per component.
    this.drawerUserViewExtProvider = ScopedProvider.create(DrawerUserViewExt_Factory.create());
    this.drawerDonateViewExtProvider =
        ScopedProvider.create(
            DrawerDonateViewExt_Factory.create(purchasesProvider, schedulersProvider));
    this.resourcesProvider =
        new Factory<Resources>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                appComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The what's-new view extension shares the activity, the activity bus and the app's Resources,
    // and is scoped to the component.
    this.whatsNewViewExtProvider =
        ScopedProvider.create(
            WhatsNewViewExt_Factory.create(
                baseActivityProvider, activityBusProvider, resourcesProvider));
    this.whatsNewPresenterProvider =
        ScopedProvider.create(WhatsNewPresenter_Factory.create(appPrefsProvider));
    // Injector for MainActivity. Scoped providers in this list give the same object if the
    // activity is injected again, while uIResolutionProvider gives a fresh UIResolution each time.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            mainPresenterProvider,
            uIResolutionProvider,
            uINavigatorProvider,
            uIResolverProvider,
            googleApiProvider,
            navigationDrawerViewExtProvider,
            drawerUserViewExtProvider,
            drawerDonateViewExtProvider,
            whatsNewViewExtProvider,
            whatsNewPresenterProvider);
    // Base context from the app component. It feeds the map presenter, cluster builders, the
    // parted adapter and all four WidgetAdapterPart providers.
    this.baseContextProvider =
        new Factory<BaseContext>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BaseContext get() {
            return Preconditions.checkNotNull(
                appComponent.baseContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.photoRepoProvider =
        new Factory<PhotoRepo>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PhotoRepo get() {
            return Preconditions.checkNotNull(
                appComponent.photoRepo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationServiceProvider =
        new Factory<LocationService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LocationService get() {
            return Preconditions.checkNotNull(
                appComponent.locationService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.photoServiceRepoProvider =
        new Factory<PhotoServicesRepo>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PhotoServicesRepo get() {
            return Preconditions.checkNotNull(
                appComponent.photoServiceRepo(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Scoped RxPermissions from the activity module. GoogleMapsPresenter is its only user here.
    this.rxPermissionsProvider =
        ScopedProvider.create(ActivityModule_RxPermissionsFactory.create(builder.activityModule));
    this.globalTrackerProvider =
        new Factory<GlobalTracker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public GlobalTracker get() {
            return Preconditions.checkNotNull(
                appComponent.globalTracker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bitmapSaverProvider =
        new Factory<BitmapSaver>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BitmapSaver get() {
            return Preconditions.checkNotNull(
                appComponent.bitmapSaver(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Photo load manager from the app component, used by GoogleMapsPresenter, the cluster renderer
    // factory and the page and list item view extensions.
    this.photoLoadManagerProvider =
        new Factory<PhotoLoadManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PhotoLoadManager get() {
            return Preconditions.checkNotNull(
                appComponent.photoLoadManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Scoped, with no dependencies, so the map presenter always works with one bounds builder per
    // component.
    this.safeLatLngBoundsBuilderProvider =
        ScopedProvider.create(SafeLatLngBoundsBuilder_Factory.create());
    this.networkLockerProvider =
        new Factory<NetworkLocker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public NetworkLocker get() {
            return Preconditions.checkNotNull(
                appComponent.networkLocker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.loggingProvider =
        new Factory<Logging>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Logging get() {
            return Preconditions.checkNotNull(
                appComponent.logging(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Scoped map presenter built with a no-op member injector, so only its constructor arguments
    // are supplied. Every dependency here resolves to a provider assigned above. Injecting
    // GoogleMapsFragment twice in the same component hands both fragments this one presenter.
    this.googleMapsPresenterProvider =
        ScopedProvider.create(
            GoogleMapsPresenter_Factory.create(
                MembersInjectors.<GoogleMapsPresenter>noOp(),
                baseContextProvider,
                photoRepoProvider,
                schedulersProvider,
                locationServiceProvider,
                appPrefsProvider,
                photoServiceRepoProvider,
                favoritesRepoProvider,
                activityBusSubscriberProvider,
                activityBusProvider,
                uINavigatorProvider,
                rxPermissionsProvider,
                globalBusSubscriberProvider,
                globalTrackerProvider,
                bitmapSaverProvider,
                photoLoadManagerProvider,
                safeLatLngBoundsBuilderProvider,
                networkLockerProvider,
                loggingProvider));
    // Scoped wrapper with no dependencies, one per component.
    this.googleMapsWrapperProvider =
        ScopedProvider.create(GoogleMapsWrapper_Factory.create());
    this.mapUtilsProvider =
        new Factory<MapUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MapUtils get() {
            return Preconditions.checkNotNull(
                appComponent.mapUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The cluster builder and renderer factory are both scoped and must exist before
    // MarkerManager, which combines them.
    this.clusterManagerBuilderProvider =
        ScopedProvider.create(ClusterManagerBuilder_Factory.create(baseContextProvider));
    this.photoClusterRendererFactoryProvider =
        ScopedProvider.create(
            PhotoClusterRendererFactory_Factory.create(
                baseContextProvider, photoLoadManagerProvider));
    // Scoped marker manager, so GoogleMapViewExtension always receives the same one.
    this.markerManagerProvider =
        ScopedProvider.create(
            MarkerManager_Factory.create(
                clusterManagerBuilderProvider, photoClusterRendererFactoryProvider));
    // Scoped map view extension built from the app's MapUtils and the scoped MarkerManager.
    this.googleMapViewExtensionProvider =
        ScopedProvider.create(
            GoogleMapViewExtension_Factory.create(mapUtilsProvider, markerManagerProvider));
    this.outdoorsTileProvider =
        new Factory<OutdoorsTilesProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OutdoorsTilesProvider get() {
            return Preconditions.checkNotNull(
                appComponent.outdoorsTileProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unscoped, so each GoogleMapsFragment injection gets a new TerrainToggleViewExtension that
    // shares the activity and the tiles provider.
    this.terrainToggleViewExtensionProvider =
        TerrainToggleViewExtension_Factory.create(baseActivityProvider, outdoorsTileProvider);
    this.radiusViewExtProvider =
        ScopedProvider.create(RadiusViewExt_Factory.create(mapUtilsProvider));
    this.userDialogViewExtProvider =
        ScopedProvider.create(
            UserDialogViewExt_Factory.create(baseActivityProvider, uIResolutionProvider,
                uINavigatorProvider));
    // Scoped with no dependencies, one location button extension per component.
    this.locationButtonViewExtProvider =
        ScopedProvider.create(LocationButtonViewExt_Factory.create());
    // Unscoped: each consumer (AdViewExt, FilterFragment, the page and list item presenters) gets
    // its own LoggingResolution over the app's Logging.
    this.loggingResolutionProvider = LoggingResolution_Factory.create(loggingProvider);
    // Unscoped, so every consumer gets a separate AdViewExt. Its consumers are GoogleMapsFragment,
    // each PageGalleryViewPage and each AdHolderItemWidget. Ten ad widgets would hold ten
    // AdViewExt objects, all reading the same purchases, schedulers and ad cache.
    this.adViewExtProvider =
        AdViewExt_Factory.create(
            purchasesProvider, loggingResolutionProvider, schedulersProvider, adMobCacheProvider);
    // Screenshoter from the app component, consumed only by the map fragment's injector.
    this.smartScreenshoterProvider =
        new Factory<Screenshoter>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Screenshoter get() {
            return Preconditions.checkNotNull(
                appComponent.smartScreenshoter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Injector for GoogleMapsFragment. Repeat injections reuse the scoped presenter, wrapper, map
    // extension, radius, dialog and location button extensions. They create new terrain toggle,
    // AdViewExt and UIResolution objects.
    this.googleMapsFragmentMembersInjector =
        GoogleMapsFragment_MembersInjector.create(
            googleMapsPresenterProvider,
            googleMapsWrapperProvider,
            googleMapViewExtensionProvider,
            terrainToggleViewExtensionProvider,
            radiusViewExtProvider,
            userDialogViewExtProvider,
            locationButtonViewExtProvider,
            adViewExtProvider,
            uIResolverProvider,
            mapUtilsProvider,
            uIResolutionProvider, uINavigatorProvider,
            smartScreenshoterProvider);
    // Scoped filter presenter with a no-op member injector. It shares the navigator, preferences,
    // repositories, bus and tracker with the other presenters.
    this.filterPresenterProvider =
        ScopedProvider.create(
            FilterPresenter_Factory.create(
                MembersInjectors.<FilterPresenter>noOp(),
                uINavigatorProvider,
                appPrefsProvider,
                photoServiceRepoProvider,
                favoritesRepoProvider,
                activityBusProvider,
                globalTrackerProvider));
    // Unscoped parted adapter. The photo service picker, list gallery and donation extensions each
    // get a distinct adapter instance even though they share one component.
    this.partedRecyclerViewAdapterProvider =
        PartedRecyclerViewAdapter_Factory.create(
            MembersInjectors.<PartedRecyclerViewAdapter>noOp(), baseContextProvider);
    // Scoped LayoutInflater from the activity module, shared by every item widget created below.
    this.layoutInflaterProvider =
        ScopedProvider.create(
            ActivityModule_LayoutInflaterFactory.create(builder.activityModule));
    // Unscoped item widget factory. Each get() yields a new PhotoServiceItemWidget with its own
    // view extension from the inline factory and the shared inflater.
    this.photoServiceItemWidgetProvider =
        PhotoServiceItemWidget_Factory.create(
            MembersInjectors.<PhotoServiceItemWidget>noOp(),
            layoutInflaterProvider,
            PhotoServiceItemViewExtension_Factory.create());
    // The same WidgetAdapterPart factory is reused four times with different widget providers.
    // This one pairs the base context with photo service widgets.
    this.widgetAdapterPartProvider =
        WidgetAdapterPart_Factory.create(baseContextProvider, photoServiceItemWidgetProvider);
    // Scoped picker extension. It gets its own parted adapter plus the photo service part, both
    // supplied through unscoped providers.
    this.photoServicesPickerViewExtensionProvider =
        ScopedProvider.create(
            PhotoServicesPickerViewExtension_Factory.create(
                baseContextProvider, partedRecyclerViewAdapterProvider, widgetAdapterPartProvider));
    this.radiusSeekViewExtensionProvider =
        ScopedProvider.create(RadiusSeekViewExtension_Factory.create());
    // Unscoped, so each FilterFragment injection gets a new MainFiltersViewExtension over the
    // shared preferences.
    this.mainFiltersViewExtensionProvider =
        MainFiltersViewExtension_Factory.create(appPrefsProvider);
    // Injector for FilterFragment, combining the scoped presenter, picker and radius seek
    // extensions with the unscoped filters extension and logging resolution.
    this.filterFragmentMembersInjector =
        FilterFragment_MembersInjector.create(
            filterPresenterProvider,
            photoServicesPickerViewExtensionProvider,
            radiusSeekViewExtensionProvider, mainFiltersViewExtensionProvider,
            loggingResolutionProvider);
    // Scoped pager adapter for the page gallery, built with a no-op member injector over the
    // activity.
    this.viewPagerAdapterProvider =
        ScopedProvider.create(
            ViewPagerAdapter_Factory.create(
                MembersInjectors.<ViewPagerAdapter>noOp(), baseActivityProvider));
    // Member injector that sets the activity and pager adapter on PageGalleryViewExtension after
    // construction. It is passed into the extension's factory below, so it must be assigned first.
    this.pageGalleryViewExtensionMembersInjector =
        PageGalleryViewExtension_MembersInjector.create(
            baseActivityProvider, viewPagerAdapterProvider);
    // Scoped, so the extension is constructed and member-injected only once per component.
    this.pageGalleryViewExtensionProvider =
        ScopedProvider.create(
            PageGalleryViewExtension_Factory.create(pageGalleryViewExtensionMembersInjector));
    // Scoped gallery presenter that shares the navigator, photo repository, schedulers and
    // tracker.
    this.pageGalleryPresenterProvider =
        ScopedProvider.create(
            PageGalleryPresenter_Factory.create(
                uINavigatorProvider, photoRepoProvider, schedulersProvider, globalTrackerProvider));
    // Injector for PageGalleryActivity, using the scoped extension and presenter and a fresh
    // UIResolution.
    this.pageGalleryActivityMembersInjector =
        PageGalleryActivity_MembersInjector.create(
            pageGalleryViewExtensionProvider, pageGalleryPresenterProvider, uIResolutionProvider);
    // Image loader from the app component, used by both page-item and list-item presenters.
    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unscoped page presenter with a no-op member injector, so every PageGalleryViewPage gets its
    // own presenter over the shared navigator and repositories.
    this.pageGalleryViewPagePresenterProvider =
        PageGalleryViewPagePresenter_Factory.create(
            MembersInjectors.<PageGalleryViewPagePresenter>noOp(), uINavigatorProvider,
            favoritesRepoProvider, loggingResolutionProvider, imageLoaderProvider, bitmapSaverProvider,
            globalTrackerProvider, resourcesProvider);
    // Unscoped page view extension, one per injected page.
    this.pageGalleryViewPageViewExtensionProvider =
        PageGalleryViewPageViewExtension_Factory.create(photoLoadManagerProvider);
    // Injector for each PageGalleryViewPage. Injecting three pages creates three presenters, three
    // view extensions and three AdViewExt objects, while they all share one UINavigator.
    this.pageGalleryViewPageMembersInjector =
        PageGalleryViewPage_MembersInjector.create(
            pageGalleryViewPagePresenterProvider,
            pageGalleryViewPageViewExtensionProvider,
            adViewExtProvider);
    // Scoped list presenter with a no-op member injector. It reads both the global and the
    // activity bus subscribers.
    this.listGalleryPresenterProvider =
        ScopedProvider.create(
            ListGalleryPresenter_Factory.create(
                MembersInjectors.<ListGalleryPresenter>noOp(),
                photoRepoProvider,
                schedulersProvider,
                globalBusSubscriberProvider,
                activityBusSubscriberProvider,
                uINavigatorProvider, globalTrackerProvider));
    // Scoped list view extension holding its own parted adapter instance.
    this.listGalleryViewExtensionProvider =
        ScopedProvider.create(
            ListGalleryViewExtension_Factory.create(partedRecyclerViewAdapterProvider));
    // Unscoped list item presenter. Each ListPhotoItemWidget built below receives a separate one.
    this.listPhotoItemPresenterProvider =
        ListPhotoItemPresenter_Factory.create(
            MembersInjectors.<ListPhotoItemPresenter>noOp(), favoritesRepoProvider,
            uINavigatorProvider, imageLoaderProvider, bitmapSaverProvider, globalTrackerProvider,
            resourcesProvider, loggingResolutionProvider);
    this.listPhotoItemViewExtensionProvider =
        ListPhotoItemViewExtension_Factory.create(
            photoLoadManagerProvider, activityBusProvider);
    // Unscoped photo row widget. Each get() builds a new presenter and view extension while
    // reusing the scoped inflater.
    this.listPhotoItemWidgetProvider =
        ListPhotoItemWidget_Factory.create(
            MembersInjectors.<ListPhotoItemWidget>noOp(),
            layoutInflaterProvider,
            listPhotoItemPresenterProvider,
            listPhotoItemViewExtensionProvider);
    // Adapter part pairing Photo items with photo row widgets.
    this.widgetAdapterPartProvider2 =
        WidgetAdapterPart_Factory.create(baseContextProvider, listPhotoItemWidgetProvider);
    // Numberer from the app component, consumed only by the ad holder widget.
    this.numbererProvider =
        new Factory<Numberer>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Numberer get() {
            return Preconditions.checkNotNull(
                appComponent.numberer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unscoped ad row widget. Each one owns its own AdViewExt and shares the inflater and
    // numberer.
    this.adHolderItemWidgetProvider =
        AdHolderItemWidget_Factory.create(
            MembersInjectors.<AdHolderItemWidget>noOp(),
            layoutInflaterProvider,
            adViewExtProvider,
            numbererProvider);
    // Adapter part pairing AdHolder items with ad row widgets.
    this.widgetAdapterPartProvider3 =
        WidgetAdapterPart_Factory.create(baseContextProvider, adHolderItemWidgetProvider);
    // Injector for ListGalleryActivity. It receives both the photo and ad adapter parts, so the
    // list can mix the two item kinds.
    this.listGalleryActivityMembersInjector =
        ListGalleryActivity_MembersInjector.create(
            listGalleryPresenterProvider,
            listGalleryViewExtensionProvider,
            widgetAdapterPartProvider2,
            widgetAdapterPartProvider3);
    // Billing client from the app component, read only by DonationPresenter.
    this.reactiveBillingProvider =
        new Factory<ReactiveBilling>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ReactiveBilling get() {
            return Preconditions.checkNotNull(
                appComponent.reactiveBilling(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Scoped donation presenter combining billing, the activity bus subscriber and schedulers.
    this.donationPresenterProvider =
        ScopedProvider.create(
            DonationPresenter_Factory.create(
                reactiveBillingProvider, activityBusSubscriberProvider, schedulersProvider));
    // Unscoped, so each SKU widget gets its own extension over the shared activity bus.
    this.skuDetailsViewExtProvider =
        SkuDetailsViewExt_Factory.create(activityBusProvider);
    this.skuDetailsWidgetProvider =
        SkuDetailsWidget_Factory.create(
            MembersInjectors.<SkuDetailsWidget>noOp(),
            layoutInflaterProvider,
            skuDetailsViewExtProvider);
    // Adapter part pairing SkuDetails items with SKU widgets.
    this.widgetAdapterPartProvider4 =
        WidgetAdapterPart_Factory.create(baseContextProvider, skuDetailsWidgetProvider);
    // Scoped donation extension with its own parted adapter and the SKU adapter part.
    this.donationViewExtProvider =
        ScopedProvider.create(
            DonationViewExt_Factory.create(
                partedRecyclerViewAdapterProvider, widgetAdapterPartProvider4));
    // Last assignment. Every provider it needs has been set above, so it can stay at the end of
    // initialize.
    this.donationActivityMembersInjector =
        DonationActivity_MembersInjector.create(
            donationPresenterProvider, uIResolutionProvider, donationViewExtProvider);
  }

  /**
   * Fills MainActivity's injected members from the providers built in initialize. Scoped ones
   * return the same instance on repeated calls, unscoped ones return new instances.
   */
  @Override
  public void injectTo(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the map fragment. Call it only after build, since the injector field is set in
   * initialize.
   */
  @Override
  public void injectTo(GoogleMapsFragment fragment) {
    googleMapsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectTo(FilterFragment fragment) {
    filterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectTo(PageGalleryActivity activity) {
    pageGalleryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects one gallery page. Each call builds that page its own presenter and view extensions.
   */
  @Override
  public void injectTo(PageGalleryViewPage page) {
    pageGalleryViewPageMembersInjector.injectMembers(page);
  }

  @Override
  public void injectTo(ListGalleryActivity activity) {
    listGalleryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses a no-op injector, so calling it leaves the SettingsActivity unchanged.
   */
  @Override
  public void injectTo(SettingsActivity activity) {
    MembersInjectors.<SettingsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectTo(DonationActivity activity) {
    donationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs that initialize reads. Its private constructor means callers can only
   * get it through DaggerActivityComponent.builder().
   */
  public static final class Builder {
    /**
     * Supplies the FragmentManager, BaseActivity, CustomTabsIntent.Builder, RxPermissions and
     * LayoutInflater factories. It must be set before build.
     */
    private ActivityModule activityModule;
    /**
     * Source for every object fetched through the delegating factories. It must be set before
     * build.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the activity module first. When both inputs are missing, the exception names
     * ActivityModule, and the app component check is never reached.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new component with new scoped providers, so calling build twice yields
      // two independent graphs.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException rather than waiting for build, and returns
     * this builder so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule. Calling it again replaces the stored reference, but only
     * before build, because initialize copies the value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
