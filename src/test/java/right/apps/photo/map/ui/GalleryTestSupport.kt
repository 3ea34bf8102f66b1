package right.apps.photo.map.ui

import android.content.Intent
import right.apps.photo.map.BaseContext
import right.apps.photo.map.waitFor
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.photos.PhotoRepoConfig
import right.apps.photo.map.ui.common.IntentProvider

/** Helpers shared by the gallery tests: a signed-in user (as the main screen leaves it), photos the Flickr stand-in serves around Berlin, and the navigator's intents. */
object GalleryTestSupport {

    fun berlin() = PhotoRepoConfig(52.52, 13.40, 20000).apply { setMode(false, true) }

    fun served(app: BaseContext, config: PhotoRepoConfig): List<Photo> {
        var signedIn = false
        app.appComponent.authManager().onCreate()
        app.appComponent.authManager().signIn().subscribe({}, { throw it }, { signedIn = true })
        waitFor { signedIn && app.appComponent.localUserRepo().localUser.firebaseUserId != null }
        var photos: List<Photo>? = null
        app.appComponent.photoRepo().getPhotosCombined(config).subscribe({ photos = it }, { throw it })
        waitFor { photos != null }
        return photos!!
    }

    fun intents(app: BaseContext) = IntentProvider(app, app.resources, app.appComponent.mailTextCreator())

    fun resultIntent(app: BaseContext, photo: Photo?, zoomAccurate: Boolean): Intent = intents(app).buildPhotoResultIntent(photo, zoomAccurate)
}
