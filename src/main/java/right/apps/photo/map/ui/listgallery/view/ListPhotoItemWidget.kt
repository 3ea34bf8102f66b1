/*
 * Creates and fills one photo row for a parted adapter using data binding. createView inflates the
 * layout and makes the view extension its view model. It then sets white 18dp icons on three
 * buttons and passes the image and favorite views to the extension. setData pushes a photo into
 * the extension and flushes the bindings at once. createView must run before setData, because
 * binding is lateinit and the extension needs its views. The injected presenter receives every
 * item event.
 */
package right.apps.photo.map.ui.listgallery.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.community_material_typeface_library.CommunityMaterial
import com.mikepenz.iconics.IconicsDrawable
import javax.inject.Inject
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.databinding.ListPhotoItemBinding
import right.apps.photo.map.ui.listgallery.presenter.ListPhotoItemPresenter
import right.apps.photo.map.ui.common.view.partedadapter.AdapterWidget

class ListPhotoItemWidget @Inject constructor(
    private val inflater: LayoutInflater,
    private val presenter: ListPhotoItemPresenter,
    private val listPhotoItemViewExtension: ListPhotoItemViewExtension
) : AdapterWidget<Photo>() {

    private lateinit var binding: ListPhotoItemBinding

    /**
     * The presenter is wired as delegate at construction, so clicks reach it as soon as the row is
     * shown.
     */
    init {
        this.listPhotoItemViewExtension.eventsDelegate = presenter
    }

    override fun setData(photoListMeta: Photo) {
        dataClass = Photo::class
        listPhotoItemViewExtension.setPhoto(photoListMeta)
        // Running the pending bindings now applies the new photo's fields in this call instead of
        // on a later frame.
        binding.executePendingBindings()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {

        // The layout is inflated without attaching it to the parent, and the returned root is left
        // for the caller to add.
        binding = ListPhotoItemBinding.inflate(inflater, parent, false)
        binding.viewModel = listPhotoItemViewExtension

        with(binding) {

            with(onMap) {
                setCompoundDrawables(
                    IconicsDrawable(this.context)
                        .icon(CommunityMaterial.Icon.cmd_image_area_close)
                        .color(Color.WHITE)
                        .sizeDp(18),
                    null,
                    null,
                    null
                )
            }

            with(navigate) {
                setCompoundDrawables(
                    IconicsDrawable(this.context)
                        .icon(CommunityMaterial.Icon.cmd_compass_outline)
                        .color(Color.WHITE)
                        .sizeDp(18),
                    null,
                    null,
                    null
                )
            }

            with(original) {
                setCompoundDrawables(
                    IconicsDrawable(this.context)
                        .icon(CommunityMaterial.Icon.cmd_share)
                        .color(Color.WHITE)
                        .sizeDp(18),
                    null,
                    null,
                    null
                )
            }

            // This hands over the views that setPhoto needs. It must stay inside createView,
            // before any setData call.
            listPhotoItemViewExtension.setViews(
                image,
                favorite
            )
        }

        return binding.root
    }
}
