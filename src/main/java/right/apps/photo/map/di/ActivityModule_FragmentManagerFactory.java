package right.apps.photo.map.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module on every get() call; the value comes from the activity the module was built with.
 */
public final class ActivityModule_FragmentManagerFactory implements Factory<FragmentManager> {
    private final ActivityModule module;

    public ActivityModule_FragmentManagerFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.fragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call; nothing is cached, so every get asks the module again.
     */
    public static Factory<FragmentManager> create(ActivityModule module) {
        return new ActivityModule_FragmentManagerFactory(module);
    }
}
