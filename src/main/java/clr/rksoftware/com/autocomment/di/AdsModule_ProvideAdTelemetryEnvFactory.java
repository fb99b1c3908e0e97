/*
 * Stateless Dagger factory for AdTelemetryEnv. Each get calls AdsModule.provideAdTelemetryEnv,
 * which builds a new value object.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.core.ads.appopen.AdTelemetryEnv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_ProvideAdTelemetryEnvFactory implements Factory<AdTelemetryEnv> {
  @Override
  public AdTelemetryEnv get() {
    return provideAdTelemetryEnv();
  }

  /**
   * Always hands back the same factory instance, since this factory holds no state.
   */
  public static AdsModule_ProvideAdTelemetryEnvFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdTelemetryEnv provideAdTelemetryEnv() {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideAdTelemetryEnv());
  }

  private static final class InstanceHolder {
    private static final AdsModule_ProvideAdTelemetryEnvFactory INSTANCE = new AdsModule_ProvideAdTelemetryEnvFactory();
  }
}
