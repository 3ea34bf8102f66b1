/*
 * Declares, for the imagegallery_viewpage layout, public fields for its views with ids, plus a
 * bindable page view model whose setter a subclass supplies. The inflate overloads create the
 * views from that layout, and bind attaches to a root already inflated from it. Overloads without
 * a component pass the default component, and the ones that take a component are marked
 * deprecated.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPageViewExtension;

import uk.co.senab.photoview.PhotoView;

public abstract class ImagegalleryViewpageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppCompatTextView authorName;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final CheckableButton favorite;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final AppCompatButton navigate;

  @NonNull
  public final AppCompatButton onMap;

  @NonNull
  public final AppCompatButton original;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass's setViewModel. getViewModel returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected PageGalleryViewPageViewExtension mViewModel;

  /**
   * Only stores the views it is handed, which the subclass has already cast from its slot array.
   * _localFieldCount tells the base class how many observables the subclass may listen to.
   */
  protected ImagegalleryViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, AppCompatTextView authorName, LinearLayout buttons,
      AppCompatTextView date, CheckableButton favorite, PhotoView imageView, AppCompatButton navigate,
      AppCompatButton onMap, AppCompatButton original, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.authorName = authorName;
    this.buttons = buttons;
    this.date = date;
    this.favorite = favorite;
    this.imageView = imageView;
    this.navigate = navigate;
    this.onMap = onMap;
    this.original = original;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable PageGalleryViewPageViewExtension viewModel);

  @Nullable
  public PageGalleryViewPageViewExtension getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImagegalleryViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagegalleryViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ImagegalleryViewpageBinding)inflateInternal(inflater, R.layout.imagegallery_viewpage, root, attachToRoot, component));
  }

  @NonNull
  public static ImagegalleryViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagegalleryViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ImagegalleryViewpageBinding)inflateInternal(inflater, R.layout.imagegallery_viewpage, null, false, component));
  }

  /**
   * view must be the root of an inflated imagegallery_viewpage layout for the cast to hold.
   */
  public static ImagegalleryViewpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagegalleryViewpageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagegalleryViewpageBinding)bind(component, view, R.layout.imagegallery_viewpage);
  }
}
