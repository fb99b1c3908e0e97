/*
 * Adds AdViewModel to two class-keyed multibinding maps: BindsModule maps the class to the view
 * model itself, typed as ViewModel, and KeyModule maps the same class to a true flag.
 */
package clr.rksoftware.com.autocomment.ui.ads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdViewModel_HiltModules {
  private AdViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdViewModel.class)
    public abstract ViewModel binds(AdViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdViewModel.class)
    public static boolean provide() {
      // The value is constant, so only the presence of the key carries meaning.
      return true;
    }
  }
}
