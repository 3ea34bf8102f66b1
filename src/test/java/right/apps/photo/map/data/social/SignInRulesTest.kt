/*
 * Tests the sign-in and favourites-migration rules against the Firebase auth and database that the
 * app component wires up, mostly by driving MainActivity under Robolectric. cloudUser seeds a user
 * whose favourites list id equals its uid. startSignedIn waits until the drawer shows a Firebase
 * user whose user_lists node exists. The sign-in tests then press the Google or Facebook button,
 * hand back a result intent, and poll with waitFor until the drawer panel, the local user and the
 * database agree. Database reads go through dbValue and user reads through localUserRepo, so every
 * assertion on them comes after a waitFor or a blocking call.
 */
package right.apps.photo.map.data.social

import com.google.android.gms.auth.api.Auth
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignInApi
import right.apps.photo.map.R
import right.apps.photo.map.data.social.firebase.auth.AuthManager
import right.apps.photo.map.AppTest
import right.apps.photo.map.descendants
import right.apps.photo.map.data.await
import right.apps.photo.map.data.common.cache.LoaderResult
import right.apps.photo.map.data.common.model.FirebasePhotoListEntry
import right.apps.photo.map.data.common.model.PhotoType
import right.apps.photo.map.data.common.model.parseFirebaseEntry
import right.apps.photo.map.data.social.firebase.FirebaseMigration.MigrationMode
import right.apps.photo.map.ui.main.view.MainActivity
import rx.Observable
import java.util.UUID
import android.content.DialogInterface
import right.apps.photo.map.waitFor
import com.facebook.login.LoginManager
import android.view.View
import right.apps.photo.map.data.common.rx.bus.events.FiltersChangedUIEvent
import right.apps.photo.map.ui.common.rx.ActivityBus
import right.apps.photo.map.ui.main.presenter.MainPresenter

class SignInRulesTest : AppTest() {

    /** A user with its favourites list (lid = uid) holding the given entries. */
    private fun cloudUser(vararg entries: String): String {
        // A random uid keeps each seeded user apart, so one test can seed several users in the
        // same database without their nodes overlapping.
        val uid = UUID.randomUUID().toString()
        val db = FirebaseDatabase.getInstance().reference
        db.child("users/$uid").setValue(mapOf("email" to ""))
        // The list id is the uid itself, and user_lists/<uid>/<uid> marks it as the owner's
        // favourites, which is the shape checkMigrate and the migration read.
        db.child("lists/$uid").setValue("Favorites")
        db.child("user_lists/$uid/$uid").setValue("OWNER_FAV")
        // Each entry goes under its own push id, so list_contents/<uid> reads back as a map from
        // push ids to entry strings such as flickr_1, and an empty vararg leaves that node absent.
        entries.forEach { db.child("list_contents/$uid").push().setValue(it) }
        return uid
    }

