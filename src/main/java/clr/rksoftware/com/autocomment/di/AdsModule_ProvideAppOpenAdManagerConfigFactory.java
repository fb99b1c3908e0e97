/*
 * Stateless Dagger factory for AppOpenAdManagerConfig. get delegates to
 * AdsModule.provideAppOpenAdManagerConfig, which picks the test or production unit id.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.core.ads.AppOpenAdManagerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_ProvideAppOpenAdManagerConfigFactory implements Factory<AppOpenAdManagerConfig> {
  @Override
  public AppOpenAdManagerConfig get() {
    return provideAppOpenAdManagerConfig();
  }

  public static AdsModule_ProvideAppOpenAdManagerConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppOpenAdManagerConfig provideAppOpenAdManagerConfig() {
    // Wrapped in checkNotNullFromProvides, which throws on a null result from the module.
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideAppOpenAdManagerConfig());
  }

  private static final class InstanceHolder {
    private static final AdsModule_ProvideAppOpenAdManagerConfigFactory INSTANCE = new AdsModule_ProvideAppOpenAdManagerConfigFactory();
  }
}
