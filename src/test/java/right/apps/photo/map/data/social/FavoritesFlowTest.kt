/*
 * Follows favourites end to end through the app graph and the Firebase database. The first launch
 * moves local favourites into a new cloud list, and adds and removes update list_contents and the
 * drawer's count. A second test checks when the legacy local entries are deleted. dbValue reads a
 * path back for the asserts.
 */
package right.apps.photo.map.data.social

import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import right.apps.photo.map.AppTest
import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.LegacyPhoto
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.common.rx.bus.events.PhotoFavoriteChangedGlobalEvent
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.ui.main.view.MainActivity
import right.apps.photo.map.waitFor
import standin.flickr.FlickrStandIn

/** The value stored at a path of the database stand-in (maps for inner nodes), or null. */
fun dbValue(path: String): Any? {
    var value: Any? = null
    // The value is read right after the listener is registered. Only a snapshot delivered during
    // that call is seen; otherwise dbValue returns null, which is why callers poll it through
    // waitFor.
    FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
        override fun onCancelled(error: DatabaseError) {}
    })
    return value
}

class FavoritesFlowTest : AppTest() {

    private fun flickrPhoto(id: String) = Photo(PhotoType.FLICKR, FlickrListPhoto(id = id))

    @Test
    fun anonymousSignInMakesTheFavouritesListAndFavouritesAreStoredThereAndReadBack() {
        val flickr = FlickrStandIn().start()
        System.setProperty("flickr.api.url", flickr.url)
        FirebaseAuth.getInstance().signOut()
        val graph = app.appComponent
        // This legacy favourite is stored before the activity starts, so the first sign-in has
        // something to move into the cloud list.
        graph.oldLocalFavoritesRepo().add(LegacyPhoto(photoType = PhotoType.FLICKR, flickrData = FlickrListPhoto(id = "1001")))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the drawer has a signed-in user and list_contents exists, which means list
        // creation and the migration writes have landed.
        waitFor { activity.drawerUserViewExt.user?.firebaseUserId != null && dbValue("list_contents") != null }
        val uid = graph.localUserRepo().localUser.firebaseUserId!!
        assertTrue(activity.drawerUserViewExt.anonymous.get())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.google_button).visibility)
        assertEquals(mapOf("email" to ""), dbValue("users/$uid"))
        // The uid doubles as the list id: user_lists maps it to OWNER_FAV, and lists/$uid holds
        // the list's name.
        assertEquals(mapOf(uid to "OWNER_FAV"), dbValue("user_lists/$uid"))
        assertEquals("Favorites", dbValue("lists/$uid"))
        // Entries are stored as type and id, flickr_1001 for Flickr photo 1001. The asserts
        // compare only the values and ignore the child keys.
        assertEquals(listOf("flickr_1001"), (dbValue("list_contents/$uid") as Map<*, *>).values.toList())
        assertTrue(graph.oldLocalFavoritesRepo().getAll().isEmpty())

        val events = mutableListOf<PhotoFavoriteChangedGlobalEvent>()
        // Each finished add or remove is expected to publish one PhotoFavoriteChangedGlobalEvent,
        // so the event count marks when a write is done.
        graph.globalBusSubscriber().subscribe(PhotoFavoriteChangedGlobalEvent::class) { events.add(it) }
        val favoritesRepo = graph.favoritesRepo()
        favoritesRepo.add(flickrPhoto("1002")).subscribe()
        waitFor { events.size == 1 }
        assertEquals(setOf("flickr_1001", "flickr_1002"), (dbValue("list_contents/$uid") as Map<*, *>).values.toSet())

        var favourites: List<Photo>? = null
        favoritesRepo.getAll().subscribe { favourites = it }
        waitFor { favourites != null }
        assertEquals(setOf("1001", "1002"), favourites!!.map { it.flickrData.id }.toSet())
        // A copy of a stored favourite and the unstored 1003 must come back marked true and false
        // by applyFavoritesState.
        val results = mutableListOf(favourites!![0].copy(), flickrPhoto("1003"))
        favoritesRepo.applyFavoritesState(results)
        assertEquals(listOf(true, false), results.map { it.favorite })
        // favCount is read after drawerOpened, and it matches the number of stored favourites.
        activity.presenter.drawerOpened()
        assertEquals(2, activity.drawerUserViewExt.favCount.get())

        favoritesRepo.remove(favourites!!.first { it.flickrData.id == "1002" }).subscribe()
        waitFor { events.size == 2 }
        assertEquals(listOf("flickr_1001"), (dbValue("list_contents/$uid") as Map<*, *>).values.toList())
        activity.presenter.drawerOpened()
        assertEquals(1, activity.drawerUserViewExt.favCount.get())
        flickr.stop()
    }

    @Test
    fun oldLocalFavouritesAreDroppedOnlyOnceTheirCloudWritesAreConfirmed() {
        val graph = app.appComponent
        listOf("1001", "1002").forEach { graph.oldLocalFavoritesRepo().add(LegacyPhoto(photoType = PhotoType.FLICKR, flickrData = FlickrListPhoto(id = it))) }
        val database = FirebaseDatabase.getInstance()
        // While the database is offline, the migration's writes stay pending, and both legacy
        // favourites must still be present.
        database.goOffline()
        graph.authManager().firebaseDBListsEditor.migrateFavorites("lid").subscribe()
        assertEquals(2, graph.oldLocalFavoritesRepo().getAll().size)

        // Going online completes the pending writes. Only then are the legacy entries gone and
        // both ids in list lid.
        database.goOnline()
        assertTrue(graph.oldLocalFavoritesRepo().getAll().isEmpty())
        assertEquals(setOf("flickr_1001", "flickr_1002"), (dbValue("list_contents/lid") as Map<*, *>).values.toSet())
    }
}
