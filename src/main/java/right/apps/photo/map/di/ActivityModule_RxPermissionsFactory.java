/*
 * Exposes the RxPermissions instance from ActivityModule as a Dagger Factory, fetching it from the
 * module each time get() runs.
 */
package right.apps.photo.map.di;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_RxPermissionsFactory implements Factory<RxPermissions> {
    private final ActivityModule module;

    public ActivityModule_RxPermissionsFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        // A null from rxPermissions() fails fast here with NullPointerException instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(this.module.rxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(ActivityModule module) {
        return new ActivityModule_RxPermissionsFactory(module);
    }
}
