/*
 * Holder that pairs a row's view with the widget that built it, so binding can reach the widget.
 */
package right.apps.photo.map.ui.common.view.partedadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import right.apps.photo.map.ui.common.view.Widget

class WidgetViewHolder<T : Widget>(
        val widget: T,
        view: View
) : RecyclerView.ViewHolder(view)
