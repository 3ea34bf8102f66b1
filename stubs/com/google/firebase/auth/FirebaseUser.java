// Stand-in for Firebase Authentication's FirebaseUser: a uid kept by the FirebaseAuth stand-in.
// E-mail and display name come from the last credential that carried them (null for anonymous users).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private String email;
    private String displayName;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    void takeProfile(AuthCredential credential) {
        if (credential.email != null) email = credential.email;
        if (credential.displayName != null) displayName = credential.displayName;
    }

    /** Fails with FirebaseAuthUserCollisionException when another user holds the credential. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }

    /** Drops the user and its credentials; signs out when it was the current user. */
    public Task<Void> delete() {
        return auth.delete(this);
    }
}
