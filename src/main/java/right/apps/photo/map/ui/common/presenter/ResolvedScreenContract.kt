/*
 * Screen contract whose view may also expose an optional Resolution.
 */
package right.apps.photo.map.ui.common.presenter

import right.apps.photo.map.ui.common.resolution.Resolution

interface ResolvedScreenContract : ScreenContract {
    val resolution: Resolution?
}
