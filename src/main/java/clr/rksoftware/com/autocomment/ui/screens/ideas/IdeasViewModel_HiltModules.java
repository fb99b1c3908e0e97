/*
 * Adds IdeasViewModel to two multibinding maps under a lazy class key. BindsModule binds it as a
 * ViewModel, and KeyModule contributes true under the same key.
 */
package clr.rksoftware.com.autocomment.ui.screens.ideas;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IdeasViewModel_HiltModules {
  private IdeasViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IdeasViewModel.class)
    public abstract ViewModel binds(IdeasViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IdeasViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
