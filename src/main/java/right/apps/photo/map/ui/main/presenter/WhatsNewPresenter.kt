/*
 * Chooses what the what's-new view shows when the activity is created, from the mode stored in
 * shared preferences: a matching mode opens the onboarding, pre-release or one of two update
 * screens, and MODE_NONE makes the view finish. The screen and whatsNew references are lateinit
 * fields that are set from outside after injection.
 */
package right.apps.photo.map.ui.main.presenter

import android.os.Bundle

import javax.inject.Inject

import right.apps.photo.map.data.common.AppSharedPreferences
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.MainLifecycleDelegate
import right.apps.photo.map.ui.main.view.MainScreenContract
import right.apps.photo.map.ui.main.view.WhatsNewEventsDelegate
import right.apps.photo.map.ui.main.view.WhatsNewViewExtContract

@ActivityScope
class WhatsNewPresenter @Inject constructor(
        private val appPrefs: AppSharedPreferences
) : MainLifecycleDelegate,
    WhatsNewEventsDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // whatsNew must be assigned before onCreate runs, or the lateinit read throws.
        // There is no else branch, so a stored value matching no constant shows nothing and does
        // not finish.
        when (appPrefs.whatsNewMode) {
            MODE_ONBOARDING -> whatsNew.showOnboarding()
            MODE_PRERELEASE -> whatsNew.showPreRelease()
            MODE_UPDATE_40 -> whatsNew.showUpdate40()
            MODE_UPDATE_42 -> whatsNew.showUpdate42()
            MODE_NONE -> whatsNew.finish()
        }
    }

    override fun finishOnboarding() {
        // Storing MODE_NONE means that the next onCreate takes the finish branch and shows no
        // screen again.
        appPrefs.whatsNewMode = MODE_NONE
    }

    /**
     * The when statement compares Strings by equality, so the stored preference must hold exactly
     * one of these values to be shown.
     */
    companion object {
        val MODE_ONBOARDING = "MODE_ONBOARDING"
        val MODE_PRERELEASE = "MODE_PRERELEASE"
        val MODE_UPDATE_40 = "MODE_UPDATE_40"
        val MODE_UPDATE_42 = "MODE_UDPATE_42"
        val MODE_NONE = "MODE_NONE"
    }

    lateinit var screen: MainScreenContract
    lateinit var whatsNew: WhatsNewViewExtContract
}
