/*
 * Carries a FlickrPhotoOwner through an Android Parcel. writeToParcel and CREATOR each start a new
 * IdentityCollection and call the companion write or read. These two keep objects matched by
 * identity key: the first time an object appears, its key and its fields are written; a repeat
 * writes only the key. Fields are read and set by name through InjectionUtil, so read must take
 * the four strings in the order write put them.
 */
package right.apps.photo.map.data.flickr.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a FlickrPhotoOwner; the wire order is identity int, then nsid, username, realname, location.
 */
class `FlickrPhotoOwner$$Parcelable`(private var flickrPhotoOwner: FlickrPhotoOwner?) : Parcelable, ParcelWrapper<FlickrPhotoOwner> {

  override fun getParcel(): FlickrPhotoOwner? {
    return flickrPhotoOwner
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    write(flickrPhotoOwner, dest, flags, IdentityCollection())
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`FlickrPhotoOwner$$Parcelable`> =
        object : Parcelable.Creator<`FlickrPhotoOwner$$Parcelable`> {
          override fun createFromParcel(source: Parcel): `FlickrPhotoOwner$$Parcelable` {
            return `FlickrPhotoOwner$$Parcelable`(read(source, IdentityCollection()))
          }

          override fun newArray(size: Int): Array<`FlickrPhotoOwner$$Parcelable`?> {
            return arrayOfNulls(size)
          }
        }

    @JvmStatic
    fun write(obj: FlickrPhotoOwner?, parcel: Parcel, flags: Int, seen: IdentityCollection) {
      // getKey returns -1 for an object not yet written in this pass. Example: writing one owner
      // twice with the same seen writes key k plus four strings, then k alone.
      val identity = seen.getKey(obj)
      if (identity != -1) {
        parcel.writeInt(identity)
      } else {
        // put records the object and returns its new key. The key goes first so the reader can
        // link later repeats to this object.
        parcel.writeInt(seen.put(obj))
        parcel.writeString(InjectionUtil.getField(String::class.java, FlickrPhotoOwner::class.java, obj, "nsid"))
        parcel.writeString(InjectionUtil.getField(String::class.java, FlickrPhotoOwner::class.java, obj, "username"))
        parcel.writeString(InjectionUtil.getField(String::class.java, FlickrPhotoOwner::class.java, obj, "realname"))
        parcel.writeString(InjectionUtil.getField(String::class.java, FlickrPhotoOwner::class.java, obj, "location"))
      }
    }

    @JvmStatic
    fun read(parcel: Parcel, seen: IdentityCollection): FlickrPhotoOwner {
      val identity = parcel.readInt()
      // A key already seen returns the object built before, so shared references come back as one
      // instance.
      if (seen.containsKey(identity)) {
        if (!seen.isReserved(identity)) {
          return seen.get(identity) as FlickrPhotoOwner
        } else {
          // A key that is still reserved belongs to an object whose own construction led back to
          // it, which cannot be resolved, so reading stops here.
          throw ParcelerRuntimeException(
              "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
      } else {
        val key = seen.reserve()
        val __result = FlickrPhotoOwner()
        seen.put(key, __result)
        // These reads must stay in write order (nsid, username, realname, location), or each value
        // lands in the wrong field.
        InjectionUtil.setField(FlickrPhotoOwner::class.java, __result, "nsid", parcel.readString())
        InjectionUtil.setField(FlickrPhotoOwner::class.java, __result, "username", parcel.readString())
        InjectionUtil.setField(FlickrPhotoOwner::class.java, __result, "realname", parcel.readString())
        InjectionUtil.setField(FlickrPhotoOwner::class.java, __result, "location", parcel.readString())
        // Storing under the key read from the parcel lets later repeats of that key return this
        // instance.
        seen.put(identity, __result)
        return __result
      }
    }
  }
}
