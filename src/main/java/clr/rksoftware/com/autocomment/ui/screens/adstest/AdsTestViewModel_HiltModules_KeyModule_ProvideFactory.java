/*
 * Turns KeyModule.provide into a Factory<Boolean>: get() boxes true, and create() returns the
 * single instance from the holder.
 */
package clr.rksoftware.com.autocomment.ui.screens.adstest;

import dagger.internal.Factory;

public final class AdsTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdsTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdsTestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance has no state, so one copy serves every caller of create(). It is created when
   * create() first runs.
   */
  private static final class InstanceHolder {
    private static final AdsTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdsTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
