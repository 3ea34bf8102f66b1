/*
 * Builds an ActionBarDrawerToggle that ties the given activity's action bar to the drawer layout.
 * The two string resource ids serve as the content descriptions for opening and closing. Each call
 * returns a new toggle.
 */
package right.apps.photo.map.ui.main.view

import android.app.Activity

import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import javax.inject.Inject

class DrawerToggleFactory @Inject constructor() {
    fun create(
            activity: Activity,
            drawerLayout: DrawerLayout,
            @StringRes openDrawerContentDescRes: Int,
            @StringRes closeDrawerContentDescRes: Int
    ) = ActionBarDrawerToggle(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes)
}
