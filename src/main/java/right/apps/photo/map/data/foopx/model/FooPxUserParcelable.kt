/*
 * Lets a FooPxUser travel in an Android Parcel through Parceler's identity bookkeeping.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the companion's
 * write and read. Those two must stay in step: an int id first, then the username string only when
 * that id is new. The collection maps ids to instances, so a user met twice in one pass is written
 * once and restored as the same object.
 */
package right.apps.photo.map.data.foopx.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its class name, so the name must stay as it is
class `FooPxUser$$Parcelable`(user: FooPxUser) : Parcelable, ParcelWrapper<FooPxUser> {

    private val fooPxUser = user

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(fooPxUser, dest, flags, IdentityCollection())
    }

    override fun getParcel(): FooPxUser =
            fooPxUser

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`FooPxUser$$Parcelable`> = object : Parcelable.Creator<`FooPxUser$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `FooPxUser$$Parcelable` =
                    `FooPxUser$$Parcelable`(read(source, IdentityCollection()))

            override fun newArray(size: Int): Array<`FooPxUser$$Parcelable`?> =
                    arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): FooPxUser {
            // The id comes first, matching write, and decides whether field data follows.
            val id = parcel.readInt()
            var instance: FooPxUser?
            if (collection.containsKey(id)) {
                // An id that is reserved but not yet filled means this object is still being built
                // higher up, so reading cannot go on.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                instance = collection.get(id) as FooPxUser
            } else {
                // A slot is reserved before the fields are set, so a nested read that reaches the
                // same object can find it.
                val reservation = collection.reserve()
                instance = FooPxUser()
                collection.put(reservation, instance)
                // The username is set by reflection on the field, read from the position where
                // write put it.
                InjectionUtil.setField(FooPxUser::class.java, instance, "username", parcel.readString())
                collection.put(id, instance)
            }
            return instance!!
        }

        @JvmStatic
        fun write(instance: FooPxUser, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            var id = collection.getKey(instance)
            // A key of -1 means this instance has not been written in this pass; a known instance
            // writes only its id.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                id = collection.put(instance)
                parcel.writeInt(id)
                parcel.writeString(InjectionUtil.getField(String::class.java, FooPxUser::class.java, instance, "username"))
            }
        }
    }
}
