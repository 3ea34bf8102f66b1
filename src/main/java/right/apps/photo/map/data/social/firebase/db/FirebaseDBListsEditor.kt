/*
 * Wraps Firebase Realtime Database writes for user lists as RxJava 1 Observables, across three
 * trees: "lists" maps a list id to its name, "list_contents" holds pushed photo ids per list, and
 * "user_lists" maps a user id to list ids with a permission. Callback-based setValue calls are
 * bridged through finishSubscribe, so those Observables emit only after the server confirms the
 * write. A user's favorites list uses the uid itself as its list id.
 */
package right.apps.photo.map.data.social.firebase.db

import com.google.firebase.database.DatabaseReference
import com.kelvinapps.rxfirebase.RxFirebaseDatabase
import javax.inject.Inject
import javax.inject.Singleton
import right.apps.photo.map.data.common.model.LegacyPhoto
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.common.model.firebase_id
import right.apps.photo.map.data.favorites.OldLocalFavoritesRepo
import right.apps.photo.map.data.social.firebase.db.model.ListPermission
import rx.Observable
import rx.Subscriber
import rx.functions.Func2

@Singleton
class FirebaseDBListsEditor @Inject constructor(private val databaseReference: DatabaseReference,
                                                private val oldLocalFavoritesRepo: OldLocalFavoritesRepo) {

    /**
     * zip emits once both writes have emitted, passing on the list id from newFavoritesList, which
     * equals uid; an error from either write fails the result.
     */
    fun createFavoriteListAndAddToUser(uid: String, favoritesName: String = "Favorites"): Observable<String> =
            Observable.zip(newFavoritesList(uid, favoritesName),
                    setListAsFavorite(uid, uid),
                    Func2<String, Any, String> { t1, _ -> t1 })

    fun setListAsFavorite(uid: String, lid: String): Observable<Any> =
            writeUserList(uid, lid, ListPermission.OWNER_FAV)


    /**
     * Matches the child whose value equals OWNER_FAV.toString(), while writeUserList stores
     * permission.name. first() throws when no child matches, so the Observable errors. removeValue
     * is not awaited, and the emitted key is the list id.
     */
    fun removeUserFavoriteList(uid: String): Observable<String> =
            RxFirebaseDatabase.observeSingleValueEvent(
                    databaseReference.child("user_lists").child(uid)
                            .orderByValue()
                            .equalTo(ListPermission.OWNER_FAV.toString())
            ).map {
                it.children.first().let {
                    it.ref.removeValue()
                    it.key
                }
            }

    fun migrateFavorites(lid: String): Observable<Any> {
        val allFavorites = oldLocalFavoritesRepo.getAll()
        // With nothing to migrate, a single placeholder is emitted so callers still receive one
        // onNext.
        if (allFavorites.isEmpty()) return Observable.just(Any())
        // Each local favorite is removed once its own write is confirmed.
        return Observable.from(allFavorites)
                .flatMap { photo -> putListContentsEntry(lid, photo).doOnNext { oldLocalFavoritesRepo.remove(photo) } }

    }


    fun putListContentsEntry(lid: String, photo: LegacyPhoto): Observable<Any> {
        // push() creates a new unique key each call, so adding the same photo twice stores two
        // entries.
        return Observable.create {
            databaseReference.child("list_contents").child(lid)
                    .push().setValue(photo.firebase_id, finishSubscribe(it, Any()))
        }
    }


    fun putListContentsEntry(lid: String, photo: Photo): Observable<Any> {
        return Observable.create {
            databaseReference.child("list_contents").child(lid)
                    .push().setValue(photo.firebase_id, finishSubscribe(it, Any()))
        }
    }


    fun removeListContentsEntry(lid: String, photo: Photo): Observable<Any> {
        // Every entry holding this photo's id is removed, duplicates included. The removals are
        // not awaited, and the snapshot is emitted as Any.
        return RxFirebaseDatabase.observeSingleValueEvent(
                databaseReference.child("list_contents").child(lid)
                        .orderByValue().equalTo(photo.firebase_id))
                .doOnNext { for (photosInListSnapshot in it.children) photosInListSnapshot.ref.removeValue() }
                .cast(Any::class.java)
    }

    private fun newFavoritesList(uid: String, favoritesName: String): Observable<String> {
        return newList(uid, favoritesName)
    }

    private fun newList(lid: String, listName: String): Observable<String> {
        return Observable.create {
            databaseReference.child("lists").child(lid).setValue(listName, finishSubscribe(it, lid))
        }
    }

    fun removeListContentsList(lid: String): Observable<Any> {
        // Emits the Task returned by removeValue and completes before the deletion finishes. Only
        // exceptions thrown synchronously become onError.
        return createObserverSafely { databaseReference.child("list_contents").child(lid).removeValue() }
    }

    fun removeList(lid: String): Observable<String> {
        return createObserverSafely { databaseReference.child("lists").child(lid).removeValue(); lid}
    }

    /**
     * Overwrites any earlier permission this user had for the list.
     */
    fun writeUserList(uid: String, lid: String, permission: ListPermission): Observable<Any> {
        return Observable.create {
            databaseReference.child("user_lists").child(uid).child(lid)
                    .setValue(permission.name, finishSubscribe(it, Any()))
        }
    }

    /**
     * Calls sub exactly once per write, either with onError or with onNext(value) followed by
     * onCompleted.
     */
    private fun <T> finishSubscribe(sub: Subscriber<in T>, value: T) = DatabaseReference.CompletionListener { error, _ ->
        return@CompletionListener if (error != null) {
            sub.onError(error.toException())
        } else {
            sub.onNext(value)
            sub.onCompleted()
        }
    }
}
