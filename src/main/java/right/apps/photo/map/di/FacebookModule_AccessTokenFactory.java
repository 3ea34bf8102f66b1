/*
 * Exposes FacebookModule.accessToken() as a Dagger Factory whose result may be null.
 */
package right.apps.photo.map.di;

import com.facebook.AccessToken;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class FacebookModule_AccessTokenFactory implements Factory<AccessToken> {
    private final FacebookModule module;

    public FacebookModule_AccessTokenFactory(FacebookModule module) {
        this.module = module;
    }

    @Override
    @Nullable
    public AccessToken get() {
        return this.module.accessToken();
    }

    public static Factory<AccessToken> create(FacebookModule module) {
        return new FacebookModule_AccessTokenFactory(module);
    }
}
