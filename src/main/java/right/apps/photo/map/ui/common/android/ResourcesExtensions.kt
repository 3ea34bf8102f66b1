/*
 * Converts between pixels, dp and sp using the display metrics, and looks up the action bar and
 * status bar heights in pixels, returning 0 when a height cannot be found.
 */
package right.apps.photo.map.ui.common.android

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue

fun Resources.pxToSp(px: Float): Float {
    return px / displayMetrics.scaledDensity
}

fun Resources.pxToDp(px: Float): Float {
    // With a density of 2.0, 48 px gives 24 dp, and dpToPx turns 24 back into 48.
    return px / displayMetrics.density
}

fun Resources.dpToPx(dp: Float): Float {
    return dp * displayMetrics.density
}

fun Resources.actionBarHeight(activity: Activity): Float {
    val tv = TypedValue()
    if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        return TypedValue.complexToDimensionPixelSize(tv.data, displayMetrics).toFloat()
    }
    return 0f
}

fun Resources.statusBarHeight(): Float {
    val resourceId = getIdentifier("status_bar_height", "dimen", "android")
    var height = 0
    if (resourceId > 0) {
        height = getDimensionPixelSize(resourceId)
    }
    return height.toFloat()
}
