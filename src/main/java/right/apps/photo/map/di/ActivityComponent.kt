/*
 * Dagger component that injects activity-level objects into screens and fragments. Its
 * ActivityScope bindings come from ActivityModule, and all other types are resolved through
 * AppComponent's provision methods, because AppComponent is a component dependency rather than a
 * parent. A caller must build it with an ActivityModule for its own activity before calling
 * injectTo.
 */
package right.apps.photo.map.di

import dagger.Component
import right.apps.photo.map.ui.filter.view.FilterFragment
import right.apps.photo.map.ui.gallery.view.PageGalleryActivity
import right.apps.photo.map.ui.gallery.view.PageGalleryViewPage
import right.apps.photo.map.ui.googlemaps.view.GoogleMapsFragment
import right.apps.photo.map.ui.listgallery.view.ListGalleryActivity
import right.apps.photo.map.ui.main.view.MainActivity
import right.apps.photo.map.ui.purchase.view.DonationActivity
import right.apps.photo.map.ui.settings.view.SettingsActivity

@ActivityScope
@Component(modules = arrayOf(ActivityModule::class),
        dependencies = arrayOf(AppComponent::class))
/**
 * There is one overload per injected class because Dagger generates members injection for the
 * exact declared type. A subclass passed here gets only the fields declared on the parameter's
 * type.
 */
interface ActivityComponent {
    fun injectTo(aMain: MainActivity)
    fun injectTo(fGoogleMaps : GoogleMapsFragment)
    fun injectTo(pageGalleryViewPage : PageGalleryViewPage)
    fun injectTo(fFilter: FilterFragment)
    fun injectTo(pageGalleryActivity: PageGalleryActivity)
    fun injectTo(listGalleryActivity: ListGalleryActivity)
    fun injectTo(donationActivity: DonationActivity)
    fun injectTo(settingsActivity: SettingsActivity)
}
