/*
 * Builds GeneratorViewModel instances for dependency injection. The constructor or create stores
 * five Providers. Each get() call then pulls one object from every provider and passes them to
 * newInstance, which calls the view model constructor. The factory holds no other state. The
 * provider order in every signature must match the constructor's parameter order.
 */
package clr.rksoftware.com.autocomment.ui.screens.generator;

import clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager;
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager;
import clr.rksoftware.com.autocomment.core.util.PendingShareHolder;
import clr.rksoftware.com.autocomment.core.utils.PreferencesManager;
import clr.rksoftware.com.autocomment.domain.repository.GeneratorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneratorViewModel_Factory implements Factory<GeneratorViewModel> {
  /**
   * Providers are kept instead of resolved values, so nothing is fetched until get() runs. All
   * five fields are final and set once in the constructor.
   */
  private final Provider<GeneratorRepository> generatorRepositoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CopyInterstitialManager> copyInterstitialManagerProvider;

  private final Provider<PendingShareHolder> pendingShareHolderProvider;

  public GeneratorViewModel_Factory(
      Provider<GeneratorRepository> generatorRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CopyInterstitialManager> copyInterstitialManagerProvider,
      Provider<PendingShareHolder> pendingShareHolderProvider) {
    this.generatorRepositoryProvider = generatorRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.copyInterstitialManagerProvider = copyInterstitialManagerProvider;
    this.pendingShareHolderProvider = pendingShareHolderProvider;
  }

  /**
   * Returns a new view model on every call. Java evaluates the arguments left to right, so the
   * providers are queried in field order. An exception from any provider propagates before the
   * view model is constructed.
   */
  @Override
  public GeneratorViewModel get() {
    return newInstance(generatorRepositoryProvider.get(), featureFlagManagerProvider.get(), preferencesManagerProvider.get(), copyInterstitialManagerProvider.get(), pendingShareHolderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain a factory without
   * using new.
   */
  public static GeneratorViewModel_Factory create(
      Provider<GeneratorRepository> generatorRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CopyInterstitialManager> copyInterstitialManagerProvider,
      Provider<PendingShareHolder> pendingShareHolderProvider) {
    return new GeneratorViewModel_Factory(generatorRepositoryProvider, featureFlagManagerProvider, preferencesManagerProvider, copyInterstitialManagerProvider, pendingShareHolderProvider);
  }

  /**
   * Builds a view model directly from dependencies that are already resolved, bypassing the
   * providers. get() delegates here so construction happens in one place.
   */
  public static GeneratorViewModel newInstance(GeneratorRepository generatorRepository,
      FeatureFlagManager featureFlagManager, PreferencesManager preferencesManager,
      CopyInterstitialManager copyInterstitialManager, PendingShareHolder pendingShareHolder) {
    return new GeneratorViewModel(generatorRepository, featureFlagManager, preferencesManager, copyInterstitialManager, pendingShareHolder);
  }
}
