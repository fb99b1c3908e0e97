/*
 * Fills the ads, Firebase and dialog service fields of a HomeFragment from Dagger providers. The
 * constructor, or create, keeps one provider per service. injectMembers then asks each provider
 * for a value and passes it to the matching static setter, which writes straight into the
 * fragment's field. The static setters can also be called on their own with values already in
 * hand.
 */
package clr.rksoftware.com.autocomment.ui.home;

import clr.rksoftware.com.autocomment.service.AdsService;
import clr.rksoftware.com.autocomment.service.DialogService;
import clr.rksoftware.com.autocomment.service.FirebaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AdsService> adsServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public HomeFragment_MembersInjector(Provider<AdsService> adsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.adsServiceProvider = adsServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<AdsService> adsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new HomeFragment_MembersInjector(adsServiceProvider, firebaseServiceProvider, dialogServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Values are fetched on every injectMembers call, so whether two fragments share a service
    // instance depends on how each provider is bound, not on this class.
    injectAdsService(instance, adsServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectDialogService(instance, dialogServiceProvider.get());
  }

  public static void injectAdsService(HomeFragment instance, AdsService adsService) {
    // A direct field write, so the fragment's field must stay non-private and in this package, or
    // this line stops compiling.
    instance.adsService = adsService;
  }

  public static void injectFirebaseService(HomeFragment instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectDialogService(HomeFragment instance, DialogService dialogService) {
    instance.dialogService = dialogService;
  }
}
