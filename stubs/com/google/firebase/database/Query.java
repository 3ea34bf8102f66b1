// Stand-in for the Firebase Realtime Database Query: a read of one node of the in-memory tree,
// optionally ordered by child value and filtered with equalTo().
package com.google.firebase.database;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final boolean orderByValue;
    private final boolean filtered;
    private final Object equalTo;

    Query(FirebaseDatabase database, List<String> path, boolean orderByValue, boolean filtered, Object equalTo) {
        this.database = database;
        this.path = path;
        this.orderByValue = orderByValue;
        this.filtered = filtered;
        this.equalTo = equalTo;
    }

    public Query orderByValue() {
        return new Query(database, path, true, filtered, equalTo);
    }

    /** Keeps the children whose value (or, without orderByValue(), key) equals the given one. */
    public Query equalTo(String value) {
        return new Query(database, path, orderByValue, true, value);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    /** Reads the node now and hands the snapshot to the listener once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // Calls back before returning, on the caller's thread, and never calls onCancelled;
        // Firebase answers later on the main thread.
        listener.onDataChange(new DataSnapshot(getRef(), select(database.read(path))));
    }

    private Object select(Object node) {
        if (!(node instanceof Map) || !(orderByValue || filtered)) return node;
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            Object compared = orderByValue ? e.getValue() : e.getKey();
            if (!filtered || equalTo.equals(compared)) {
                children.add(new AbstractMap.SimpleEntry<>((String) e.getKey(), e.getValue()));
            }
        }
        if (orderByValue) children.sort((a, b) -> Values.compare(a.getValue(), b.getValue()));
        Map<String, Object> selected = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children) selected.put(e.getKey(), e.getValue());
        return selected.isEmpty() ? null : selected;
    }
}
