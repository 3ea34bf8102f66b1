/*
 * Creates a PhotoClusterRenderer for a given map and cluster manager. It passes along the injected
 * context and photo loader, plus an icon generator and image view that callers must assign first.
 */
package right.apps.photo.map.ui.common.map

import android.widget.ImageView

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.ui.IconGenerator

import javax.inject.Inject

import right.apps.photo.map.BaseContext
import right.apps.photo.map.di.ActivityScope
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager

@ActivityScope
class PhotoClusterRendererFactory @Inject constructor(
    private val baseContext: BaseContext,
    private val photoLoadManager: PhotoLoadManager
    ) {
    /**
     * Both lateinit fields must be set before clusterRendererFor runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iconGenerator: IconGenerator
    lateinit var iconImageView: ImageView

    /**
     * Each call builds a new renderer handed the fields' current icon generator and image view.
     */
    fun clusterRendererFor(map: GoogleMap, clusterManager: ClusterManager<MarkerManager.PhotoClusterItem>) = PhotoClusterRenderer(baseContext, map, clusterManager, iconGenerator, iconImageView, photoLoadManager)
}
