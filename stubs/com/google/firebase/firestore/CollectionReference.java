// Stand-in for Cloud Firestore (not served by Maven Central): one collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, Map<String, Map<String, Object>> documents) {
        super(db, documents, null, null, null, Long.MAX_VALUE);
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        String id;
        synchronized (db) {
            id = "doc" + db.nextId++;
            documents.put(id, new HashMap<>(data));
        }
        return new Task<>(document(id), null);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, documents, id);
    }
}
