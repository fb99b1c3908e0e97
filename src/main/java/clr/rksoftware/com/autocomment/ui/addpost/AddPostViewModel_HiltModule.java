/*
 * Registers AddPostViewModel_AssistedFactory in a map of ViewModel factories keyed by the view
 * model's fully qualified class name. A lookup under that name yields this factory.
 */
package clr.rksoftware.com.autocomment.ui.addpost;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AddPostViewModel_HiltModule {
  /**
   * The key string must match AddPostViewModel's class name exactly, or a lookup by that class
   * will not find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("clr.rksoftware.com.autocomment.ui.addpost.AddPostViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AddPostViewModel_AssistedFactory factory);
}
