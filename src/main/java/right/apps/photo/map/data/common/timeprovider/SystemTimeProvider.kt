package right.apps.photo.map.data.common.timeprovider

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of {@link TimeProvider} that returns relative time
 * based on [System.nanoTime].
 */
@Singleton
class SystemTimeProvider @Inject constructor(): TimeProvider {

    /**
     * Nanoseconds divided by 1,000,000 gives milliseconds, e.g. 2,500,000,000 ns becomes 2500 ms.
     * The value is only meaningful as a difference between two calls, not as a date.
     */
    override fun timeInMillis(): Long = System.nanoTime() / 1000000
}
