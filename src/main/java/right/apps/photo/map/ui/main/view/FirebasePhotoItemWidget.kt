/*
 * Inflates one list row through a generated data binding and hands each FirebasePhotoListMeta to
 * that binding as its model.
 */
package right.apps.photo.map.ui.main.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import right.apps.photo.map.data.common.model.FirebasePhotoListMeta
import right.apps.photo.map.databinding.ListFirebaselistItemBinding
import right.apps.photo.map.ui.common.view.partedadapter.AdapterWidget

class FirebasePhotoItemWidget @Inject constructor(private val inflater: LayoutInflater) : AdapterWidget<FirebasePhotoListMeta>() {

    private lateinit var binding: ListFirebaselistItemBinding

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = ListFirebaselistItemBinding.inflate(inflater, parent, false)

        return binding.root
    }

    /**
     * Needs createView to have run first, because binding is lateinit and would throw otherwise;
     * every call also records FirebasePhotoListMeta as dataClass.
     */
    override fun setData(photoListMeta: FirebasePhotoListMeta) {
        dataClass = FirebasePhotoListMeta::class
        binding.model = photoListMeta
    }
}
