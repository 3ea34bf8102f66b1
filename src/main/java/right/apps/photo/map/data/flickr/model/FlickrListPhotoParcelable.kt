/*
 * Wraps a FlickrListPhoto in a Parcelable so it can travel through an Android Parcel.
 * writeToParcel and CREATOR pass the work to the static write and read methods, which share an
 * IdentityCollection so that an instance met twice in one pass is stored once and read back as the
 * same object. write emits a key int and then every field, fetched by name through InjectionUtil,
 * in a fixed order. read consumes the same sequence, so adding, removing or reordering a field on
 * one side needs the same change on the other.
 */
package right.apps.photo.map.data.flickr.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `FlickrListPhoto$$Parcelable` : Parcelable, ParcelWrapper<FlickrListPhoto> {
    /**
     * The wrapped instance, which getParcel returns as this same object.
     */
    private val flickrListPhoto: FlickrListPhoto

    constructor(flickrListPhoto: FlickrListPhoto) {
        this.flickrListPhoto = flickrListPhoto
    }

    override fun getParcel(): FlickrListPhoto {
        return flickrListPhoto
    }

    /**
     * Zero means the written content carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts with an empty IdentityCollection, so deduplication covers
        // only this write and the nested writes it triggers.
        write(this.flickrListPhoto, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`FlickrListPhoto$$Parcelable`> = object : Parcelable.Creator<`FlickrListPhoto$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FlickrListPhoto$$Parcelable` {
                return `FlickrListPhoto$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`FlickrListPhoto$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(photo: FlickrListPhoto, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // getKey returns -1 when this instance has not been written in this pass. Otherwise
            // only the earlier key is written, and read returns the object it already built for
            // that key.
            val reuseKey = collection.getKey(photo)
            if (reuseKey != -1) {
                parcel.writeInt(reuseKey)
            } else {
                // The new key goes first so that read can tell a new record from a back-reference
                // before it reads any field data.
                val mapKey = collection.put(photo)
                parcel.writeInt(mapKey)
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "full_image_url"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "owner"))
                // Written with writeSerializable, so read must use readSerializable, and a null
                // date is carried through as null.
                parcel.writeSerializable(InjectionUtil.getField<Date>(Date::class.java, FlickrListPhoto::class.java, photo, "taken_date"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "server"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "ownername"))
                parcel.writeDouble(InjectionUtil.getField<Double>(Double::class.java, FlickrListPhoto::class.java, photo, "latitude"))
                // The description is written through its own wrapper with the same flags and
                // collection, so its data sits at this point in the sequence and any instance it
                // shares is stored once.
                `FlickrPhotoContent$$Parcelable`.write(InjectionUtil.getField<FlickrPhotoContent>(FlickrPhotoContent::class.java, FlickrListPhoto::class.java, photo, "description"), parcel, flags, collection)
                parcel.writeInt(InjectionUtil.getField<Int>(Int::class.java, FlickrListPhoto::class.java, photo, "accuracy"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "secret"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "media"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "thumbnail_url"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "title"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "tags"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "FLICKR_DATE_FORMAT"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "datetaken"))
                parcel.writeInt(InjectionUtil.getField<Int>(Int::class.java, FlickrListPhoto::class.java, photo, "farm"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "photo_url"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, FlickrListPhoto::class.java, photo, "id"))
                // A null list is marked by a size of -1. Otherwise the size comes before the
                // strings; three thumbnail URLs, for example, are written as 3 followed by three
                // strings.
                if (InjectionUtil.getField<List<String>>(InjectionUtil.GenericType<List<String>>(), FlickrListPhoto::class.java, photo, "thumbnails") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField<List<String>>(InjectionUtil.GenericType<List<String>>(), FlickrListPhoto::class.java, photo, "thumbnails").size)
                    for (thumbnail in InjectionUtil.getField<List<String>>(InjectionUtil.GenericType<List<String>>(), FlickrListPhoto::class.java, photo, "thumbnails")) {
                        parcel.writeString(thumbnail)
                    }
                }
                parcel.writeDouble(InjectionUtil.getField<Double>(Double::class.java, FlickrListPhoto::class.java, photo, "longitude"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): FlickrListPhoto {
            // The first int is either the key of an instance already read in this pass or the key
            // of a new record.
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                // If the key is still reserved, read throws ParcelerRuntimeException. If an
                // instance is stored under the key, read returns that same object instead of
                // building a new one.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return collection.get(id) as FlickrListPhoto
                }
            } else {
                // An empty instance is created and stored at a reserved slot before any field is
                // read, so it is already in the collection when the nested description read runs.
                val reservation = collection.reserve()
                val photo = FlickrListPhoto()
                collection.put(reservation, photo)
                // Fields are set by name in exactly the order write emitted them. Each read call
                // consumes the next value, so a mismatch shifts every later field.
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "full_image_url", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "owner", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "taken_date", parcel.readSerializable() as Date?)
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "server", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "ownername", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "latitude", parcel.readDouble())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "description", `FlickrPhotoContent$$Parcelable`.read(parcel, collection))
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "accuracy", parcel.readInt())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "secret", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "media", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "thumbnail_url", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "title", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "tags", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "FLICKR_DATE_FORMAT", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "datetaken", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "farm", parcel.readInt())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "photo_url", parcel.readString())
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "id", parcel.readString())
                // A size of -1 leaves thumbnails null and 0 gives an empty list. A size of 3 runs
                // the loop three times, because size-- compares 3, 2 and 1 before it reaches 0.
                var size = parcel.readInt()
                var thumbnails: MutableList<String?>? = null
                if (size >= 0) {
                    thumbnails = ArrayList<String?>(size)
                    while (size-- > 0) {
                        thumbnails!!.add(parcel.readString())
                    }
                }
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "thumbnails", thumbnails)
                InjectionUtil.setField(FlickrListPhoto::class.java, photo, "longitude", parcel.readDouble())
                // Also registers the finished instance under the key read from the parcel, so
                // later records that carry that key return this object.
                collection.put(id, photo)
                return photo
            }
        }
    }
}
