/*
 * Keeps a pool of preloaded AdView objects for each placement key, built once by init from the
 * config. Each view gets the placement key as its ad unit id and starts loading as soon as it is
 * created. Before init has run, get returns null.
 */
package right.apps.photo.map.ads

import android.content.Context

import com.google.android.gms.ads.AdView

import java.util.Deque
import java.util.LinkedList

class AdMobCache(private val context: Context) {
    private lateinit var config: AdMobCacheConfig
    private var inited = false
    private val cache = hashMapOf<String, Deque<AdView>>()

    fun init(config: AdMobCacheConfig) {
        this.config = config
        config.ads.forEach { adMap ->
            val deque = LinkedList<AdView>()
            for (i in 0 until adMap.value.count) {
                addAndLoad(adMap.value, adMap.key, deque)
            }
            cache.put(adMap.key, deque)
        }
        inited = true
    }

    fun get(placement: String): AdView? {
        if (inited) {
            // addAndLoad inserts at the front, so removeLast takes the oldest view. The placement
            // must be a configured key with a count of at least 1, or this throws.
            val ad = cache[placement]!!.removeLast()
            // Replace the taken view so the pool keeps its size
            addAndLoad(config.ads[placement]!!, placement, cache[placement]!!)
            return ad
        }
        return null
    }

    private fun addAndLoad(config: AdConfig, placement: String, deque: Deque<AdView>) {
        val view = AdView(context)
        view.adSize = config.size
        view.adUnitId = placement
        deque.addFirst(view)
        view.loadAd(config.requestBuilder.build())
    }
}
