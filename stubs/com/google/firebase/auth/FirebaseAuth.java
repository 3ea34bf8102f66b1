// Stand-in for Firebase Authentication: a plain in-process sign-in service. Anonymous sign-in makes
// a user with a generated uid (a user is anonymous while it holds no credential); a credential
// (provider + token) belongs to at most one user, and a user links at most one credential of a
// provider, which linkWithCredential and signInWithCredential respect. Tasks come back already completed, and auth-state listeners are
// called on registration and whenever the current user changes.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> usersByCredential = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Keeps a current user that holds no credential (an anonymous one), else makes a new one. */
    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user;
        synchronized (this) {
            user = currentUser != null && !usersByCredential.containsValue(currentUser) ? currentUser : null;
        }
        if (user == null) user = new FirebaseUser(this, newUid());
        setCurrentUser(user);
        return result(user);
    }

    /** Signs in the user that holds the credential, or a new user that gets it. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        synchronized (this) {
            user = usersByCredential.get(credential.id());
            if (user == null) {
                user = new FirebaseUser(this, newUid());
                usersByCredential.put(credential.id(), user);
            }
            user.takeProfile(credential);
        }
        setCurrentUser(user);
        return result(user);
    }

    public void signOut() {
        setCurrentUser(null);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        // Runs before this returns, on the caller's thread; Firebase posts it to the main thread.
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        FirebaseUser holder = usersByCredential.get(credential.id());
        if (holder != null && holder != user) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                    "This credential is already associated with a different user account."));
        }
        for (Map.Entry<String, FirebaseUser> held : usersByCredential.entrySet()) {
            if (held.getValue() == user && held.getKey().startsWith(credential.provider() + ":") && !held.getKey().equals(credential.id())) {
                return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                        "User has already been linked to the given provider."));
            }
        }
        usersByCredential.put(credential.id(), user);
        user.takeProfile(credential);
        return result(user);
    }

    Task<Void> delete(FirebaseUser user) {
        boolean wasCurrent;
        synchronized (this) {
            usersByCredential.values().removeIf(holder -> holder == user);
            wasCurrent = currentUser == user;
        }
        if (wasCurrent) setCurrentUser(null);
        // Always succeeds here; Firebase can refuse with FirebaseAuthRecentLoginRequiredException
        // when the sign-in is old.
        return Tasks.forResult(null);
    }

    private void setCurrentUser(FirebaseUser user) {
        synchronized (this) {
            if (currentUser == user) return;
            currentUser = user;
        }
        // Listeners run on the thread that changed the user, unlike Firebase's main-thread
        // callbacks.
        for (AuthStateListener listener : listeners) listener.onAuthStateChanged(this);
    }

    private static Task<AuthResult> result(FirebaseUser user) {
        return Tasks.forResult(() -> user);
    }

    private static String newUid() {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
        return uid.toString();
    }
}
