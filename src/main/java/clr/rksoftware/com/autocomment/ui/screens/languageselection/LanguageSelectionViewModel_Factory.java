/*
 * Builds LanguageSelectionViewModel instances for Dagger. The factory stores two providers, and
 * each get() call pulls one PreferencesManager and one CommentRepository from them. It then passes
 * both to newInstance, which calls the view model constructor directly. create() and the public
 * constructor are two equivalent ways to wrap the same pair of providers.
 */
package clr.rksoftware.com.autocomment.ui.screens.languageselection;

import clr.rksoftware.com.autocomment.core.utils.PreferencesManager;
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LanguageSelectionViewModel_Factory implements Factory<LanguageSelectionViewModel> {
  // Read again on every get(); the factory keeps no PreferencesManager of its own.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public LanguageSelectionViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public LanguageSelectionViewModel get() {
    // Arguments are fetched in constructor order, preferences first and repository second, and
    // every call builds a new view model.
    return newInstance(preferencesManagerProvider.get(), commentRepositoryProvider.get());
  }

  public static LanguageSelectionViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new LanguageSelectionViewModel_Factory(preferencesManagerProvider, commentRepositoryProvider);
  }

  public static LanguageSelectionViewModel newInstance(PreferencesManager preferencesManager,
      CommentRepository commentRepository) {
    return new LanguageSelectionViewModel(preferencesManager, commentRepository);
  }
}
