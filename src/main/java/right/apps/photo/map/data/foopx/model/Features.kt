/*
 * Holds photo feature keys, lowercase with underscores, as companion-object string constants.
 */
package right.apps.photo.map.data.foopx.model

/**
 * Photo feature names.
 */
class Features {
    companion object {
        val POPULAR = "popular"
        val HIGHEST_RATED = "highest_rated"
        val EDITORS = "editors"
    }
}
