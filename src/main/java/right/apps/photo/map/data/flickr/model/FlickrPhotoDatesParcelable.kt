/*
 * Moves a FlickrPhotoDates through an Android Parcel as an identity key and three strings.
 * writeToParcel and CREATOR each open a fresh IdentityCollection and call the companion's write
 * and read. Passing one collection through several calls lets a shared instance be written once
 * and referenced by key afterwards, then read back as the same object.
 */
package right.apps.photo.map.data.flickr.model

class `FlickrPhotoDates$$Parcelable`(private val flickrPhotoDates: FlickrPhotoDates) : android.os.Parcelable,
    org.parceler.ParcelWrapper<right.apps.photo.map.data.flickr.model.FlickrPhotoDates> {
    override fun getParcel(): FlickrPhotoDates {
        return flickrPhotoDates
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        `FlickrPhotoDates$$Parcelable`.write(flickrPhotoDates, dest, flags, org.parceler.IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`FlickrPhotoDates$$Parcelable`> = object : android.os.Parcelable.Creator<`FlickrPhotoDates$$Parcelable`> {
            override fun newArray(size: Int): Array<`FlickrPhotoDates$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: android.os.Parcel): `FlickrPhotoDates$$Parcelable` {
                return `FlickrPhotoDates$$Parcelable`(`FlickrPhotoDates$$Parcelable`.read(source, org.parceler.IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(flickrPhotoDates: FlickrPhotoDates, parcel: android.os.Parcel, flags: Int, identityCollection: org.parceler.IdentityCollection) {
            // Example: writing the same FlickrPhotoDates twice with one collection stores the key
            // and three strings the first time. On the second call getKey is no longer -1, so only
            // the key is written.
            val key = identityCollection.getKey(flickrPhotoDates)
            if (key != -1) {
                // Already written: only the reference key goes into the parcel
                parcel.writeInt(key)
                return
            } else {
                val index = identityCollection.put(flickrPhotoDates)
                parcel.writeInt(index)
            }

            // Fields go out in the order taken, lastupdate, posted, not in declaration order. read
            // consumes them in this same order, so changing one list without the other swaps
            // values between fields.
            parcel.writeString(org.parceler.InjectionUtil.getField(String::class.java, right.apps.photo.map.data.flickr.model.FlickrPhotoDates::class.java, flickrPhotoDates, "taken"))
            parcel.writeString(org.parceler.InjectionUtil.getField(String::class.java, right.apps.photo.map.data.flickr.model.FlickrPhotoDates::class.java, flickrPhotoDates, "lastupdate"))
            parcel.writeString(org.parceler.InjectionUtil.getField(String::class.java, right.apps.photo.map.data.flickr.model.FlickrPhotoDates::class.java, flickrPhotoDates, "posted"))
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityCollection: org.parceler.IdentityCollection): FlickrPhotoDates {
            val identity = parcel.readInt()

            // A known key returns the instance already built in this read pass. A key that is
            // still reserved means its object is unfinished, so reading stops with an exception.
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(identity) as right.apps.photo.map.data.flickr.model.FlickrPhotoDates
                }
            }

            // The empty instance is registered under a reserved key before it is filled, then
            // under the parcel's key, so later reads of that key resolve to this object.
            val realIdentity = identityCollection.reserve()

            val flickrPhotoDates: FlickrPhotoDates = FlickrPhotoDates()
            identityCollection.put(realIdentity, flickrPhotoDates)
            org.parceler.InjectionUtil.setField(right.apps.photo.map.data.flickr.model.FlickrPhotoDates::class.java, flickrPhotoDates, "taken", parcel.readString())
            org.parceler.InjectionUtil.setField(right.apps.photo.map.data.flickr.model.FlickrPhotoDates::class.java, flickrPhotoDates, "lastupdate", parcel.readString())
            org.parceler.InjectionUtil.setField(right.apps.photo.map.data.flickr.model.FlickrPhotoDates::class.java, flickrPhotoDates, "posted", parcel.readString())
            identityCollection.put(identity, flickrPhotoDates)
            return flickrPhotoDates
        }
    }
}
