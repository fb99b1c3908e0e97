/*
 * Provides UpdateReminderUseCase: get() pulls ReminderRepository from its provider and passes it
 * to UseCaseModule.provideUpdateReminderUseCase, whose result is checked for null. It shares the
 * ReminderRepository binding with the create, delete, get and mark-completed factories.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository;
import clr.rksoftware.com.autocomment.domain.usecase.UpdateReminderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateReminderUseCaseFactory implements Factory<UpdateReminderUseCase> {
  /**
   * Kept as a Provider and resolved on every get(); the factory stores no repository.
   */
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public UseCaseModule_ProvideUpdateReminderUseCaseFactory(Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public UpdateReminderUseCase get() {
    return provideUpdateReminderUseCase(reminderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideUpdateReminderUseCaseFactory create(Provider<ReminderRepository> reminderRepositoryProvider) {
    // Each call returns a new factory over the given provider.
    return new UseCaseModule_ProvideUpdateReminderUseCaseFactory(reminderRepositoryProvider);
  }

  public static UpdateReminderUseCase provideUpdateReminderUseCase(ReminderRepository reminderRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateReminderUseCase(reminderRepository));
  }
}
