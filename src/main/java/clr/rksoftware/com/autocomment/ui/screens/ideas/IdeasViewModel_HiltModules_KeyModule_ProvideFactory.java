/*
 * Wraps KeyModule.provide as a Factory that returns true, with a single shared instance handed out
 * by create().
 */
package clr.rksoftware.com.autocomment.ui.screens.ideas;

import dagger.internal.Factory;

public final class IdeasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxing true yields the cached Boolean.TRUE, so each call returns the same object.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static IdeasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IdeasViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IdeasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdeasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
