/*
 * Keeps a user's favourites as a Firebase photo list. Each call first picks that user's favourites
 * list out of all their lists, then reads or edits the list by its id. Reads go through the lists
 * reader, writes go through the lists editor, and the local user repository supplies the current
 * user id.
 */
package right.apps.photo.map.data.social.firebase.db

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.Logging
import right.apps.photo.map.data.common.model.FirebasePhotoListEntry
import right.apps.photo.map.data.common.model.FirebasePhotoListMeta
import right.apps.photo.map.data.common.model.Photo
import right.apps.photo.map.data.social.LocalUserRepo
import right.apps.photo.map.data.social.firebase.db.model.ListPermission

import rx.Observable

@Singleton
class FirebaseDBFavorites @Inject constructor(
        private val firebaseDBListsReader: FirebaseDBListsReader,
        private val firebaseDBListsEditor: FirebaseDBListsEditor,
        private val localUserRepo: LocalUserRepo,
        private val logging: Logging
) {

    fun add(photo: Photo): Observable<Any> {
        // The non-null assertion throws at call time if the local user has no Firebase id, before
        // any Observable exists.
        val uid = localUserRepo.localUser.firebaseUserId!!
        // The put runs once per matching list. With two favourites lists it writes twice, and with
        // none it writes nothing and completes.
        return userFavoritesList(uid).flatMap { meta ->
            firebaseDBListsEditor.putListContentsEntry(meta.id, photo) }
    }

    fun remove(photo: Photo): Observable<Any> {
        val uid = localUserRepo.localUser.firebaseUserId!!
        return userFavoritesList(uid).flatMap { meta ->
            firebaseDBListsEditor.removeListContentsEntry(meta.id, photo) }
    }

    fun getAll(): Observable<List<FirebasePhotoListEntry>> {
        logging.log("=== FirebaseDBFavorites getAll " + localUserRepo.localUser.firebaseUserId)
        val uid = localUserRepo.localUser.firebaseUserId!!
        // onErrorReturn turns any error emitted by the lookup or the read into an empty list.
        // userFavorites below passes such errors on.
        return userFavoritesList(uid).flatMap { meta -> firebaseDBListsReader.getListContents(meta.id) }
                .onErrorReturn { listOf() }
    }

    fun userFavorites(uid: String): Observable<List<FirebasePhotoListEntry>> {
        return userFavoritesList(uid).flatMap { meta -> firebaseDBListsReader.getListContents(meta.id) }
    }

    /**
     * Emits every list whose permission is OWNER_FAV, which may be zero, one or several.
     */
    fun userFavoritesList(uid: String): Observable<FirebasePhotoListMeta> {
        return firebaseDBListsReader.getAllLists(uid)
                .flatMapIterable { lists -> lists }
                .filter { list -> list.listPermission == ListPermission.OWNER_FAV }
    }

}
