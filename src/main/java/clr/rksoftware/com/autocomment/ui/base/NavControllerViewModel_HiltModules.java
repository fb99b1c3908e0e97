/*
 * Registers NavControllerViewModel with Dagger multibindings through two modules. BindsModule puts
 * the view model into a map of ViewModel, keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings.
 */
package clr.rksoftware.com.autocomment.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NavControllerViewModel_HiltModules {
  private NavControllerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("clr.rksoftware.com.autocomment.ui.base.NavControllerViewModel")
    public abstract ViewModel binds(NavControllerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds, so the set entry and the map key name the same
      // view model.
      return "clr.rksoftware.com.autocomment.ui.base.NavControllerViewModel";
    }
  }
}
