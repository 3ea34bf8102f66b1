/*
 * Serves 256-pixel map tiles from a Mapbox outdoors style, building each tile URL from zoom, x and
 * y plus an access token.
 */
package right.apps.photo.map.data.mapbox

import com.google.android.gms.maps.model.UrlTileProvider
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutdoorsTilesProvider @Inject constructor() : UrlTileProvider(256, 256) {

    override fun getTileUrl(x: Int, y: Int, z: Int): URL {
        return URL("https://api.mapbox.com/styles/v1/mapbox/outdoors-v9/tiles/256/${z}/${x}/${y}?access_token=YOUR_MAPBOX_ACCESS_TOKEN")
    }
}
