/*
 * Builds the intents the app launches: its own activities, system settings, the browser, map
 * navigation, the store, sharing, sign-in and support mail. Photo lists, the focused photo and the
 * repository configuration travel as Parceler-wrapped extras under keys defined by the gallery
 * activities, so the receiving activity must unwrap them with the same keys. Explicit intents
 * target the injected BaseContext, and the class keeps no state beyond its injected dependencies.
 */
package right.apps.photo.map.ui.common

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings

import androidx.annotation.StringRes

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.ui.PlaceAutocomplete

import javax.inject.Inject
import javax.inject.Singleton

import org.parceler.Parcels

import right.apps.photo.map.BaseContext
import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.photos.PhotoRepoConfig
import right.apps.photo.map.ui.common.view.BaseActivity
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity
import right.apps.photo.map.ui.listgallery.view.ListGalleryActivity
import right.apps.photo.map.ui.purchase.view.DonationActivity
import right.apps.photo.map.ui.settings.view.SettingsActivity

@Singleton
class IntentProvider @Inject constructor(
		private val baseContext : BaseContext,
		private val resources : Resources,
		private val mailTextCreator : MailTextCreator
) {
	fun getPageGalleryIntent(photos : List<Photo>, photo : Photo, configuration : PhotoRepoConfig) : Intent? {
		val intent = Intent(baseContext, PageGalleryActivity::class.java)
		// Each extra is wrapped with Parcels.wrap, so PageGalleryActivity must read all three keys
		// back with Parcels.unwrap.
		intent.putExtra(PageGalleryActivity.PHOTO_EXTRA, Parcels.wrap(photos))
		intent.putExtra(PageGalleryActivity.FOCUSED_PHOTO_EXTRA, Parcels.wrap(photo))
		intent.putExtra(PageGalleryActivity.PHOTO_CONFIG, Parcels.wrap(configuration))
		return intent
	}

	fun getListGalleryIntent(photos : List<Photo>, configuration : PhotoRepoConfig) : Intent? {
		val intent = Intent(baseContext, ListGalleryActivity::class.java)
		// The list is copied into an ArrayList and wrapped with that explicit type, so the
		// receiver always unwraps an ArrayList, whatever List the caller passed.
		intent.putExtra(ListGalleryActivity.PHOTO_EXTRA, Parcels.wrap<ArrayList<Photo>>(ArrayList(photos)))
		intent.putExtra(ListGalleryActivity.PHOTO_CONFIG, Parcels.wrap(configuration))
		return intent
	}

	fun getDeviceLocationSettingsIntent() : Intent? {
		return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
	}

	fun buildPhotoResultIntent(photo : Photo?, zoomAccurate : Boolean) : Intent {
		val intent = Intent()
		// Both extras are optional: a null photo or a false flag leaves the key absent, so the
		// reader must treat a missing key as no photo and not accurate.
		if (photo != null) intent.putExtra(PageGalleryActivity.PHOTO_EXTRA, Parcels.wrap(photo))
		if (zoomAccurate) intent.putExtra(PageGalleryActivity.ZOOM_ACCURATE_EXTRA, true)
		return intent
	}

	fun getBrowserIntent(url : String) : Intent {
		val intent = Intent(Intent.ACTION_VIEW)
		intent.data = Uri.parse(url)
		return intent
	}

	/**
	 * The Play Services exceptions from build are not caught here and reach the caller.
	 */
	@Throws(GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class)
	fun buildPlaceAutocompleteFullsreenIntent(activity : BaseActivity) : Intent {
		return PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).build(activity)
	}

	fun getSettingsIntent() : Intent {
		return Intent(baseContext, SettingsActivity::class.java)
	}

	fun getNavigationIntent(lat : Double, lon : Double, name : String) : Intent {
		// For lat 1.5, lon 2.0 and name Cafe this gives geo:0,0?q=1.5,2.0(Cafe). The name is
		// inserted as it is.
		val web = "geo:0,0?q=$lat,$lon($name)"
		return Intent(Intent.ACTION_VIEW, Uri.parse(web))
	}

	fun getUrlAndNavigationIntent(url : String, lat : Double, lon : Double, name : String) : Intent {
		val browserIntent = getBrowserIntent(url)
		val navigationIntent = getNavigationIntent(lat, lon, name)
		// The chooser lists apps for the browser intent and adds the navigation intent as one more
		// option through EXTRA_INITIAL_INTENTS.
		val intent = Intent.createChooser(browserIntent, "Open with...")
		intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(navigationIntent))
		return intent
	}

	fun getShareImageChooserIntent(uri : Uri, message : String? = null, chooserTitle : String) : Intent? {
		val intent = Intent(Intent.ACTION_SEND)
		intent.putExtra(Intent.EXTRA_STREAM, uri)
		message?.let { intent.putExtra(Intent.EXTRA_TEXT, message) }
		intent.data = uri
		intent.type = "image/*"
		// Assigning flags replaces any flags set before. The read grant lets the chosen app open
		// the content URI.
		intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
		return Intent.createChooser(intent, chooserTitle)
	}

	fun getAppSettingsIntent(packageName : String) : Intent {
		val intent = Intent()
		intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
		// This gives a URI of the form package:<packageName>, which tells the details screen which
		// app to show.
		intent.data = Uri.fromParts("package", packageName, null)
		return intent
	}

	fun getGoogleSigninIntent(googleApiClient : GoogleApiClient) : Intent {
		return Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
	}

	fun getDonationIntent() : Intent {
		return Intent(baseContext, DonationActivity::class.java)
	}

	fun getMarketIntent() : Intent {
		// The market: scheme targets the store app. getMarketBrowserIntent builds the same details
		// page as an https link.
		return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + baseContext.packageName))
	}

	fun getMarketBrowserIntent() : Intent {
		return Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + baseContext.packageName))
	}

	/**
	 * logcatUri comes after two defaulted parameters, so callers who keep the defaults must pass
	 * it by name.
	 */
	fun getSupportEmailIntent(@StringRes subjectResId : Int = R.string.support_mail_title,
							  @StringRes emailResId : Int = R.string.support_mail_address,
							  logcatUri : Uri
	) : Intent {
		val intent = Intent(Intent.ACTION_SEND)
		// The address and subject come from string resources, the body from MailTextCreator, and
		// the logcat file goes in as the stream attachment.
		intent.type = RFC822
		intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(resources.getString(emailResId)))
		intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(subjectResId))
		intent.putExtra(Intent.EXTRA_STREAM, logcatUri)
		intent.putExtra(Intent.EXTRA_TEXT, mailTextCreator.getSupportEmailText())
		return intent
	}

	companion object {
		/**
		 * MIME type for email messages, used by getSupportEmailIntent.
		 */
		val RFC822 = "message/rfc822"
	}
}
