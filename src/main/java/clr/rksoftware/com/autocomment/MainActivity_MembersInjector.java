/*
 * Fills the six injected fields of a MainActivity from providers supplied at construction. Values
 * are pulled from the providers only inside injectMembers, in a fixed order. Each value is written
 * by a static per-field method that other code can also call directly. Compared with the
 * application's injector, this one adds a rating manager, a comment repository and a pending-share
 * holder, and it leaves out the app-open ad manager and the activity tracker.
 */
package clr.rksoftware.com.autocomment;

import clr.rksoftware.com.autocomment.core.ads.AdsInitializer;
import clr.rksoftware.com.autocomment.core.ads.consent.ConsentManager;
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager;
import clr.rksoftware.com.autocomment.core.rating.RatingManager;
import clr.rksoftware.com.autocomment.core.util.PendingShareHolder;
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Holding providers defers creating each dependency until injection time.
   */
  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<PendingShareHolder> pendingShareHolderProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<AdsInitializer> adsInitializerProvider;

  /**
   * Every parameter has a distinct type, so a mix-up in argument order fails to compile rather
   * than writing a value into the wrong field.
   */
  public MainActivity_MembersInjector(Provider<RatingManager> ratingManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PendingShareHolder> pendingShareHolderProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<AdsInitializer> adsInitializerProvider) {
    this.ratingManagerProvider = ratingManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.pendingShareHolderProvider = pendingShareHolderProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.adsInitializerProvider = adsInitializerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged.
   */
  public static MembersInjector<MainActivity> create(
      Provider<RatingManager> ratingManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PendingShareHolder> pendingShareHolderProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<AdsInitializer> adsInitializerProvider) {
    return new MainActivity_MembersInjector(ratingManagerProvider, featureFlagManagerProvider, commentRepositoryProvider, pendingShareHolderProvider, consentManagerProvider, adsInitializerProvider);
  }

  /**
   * Calls each get() once per injection; whether two activities receive the same object depends on
   * how that provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Order is fixed, from the rating manager to the ads initializer; if a get() throws, every
    // field after it stays unset.
    injectRatingManager(instance, ratingManagerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectCommentRepository(instance, commentRepositoryProvider.get());
    injectPendingShareHolder(instance, pendingShareHolderProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectAdsInitializer(instance, adsInitializerProvider.get());
  }

  /**
   * Direct assignment with no null check, so null is stored as given; the field must be
   * non-private for this package to write it.
   */
  public static void injectRatingManager(MainActivity instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectFeatureFlagManager(MainActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectCommentRepository(MainActivity instance,
      CommentRepository commentRepository) {
    instance.commentRepository = commentRepository;
  }

  public static void injectPendingShareHolder(MainActivity instance,
      PendingShareHolder pendingShareHolder) {
    instance.pendingShareHolder = pendingShareHolder;
  }

  public static void injectConsentManager(MainActivity instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  /**
   * Last field set by injectMembers, so it is still unset if any earlier provider throws.
   */
  public static void injectAdsInitializer(MainActivity instance, AdsInitializer adsInitializer) {
    instance.adsInitializer = adsInitializer;
  }
}
