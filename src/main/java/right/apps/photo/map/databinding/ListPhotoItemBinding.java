/*
 * Declares the photo list item binding: nine public view references for the row and a
 * ListPhotoItemViewExtension view model in mViewModel. The views are the author, the date, the
 * favorite toggle, the image, three action buttons, the button bar and the progress bar. Static
 * inflate and bind overloads resolve the list_photo_item layout; those that take no component fill
 * in DataBindingUtil's default component and delegate to the deprecated ones, which cast the
 * result. setViewModel is abstract, so storing a view model and reacting to it are left to a
 * subclass.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import right.apps.photo.map.R;
import right.apps.photo.map.ui.common.androidview.CheckableButton;
import right.apps.photo.map.ui.listgallery.view.ListPhotoItemViewExtension;

public abstract class ListPhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView authorName;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final CheckableButton favorite;
    @NonNull
    public final ImageView image;
    @NonNull
    public final AppCompatButton navigate;
    @NonNull
    public final AppCompatButton onMap;
    @NonNull
    public final AppCompatButton original;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Readable through getViewModel; it stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected ListPhotoItemViewExtension mViewModel;
    /**
     * Each view argument is stored as given. _localFieldCount tells the base class how many
     * observable fields a subclass may subscribe to.
     */
    protected ListPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView authorName, LinearLayout buttons, AppCompatTextView date, CheckableButton favorite, ImageView image, AppCompatButton navigate, AppCompatButton onMap, AppCompatButton original, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.buttons = buttons;
        this.date = date;
        this.favorite = favorite;
        this.image = image;
        this.navigate = navigate;
        this.onMap = onMap;
        this.original = original;
        this.progressBar = progressBar;
    }
    public abstract void setViewModel(@Nullable ListPhotoItemViewExtension ViewModel);
    @Nullable
    public ListPhotoItemViewExtension getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListPhotoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListPhotoItemBinding inflate(LayoutInflater inflater, @Nullable Object Component) {
        // A null parent with attachToRoot false leaves the inflated row detached for the caller to
        // place.
        return (ListPhotoItemBinding)inflateInternal(inflater, R.layout.list_photo_item, null, false, Component);
    }
    @NonNull
    public static ListPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object Component) {
        // root supplies layout parameters, and the row is added to root only when attachToRoot is
        // true.
        return (ListPhotoItemBinding)inflateInternal(inflater, R.layout.list_photo_item, root, attachToRoot, Component);
    }
    @NonNull
    public static ListPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListPhotoItemBinding bind(@NonNull View view, @Nullable Object Component) {
        // Wraps a view already inflated from list_photo_item instead of inflating a new one, and
        // casts the result to this type.
        return (ListPhotoItemBinding)bind(Component, view, R.layout.list_photo_item);
    }
}
