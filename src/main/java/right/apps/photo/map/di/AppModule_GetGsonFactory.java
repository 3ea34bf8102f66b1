package right.apps.photo.map.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() asks the module, which builds a new Gson; sharing one depends on the outer scope.
 */
public final class AppModule_GetGsonFactory implements Factory<Gson> {
    private final AppModule module;

    public AppModule_GetGsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        // A null from getGson() throws NullPointerException here, so no injection site ever
        // receives a null Gson.
        return Preconditions.checkNotNull(this.module.getGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(AppModule module) {
        return new AppModule_GetGsonFactory(module);
    }
}
