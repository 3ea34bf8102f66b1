/*
 * Turns each tracking call into a Firebase Analytics event, building a fresh Bundle for each call.
 * Radius, only-favorites and share calls are all logged as SELECT_CONTENT and told apart by
 * CONTENT_TYPE. Screen views use VIEW_ITEM with the SCREEN category, and logins use LOGIN.
 */
package right.apps.photo.map.data.tracking

import android.os.Bundle

import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.model.PhotoService

@Singleton
class FirebaseTracker @Inject constructor(private val firebase: FirebaseAnalytics) : AllTrackerContract {
    override fun trackScreen(screenName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, TrackingCategory.SCREEN)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName)
        firebase.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        // This is the same key CrashlyticsTracker.trackScreen sets, so whichever call runs last
        // decides the stored value.
        Crashlytics.setString("SCREEN_NAME",screenName)
    }

    override fun trackPhotoServices(services: MutableList<PhotoService>) {
        val bundle = Bundle()
        // Only the checked services are joined, as in GATracker.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, services.filter { it.checked }.map { it.name }.joinToString("+"))
        // Example: services A (checked), B (unchecked) and C (checked) give "A+C", and none
        // checked gives an empty string. The event name is a custom string, not a
        // FirebaseAnalytics.Event constant.
        firebase.logEvent("Filter.PhotoServices", bundle)
    }

    override fun trackRadius(radius: Int) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Radius")
        bundle.putInt(FirebaseAnalytics.Param.VALUE, radius)
        firebase.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    override fun trackOnlyFavorites(onlyFavorites: Boolean) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "OnlyFavorites")
        // VALUE is put as a boolean here, while trackRadius puts an Int under the same key.
        bundle.putBoolean(FirebaseAnalytics.Param.VALUE, onlyFavorites)
        firebase.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    override fun trackShares() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Share")
        firebase.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    override fun trackLogin(provider: String) {
        val bundle = Bundle()
        // The provider goes under the SIGN_UP_METHOD parameter key.
        bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, provider)
        firebase.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }
}
