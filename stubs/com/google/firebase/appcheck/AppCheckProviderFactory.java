// Stand-in for Firebase App Check's AppCheckProviderFactory: the type of a provider factory
// handed to FirebaseAppCheck.installAppCheckProviderFactory.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
