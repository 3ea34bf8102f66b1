// Stand-in for the Firebase Realtime Database client: one in-memory tree per process that
// DatabaseReference and Query read and write (nested TreeMaps, leaves String/Long/Double/Boolean).
// Offline (goOffline), writes still apply locally but their confirmations wait for goOnline.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new TreeMap<>();
    private final List<Runnable> unconfirmed = new ArrayList<>();
    private boolean online = true;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public void goOffline() {
        synchronized (unconfirmed) {
            online = false;
        }
    }

    public void goOnline() {
        List<Runnable> confirmations;
        synchronized (unconfirmed) {
            online = true;
            confirmations = new ArrayList<>(unconfirmed);
            unconfirmed.clear();
        }
        confirmations.forEach(Runnable::run);
    }

    /** Runs a write's confirmation now when online, else at goOnline. */
    void confirm(Runnable confirmation) {
        synchronized (unconfirmed) {
            if (!online) {
                unconfirmed.add(confirmation);
                return;
            }
        }
        // Runs on the writer's thread, or later on goOnline's; Firebase calls completion listeners
        // on the main thread.
        confirmation.run();
    }

    /** A deep copy of the value at path, or null when nothing is stored there. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return Values.copy(node);
    }

    /** Stores a tree value at path; null removes the node, and parents left empty go too. */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        Map<String, Object>[] parents = new Map[path.size()];
        Map<String, Object> node = root;
        for (int i = 0; i < path.size() - 1; i++) {
            parents[i] = node;
            Object child = node.get(path.get(i));
            if (!(child instanceof Map)) {
                if (value == null) return;
                child = new TreeMap<String, Object>();
                node.put(path.get(i), child);
            }
            node = (Map<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (value != null) {
            node.put(last, value);
            return;
        }
        node.remove(last);
        for (int i = path.size() - 2; i >= 0 && node.isEmpty(); i--) {
            parents[i].remove(path.get(i));
            node = parents[i];
        }
    }
}
