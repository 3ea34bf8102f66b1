/*
 * Keeps one photo cluster manager for a Google map and routes marker and cluster taps to a single
 * callback as lists of photos. setup must run first. It configures the builder and the renderer
 * factory, creates the manager and the renderer, and makes the manager the map's camera-idle and
 * marker-click listener. After that, photos are added with addPhotoMarker and drawn by refresh.
 * clear empties the items and flags the renderer to ignore thumbnail results until the next
 * refresh. Before setup, these calls do nothing, because they go through nullable fields.
 */
package right.apps.photo.map.ui.common.map

import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.ui.IconGenerator
import javax.inject.Inject
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.latLng
import right.apps.photo.map.di.ActivityScope

@ActivityScope
class MarkerManager @Inject constructor(
        private val clusterManagerBuilder: ClusterManagerBuilder,
        private val photoClusterRendererFactory: PhotoClusterRendererFactory) {

    private var clusterManager: ClusterManager<PhotoClusterItem>? = null

    private var photoClusterRenderer: PhotoClusterRenderer? = null

    private var googleMap: GoogleMap? = null
    private var iconGenerator: IconGenerator? = null
    private var iconImageView: ImageView? = null

    private var onElementClicked: ((List<Photo>) -> Unit)? = null

    /**
     * The value is kept here, so a mode set before setup is passed on to the renderer when setup
     * creates it.
     */
    var clusterModeEnabled = true
        set(value) {
            field = value
            photoClusterRenderer?.clusterModeEnabled = value
        }

    fun setup(googleMap: GoogleMap, iconGenerator: IconGenerator, iconImageView: ImageView) {
        this.googleMap = googleMap
        this.iconGenerator = iconGenerator
        this.iconImageView = iconImageView
        setupClusterManager(googleMap, iconGenerator, iconImageView)
    }

    private fun setupClusterManager(googleMap: GoogleMap, iconGenerator: IconGenerator, iconImageView: ImageView) {
        // The builder reads googleMap inside build, so it must be assigned before build is called.
        clusterManagerBuilder.googleMap = googleMap

        clusterManager = clusterManagerBuilder.build()
        clusterManager?.also {
            // The factory takes these as properties, so they are set before clusterRendererFor is
            // called.
            photoClusterRendererFactory.iconGenerator = iconGenerator
            photoClusterRendererFactory.iconImageView = iconImageView
            photoClusterRenderer = photoClusterRendererFactory.clusterRendererFor(googleMap, it)
            photoClusterRenderer?.clusterModeEnabled = clusterModeEnabled
            it.renderer = photoClusterRenderer
        }

        // Camera-idle events let the manager recluster after zooming or panning. Marker clicks are
        // forwarded so that the manager's own click listeners below can fire.
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)

        // A cluster tap passes all of the cluster's photos, so a cluster of 6 items gives a list
        // of 6.
        clusterManager?.setOnClusterClickListener {
            onElementClicked?.also { onElementClicked ->
                onElementClicked(it.items.map { it.photo } )
            }
            // Returning true consumes the tap, so the map skips its default marker handling.
            true
        }

        // A single-item tap passes a one-element list, so the callback handles clusters and single
        // markers the same way.
        clusterManager?.setOnClusterItemClickListener {
            val photo = it.photo
            onElementClicked?.also { onElementClicked ->
                onElementClicked(listOf(photo))
            }
            true
        }
    }

    fun getOnElementClicked(): ((List<Photo>) -> Unit)? {
        return onElementClicked
    }

    fun setOnElementClicked(onElementClicked: ((List<Photo>) -> Unit)?) {
        this.onElementClicked = onElementClicked
    }

    fun clear() {
        clusterManager?.clearItems()
        // The items go at once, but thumbnail loads that have already started may still return.
        // The flag makes the renderer drop those results.
        photoClusterRenderer?.renderingCanceled = true
    }

    fun addPhotoMarker(photo: Photo) {
        clusterManager?.addItem(PhotoClusterItem(photo))
    }

    fun refresh() {
        // Clusters are recomputed from the current items. The flag is then cleared so that new
        // thumbnail loads may set icons again.
        clusterManager?.cluster()
        photoClusterRenderer?.renderingCanceled = false
    }

    // ClusterItem

    class PhotoClusterItem(val photo: Photo): ClusterItem {

        /**
         * The position comes from the photo's latLng extension. Title and snippet are empty, so
         * the marker carries no info text.
         */
        override fun getPosition(): LatLng? = photo.latLng

        override fun getTitle(): String = ""

        override fun getSnippet(): String = ""
    }
}
