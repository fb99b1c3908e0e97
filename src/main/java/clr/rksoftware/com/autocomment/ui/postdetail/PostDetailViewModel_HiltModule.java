/*
 * Binds PostDetailViewModel_AssistedFactory into a Dagger map of view-model assisted factories.
 */
package clr.rksoftware.com.autocomment.ui.postdetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract interface PostDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("clr.rksoftware.com.autocomment.ui.postdetail.PostDetailViewModel")
  abstract ViewModelAssistedFactory<? extends ViewModel> bind(
      PostDetailViewModel_AssistedFactory factory);
}
