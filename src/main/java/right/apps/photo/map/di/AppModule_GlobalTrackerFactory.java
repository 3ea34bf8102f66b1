/*
 * Assembles a GlobalTracker for Dagger from three tracker dependencies: Firebase, Crashlytics and
 * Google Analytics. Each is obtained from its own Provider at get() time. Construction only stores
 * the module and the providers, so no dependency is resolved until an instance is requested.
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import right.apps.photo.map.data.tracking.CrashlyticsTracker;
import right.apps.photo.map.data.tracking.FirebaseTracker;
import right.apps.photo.map.data.tracking.GATracker;
import right.apps.photo.map.data.tracking.GlobalTracker;

public final class AppModule_GlobalTrackerFactory implements Factory<GlobalTracker> {
    private final AppModule module;
    /**
     * Inside get(), the three providers are each queried once. Each one yields the argument in the
     * matching position of globalTracker(), in the order the fields are declared.
     */
    private final Provider<FirebaseTracker> firebaseTrackerProvider;
    private final Provider<CrashlyticsTracker> crashlyticsTrackerProvider;
    private final Provider<GATracker> gaTrackerProvider;

    public AppModule_GlobalTrackerFactory(AppModule module, Provider<FirebaseTracker> firebaseTrackerProvider, Provider<CrashlyticsTracker> crashlyticsTrackerProvider, Provider<GATracker> gaTrackerProvider) {
        this.module = module;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.crashlyticsTrackerProvider = crashlyticsTrackerProvider;
        this.gaTrackerProvider = gaTrackerProvider;
    }

    @Override
    public GlobalTracker get() {
        // Java evaluates arguments left to right, so the Firebase, Crashlytics and GA providers
        // run in that order before globalTracker() is called. A null GlobalTracker is rejected
        // with NullPointerException.
        return Preconditions.checkNotNull(this.module.globalTracker(this.firebaseTrackerProvider.get(), this.crashlyticsTrackerProvider.get(), this.gaTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GlobalTracker> create(AppModule module, Provider<FirebaseTracker> firebaseTrackerProvider, Provider<CrashlyticsTracker> crashlyticsTrackerProvider, Provider<GATracker> gaTrackerProvider) {
        return new AppModule_GlobalTrackerFactory(module, firebaseTrackerProvider, crashlyticsTrackerProvider, gaTrackerProvider);
    }
}
