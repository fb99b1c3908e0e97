/*
 * Supplies the HowToViewModel key string to Dagger through KeyModule.provide. The factory has no
 * fields, so one shared instance is handed out by create().
 */
package clr.rksoftware.com.autocomment.ui.howto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HowToViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HowToViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so the instance is built lazily and the JVM's class
    // initialisation makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check fails only on a null return, which the literal returned by KeyModule.provide never
    // gives.
    return Preconditions.checkNotNullFromProvides(HowToViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HowToViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HowToViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
