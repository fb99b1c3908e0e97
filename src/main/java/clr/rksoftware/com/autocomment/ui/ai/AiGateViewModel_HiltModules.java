/*
 * Registers AiGateViewModel under its class in two multibinding maps: BindsModule binds the
 * concrete view model as a ViewModel, and KeyModule supplies a constant true for the same key.
 */
package clr.rksoftware.com.autocomment.ui.ai;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AiGateViewModel_HiltModules {
  private AiGateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AiGateViewModel.class)
    public abstract ViewModel binds(AiGateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AiGateViewModel.class)
    public static boolean provide() {
      // A constant value, so only the key's presence matters.
      return true;
    }
  }
}
