/*
 * Sets up the screen inside doInjections in a fixed order: layout, then injection, then the
 * toolbar found in that layout with its title and up arrow, then the fragment.
 */
package right.apps.photo.map.ui.settings.view

import right.apps.photo.map.R
import right.apps.photo.map.di.ActivityComponent
import right.apps.photo.map.ui.common.view.SubscreenActivity

/**
 * Hosts SettingsFragment below a toolbar whose up arrow closes the screen.
 */
class SettingsActivity : SubscreenActivity() {

    override fun doInjections(activityComponent: ActivityComponent) {
        setContentView(R.layout.a_settings)
        activityComponent.injectTo(this)
        setSupportActionBar(findViewById(R.id.settings_toolbar))
        supportActionBar?.let {
            it.setTitle(R.string.settings)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // The fragment is added only when the container is empty. After a recreation, the restored
        // fragment is kept instead of a second one replacing it.
        if (supportFragmentManager.findFragmentById(R.id.settings_content) == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.settings_content, SettingsFragment())
                    .commit()
        }
    }
}
