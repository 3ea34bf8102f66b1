/*
 * Adapts ActivityModule's layoutInflater() to Dagger's Factory interface so that injection sites
 * can obtain a LayoutInflater through get().
 */
package right.apps.photo.map.di;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_LayoutInflaterFactory implements Factory<LayoutInflater> {
    private final ActivityModule module;

    public ActivityModule_LayoutInflaterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public LayoutInflater get() {
        // Each call invokes the module again with no memoizing. checkNotNull turns a null inflater
        // into a NullPointerException.
        return Preconditions.checkNotNull(this.module.layoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LayoutInflater> create(ActivityModule module) {
        return new ActivityModule_LayoutInflaterFactory(module);
    }
}
