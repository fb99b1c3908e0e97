/*
 * Gives Dagger the AdsViewModel key string by delegating to KeyModule.provide. The factory is
 * stateless, so create() always returns the same shared instance.
 */
package com.norrivik.flybondi.ui.ads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first access, so the instance is created lazily and the
    // JVM's class initialisation makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws only on a null return, and the constant literal from KeyModule.provide is
    // never null.
    return Preconditions.checkNotNullFromProvides(AdsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
