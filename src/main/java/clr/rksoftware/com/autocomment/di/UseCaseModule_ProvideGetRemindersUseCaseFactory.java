/*
 * Provides GetRemindersUseCase for injection by resolving ReminderRepository from its provider on
 * each get() and passing it to UseCaseModule.provideGetRemindersUseCase. Like the other reminder
 * factories here, it wraps only a provider and stores no result.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository;
import clr.rksoftware.com.autocomment.domain.usecase.GetRemindersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetRemindersUseCaseFactory implements Factory<GetRemindersUseCase> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public UseCaseModule_ProvideGetRemindersUseCaseFactory(Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public GetRemindersUseCase get() {
    return provideGetRemindersUseCase(reminderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetRemindersUseCaseFactory create(Provider<ReminderRepository> reminderRepositoryProvider) {
    // Each call makes a new factory holding the given provider.
    return new UseCaseModule_ProvideGetRemindersUseCaseFactory(reminderRepositoryProvider);
  }

  public static GetRemindersUseCase provideGetRemindersUseCase(ReminderRepository reminderRepository) {
    // A null use case throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetRemindersUseCase(reminderRepository));
  }
}
