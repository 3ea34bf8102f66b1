package right.apps.photo.map.ui.purchase.view

/**
 * The presenter hands the list contents to the screen through this single call.
 */
interface DonationViewContract {

    fun setItems(items: List<Any>)
}
