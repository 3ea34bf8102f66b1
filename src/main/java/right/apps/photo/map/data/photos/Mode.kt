/*
 * Gives integer codes for the two photo sources.
 */
package right.apps.photo.map.data.photos

class Mode {
    companion object {
        val FOOPX = 1
        val FLICKR = 2
    }
}
