/*
 * Registers HowToViewModel with Hilt through two Dagger modules. BindsModule places the view model
 * in a ViewModel map under its class name, and KeyModule adds that name to a set of strings.
 */
package clr.rksoftware.com.autocomment.ui.howto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HowToViewModel_HiltModules {
  private HowToViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must be the same string that KeyModule.provide returns, because the map entry and
     * the set entry both name this view model.
     */
    @Binds
    @IntoMap
    @StringKey("clr.rksoftware.com.autocomment.ui.howto.HowToViewModel")
    public abstract ViewModel binds(HowToViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Because of IntoSet, this string is merged with the key strings from the other view models'
     * modules into one set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "clr.rksoftware.com.autocomment.ui.howto.HowToViewModel";
    }
  }
}
