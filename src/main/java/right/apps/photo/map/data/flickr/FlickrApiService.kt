/*
 * Declares the Retrofit endpoints for a geo photo search and a single-photo lookup, each returning
 * an RxJava Observable. Every search query except position and radius has a default, so callers
 * normally pass only lat, lon and radius.
 */
package right.apps.photo.map.data.flickr

import right.apps.photo.map.data.flickr.model.FlickrPhotoFeed
import right.apps.photo.map.data.flickr.model.FlickrPhotoReponse
import right.apps.photo.map.data.flickr.model.Flickr_GeoContext
import right.apps.photo.map.data.flickr.model.Flickr_Media
import right.apps.photo.map.data.flickr.model.Flickr_Sort
import right.apps.photo.map.data.foopx.model.RadiusUnits
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface FlickrApiService {

    /**
     * The default tags query is rebuilt on each call from the companion lists: acceptable tags as
     * they stand, then each unacceptable tag prefixed with a minus, all joined by commas, e.g.
     * "landscape,...,urban,-" followed by each excluded tag.
     */
    @GET("?method=flickr.photos.search")
    fun searchPhotos(
            @Query("lat") lat: Double,
            @Query("lon") lon: Double,
            @Query("radius") radius: Double,
            @Query("radius_units") radiusUnits: String = RadiusUnits.MI,
            @Query("tags") tags: String =
                    (ACCEPTABLE_TAGS + UNACCEPTABLE_TAGS.map { "-$it" }).joinToString(","),
            @Query("extras") extras: String = "description,date_upload,date_taken,owner_name,geo,tags,media",
            @Query("per_page") perPage: Int = 500,
            @Query("sort") sort: String = Flickr_Sort.INTREST_DESC,
            @Query("media") media: String = Flickr_Media.PHOTOS,
            @Query("privacy_filter") privacyFilter: Int = 1,
            @Query("content_type") contentType: Int = 1,
            @Query("has_geo") hasGeo: Boolean = true,
            @Query("safe_search") safeSearch: Int = 1,
            @Query("geo_context") geoContext: Int = Flickr_GeoContext.UNDEFINED): Observable<FlickrPhotoFeed>

    @GET("?method=flickr.photos.getInfo")
    fun getPhoto(@Query("photo_id") id: String): Observable<FlickrPhotoReponse>

    companion object {
        // Editing either list changes the tags sent by every searchPhotos call that omits the tags
        // argument.
        val ACCEPTABLE_TAGS: List<String> = listOf("landscape", "abstract", "city", "architecture",
                        "street", "nature", "travel", "urban")
        val UNACCEPTABLE_TAGS: List<String> = listOf("gay", "porno", "nude", "fetish")
    }
}
