/*
 * Implements BindingComponent. Instances come from a Builder with a private constructor, reached
 * through builder() or create().
 */
package right.apps.photo.map.di;

import dagger.internal.Preconditions;

public final class DaggerBindingComponent implements BindingComponent {

    public static final class Builder {
        private Builder() {
        }

        public BindingComponent build() {
            return new DaggerBindingComponent(this);
        }

        @Deprecated
        public Builder bindingModule(BindingModule bindingModule) {
            Preconditions.checkNotNull(bindingModule);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build(). This works because the Builder requires no module before
     * build().
     */
    public static BindingComponent create() {
        return builder().build();
    }

    private DaggerBindingComponent(Builder builder) {
    }
}
