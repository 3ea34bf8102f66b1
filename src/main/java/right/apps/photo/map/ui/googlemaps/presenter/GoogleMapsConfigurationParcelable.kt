/*
 * Wraps a GoogleMapsConfiguration as an Android Parcelable. writeToParcel and CREATOR hand off to
 * the static write and read, which copy six PhotoRepoConfig fields through InjectionUtil
 * reflection in a fixed order. An IdentityCollection tracks the instances already handled in one
 * pass, so a repeated instance is stored as just its integer id and comes back as the same object.
 * read and write must keep the same field order and types, because a Parcel stores values by
 * position with no names.
 */
package right.apps.photo.map.ui.googlemaps.presenter

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import right.apps.photo.map.data.photos.PhotoRepoConfig

/**
 * Holds the wrapped configuration by reference, and getParcel returns that same instance.
 */
class `GoogleMapsConfiguration$$Parcelable` : Parcelable, ParcelWrapper<GoogleMapsConfiguration> {
    private val googleMapsConfiguration: GoogleMapsConfiguration

    constructor(googleMapsConfiguration: GoogleMapsConfiguration) {
        this.googleMapsConfiguration = googleMapsConfiguration
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(googleMapsConfiguration, dest, flags, IdentityCollection())
    }

    override fun getParcel(): GoogleMapsConfiguration {
        return googleMapsConfiguration
    }

    /**
     * Returns 0 because the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`GoogleMapsConfiguration$$Parcelable`> =
                object : Parcelable.Creator<`GoogleMapsConfiguration$$Parcelable`> {
                    override fun createFromParcel(source: Parcel): `GoogleMapsConfiguration$$Parcelable` {
                        // Each unparcel starts with a fresh IdentityCollection, so shared identity
                        // applies only within a single parcel.
                        return `GoogleMapsConfiguration$$Parcelable`(read(source, IdentityCollection()))
                    }

                    override fun newArray(size: Int): Array<`GoogleMapsConfiguration$$Parcelable`?> {
                        return arrayOfNulls<`GoogleMapsConfiguration$$Parcelable`>(size)
                    }
                }

        @JvmStatic
        fun write(
                googleMapsConfiguration: GoogleMapsConfiguration,
                parcel: Parcel,
                flags: Int,
                identity: IdentityCollection
        ) {
            // getKey returns -1 for an instance not yet seen. A known instance writes only its id
            // and no fields, so a second reference to the same object costs one int.
            val id = identity.getKey(googleMapsConfiguration)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }

            // Unknown instance
            parcel.writeInt(identity.put(googleMapsConfiguration))

            // Reflection for INFLATION of REQUIRED types
            parcel.writeInt(
                InjectionUtil.getField(
                    Int::class.javaPrimitiveType,
                    PhotoRepoConfig::class.java,
                    googleMapsConfiguration,
                    "mode"
                )
            )
            parcel.writeInt(
                InjectionUtil.getField(
                    Int::class.javaPrimitiveType,
                    PhotoRepoConfig::class.java,
                    googleMapsConfiguration,
                    "radiusInMeters"
                )
            )
            parcel.writeDouble(
                InjectionUtil.getField(
                    Double::class.javaPrimitiveType,
                    PhotoRepoConfig::class.java,
                    googleMapsConfiguration,
                    "latitude"
                )
            )
            // Written through writeSerializable, and read back with a nullable DecimalFormat cast,
            // so a null field survives the round trip.
            parcel.writeSerializable(
                InjectionUtil.getField(
                    DecimalFormat::class.java,
                    PhotoRepoConfig::class.java,
                    googleMapsConfiguration,
                    "decimalFormat"
                )
            )
            // Stores the boolean as an int, 1 for true and 0 for false; read treats only 1 as
            // true.
            parcel.writeInt(
                if (InjectionUtil.getField(
                        Boolean::class.javaPrimitiveType,
                        PhotoRepoConfig::class.java,
                        googleMapsConfiguration,
                        "onlyFavorites"
                    )) 1 else 0
            )
            parcel.writeDouble(
                InjectionUtil.getField(
                    Double::class.javaPrimitiveType,
                    PhotoRepoConfig::class.java,
                    googleMapsConfiguration,
                    "longitude"
                )
            )
        }

        @JvmStatic
        fun read(
                parcel: Parcel,
                parcelableIdentity: IdentityCollection
        ): GoogleMapsConfiguration {
            // The first int is always the identity id written by write.
            val id = parcel.readInt()
            if (parcelableIdentity.containsKey(id)) {
                // An id that is reserved but not yet filled means this instance is still being
                // built higher up the same read. Such a cycle cannot be resolved, so read throws.
                if (parcelableIdentity.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        ("An instance loop was detected whild building Parcelable and deseralization cannot continue."
                                + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                    )
                }
                // The instance was already read in this pass, so read returns the same object and
                // consumes no more fields, matching write, which stored only the id.
                return parcelableIdentity.get(id) as GoogleMapsConfiguration
            }
            // The new object is registered under a reserved key before its fields are read. It is
            // registered under the parcel's id only after all six fields are set.
            val reservation = parcelableIdentity.reserve()
            val googleMapsConfiguration = GoogleMapsConfiguration()
            parcelableIdentity.put(reservation, googleMapsConfiguration)

            // Reflection for POPULATION of REQUIRED types
            InjectionUtil.setField(
                PhotoRepoConfig::class.java,
                googleMapsConfiguration,
                "mode",
                parcel.readInt()
            )
            InjectionUtil.setField(
                PhotoRepoConfig::class.java,
                googleMapsConfiguration,
                "radiusInMeters",
                parcel.readInt()
            )
            InjectionUtil.setField(
                PhotoRepoConfig::class.java,
                googleMapsConfiguration,
                "latitude",
                parcel.readDouble()
            )
            InjectionUtil.setField(
                PhotoRepoConfig::class.java,
                googleMapsConfiguration,
                "decimalFormat",
                parcel.readSerializable() as DecimalFormat?
            )
            InjectionUtil.setField(
                PhotoRepoConfig::class.java,
                googleMapsConfiguration,
                "onlyFavorites",
                parcel.readInt() == 1
            )
            InjectionUtil.setField(
                PhotoRepoConfig::class.java,
                googleMapsConfiguration,
                "longitude",
                parcel.readDouble()
            )
            // Registering under the written id lets later references in the same parcel resolve to
            // this object.
            parcelableIdentity.put(id, googleMapsConfiguration)
            return googleMapsConfiguration
        }
    }
}
