/*
 * Builds SettingsViewModel instances through Dagger's Factory interface. The factory holds three
 * providers. On each get() it pulls one AnalyticsManager, one PreferencesManager and one
 * CommentRepository from them and passes them to the constructor in that order.
 */
package clr.rksoftware.com.autocomment.ui.screens.settings;

import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager;
import clr.rksoftware.com.autocomment.core.utils.PreferencesManager;
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public SettingsViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call asks every provider anew, so whether view models share these dependencies depends
    // on how those providers are scoped; the argument order must match the SettingsViewModel
    // constructor.
    return newInstance(analyticsManagerProvider.get(), preferencesManagerProvider.get(), commentRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new SettingsViewModel_Factory(analyticsManagerProvider, preferencesManagerProvider, commentRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static SettingsViewModel newInstance(AnalyticsManager analyticsManager,
      PreferencesManager preferencesManager, CommentRepository commentRepository) {
    return new SettingsViewModel(analyticsManager, preferencesManager, commentRepository);
  }
}
