// Stand-in for Cloud Functions for Firebase's HttpsCallableReference: calls the in-process callable.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final String name;
    private final FirebaseFunctions.Callable callable;

    HttpsCallableReference(String name, FirebaseFunctions.Callable callable) {
        this.name = name;
        this.callable = callable;
    }

    /** Completes with the callable's result, or fails with its exception (or if there is no such callable). */
    public Task<HttpsCallableResult> call(Object data) {
        if (callable == null) return Tasks.forException(new IllegalArgumentException("No callable function named " + name));
        try {
            return Tasks.forResult(new HttpsCallableResult(callable.call(data)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
