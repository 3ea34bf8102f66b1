/*
 * Declares the view references and static factory methods for the Firebase list item layout, with
 * a FirebasePhotoListMeta model held in mModel. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads resolve list_firebaselist_item and cast the resulting binding, while setModel is
 * left to a concrete subclass.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.data.common.model.FirebasePhotoListMeta;

public abstract class ListFirebaselistItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton settingsButton;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Written by the subclass's setModel; getModel only returns it, and it is null until a model
     * is set.
     */
    @Bindable
    protected FirebasePhotoListMeta mModel;
    /**
     * Stores the two views as passed. _localFieldCount tells the base class how many observable
     * fields the subclass may subscribe to.
     */
    protected ListFirebaselistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton settingsButton, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsButton = settingsButton;
        this.title = title;
    }
    public abstract void setModel(@Nullable FirebasePhotoListMeta Model);
    @Nullable
    public FirebasePhotoListMeta getModel() {
        return mModel;
    }
    @NonNull
    public static ListFirebaselistItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListFirebaselistItemBinding inflate(LayoutInflater inflater, @Nullable Object Component) {
        // A null parent with attachToRoot false leaves the inflated row detached, so the caller
        // must add it to a container.
        return (ListFirebaselistItemBinding)inflateInternal(inflater, right.apps.photo.map.R.layout.list_firebaselist_item, null, false, Component);
    }
    @NonNull
    public static ListFirebaselistItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListFirebaselistItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object Component) {
        // With a parent and attachToRoot true the row is added to root; with false, root only
        // supplies layout parameters.
        return (ListFirebaselistItemBinding)inflateInternal(inflater, right.apps.photo.map.R.layout.list_firebaselist_item, root, attachToRoot, Component);
    }
    @NonNull
    public static ListFirebaselistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListFirebaselistItemBinding bind(@NonNull View view, @Nullable Object Component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ListFirebaselistItemBinding)bind(Component, view, right.apps.photo.map.R.layout.list_firebaselist_item);
    }
}
