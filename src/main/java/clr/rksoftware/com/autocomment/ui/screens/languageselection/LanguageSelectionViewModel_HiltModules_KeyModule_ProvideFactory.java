/*
 * Hands Dagger the Boolean entry that KeyModule contributes for LanguageSelectionViewModel. get()
 * boxes the result of provide(), which forwards to KeyModule.provide() and so yields true. The
 * factory holds no state, so create() returns the one shared instance from InstanceHolder, which
 * the JVM builds on first access.
 */
package clr.rksoftware.com.autocomment.ui.screens.languageselection;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
