/*
 * Wraps KeyModule.provide as a Factory<Boolean>: get() boxes the flag, and create() always returns
 * one shared instance.
 */
package clr.rksoftware.com.autocomment.ui.ads;

import dagger.internal.Factory;

public final class AdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's instance is built on the first create() call, and class initialisation ensures it
   * is built only once.
   */
  private static final class InstanceHolder {
    private static final AdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
