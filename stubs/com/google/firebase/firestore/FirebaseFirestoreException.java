// Stand-in for Cloud Firestore's FirebaseFirestoreException: the error a failed read completes with.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /** Only the codes this stand-in reports. */
    public enum Code { UNAVAILABLE, DATA_LOSS }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
