/*
 * Handles the app's Firebase sign-in: anonymous sign-in, linking or switching to a Google or
 * Facebook account, deleting the account and logging out. Each operation is an RxJava chain. After
 * auth succeeds, it copies the Firebase user id, email and name into the local user record and
 * saves it. It then makes sure the user owns a favorites list and writes the user to the database.
 * onCreate subscribes to auth-state changes, which set a flag that getAuthStateChanged reads and
 * clears; onDestroy ends that subscription.
 */
package right.apps.photo.map.data.social.firebase.auth

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.kelvinapps.rxfirebase.RxFirebaseAuth
import com.kelvinapps.rxfirebase.RxFirebaseUser

import javax.inject.Inject
import javax.inject.Singleton

import right.apps.photo.map.data.common.Logging
import right.apps.photo.map.data.common.NetworkLocker
import right.apps.photo.map.data.social.LocalUserRepo
import right.apps.photo.map.data.social.facebook.RxFacebook
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsEditor
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsReader
import right.apps.photo.map.data.social.firebase.db.FirebaseUserInDB
import right.apps.photo.map.data.tracking.GlobalTracker
import right.apps.photo.map.ui.common.view.BaseActivity

import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull

/**
 * Being a singleton, one auth-state flag and one subscription are shared by every injection site.
 */
