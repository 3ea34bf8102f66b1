/*
 * Hands out the analytics Tracker from AppModule.defaultTracker() through Dagger's Factory
 * contract.
 */
package right.apps.photo.map.di;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DefaultTrackerFactory implements Factory<Tracker> {
    private final AppModule module;

    public AppModule_DefaultTrackerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Tracker get() {
        // The module method runs on each get(). If it yields null, NullPointerException is thrown
        // with the message below rather than null being injected.
        return Preconditions.checkNotNull(this.module.defaultTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Tracker> create(AppModule module) {
        return new AppModule_DefaultTrackerFactory(module);
    }
}
