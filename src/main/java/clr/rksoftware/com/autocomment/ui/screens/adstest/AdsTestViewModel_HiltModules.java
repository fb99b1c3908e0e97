/*
 * Registers AdsTestViewModel by class key: BindsModule maps the class to the view model as a
 * ViewModel, and KeyModule maps the same class to true.
 */
package clr.rksoftware.com.autocomment.ui.screens.adstest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdsTestViewModel_HiltModules {
  private AdsTestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdsTestViewModel.class)
    public abstract ViewModel binds(AdsTestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdsTestViewModel.class)
    public static boolean provide() {
      // A fixed value, so the entry only signals that the key exists.
      return true;
    }
  }
}
