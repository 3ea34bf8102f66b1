/*
 * Provides application-wide singletons built from the BaseContext given at construction: the
 * context and its resources, the Rx scheduler set, a shared Gson, location, analytics, billing and
 * an ad cache. Schedulers depend on the LooperThread binding. GlobalTracker is assembled from
 * three tracker bindings that Dagger resolves outside this module.
 */
package right.apps.photo.map.di

import android.content.Context
import android.content.res.Resources
import com.github.lukaspili.reactivebilling.ReactiveBilling
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.squareup.leakcanary.RefWatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import right.apps.photo.map.BaseContext
import right.apps.photo.map.R
import right.apps.photo.map.ads.AdMobCache
import right.apps.photo.map.data.common.LooperThread
import right.apps.photo.map.data.common.rx.RxSchedulers
import right.apps.photo.map.data.common.rx.Schedulers
import right.apps.photo.map.data.tracking.CrashlyticsTracker
import right.apps.photo.map.data.tracking.FirebaseTracker
import right.apps.photo.map.data.tracking.GATracker
import right.apps.photo.map.data.tracking.GlobalTracker

@Module
class AppModule(private val baseContext: BaseContext) {

    @Provides
    @Singleton
    fun baseContext() : BaseContext = baseContext

    @Provides
    @Singleton
    fun resources() : Resources = baseContext.resources

    /**
     * RxSchedulers receives the singleton LooperThread from getLooperThread, so every Schedulers
     * user shares that one started thread.
     */
    @Provides
    @Singleton
    fun getSchedulers(looperThread: LooperThread): Schedulers = RxSchedulers(looperThread)

    @Provides
    @Singleton
    fun getLooperThread(): LooperThread {
        val looperThread = LooperThread()
        // start() runs before the thread is handed out, so consumers always receive a running
        // thread. @Singleton prevents a second thread from being started.
        looperThread.start()
        return looperThread
    }

    @Provides @Singleton
    fun getGson() : Gson = Gson()

    /**
     * May be null, and consumers of the RefWatcher? binding must allow for that.
     */
    @Provides
    @Singleton
    fun refWatcher(): RefWatcher? = baseContext.refWatcher


    @Provides
    @Singleton
    fun reactiveLocation(): ReactiveLocationProvider = ReactiveLocationProvider(baseContext)


    /**
     * Wraps the three trackers in one list in a fixed order: Firebase, then Crashlytics, then GA.
     */
    @Provides
    @Singleton
    fun globalTracker(
            firebaseTracker: FirebaseTracker,
            crashlyticsTracker: CrashlyticsTracker,
            gaTracker: GATracker
    ): GlobalTracker = GlobalTracker(listOf(
            firebaseTracker,
            crashlyticsTracker,
            gaTracker))


    @Provides
    @Singleton
    fun firebase(): FirebaseAnalytics = FirebaseAnalytics.getInstance(baseContext)

    @Provides
    @Singleton
    fun defaultTracker(): Tracker = GoogleAnalytics.getInstance(baseContext).newTracker(R.xml.global_tracker)


    /**
     * BaseContext is passed here as a plain Context.
     */
    @Provides
    @Singleton
    fun reactiveBilling(): ReactiveBilling = ReactiveBilling.getInstance(baseContext as Context)

    @Provides
    @Singleton
    fun adMobCache(): AdMobCache = AdMobCache(baseContext)

}
