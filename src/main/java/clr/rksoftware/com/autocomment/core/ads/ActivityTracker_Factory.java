/*
 * Supplies ActivityTracker objects through Dagger's Factory interface. Since it needs no
 * dependencies, one shared factory instance serves every caller.
 */
package clr.rksoftware.com.autocomment.core.ads;

import dagger.internal.Factory;

public final class ActivityTracker_Factory implements Factory<ActivityTracker> {
  @Override
  public ActivityTracker get() {
    return newInstance();
  }

  public static ActivityTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityTracker newInstance() {
    return new ActivityTracker();
  }

  /**
   * Lazy holder: INSTANCE is built only when create() first touches this class, and JVM class
   * initialization makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final ActivityTracker_Factory INSTANCE = new ActivityTracker_Factory();
  }
}
