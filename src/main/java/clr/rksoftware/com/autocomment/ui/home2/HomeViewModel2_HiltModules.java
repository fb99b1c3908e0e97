/*
 * Registers HomeViewModel2 with Hilt through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its class name. KeyModule adds that same name to a set of
 * strings.
 */
package clr.rksoftware.com.autocomment.ui.home2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel2_HiltModules {
  private HomeViewModel2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide character for character,
     * because both identify the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("clr.rksoftware.com.autocomment.ui.home2.HomeViewModel2")
    public abstract ViewModel binds(HomeViewModel2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string is contributed with IntoSet, so it joins the entries from the other view models'
     * modules in one set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "clr.rksoftware.com.autocomment.ui.home2.HomeViewModel2";
    }
  }
}
