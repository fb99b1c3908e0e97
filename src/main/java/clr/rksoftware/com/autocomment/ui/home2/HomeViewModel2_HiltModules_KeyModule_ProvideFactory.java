/*
 * Hands the HomeViewModel2 key string to Dagger by delegating to KeyModule.provide. The factory
 * holds no state, so a single shared instance serves every caller.
 */
package clr.rksoftware.com.autocomment.ui.home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised only on the first call, so the single instance is
    // created lazily and the JVM's class initialisation makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if the module method returns null, which cannot happen here because it
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(HomeViewModel2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
