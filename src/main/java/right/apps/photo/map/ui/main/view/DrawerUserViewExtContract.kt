/*
 * Drawer user header state: the favorite count, the current user and an in-progress flag.
 */
package right.apps.photo.map.ui.main.view

import androidx.databinding.ObservableInt

import right.apps.photo.map.data.social.model.LocalUser

interface DrawerUserViewExtContract {
    val favCount: ObservableInt
    var user : LocalUser?

    var isInProgress : Boolean
}
