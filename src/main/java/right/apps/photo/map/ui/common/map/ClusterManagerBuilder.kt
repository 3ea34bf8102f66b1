/*
 * Creates clustering managers for the injected context and a GoogleMap that callers must assign
 * before calling build.
 */
package right.apps.photo.map.ui.common.map

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject
import right.apps.photo.map.BaseContext
import right.apps.photo.map.di.ActivityScope

@ActivityScope
class ClusterManagerBuilder @Inject constructor(
        val baseContext: BaseContext) {

    lateinit var googleMap: GoogleMap

    /**
     * Reading the lateinit googleMap here throws if it was never assigned.
     */
    fun <T : ClusterItem> build(): ClusterManager<T> = ClusterManager<T>(baseContext, googleMap)
}
