// Stand-in for Cloud Firestore's DocumentReference: get() reads the document's JSON file
// "firestore/<path>.json" from the class path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike Firestore, get() contacts no server or cache and returns an already completed Task,
 * failing with DATA_LOSS when the file holds no JSON object.
 */
public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    /** Completes with a snapshot; a document with no JSON file gives a snapshot that does not exist. */
    public Task<DocumentSnapshot> get() {
        String resource = "firestore/" + path + ".json";
        ClassLoader loader = DocumentReference.class.getClassLoader();
        try (InputStream in = loader == null ? null : loader.getResourceAsStream(resource)) {
            if (in == null) return Tasks.forResult(new DocumentSnapshot(path, null));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            JSONObject data = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            return Tasks.forResult(new DocumentSnapshot(path, data));
        } catch (IOException e) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "Could not read document " + path + ": " + e.getMessage(), FirebaseFirestoreException.Code.UNAVAILABLE));
        } catch (JSONException e) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "Document " + path + " is not a JSON object: " + e.getMessage(), FirebaseFirestoreException.Code.DATA_LOSS));
        }
    }
}
