/*
 * Fills the injected fields of an existing MainActivity rather than constructing one. Ten
 * providers are stored at construction. injectMembers reads each provider once and assigns the
 * result to the matching field. Any activity code that uses those fields depends on injectMembers
 * having run first.
 */
package right.apps.photo.map.ui.main.view;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import right.apps.photo.map.ui.common.UINavigator;
import right.apps.photo.map.ui.common.resolution.UIResolution;
import right.apps.photo.map.ui.common.resolution.UIResolver;
import right.apps.photo.map.ui.main.presenter.MainPresenter;
import right.apps.photo.map.ui.main.presenter.WhatsNewPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept unresolved. An activity gets whatever each provider returns at injection
   * time, so injecting the same activity again replaces every field.
   */
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<UIResolution> uiResolutionProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<UIResolver> uiResolverProvider;

  private final Provider<GoogleApiClient> googleApiClientProvider;

  private final Provider<NavigationDrawerViewExt> navigationDrawerViewExtProvider;

  private final Provider<DrawerUserViewExt> drawerUserViewExtProvider;

  private final Provider<DrawerDonateViewExt> drawerDonateViewExtProvider;

  private final Provider<WhatsNewViewExt> whatsNewViewExtProvider;

  private final Provider<WhatsNewPresenter> whatsNewPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<UIResolution> uiResolutionProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<UIResolver> uiResolverProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<NavigationDrawerViewExt> navigationDrawerViewExtProvider,
      Provider<DrawerUserViewExt> drawerUserViewExtProvider,
      Provider<DrawerDonateViewExt> drawerDonateViewExtProvider,
      Provider<WhatsNewViewExt> whatsNewViewExtProvider,
      Provider<WhatsNewPresenter> whatsNewPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.uiResolutionProvider = uiResolutionProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.navigationDrawerViewExtProvider = navigationDrawerViewExtProvider;
    this.drawerUserViewExtProvider = drawerUserViewExtProvider;
    this.drawerDonateViewExtProvider = drawerDonateViewExtProvider;
    this.whatsNewViewExtProvider = whatsNewViewExtProvider;
    this.whatsNewPresenterProvider = whatsNewPresenterProvider;
  }

  /**
   * Static creator that forwards straight to the constructor and exposes only the MembersInjector
   * interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<UIResolution> uiResolutionProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<UIResolver> uiResolverProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<NavigationDrawerViewExt> navigationDrawerViewExtProvider,
      Provider<DrawerUserViewExt> drawerUserViewExtProvider,
      Provider<DrawerDonateViewExt> drawerDonateViewExtProvider,
      Provider<WhatsNewViewExt> whatsNewViewExtProvider,
      Provider<WhatsNewPresenter> whatsNewPresenterProvider) {
    return new MainActivity_MembersInjector(
        presenterProvider,
        uiResolutionProvider,
        uiNavigatorProvider,
        uiResolverProvider,
        googleApiClientProvider,
        navigationDrawerViewExtProvider,
        drawerUserViewExtProvider,
        drawerDonateViewExtProvider,
        whatsNewViewExtProvider,
        whatsNewPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected up front with a NullPointerException, before any provider is
    // called, so no dependency is built needlessly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this fixed order, presenter first. If a provider throws, the earlier
    // fields are already replaced while the later ones keep their previous values. Because these
    // are direct field writes from another class, the matching MainActivity fields cannot be
    // private.
    instance.presenter = presenterProvider.get();
    instance.uiResolution = uiResolutionProvider.get();
    instance.uiNavigator = uiNavigatorProvider.get();
    instance.uiResolver = uiResolverProvider.get();
    instance.googleApiClient = googleApiClientProvider.get();
    instance.navigationDrawerViewExt = navigationDrawerViewExtProvider.get();
    instance.drawerUserViewExt = drawerUserViewExtProvider.get();
    instance.drawerDonateViewExt = drawerDonateViewExtProvider.get();
    // The what's-new view extension and its presenter come from separate providers, so nothing
    // here links one to the other.
    instance.whatsNewViewExt = whatsNewViewExtProvider.get();
    instance.whatsNewPresenter = whatsNewPresenterProvider.get();
  }
}
