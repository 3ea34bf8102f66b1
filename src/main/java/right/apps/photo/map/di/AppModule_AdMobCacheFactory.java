/*
 * Wraps AppModule.adMobCache() in a Dagger Factory, returning whatever the module supplies on each
 * get() call.
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import right.apps.photo.map.ads.AdMobCache;

public final class AppModule_AdMobCacheFactory implements Factory<AdMobCache> {
    private final AppModule module;

    public AppModule_AdMobCacheFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AdMobCache get() {
        // This factory keeps no instance, so repeated calls return whatever the module returns
        // each time. A null result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.adMobCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdMobCache> create(AppModule module) {
        return new AppModule_AdMobCacheFactory(module);
    }
}
