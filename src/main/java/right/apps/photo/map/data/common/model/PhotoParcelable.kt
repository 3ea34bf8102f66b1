/*
 * Wraps a Photo for Android Parcel transport using Parceler's runtime helpers. Each writeToParcel
 * and createFromParcel starts a fresh IdentityCollection. The write and read methods then walk the
 * fields in one fixed order: identity key, FooPx data, Flickr data, photoType name and favorite
 * flag. Fields are reached by name through InjectionUtil reflection, so the names must match
 * Photo's properties and read must mirror write exactly.
 */
package right.apps.photo.map.data.common.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import right.apps.photo.map.data.flickr.model.FlickrListPhoto
import right.apps.photo.map.data.flickr.model.`FlickrListPhoto$$Parcelable`
import right.apps.photo.map.data.foopx.model.FooPxPhoto
import right.apps.photo.map.data.foopx.model.`FooPxPhoto$$Parcelable`

open class `Photo$$Parcelable` : Parcelable, ParcelWrapper<Photo> {
    private var photo: Photo? = null

    constructor(photo: Photo?) {
        this.photo = photo
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        write(photo, out, flags, IdentityCollection())
    }

    override fun getParcel(): Photo? {
        return photo
    }

    companion object {

        /**
         * Required by Parcelable. Each createFromParcel uses its own identity map, so instances
         * are shared only within one parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<`Photo$$Parcelable`> = object : Parcelable.Creator<`Photo$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Photo$$Parcelable` {
                return `Photo$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Photo$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(photo: Photo?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A photo already written in this pass is sent as just its key, so repeated instances
            // are written once and rebuilt as the same object.
            val id = identity.getKey(photo)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // A new photo gets a key that is written before its fields, so read can register
                // the instance first.
                val idPhoto = identity.put(photo)
                parcel.writeInt(idPhoto)
                `FooPxPhoto$$Parcelable`.write(InjectionUtil.getField<FooPxPhoto>(FooPxPhoto::class.java, Photo::class.java, photo, "fooPxData"), parcel, flags, identity)
                `FlickrListPhoto$$Parcelable`.write(InjectionUtil.getField<FlickrListPhoto>(FlickrListPhoto::class.java, Photo::class.java, photo, "flickrData"), parcel, flags, identity)
                // A null type is written as a null string, which read turns back into null.
                val photoType: PhotoType? = InjectionUtil.getField<PhotoType>(PhotoType::class.java, Photo::class.java, photo, "photoType")
                val photoTypeString: String? = photoType?.name
                parcel.writeString(photoTypeString)

                val favorite = InjectionUtil.getField<Boolean>(Boolean::class.java, Photo::class.java, photo, "favorite")
                parcel.writeInt(if (favorite) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Photo? {
            var photo: Photo? = null
            val idPhoto = parcel.readInt()
            // A known key means the photo was already handled in this read. A key that is still
            // only reserved signals an instance loop and raises ParcelerRuntimeException.
            if (identity.containsKey(idPhoto)) {
                if (identity.isReserved(idPhoto)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    photo = identity.get(idPhoto) as Photo?
                }
            } else {
                // reserve a key first so that instance loops can be detected
                val id = identity.reserve()
                // The photo is created with defaults, registered, then filled field by field in
                // the order that write used.
                photo = Photo()
                identity.put(id, photo)
                InjectionUtil.setField(Photo::class.java, photo, "fooPxData", `FooPxPhoto$$Parcelable`.read(parcel, identity))
                InjectionUtil.setField(Photo::class.java, photo, "flickrData", `FlickrListPhoto$$Parcelable`.read(parcel, identity))

                val photoTypeString: String? = parcel.readString()
                // Enum.valueOf throws IllegalArgumentException if the stored name matches no
                // PhotoType constant.
                val photoType: PhotoType? = if (photoTypeString == null) null else java.lang.Enum.valueOf(PhotoType::class.java, photoTypeString)
                InjectionUtil.setField(Photo::class.java, photo, "photoType", photoType)

                val favorite = parcel.readInt() == 1
                InjectionUtil.setField(Photo::class.java, photo, "favorite", favorite)
                // Also stores the photo under the key read from the parcel, so later references to
                // that key resolve to this instance.
                identity.put(idPhoto, photo)
            }

            return photo
        }
    }
}
