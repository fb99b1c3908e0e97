/*
 * Copies an AdsService into a SubscriptionFragment from a provider stored at construction. On each
 * call, injectMembers fetches a value from that provider and passes it to the static setter, which
 * other code can also call directly.
 */
package clr.rksoftware.com.autocomment.ui.subscription;

import clr.rksoftware.com.autocomment.service.AdsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<AdsService> adsServiceProvider;

  public SubscriptionFragment_MembersInjector(Provider<AdsService> adsServiceProvider) {
    this.adsServiceProvider = adsServiceProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(Provider<AdsService> adsServiceProvider) {
    return new SubscriptionFragment_MembersInjector(adsServiceProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectAdsService(instance, adsServiceProvider.get());
  }

  public static void injectAdsService(SubscriptionFragment instance, AdsService adsService) {
    // This is a plain field write, so adsService must not be private. A null argument is stored as
    // it is, with no check.
    instance.adsService = adsService;
  }
}
