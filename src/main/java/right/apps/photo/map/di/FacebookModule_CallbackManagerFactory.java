/*
 * Supplies Facebook's CallbackManager from FacebookModule.callbackManager() through the Factory
 * interface.
 */
package right.apps.photo.map.di;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookModule_CallbackManagerFactory implements Factory<CallbackManager> {
    private final FacebookModule module;

    public FacebookModule_CallbackManagerFactory(FacebookModule module) {
        this.module = module;
    }

    @Override
    public CallbackManager get() {
        // Each get() makes a fresh module call, so one CallbackManager is shared only if the
        // module returns the same one. Null throws NullPointerException.
        return Preconditions.checkNotNull(this.module.callbackManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CallbackManager> create(FacebookModule module) {
        return new FacebookModule_CallbackManagerFactory(module);
    }
}
