/*
 * Lets a FooPxPhoto travel inside an Android Parcel by writing and reading its fields in one fixed
 * order. Parceler's IdentityCollection records each instance it has seen, so an object met again
 * is written as its integer key alone. Nested images and the user go through their own wrappers
 * and share the same collection. read mirrors write field for field, so any change to the order of
 * one must be made in the other.
 */
package right.apps.photo.map.data.foopx.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `FooPxPhoto$$Parcelable`(private val fooPxPhoto: FooPxPhoto) : Parcelable,
        ParcelWrapper<FooPxPhoto> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection, so repeated instances are only
        // deduplicated within this one parcel.
        write(fooPxPhoto, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): FooPxPhoto {
        return fooPxPhoto
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`FooPxPhoto$$Parcelable`> = object : Parcelable.Creator<`FooPxPhoto$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FooPxPhoto$$Parcelable` {
                // Reading also starts a fresh collection, matching the one used by writeToParcel.
                return `FooPxPhoto$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`FooPxPhoto$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(photo: right.apps.photo.map.data.foopx.model.FooPxPhoto, parcel: android.os.Parcel, flags: Int, collection: org.parceler.IdentityCollection) {
            val key = collection.getKey(photo)
            // A key of -1 means the photo has not been seen yet; a repeated photo costs only this
            // one int, and read hands back the earlier instance.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // put returns the new key, and it is written before the fields so read can
                // register the object under the same number.
                parcel.writeInt(collection.put(photo))
                // This goes through the taken_date getter, so it writes the Date parsed from
                // taken_at, or null, and a taken_at that cannot be parsed throws here.
                parcel.writeSerializable(photo.taken_date)
                if(photo.images == null) {
                    parcel.writeInt(-1)
                } else {
                    // The count comes before the elements so read knows how many to take: 3 images
                    // write 3 followed by three image records.
                    parcel.writeInt(photo.images.size)
                    for (image in photo.images) {
                        // Passing the shared collection means an image instance that appears twice
                        // is written in full only once.
                        `FooPxPhotoImage$$Parcelable`.write(image, parcel, flags, collection)
                    }
                }
                parcel.writeDouble(photo.highest_rating)
                parcel.writeDouble(photo.latitude)
                parcel.writeDouble(photo.rating)
                parcel.writeString(photo.created_at)
                parcel.writeString(photo.url)
                parcel.writeString(photo.taken_at)
                parcel.writeString(photo.name)
                parcel.writeString(photo.location)
                parcel.writeInt(photo.id)
                // The user shares the same collection, so one user object referenced from several
                // photos is written once per parcel.
                `FooPxUser$$Parcelable`.write(photo.user, parcel, flags, collection)
                parcel.writeDouble(photo.longitude)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, collection: org.parceler.IdentityCollection): right.apps.photo.map.data.foopx.model.FooPxPhoto {
            val identity = parcel.readInt()
            if (collection.containsKey(identity)) {
                // A reserved key belongs to an object whose fields are still being read, so
                // reaching it again is a reference to something not yet finished.
                if (collection.isReserved(identity)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return collection.get(identity) as right.apps.photo.map.data.foopx.model.FooPxPhoto
                }
            } else {
                // Reserving a slot and storing the empty photo before reading any fields lets a
                // nested reference back to this photo be detected instead of recursing.
                val reservation = collection.reserve()
                val photo = right.apps.photo.map.data.foopx.model.FooPxPhoto()
                collection.put(reservation, photo)

                photo.taken_date = parcel.readSerializable() as java.util.Date?
                val size = parcel.readInt()
                val list: java.util.ArrayList<right.apps.photo.map.data.foopx.model.FooPxPhotoImage>?
                if (size < 0) {
                    list = null
                } else {
                    list = java.util.ArrayList<right.apps.photo.map.data.foopx.model.FooPxPhotoImage>(size)
                    // When size is 0 this range is empty and an empty list is built.
                    for (i in 0..size - 1) {
                        list.add(`FooPxPhotoImage$$Parcelable`.read(parcel, collection))
                    }
                }
                photo.images = list!!
                photo.highest_rating = parcel.readDouble()
                photo.latitude = parcel.readDouble()
                photo.rating = parcel.readDouble()
                photo.created_at = parcel.readString()
                photo.url = parcel.readString()
                photo.taken_at = parcel.readString()
                photo.name = parcel.readString()
                photo.location = parcel.readString()
                photo.id = parcel.readInt()
                photo.user = `FooPxUser$$Parcelable`.read(parcel, collection)
                photo.longitude = parcel.readDouble()
                // Registers the finished photo under the key read from the parcel, so later
                // references with that key return this same instance.
                collection.put(identity, photo)

                return photo
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
