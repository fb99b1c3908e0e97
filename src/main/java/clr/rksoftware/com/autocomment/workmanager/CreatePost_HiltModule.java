/*
 * Contributes CreatePost_AssistedFactory to the Dagger map of worker assisted factories under a
 * string key.
 */
package clr.rksoftware.com.autocomment.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CreatePost_HiltModule {
  /**
   * The key repeats the class name as text and is not updated if the class is renamed.
   */
  @Binds
  @IntoMap
  @StringKey("clr.rksoftware.com.autocomment.workmanager.CreatePost")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CreatePost_AssistedFactory factory);
}
