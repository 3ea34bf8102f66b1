// Stand-in for Firebase Authentication's GoogleAuthProvider: makes a Google credential from the
// sign-in's ID token (or, without one, its access token).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken != null ? idToken : accessToken);
    }
}
