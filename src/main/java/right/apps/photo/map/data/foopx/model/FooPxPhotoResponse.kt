/*
 * Holds a single FooPxPhoto in a read-only property named photo.
 */
package right.apps.photo.map.data.foopx.model

data class FooPxPhotoResponse(val photo: FooPxPhoto)
