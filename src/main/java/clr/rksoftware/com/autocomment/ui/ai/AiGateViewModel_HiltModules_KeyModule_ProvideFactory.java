/*
 * Adapts KeyModule.provide to Factory<Boolean>: get() and the static provide both return true, and
 * create() hands out one shared instance.
 */
package clr.rksoftware.com.autocomment.ui.ai;

import dagger.internal.Factory;

public final class AiGateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiGateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiGateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building that instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final AiGateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiGateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
