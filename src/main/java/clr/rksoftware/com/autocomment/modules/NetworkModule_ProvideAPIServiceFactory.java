/*
 * Supplies the APIService that NetworkModule's single INSTANCE builds, as a Dagger Factory with no
 * dependencies. provideAPIService passes the result through
 * Preconditions.checkNotNullFromProvides, which throws instead of handing a null on.
 */
package clr.rksoftware.com.autocomment.modules;

import clr.rksoftware.com.autocomment.data.remote.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAPIServiceFactory implements Factory<APIService> {
  @Override
  public APIService get() {
    return provideAPIService();
  }

  public static NetworkModule_ProvideAPIServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIService provideAPIService() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAPIService());
  }

  /**
   * The JVM initializes this holder class only on first use of create(), lazily and with
   * thread-safe class initialization, so one factory object is shared.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideAPIServiceFactory INSTANCE = new NetworkModule_ProvideAPIServiceFactory();
  }
}
