/*
 * Supplies the CreatePostViewModel key string from KeyModule.provide as a Dagger Factory with no
 * inputs. create returns one shared instance held by a lazily initialized holder class.
 * checkNotNullFromProvides throws if provide ever returns null.
 */
package clr.rksoftware.com.autocomment.ui.createpost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatePostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
