// Stand-in for the old support library's LongSparseArray, which android-maps-utils 0.5 (grid
// clustering, heat maps) still links against: the platform LongSparseArray under the old name.
package android.support.v4.util;

public class LongSparseArray<E> extends android.util.LongSparseArray<E> {
}
