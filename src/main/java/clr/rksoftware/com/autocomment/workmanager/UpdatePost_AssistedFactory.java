/*
 * Builds UpdatePost workers from the Context and WorkerParameters supplied for each job together
 * with a Repository from an injected provider.
 */
package clr.rksoftware.com.autocomment.workmanager;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UpdatePost_AssistedFactory implements WorkerAssistedFactory<UpdatePost> {
  private final Provider<Repository> repository;

  @Inject
  UpdatePost_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public UpdatePost create(Context context, WorkerParameters parameters) {
    // The provider is queried on every call, so each worker gets the Repository returned at that
    // moment.
    return new UpdatePost(context, parameters, repository.get());
  }
}
