/*
 * Sends each tracking call as a Google Analytics hit through the injected Tracker. Screen views
 * set the screen name on the tracker before sending a ScreenView hit, so that name also stays on
 * the tracker for later hits. Every other call sends an event hit with a TrackingCategory
 * category, an action, a label and a numeric value.
 */
package right.apps.photo.map.data.tracking

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.model.PhotoService

@Singleton
class GATracker @Inject constructor(private val gaTracker: Tracker) : AllTrackerContract {

    override fun trackScreen(screenName: String) {
        gaTracker.setScreenName(screenName)
        gaTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun trackRadius(radius: Int) {
        // The radius becomes the event value, widened to Long; for example, 500 gives value 500
        // under action "used" and label "radius".
        gaTracker.send(
                HitBuilders.EventBuilder()
                        .setCategory(TrackingCategory.FILTERS)
                        .setAction("used")
                        .setLabel("radius")
                        .setValue(radius.toLong())
                        .build())
    }
    override fun trackShares() {
        // The value is fixed at 1, so summing event values counts the shares.
        gaTracker.send(
                HitBuilders.EventBuilder()
                        .setCategory(TrackingCategory.INTERACTION)
                        .setAction("share")
                        .setLabel("share")
                        .setValue(1)
                        .build())
    }

    override fun trackPhotoServices(services: MutableList<PhotoService>) {
        // only the checked services are tracked
        val checkedServiceNames = services
                .filter { it.checked }
                .map { it.name }
                .joinToString("+")

        // The label is the joined names, such as "A+C", or an empty string when nothing is
        // checked; the value is always 1.
        gaTracker.send(
                HitBuilders.EventBuilder()
                        .setCategory(TrackingCategory.FILTERS)
                        .setAction("PhotoServices")
                        .setLabel(checkedServiceNames)
                        .setValue(1)
                        .build())
    }

    override fun trackOnlyFavorites(onlyFavorites: Boolean) {
        // true gives value 1 and false gives 0; the action is "used", as in trackRadius, and only
        // the label tells the two apart.
        gaTracker.send(
                HitBuilders.EventBuilder()
                        .setCategory(TrackingCategory.FILTERS)
                        .setAction("used")
                        .setLabel("onlyFavorites")
                        .setValue(if (onlyFavorites) 1 else 0)
                        .build())
    }

    override fun trackLogin(provider: String) {
        // The provider string is the label, and each login adds a value of 1.
        gaTracker.send(
                HitBuilders.EventBuilder()
                        .setCategory(TrackingCategory.SOCIAL)
                        .setAction("login")
                        .setLabel(provider)
                        .setValue(1)
                        .build())
    }
}
