package right.apps.photo.map.di;

import right.apps.photo.map.ui.common.view.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module on every get() call; the value comes from the activity the module was built with.
 */
public final class ActivityModule_BaseActivityFactory implements Factory<BaseActivity> {
    private final ActivityModule module;

    public ActivityModule_BaseActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public BaseActivity get() {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.baseActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call; nothing is cached, so every get asks the module again.
     */
    public static Factory<BaseActivity> create(ActivityModule module) {
        return new ActivityModule_BaseActivityFactory(module);
    }
}
