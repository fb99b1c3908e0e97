/*
 * Registers ReminderDetailViewModel with Dagger under one LazyClassKey. BindsModule binds the view
 * model into a map of ViewModel entries, and KeyModule provides true into a Boolean map. As a
 * result, the key sets of both maps name the same class.
 */
package clr.rksoftware.com.autocomment.ui.screens.reminders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReminderDetailViewModel_HiltModules {
  private ReminderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReminderDetailViewModel.class)
    public abstract ViewModel binds(ReminderDetailViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReminderDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
