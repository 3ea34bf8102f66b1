/*
 * Makes the LocalUser from FirebaseModule.localUser() available for injection through get().
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import right.apps.photo.map.data.social.model.LocalUser;

public final class FirebaseModule_LocalUserFactory implements Factory<LocalUser> {
    private final FirebaseModule module;

    public FirebaseModule_LocalUserFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public LocalUser get() {
        // Unlike the AccessToken binding, LocalUser is non-null. checkNotNull throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNull(this.module.localUser(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocalUser> create(FirebaseModule module) {
        return new FirebaseModule_LocalUserFactory(module);
    }
}
