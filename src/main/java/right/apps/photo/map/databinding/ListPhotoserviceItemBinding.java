/*
 * Declares the views and the bindable view-model field of the photo-service list row, and the
 * static ways to get a binding: inflating list_photoservice_item or binding an existing root view.
 * Subclasses must implement setViewModel to store the view model and schedule a rebind.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * A Data Binding Library binding class.
 *
 * <p>This is automatically generated based on the variables
 * in the layout. </p>
 *
 */
public abstract class ListPhotoserviceItemBinding extends androidx.databinding.ViewDataBinding {
    // region views
    @NonNull
    public final android.widget.ImageView icon;

    /**
     * Text view that a subclass fills from the view model's name.
     */
    @NonNull
    public final android.widget.TextView name;
    /**
     * Switch whose checked state a subclass drives from the view model.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
    // endregion


    // region variables
    @Bindable
    protected right.apps.photo.map.ui.filter.presenter.PhotoServiceItemViewExtension mViewModel;
    // endregion

    protected ListPhotoserviceItemBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            android.widget.ImageView icon,
            android.widget.TextView name,
            androidx.appcompat.widget.SwitchCompat toggle
    ) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.name = name;
        this.toggle = toggle;
    }

    /**
     * Implementations are expected to store the view model in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable right.apps.photo.map.ui.filter.presenter.PhotoServiceItemViewExtension viewModel);

    @Nullable
    public right.apps.photo.map.ui.filter.presenter.PhotoServiceItemViewExtension getViewModel() {
        // Returns the view model last set, or null before any set.
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; attachToRoot decides whether the new row is
     * added to root.
     */
    @NonNull
    public static ListPhotoserviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(
          inflater,
          root,
          attachToRoot,
          androidx.databinding.DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static ListPhotoserviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with this layout id, so the returned binding always matches
        // list_photoservice_item.
        return inflateInternal(
          inflater,
          right.apps.photo.map.R.layout.list_photoservice_item,
          root,
          attachToRoot,
          bindingComponent
        );
    }

    @NonNull
    public static ListPhotoserviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(
          inflater,
          androidx.databinding.DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static ListPhotoserviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached row whose layout parameters come
        // from no parent.
        return inflateInternal(
          inflater,
          right.apps.photo.map.R.layout.list_photoservice_item,
          null,
          false,
          bindingComponent
        );
    }

    /**
     * Wraps an already inflated row using the default component.
     */
    public static ListPhotoserviceItemBinding bind(@NonNull View root) {
        return bind(
            root,
            androidx.databinding.DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ListPhotoserviceItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from list_photoservice_item.
        return (ListPhotoserviceItemBinding) bind(
            bindingComponent,
            root,
            right.apps.photo.map.R.layout.list_photoservice_item
        );
    }
}
