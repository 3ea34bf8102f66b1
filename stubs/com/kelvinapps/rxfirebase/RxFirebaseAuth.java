// Stand-in for RxFirebase's RxFirebaseAuth: RxJava 1 wrappers over FirebaseAuth.
package com.kelvinapps.rxfirebase;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Wraps FirebaseAuth as RxJava 1 Observables: auth state comes through a listener that is removed
 * on unsubscribe, and sign-ins go through RxTasks.
 */
public final class RxFirebaseAuth {
    private RxFirebaseAuth() {
    }

    /** Emits the current user (null when signed out) now and on every change, until unsubscribed. */
    public static Observable<FirebaseUser> observeAuthState(FirebaseAuth firebaseAuth) {
        return Observable.create(subscriber -> {
            FirebaseAuth.AuthStateListener listener = auth -> {
                if (!subscriber.isUnsubscribed()) subscriber.onNext(auth.getCurrentUser());
            };
            firebaseAuth.addAuthStateListener(listener);
            subscriber.add(Subscriptions.create(() -> firebaseAuth.removeAuthStateListener(listener)));
        });
    }

    public static Observable<AuthResult> signInAnonymously(FirebaseAuth firebaseAuth) {
        return RxTasks.observe(firebaseAuth::signInAnonymously);
    }

    public static Observable<AuthResult> signInWithCredential(FirebaseAuth firebaseAuth, AuthCredential credential) {
        return RxTasks.observe(() -> firebaseAuth.signInWithCredential(credential));
    }
}
