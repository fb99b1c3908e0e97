// Stand-in for Cloud Firestore's DocumentSnapshot: the JSON content of one document (or none).
package com.google.firebase.firestore;

import org.json.JSONObject;

public class DocumentSnapshot {
    private final String path;
    private final JSONObject data;

    DocumentSnapshot(String path, JSONObject data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /**
     * Maps the document onto a new instance of valueType (public no-arg constructor; each JSON key
     * goes to the setter or field of that name). Null when the document does not exist.
     */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        try {
            return JsonBeanMapper.toBean(data, valueType);
        } catch (RuntimeException e) {
            throw new RuntimeException("Could not deserialize document " + path + " to " + valueType.getName()
                    + ": " + e.getMessage(), e);
        }
    }
}
