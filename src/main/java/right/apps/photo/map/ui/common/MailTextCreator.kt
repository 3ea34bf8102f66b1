/*
 * Fills the support_email_text string resource with diagnostics for a support mail: app version
 * name and code, device maker, model and SDK level, the local user's id, the cached favorites
 * count, and the user's anonymous flag, name and email.
 */
package right.apps.photo.map.ui.common

import android.content.pm.PackageInfo
import android.content.res.Resources
import android.os.Build

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.BaseContext
import right.apps.photo.map.R
import right.apps.photo.map.data.favorites.FavoritesRepo
import right.apps.photo.map.data.social.LocalUserRepo

@Singleton
class MailTextCreator @Inject constructor(
    context: BaseContext,
    private val localUserRepo: LocalUserRepo,
    private val favoritesRepo: FavoritesRepo) {

  /**
   * Package info and resources are read once when this singleton is built, so every later mail
   * reuses the same version values.
   */
  private val packageInfo = context.applicationContext!!.packageManager.getPackageInfo(context.packageName, 0)
  private val resources = context.resources

  fun getSupportEmailText(): String {
    return resources.getString(
        R.string.support_email_text,
        packageInfo.versionName + " / " + packageInfo.versionCode,
        Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.SDK_INT,
        localUserRepo.localUser.firebaseUserId,
        favoritesRepo.cachedSize(),
        "isAnonymous: " + localUserRepo.localUser.anonymous + ", " + localUserRepo.localUser.displayName + ", " + localUserRepo.localUser.email)
  }
}
