/*
 * Supplies the Boolean from KeyModule.provide as a Factory, sharing one stateless instance through
 * create().
 */
package clr.rksoftware.com.autocomment.ui.screens.generator;

import dagger.internal.Factory;

public final class GeneratorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeneratorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeneratorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first access from create(), and does so
   * thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    private static final GeneratorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneratorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
