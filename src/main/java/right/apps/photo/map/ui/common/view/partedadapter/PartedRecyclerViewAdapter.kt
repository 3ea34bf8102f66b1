/*
 * Routes each item to the AdapterPart registered for its exact runtime class. The view type is
 * that part's position in the insertion-ordered parts map, and onCreateViewHolder turns the type
 * back into the part. Items whose class has no part get an empty FrameLayout holder and are never
 * bound.
 */
package right.apps.photo.map.ui.common.view.partedadapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.reflect.KClass
import right.apps.photo.map.BaseContext

class PartedRecyclerViewAdapter
@Inject
constructor(private val baseContext: BaseContext) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var parts: LinkedHashMap<KClass<*>, AdapterPart> = LinkedHashMap()
    var items: List<Any> = emptyList()
        set(value) {
            // Copies the list and does not notify, so callers must call a notify method after
            // assigning.
            field = ArrayList(value)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].run {
            parts[this::class]?.onBindViewHolder(holder, this)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder.adapterPosition.run {
            if (this > 0) {
                items[this]
            } else {

            }
        }
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != UNKNOWN_ITEM_TYPE) {
            // Example: with parts {A: p0, B: p1}, an item of class B gets type 1, so elementAt(1)
            // returns p1.
            parts.values.elementAt(viewType)
                    .onCreateViewHolder(parent)
        } else EmptyViewHolder(baseContext)
    }

    class EmptyViewHolder(context: Context) : RecyclerView.ViewHolder(FrameLayout(context))


    override fun getItemCount() = items.size

    companion object {
        val UNKNOWN_ITEM_TYPE = -1
    }

    // The view type is the index of the item's part in the parts map
    override fun getItemViewType(position: Int): Int {
        return items[position].run {
            parts
                    .get(this::class)
                    ?.run {
                        parts.values.indexOf(this)
                    } ?: UNKNOWN_ITEM_TYPE
        }
    }

    // Ids equal positions, so an item's id changes when it moves.
    override fun getItemId(position: Int) = position.toLong()

}
