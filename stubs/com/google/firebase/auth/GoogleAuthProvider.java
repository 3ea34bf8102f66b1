// Stand-in for Firebase Authentication's GoogleAuthProvider: makes a Google credential from the
// sign-in's ID token (or, without one, its access token); the ID token's "email" and "name" claims
// become the user's profile.
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        JSONObject claims = claims(idToken);
        return new AuthCredential("google.com", idToken != null ? idToken : accessToken,
                claims.optString("email", null), claims.optString("name", null));
    }

    private static JSONObject claims(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        try {
            return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), "UTF-8"));
        } catch (Exception notAJwt) {
            return new JSONObject();
        }
    }
}
