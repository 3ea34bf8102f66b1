/*
 * Abstract PagerAdapter whose setPrimaryItem override only forwards to setPrimaryItem_, which
 * calls the framework's implementation.
 */
package right.apps.photo.map.ui.common.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class PagerAdapterFixed extends PagerAdapter {

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        setPrimaryItem_(container, position, object);
    }

    public void setPrimaryItem_(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

}
