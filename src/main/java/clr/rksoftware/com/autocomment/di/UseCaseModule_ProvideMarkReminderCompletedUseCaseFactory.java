/*
 * Supplies MarkReminderCompletedUseCase built over ReminderRepository. create() stores a
 * Provider<ReminderRepository>; get() resolves it and passes the repository to UseCaseModule,
 * whose result must be non-null. Nothing in this class marks a reminder itself; it only hands the
 * repository to the use case.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository;
import clr.rksoftware.com.autocomment.domain.usecase.MarkReminderCompletedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMarkReminderCompletedUseCaseFactory implements Factory<MarkReminderCompletedUseCase> {
  /**
   * A Provider, so the repository is obtained per get() rather than fixed at construction.
   */
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public UseCaseModule_ProvideMarkReminderCompletedUseCaseFactory(Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public MarkReminderCompletedUseCase get() {
    return provideMarkReminderCompletedUseCase(reminderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMarkReminderCompletedUseCaseFactory create(Provider<ReminderRepository> reminderRepositoryProvider) {
    return new UseCaseModule_ProvideMarkReminderCompletedUseCaseFactory(reminderRepositoryProvider);
  }

  public static MarkReminderCompletedUseCase provideMarkReminderCompletedUseCase(ReminderRepository reminderRepository) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMarkReminderCompletedUseCase(reminderRepository));
  }
}
