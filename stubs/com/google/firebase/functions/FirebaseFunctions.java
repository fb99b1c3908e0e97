// Stand-in for Cloud Functions for Firebase's FirebaseFunctions (com.google.firebase:firebase-functions),
// which no registry serves. The real AI backend can't be reached, so the callables run in-process:
// AiCallables computes each answer from the request ("generateComments", "improveComment").
package com.google.firebase.functions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseFunctions {
    /** The code behind one callable: takes the call's data, returns the result's data. */
    interface Callable {
        Object call(Object data) throws Exception;
    }

    private static final Map<String, FirebaseFunctions> INSTANCES = new ConcurrentHashMap<>();

    private final Map<String, Callable> callables = new ConcurrentHashMap<>();

    private FirebaseFunctions(String region) {
        callables.put(AiCallables.GENERATE_COMMENTS, AiCallables::generateComments);
        callables.put(AiCallables.IMPROVE_COMMENT, AiCallables::improveComment);
    }

    public static FirebaseFunctions getInstance() {
        return getInstance("us-central1");
    }

    public static FirebaseFunctions getInstance(String regionOrCustomDomain) {
        return INSTANCES.computeIfAbsent(regionOrCustomDomain, FirebaseFunctions::new);
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name, callables.get(name));
    }
}
