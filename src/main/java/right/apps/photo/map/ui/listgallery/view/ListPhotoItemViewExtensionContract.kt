/*
 * Declares an empty contract implemented by the photo list item view extension.
 */
package right.apps.photo.map.ui.listgallery.view

interface ListPhotoItemViewExtensionContract {


}
