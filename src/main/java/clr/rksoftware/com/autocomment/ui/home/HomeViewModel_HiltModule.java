/*
 * Binds HomeViewModel_AssistedFactory into a Dagger map of view-model assisted factories.
 */
package clr.rksoftware.com.autocomment.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract interface HomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("clr.rksoftware.com.autocomment.ui.home.HomeViewModel")
  abstract ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
