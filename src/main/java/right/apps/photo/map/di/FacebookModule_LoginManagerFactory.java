/*
 * Provides the Facebook LoginManager to injection sites by delegating to
 * FacebookModule.loginManager().
 */
package right.apps.photo.map.di;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookModule_LoginManagerFactory implements Factory<LoginManager> {
    private final FacebookModule module;

    public FacebookModule_LoginManagerFactory(FacebookModule module) {
        this.module = module;
    }

    @Override
    public LoginManager get() {
        // Each get() reaches the module, with no caching in this class. checkNotNull turns a null
        // LoginManager into a NullPointerException.
        return Preconditions.checkNotNull(this.module.loginManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginManager> create(FacebookModule module) {
        return new FacebookModule_LoginManagerFactory(module);
    }
}
