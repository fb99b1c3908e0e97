// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore),
// which no registry serves. A small read-only document store: the document at path "a/b" is the
// JSON file "firestore/a/b.json" on the class path (shipped in stubs/firestore/).
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** A document path has an even number of non-empty segments: collection/doc[/collection/doc]. */
    public DocumentReference document(String documentPath) {
        if (documentPath == null) throw new NullPointerException("Provided document path must not be null.");
        String path = documentPath.replaceAll("^/+|/+$", "");
        String[] segments = path.split("/", -1);
        if (path.isEmpty() || segments.length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have "
                    + "an even number of segments, but " + documentPath + " has " + segments.length);
        }
        for (String segment : segments) {
            if (segment.isEmpty()) throw new IllegalArgumentException("Invalid path (" + documentPath + "): empty segment");
        }
        return new DocumentReference(path);
    }
}
