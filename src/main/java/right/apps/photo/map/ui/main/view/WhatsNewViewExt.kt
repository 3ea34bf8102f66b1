/*
 * Runs guided overlay walkthroughs over the activity with ShowcaseView. Each show method builds a
 * material-style showcase with step-0 text and the bottom-left button placement, then attaches a
 * click listener. That listener switches on the shared `stage` counter to move the highlight to
 * later targets and finally calls finish. Finish hides the overlay, posts WhatsNewFinishedUIEvent
 * on the activity bus and tells eventsDelegate. The `showcase` and `stage` fields are shared by
 * every walkthrough, and `toolbar` must be set before any click that targets it.
 */
package right.apps.photo.map.ui.main.view

import android.content.res.Resources
import android.graphics.Point
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar

import com.github.amlcurran.showcaseview.ShowcaseView
import com.github.amlcurran.showcaseview.targets.Target
import com.github.amlcurran.showcaseview.targets.ViewTarget

import javax.inject.Inject

import right.apps.photo.map.R
import right.apps.photo.map.data.common.rx.bus.events.WhatsNewFinishedUIEvent
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.rx.ActivityBus
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.common.view.EventsDelegatingViewExtension

@ActivityScope
class WhatsNewViewExt @Inject constructor(
	private val baseActivity : BaseActivity,
	private val activityBus : ActivityBus,
	private val res : Resources
) : EventsDelegatingViewExtension<WhatsNewEventsDelegate>, WhatsNewViewExtContract {
	
	override var eventsDelegate : WhatsNewEventsDelegate? = null
	
	/**
	 * Read only inside click listeners, so it must be assigned before the user taps past step 0,
	 * or access throws UninitializedPropertyAccessException.
	 */
	lateinit var toolbar : Toolbar
	private var showcase : ShowcaseView? = null
	/**
	 * Counts clicks on the current showcase: each listener acts on the current value and then
	 * increments it. Stage 0 therefore means the step-0 text is on screen, and values past the
	 * last handled case do nothing.
	 */
	var stage = 0
	
	override fun showOnboarding() {
		showcase = ShowcaseView.Builder(baseActivity)
			.withMaterialShowcase()
			.setStyle(R.style.RightApps_Showcase)
			.setContentTitle(R.string.whatsnew_onboarding_step0_title)
			.setContentText(R.string.whatsnew_onboarding_step0_text)
			.setOnClickListener(onboardingClickListener)
			.build()
		setupOkButtonLeft()
	}
	
	override fun showPreRelease() {
		showcase = ShowcaseView.Builder(baseActivity)
			.withMaterialShowcase()
			.setStyle(R.style.RightApps_Showcase)
			.setContentTitle(R.string.whatsnew_prerelease_step0_title)
			.setContentText(R.string.whatsnew_prerelease_step0_text)
			.setOnClickListener {
				// Two clicks: at stage 0 the highlight moves to the navigation button, and at
				// stage 1 the walkthrough finishes.
				when (stage) {
					0    -> {
						showcase?.setTarget(navigationButtonViewTarget(toolbar))
						showcase?.setContentTitle(res.getString(R.string.whatsnew_prerelease_step1_title))
						showcase?.setContentText(res.getString(R.string.whatsnew_prerelease_step1_text))
					}
					1 -> finish()
				}
				stage++
			}
			.build()
		setupOkButtonLeft()
	}
	
	override fun showUpdate40() {
		showcase = ShowcaseView.Builder(baseActivity)
			.withMaterialShowcase()
			.setStyle(R.style.RightApps_Showcase)
			.setContentTitle(R.string.whatsnew_update40_step0_title)
			.setContentText(R.string.whatsnew_update40_step0_text)
			.setOnClickListener {
				// A single click at stage 0 ends the walkthrough, because this update has only one
				// step.
				if (stage == 0) finish()
				stage++
			}
			.build()
		setupOkButtonLeft()
	}
	
	override fun showUpdate42() {
		showcase = ShowcaseView.Builder(baseActivity)
			.withMaterialShowcase()
			.setStyle(R.style.RightApps_Showcase)
			.setContentTitle(R.string.whatsnew_update42_step0_title)
			.setContentText(R.string.whatsnew_update42_step0_text)
			.setOnClickListener {
				if (stage == 0) finish()
				stage++
			}
			.build()
		setupOkButtonLeft()
	}
	
	override fun finish() {
		// Hiding comes first, so the overlay is gone before listeners of the event or the delegate
		// react.
		showcase?.hide()
		activityBus.post(WhatsNewFinishedUIEvent())
		eventsDelegate?.finishOnboarding()
	}
	
	/**
	 * Five clicks: stages 0 to 3 each retarget the overlay (search action, filter button, terrain
	 * toggle, navigation button), and stage 4 finishes.
	 */
	private val onboardingClickListener = View.OnClickListener {
		when (stage) {
			0    -> {
				// getPoint looks up the search view each time the point is requested, rather than
				// once when this target is set.
				showcase?.setTarget(object : Target {
					override fun getPoint() : Point {
						return ViewTarget(toolbar.findViewById<View>(R.id.action_search)).point
					}
				})
				showcase?.setContentTitle(res.getString(R.string.whatsnew_onboarding_step1_title))
				showcase?.setContentText(res.getString(R.string.whatsnew_onboarding_step1_text))
			}
			1 -> {
				showcase?.setTarget(ViewTarget(baseActivity.findViewById(R.id.fab_filter)))
				// Touches are blocked only while the filter button is highlighted; stage 2 turns
				// this back off.
				showcase?.setBlocksTouches(true)
				showcase?.setContentTitle(res.getString(R.string.whatsnew_onboarding_step2_title))
				showcase?.setContentText(res.getString(R.string.whatsnew_onboarding_step2_text))
			}
			2 -> {
				showcase?.setTarget(ViewTarget(baseActivity.findViewById(R.id.terrain_toggle)))
				showcase?.setContentTitle(res.getString(R.string.whatsnew_onboarding_step3_title))
				showcase?.setContentText(res.getString(R.string.whatsnew_onboarding_step3_text))
				showcase?.setBlocksTouches(false)
			}
			3 -> {
				showcase?.setTarget(navigationButtonViewTarget(toolbar))
				showcase?.setContentTitle(res.getString(R.string.whatsnew_onboarding_step4_title))
				showcase?.setContentText(res.getString(R.string.whatsnew_onboarding_step4_text))
			}
			4 -> finish()
		}
		stage++
	}
	
	private fun setupOkButtonLeft() {
		// Place the showcase button at the bottom left corner
		val layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
			addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
			addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
			val margin = res.getDimensionPixelSize(R.dimen.space_16dp)
			// Left, right and bottom get the same margin and the top gets none; setMargins takes
			// left, top, right, bottom.
			setMargins(margin, 0, margin, margin)
		}
		showcase?.setButtonPosition(layoutParams)
	}
	
	/**
	 * Returns null when the lookup fails in any way, because every Throwable is caught and
	 * ignored.
	 */
	internal fun navigationButtonViewTarget(toolbar : Toolbar) : ViewTarget? {
		try {
			// Toolbar doesn't expose its navigation button, so read the private field
			val field = Toolbar::class.java.getDeclaredField("mNavButtonView")
			field.isAccessible = true
			// If the field holds null, this cast throws, and the catch below turns that into a
			// null result.
			val mNavButtonView = field.get(toolbar) as View
			return ViewTarget(mNavButtonView)
		} catch (t : Throwable) {
		}
		return null
	}
	
}
