/*
 * Registers ImproveViewModel by class key in two maps: BindsModule contributes the view model,
 * upcast to ViewModel, and KeyModule contributes the flag true.
 */
package clr.rksoftware.com.autocomment.ui.improve;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImproveViewModel_HiltModules {
  private ImproveViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding adds no construction logic of its own; the instance comes from the
     * ImproveViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ImproveViewModel.class)
    public abstract ViewModel binds(ImproveViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImproveViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
