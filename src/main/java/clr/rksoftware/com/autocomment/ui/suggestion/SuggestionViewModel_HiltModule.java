/*
 * Adds SuggestionViewModel_AssistedFactory to a Dagger map of view model assisted factories keyed
 * by strings.
 */
package clr.rksoftware.com.autocomment.ui.suggestion;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SuggestionViewModel_HiltModule {
  /**
   * The key is the class name spelled out as text, so it does not follow a rename or move of the
   * class.
   */
  @Binds
  @IntoMap
  @StringKey("clr.rksoftware.com.autocomment.ui.suggestion.SuggestionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SuggestionViewModel_AssistedFactory factory);
}
