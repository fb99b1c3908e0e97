/*
 * Registers PostViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a ViewModel map keyed by its class name, and KeyModule contributes that same name to a set
 * of strings.
 */
package clr.rksoftware.com.autocomment.ui.post;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostViewModel_HiltModules {
  private PostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule.provide exactly, since both entries
     * describe this one view model.
     */
    @Binds
    @IntoMap
    @StringKey("clr.rksoftware.com.autocomment.ui.post.PostViewModel")
    public abstract ViewModel binds(PostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * With IntoSet, this string joins the key strings from the other view models' modules in a
     * single set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "clr.rksoftware.com.autocomment.ui.post.PostViewModel";
    }
  }
}
