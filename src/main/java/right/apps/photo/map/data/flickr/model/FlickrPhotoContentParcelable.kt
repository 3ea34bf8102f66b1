/*
 * Lets a FlickrPhotoContent travel through an Android Parcel as an integer identity key followed
 * by its _content string. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * delegate to the companion's write and read. The collection maps instances to keys, so a repeated
 * instance is stored and restored as its key alone.
 */
package right.apps.photo.map.data.flickr.model

class `FlickrPhotoContent$$Parcelable`(private val flickrPhotoContent: FlickrPhotoContent) : android.os.Parcelable,
    org.parceler.ParcelWrapper<right.apps.photo.map.data.flickr.model.FlickrPhotoContent> {
    override fun getParcel(): FlickrPhotoContent {
        return flickrPhotoContent
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        `FlickrPhotoContent$$Parcelable`.write(flickrPhotoContent, dest, flags, org.parceler.IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`FlickrPhotoContent$$Parcelable`> = object : android.os.Parcelable.Creator<`FlickrPhotoContent$$Parcelable`> {
            override fun newArray(size: Int): Array<`FlickrPhotoContent$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: android.os.Parcel): `FlickrPhotoContent$$Parcelable` {
                return `FlickrPhotoContent$$Parcelable`(`FlickrPhotoContent$$Parcelable`.read(source, org.parceler.IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(flickrPhotoContent: FlickrPhotoContent, parcel: android.os.Parcel, flags: Int, identityCollection: org.parceler.IdentityCollection) {
            // getKey gives -1 for an instance this collection has not recorded yet; any other
            // value means an earlier write in the same pass already stored its fields.
            val key = identityCollection.getKey(flickrPhotoContent)
            if (key != -1) {
                // Already written: only the reference key goes into the parcel
                parcel.writeInt(key)
                return
            } else {
                val index = identityCollection.put(flickrPhotoContent)
                parcel.writeInt(index)
            }

            // The field is looked up by its name through InjectionUtil, so renaming _content must
            // be matched here and in read.
            parcel.writeString(org.parceler.InjectionUtil.getField(String::class.java, right.apps.photo.map.data.flickr.model.FlickrPhotoContent::class.java, flickrPhotoContent, "_content"))
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityCollection: org.parceler.IdentityCollection): FlickrPhotoContent {
            val identity = parcel.readInt()

            // A key already in the collection means this instance was restored earlier in the same
            // read pass; a key that is still reserved means its object is unfinished.
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(identity) as right.apps.photo.map.data.flickr.model.FlickrPhotoContent
                }
            }

            // The new instance is registered under a reserved key before its field is read, then
            // also under the parcel's key, so later references with that key return this same
            // object.
            val realIdentity = identityCollection.reserve()

            val flickrPhotoContent: FlickrPhotoContent = FlickrPhotoContent()
            identityCollection.put(realIdentity, flickrPhotoContent)
            org.parceler.InjectionUtil.setField(right.apps.photo.map.data.flickr.model.FlickrPhotoContent::class.java, flickrPhotoContent, "_content", parcel.readString())
            identityCollection.put(identity, flickrPhotoContent)
            return flickrPhotoContent
        }
    }
}
