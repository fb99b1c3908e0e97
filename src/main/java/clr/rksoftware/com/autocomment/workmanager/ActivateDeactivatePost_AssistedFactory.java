/*
 * Builds ActivateDeactivatePost workers, combining the Context and WorkerParameters supplied for
 * each job with a Repository from an injected provider.
 */
package clr.rksoftware.com.autocomment.workmanager;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ActivateDeactivatePost_AssistedFactory implements WorkerAssistedFactory<ActivateDeactivatePost> {
  private final Provider<Repository> repository;

  @Inject
  ActivateDeactivatePost_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public ActivateDeactivatePost create(Context context, WorkerParameters parameters) {
    // The provider is read on every create call, so each worker gets whatever Repository the
    // provider returns at that moment.
    return new ActivateDeactivatePost(context, parameters, repository.get());
  }
}
