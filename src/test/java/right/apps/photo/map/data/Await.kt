package right.apps.photo.map.data

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import rx.Observable
import java.util.concurrent.CopyOnWriteArrayList

/** Subscribes and runs the main looper until the observable terminates (at most 10 s); returns its items. */
fun <T> Observable<T>.await(): List<T> {
    // CopyOnWriteArrayList, because items may be added on another thread while the loop below
    // runs.
    val items = CopyOnWriteArrayList<T>()
    var done = false
    var error: Throwable? = null
    subscribe({ items.add(it) }, { error = it; done = true }, { done = true })
    val end = System.currentTimeMillis() + 10_000
    while (!done && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    // An error is rethrown as AssertionError, even if some items came before it.
    error?.let { throw AssertionError(it) }
    if (!done) throw AssertionError("no end within 10 s; items so far: $items")
    return items
}
