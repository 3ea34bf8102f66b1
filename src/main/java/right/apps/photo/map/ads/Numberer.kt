/*
 * A single shared counter whose get calls cycle through 2, 0, 1, 2, 0, 1.
 */
package right.apps.photo.map.ads

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Numberer @Inject constructor() {
    private var lastNumber = 1

    fun get(): Int {
        lastNumber = (lastNumber + 1) % 3
        return lastNumber
    }
}
