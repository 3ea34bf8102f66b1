/*
 * Lets Android carry a FlickrPhotoUsage through a Parcel by writing and reading its four Int
 * fields by reflection through InjectionUtil. Within one pass, write and read share an
 * IdentityCollection that maps each instance to an integer key. An object already seen in that
 * pass goes into the parcel as its key alone and comes back as the same instance. The fields are
 * written as canshare, canprint, canblog, candownload, and read must take them in that exact
 * order.
 */
package right.apps.photo.map.data.flickr.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves the wrapper class by name, so the generated naming scheme is kept
class `FlickrPhotoUsage$$Parcelable` (private val flickrPhotoUsage: FlickrPhotoUsage?)
    : Parcelable, ParcelWrapper<FlickrPhotoUsage> {

    /**
     * Returns the wrapped object, which may be null.
     */
    override fun getParcel(): FlickrPhotoUsage? {
        return flickrPhotoUsage
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // A fresh IdentityCollection per call means keys are shared only within this one top-level
        // write.
        write(flickrPhotoUsage, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`FlickrPhotoUsage$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FlickrPhotoUsage$$Parcelable` {
                // A fresh identity map here matches the one created in writeToParcel, so keys line
                // up between writing and reading.
                return `FlickrPhotoUsage$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`FlickrPhotoUsage$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(flickrPhotoUsage: FlickrPhotoUsage?, parcel: Parcel?, flags: Int, identity: IdentityCollection?) {

            // A result of -1 means this instance has not yet been written in this pass.
            val id = identity!!.getKey(flickrPhotoUsage)
            if (id != -1)
            {
                // A repeat reference writes only its key and no fields, so read has to find that
                // key already in its map.
                parcel!!.writeInt(id)
                
            } else {
                
                // put assigns a new key, and that key comes before the four field values in the
                // parcel.
                val parcelableId = identity.put(flickrPhotoUsage)
                parcel!!.writeInt(parcelableId)
                
                // The order of these four writes is the layout read relies on, so reordering or
                // adding a field must change both methods together.
                parcel.writeInt(InjectionUtil.getField<Int>(java.lang.Integer.TYPE, FlickrPhotoUsage::class.java, flickrPhotoUsage, "canshare"))
                parcel.writeInt(InjectionUtil.getField<Int>(java.lang.Integer.TYPE, FlickrPhotoUsage::class.java, flickrPhotoUsage, "canprint"))
                parcel.writeInt(InjectionUtil.getField<Int>(java.lang.Integer.TYPE, FlickrPhotoUsage::class.java, flickrPhotoUsage, "canblog"))
                parcel.writeInt(InjectionUtil.getField<Int>(java.lang.Integer.TYPE, FlickrPhotoUsage::class.java, flickrPhotoUsage, "candownload"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel?, identity: IdentityCollection?): FlickrPhotoUsage {

            val id = parcel!!.readInt()
            // A known key means this instance was already built earlier from the same parcel.
            if (identity!!.containsKey(id))
            {
                // A reserved key that holds no finished instance means the object is still being
                // built further up the call chain, so it cannot be returned.
                if (identity.isReserved(id))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                else
                    return identity.get(id) as FlickrPhotoUsage
            } else {

                // Reserving a slot and registering the empty instance before its fields are read
                // lets nested references find it.
                val reservation = identity.reserve()

                val instance = FlickrPhotoUsage()
                identity.put(reservation, instance)

                InjectionUtil.setField(FlickrPhotoUsage::class.java, instance, "canshare", parcel.readInt())
                InjectionUtil.setField(FlickrPhotoUsage::class.java, instance, "canprint", parcel.readInt())
                InjectionUtil.setField(FlickrPhotoUsage::class.java, instance, "canblog", parcel.readInt())
                InjectionUtil.setField(FlickrPhotoUsage::class.java, instance, "candownload", parcel.readInt())

                // Stores the instance under the key read from the parcel, so later repeats of that
                // key return this same object.
                identity.put(id, instance)
                return instance
            }
        }
    }
}
