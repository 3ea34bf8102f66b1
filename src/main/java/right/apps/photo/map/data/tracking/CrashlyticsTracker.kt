/*
 * Reports screen views, shares and logins to Crashlytics Answers; the filter events are overridden
 * with empty bodies, so they send nothing. trackScreen also stores the screen name as a
 * Crashlytics key, so later crash reports carry the last screen passed in.
 */
package right.apps.photo.map.data.tracking

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.ContentViewEvent
import com.crashlytics.android.answers.LoginEvent
import com.crashlytics.android.answers.ShareEvent

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.model.PhotoService

@Singleton
class CrashlyticsTracker @Inject constructor() : AllTrackerContract {

    override fun trackOnlyFavorites(onlyFavorites: Boolean) {
    }

    override fun trackPhotoServices(services: MutableList<PhotoService>) {
    }

    override fun trackRadius(radius: Int) {
    }

    override fun trackScreen(screenName: String) {
        Crashlytics.setString("SCREEN_NAME",screenName)
        Answers.getInstance().logContentView(ContentViewEvent().putContentName(screenName).putContentType("Screen"))
    }

    override fun trackShares() {
        Answers.getInstance().logShare(ShareEvent())
    }

    override fun trackLogin(provider: String) {
        // Every login is logged as successful, with the provider string as the login method.
        Answers.getInstance().logLogin(LoginEvent().putMethod(provider).putSuccess(true))
    }

}
