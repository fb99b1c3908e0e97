/*
 * Dagger factory for AdPrefs. get obtains the Context from its provider and delegates to
 * AdsModule.provideAdPrefs, which wraps it in SharedPrefsAdPrefs.
 */
package clr.rksoftware.com.autocomment.di;

import android.content.Context;
import clr.rksoftware.com.autocomment.core.ads.appopen.AdPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdPrefsFactory implements Factory<AdPrefs> {
  private final Provider<Context> contextProvider;

  public AdsModule_ProvideAdPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdPrefs get() {
    return provideAdPrefs(contextProvider.get());
  }

  public static AdsModule_ProvideAdPrefsFactory create(Provider<Context> contextProvider) {
    return new AdsModule_ProvideAdPrefsFactory(contextProvider);
  }

  public static AdPrefs provideAdPrefs(Context context) {
    // A null result from the module method throws here rather than reaching the injected class.
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideAdPrefs(context));
  }
}
