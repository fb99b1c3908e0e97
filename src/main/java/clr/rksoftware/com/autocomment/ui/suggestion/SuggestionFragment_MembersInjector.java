/*
 * Copies an AdsService into a SuggestionFragment from a provider stored at construction. On each
 * call, injectMembers asks that provider for a value and hands it to the static setter, which
 * other code can also call directly.
 */
package clr.rksoftware.com.autocomment.ui.suggestion;

import clr.rksoftware.com.autocomment.service.AdsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionFragment_MembersInjector implements MembersInjector<SuggestionFragment> {
  private final Provider<AdsService> adsServiceProvider;

  public SuggestionFragment_MembersInjector(Provider<AdsService> adsServiceProvider) {
    this.adsServiceProvider = adsServiceProvider;
  }

  public static MembersInjector<SuggestionFragment> create(Provider<AdsService> adsServiceProvider) {
    return new SuggestionFragment_MembersInjector(adsServiceProvider);
  }

  @Override
  public void injectMembers(SuggestionFragment instance) {
    injectAdsService(instance, adsServiceProvider.get());
  }

  public static void injectAdsService(SuggestionFragment instance, AdsService adsService) {
    // This is a direct field assignment, so adsService must stay non-private. A null argument is
    // stored unchecked.
    instance.adsService = adsService;
  }
}
