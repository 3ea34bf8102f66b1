/*
 * Feeds a LooperThread into the graph from AppModule.getLooperThread(). LooperThread is the type
 * that AppModule_GetSchedulersFactory requests through its Provider.
 */
package right.apps.photo.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import right.apps.photo.map.data.common.LooperThread;

public final class AppModule_GetLooperThreadFactory implements Factory<LooperThread> {
    private final AppModule module;

    public AppModule_GetLooperThreadFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public LooperThread get() {
        // Each get() asks the module again, so this class does not decide whether one thread is
        // shared. A null result is rejected with NullPointerException.
        return Preconditions.checkNotNull(this.module.getLooperThread(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LooperThread> create(AppModule module) {
        return new AppModule_GetLooperThreadFactory(module);
    }
}
