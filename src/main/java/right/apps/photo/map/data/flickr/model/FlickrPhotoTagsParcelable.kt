/*
 * Carries a FlickrPhotoTags through a Parcel, writing its tag list as a count followed by three
 * strings per tag. As in the owner wrapper, a per-pass IdentityCollection sends an object written
 * twice only once and reads it back as one instance. A reserved key met on read raises
 * ParcelerRuntimeException. Each tag is rebuilt through the FlickrPhotoTag constructor rather than
 * set field by field.
 */
package right.apps.photo.map.data.flickr.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a FlickrPhotoTags; the wire order is identity int, tag count, then id, raw and _content of
 * each tag.
 */
class `FlickrPhotoTags$$Parcelable`(private var flickrPhotoTags: FlickrPhotoTags?) : Parcelable, ParcelWrapper<FlickrPhotoTags> {

  override fun getParcel(): FlickrPhotoTags? {
    return flickrPhotoTags
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    write(flickrPhotoTags, dest, flags, IdentityCollection())
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`FlickrPhotoTags$$Parcelable`> =
        object : Parcelable.Creator<`FlickrPhotoTags$$Parcelable`> {
          override fun createFromParcel(source: Parcel): `FlickrPhotoTags$$Parcelable` {
            return `FlickrPhotoTags$$Parcelable`(read(source, IdentityCollection()))
          }

          override fun newArray(size: Int): Array<`FlickrPhotoTags$$Parcelable`?> {
            return arrayOfNulls(size)
          }
        }

    @JvmStatic
    fun write(obj: FlickrPhotoTags?, parcel: Parcel, flags: Int, seen: IdentityCollection) {
      val identity = seen.getKey(obj)
      if (identity != -1) {
        parcel.writeInt(identity)
      } else {
        parcel.writeInt(seen.put(obj))
        // A null tag list is written as count 0, so it reads back as an empty list, not null.
        // Example: two tags write count 2, then six strings.
        val tags = obj?.tag ?: emptyList()
        parcel.writeInt(tags.size)
        for (tag in tags) {
          parcel.writeString(tag.id)
          parcel.writeString(tag.raw)
          parcel.writeString(tag._content)
        }
      }
    }

    @JvmStatic
    fun read(parcel: Parcel, seen: IdentityCollection): FlickrPhotoTags {
      val identity = parcel.readInt()
      if (seen.containsKey(identity)) {
        if (!seen.isReserved(identity)) {
          return seen.get(identity) as FlickrPhotoTags
        } else {
          throw ParcelerRuntimeException(
              "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
      } else {
        val key = seen.reserve()
        val __result = FlickrPhotoTags()
        seen.put(key, __result)
        // The count bounds the loop, so exactly the strings written for the tags are read.
        val size = parcel.readInt()
        val tags = ArrayList<FlickrPhotoTag>(size)
        for (i in 0 until size) {
          // Kotlin evaluates arguments left to right, so the three reads match the id, raw,
          // _content write order. A null string becomes "".
          tags.add(FlickrPhotoTag(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: ""))
        }
        __result.tag = tags
        // Mapped under the key from the parcel, so later repeats of that key resolve to this
        // object.
        seen.put(identity, __result)
        return __result
      }
    }
  }
}
