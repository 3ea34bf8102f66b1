// Stand-in for the Facebook SDK's AccessToken: the token a login returned for the account that
// signed in (its user id, name and e-mail, which the "me" request answers); the current token is
// kept in memory until logout.
package com.facebook;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    final String userId;
    final String name;
    final String email;

    public AccessToken(String token, String userId, String name, String email) {
        this.token = token;
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    /**
     * Never expires here; the SDK compares its expiry date with now.
     */
    public boolean isExpired() {
        return false;
    }
}
