/*
 * Supplies FirebaseMessaging for Dagger without any dependencies. One factory object is shared
 * through the lazily loaded holder class, while each get() builds a new FirebaseMessaging through
 * its no-argument constructor.
 */
package clr.rksoftware.com.autocomment.service;

import dagger.internal.Factory;

public final class FirebaseMessaging_Factory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return newInstance();
  }

  public static FirebaseMessaging_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging newInstance() {
    return new FirebaseMessaging();
  }

  private static final class InstanceHolder {
    private static final FirebaseMessaging_Factory INSTANCE = new FirebaseMessaging_Factory();
  }
}
