/*
 * Builds CreatePost workers from the Context and WorkerParameters supplied for each job plus a
 * Repository from an injected provider.
 */
package clr.rksoftware.com.autocomment.workmanager;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CreatePost_AssistedFactory implements WorkerAssistedFactory<CreatePost> {
  private final Provider<Repository> repository;

  @Inject
  CreatePost_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public CreatePost create(Context context, WorkerParameters parameters) {
    // The repository provider is queried on each call, so each worker receives the value returned
    // at that moment.
    return new CreatePost(context, parameters, repository.get());
  }
}
