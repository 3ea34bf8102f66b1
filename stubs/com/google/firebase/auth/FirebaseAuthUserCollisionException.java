// Stand-in for Firebase Authentication's FirebaseAuthUserCollisionException: the credential or
// account is already held by another user.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }
}
