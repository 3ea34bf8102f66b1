/*
 * Shows one photo inside the gallery pager. doInjections reads binding, so createView must have
 * inflated it first. After injection it gives three buttons white icons and links the presenter
 * and the view extension in both directions. It then asks the presenter to display the photo and
 * loads a banner ad, picking the placement from adIndex. Hiding the page resets the zoom, and
 * closeGallery finishes the whole activity.
 */
package right.apps.photo.map.ui.gallery.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import androidx.annotation.StringRes

import com.mikepenz.community_material_typeface_library.CommunityMaterial
import com.mikepenz.iconics.IconicsDrawable

import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.databinding.ImagegalleryViewpageBinding
import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.common.view.LifecycleViewPage
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate
import right.apps.photo.map.ui.gallery.presenter.PageGalleryViewPagePresenter
import right.apps.photo.map.ui.googlemaps.view.AdViewExt

class PageGalleryViewPage(
    baseActivity: BaseActivity, val image: Photo, val adIndex: Int
) : LifecycleViewPage(baseActivity), PageGalleryViewPageContract {


  @Inject
  lateinit var adViewExt: AdViewExt

  @Inject
  lateinit var presenter: PageGalleryViewPagePresenter

  @Inject
  lateinit var extension: PageGalleryViewPageViewExtension

  lateinit var binding: ImagegalleryViewpageBinding

  override fun doInjections(activityComponent: ActivityComponent) {
    activityComponent.injectTo(this)
    setMainLifecycleDelegates(listOf<MainLifecycleDelegate>(adViewExt, presenter))
    binding.apply {
      // The icon goes in the start (left) slot, and the three nulls leave the top, right and
      // bottom slots empty.
      onMap.setCompoundDrawables(
          IconicsDrawable(onMap.context).icon(CommunityMaterial.Icon.cmd_image_area_close)
              .color(Color.WHITE).sizeDp(18), null, null, null
      )
      navigate.setCompoundDrawables(
          IconicsDrawable(navigate.context).icon(CommunityMaterial.Icon.cmd_compass_outline)
              .color(Color.WHITE).sizeDp(18), null, null, null
      )
      original.setCompoundDrawables(
          IconicsDrawable(original.context).icon(CommunityMaterial.Icon.cmd_share)
              .color(Color.WHITE).sizeDp(18), null, null, null
      )

      // All wiring happens before displayGalleryPage, so the presenter already has its view and
      // extension when it begins showing the photo.
      extension.setViews(imageView, favorite)
      binding.viewModel = extension
      presenter.view = this@PageGalleryViewPage
      extension.eventsDelegate = presenter
      presenter.imageGalleryViewExtension = extension
      presenter.displayGalleryPage(image)

      binding.apply {
        adViewExt.setAdView(
            adView,
            root.context.getString(adPlacement(adIndex))
        )
      }
    }
  }

  override val title: Int? = 0

  @SuppressLint("InflateParams")
  override fun createView(context: Context, parent: ViewGroup?): View {
    // Inflated with no parent and the parent argument is unused, which is why the InflateParams
    // suppression is needed.
    binding = ImagegalleryViewpageBinding.inflate(LayoutInflater.from(context))
    return binding.root
  }

  override fun onHidden() {
    super.onHidden()
    // Because zoom resets here, a page the user returns to shows the photo unzoomed.
    extension.resetZoom()
  }

  override fun closeGallery() {
    baseActivity.finish()
  }

  @StringRes
  private fun adPlacement(index: Int): Int {
    return when (index) {
      0 -> R.string.admob_banner_bottom_gallery_1
      1 -> R.string.admob_banner_bottom_gallery_2
      2 -> R.string.admob_banner_bottom_gallery_3
      else -> R.string.admob_banner_bottom_gallery_1
    }
  }
}
