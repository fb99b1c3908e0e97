/*
 * Dagger factory for AppOpenAdSource. get takes a Context from its provider and passes it to
 * AdsModule.provideAppOpenAdSource, which builds a GmaAppOpenAdSource.
 */
package clr.rksoftware.com.autocomment.di;

import android.content.Context;
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAppOpenAdSourceFactory implements Factory<AppOpenAdSource> {
  /**
   * Supplies the Context that the component binds for the module's application-context parameter.
   */
  private final Provider<Context> contextProvider;

  public AdsModule_ProvideAppOpenAdSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppOpenAdSource get() {
    return provideAppOpenAdSource(contextProvider.get());
  }

  public static AdsModule_ProvideAppOpenAdSourceFactory create(Provider<Context> contextProvider) {
    return new AdsModule_ProvideAppOpenAdSourceFactory(contextProvider);
  }

  public static AppOpenAdSource provideAppOpenAdSource(Context context) {
    // Throws at provision time if the module returns null.
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideAppOpenAdSource(context));
  }
}
