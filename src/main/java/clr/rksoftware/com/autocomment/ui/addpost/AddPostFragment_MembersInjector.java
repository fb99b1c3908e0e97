/*
 * Fills AddPostFragment's adsService and firebaseService fields from two providers. injectMembers
 * resolves both providers and delegates to the static injectors, which assign the fields directly.
 * The fragment must already exist, and the fields are set only after construction.
 */
package clr.rksoftware.com.autocomment.ui.addpost;

import clr.rksoftware.com.autocomment.service.AdsService;
import clr.rksoftware.com.autocomment.service.FirebaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPostFragment_MembersInjector implements MembersInjector<AddPostFragment> {
  private final Provider<AdsService> adsServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  public AddPostFragment_MembersInjector(Provider<AdsService> adsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider) {
    this.adsServiceProvider = adsServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  public static MembersInjector<AddPostFragment> create(Provider<AdsService> adsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider) {
    return new AddPostFragment_MembersInjector(adsServiceProvider, firebaseServiceProvider);
  }

  @Override
  public void injectMembers(AddPostFragment instance) {
    // Each injection resolves its provider anew; the order is ads first, then Firebase, and
    // neither depends on the other.
    injectAdsService(instance, adsServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
  }

  // This writes the field directly, so the fragment's field must be accessible from this package.
  public static void injectAdsService(AddPostFragment instance, AdsService adsService) {
    instance.adsService = adsService;
  }

  public static void injectFirebaseService(AddPostFragment instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }
}
