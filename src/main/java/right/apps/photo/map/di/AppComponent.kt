/*
 * Root Dagger graph for the whole application, assembled from six modules. The @Singleton
 * annotation makes each @Singleton binding a single instance per component. Its provision methods
 * are the only app-level types ActivityComponent can reach. If an activity needs a type from this
 * graph that is not listed here, ActivityComponent fails to compile. The two injectTo methods fill
 * the @Inject fields of objects created outside Dagger.
 */
package right.apps.photo.map.di

import android.content.pm.PackageManager
import android.content.res.Resources
import com.github.lukaspili.reactivebilling.ReactiveBilling
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.FirebaseAuth
import com.squareup.leakcanary.RefWatcher
import dagger.Component
import javax.inject.Singleton
import right.apps.photo.map.BaseContext
import right.apps.photo.map.ads.AdMobCache
import right.apps.photo.map.ads.Numberer
import right.apps.photo.map.data.common.AppSharedPreferences
import right.apps.photo.map.data.common.Logcat
import right.apps.photo.map.data.common.Logging
import right.apps.photo.map.data.common.NetworkLocker
import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.data.common.rx.bus.GlobalBusSubscriber
import right.apps.photo.map.data.connection.ConnectionChecker
import right.apps.photo.map.data.favorites.FavoritesRepo
import right.apps.photo.map.data.favorites.OldLocalFavoritesRepo
import right.apps.photo.map.data.flickr.FlickrListMemoryCache
import right.apps.photo.map.data.flickr.FlickrMemoryCache
import right.apps.photo.map.data.flickr.FlickrPrefsCache
import right.apps.photo.map.data.foopx.FooPxListMemoryCache
import right.apps.photo.map.data.foopx.FooPxMemoryCache
import right.apps.photo.map.data.foopx.FooPxPrefsCache
import right.apps.photo.map.data.location.LocationService
import right.apps.photo.map.data.mapbox.OutdoorsTilesProvider
import right.apps.photo.map.data.photos.PhotoRepo
import right.apps.photo.map.data.photoservices.PhotoServicesRepo
import right.apps.photo.map.data.social.LocalUserRepo
import right.apps.photo.map.data.social.facebook.ActivityFBCallbackLinker
import right.apps.photo.map.data.social.firebase.FirebaseMigration
import right.apps.photo.map.data.social.firebase.auth.AuthManager
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsReader
import right.apps.photo.map.data.tracking.GlobalTracker
import right.apps.photo.map.ui.common.IntentProvider
import right.apps.photo.map.ui.common.MailTextCreator
import right.apps.photo.map.ui.common.android.SafeExceptionHandler
import right.apps.photo.map.ui.common.broadcasts.ConnectivityBroadcastReceiver
import right.apps.photo.map.ui.common.imageload.ImageLoader
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager
import right.apps.photo.map.ui.common.map.MapUtils
import right.apps.photo.map.ui.common.screenshots.BitmapSaver
import right.apps.photo.map.ui.common.screenshots.Screenshoter
import right.apps.photo.map.ui.purchase.Purchases

/**
 * AppModule and SystemServicesModule take a BaseContext in their constructors, so the builder must
 * be given instances of them. Of the modules shown, FacebookModule, FirebaseModule and
 * PersistenceModule have no-argument constructors, so Dagger can create them itself.
 */
@Component(modules = arrayOf(
        AppModule::class,
        WebServicesModule::class,
        SystemServicesModule::class,
        PersistenceModule::class,
        FirebaseModule::class,
        FacebookModule::class))
@Singleton
interface AppComponent {

    fun baseContext() : BaseContext
    fun resources() : Resources
    fun firebaseAuth(): FirebaseAuth
    fun firebaseDbListsReader(): FirebaseDBListsReader
    fun firebaseMigration(): FirebaseMigration
    fun localUserRepo(): LocalUserRepo
    fun appPrefs(): AppSharedPreferences
    fun favoritesRepo(): FavoritesRepo
    fun oldLocalFavoritesRepo() : OldLocalFavoritesRepo

    fun photoRepo() : PhotoRepo
    fun photoLoadManager() : PhotoLoadManager
    fun photoServiceRepo() : PhotoServicesRepo
    fun imageLoader() : ImageLoader

    /**
     * Flickr and FooPx each expose three caches: a memory cache, a preferences cache and a list
     * memory cache.
     */
    fun flickrMemoryCache() : FlickrMemoryCache
    fun flickrPrefsCache(): FlickrPrefsCache
    fun flickrListMemoryCache() : FlickrListMemoryCache
    fun fooPxMemoryCache() : FooPxMemoryCache
    fun fooPxPrefsCache(): FooPxPrefsCache
    fun fooPxListMemoryCache() : FooPxListMemoryCache

    fun authManager(): AuthManager
    fun schedulers(): Schedulers
    fun connectionChecker() : ConnectionChecker
    fun bitmapSaver() : BitmapSaver
    fun locationService() : LocationService

    fun globalBusSubscriber() : GlobalBusSubscriber
    fun purchases() : Purchases
    fun logging() : Logging

    fun outdoorsTileProvider() : OutdoorsTilesProvider

    fun globalTracker() : GlobalTracker
    fun smartScreenshoter() : Screenshoter
    fun logcat() : Logcat

    fun mailTextCreator() : MailTextCreator

    fun googleApi() : GoogleApiClient
    /**
     * Nullable because AppModule passes baseContext.refWatcher through unchanged. Callers must
     * handle null.
     */
    fun refWatcher(): RefWatcher?
    fun safeExceptionHandler(): SafeExceptionHandler


    fun activityFBCallbackLinked(): ActivityFBCallbackLinker
    fun numberer(): Numberer
    /**
     * Comes from SystemServicesModule, which reads it from the BaseContext.
     */
    fun packageManager(): PackageManager
    fun adMobCache(): AdMobCache

    fun reactiveBilling(): ReactiveBilling

    fun networkLocker(): NetworkLocker

    fun mapUtils(): MapUtils

    //intents provider
    fun intentProvider(): IntentProvider

    /**
     * Fills the fields of the same BaseContext that AppModule and SystemServicesModule hold. Those
     * fields stay unset until this call, so BaseContext code must not read them earlier.
     */
    fun injectTo(baseContext: BaseContext)
    fun injectTo(connectivityBroadcastReceiver: ConnectivityBroadcastReceiver)
}
