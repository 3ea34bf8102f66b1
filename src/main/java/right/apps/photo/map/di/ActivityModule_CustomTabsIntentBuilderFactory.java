/*
 * Supplies a CustomTabsIntent.Builder to Dagger. Each get() call is delegated to the held
 * ActivityModule, and a null result is rejected.
 */
package right.apps.photo.map.di;

import androidx.browser.customtabs.CustomTabsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_CustomTabsIntentBuilderFactory implements Factory<CustomTabsIntent.Builder> {
    private final ActivityModule module;

    public ActivityModule_CustomTabsIntentBuilderFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public CustomTabsIntent.Builder get() {
        // The module is called again on every get(), so this class caches nothing. A null return
        // throws NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.customTabsIntentBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomTabsIntent.Builder> create(ActivityModule module) {
        return new ActivityModule_CustomTabsIntentBuilderFactory(module);
    }
}
