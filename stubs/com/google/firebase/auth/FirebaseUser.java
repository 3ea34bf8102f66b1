// Stand-in for Firebase Authentication's FirebaseUser: a uid kept by the FirebaseAuth stand-in.
// The plain sign-in service has no profile data, so email and display name are null.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return null;
    }

    public String getDisplayName() {
        return null;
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