@Singleton
class AuthManager
@Inject
constructor(val firebaseAuth: FirebaseAuth,
            val rxFacebook: RxFacebook,
            val localUserRepo: LocalUserRepo,
            private val firebaseUserInDB: FirebaseUserInDB,
            val firebaseDBListsEditor: FirebaseDBListsEditor,
            val firebaseDBListsReader: FirebaseDBListsReader,
            val googleApiClient: GoogleApiClient,
            val globalTracker: GlobalTracker,
            private val networkLocker: NetworkLocker,
            val logging: Logging) {
    companion object {
        /**
         * A plain `val` in the companion, so it is exposed as a property getter rather than a
         * compile-time constant; nothing in this class reads it.
         */
        val GOOGLE_SIGNIN_REQUEST_CODE = 10
    }

    // Set by the auth-state observer or through setAuthStateChanged, and consumed once by
    // getAuthStateChanged.
    private var _authStateChanged: Boolean = false

    fun setAuthStateChanged(value: Boolean) {
        _authStateChanged = value
    }

    // This reads and clears `_authStateChanged`, so only the first call after an auth change
    // returns true.
    fun getAuthStateChanged(): Boolean {
        if (_authStateChanged) {
            _authStateChanged = false
            return true
        }
        return false
    }

    // The getter ignores the backing field, so each read asks FirebaseAuth again. Two reads in the
    // same chain can differ: after signInWithCredential replaces the anonymous user, later reads
    // return the new account.
    private var user: FirebaseUser? = null
        get() = firebaseAuth.getCurrentUser()

    // If someone is already signed in, it emits that user without any network call; otherwise it
    // runs the whole anonymous sign-in chain.
    fun signIn(): Observable<Any> {
        return if (user != null) Observable.just(user) else signInAnonymously()
    }

    private var authStateSubscription: Subscription? = null

    // filterNotNull skips null emissions, so only non-null ones store the uid and raise the flag.
    // Errors are only printed, and the subscription stays live until onDestroy.
    fun onCreate() {
        authStateSubscription = RxFirebaseAuth.observeAuthState(firebaseAuth)
                .filterNotNull()
                .subscribe({
                    logging.log("==== observeAuthState returned ${it.uid}")
                    localUserRepo.localUser.firebaseUserId = it.uid
                    _authStateChanged = true
                }) {
                    it.printStackTrace()
                }
    }

    // Uses a safe call because onDestroy may run without onCreate having set the subscription.
    fun onDestroy() {
        authStateSubscription?.unsubscribe()
    }

    // The steps run strictly in sequence through flatMap: anonymous sign-in, store uid, get or
    // create the database user, create a favorites list for that id, then migrate favorites into
    // it.
    fun signInAnonymously(): Observable<Any> {
        // The lock is released when the chain completes or errors.
        networkLocker.lock()
        return RxFirebaseAuth
                .signInAnonymously(firebaseAuth)
                .map {
                    // The uid is stored here first because the list-creation step reads it back
                    // from localUserRepo rather than from the upstream value.
                    localUserRepo.localUser.firebaseUserId = it.user.uid;
                    return@map it?.user!!
                }
                .flatMap {
                    return@flatMap firebaseUserInDB.getOrCreateUser(it.uid)
                }
                .flatMap {
                    return@flatMap firebaseDBListsEditor.createFavoriteListAndAddToUser(localUserRepo.localUser.firebaseUserId!!)
                }
                .flatMap {
                    return@flatMap firebaseDBListsEditor.migrateFavorites(it)
                }
                .doOnTerminate {
                    networkLocker.release()
                }
    }

    // Captures the current user once, so all three steps use the same uid even after the auth
    // account is gone. The order is: database user record, then the user's favorite list, then the
    // Firebase auth account last. It requires a signed-in user.
    fun deleteUser(): Observable<Void> {
        val user = user!!
        logging.log("==== deleteUser")
        return firebaseUserInDB.deleteUser(user!!.uid)
                .flatMap {
                    logging.log("==== deleteUser firebaseDBListManager.removeUserFavoriteList")
                    return@flatMap firebaseDBListsEditor.removeUserFavoriteList(user!!.uid)
                }
                .flatMap {
                    logging.log("==== deleteUser RxFirebaseUser.delete")
                    return@flatMap RxFirebaseUser.delete(user!!)
                }

    }

    fun signInGoogle(account: GoogleSignInAccount): Observable<Any> {
        logging.log("===== singInGoogle $" + account.id)
        // Builds the Firebase credential from the Google ID token alone; the access token argument
        // is null.
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        val result = Observable.defer { RxFirebaseUser.linkWithCredential(user!!, credential) }
                .onErrorResumeNext {
                    // A credential-in-use collision means the Google account already belongs to
                    // another Firebase user. The anonymous uid is saved as oldFirebaseUserId
                    // before signInWithCredential makes that other user current.
                    if (it is FirebaseAuthUserCollisionException) {
                        if (it.errorCode == "ERROR_CREDENTIAL_ALREADY_IN_USE") {
                            localUserRepo.localUser.oldFirebaseUserId = user!!.uid //anonymous
                            localUserRepo.saveLocalUser()
                            logging.log("===== erro singInGoogle ERROR_CREDENTIAL_ALREADY_IN_USE " + it)
                            RxFirebaseAuth.signInWithCredential(firebaseAuth, credential)
                                    .doOnNext {
                                        logging.log("===== singInGoogle SIGNED signInWithCredential " + it)
                                    }
                                    .doOnError {
                                        logging.log("===== ERROR singInGoogle signInWithCredential " + it)
                                    }
                        } else {
                            // Any other collision code is passed on as an error unchanged.
                            Observable.error(it)
                        }
                    } else {
                        logging.log("===== ERROR singInGoogle couldn't resume " + it + " after error")
                        Observable.error(it)
                    }
                }
                .map {
                    // `user` is read after the link or switch. A linked anonymous account keeps
                    // its uid, while a switch yields the Google account's existing uid.
                    logging.log("===== singInGoogle updated local firebaseUserId with " + user!!.uid)

                    localUserRepo.localUser.firebaseUserId = user!!.uid //final current user
                    localUserRepo.localUser.email = user!!.email //new email
                    localUserRepo.localUser.displayName = user!!.displayName //new name

                    localUserRepo.localUser.anonymous = false
                    localUserRepo.saveLocalUser()
                    globalTracker.trackLogin("Google")
                    // Emits Unit so later steps receive one uniform value whichever path ran.
                    Unit
                }
                .concatMap { any ->
                    return@concatMap firebaseDBListsReader.getOwnedFavoriteLists(localUserRepo.localUser.firebaseUserId!!)
                            .flatMap {
                                // A favorites list is created only when the user owns none. For
                                // example, switching to an existing account that already owns one
                                // list passes Unit through and creates nothing.
                                if (it.isEmpty()) {
                                    firebaseDBListsEditor.createFavoriteListAndAddToUser(localUserRepo.localUser.firebaseUserId!!)
                                } else {
                                    Observable.just(any)
                                }
                            }
                }
                .flatMap {
                    logging.log("===== singInGoogle success updateUser")
                    // Writes the just-saved local user (id, email, name, anonymous=false) to the
                    // database user record.
                    return@flatMap firebaseUserInDB.updateUser(localUserRepo.localUser)
                }.cast(Any::class.java)


        // With nobody signed in, concat subscribes to `result` only after the anonymous chain
        // completes, so there is a user to link. Subscribers also receive the anonymous chain's
        // items first.
        return if (user == null) Observable.concat(signInAnonymously(), result) else result
    }

    // Follows the same link-or-switch path as Google sign-in, but the credential comes from the
    // Facebook access token after a login that requests email and public_profile.
    fun signInFacebook(baseActivity: BaseActivity): Observable<Any> {
        val result = rxFacebook.loginWithReadPermissions(baseActivity, listOf("email", "public_profile"))
                .concatMap {
                    logging.log("===== signInFacebook 2")
                    // The access token is read only after the Facebook login has emitted.
                    val credential = FacebookAuthProvider.getCredential(rxFacebook.accessToken!!.token)
                    // Running inside concatMap, `user` is read per emission after login, not when
                    // the chain is built.
                    return@concatMap RxFirebaseUser.linkWithCredential(user!!, credential).cast(Any::class.java)
                            .onErrorResumeNext {
                                logging.log("===== signInFacebook 3 onErrorResumeNext ${it}")
                                if (it is FirebaseAuthUserCollisionException) {
                                    if (it.errorCode == "ERROR_CREDENTIAL_ALREADY_IN_USE") {
                                        localUserRepo.localUser.oldFirebaseUserId = user!!.uid //anonymous
                                        localUserRepo.saveLocalUser()
                                        logging.log("===== signInFacebook 3 oldUserId = ${localUserRepo.localUser.oldFirebaseUserId}")
                                        RxFirebaseAuth.signInWithCredential(firebaseAuth, credential)
                                                .doOnNext {
                                                    logging.log("===== AuthManager SIGNED signInWithCredential facebook " + it)
                                                }
                                                .doOnError {
                                                    logging.log("===== ERROR AuthManager signInWithCredential facebook " + it)
                                                }
                                    } else {
                                        Observable.error(it)
                                    }
                                } else {
                                    logging.log("===== ERROR AuthManager couldn't resume " + it)
                                    Observable.error(it)
                                }
                            }
                }
                .concatMap {
                    logging.log("===== signInFacebook 1")
                    // Email and name come from the Facebook profile here, whereas the Google path
                    // takes them from the Firebase user.
                    return@concatMap rxFacebook.userProfile()
                            .map {
                                localUserRepo.localUser.firebaseUserId = user!!.uid
                                localUserRepo.localUser.email = it.email
                                localUserRepo.localUser.displayName = it.name

                                localUserRepo.localUser.anonymous = false
                                localUserRepo.saveLocalUser()
                                globalTracker.trackLogin("Facebook")
                            }
                }
                .concatMap { any ->
                    return@concatMap firebaseDBListsReader.getOwnedFavoriteLists(localUserRepo.localUser.firebaseUserId!!)
                            .flatMap {
                                if (it.isEmpty()) {
                                    firebaseDBListsEditor.createFavoriteListAndAddToUser(localUserRepo.localUser.firebaseUserId!!)
                                } else {
                                    Observable.just(any)
                                }
                            }
                }
                .flatMap {
                    logging.log("===== signInFacebook 4 updateUser")
                    return@flatMap firebaseUserInDB.updateUser(localUserRepo.localUser)
                }.cast(Any::class.java)
        return if (user == null) Observable.concat(signInAnonymously(), result) else result
    }


    // Each subscription starts a Google sign-out through the GoogleApiClient. Only in its callback
    // are Firebase and Facebook signed out and the local user cleared and saved. The returned
    // Status is ignored.
    fun logout(): Observable<Any> {
        return Observable.create<Any>({
            Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback { t: Status ->
                firebaseAuth.signOut()
                rxFacebook.logout()
                localUserRepo.localUser.clear()
                localUserRepo.saveLocalUser()
                // Emits a single placeholder object and completes, so callers know that all
                // sign-outs and the local clear have finished.
                it.onNext(Object())
                it.onCompleted()
            }
        })
    }
}
