/*
 * Widget that a WidgetAdapterPart fills with one item through setData on each bind.
 */
package right.apps.photo.map.ui.common.view.partedadapter

import kotlin.reflect.KClass
import right.apps.photo.map.ui.common.view.Widget

abstract class AdapterWidget<DATA> : Widget() {

    var dataClass: KClass<*>? = null

    abstract fun setData(photoListMeta: DATA)

}
