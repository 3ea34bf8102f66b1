/*
 * Exercises the caches from the app graph and a bare MemoryCache: layering through LoaderProvider,
 * prune strategies, clearing on sign-in, and partial invalidation from the favourites repository.
 * Results are collected with await(), and loadWith feeds a cache a loader that emits one fresh
 * value or nothing.
 */
package right.apps.photo.map.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import right.apps.photo.map.AppTest
import right.apps.photo.map.data.common.cache.LoaderProvider
import right.apps.photo.map.data.common.cache.LoaderResult
import right.apps.photo.map.data.common.cache.MemoryCache
import right.apps.photo.map.data.common.cache.prune.AgePruneStrategy
import right.apps.photo.map.data.common.cache.prune.NumberOfEntriesPruneStrategy
import right.apps.photo.map.data.common.rx.DelayedObservableProvider
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider
import right.apps.photo.map.data.common.timeprovider.TimeProvider
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import rx.Observable

class CachesTest : AppTest() {

    /**
     * Every field except the id is fixed, so the tests can rebuild an expected photo from its id
     * alone.
     */
    private fun photo(id: String) = FlickrListPhoto(id = id, owner = "10@N01", title = "t$id", secret = "s", server = "1",
            farm = 2, datetaken = "2016-05-01 19:20:00", latitude = 52.5, longitude = 13.4, media = "photo")

    /**
     * A null value becomes an empty loader. A result list then holds only what the cache itself
     * served.
     */
    private fun <V> MemoryCache<V>.loadWith(key: String, value: V?) =
            load(key, if (value == null) Observable.empty() else Observable.just(LoaderResult(value, false))).await()

    @Test
    fun loaderFillsEveryCacheThenServesTheLastAddedOneUnlessForced() {
        val memory = app.appComponent.flickrMemoryCache()
        val prefs = app.appComponent.flickrPrefsCache()
        var calls = 0
        // calls counts how often the task really runs, which shows whether a result came from a
        // cache.
        val task = Observable.fromCallable { calls++; photo("7") }
        fun load(force: Boolean) = LoaderProvider(DelayedObservableProvider()).load(task)
                .withCache("7", memory).withCache("7", prefs).force(force).getObservable().await()

        // On the first load both caches are empty, so the task runs, its result is flagged as not
        // cached, and it is stored in both caches.
        assertEquals(listOf(LoaderResult(photo("7"), false)), load(false))
        assertEquals(setOf("7"), memory.getAll().await().single().keys)
        // served from the prefs cache: the JSON stored there decodes back to the same photo
        assertEquals(listOf(LoaderResult(photo("7"), true, prefs.toString())), load(false))
        // One call after two loads proves the second load was served from a cache. The forced load
        // below bypasses the caches and runs the task again.
        assertEquals(1, calls)
        assertEquals(listOf(LoaderResult(photo("7"), false)), load(true))
        assertEquals(2, calls)
    }

    @Test
    fun pruneRulesRunBeforeTheCachedValueIsServed() {
        var offset = 0L
        // The clock adds offset to real time so the test can jump ahead. Only AgePruneStrategy
        // reads this clock; the cache stamps entries with SystemTimeProvider.
        val clock = object : TimeProvider { override fun timeInMillis() = SystemTimeProvider().timeInMillis() + offset }
        val cache = MemoryCache<String>(SystemTimeProvider())
        cache.setPruneStrategies(NumberOfEntriesPruneStrategy(2), AgePruneStrategy(clock, 60_000))
        // The 5 ms sleeps give a, b and c distinct timestamps, so which entry is oldest is well
        // defined.
        for (key in listOf("a", "b", "c")) { cache.loadWith(key, key.uppercase()); Thread.sleep(5) }

        // the oldest entry goes once there are more than two
        assertEquals(listOf(LoaderResult("C", true, cache.toString())), cache.loadWith("c", "fresh"))
        assertEquals(setOf("b", "c"), cache.getAll().await().single().keys)

        // entries older than a minute are gone before the lookup, so the fallback's value is served
        offset = 120_000
        // With offset at 120 000 ms, every entry is older than the 60 000 ms limit. All are
        // pruned, and the loader's "fresh" is stored and served.
        assertEquals(listOf(LoaderResult("fresh", false)), cache.loadWith("c", "fresh"))
        assertEquals(mapOf("c" to "fresh"), cache.getAll().await().single().mapValues { it.value.value })
    }

    @Test
    fun aSignInClearsTheSearchListCache() {
        val cache = app.appComponent.flickrListMemoryCache()
        val authManager = app.appComponent.authManager()
        cache.loadWith("berlin", listOf(photo("1")))
        app.appComponent.firebaseAuth().signOut()
        // onCreate runs while the user is signed out, and the cached list survives it. The
        // anonymous sign-in below is what clears the cache.
        authManager.onCreate()
        assertTrue(cache.loadWith("berlin", null).single().isCachedValue)

        authManager.signInAnonymously().await()
        // An empty result means the cache had nothing and the null loader emitted nothing.
        assertEquals(emptyList<Any>(), cache.loadWith("berlin", null))
        assertTrue(cache.getAll().await().single().isEmpty())
        authManager.onDestroy()
    }

    @Test
    fun invalidatingFavouritesDropsTenPercentOfThePhotoPrefsCache() {
        val prefs = app.appComponent.flickrPrefsCache()
        for (i in 1..15) prefs.load("p$i", Observable.just(LoaderResult(photo("$i"), false))).await()
        // round(10% of 15) = 2 of the Flickr entries; the empty 500px cache loses none
        assertEquals(2, app.appComponent.favoritesRepo().invalidateCache().await().size)
        val left = prefs.getAll().await().single()
        assertEquals(13, left.size)
        // The 13 remaining entries are still whole photos, each equal to one rebuilt from its id.
        assertFalse(left.values.any { it.value != photo(it.value.id) })
    }
}
