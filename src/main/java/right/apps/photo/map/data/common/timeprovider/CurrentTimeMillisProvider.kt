package right.apps.photo.map.data.common.timeprovider

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation proving time in Unix time.
 */
@Singleton
class CurrentTimeMillisProvider @Inject constructor(): TimeProvider {

    /**
     * Wall-clock time in milliseconds since the Unix epoch; it can jump when the device clock is
     * changed.
     */
    override fun timeInMillis(): Long = System.currentTimeMillis()

}
