/*
 * Flattens a FlickrPhoto into an Android Parcel and rebuilds it from one, handing each nested part
 * to that part's own companion write and read. An int identity comes before each object: a key
 * already seen marks a back-reference, and anything else gets a new key followed by its fields in
 * a fixed order. The parcel carries no field names, so read must consume fields in exactly the
 * order write emits them.
 */
package right.apps.photo.map.data.flickr.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null photo so Android can flatten it as a Parcelable; getParcel hands back the
 * wrapped instance.
 */
class `FlickrPhoto$$Parcelable`(private var flickrPhoto: FlickrPhoto?) : Parcelable, ParcelWrapper<FlickrPhoto> {

  override fun getParcel(): FlickrPhoto? {
    return flickrPhoto
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A fresh IdentityCollection per top-level write means identity keys only have meaning within
    // this one parcel.
    write(flickrPhoto, dest, flags, IdentityCollection())
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`FlickrPhoto$$Parcelable`> =
        object : Parcelable.Creator<`FlickrPhoto$$Parcelable`> {
          override fun createFromParcel(source: Parcel): `FlickrPhoto$$Parcelable` {
            // Starts its own fresh IdentityCollection, matching the fresh one writeToParcel begins
            // with.
            return `FlickrPhoto$$Parcelable`(read(source, IdentityCollection()))
          }

          override fun newArray(size: Int): Array<`FlickrPhoto$$Parcelable`?> {
            return arrayOfNulls(size)
          }
        }

    @JvmStatic
    fun write(obj: FlickrPhoto?, parcel: Parcel, flags: Int, seen: IdentityCollection) {
      // The code treats -1 as meaning this instance has not yet been written into this parcel.
      val identity = seen.getKey(obj)
      if (identity != -1) {
        // A repeated instance is written as its key alone, so read returns the earlier object
        // rather than a copy.
        parcel.writeInt(identity)
      } else {
        // The new key goes before the fields, so read knows which key to register the rebuilt
        // photo under.
        parcel.writeInt(seen.put(obj))
        // This is not declaration order, and read takes the same sequence: full_image_url, owner,
        // server, usage, description, dates, media, secret, thumbnail_url, title, tags, farm,
        // location, id.
        parcel.writeString(InjectionUtil.getField(String::class.java, FlickrPhoto::class.java, obj,
            "full_image_url"))
        `FlickrPhotoOwner$$Parcelable`.write(InjectionUtil.getField(FlickrPhotoOwner::class.java,
            FlickrPhoto::class.java, obj, "owner"), parcel, flags, seen)
        parcel.writeString(
            InjectionUtil.getField(String::class.java, FlickrPhoto::class.java, obj, "server"))
        `FlickrPhotoUsage$$Parcelable`.write(InjectionUtil.getField(FlickrPhotoUsage::class.java,
            FlickrPhoto::class.java, obj, "usage"), parcel, flags, seen)
        `FlickrPhotoContent$$Parcelable`.write(
            InjectionUtil.getField(FlickrPhotoContent::class.java, FlickrPhoto::class.java, obj,
                "description"), parcel, flags, seen)
        `FlickrPhotoDates$$Parcelable`.write(InjectionUtil.getField(FlickrPhotoDates::class.java,
            FlickrPhoto::class.java, obj, "dates"), parcel, flags, seen)
        parcel.writeString(
            InjectionUtil.getField(String::class.java, FlickrPhoto::class.java, obj, "media"))
        parcel.writeString(
            InjectionUtil.getField(String::class.java, FlickrPhoto::class.java, obj, "secret"))
        parcel.writeString(InjectionUtil.getField(String::class.java, FlickrPhoto::class.java, obj,
            "thumbnail_url"))
        `FlickrPhotoContent$$Parcelable`.write(
            InjectionUtil.getField(FlickrPhotoContent::class.java, FlickrPhoto::class.java, obj,
                "title"), parcel, flags, seen)
        `FlickrPhotoTags$$Parcelable`.write(InjectionUtil.getField(FlickrPhotoTags::class.java,
            FlickrPhoto::class.java, obj, "tags"), parcel, flags, seen)
        // farm is the only field written as an int, so moving it would shift every later read.
        parcel.writeInt(
            InjectionUtil.getField(Int::class.java, FlickrPhoto::class.java, obj, "farm"))
        `FlickrPhotoLocation$$Parcelable`.write(InjectionUtil.getField(FlickrPhotoLocation::class.java,
            FlickrPhoto::class.java, obj, "location"), parcel, flags, seen)
        parcel.writeString(
            InjectionUtil.getField(String::class.java, FlickrPhoto::class.java, obj, "id"))
      }
    }

    @JvmStatic
    fun read(parcel: Parcel, seen: IdentityCollection): FlickrPhoto {
      val identity = parcel.readInt()
      // A known key is a back-reference. A key that is still reserved ends in an exception rather
      // than a half-built photo.
      if (seen.containsKey(identity)) {
        if (!seen.isReserved(identity)) {
          return seen.get(identity) as FlickrPhoto
        } else {
          throw ParcelerRuntimeException(
              "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
      } else {
        // The empty photo is registered before any nested parts are read, so a nested
        // back-reference to this photo can find it.
        val key = seen.reserve()
        val __result = FlickrPhoto()
        seen.put(key, __result)
        // The URL strings go into the stored fields, but the getters recompute from farm, server,
        // id and secret, so reading these properties never returns the stored strings.
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "full_image_url",
            parcel.readString())
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "owner",
            `FlickrPhotoOwner$$Parcelable`.read(parcel, seen))
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "server", parcel.readString())
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "usage",
            `FlickrPhotoUsage$$Parcelable`.read(parcel, seen))
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "description",
            `FlickrPhotoContent$$Parcelable`.read(parcel, seen))
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "dates",
            `FlickrPhotoDates$$Parcelable`.read(parcel, seen))
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "media", parcel.readString())
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "secret", parcel.readString())
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "thumbnail_url",
            parcel.readString())
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "title",
            `FlickrPhotoContent$$Parcelable`.read(parcel, seen))
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "tags",
            `FlickrPhotoTags$$Parcelable`.read(parcel, seen))
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "farm", parcel.readInt())
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "location",
            `FlickrPhotoLocation$$Parcelable`.read(parcel, seen))
        InjectionUtil.setField(FlickrPhoto::class.java, __result, "id", parcel.readString())
        // Also registers the photo under the key from the parcel, so later back-references written
        // with that key resolve to it.
        seen.put(identity, __result)
        return __result
      }
    }
  }
}
