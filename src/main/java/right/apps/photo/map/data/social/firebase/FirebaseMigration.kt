/*
 * Decides whether and how to merge favorites when the local user record holds both an old and a
 * current Firebase user id, then carries out that merge. checkMigrate reads both users' favorites
 * and picks a MigrationMode; the caller then runs migrateUsingCloud or migrateUsingLocal. Each
 * migrate method chains Firebase edits with flatMap, so every step starts only after the previous
 * one emits. Only on successful completion do they clear oldFirebaseUserId and save the local
 * user, which makes checkMigrate return NONE from then on.
 */
package right.apps.photo.map.data.social.firebase

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.Logging
import right.apps.photo.map.data.social.LocalUserRepo
import right.apps.photo.map.data.social.firebase.db.FirebaseDBFavorites
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsEditor
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsReader
import right.apps.photo.map.data.social.firebase.db.FirebaseUserInDB

import rx.Observable

@Singleton
class FirebaseMigration @Inject constructor(private val localUserRepo: LocalUserRepo,
                                            private val firebaseDBFavorites: FirebaseDBFavorites,
                                            private val firebaseDBListsEditor: FirebaseDBListsEditor,
                                            private val firebaseDBListsReader: FirebaseDBListsReader,
                                            private val firebaseUserInDB: FirebaseUserInDB,
                                            private val logging: Logging) {

    /**
     * NONE means no old id; ASK means both users have favorites; CLOUD means the old user has
     * none; LOCAL means only the old user has favorites.
     */
    enum class MigrationMode { NONE, ASK, LOCAL, CLOUD }

    fun checkMigrate(): Observable<MigrationMode> {

        // no previous user? We are clean and new.
        if (localUserRepo.localUser.oldFirebaseUserId == null) {
            return Observable.just(MigrationMode.NONE)
        }

        // compare local data with cloud
        val oldLocalFavoritesObservable = firebaseDBFavorites.userFavorites(localUserRepo.localUser.oldFirebaseUserId!!)
        // The current id is asserted non-null with !!, so a record holding an old id but no
        // current id throws here.
        val newCloudFavoritesObservable = firebaseDBFavorites.userFavorites(localUserRepo.localUser.firebaseUserId!!)
        // zip pairs the two streams' emissions in order and maps each pair to a mode.
        return Observable.zip(
                oldLocalFavoritesObservable,
                newCloudFavoritesObservable,
                { oldLocalFavorites, newRemoteFavorites ->
                    // overwrite cloud? both have photos
                    when {
                        oldLocalFavorites.isNotEmpty() && newRemoteFavorites.isNotEmpty() -> MigrationMode.ASK
                        // Both lists empty also lands here: zero old and zero new favorites gives
                        // CLOUD, because the old list is tested first.
                        oldLocalFavorites.isEmpty() -> MigrationMode.CLOUD
                        else -> MigrationMode.LOCAL
                    }
                }
        )
    }

    fun migrateUsingCloud(): Observable<Any> {
        // The value emitted by removeUserFavoriteList is passed as the argument to removeList, and
        // the old user record is deleted last.
        return firebaseDBListsEditor.removeUserFavoriteList(localUserRepo.localUser.oldFirebaseUserId!!)
                .flatMap { firebaseDBListsEditor.removeList(it) }
                .flatMap { firebaseUserInDB.deleteUser(localUserRepo.localUser.oldFirebaseUserId!!) }
                .doOnCompleted {
                    // doOnCompleted skips this on error, so the old id survives a failed run and
                    // checkMigrate reports a mode again on the next check.
                    localUserRepo.localUser.oldFirebaseUserId = null  // migration done, reset
                    localUserRepo.saveLocalUser()
                }
    }

    fun migrateUsingLocal(): Observable<Any> {
        logging.log("==== FirebaseMigration migrateUsingLocal")
        // move ownership from old user to new user
        return firebaseDBListsEditor.removeUserFavoriteList(localUserRepo.localUser.firebaseUserId!!)
                .flatMap {
                    logging.log("==== FirebaseMigration removed favorite list " + it  + " for " + localUserRepo.localUser.firebaseUserId!!)
                    logging.log("==== FirebaseMigration removing list")
                    // The current user's favorite list is dropped so the old user's list can
                    // replace it.
                    firebaseDBListsEditor.removeList(it)
                }
                .flatMap {
                    logging.log("==== FirebaseMigration removing list contents")
                    // Receives whatever removeList emitted, so that value must identify the list
                    // whose contents are removed.
                    firebaseDBListsEditor.removeListContentsList(it)
                }
                .flatMap {
                    // first() takes the old user's first owned favorite list; with no owned lists,
                    // RxJava's first() signals an error and the chain stops before any ownership
                    // change.
                    firebaseDBListsReader.getOwnedFavoriteLists(localUserRepo.localUser.oldFirebaseUserId!!)
                            .flatMapIterable { it }
                            .first()
                            .flatMap {
                                logging.log("==== FirebaseMigration setting " + it.id + " as new favorite")
                                // make it the new favorite
                                firebaseDBListsEditor.setListAsFavorite(localUserRepo.localUser.firebaseUserId!!, it.id)
                            }
                }
                .flatMap {
                    logging.log("==== FirebaseMigration removing old users " + localUserRepo.localUser.oldFirebaseUserId!! + " favorite list")
                    // The old user's favorite pointer is removed only after the list has been
                    // assigned to the current user.
                    firebaseDBListsEditor.removeUserFavoriteList(localUserRepo.localUser.oldFirebaseUserId!!)
                }
                .flatMap {
                    // clean up old user
                    firebaseUserInDB.deleteUser(localUserRepo.localUser.oldFirebaseUserId!!)
                }
                .doOnCompleted {
                    // Runs only after the old user record has been deleted.
                    localUserRepo.localUser.oldFirebaseUserId = null  // migration done, reset
                    localUserRepo.saveLocalUser()
                }
    }
}
