/*
 * Reads, creates, overwrites and removes a user's record under users/uid in the realtime database,
 * each exposed as an RxJava observable. getOrCreateUser uses a one-shot read and writes a blank
 * record when none exists, logging every result and error. deleteUser and updateUser wrap a
 * write's completion callback, so their observables end only once the database reports success or
 * failure.
 */
package right.apps.photo.map.data.social.firebase.db

import com.google.firebase.database.DatabaseReference
import com.kelvinapps.rxfirebase.DataSnapshotMapper
import com.kelvinapps.rxfirebase.RxFirebaseDatabase
import right.apps.photo.map.data.common.Logging
import right.apps.photo.map.data.social.firebase.db.model.FirebaseDBUser
import right.apps.photo.map.data.social.model.LocalUser
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

//for working with users in the Firebase realtime db
@Singleton
class FirebaseUserInDB @Inject constructor(internal val databaseReference: DatabaseReference,
                                           private val logging: Logging) {

    fun getOrCreateUser(uid: String): Observable<FirebaseDBUser> {
        val userQuery = databaseReference.child("users").child(uid)

        return RxFirebaseDatabase.observeSingleValueEvent(userQuery, { snapshot ->
            if (!snapshot.exists()) {
                // A missing record is written with an empty field and emitted at once; the write's
                // outcome is not awaited, so the caller gets this user even if the write later
                // fails.
                val user = FirebaseDBUser("")
                databaseReference.child("users").child(uid).setValue(user)
                user
            } else {
                DataSnapshotMapper.of(FirebaseDBUser::class.java).call(snapshot) as FirebaseDBUser
            }
        })
                .doOnError { e ->
                    logging.log("==== FirebaseDBUserManagement onError $e")
                }
                .doOnNext { user ->
                    logging.log("==== FirebaseDBUserManagement getOrCreateUser($uid)=$user")
                }
    }

    fun deleteUser(uid: String): Observable<Any> {
        // Nothing is removed until someone subscribes; the callback then emits one placeholder
        // value and completes, or passes the DatabaseError on as an exception.
        return Observable.create { sub ->

            val query = databaseReference
                    .child("users")
                    .child(uid)

            query.removeValue { error, _ ->
                if (error != null) {
                    sub.onError(error.toException())
                } else {
                    sub.onNext(Any())
                    sub.onCompleted()
                }
            }
        }
    }

    /**
     * firebaseUserId must be set, since the !! throws before any write when it is null. On success
     * the emitted value comes from a second asFirebaseDBUser() conversion, not from data read back
     * from the database.
     */
    fun updateUser(localUser: LocalUser): Observable<FirebaseDBUser> {
        return Observable.create { subscriber ->
            databaseReference
                    .child("users")
                    .child(localUser.firebaseUserId!!)
                    .setValue(localUser.asFirebaseDBUser()) { error, _ ->
                        if (error != null) {
                            subscriber.onError(error.toException())
                        } else {
                            subscriber.onNext(localUser.asFirebaseDBUser())
                            subscriber.onCompleted()
                        }
                    }
        }
    }
}
