/*
 * Drives the gallery's view pager. setViews attaches the injected adapter and a page-change
 * listener that records the selected position and forwards it to eventsDelegate. displayImages
 * hides the progress bar and builds one page per photo, and showImageAt jumps to a page.
 * shareLoaded is an observable flag that the share-progress methods toggle. Every method except
 * the share toggles reads the lateinit viewPager or progress, so setViews must run before any of
 * them, including onDestroy.
 */
package right.apps.photo.map.ui.gallery.view

import android.view.View
import android.widget.ProgressBar

import androidx.databinding.ObservableField

import javax.inject.Inject

import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension
import right.apps.photo.map.ui.common.view.ViewPagerAdapter

/**
 *
 * Shows the gallery images in a view pager. Each page gets one of three
 * ad placements, chosen by its index modulo 3.
 */

@ActivityScope
class PageGalleryViewExtension @Inject constructor() : EventsDelegatingViewExtension<ImageGalleryDelegate>,
    PageGalleryViewExtensionContract {

  /**
   * When this is null, selections still update selectedPage but nobody is notified.
   */
  override var eventsDelegate: ImageGalleryDelegate? = null

  @Inject
  lateinit var activity: BaseActivity

  @Inject
  lateinit var viewPageAdapter: ViewPagerAdapter
  var shareLoaded: ObservableField<Boolean>
  private lateinit var viewPager: androidx.viewpager.widget.ViewPager
  private lateinit var progress: ProgressBar

  init {
    // Starts true, meaning no share is in progress; showShareProgress flips it to false.
    shareLoaded = ObservableField(true)
  }


  private var selectedPage: Int = 0
  private lateinit var pageSelectedCallback: PageSelectedCallback

  /**
   * Adapts ViewPager's three-callback listener to a single lambda and ignores scroll events.
   */
  inner class PageSelectedCallback(
      val onPageSelectedCallback: (position: Int) -> Unit
  ) : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = Unit
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
      onPageSelectedCallback.invoke(position)
    }
  }


  fun setViews(
      viewPager: androidx.viewpager.widget.ViewPager,
      progress: ProgressBar
  ) {
    this.viewPager = viewPager
    this.progress = progress
    viewPager.adapter = viewPageAdapter
    // Kept in a field so that onDestroy can remove this exact listener instance.
    pageSelectedCallback = PageSelectedCallback {
      selectedPage = it
      eventsDelegate?.pageSelected(it)
    }
    viewPager.addOnPageChangeListener(pageSelectedCallback)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Each page is destroyed before the list is emptied, so no page is dropped while it still
    // holds its resources.
    viewPageAdapter.pages.forEach { it.onDestroy() }
    viewPageAdapter.pages = emptyList()
    viewPager.removeOnPageChangeListener(pageSelectedCallback)
  }

  override fun showShareProgress() {
    shareLoaded.set(false)
  }

  override fun hideShareProgress() {
    shareLoaded.set(true)
  }


  override fun showImageAt(index: Int) {
    // Passing false switches off the smooth-scroll animation.
    viewPager.setCurrentItem(index, false)
  }

  override fun displayImages(imageList: List<Photo>) {
    progress.visibility = View.GONE
    // With five photos, ad indices run 0, 1, 2, 0, 1.
    viewPageAdapter.pages = imageList.mapIndexed { i, image ->
      PageGalleryViewPage(baseActivity = activity, image = image, adIndex = (i % 3))
    }
  }
}
