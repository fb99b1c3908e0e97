/*
 * Registers GeneratorViewModel in two multibinding maps keyed by its class. BindsModule adds it as
 * a ViewModel entry, and KeyModule adds a true Boolean under the same key.
 */
package clr.rksoftware.com.autocomment.ui.screens.generator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeneratorViewModel_HiltModules {
  private GeneratorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeneratorViewModel.class)
    public abstract ViewModel binds(GeneratorViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeneratorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
