/*
 * Creates DeleteReminderUseCase instances for injection by taking a ReminderRepository from
 * reminderRepositoryProvider and passing it to UseCaseModule.provideDeleteReminderUseCase. The
 * factory stores only that provider; the static method lets a caller with a repository in hand
 * skip the provider entirely.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository;
import clr.rksoftware.com.autocomment.domain.usecase.DeleteReminderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeleteReminderUseCaseFactory implements Factory<DeleteReminderUseCase> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public UseCaseModule_ProvideDeleteReminderUseCaseFactory(Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public DeleteReminderUseCase get() {
    return provideDeleteReminderUseCase(reminderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeleteReminderUseCaseFactory create(Provider<ReminderRepository> reminderRepositoryProvider) {
    return new UseCaseModule_ProvideDeleteReminderUseCaseFactory(reminderRepositoryProvider);
  }

  public static DeleteReminderUseCase provideDeleteReminderUseCase(ReminderRepository reminderRepository) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so injected fields of
    // this type are never null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeleteReminderUseCase(reminderRepository));
  }
}
