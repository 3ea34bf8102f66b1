/*
 * Binding type for a_image_gallery, with public fields for the progress bar, the pager and the
 * nested toolbar binding. Every inflate and bind overload ends in inflateInternal or the base bind
 * with R.layout.a_image_gallery. Overloads without a component use DataBindingUtil's default one.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import right.apps.photo.map.R;

/**
 * Binding for a_image_gallery: the included toolbar, the photo pager and its progress bar.
 */
public abstract class AImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected AImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ToolbarBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    // Registers the nested toolbar so the rebinds it requests go through this binding. The Impl
    // then forwards invalidation, pending checks, lifecycle owner and execution to it.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AImageGalleryBinding>inflateInternal(inflater, R.layout.a_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static AImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated unattached; adding the root
    // view is left to the caller.
    return ViewDataBinding.<AImageGalleryBinding>inflateInternal(inflater, R.layout.a_image_gallery, null, false, component);
  }

  public static AImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding through the mapper for this layout id, and the result is
    // then cast to this type.
    return (AImageGalleryBinding)bind(component, view, R.layout.a_image_gallery);
  }
}
