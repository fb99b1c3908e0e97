/*
 * Presents KeyModule.provide as a Factory<Boolean>: get() boxes the constant true, and create()
 * returns a single shared, stateless instance.
 */
package clr.rksoftware.com.autocomment.ui.improve;

import dagger.internal.Factory;

public final class ImproveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImproveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImproveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built lazily on the first create() call through class initialisation, which runs once.
   */
  private static final class InstanceHolder {
    private static final ImproveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImproveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