    @Test
    fun migrationAsksOnlyWhenBothUsersHaveFavouritesAndKeepsTheSideWithThem() {
        val user = app.appComponent.localUserRepo().localUser
        val migration = app.appComponent.firebaseMigration()
        // Both ids are set on the one shared local user before each check, so each call sees only
        // the pair it was given; the blocking single() requires checkMigrate to emit exactly one
        // mode.
        fun decide(old: String?, current: String): MigrationMode {
            user.oldFirebaseUserId = old
            user.firebaseUserId = current
            return migration.checkMigrate().toBlocking().single()
        }
        // With no old user there is nothing to migrate, whatever the current user holds.
        assertEquals(MigrationMode.NONE, decide(null, cloudUser("flickr_1")))
        // ASK comes only when both sides hold favourites; otherwise the mode names the side that
        // has them (LOCAL for the old user, CLOUD for the current one), and CLOUD when neither
        // side has any.
        assertEquals(MigrationMode.ASK, decide(cloudUser("flickr_1"), cloudUser("flickr_2")))
        assertEquals(MigrationMode.CLOUD, decide(cloudUser(), cloudUser("flickr_2")))
        assertEquals(MigrationMode.CLOUD, decide(cloudUser(), cloudUser()))
        assertEquals(MigrationMode.LOCAL, decide(cloudUser("flickr_1"), cloudUser()))

        // Keeping the old user's favourites works by relinking. Afterwards the current user's
        // user_lists holds only the link to the old list, its own list_contents is gone, the old
        // users node is removed and oldFirebaseUserId is cleared, while the old list keeps
        // flickr_1.
        val old = cloudUser("flickr_1")
        val current = cloudUser("flickr_2")
        decide(old, current)
        migration.migrateUsingLocal().toBlocking().subscribe()
        assertEquals(mapOf(old to "OWNER_FAV"), dbValue("user_lists/$current"))
        assertEquals(null, dbValue("list_contents/$current"))
        assertEquals(null, dbValue("users/$old"))
        assertEquals(null, user.oldFirebaseUserId)
        assertEquals(listOf("flickr_1"), (dbValue("list_contents/$old") as Map<*, *>).values.toList())
    }

    @Test
    fun firebaseEntriesNameTheirServiceByPrefix() {
        // The text before the underscore names the service and the rest is the id, so flickr_123
        // gives FLICKR with 123 and foopx_77 gives FOO_PX with 77.
        assertEquals(FirebasePhotoListEntry(PhotoType.FLICKR, "123"), parseFirebaseEntry("flickr_123"))
        assertEquals(FirebasePhotoListEntry(PhotoType.FOO_PX, "77"), parseFirebaseEntry("foopx_77"))
        // An entry with no underscore throws IndexOutOfBoundsException instead of returning a
        // default entry.
        assertTrue(runCatching { parseFirebaseEntry("123") }.exceptionOrNull() is IndexOutOfBoundsException)
    }

    @Test
    fun searchListCacheIsDroppedOnceAfterAnAuthChange() {
        val authManager = app.appComponent.authManager()
        val cache = app.appComponent.flickrListMemoryCache()
        // Every load offers a fresh, non-cached result for the same key, so isCachedValue tells
        // whether the cache answered instead of the given source.
        fun load() = cache.load("berlin", Observable.just(LoaderResult(listOf(), isCachedValue = false))).toBlocking().single().isCachedValue
        FirebaseAuth.getInstance().signInAnonymously()
        authManager.getAuthStateChanged()
        // After the sign-in, the first load misses and fills the cache and the second is served
        // from it; onCreate on the auth manager drops the cache exactly once more.
        assertFalse(load())
        assertTrue(load())
        authManager.onCreate()
        assertFalse(load())
        assertTrue(load())
        // onDestroy balances the onCreate above on the auth manager that the app component shares
        // across tests.
        authManager.onDestroy()
    }

