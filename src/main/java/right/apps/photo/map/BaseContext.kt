/*
 * Sets up process-wide services once, in a fixed order inside onCreate. Firebase starts first,
 * then the Dagger graph is built and injected into this object, which fills the lateinit fields
 * the later steps use. After that it runs the migration, registers the lifecycle trackers and puts
 * the exception handler in front of the previous default one. Crashlytics, Facebook and the logger
 * start last, and the built graph stays reachable through appComponent.
 */
package right.apps.photo.map

import androidx.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

import right.apps.photo.map.data.common.MigrationManager
import right.apps.photo.map.di.AppComponent
import right.apps.photo.map.di.AppModule
import right.apps.photo.map.di.DaggerAppComponent
import right.apps.photo.map.di.SystemServicesModule
import right.apps.photo.map.di.WebServicesModule
import right.apps.photo.map.ui.common.android.AppForegroundTracker
import right.apps.photo.map.ui.common.android.AppRunCounter
import right.apps.photo.map.ui.common.android.AppStartStopTracker
import right.apps.photo.map.ui.common.android.SafeExceptionHandler

class BaseContext : MultiDexApplication() {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var appComponent: AppComponent

    /**
     * Filled by appComponent.injectTo in onCreate; none of these injected fields may be read
     * before that call.
     */
    @Inject lateinit var safeExceptionHandler: SafeExceptionHandler
    @Inject lateinit var appForegroundTracker: AppForegroundTracker
    @Inject lateinit var appRunCounter: AppRunCounter
    @Inject lateinit var migrationManager: MigrationManager
    @Inject lateinit var appStartStopTracker: AppStartStopTracker

    var refWatcher: RefWatcher? = null

    override fun onCreate() {
        super.onCreate()

        // Runs before the graph is built, so objects created during injection find Firebase
        // already initialized.
        initFirebase()

        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .webServicesModule(WebServicesModule())
                .systemServicesModule(SystemServicesModule(this))
                .build()
        appComponent.injectTo(this)
        migrationManager.safeMigration()
        setActivityCallbacksDelegates(
                appForegroundTracker,
                appRunCounter,
                appStartStopTracker
        )

        // Stores the previous default handler before replacing it, so it stays reachable through
        // defaultHandler.
        safeExceptionHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(safeExceptionHandler)

        // The logging_enabled resource decides whether the Crashlytics core is built disabled;
        // Fabric is started either way.
        initCrashlytics(resources.getBoolean(R.bool.logging_enabled))

        initFacebook()

        initLogger()
    }

    private fun setActivityCallbacksDelegates(vararg delegates: ActivityLifecycleCallbacksDelegate) {
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbackHandler(delegates))
    }

    private fun initFirebase() {
        // If fromResource yields null, the !! throws and onCreate stops, so the Firebase resource
        // values are required.
        FirebaseApp.initializeApp(this, FirebaseOptions.fromResource(this)!!)
    }

    private fun initStetho() {
        Stetho.initializeWithDefaults(this)
    }

    private fun initCrashlytics(enabled: Boolean) {
        val core = CrashlyticsCore.Builder()
                .disabled(!enabled)
                .build()
        val crashlytics = Crashlytics.Builder()
                .core(core)
                .build()
        Fabric.with(this, crashlytics)
    }

    private fun initLeakCanary(): RefWatcher {
        return LeakCanary.install(this)
    }

    private fun initFacebook() {
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)
    }
}
