package clr.rksoftware.com.autocomment.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  /** Declares MainViewModel as a key in the view model map. */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no meaning; only the presence of the MainViewModel key in the map
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /** Binds MainViewModel into the view model map. */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key must match KeyModule's so the declared key has this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public abstract ViewModel binds(MainViewModel vm);
  }
}
