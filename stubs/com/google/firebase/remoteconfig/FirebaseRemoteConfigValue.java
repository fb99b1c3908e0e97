// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue: one value and where it came from.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    /** Throws IllegalArgumentException if the value is not a number. */
    long asLong();

    /** Throws IllegalArgumentException if the value is not a number. */
    double asDouble();

    /** Throws IllegalArgumentException if the value is not a boolean word (true/false/1/0/yes/no/on/off...). */
    boolean asBoolean();

    /** One of FirebaseRemoteConfig.VALUE_SOURCE_*. */
    int getSource();
}
