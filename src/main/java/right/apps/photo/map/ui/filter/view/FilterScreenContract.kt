/*
 * Extends the screen contract with a nullable resolution that the filter fragment supplies from
 * injection.
 */
package right.apps.photo.map.ui.filter.view

import right.apps.photo.map.ui.common.presenter.ScreenContract
import right.apps.photo.map.ui.common.resolution.Resolution

interface FilterScreenContract : ScreenContract {
    val resolution: Resolution?
}
