/*
 * Lets a FooPxPhotoImage travel inside an Android Parcel by writing its four fields in a fixed
 * order after an identity key. write and read share an IdentityCollection with any enclosing
 * photo, so the same image instance is stored once and restored as one shared object. read must
 * take the fields in exactly the order write puts them.
 */
package right.apps.photo.map.data.foopx.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `FooPxPhotoImage$$Parcelable`(private val fooPxPhotoImage: FooPxPhotoImage) : Parcelable,
        ParcelWrapper<FooPxPhotoImage> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A standalone image gets its own collection, so deduplication covers only this one write.
        write(fooPxPhotoImage, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): FooPxPhotoImage {
        return fooPxPhotoImage
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`FooPxPhotoImage$$Parcelable`> = object : Parcelable.Creator<`FooPxPhotoImage$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FooPxPhotoImage$$Parcelable` {
                return `FooPxPhotoImage$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`FooPxPhotoImage$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(image: right.apps.photo.map.data.foopx.model.FooPxPhotoImage, parcel: android.os.Parcel, flags: Int, collection: org.parceler.IdentityCollection) {
            val key = collection.getKey(image)
            // An image seen before is written as its key alone, and read returns the earlier
            // object.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // The newly assigned key is written first so read can file the image under that
                // number.
                parcel.writeInt(collection.put(image))
                parcel.writeString(image.https_url)
                parcel.writeInt(image.size)
                parcel.writeString(image.format)
                parcel.writeString(image.url)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, collection: org.parceler.IdentityCollection): right.apps.photo.map.data.foopx.model.FooPxPhotoImage {
            val identity = parcel.readInt()
            if (collection.containsKey(identity)) {
                // A reserved key means the image is still being read, so reaching it again is a
                // loop.
                if (collection.isReserved(identity)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return collection.get(identity) as right.apps.photo.map.data.foopx.model.FooPxPhotoImage
                }
            } else {
                // The slot is reserved before the fields are read, following the same pattern as
                // the photo reader.
                val reservation = collection.reserve()
                val image = right.apps.photo.map.data.foopx.model.FooPxPhotoImage()
                collection.put(reservation, image)
                image.https_url = parcel.readString()
                image.size = parcel.readInt()
                image.format = parcel.readString()
                image.url = parcel.readString()
                // Registering under the parcel's key lets later references with that key resolve
                // to this instance.
                collection.put(identity, image)
                return image
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
