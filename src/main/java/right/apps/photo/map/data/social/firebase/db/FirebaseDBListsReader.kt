/*
 * Reads photo lists from the realtime database as one-shot RxJava observables. getAllLists chains
 * two reads. The first gets the user's list ids and permission names under user_lists. The second
 * gets the shared lists node and keeps only those ids. getOwnedFavoriteLists narrows that result
 * to OWNER_FAV, while getListContents separately reads one list's entries under list_contents and
 * parses each stored string.
 */
package right.apps.photo.map.data.social.firebase.db

import com.google.firebase.database.DatabaseReference
import com.kelvinapps.rxfirebase.RxFirebaseDatabase
import right.apps.photo.map.data.common.model.FirebasePhotoListEntry
import right.apps.photo.map.data.common.model.FirebasePhotoListMeta
import right.apps.photo.map.data.common.model.parseFirebaseEntry
import right.apps.photo.map.data.social.firebase.db.model.ListPermission
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseDBListsReader @Inject constructor(
        private val databaseReference: DatabaseReference) {


    /**
     * Emits once, after both reads in getAllLists finish; if the user holds list a as OWNER_FAV
     * and list b under another permission, only a's meta remains.
     */
    fun getOwnedFavoriteLists(uid: String): Observable<List<FirebasePhotoListMeta>> {
        return getAllLists(uid)
                .map { lists ->
                    lists.filter { listMeta ->
                        val permission = listMeta.listPermission
                        permission == ListPermission.OWNER_FAV
                    }
                }
    }

    fun getListContents(lid: String): Observable<List<FirebasePhotoListEntry>> {
        val databaseQuery = databaseReference.child("list_contents").child(lid)

        return RxFirebaseDatabase
                .observeSingleValueEvent(databaseQuery, { snapshot ->
                    if (!snapshot.exists()) {
                        // A missing node yields an empty list rather than an error, so an unknown
                        // lid looks the same as an empty list.
                        listOf<FirebasePhotoListEntry>()
                    } else {
                        // Each child's value must be a String for the cast below, otherwise the
                        // mapping throws; parseFirebaseEntry turns that string into one entry.
                        val children = snapshot.children
                        children.map { entry ->
                            parseFirebaseEntry(entry.value as String)
                        }
                    }
                })
    }

    fun getAllLists(uid: String): Observable<List<FirebasePhotoListMeta>> {
        val query = databaseReference.child("user_lists").child(uid)

        return RxFirebaseDatabase
                .observeSingleValueEvent(query, { snapshot ->
                    // pairs of list id and permission name
                    if (!snapshot.exists()) listOf<Pair<String, String>>()
                    else {
                        // Each child of user_lists/uid maps a list id (its key) to a permission
                        // name (its String value), for example a -> OWNER_FAV.
                        val children = snapshot.children
                        children.map { listRef -> Pair<String, String>(listRef.key, listRef.value as String) }
                    }
                })
                .flatMap { userLists ->
                    val lidsOfUser = userLists.map { it.first }

                    // This second read starts only after the first emits and fetches the whole
                    // lists node; ids the user has but that have no child under lists are simply
                    // dropped.
                    val queryLists = databaseReference.child("lists")

                    RxFirebaseDatabase
                            .observeSingleValueEvent(queryLists, { snapshot ->
                                if (!snapshot.exists()) listOf<FirebasePhotoListMeta>()
                                else {
                                    val lists = snapshot
                                            .children
                                            .filter { listRef ->
                                                lidsOfUser.contains(listRef.key)
                                            }

                                    // The !! on firstOrNull cannot fail, because the filter kept
                                    // only keys present in userLists; ListPermission.valueOf
                                    // throws if the stored name matches no constant. Each meta
                                    // takes the list's String value, its key and that permission.
                                    lists.map { FirebasePhotoListMeta(it.value as String, it.key!!, ListPermission.valueOf(userLists.firstOrNull { up -> up.first == it.key }!!.second)) }
                                }
                            })
                }
    }
}
