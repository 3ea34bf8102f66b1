/*
 * Drives screen navigation for one activity by swapping content and filter fragments in their
 * containers and starting gallery, sharing, settings, browser, navigation, sign-in and store
 * activities from intents made by IntentProvider. Launches that expect a result go through the
 * current content fragment when one is set, so its result callback receives them, and through the
 * activity otherwise. Fragment tags double as back stack entry names, which lets showMenuIndicator
 * and hideTopFragment find fragments from the back stack. The constructor registers a back stack
 * listener that pauses and resumes fragments as entries are pushed and popped.
 */
package right.apps.photo.map.ui.common

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.api.GoogleApiClient

import javax.inject.Inject

import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.photos.PhotoRepoConfig
import right.apps.photo.map.data.social.firebase.auth.AuthManager
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.common.view.BaseFragment
import right.apps.photo.map.ui.filter.view.FilterFragment
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity
import right.apps.photo.map.ui.googlemaps.view.GoogleMapsFragment
import right.apps.photo.map.ui.main.view.NavigationDrawerViewExtContract

@ActivityScope
class UINavigator @Inject
constructor(
    private val fragmentManager: FragmentManager,
    private val activity: BaseActivity,
    private val intentProvider: IntentProvider,
    private val customTabsIntentBuilder: CustomTabsIntent.Builder,
    fragmentBackstackChangeListener: FragmentBackStackChangeListener) {


  companion object {
    // content
    const val CURRENT_FRAGMENT_TAG = "CURRENT_FRAGMENT_TAG"
    // filter
    const val FILTER_FRAGMENT_TAG = "FILTER_FRAGMENT_TAG"
    const val BACK_STACK = "BACK_STACK"
    /**
     * Request code for the place autocomplete launch, whose result arrives in the content
     * fragment's activity-result callback.
     */
    const val REQUEST_CODE_AUTOCOMPLETE = 1
  }

  // Set only by showContentFragment; while null, gallery launches fall back to the activity, and
  // the list gallery and autocomplete launches do nothing.
  private var contentFragment: Fragment? = null

  init {
    // The lambdas call onResume on a pop and onPause on a push for the fragment the listener hands
    // them; they take effect only once the listener is added below.
    fragmentBackstackChangeListener.setOnFragmentPopped { parentFragment: Fragment -> parentFragment.onResume() }
    fragmentBackstackChangeListener.setOnFragmentPushed { parentFragment: Fragment -> parentFragment.onPause() }
    fragmentManager.addOnBackStackChangedListener(fragmentBackstackChangeListener)
  }

  fun showGoogleMapsScreen() {
    // The map screen is the root: it is not added to the back stack, so no entry remains to pop
    // beneath it.
    showContentFragment(GoogleMapsFragment.Builder.create(), false)
  }

  private fun showContentFragment(fragment: Fragment, addToBackStack: Boolean = true) {

    // Clearing first drops any filter or earlier content entries, so the new fragment replaces
    // them instead of stacking on top; the same string serves as both tag and back stack name.
    contentFragment = fragment
    clearBackStack()
    val transaction = fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, CURRENT_FRAGMENT_TAG)
    if (addToBackStack) {
      transaction.addToBackStack(CURRENT_FRAGMENT_TAG)
    }
    transaction.commit()
  }

  fun showMenuIndicator(navigationContract: NavigationDrawerViewExtContract) {
    // An empty back stack means the root content is showing, so the indicator appears; a filter
    // fragment found in the manager hides it, and any other stacked entry shows it.
    if (fragmentManager.backStackEntryCount == 0) {
      navigationContract.showMenuIndicator()
      return
    }
    if (fragmentManager.findFragmentByTag(FILTER_FRAGMENT_TAG) != null) {
      navigationContract.hideMenuIndicator()
      return
    }
    navigationContract.showMenuIndicator()
  }

  private fun clearBackStack() {
    if (fragmentManager.backStackEntryCount > 0) {
      // popBackStack is queued rather than run at once, so the range is fixed from the starting
      // count; with three entries, three pops are queued.
      for (i in 1..fragmentManager.backStackEntryCount) {
        fragmentManager.popBackStack()
      }
    }
  }

  fun showPageGallery(photos: List<Photo>, photo: Photo, configuration: PhotoRepoConfig) {
    val intent = intentProvider.getPageGalleryIntent(photos, photo, configuration)
    if (contentFragment != null) {
      contentFragment?.startActivityForResult(intent, PageGalleryActivity.GALLERY_CODE)
    } else {
      activity.startActivityForResult(intent, PageGalleryActivity.GALLERY_CODE)
    }
  }

  fun transitionGallery(view: View, photos: List<Photo>, photo: Photo, configuration: PhotoRepoConfig) {
    val intent = intentProvider.getPageGalleryIntent(photos, photo, configuration)
    // "transition_marker" is the shared element name, which the gallery's matching view has to
    // share for the animation to pair up.
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "transition_marker")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (contentFragment != null) {
        contentFragment?.startActivityForResult(intent, PageGalleryActivity.GALLERY_CODE, options.toBundle())
      } else {
        activity.startActivityForResult(intent, PageGalleryActivity.GALLERY_CODE, options.toBundle())
      }
    } else {
      // Before Lollipop the scene transition is skipped and the gallery opens without it.
      showPageGallery(photos, photo, configuration)
    }
  }

  fun showListGallery(photos: List<Photo>, configuration: PhotoRepoConfig) {
    val intent = intentProvider.getListGalleryIntent(photos, configuration)
    // Unlike showPageGallery there is no fallback to the activity, so with no content fragment
    // nothing opens.
    contentFragment?.startActivityForResult(intent, PageGalleryActivity.GALLERY_CODE)
  }

  fun closeGallery(photo: Photo?, zoomAccurate: Boolean = false) {
    // Only sets the result; finishing the activity is left to the caller.
    activity.setResult(RESULT_OK, intentProvider.buildPhotoResultIntent(photo, zoomAccurate))
  }

  fun openAutocompleteActivity() {
    try {
      // Building the intent can throw the Play services exceptions caught below; the launch itself
      // runs only when a content fragment is set.
      val intent = intentProvider.buildPlaceAutocompleteFullsreenIntent(activity)
      contentFragment?.startActivityForResult(intent, REQUEST_CODE_AUTOCOMPLETE)
    } catch (e: GooglePlayServicesRepairableException) {
      // A repairable error shows the Play services error dialog with request code 0, while an
      // unavailable service is only printed.
      GoogleApiAvailability.getInstance().getErrorDialog(activity, e.connectionStatusCode, 0).show()
      e.printStackTrace()
    } catch (e: GooglePlayServicesNotAvailableException) {
      val message = "Google Play Services is not available: " +
          GoogleApiAvailability.getInstance().getErrorString(e.errorCode)

      e.printStackTrace()
    }

  }

  fun showFilter() {
    // The filter goes into the fs_dialog container and is stacked under FILTER_FRAGMENT_TAG, the
    // name that showMenuIndicator and hideTopFragment look up.
    fragmentManager
        .beginTransaction()
        .replace(R.id.fs_dialog, FilterFragment.Builder.create(), FILTER_FRAGMENT_TAG)
        .addToBackStack(FILTER_FRAGMENT_TAG)
        .commit()

  }

  fun hideTopFragment() {
    if (fragmentManager.backStackEntryCount > 0) {
      // The top entry's name is used as a fragment tag, which works because both pushes here use
      // the same string for tag and entry name.
      val backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
      val fragment = fragmentManager.findFragmentByTag(backStackEntry.name) as BaseFragment
      // Popping immediately updates the stack before the detach, which is committed allowing state
      // loss so it can run after state is saved.
      fragmentManager.popBackStackImmediate()
      fragmentManager.beginTransaction().detach(fragment).commitAllowingStateLoss()
    }
  }

  fun showShareLocalImageDialog(uri: Uri, message: String? = null, @StringRes chooserTitle: Int) {
    val title = activity.getString(chooserTitle)
    val intent = intentProvider.getShareImageChooserIntent(uri, message, title)
    activity.startActivity(intent)
  }

  fun showDeviceLocationSettings() {
    activity.startActivity(intentProvider.getDeviceLocationSettingsIntent())
  }

  fun showUrl(url: String) {
    activity.startActivity(intentProvider.getBrowserIntent(url))
  }

  fun showUrlCustomTab(url: String) {
    customTabsIntentBuilder.build().launchUrl(activity, Uri.parse(url))
  }

  fun chooseUrlOrNavigation(url: String, lat: Double, lon: Double, name: String) {
    activity.startActivity(intentProvider.getUrlAndNavigationIntent(url, lat, lon, name))
  }

  fun chooseNavigation(lat: Double, lon: Double, name: String) {
    try {
      activity.startActivity(intentProvider.getNavigationIntent(lat, lon, name))
    } catch (e: ActivityNotFoundException) {
      e.printStackTrace()
    }

  }

  fun openSettings() {
    activity.startActivity(intentProvider.getSettingsIntent())
  }

  fun openPermissionSettings() {
    val packageName = activity.packageName
    activity.startActivity(intentProvider.getAppSettingsIntent(packageName))
  }

  //PLAY
  fun showGoogleSignIn(googleApiClient: GoogleApiClient) {
    // The sign-in result goes to the activity under AuthManager's request code, not to the content
    // fragment.
    activity.startActivityForResult(intentProvider.getGoogleSigninIntent(googleApiClient), AuthManager.GOOGLE_SIGNIN_REQUEST_CODE)
  }

  fun showDonationScreen() {
    activity.startActivity(intentProvider.getDonationIntent())
  }

  fun openMarket() {
    try {
      activity.startActivity(intentProvider.getMarketIntent())
    } catch (e: ActivityNotFoundException) {
      // When no store app takes the market intent, the same page is opened through a browser
      // intent.
      activity.startActivity(intentProvider.getMarketBrowserIntent())
    }

  }

  fun showPhotoHoundDialog() {
    // The positive button opens a fixed site through showUrl; the negative one just cancels the
    // dialog.
    AlertDialog.Builder(activity)
        .setView(activity.layoutInflater.inflate(R.layout.photohound_promo, null))
        .setPositiveButton(R.string.visit) { _, _ ->
          showUrl("https://photohound.co")
        }
        .setNegativeButton(R.string.close) { dialog, _ -> dialog.cancel() }
        .create().show()
  }

}
