/*
 * Binding type for tbb_container, with the recycler as its one view field. Both inflate methods
 * end in inflateInternal with this layout id, which leads to the mapper above and so to
 * TbbContainerBindingImpl. The three-argument form only supplies the default component.
 */
package anton.torletra.weltn24.togglebuttonbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anton.torletra.weltn24.togglebuttonbar.R;

/**
 * Binding for tbb_container, whose root is the RecyclerView that shows the toggle buttons.
 */
public abstract class TbbContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tbbRecycler;

  protected TbbContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tbbRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbbRecycler = tbbRecycler;
  }

  @NonNull
  public static TbbContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbbContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned type, so the binding built for R.layout.tbb_container
    // is handed back as a TbbContainerBinding.
    return ViewDataBinding.<TbbContainerBinding>inflateInternal(inflater, R.layout.tbb_container, root, attachToRoot, component);
  }
}
