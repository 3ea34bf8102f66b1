// Stand-in for the Firebase Realtime Database DatabaseReference: a path into the in-memory tree
// of FirebaseDatabase; writes apply at once and call their completion listener when the database
// is online (at once, or at goOnline).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, Collections.unmodifiableList(path), false, false, null);
    }

    /** A reference to a descendant; pathString may hold several segments ("a/b/c"). */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) childPath.add(segment);
        }
        return new DatabaseReference(database, childPath);
    }

    /** A child with a new unique, time-ordered key. */
    public DatabaseReference push() {
        return child(PushIds.next());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        return setValue(value, null);
    }

    public Task<Void> setValue(Object value, CompletionListener listener) {
        database.write(path, Values.toTree(value));
        if (listener != null) database.confirm(() -> listener.onComplete(null, this));
        // Completes at once even offline; in Firebase the task, like the listener, waits for the
        // server.
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null, null);
    }

    public Task<Void> removeValue(CompletionListener listener) {
        return setValue(null, listener);
    }
}
