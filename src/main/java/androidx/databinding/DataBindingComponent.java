package androidx.databinding;

/**
 * Component handed to bindings for instance binding adapters; the layouts use only static adapters, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
