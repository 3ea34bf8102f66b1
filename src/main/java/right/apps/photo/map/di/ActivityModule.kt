/*
 * Supplies activity-bound objects, and every one of them is derived from the BaseActivity given to
 * the constructor. A new module and component are therefore built for each activity instance.
 */
package right.apps.photo.map.di

import android.view.LayoutInflater
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentManager
import com.tbruyelle.rxpermissions.RxPermissions
import dagger.Module
import dagger.Provides
import right.apps.photo.map.ui.common.view.BaseActivity

@Module
class ActivityModule(private val baseActivity: BaseActivity) {

    /**
     * ActivityScope caches each binding once per ActivityComponent. The inflater and fragment
     * manager are read once and then reused for that component's lifetime.
     */
    @ActivityScope
    @Provides
    fun baseActivity() : BaseActivity = baseActivity

    @ActivityScope
    @Provides
    fun layoutInflater() : LayoutInflater = baseActivity.layoutInflater

    @ActivityScope
    @Provides
    fun fragmentManager() : FragmentManager = baseActivity.supportFragmentManager

    @ActivityScope
    @Provides
    fun customTabsIntentBuilder() : CustomTabsIntent.Builder = CustomTabsIntent.Builder()

    /**
     * RxPermissions wraps this same activity.
     */
    @ActivityScope
    @Provides
    fun rxPermissions() : RxPermissions = RxPermissions(baseActivity)

}
