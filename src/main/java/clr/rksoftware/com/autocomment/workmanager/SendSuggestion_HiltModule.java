/*
 * Registers SendSuggestion_AssistedFactory in the Dagger map of worker assisted factories under a
 * string key.
 */
package clr.rksoftware.com.autocomment.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SendSuggestion_HiltModule {
  /**
   * The key is the class name as text and is not changed by a rename of the class.
   */
  @Binds
  @IntoMap
  @StringKey("clr.rksoftware.com.autocomment.workmanager.SendSuggestion")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SendSuggestion_AssistedFactory factory);
}
