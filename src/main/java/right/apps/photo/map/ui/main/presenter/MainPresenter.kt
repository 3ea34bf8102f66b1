/*
 * Drives the main activity by receiving its lifecycle callbacks and the drawer's view events, and
 * connects the view contracts to the auth, migration, favorites, ads and navigation services.
 * Every auth and migration call runs on the io scheduler and delivers its result on the main
 * thread, where it updates the drawer's user and progress flag. The four lateinit contracts must
 * be assigned before onCreate, because onCreate already reads screenContract and the sign-in
 * callbacks touch drawerUserContract. Bus subscriptions last from onStart to onStop, while auth,
 * connection handling and the Facebook callback link last from onCreate to onDestroy.
 */
package right.apps.photo.map.ui.main.presenter

import android.content.Intent
import android.os.Bundle

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.auth.api.Auth

import javax.inject.Inject

import right.apps.photo.map.R
import right.apps.photo.map.ads.AdConfig
import right.apps.photo.map.ads.AdMobCache
import right.apps.photo.map.ads.AdMobCacheConfig
import right.apps.photo.map.data.common.AppSharedPreferences
import right.apps.photo.map.data.common.Logcat
import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.data.common.rx.bus.events.DrawerClosedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.DrawerOpenedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.FiltersChangedUIEvent
import right.apps.photo.map.data.common.rx.bus.events.FragmentPopped
import right.apps.photo.map.data.common.rx.bus.events.FragmentPushed
import right.apps.photo.map.data.favorites.FavoritesRepo
import right.apps.photo.map.data.social.LocalUserRepo
import right.apps.photo.map.data.social.facebook.ActivityFBCallbackLinker
import right.apps.photo.map.data.social.firebase.FirebaseMigration
import right.apps.photo.map.data.social.firebase.auth.AuthManager
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.ConnectionEventsHandler
import right.apps.photo.map.ui.common.UINavigator
import right.apps.photo.map.ui.common.rx.ActivityBus
import right.apps.photo.map.ui.common.rx.ActivityBusSubscriber
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.common.view.ExtraLifecycleDelegate
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate
import right.apps.photo.map.ui.main.view.DrawerDonateEventsDelegate
import right.apps.photo.map.ui.main.view.DrawerDonateViewExtContract
import right.apps.photo.map.ui.main.view.DrawerUserViewExtContract
import right.apps.photo.map.ui.main.view.DrawerUserViewExtDelegate
import right.apps.photo.map.ui.main.view.MainScreenContract
import right.apps.photo.map.ui.main.view.NavigationDrawerViewExtContract
import right.apps.photo.map.ui.main.view.NavigationDrawerViewExtDelegate
import right.apps.photo.map.ui.purchase.Purchases
import right.apps.photo.map.ui.rx.ResolvedSubscriber

import rx.functions.Action1

/**
 * Lives for one activity and implements several delegate interfaces so the activity and drawer
 * views can forward their callbacks here; each qualified super call picks which interface's
 * default runs.
 */
