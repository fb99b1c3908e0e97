/*
 * Registers LanguageSelectionViewModel in two Dagger map multibindings under the same
 * LazyClassKey. BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the
 * same key to true, so both maps name the class together.
 */
package clr.rksoftware.com.autocomment.ui.screens.languageselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LanguageSelectionViewModel_HiltModules {
  private LanguageSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LanguageSelectionViewModel.class)
    public abstract ViewModel binds(LanguageSelectionViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LanguageSelectionViewModel.class)
    public static boolean provide() {
      // The value carries no data; only its presence under the key matters.
      return true;
    }
  }
}
