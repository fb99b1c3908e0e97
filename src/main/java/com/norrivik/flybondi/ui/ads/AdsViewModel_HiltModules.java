/*
 * Registers AdsViewModel with Hilt through two Dagger modules. BindsModule maps the view model
 * into a ViewModel map under its class name, and KeyModule adds that name to a set of strings.
 */
package com.norrivik.flybondi.ui.ads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdsViewModel_HiltModules {
  private AdsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string returned by KeyModule.provide exactly, because both refer to
     * this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrivik.flybondi.ui.ads.AdsViewModel")
    public abstract ViewModel binds(AdsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * IntoSet merges this string with the other view models' key strings into one set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrivik.flybondi.ui.ads.AdsViewModel";
    }
  }
}
