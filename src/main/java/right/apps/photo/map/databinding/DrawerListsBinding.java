/*
 * Gives typed access to the drawer_lists layout, exposing its RecyclerView as
 * navigationListsRecycler; the layout has no variables. The inflate overloads create the tree from
 * R.layout.drawer_lists, and the bind overloads wrap a view that is already inflated. Each short
 * overload passes DataBindingUtil's default component to the deprecated overload that takes one
 * explicitly.
 */
package right.apps.photo.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import right.apps.photo.map.R;

public abstract class DrawerListsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView navigationListsRecycler;

  protected DrawerListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView navigationListsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is assigned once and marked non-null, so callers such as adapter setup can use it
    // directly.
    this.navigationListsRecycler = navigationListsRecycler;
  }

  @NonNull
  public static DrawerListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerListsBinding>inflateInternal(inflater, R.layout.drawer_lists, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<DrawerListsBinding>inflateInternal(inflater, R.layout.drawer_lists, null, false, component);
  }

  public static DrawerListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerListsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from drawer_lists.
    return (DrawerListsBinding)bind(component, view, R.layout.drawer_lists);
  }
}
