/*
 * Gives each view holder its own widget from the provider and builds the widget's view under the
 * parent. On bind, it passes the item to the widget's setData.
 */
package right.apps.photo.map.ui.common.view.partedadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import right.apps.photo.map.BaseContext

class WidgetAdapterPart<DATA, WIDGET : AdapterWidget<in DATA>>
@Inject
constructor(
        private val baseContext: BaseContext,
        private val widgetProvider: Provider<WIDGET>
) : AdapterPart {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as WidgetViewHolder<*>)
                .run {
                    (holder.widget as AdapterWidget<DATA>)
                            .setData(item as DATA)
                }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val widget = widgetProvider.get()
        val view = widget.getView(baseContext, parent)
        return WidgetViewHolder(widget, view)

    }
}
