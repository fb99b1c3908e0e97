/*
 * Gives out a FirebaseFunctions object by delegating to FirebaseModule, which calls
 * FirebaseFunctions.getInstance(). Because there are no inputs, one stateless factory serves all
 * callers.
 */
package clr.rksoftware.com.autocomment.di;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseFunctionsFactory implements Factory<FirebaseFunctions> {
  @Override
  public FirebaseFunctions get() {
    return provideFirebaseFunctions();
  }

  public static FirebaseModule_ProvideFirebaseFunctionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFunctions provideFirebaseFunctions() {
    // Null from the module raises NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseFunctions());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseFunctionsFactory INSTANCE = new FirebaseModule_ProvideFirebaseFunctionsFactory();
  }
}
