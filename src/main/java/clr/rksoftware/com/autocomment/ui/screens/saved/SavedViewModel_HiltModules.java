/*
 * Puts SavedViewModel into Dagger's class-keyed maps. BindsModule binds the constructed view model
 * as a ViewModel entry, and KeyModule adds true under the same LazyClassKey. The private
 * constructors keep the holder and KeyModule from being instantiated.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SavedViewModel_HiltModules {
  private SavedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SavedViewModel.class)
    public abstract ViewModel binds(SavedViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
