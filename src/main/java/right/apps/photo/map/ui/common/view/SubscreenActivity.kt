package right.apps.photo.map.ui.common.view

import android.os.Bundle
import android.view.MenuItem

/**
 * A screen opened on top of the main one: the action bar shows the up arrow, which closes it.
 */
abstract class SubscreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No action bar in the theme means no up arrow.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up finishes this activity, returning to the one below.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
