// Stand-in for Firebase Authentication's AuthCredential: a provider id and the token it vouches for,
// with the profile (e-mail, name) the provider's token carries, if any.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String token;
    final String email;
    final String displayName;

    AuthCredential(String provider, String token) {
        this(provider, token, null, null);
    }

    AuthCredential(String provider, String token, String email, String displayName) {
        this.provider = provider;
        this.token = token;
        this.email = email;
        this.displayName = displayName;
    }

    String provider() {
        return provider;
    }

    String id() {
        return provider + ":" + token;
    }
}
