/*
 * Builds MainPresenter instances for Dagger by keeping one Provider per constructor argument and
 * resolving all of them on each call to get(). The factory is made once, through the constructor
 * or the static create method. It holds its fifteen providers unchanged and passes each provider's
 * value by position into the MainPresenter constructor. Nothing is cached here, so every get()
 * yields a new presenter. Whether that presenter's dependencies are fresh or shared is decided by
 * the providers passed in.
 */
package right.apps.photo.map.ui.main.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.ads.AdMobCache;
import right.apps.photo.map.data.common.AppSharedPreferences;
import right.apps.photo.map.data.common.Logcat;
import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.data.favorites.FavoritesRepo;
import right.apps.photo.map.data.social.LocalUserRepo;
import right.apps.photo.map.data.social.facebook.ActivityFBCallbackLinker;
import right.apps.photo.map.data.social.firebase.FirebaseMigration;
import right.apps.photo.map.data.social.firebase.auth.AuthManager;
import right.apps.photo.map.ui.common.ConnectionEventsHandler;
import right.apps.photo.map.ui.common.UINavigator;
import right.apps.photo.map.ui.common.rx.ActivityBus;
import right.apps.photo.map.ui.common.rx.ActivityBusSubscriber;
import right.apps.photo.map.ui.common.view.BaseActivity;
import right.apps.photo.map.ui.purchase.Purchases;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Fields are final and assigned once. No provider is called until get(), so constructing this
   * factory builds no dependency and does not touch the activity.
   */
  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<ConnectionEventsHandler> connectionEventsHandlerProvider;

  private final Provider<AppSharedPreferences> appPrefsProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ActivityFBCallbackLinker> activityFBCallbackLinkerProvider;

  private final Provider<LocalUserRepo> localUserRepoProvider;

  /**
   * Supplies the activity the presenter works with. A presenter built by get() keeps whatever
   * BaseActivity this provider returns at that moment.
   */
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<FirebaseMigration> firebaseMigrationProvider;

  private final Provider<FavoritesRepo> favoritesRepoProvider;

  private final Provider<ActivityBusSubscriber> activityBusSubscriberProvider;

  private final Provider<ActivityBus> activityBusProvider;

  private final Provider<Purchases> purchasesProvider;

  private final Provider<AdMobCache> adMobCacheProvider;

  private final Provider<Logcat> logcatProvider;

  /**
   * Every parameter has a distinct Provider type, so passing the providers in the wrong order
   * fails to compile rather than silently mixing up dependencies.
   */
  public MainPresenter_Factory(Provider<UINavigator> uiNavigatorProvider,
      Provider<ConnectionEventsHandler> connectionEventsHandlerProvider,
      Provider<AppSharedPreferences> appPrefsProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ActivityFBCallbackLinker> activityFBCallbackLinkerProvider,
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<BaseActivity> baseActivityProvider, Provider<Schedulers> schedulersProvider,
      Provider<FirebaseMigration> firebaseMigrationProvider,
      Provider<FavoritesRepo> favoritesRepoProvider,
      Provider<ActivityBusSubscriber> activityBusSubscriberProvider,
      Provider<ActivityBus> activityBusProvider, Provider<Purchases> purchasesProvider,
      Provider<AdMobCache> adMobCacheProvider, Provider<Logcat> logcatProvider) {
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.connectionEventsHandlerProvider = connectionEventsHandlerProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.authManagerProvider = authManagerProvider;
    this.activityFBCallbackLinkerProvider = activityFBCallbackLinkerProvider;
    this.localUserRepoProvider = localUserRepoProvider;
    this.baseActivityProvider = baseActivityProvider;
    this.schedulersProvider = schedulersProvider;
    this.firebaseMigrationProvider = firebaseMigrationProvider;
    this.favoritesRepoProvider = favoritesRepoProvider;
    this.activityBusSubscriberProvider = activityBusSubscriberProvider;
    this.activityBusProvider = activityBusProvider;
    this.purchasesProvider = purchasesProvider;
    this.adMobCacheProvider = adMobCacheProvider;
    this.logcatProvider = logcatProvider;
  }

  /**
   * Each call builds a separate MainPresenter, so two calls give two presenters.
   */
  @Override
  public MainPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in the listed order,
    // navigator first and logcat last. If one throws, the later ones are not called and no
    // presenter is created. The argument order must match MainPresenter's constructor exactly.
    return new MainPresenter(
        uiNavigatorProvider.get(),
        connectionEventsHandlerProvider.get(),
        appPrefsProvider.get(),
        authManagerProvider.get(),
        activityFBCallbackLinkerProvider.get(),
        localUserRepoProvider.get(),
        baseActivityProvider.get(),
        schedulersProvider.get(),
        firebaseMigrationProvider.get(),
        favoritesRepoProvider.get(),
        activityBusSubscriberProvider.get(),
        activityBusProvider.get(),
        purchasesProvider.get(),
        adMobCacheProvider.get(),
        logcatProvider.get());
  }

  /**
   * Static entry point that forwards the providers unchanged to the constructor. It is typed as
   * Factory so that callers depend only on the interface.
   */
  public static Factory<MainPresenter> create(Provider<UINavigator> uiNavigatorProvider,
      Provider<ConnectionEventsHandler> connectionEventsHandlerProvider,
      Provider<AppSharedPreferences> appPrefsProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ActivityFBCallbackLinker> activityFBCallbackLinkerProvider,
      Provider<LocalUserRepo> localUserRepoProvider,
      Provider<BaseActivity> baseActivityProvider, Provider<Schedulers> schedulersProvider,
      Provider<FirebaseMigration> firebaseMigrationProvider,
      Provider<FavoritesRepo> favoritesRepoProvider,
      Provider<ActivityBusSubscriber> activityBusSubscriberProvider,
      Provider<ActivityBus> activityBusProvider, Provider<Purchases> purchasesProvider,
      Provider<AdMobCache> adMobCacheProvider, Provider<Logcat> logcatProvider) {
    return new MainPresenter_Factory(
        uiNavigatorProvider,
        connectionEventsHandlerProvider,
        appPrefsProvider,
        authManagerProvider,
        activityFBCallbackLinkerProvider,
        localUserRepoProvider,
        baseActivityProvider,
        schedulersProvider,
        firebaseMigrationProvider,
        favoritesRepoProvider,
        activityBusSubscriberProvider,
        activityBusProvider,
        purchasesProvider,
        adMobCacheProvider,
        logcatProvider);
  }
}
