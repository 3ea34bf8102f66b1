/*
 * Wraps a PhotoRepoConfig as an Android Parcelable by copying its fields, private ones included,
 * through InjectionUtil. write and read use one fixed field order: id, mode, radiusInMeters,
 * latitude, decimalFormat, onlyFavorites and longitude. Any change to one order must be mirrored
 * in the other. An IdentityCollection shared across one write or read pass maps objects to ids, so
 * an instance seen again is stored as its id alone and restored as the same object.
 */
package right.apps.photo.map.data.photos

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PhotoRepoConfig$$Parcelable`(private val photoRepoConfig: PhotoRepoConfig) : Parcelable, ParcelWrapper<PhotoRepoConfig> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `PhotoRepoConfig$$Parcelable`.write(photoRepoConfig, parcel, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    override fun getParcel() = photoRepoConfig

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`PhotoRepoConfig$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `PhotoRepoConfig$$Parcelable`(`PhotoRepoConfig$$Parcelable`.read(parcel, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`PhotoRepoConfig$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(photoRepoConfig: PhotoRepoConfig, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 means this instance has not been written yet in the current pass.
            val existingId = identity.getKey(photoRepoConfig)
            if (existingId != -1) {
                parcel.writeInt(existingId)
                return
            }

            val id = identity.put(photoRepoConfig)
            parcel.writeInt(id)
            // The ints and doubles written here must be read back in exactly this sequence; the
            // reader has no field names to go by.
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, PhotoRepoConfig::class.java, photoRepoConfig, "mode"))
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, PhotoRepoConfig::class.java, photoRepoConfig, "radiusInMeters"))
            parcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, PhotoRepoConfig::class.java, photoRepoConfig, "latitude"))
            parcel.writeSerializable(InjectionUtil.getField(java.text.DecimalFormat::class.java, PhotoRepoConfig::class.java, photoRepoConfig, "decimalFormat"))
            // The Boolean is stored as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, PhotoRepoConfig::class.java, photoRepoConfig, "onlyFavorites")) 1 else 0)
            parcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, PhotoRepoConfig::class.java, photoRepoConfig, "longitude"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): PhotoRepoConfig {
            val id = parcel.readInt()
            // A known id is either a finished instance, which is returned as is, or a reserved
            // slot still being built, which means a reference loop.
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identity.get(id) as right.apps.photo.map.data.photos.PhotoRepoConfig
            }

            // The slot is reserved before any field is read, so a nested reference back to this
            // object is caught by the check above.
            val realId = identity.reserve()
            // Starts from constructor defaults; every stored field is then overwritten.
            val photoRepoConfig = PhotoRepoConfig()
            identity.put(realId, photoRepoConfig)
            InjectionUtil.setField(PhotoRepoConfig::class.java, photoRepoConfig, "mode", parcel.readInt())
            InjectionUtil.setField(PhotoRepoConfig::class.java, photoRepoConfig, "radiusInMeters", parcel.readInt())
            InjectionUtil.setField(PhotoRepoConfig::class.java, photoRepoConfig, "latitude", parcel.readDouble())
            InjectionUtil.setField(PhotoRepoConfig::class.java, photoRepoConfig, "decimalFormat", parcel.readSerializable() as java.text.DecimalFormat)
            val onlyFavorites = parcel.readInt() == 1
            InjectionUtil.setField(PhotoRepoConfig::class.java, photoRepoConfig, "onlyFavorites", onlyFavorites)
            InjectionUtil.setField(PhotoRepoConfig::class.java, photoRepoConfig, "longitude", parcel.readDouble())
            // Registered under the id from the parcel so later references to that id resolve to
            // this same object.
            identity.put(id, photoRepoConfig)
            return photoRepoConfig
        }
    }
}
