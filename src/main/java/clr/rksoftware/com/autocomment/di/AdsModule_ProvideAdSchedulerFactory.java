/*
 * Dagger factory for AdScheduler. It has no dependencies, so get simply calls
 * AdsModule.provideAdScheduler.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.core.util.AdScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_ProvideAdSchedulerFactory implements Factory<AdScheduler> {
  @Override
  public AdScheduler get() {
    return provideAdScheduler();
  }

  public static AdsModule_ProvideAdSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdScheduler provideAdScheduler() {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideAdScheduler());
  }

  /**
   * The holder class creates the single stateless factory the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final AdsModule_ProvideAdSchedulerFactory INSTANCE = new AdsModule_ProvideAdSchedulerFactory();
  }
}
