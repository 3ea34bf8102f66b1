/*
 * Resolves the toggle-button bar's one layout to its binding. getDataBinder checks the layout id,
 * then the root view's tag, and builds a TbbContainerBindingImpl. getLayoutId maps that tag back
 * to the id. Unknown layouts yield null or 0, so a merged mapper can ask the other mappers, and
 * collectDependencies adds the base adapters mapper to that merge.
 */
package anton.torletra.weltn24.togglebuttonbar;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import anton.torletra.weltn24.togglebuttonbar.databinding.TbbContainerBindingImpl;

/**
 * Maps the toggle-button bar's only data-bound layout, tbb_container, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id falls through to null, so the caller moves on to the next mapper.
    if (layoutId == R.layout.tbb_container) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the tag recorded for tbb_container is accepted. Any other tag means the view did not
      // come from this layout, so it is rejected instead of bound.
      if("layout/tbb_container_0".equals(tag)) {
        return new TbbContainerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for tbb_container is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so this overload returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/tbb_container_0".equals(tag) ? R.layout.tbb_container : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the all-properties id, has a name here; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
