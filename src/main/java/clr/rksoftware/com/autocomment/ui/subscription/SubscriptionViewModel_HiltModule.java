/*
 * Adds SubscriptionViewModel_AssistedFactory to a Dagger map of view model assisted factories
 * keyed by strings.
 */
package clr.rksoftware.com.autocomment.ui.subscription;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SubscriptionViewModel_HiltModule {
  /**
   * The key is the class name written out as text, so it does not change if the class is renamed
   * or moved.
   */
  @Binds
  @IntoMap
  @StringKey("clr.rksoftware.com.autocomment.ui.subscription.SubscriptionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SubscriptionViewModel_AssistedFactory factory);
}
