/*
 * Models one photo from a Flickr photo list. Plain fields hold the values from the service, and
 * properties with custom getters rebuild their values on each read: the image URLs from farm,
 * server, id and secret, photo_url from owner and id, and taken_date from datetaken. @Parcel marks
 * the class for the parcel wrapper.
 */
package right.apps.photo.map.data.flickr.model

import java.text.SimpleDateFormat
import java.util.Date

import org.parceler.Parcel

import right.apps.photo.map.data.WebServicesConfig

@Parcel()
data class FlickrListPhoto (
        var id:String = "",
        var owner:String = "",
        var title:String = "",
        var description: FlickrPhotoContent = FlickrPhotoContent(),
        var secret:String = "",
        var server:String = "",
        var farm:Int = 0,
        var datetaken:String = "",
        var ownername:String = "",
        var latitude:Double = 0.0,
        val longitude:Double = 0.0,
        var accuracy:Int = 0,
        var media:String = ""
){

    val FLICKR_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Parsed again on every read, and SimpleDateFormat.parse throws ParseException if datetaken
     * does not fit the pattern above.
     */
    var taken_date: Date? = null
        get() = SimpleDateFormat(FLICKR_DATE_FORMAT).parse(datetaken)

    var tags:String = ""
    var photo_url:String = ""
        get() = WebServicesConfig.FLICKR_PHOTOS_URL + owner + "/" + id
    /**
     * For example, farm 5, server 123, id 42 and secret ab give host farm5 and path
     * 123/42_ab_b.jpg.
     */
    var full_image_url:String = ""
        get() = String.format("https://farm%s.staticflickr.com/%s/%s_%s_b.jpg", farm, server, id, secret)
    var thumbnail_url:String = ""
        get() = String.format("https://farm%s.staticflickr.com/%s/%s_%s_s.jpg", farm, server, id, secret)

    var thumbnails:List<String> = emptyList()
        get() = listOf(
                String.format("https://farm%s.staticflickr.com/%s/%s_%s_s.jpg", farm, server, id, secret),
                String.format("https://farm%s.staticflickr.com/%s/%s_%s_q.jpg", farm, server, id, secret),
                String.format("https://farm%s.staticflickr.com/%s/%s_%s_t.jpg", farm, server, id, secret))
}
