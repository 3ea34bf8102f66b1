// Stand-in for Firebase Authentication's AuthCredential: a provider id and the token it vouches for.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    String id() {
        return provider + ":" + token;
    }
}
