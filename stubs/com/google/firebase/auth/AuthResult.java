// Stand-in for Firebase Authentication's AuthResult: the user a sign-in or link ended with.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
