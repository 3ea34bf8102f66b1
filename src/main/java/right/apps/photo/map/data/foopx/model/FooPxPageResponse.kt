package right.apps.photo.map.data.foopx.model

/**
 * Paginated photos response.
 */
data class FooPxPageResponse(
        var current_page: Int,

        var total_pages: Int,

        var total_items: Int,

        var photos: List<FooPxPhoto>
)