@ActivityScope
class MainPresenter @Inject constructor(private val uiNavigator: UINavigator,
                                        private val connectionEventsHandler: ConnectionEventsHandler,
                                        private val appPrefs: AppSharedPreferences,
                                        private val authManager: AuthManager,
                                        private val activityFBCallbackLinker: ActivityFBCallbackLinker,
                                        private val localUserRepo: LocalUserRepo,
                                        private val baseActivity: BaseActivity,
                                        private val schedulers: Schedulers,
                                        private val firebaseMigration: FirebaseMigration,
                                        private val favoritesRepo: FavoritesRepo,
                                        private val activityBusSubscriber: ActivityBusSubscriber,
                                        private val activityBus: ActivityBus,
                                        private val purchases: Purchases,
                                        private val adMobCache: AdMobCache,
                                        private val logcat: Logcat) : MainLifecycleDelegate,
  ExtraLifecycleDelegate,
  NavigationDrawerViewExtDelegate,
  DrawerUserViewExtDelegate,
  DrawerDonateEventsDelegate {
  /**
   * These are set from the view side, and reading any of them before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var navigationDrawerContract: NavigationDrawerViewExtContract
  lateinit var screenContract: MainScreenContract
  lateinit var drawerUserContract: DrawerUserViewExtContract
  lateinit var drawerDonateContract: DrawerDonateViewExtContract

  /* LIFECYCLE */
  override fun onCreate(savedInstanceState: Bundle?) {
    super<MainLifecycleDelegate>.onCreate(savedInstanceState)

    authManager.onCreate()
    // Anonymous sign-in starts at once with withUpdate false, so success fills the drawer's user
    // without posting a filter event.
    signInAnonymous()

    // resolution must already be non-null here or the !! throws; the same resolution is also
    // passed to every ResolvedSubscriber below.
    connectionEventsHandler.start(screenContract.resolution!!)
    // The crash flag is cleared right after the dialog is shown, so the report prompt appears only
    // once per recorded crash.
    if (appPrefs.appHasCrashed) {
      screenContract.showCrashReportDialog()
      appPrefs.appHasCrashed = false
    }
    // Registering under this class as the key lets onActivityResult forward results through
    // notifyLink; onDestroy removes the link with unlink.
    activityFBCallbackLinker.link(MainPresenter::class)

    showInitialScreen()

    // AdMob:
    purchases.noAds().subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe(Action1 { noAds ->
        if (!noAds!!) {
          // one request builder is shared by all ad slots
          val builder = AdRequest.Builder()
          // The cache is set up only when noAds yields false; otherwise this call never
          // initialises it. Each slot is keyed by a string resource, with SMART_BANNER for the
          // bottom banners and MEDIUM_RECTANGLE for the list slots.
          adMobCache.init(AdMobCacheConfig(mapOf(
            baseActivity.getString(R.string.admob_banner_bottom) to AdConfig(1, builder, AdSize.SMART_BANNER),
            baseActivity.getString(R.string.admob_banner_bottom_gallery_1) to AdConfig(2, builder, AdSize.SMART_BANNER),
            baseActivity.getString(R.string.admob_banner_bottom_gallery_2) to AdConfig(2, builder, AdSize.SMART_BANNER),
            baseActivity.getString(R.string.admob_banner_bottom_gallery_3) to AdConfig(2, builder, AdSize.SMART_BANNER),
            baseActivity.getString(R.string.admob_banner_list_1) to AdConfig(2, builder, AdSize.MEDIUM_RECTANGLE),
            baseActivity.getString(R.string.admob_banner_list_2) to AdConfig(2, builder, AdSize.MEDIUM_RECTANGLE),
            baseActivity.getString(R.string.admob_banner_list_3) to AdConfig(2, builder, AdSize.MEDIUM_RECTANGLE)
          )))
        }
      })
  }

  override fun onStart() {
    super<MainLifecycleDelegate>.onStart()

    // While the activity is started, pushing a fragment hides the drawer's menu indicator and
    // popping one shows it again.
    activityBusSubscriber.subscribe<FragmentPushed>(FragmentPushed::class, { navigationDrawerContract.hideMenuIndicator() })
    activityBusSubscriber.subscribe<FragmentPopped>(FragmentPopped::class, { navigationDrawerContract.showMenuIndicator() })
  }

  override fun onPause() {
    super<MainLifecycleDelegate>.onPause()
    // Pausing always hides the indicator, and onResume lets the navigator decide whether to show
    // it again.
    navigationDrawerContract.hideMenuIndicator()
  }

  override fun onResume() {
    super<MainLifecycleDelegate>.onResume()
    uiNavigator.showMenuIndicator(navigationDrawerContract)
  }

  override fun onStop() {
    super<MainLifecycleDelegate>.onStop()
    // Drops the subscriptions made in onStart, so no fragment events reach the drawer while the
    // activity is stopped.
    activityBusSubscriber.unsubscribe()
  }

  override fun onDestroy() {
    super<MainLifecycleDelegate>.onDestroy()

    authManager.onDestroy()
    connectionEventsHandler.stop()
    activityFBCallbackLinker.unlink(MainPresenter::class)
  }

  /* SCREEN */
  override fun showInitialScreen() = uiNavigator.showGoogleMapsScreen()


  /* DRAWER-USER LOGIN */
  override fun loginGoogle() {
    // Only the progress flag is set here; the result comes back through onActivityResult with
    // GOOGLE_SIGNIN_REQUEST_CODE.
    drawerUserContract.isInProgress = true
    screenContract.startGoogleSigningFlow()
  }

  override fun loginFacebook() {
    drawerUserContract.isInProgress = true

    // On success the drawer shows the new local user, a migration check runs and the drawer
    // closes; the other two callbacks only clear the progress flag.
    authManager.signInFacebook(baseActivity)
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ResolvedSubscriber<Any>(screenContract.resolution, {
          drawerUserContract.user = localUserRepo.localUser
          checkMigration()
          navigationDrawerContract.closeDrawer()
        }, {
          drawerUserContract.isInProgress = false
        }, {
          drawerUserContract.isInProgress = false
        }))
  }

  override fun logout() {
    drawerUserContract.isInProgress = true
    authManager.logout()
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ResolvedSubscriber<Any>(screenContract.resolution, {
          // After logout an anonymous sign-in follows with withUpdate true, so a
          // FiltersChangedUIEvent is posted once the anonymous user is in place.
          signInAnonymous(true)
        }, onErrorFunc = {
          drawerUserContract.isInProgress = false
        }))
  }

  override fun logoutRequest() {
    // This only asks for confirmation, and the sign-out itself happens when logout is called.
    screenContract.showLogoutRequestDialog()
  }

  /**
   * Called at start with withUpdate false and after logout with it true. Success replaces the
   * drawer user and clears progress, while an error only clears progress and leaves the previous
   * user shown.
   */
  private fun signInAnonymous(withUpdate: Boolean = false) {
    authManager.signIn()
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe(ResolvedSubscriber<Any>(screenContract.resolution, {
        drawerUserContract.user = localUserRepo.localUser
        drawerUserContract.isInProgress = false
        if (withUpdate) issueUpdate()
      }, onErrorFunc = {
        drawerUserContract.isInProgress = false
      }))
  }

  private fun issueUpdate() {
    // Posted on the activity bus after logout and after a finished migration, telling listeners
    // that user-dependent data has changed.
    activityBus.post(FiltersChangedUIEvent())
  }

  /* DRAWER */
  override fun drawerOpened() {
    activityBus.post(DrawerOpenedUIEvent())

    // The favorites count is taken from the repo's cached size each time the drawer opens, so it
    // is not kept live while the drawer stays open.
    drawerUserContract.favCount.set(favoritesRepo.cachedSize())
    screenContract.attachSnackbar()
  }

  override fun drawerClosed() {
    activityBus.post(DrawerClosedUIEvent())
  }

  private fun checkMigration() {
    // Migration is considered only when the local user still carries an old Firebase user id;
    // otherwise this method does nothing at all.
    if (localUserRepo.localUser.oldFirebaseUserId != null) {
      drawerUserContract.isInProgress = true
      firebaseMigration.checkMigrate()
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.mainThread)
        .subscribe(ResolvedSubscriber<FirebaseMigration.MigrationMode>(screenContract.resolution, {
          // LOCAL and CLOUD start a migration at once, and each sets the progress flag itself. ASK
          // clears progress and leaves the choice to the dialog, and NONE does nothing further.
          when (it) {
            FirebaseMigration.MigrationMode.LOCAL -> migrateUsingLocal()
            FirebaseMigration.MigrationMode.CLOUD -> migrateUsingCloud()
            FirebaseMigration.MigrationMode.ASK -> {
              drawerUserContract.isInProgress = false
              screenContract.showMigrationDialog()
            }
            FirebaseMigration.MigrationMode.NONE -> {}
          }
        }, onErrorFunc = {
          drawerUserContract.isInProgress = false
        }))
    }
  }

  /* ACTIVITY RESULTS */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super<ExtraLifecycleDelegate>.onActivityResult(requestCode, resultCode, data)
    // Every result reaches the Facebook linker first, whatever its request code, and only the
    // Google request code is handled below.
    activityFBCallbackLinker.notifyLink(MainPresenter::class, requestCode, resultCode, data)

    if (requestCode == AuthManager.GOOGLE_SIGNIN_REQUEST_CODE) {
      val signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
      // A successful Google result takes the same path as Facebook sign-in, while a failed one
      // clears progress and shows the returned status.
      if (signInResult.isSuccess) {
        drawerUserContract.isInProgress = true
        authManager.signInGoogle(signInResult.signInAccount!!)
          .subscribeOn(schedulers.io)
          .observeOn(schedulers.mainThread)
          .subscribe(
            ResolvedSubscriber<Any>(screenContract.resolution, {
              drawerUserContract.user = localUserRepo.localUser
              checkMigration()
              navigationDrawerContract.closeDrawer()
            }, {
              drawerUserContract.isInProgress = false
            }, {
              drawerUserContract.isInProgress = false
            }))
      } else {
        drawerUserContract.isInProgress = false
        screenContract.showGoogleSigningFailure(signInResult.status)
      }
    }
  }

  /**
   * This is called by the migration dialog and by checkMigration, not only from this class's
   * lifecycle. On success it posts a data update; progress is cleared when it completes or fails.
   */
  @Suppress("UNUSED")
  fun migrateUsingCloud() {
    drawerUserContract.isInProgress = true
    firebaseMigration.migrateUsingCloud()
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ResolvedSubscriber<Any>(screenContract.resolution, { issueUpdate() }, {
          drawerUserContract.isInProgress = false
        }, {
          drawerUserContract.isInProgress = false
        }))
  }

  @Suppress("UNUSED")
  fun migrateUsingLocal() {
    // Follows the same flow as migrateUsingCloud but calls the local variant, and success likewise
    // posts FiltersChangedUIEvent.
    drawerUserContract.isInProgress = true
    firebaseMigration.migrateUsingLocal()
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe(
        ResolvedSubscriber<Any>(screenContract.resolution, { issueUpdate() }, {
          drawerUserContract.isInProgress = false
        }, {
          drawerUserContract.isInProgress = false
        }))
  }

  override fun thankDeveloper() {
    uiNavigator.showDonationScreen()
  }

  /**
   * Both are plain pass-throughs: one reads the logging preference, and the other hands the
   * activity to logcat.shareLogcat.
   */
  fun loggingEnabled() : Boolean = appPrefs.logging
  fun sendLog() = logcat.shareLogcat(baseActivity)
  fun appOpenedWithDeeplink(deepLink: String?) {

  }

  override fun showFavoritesScreen() {
  }
}
