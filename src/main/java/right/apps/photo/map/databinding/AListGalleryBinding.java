/*
 * Binding type for a_list_gallery: public fields for the progress bar, the photo RecyclerView and
 * the nested toolbar binding. Each inflate overload goes through inflateInternal with
 * R.layout.a_list_gallery, and each bind overload goes through the base bind. Overloads with no
 * component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import right.apps.photo.map.R;

/**
 * Binding for a_list_gallery: the included toolbar, the photo list and its progress bar.
 */
public abstract class AListGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ToolbarBinding toolbar;

  protected AListGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerList, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
    // Marks the toolbar binding as contained by this one, so its rebind requests are routed
    // through this binding. The Impl relies on this when it forwards invalidation and execution.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AListGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AListGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AListGalleryBinding>inflateInternal(inflater, R.layout.a_list_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static AListGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AListGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give an unattached view tree that the caller places
    // itself.
    return ViewDataBinding.<AListGalleryBinding>inflateInternal(inflater, R.layout.a_list_gallery, null, false, component);
  }

  public static AListGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AListGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding through the mapper registered for R.layout.a_list_gallery,
    // then casts it to this type.
    return (AListGalleryBinding)bind(component, view, R.layout.a_list_gallery);
  }
}
