/*
 * Wraps Logger calls; d and e build their message from a lambda.
 */
package right.apps.photo.map

import com.orhanobut.logger.Logger

fun initLogger() {
    Logger.init()
}

inline fun d(value: () -> String) {
    Logger.d(value())
}

inline fun e(value: () -> String) {
    Logger.e(value())
}
