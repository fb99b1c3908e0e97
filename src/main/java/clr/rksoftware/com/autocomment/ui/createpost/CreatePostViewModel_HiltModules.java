/*
 * Registers CreatePostViewModel with Dagger multibindings. BindsModule adds the view model to a
 * ViewModel map under its fully qualified class name. KeyModule contributes that identical name to
 * a set of strings.
 */
package clr.rksoftware.com.autocomment.ui.createpost;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePostViewModel_HiltModules {
  private CreatePostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("clr.rksoftware.com.autocomment.ui.createpost.CreatePostViewModel")
    public abstract ViewModel binds(CreatePostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds so both bindings refer to one view model.
      return "clr.rksoftware.com.autocomment.ui.createpost.CreatePostViewModel";
    }
  }
}
