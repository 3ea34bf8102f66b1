/*
 * Contract for one item type: create a holder for it and bind an item into it.
 */
package right.apps.photo.map.ui.common.view.partedadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface AdapterPart {
    fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any)
}
