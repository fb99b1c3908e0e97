/*
 * Supplies the NavControllerViewModel key string from KeyModule.provide as a dependency-free
 * Dagger Factory. A single factory instance lives in a lazily loaded holder class. A null from
 * provide would be turned into an exception by checkNotNullFromProvides.
 */
package clr.rksoftware.com.autocomment.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavControllerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NavControllerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NavControllerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NavControllerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavControllerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
