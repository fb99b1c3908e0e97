/*
 * Exposes KeyModule.provide as a Factory<Boolean>: get() boxes the constant true, and create()
 * returns the one instance kept in the holder class.
 */
package clr.rksoftware.com.autocomment.ui.screens.featurestest;

import dagger.internal.Factory;

public final class FeaturesTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeaturesTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeaturesTestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation builds this instance once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final FeaturesTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturesTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
