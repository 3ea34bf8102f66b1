/*
 * An adapter widget for one photo-service row. createView inflates the binding, makes the view
 * extension its view model and hands it the icon and switch. setData then fills that extension
 * from a PhotoService, so createView must come first, because the binding is lateinit.
 */
package right.apps.photo.map.ui.filter.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import right.apps.photo.map.data.common.model.PhotoService
import right.apps.photo.map.databinding.ListPhotoserviceItemBinding
import right.apps.photo.map.ui.common.view.partedadapter.AdapterWidget
import javax.inject.Inject

class PhotoServiceItemWidget @Inject constructor(
        private val inflater: LayoutInflater,
        private val itemViewExtension: PhotoServiceItemViewExtension
) : AdapterWidget<PhotoService>() {

    private lateinit var binding: ListPhotoserviceItemBinding

    override fun setData(data: PhotoService) {
        // dataClass is set on every bind to mark this widget's data type as PhotoService.
        dataClass = PhotoService::class
        itemViewExtension.setPhotoService(data)
        // Applies the new name and checked values to the views at once instead of on the next
        // frame.
        binding.executePendingBindings()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = ListPhotoserviceItemBinding.inflate(inflater, parent, false)
        binding.viewModel = itemViewExtension
        itemViewExtension.setViews(binding.icon, binding.toggle)
        return binding.root
    }

}
