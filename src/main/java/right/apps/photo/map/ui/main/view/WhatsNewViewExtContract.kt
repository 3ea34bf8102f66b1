/*
 * Declares the walkthrough entry points and the finish step that WhatsNewViewExt implements.
 */
package right.apps.photo.map.ui.main.view

interface WhatsNewViewExtContract {
	
	fun showOnboarding()
	fun showPreRelease()
	fun showUpdate40()
	fun showUpdate42()
	fun finish()
	
}
