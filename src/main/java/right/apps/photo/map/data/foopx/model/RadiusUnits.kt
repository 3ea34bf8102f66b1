/*
 * Names the kilometre and mile unit strings as shared constants.
 */
package right.apps.photo.map.data.foopx.model

class RadiusUnits {

    companion object {
        val KM = "km"
        val MI = "mi"
    }
}
