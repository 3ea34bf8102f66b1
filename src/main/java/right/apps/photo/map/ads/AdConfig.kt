/*
 * Per-placement settings: views to preload, the request builder used for each load, and the ad
 * size.
 */
package right.apps.photo.map.ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

data class AdConfig(
        val count: Int,
        val requestBuilder: AdRequest.Builder,
        val size: AdSize
)
