/*
 * Fills the ads, Firebase and dialog service fields of a PostDetailFragment from Dagger providers.
 * The constructor, or create, keeps one provider per service. injectMembers asks each provider for
 * a value in turn and passes it to the matching static setter, which assigns the fragment field
 * directly. Those setters can also be used alone when the values are already available.
 */
package clr.rksoftware.com.autocomment.ui.postdetail;

import clr.rksoftware.com.autocomment.service.AdsService;
import clr.rksoftware.com.autocomment.service.DialogService;
import clr.rksoftware.com.autocomment.service.FirebaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailFragment_MembersInjector implements MembersInjector<PostDetailFragment> {
  private final Provider<AdsService> adsServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<DialogService> dialogServiceProvider;

  public PostDetailFragment_MembersInjector(Provider<AdsService> adsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.adsServiceProvider = adsServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  public static MembersInjector<PostDetailFragment> create(
      Provider<AdsService> adsServiceProvider, Provider<FirebaseService> firebaseServiceProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new PostDetailFragment_MembersInjector(adsServiceProvider, firebaseServiceProvider, dialogServiceProvider);
  }

  @Override
  public void injectMembers(PostDetailFragment instance) {
    // Each get happens at injection time, so whether fragments share a service instance depends on
    // each provider's binding. Providers are called in the order ads, Firebase, dialog.
    injectAdsService(instance, adsServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectDialogService(instance, dialogServiceProvider.get());
  }

  public static void injectAdsService(PostDetailFragment instance, AdsService adsService) {
    // Writes the field directly, which requires the fragment's field to be non-private and
    // declared in this package.
    instance.adsService = adsService;
  }

  public static void injectFirebaseService(PostDetailFragment instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectDialogService(PostDetailFragment instance, DialogService dialogService) {
    instance.dialogService = dialogService;
  }
}
