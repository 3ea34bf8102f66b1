/*
 * Feeds a ViewPager from a list of LifecycleViewPage objects, using each page itself as the
 * pager's item key and its cached view as the content. Pages are attached hidden, and
 * setPrimaryItem_ shows or hides them as the current item changes. Saved state is one bundle per
 * page, tagged with the page id and matched back by id on restore.
 */
package right.apps.photo.map.ui.common.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import java.util.LinkedList
import javax.inject.Inject
import right.apps.photo.map.di.ActivityScope

@ActivityScope
open class ViewPagerAdapter
@Inject
constructor(val context: BaseActivity) : PagerAdapterFixed() {

    // Assigning a new list notifies the pager, so it reads the count and items again.
    var pages: List<LifecycleViewPage> = LinkedList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        val view = page.getView(context)
        // A page's view can still belong to an earlier pager, and adding a view that already has a
        // parent throws.
        if (view.parent != null) {
            (view.parent as ViewPager).removeView(view)
        }
        // Every page starts hidden; only setPrimaryItem_ makes it visible.
        page.onHidden()
        container.addView(view, 0)
        // The page, not its view, is the key that isViewFromObject and destroyItem receive.
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        view as LifecycleViewPage
        container.removeView(view.getView(context))
        view.destroyView()
    }

    private val savedPageStates: MutableList<Parcelable> = ArrayList()

    override fun saveState(): Parcelable? {
        val bundle = Bundle()
        savedPageStates.clear()
        pages.forEachIndexed { idx, page ->
            page.saveState()?.let {
                it.run {
                    putInt(BUNDLE_PAGE_ID, page.id)
                }
                savedPageStates.add(it)
            }
        }
        bundle.putParcelableArray(BUNDLE_KEY_STATES, savedPageStates.toTypedArray())
        return bundle
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        state?.run {
            (this as Bundle).classLoader = loader
            savedPageStates.clear()
            savedPageStates.addAll(this.getParcelableArray(BUNDLE_KEY_STATES))

            // Example: bundles tagged 3 and 5 go back to pages 3 and 5, and a page with id 4 gets
            // null. If ids repeat, the last bundle wins.
            val pagesMap = savedPageStates
                    .map { it as Bundle }
                    .map { it.getInt(BUNDLE_PAGE_ID) to it }
                    .toMap()

            pages.forEach {
                it.restoreState(pagesMap[it.id])
            }
        }

    }

    override fun getCount() = pages.size

    private var currentPrimaryItem: LifecycleViewPage? = null

    override fun setPrimaryItem_(container: ViewGroup, position: Int, incomingItem: Any?) {
        val item = incomingItem as? LifecycleViewPage
        if (item != currentPrimaryItem) {
            currentPrimaryItem?.onHidden()
            item?.onVisible()
            currentPrimaryItem = item
        }
    }

    override fun isViewFromObject(view: View, data: Any): Boolean {
        data as LifecycleViewPage
        return (data.getView(context)) == view
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pages[position].title?.run { context.getString(this) }
    }

    companion object {
        val BUNDLE_PAGE_ID = "page_id"
        val BUNDLE_KEY_STATES = "states"

    }

}
