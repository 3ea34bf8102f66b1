/*
 * Exposes photo queries as RxJava Observables; as written, photos emits one empty list whatever
 * the config, and photo completes without emitting.
 */
package right.apps.photo.map.data.foopx

import javax.inject.Inject

import right.apps.photo.map.data.foopx.model.FooPxPhoto
import right.apps.photo.map.data.foopx.model.RadiusUnits
import right.apps.photo.map.data.photos.PhotoRepoConfig

import rx.Observable

class FooPxService @Inject constructor() {

    fun photos(configuration: PhotoRepoConfig): Observable<List<FooPxPhoto>> {
        return Observable.just(listOf<FooPxPhoto>())
    }

    fun photo(photoId: String): Observable<FooPxPhoto> {
        return  Observable.empty()
    }

    /**
     * Joins the parts with commas and appends the unit right after the radius, e.g. 52.5, 13.4,
     * 10.0 give "52.5,13.4,10.0" plus the unit text.
     */
    private fun formatGeo(lat: Double, lon: Double, radius: Double, radiusUnits: String = RadiusUnits.KM) : String {
        return "$lat,$lon,$radius$radiusUnits"
    }
}
