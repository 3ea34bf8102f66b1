/*
 * Moves a FlickrPhotoLocation through an Android Parcel as an identity key followed by two doubles
 * and an int. writeToParcel and CREATOR each start their own IdentityCollection and delegate to
 * the companion's write and read. The collection keys every instance, so an instance met again in
 * the same pass is written and restored by key rather than copied.
 */
package right.apps.photo.map.data.flickr.model

class `FlickrPhotoLocation$$Parcelable`(private val flickrPhotoLocation: FlickrPhotoLocation) : android.os.Parcelable,
    org.parceler.ParcelWrapper<right.apps.photo.map.data.flickr.model.FlickrPhotoLocation> {
    override fun getParcel(): FlickrPhotoLocation {
        return flickrPhotoLocation
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        `FlickrPhotoLocation$$Parcelable`.write(flickrPhotoLocation, dest, flags, org.parceler.IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`FlickrPhotoLocation$$Parcelable`> = object : android.os.Parcelable.Creator<`FlickrPhotoLocation$$Parcelable`> {
            override fun newArray(size: Int): Array<`FlickrPhotoLocation$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: android.os.Parcel): `FlickrPhotoLocation$$Parcelable` {
                return `FlickrPhotoLocation$$Parcelable`(`FlickrPhotoLocation$$Parcelable`.read(source, org.parceler.IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(flickrPhotoLocation: FlickrPhotoLocation, parcel: android.os.Parcel, flags: Int, identityCollection: org.parceler.IdentityCollection) {
            // A key other than -1 means this collection already holds the instance, so its fields
            // are not written again.
            val key = identityCollection.getKey(flickrPhotoLocation)
            if (key != -1) {
                // Already written: only the reference key goes into the parcel
                parcel.writeInt(key)
                return
            } else {
                val index = identityCollection.put(flickrPhotoLocation)
                parcel.writeInt(index)
            }

            // Field order is latitude, accuracy, longitude, each with its own write type. For
            // latitude 48.85, longitude 2.35 and accuracy 16, the parcel holds the key, then
            // 48.85, 16, 2.35.
            parcel.writeDouble(org.parceler.InjectionUtil.getField(java.lang.Double.TYPE, right.apps.photo.map.data.flickr.model.FlickrPhotoLocation::class.java, flickrPhotoLocation, "latitude"))
            parcel.writeInt(org.parceler.InjectionUtil.getField(java.lang.Integer.TYPE, right.apps.photo.map.data.flickr.model.FlickrPhotoLocation::class.java, flickrPhotoLocation, "accuracy"))
            parcel.writeDouble(org.parceler.InjectionUtil.getField(java.lang.Double.TYPE, right.apps.photo.map.data.flickr.model.FlickrPhotoLocation::class.java, flickrPhotoLocation, "longitude"))
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityCollection: org.parceler.IdentityCollection): FlickrPhotoLocation {
            val identity = parcel.readInt()

            // A key already present returns the instance built earlier in this pass. A key that is
            // only reserved marks an object still under construction, and reading aborts with
            // ParcelerRuntimeException.
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(identity) as right.apps.photo.map.data.flickr.model.FlickrPhotoLocation
                }
            }

            // The instance is stored under the reserved key before any field is read, and under
            // the parcel's key afterwards, so every later reference to either key yields this
            // object.
            val realIdentity = identityCollection.reserve()

            val flickrPhotoLocation: FlickrPhotoLocation = FlickrPhotoLocation()
            identityCollection.put(realIdentity, flickrPhotoLocation)
            // Each read must match the type and position of its write: readDouble, readInt,
            // readDouble. Reading accuracy as a double would misalign every value after it.
            org.parceler.InjectionUtil.setField(right.apps.photo.map.data.flickr.model.FlickrPhotoLocation::class.java, flickrPhotoLocation, "latitude", parcel.readDouble())
            org.parceler.InjectionUtil.setField(right.apps.photo.map.data.flickr.model.FlickrPhotoLocation::class.java, flickrPhotoLocation, "accuracy", parcel.readInt())
            org.parceler.InjectionUtil.setField(right.apps.photo.map.data.flickr.model.FlickrPhotoLocation::class.java, flickrPhotoLocation, "longitude", parcel.readDouble())
            identityCollection.put(identity, flickrPhotoLocation)
            return flickrPhotoLocation
        }
    }
}
