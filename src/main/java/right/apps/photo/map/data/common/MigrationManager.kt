package right.apps.photo.map.data.common

import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.data.photoservices.PhotoServicesRepo
import right.apps.photo.map.ui.main.presenter.WhatsNewPresenter

@Singleton
class MigrationManager @Inject constructor(
        private val appPrefs: AppSharedPreferences,
        private val photoServicesRepo: PhotoServicesRepo) {

    /**
     * Data migration to ensure the new version can run on data stores from previous versions
     */
    fun safeMigration() {
        @Suppress("ConstantConditionIf")
        if (appPrefs.version == 0) {
            appPrefs.whatsNewMode = WhatsNewPresenter.MODE_ONBOARDING
            // a radius below 100 is taken to be in km and converted to m
            if (appPrefs.radius < 100) {
                appPrefs.radius = appPrefs.radius * 1000
            }
        }

        // Stored unconditionally, so the version-0 branch runs at most once.
        appPrefs.version = 46
    }
}
