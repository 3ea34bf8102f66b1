/*
 * Holds photo category names as string constants in a companion object, so callers read them as
 * Categories.NAME without an instance.
 */
package right.apps.photo.map.data.foopx.model

/**
 * Photo category names.
 */
class Categories {
    /**
     * These are plain vals, not const, so each read goes through a companion getter. The strings
     * keep spaces and capitals exactly as written.
     */
    companion object {
        /**
         * Entries after LANDSCAPES run alphabetically, and LANDSCAPES sits first outside that
         * order.
         */
        val LANDSCAPES = "Landscapes"
        val ABSTRACT = "Abstract"
        val ANIMALS = "Animals"
        val BLACK_AND_WHITE = "Black and White"
        val CELEBRITIES = "Celebrities"
        val CITY_AND_ARCHITECTURE = "City and Architecture"
        val COMMERCIAL = "Commercial"
        val CONCERT = "Concert"
        val FAMILY = "Family"
        val FASHION = "Fashion"
        val FILM = "Film"
        val FINE_ART = "Fine Art"
        val FOOD = "Food"
        val JOURNALISM ="Journalism"
        val MACRO = "Macro"
        val NATURE = "Nature"
        val NUDE = "Nude"
        val PEOPLE = "People"
        val PERFORMING_ARTS = "Performing Arts"
        val SPORT = "Sport"
        val STILL_LIFE = "Still Life"
        val STREET = "Street"
        val TRANSPORTATION = "Transportation"
        val TRAVEL = "Travel"
        val UNDERWATER = "Underwater"
        val URBAN_EXPLORATION = "Urban Exploration"
        val WEDDING = "Wedding"
    }
}
