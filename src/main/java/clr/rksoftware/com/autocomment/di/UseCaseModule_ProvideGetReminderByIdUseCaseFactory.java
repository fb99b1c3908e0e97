/*
 * Produces GetReminderByIdUseCase: the factory takes a ReminderRepository provider, and get()
 * resolves it and asks UseCaseModule for the use case built on it. No reminder id passes through
 * here; the factory only wires the repository.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository;
import clr.rksoftware.com.autocomment.domain.usecase.GetReminderByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetReminderByIdUseCaseFactory implements Factory<GetReminderByIdUseCase> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public UseCaseModule_ProvideGetReminderByIdUseCaseFactory(Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public GetReminderByIdUseCase get() {
    // Order: repository lookup first, then the module call, then the null check inside the static
    // method.
    return provideGetReminderByIdUseCase(reminderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetReminderByIdUseCaseFactory create(Provider<ReminderRepository> reminderRepositoryProvider) {
    return new UseCaseModule_ProvideGetReminderByIdUseCaseFactory(reminderRepositoryProvider);
  }

  public static GetReminderByIdUseCase provideGetReminderByIdUseCase(ReminderRepository reminderRepository) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetReminderByIdUseCase(reminderRepository));
  }
}
