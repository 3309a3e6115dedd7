// Stand-in for Cloud Firestore (not served by Maven Central): one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final Map<String, Map<String, Object>> documents;
    private final String id;

    DocumentReference(FirebaseFirestore db, Map<String, Map<String, Object>> documents, String id) {
        this.db = db;
        this.documents = documents;
        this.id = id;
    }

    /** Sets field to value, and each further pair of field and value; fails where no such document is. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        synchronized (db) {
            Map<String, Object> data = documents.get(id);
            if (data == null) {
                return new Task<>(null, new IllegalStateException("No document to update: " + id));
            }
            data.put(field, value);
            for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
                data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
            }
        }
        return new Task<>(null, null);
    }
}
