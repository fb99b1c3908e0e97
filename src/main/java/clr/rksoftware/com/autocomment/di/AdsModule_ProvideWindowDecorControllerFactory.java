/*
 * Stateless Dagger factory for WindowDecorController. get calls
 * AdsModule.provideWindowDecorController, which returns a DefaultWindowDecorController.
 */
package clr.rksoftware.com.autocomment.di;

import clr.rksoftware.com.autocomment.core.ads.WindowDecorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_ProvideWindowDecorControllerFactory implements Factory<WindowDecorController> {
  @Override
  public WindowDecorController get() {
    return provideWindowDecorController();
  }

  public static AdsModule_ProvideWindowDecorControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WindowDecorController provideWindowDecorController() {
    // checkNotNullFromProvides turns a null from the module into an exception here.
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.provideWindowDecorController());
  }

  private static final class InstanceHolder {
    private static final AdsModule_ProvideWindowDecorControllerFactory INSTANCE = new AdsModule_ProvideWindowDecorControllerFactory();
  }
}
