/*
 * Produces FullScreenAdState objects that depend only on a Clock, fetched from its provider each
 * time get() runs.
 */
package clr.rksoftware.com.autocomment.core.ads;

import clr.rksoftware.com.autocomment.core.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenAdState_Factory implements Factory<FullScreenAdState> {
  private final Provider<Clock> clockProvider;

  public FullScreenAdState_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public FullScreenAdState get() {
    return newInstance(clockProvider.get());
  }

  public static FullScreenAdState_Factory create(Provider<Clock> clockProvider) {
    return new FullScreenAdState_Factory(clockProvider);
  }

  /**
   * Any Clock implementation can be passed here directly; it goes to the FullScreenAdState
   * constructor unchanged.
   */
  public static FullScreenAdState newInstance(Clock clock) {
    return new FullScreenAdState(clock);
  }
}
