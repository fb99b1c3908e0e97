/*
 * Builds SendSubscription workers, joining the Context and WorkerParameters supplied for each job
 * with a Repository from an injected provider.
 */
package clr.rksoftware.com.autocomment.workmanager;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import clr.rksoftware.com.autocomment.data.repository.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SendSubscription_AssistedFactory implements WorkerAssistedFactory<SendSubscription> {
  private final Provider<Repository> repository;

  @Inject
  SendSubscription_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public SendSubscription create(Context context, WorkerParameters parameters) {
    // The provider is called on every create, so each SendSubscription worker receives whatever
    // Repository it yields at that moment.
    return new SendSubscription(context, parameters, repository.get());
  }
}
