/*
 * Declares an empty class that has no fields or methods.
 */
package right.apps.photo.map.data.common.model

class AdHolder
