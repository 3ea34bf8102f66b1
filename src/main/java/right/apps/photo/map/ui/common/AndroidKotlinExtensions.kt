/*
 * Extension functions that compare an adapter's old and new item lists and turn the differences
 * into RecyclerView removal and insertion notifications.
 */
package right.apps.photo.map.ui.common

import right.apps.photo.map.ui.common.view.partedadapter.PartedRecyclerViewAdapter

fun PartedRecyclerViewAdapter.findRemovedInserted(newItems: List<Any>, oldItems: List<Any>): Pair<Set<Any>, Set<Any>> {
    // subtract returns sets, so duplicates collapse and items are matched by equals; removed keeps
    // old-list order and inserted keeps new-list order.
    val removed = oldItems.subtract(newItems)
    val inserted = newItems.subtract(oldItems)
    return Pair(removed, inserted)
}

fun PartedRecyclerViewAdapter.applyChanges(
        newItems: List<Any>,
        oldItems: List<Any>,
        removedItemCallback: ((Any) -> Unit)? = null,
        insertedItemCallback: ((Any) -> Unit)? = null
) {
    synchronized(this) {
        // With no old items there is nothing to diff, so the whole adapter is refreshed. Example:
        // old [a,b,c] and new [b,d] notify c removed at 2, then a at 0, then d inserted at 1.
        if (oldItems.isNotEmpty()) {
            val (removed, inserted) = findRemovedInserted(newItems, oldItems)
            // Removed from the last old position to the first, so each index is still valid when
            // it is notified.
            for (item in removed.sortedByDescending { oldItems.indexOf(it) }) {
                notifyItemRemoved(oldItems.indexOf(item))
                removedItemCallback?.invoke(item)
            }
            for (item in inserted) {
                notifyItemInserted(newItems.indexOf(item))
                insertedItemCallback?.invoke(item)
            }
        } else {
            notifyDataSetChanged()
        }
    }
}
