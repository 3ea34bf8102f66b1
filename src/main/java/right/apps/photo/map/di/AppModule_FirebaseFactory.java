/*
 * Supplies FirebaseAnalytics to the Dagger graph by delegating to AppModule.firebase() each time
 * an instance is requested.
 */
package right.apps.photo.map.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseFactory implements Factory<FirebaseAnalytics> {
    private final AppModule module;

    public AppModule_FirebaseFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FirebaseAnalytics get() {
        // Null is not allowed for this binding, so checkNotNull throws NullPointerException with
        // the given message.
        return Preconditions.checkNotNull(this.module.firebase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseAnalytics> create(AppModule module) {
        return new AppModule_FirebaseFactory(module);
    }
}
