/*
 * Stateless Dagger factory for Clock. Each get delegates to AdsModule.provideClock, which
 * constructs a SystemClock.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.core.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_ProvideClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  /**
   * Returns the one shared instance from the lazy holder below.
   */
  public static AdsModule_ProvideClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideClock());
  }

  private static final class InstanceHolder {
    private static final AdsModule_ProvideClockFactory INSTANCE = new AdsModule_ProvideClockFactory();
  }
}
