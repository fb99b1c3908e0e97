/*
 * Supplies CreateReminderUseCase: create() wraps a Provider<ReminderRepository>, and each get()
 * resolves it before UseCaseModule builds the use case around that repository. The other reminder
 * use-case factories take the same Provider<ReminderRepository> shape, so all of them read the
 * same binding.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository;
import clr.rksoftware.com.autocomment.domain.usecase.CreateReminderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCreateReminderUseCaseFactory implements Factory<CreateReminderUseCase> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public UseCaseModule_ProvideCreateReminderUseCaseFactory(Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public CreateReminderUseCase get() {
    // Repository first, then module; a failure resolving the repository surfaces here before the
    // module runs.
    return provideCreateReminderUseCase(reminderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateReminderUseCaseFactory create(Provider<ReminderRepository> reminderRepositoryProvider) {
    return new UseCaseModule_ProvideCreateReminderUseCaseFactory(reminderRepositoryProvider);
  }

  public static CreateReminderUseCase provideCreateReminderUseCase(ReminderRepository reminderRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCreateReminderUseCase(reminderRepository));
  }
}
