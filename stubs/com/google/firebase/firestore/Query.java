// Stand-in for Cloud Firestore (not served by Maven Central): equality filters and a limit over
// one collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Queries chain through parent links; get() keeps documents passing every equality filter, up to
 * the smallest limit, in insertion order, whereas Firestore orders unordered results by document
 * ID.
 */
public class Query {
    final FirebaseFirestore db;
    final Map<String, Map<String, Object>> documents;
    private final String field;
    private final Object value;
    private final Query parent;
    private final long limit;

    Query(FirebaseFirestore db, Map<String, Map<String, Object>> documents, Query parent, String field, Object value, long limit) {
        this.db = db;
        this.documents = documents;
        this.parent = parent;
        this.field = field;
        this.value = value;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return new Query(db, documents, this, field, value, Long.MAX_VALUE);
    }

    public Query limit(long limit) {
        return new Query(db, documents, this, null, null, limit);
    }

    private boolean matches(Map<String, Object> data) {
        return (field == null || value.equals(data.get(field))) && (parent == null || parent.matches(data));
    }

    private long smallestLimit() {
        return parent == null ? limit : Math.min(limit, parent.smallestLimit());
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (db) {
            for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
                if (found.size() < smallestLimit() && matches(e.getValue())) {
                    found.add(new DocumentSnapshot(e.getKey(), e.getValue()));
                }
            }
        }
        return new Task<>(new QuerySnapshot(found), null);
    }
}
