// Stand-in for RxFirebase's RxFirebaseUser: RxJava 1 wrappers over FirebaseUser.
package com.kelvinapps.rxfirebase;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import rx.Observable;

public final class RxFirebaseUser {
    private RxFirebaseUser() {
    }

    public static Observable<AuthResult> linkWithCredential(FirebaseUser user, AuthCredential credential) {
        return RxTasks.observe(() -> user.linkWithCredential(credential));
    }

    /** Emits null (the Void result) once the user is deleted. */
    public static Observable<Void> delete(FirebaseUser user) {
        return RxTasks.observe(user::delete);
    }
}
