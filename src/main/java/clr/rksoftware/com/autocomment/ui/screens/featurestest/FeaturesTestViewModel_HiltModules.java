/*
 * Registers FeaturesTestViewModel by class key in two multibinding maps: BindsModule adds the view
 * model itself, typed as ViewModel, and KeyModule adds a true flag under the same key.
 */
package clr.rksoftware.com.autocomment.ui.screens.featurestest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeaturesTestViewModel_HiltModules {
  private FeaturesTestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeaturesTestViewModel.class)
    public abstract ViewModel binds(FeaturesTestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeaturesTestViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry says only that the key is present.
      return true;
    }
  }
}
