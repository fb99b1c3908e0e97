/*
 * Builds PendingShareHolder objects that need no dependencies. create returns one shared factory,
 * while get and newInstance build a new holder on each call.
 */
package clr.rksoftware.com.autocomment.core.util;

import dagger.internal.Factory;

public final class PendingShareHolder_Factory implements Factory<PendingShareHolder> {
  @Override
  public PendingShareHolder get() {
    return newInstance();
  }

  public static PendingShareHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingShareHolder newInstance() {
    return new PendingShareHolder();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, then reused by every create call.
     */
    private static final PendingShareHolder_Factory INSTANCE = new PendingShareHolder_Factory();
  }
}