    private fun googleIdToken(): String {
        // The middle segment is URL-safe Base64 of a JSON claims object holding an email and a
        // name; later tests expect the panel and users node to show these. The random third
        // segment makes every token distinct.
        val payload = Base64.encodeToString("""{"email":"ada@example.org","name":"Ada"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        return "h.$payload.${UUID.randomUUID()}"
    }

    /**
     * The result intent carries an account id and the given token in the extras that
     * GoogleSignInApi reads back.
     */
    private fun googleResult(idToken: String) = Intent().putExtra(GoogleSignInApi.EXTRA_ID, "g1").putExtra(GoogleSignInApi.EXTRA_ID_TOKEN, idToken)

    private fun startSignedIn(): MainActivity {
        // Signing out first means MainActivity starts with no Firebase user and ends up with a
        // fresh anonymous one. The wait covers both the local user's id being set and its
        // user_lists node being written.
        FirebaseAuth.getInstance().signOut()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.drawerUserViewExt.user?.firebaseUserId != null && dbValue("user_lists/${activity.drawerUserViewExt.user?.firebaseUserId}") != null }
        return activity
    }

    private fun signInWithGoogle(activity: MainActivity, result: Intent) {
        // The click must put the panel in progress and start an activity for result under
        // GOOGLE_SIGNIN_REQUEST_CODE. That started intent is then answered with RESULT_OK and the
        // given result.
        activity.findViewById<android.view.View>(R.id.google_button).performClick()
        assertTrue(activity.drawerUserViewExt.isInProgress)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AuthManager.GOOGLE_SIGNIN_REQUEST_CODE, started.requestCode)
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, result)
    }

    @Test
    fun googleResultLinksTheCredentialAndShowsTheUserAndAFailureClearsTheProgress() {
        val activity = startSignedIn()
        val anonymousUid = app.appComponent.localUserRepo().localUser.firebaseUserId
        val panel = activity.drawerUserViewExt
        // An empty result carries no account, so the sign-in fails, the progress clears and the
        // user stays anonymous.
        signInWithGoogle(activity, Intent())
        waitFor { !panel.isInProgress }
        assertTrue(panel.anonymous.get())

        // A valid token is linked to the anonymous user. The uid stays the same, the panel shows
        // the token's name and email, and users/<uid> holds only the email.
        signInWithGoogle(activity, googleResult(googleIdToken()))
        waitFor { !panel.anonymous.get() }
        assertEquals("Ada", panel.userName.get())
        assertEquals("ada@example.org", panel.email.get())
        assertEquals(anonymousUid, app.appComponent.localUserRepo().localUser.firebaseUserId)
        assertEquals(mapOf("email" to "ada@example.org"), dbValue("users/$anonymousUid"))
    }

    @Test
    fun googleSignInWithoutAUserSignsInFirstAndAFailedLinkMarksNoUserForMigration() {
        val authManager = app.appComponent.authManager()
        // Each call parses a new token into a sign-in account through the GoogleSignInApi parser,
        // so each account differs from the previous one.
        fun account() = Auth.GoogleSignInApi.getSignInResultFromIntent(googleResult(googleIdToken())).signInAccount!!
        FirebaseAuth.getInstance().signOut()
        // With nobody signed in, signInGoogle signs in with the credential instead of linking it,
        // which leaves a non-anonymous user.
        authManager.signInGoogle(account()).await()
        val user = app.appComponent.localUserRepo().localUser
        assertFalse(user.anonymous)

        // The user already holds a Google credential, so linking another one fails.
        val failure = runCatching { authManager.signInGoogle(account()).await() }.exceptionOrNull()
        // The Firebase error code arrives as the failure's cause, and oldFirebaseUserId stays
        // null, so a failed link leaves no user marked for migration.
        assertEquals("ERROR_PROVIDER_ALREADY_LINKED", (failure?.cause as FirebaseAuthException).errorCode)
        assertEquals(null, user.oldFirebaseUserId)
    }

    @Test
    fun googleAccountOfAnotherUserAsksWhichFavouritesToKeep() {
        val idToken = googleIdToken()
        val auth = FirebaseAuth.getInstance()
        // Signing in with the token first makes a cloud user that owns this Google credential,
        // with one favourite. startSignedIn then replaces it with an anonymous user, which gets a
        // different favourite.
        val cloudUid = auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).result!!.user.uid
        FirebaseDatabase.getInstance().reference.child("user_lists/$cloudUid/$cloudUid").setValue("OWNER_FAV")
        FirebaseDatabase.getInstance().reference.child("lists/$cloudUid").setValue("Favorites")
        FirebaseDatabase.getInstance().reference.child("list_contents/$cloudUid").push().setValue("flickr_2")
        val activity = startSignedIn()
        val anonymousUid = app.appComponent.localUserRepo().localUser.firebaseUserId!!
        FirebaseDatabase.getInstance().reference.child("list_contents/$anonymousUid").push().setValue("flickr_1")

        // Because the credential already belongs to the cloud user, the local user switches to
        // that uid before the dialog is answered; the dialog appears because both sides hold
        // favourites.
        signInWithGoogle(activity, googleResult(idToken))
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals(cloudUid, app.appComponent.localUserRepo().localUser.firebaseUserId)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button keeps the anonymous user's favourites, as migrateUsingLocal does.
        // The cloud user's user_lists then links only to the anonymous list, and the anonymous
        // users node is removed.
        waitFor { app.appComponent.localUserRepo().localUser.oldFirebaseUserId == null }
        assertEquals(mapOf(anonymousUid to "OWNER_FAV"), dbValue("user_lists/$cloudUid"))
        assertEquals(null, dbValue("users/$anonymousUid"))
    }

    @Test
    fun facebookLoginLinksTheAccountAndShowsItsProfile() {
        val activity = startSignedIn()
        val uid = app.appComponent.localUserRepo().localUser.firebaseUserId
        val panel = activity.drawerUserViewExt
        activity.findViewById<View>(R.id.facebook_button).performClick()
        assertTrue(panel.isInProgress)
        var started: Intent? = null
        // Other activities may be started before the login one. The wait discards started intents
        // until one has the Facebook login action and keeps the first that matches.
        waitFor { started = started ?: shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action == "com.facebook.login.LOGIN" }; started != null }
        // The result carries an access token, user id, name and email. The account is linked to
        // the anonymous uid, just as in the Google case.
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, Intent()
                .putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "fb-${UUID.randomUUID()}").putExtra(LoginManager.EXTRA_USER_ID, "f1")
                .putExtra(LoginManager.EXTRA_NAME, "Grace").putExtra(LoginManager.EXTRA_EMAIL, "grace@example.org"))
        waitFor { !panel.anonymous.get() }
        assertEquals("Grace", panel.userName.get())
        assertEquals("grace@example.org", panel.email.get())
        assertEquals(uid, app.appComponent.localUserRepo().localUser.firebaseUserId)
        assertEquals(mapOf("email" to "grace@example.org"), dbValue("users/$uid"))
    }

    @Test
    fun confirmedLogoutSignsInANewAnonymousUserAndRefreshesTheFilters() {
        val activity = startSignedIn()
        val panel = activity.drawerUserViewExt
        signInWithGoogle(activity, googleResult(googleIdToken()))
        waitFor { !panel.anonymous.get() && !panel.isInProgress }
        val googleUid = app.appComponent.localUserRepo().localUser.firebaseUserId
        // The presenter's private activityBus is read by reflection so that FiltersChangedUIEvent
        // posts made after logout can be collected.
        val events = mutableListOf<FiltersChangedUIEvent>()
        (MainPresenter::class.java.getDeclaredField("activityBus").apply { isAccessible = true }.get(activity.presenter) as ActivityBus)
                .events(FiltersChangedUIEvent::class.java).subscribe { events.add(it) }
        // The logout control is found by its content description among every view under the decor
        // view; single fails if none or more than one matches.
        val logout = activity.window.decorView.descendants().single { it.contentDescription == activity.getString(R.string.drawer_logout) }
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        // Until the dialog is confirmed, the Google user is still the signed-in Firebase user.
        assertEquals(googleUid, FirebaseAuth.getInstance().currentUser!!.uid)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming signs in a new anonymous user that owns its own favourites list and posts a
        // filters change. The panel returns to anonymous, no longer in progress, with the Google
        // button visible again.
        waitFor { events.isNotEmpty() }
        val uid = app.appComponent.localUserRepo().localUser.firebaseUserId!!
        assertNotEquals(googleUid, uid)
        assertEquals(uid, FirebaseAuth.getInstance().currentUser!!.uid)
        assertEquals(mapOf(uid to "OWNER_FAV"), dbValue("user_lists/$uid"))
        assertTrue(panel.anonymous.get())
        assertFalse(panel.isInProgress)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.google_button).visibility)
    }
}
