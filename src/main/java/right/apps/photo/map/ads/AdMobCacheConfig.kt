/*
 * Maps each placement key, which AdMobCache also uses as the ad unit id, to its AdConfig.
 */
package right.apps.photo.map.ads

data class AdMobCacheConfig(
    val ads: Map<String, AdConfig>
)
