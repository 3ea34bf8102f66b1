/*
 * Draws photo cluster items on a Google map. A group is drawn as a colored cluster only when
 * clustering is enabled and it holds more than four photos. Each single marker then gets its icon
 * replaced by the photo's thumbnail. Thumbnails arrive through a callback from the photo load
 * manager. The shared ImageView and IconGenerator turn each bitmap into an icon, accent-colored
 * for favorites. The externally set renderingCanceled flag causes late results to be discarded.
 */
package right.apps.photo.map.ui.common.map

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import right.apps.photo.map.R
import right.apps.photo.map.data.common.model.thumbnail_url
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager

class PhotoClusterRenderer(
        val context: Context,
        map: GoogleMap,
        val clusterManager: ClusterManager<MarkerManager.PhotoClusterItem>,
        val iconGenerator: IconGenerator,
        val iconImageView: ImageView,
        val photoLoadManager : PhotoLoadManager):
        DefaultClusterRenderer<MarkerManager.PhotoClusterItem>(context, map, clusterManager) {

    /**
     * Clusters of 4 or fewer items are drawn as separate markers, while clusters of 5 or more are
     * drawn as one cluster.
     */
    private val MIN_CLUSTER_SIZE = 4

    var renderingCanceled = false
    var clusterModeEnabled = true

    override fun shouldRenderAsCluster(cluster: Cluster<MarkerManager.PhotoClusterItem>): Boolean {
        return clusterModeEnabled && cluster.size > MIN_CLUSTER_SIZE
    }

    /**
     * The hue grows linearly with size, capped at 300. Size 30 gives 30/300*100+160 = 170, and
     * size 300 or more gives 260. Saturation 1 and value 0.6 keep the colors fairly dark.
     */
    override fun getColor(clusterSize: Int): Int {
        val hue = (clusterSize.toFloat().coerceAtMost(300f) / 300f) * 100f + 160f
        return Color.HSVToColor(floatArrayOf(hue, 1f, 0.6f))
    }

    override fun onClusterItemRendered(item: MarkerManager.PhotoClusterItem?, marker: Marker?) {
        // A load starts only for items with a non-blank thumbnail URL whose marker is still in the
        // manager's marker collection.
        item?.also { clusterItem ->
            if (!clusterItem.photo.thumbnail_url.isNullOrBlank()
                    && clusterManager.markerCollection.markers.contains(marker))
                photoLoadManager.loadThumbnailAsBitmap(item.photo,{ bitmap ->
                    if (!renderingCanceled) {
                        // The ImageView and the generator are shared by all markers, so each
                        // callback sets them afresh before makeIcon.
                        iconImageView.setImageBitmap(bitmap)
                        if (item.photo.favorite) {
                            iconGenerator.setColor(ContextCompat.getColor(context, R.color.accent))
                        } else {
                            iconGenerator.setColor(Color.TRANSPARENT)
                        }
                        iconGenerator.makeIcon().apply {
                            // Checked again because the marker may have been removed from the
                            // collection while the thumbnail was loading.
                            if (clusterManager.markerCollection.markers.contains(marker)) {
                                // An IllegalArgumentException from setIcon is only printed, so one
                                // failing marker does not stop the callback.
                                try {
                                    marker?.setIcon(BitmapDescriptorFactory.fromBitmap(this))
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
        }
    }
}
