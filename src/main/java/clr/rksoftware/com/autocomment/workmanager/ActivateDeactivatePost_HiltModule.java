/*
 * Registers ActivateDeactivatePost_AssistedFactory in a Dagger map of worker assisted factories
 * under a string key.
 */
package clr.rksoftware.com.autocomment.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ActivateDeactivatePost_HiltModule {
  /**
   * The text key repeats the worker class name, so it does not follow a rename of the class.
   */
  @Binds
  @IntoMap
  @StringKey("clr.rksoftware.com.autocomment.workmanager.ActivateDeactivatePost")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ActivateDeactivatePost_AssistedFactory factory);
}
