package right.apps.photo.map

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests that run the app: Robolectric creates BaseContext from the manifest before each
 * test; statics that outlive the application (FirebaseApp's instances, the Firebase stand-ins' user,
 * listeners and tree) are cleared after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: BaseContext get() = RuntimeEnvironment.getApplication() as BaseContext

    @After
    fun clearAppStatics() {
        // Without this, the next test's application would find FirebaseApp instances left over
        // from this one.
        FirebaseApp.clearInstancesForTest()
        for (standIn in listOf(FirebaseAuth::class.java, FirebaseDatabase::class.java)) {
            // The static instance field is cleared, so the next getInstance starts from nothing.
            standIn.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }
}

/** Runs the main looper, giving background threads time, until the condition holds; fails after 10 s. */
fun waitFor(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    // The condition is checked before idling, so one that already holds returns at once.
    while (!cond() && System.currentTimeMillis() < end) {
        idle(1)
    }
    // Checked once more after the deadline, so a timeout fails the test instead of passing
    // silently.
    assertTrue(cond())
}

/** Runs the main looper the given number of times, giving background threads 50 ms each time. */
fun idle(times: Int = 10) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

/** The view and all the views below it, depth first. */
fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())
