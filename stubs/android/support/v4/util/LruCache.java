// Stand-in for the old support library's LruCache, which android-maps-utils 0.5 (its clustering
// cache and data renderer) still links against: the platform LruCache under the old name.
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
