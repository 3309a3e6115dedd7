// Stand-in for Cloud Firestore (not served by Maven Central): a document store kept in this
// process's memory, so what is added is found again until the process ends.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    int nextId = 1;

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public synchronized CollectionReference collection(String path) {
        if (!collections.containsKey(path)) {
            collections.put(path, new LinkedHashMap<String, Map<String, Object>>());
        }
        return new CollectionReference(this, collections.get(path));
    }
}
