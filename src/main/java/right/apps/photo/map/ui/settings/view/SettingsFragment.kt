/*
 * Shows a settings screen built from R.xml.settings and asks for fine location permission when the
 * GPS switch is turned on. A change listener is registered in onResume and removed in onPause, so
 * preference changes are handled only while the screen is resumed. The listener reads gpsKey,
 * which is assigned in onActivityCreated before onResume can register it. When the permission is
 * refused, the stored value and the switch are set back to false. If no rationale is to be shown,
 * a lasting snackbar also offers to open the app's system details page.
 */
package right.apps.photo.map.ui.settings.view

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions.RxPermissions
import right.apps.photo.map.R
import rx.Observable

class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Assigned in onActivityCreated and read by the change listener, so it must be set before
     * onResume registers that listener.
     */
    private lateinit var gpsKey : String

    private val preferencesChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
            val rxPermissions = RxPermissions(activity!!)

            // gps
            if (key == gpsKey && sharedPreferences.getBoolean(key, false)) {
                // The single true value only triggers the request; ensureEach emits one Permission
                // result for ACCESS_FINE_LOCATION.
                Observable.just(true)
                        .compose(rxPermissions.ensureEach(android.Manifest.permission.ACCESS_FINE_LOCATION))
                        .subscribe { permission ->
                            if (permission.granted) {
                                // perfect, we already have the permission
                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                // Writing false fires this listener again, but getBoolean then
                                // returns false, so the check fails and no second request starts.
                                sharedPreferences.edit().putBoolean(gpsKey, false).apply()
                                (findPreference(getString(R.string.preference_gps_key)) as SwitchPreferenceCompat).isChecked = false
                                // if the user selected never ask again, it should also be denied
                                showPersistentSnackBar_withAction(
                                        messageResource = R.string.location_permission_missing_message,
                                        actionResource = R.string.permissions,
                                        actionCallback = {
                                            val intent = Intent()
                                            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                            intent.data = Uri.fromParts("package", activity!!.packageName, null)
                                            startActivity(intent)
                                        })
                            } else {
                                // we can go ahead and ask again
                                sharedPreferences.edit().putBoolean(gpsKey, false).apply()
                                (findPreference(getString(R.string.preference_gps_key)) as SwitchPreferenceCompat).isChecked = false
                            }
                        }
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the bar shown until the action is tapped or it is dismissed. The
     * view must exist, so call this only after the fragment's view is created.
     */
    fun showPersistentSnackBar_withAction(@StringRes messageResource: Int, @StringRes actionResource: Int,
                                          actionCallback: () -> Unit = {}, snackbarCallback: Snackbar.Callback? = null) {
        val snackbar = Snackbar.make(view!!, messageResource, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionResource) { actionCallback() }
        snackbarCallback?.let {
            snackbar.setCallback(it)
        }

        snackbar.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Read the keys after onCreatePreferences has inflated the hierarchy, so findPreference
        // can locate the switches.
        gpsKey = getString(R.string.preference_gps_key)
        val loggingKey = getString(R.string.preference_logging_key)
        // Syncs the logging switch with the stored value, using false when no value is stored.
        val isLoggingActive = preferenceManager.sharedPreferences.getBoolean(loggingKey, false)
        (findPreference(loggingKey) as SwitchPreferenceCompat).isChecked = isLoggingActive
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Inflates the preference hierarchy that the later findPreference calls depend on.
        addPreferencesFromResource(R.xml.settings)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so each resume adds exactly one registration.
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(preferencesChangeListener)
    }

    override fun onPause() {
        super.onPause()
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferencesChangeListener)
    }

}
