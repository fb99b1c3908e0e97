/*
 * Defines the Dagger component tree behind Hilt injection for the app. SingletonC is the
 * @Singleton root, built from the app's own modules, and each nested builder module attaches one
 * subcomponent to whichever component installs it. Following those installs gives the chain
 * SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC,
 * ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees every binding
 * of its ancestors, so a type bound in a root module such as DatabaseModule is reachable from any
 * lower component. A subcomponent can only be created through its parent, using the Builder that
 * the matching module binds to a Hilt builder type.
 */
package clr.rksoftware.com.autocomment;

import clr.rksoftware.com.autocomment.di.AdsModule;
import clr.rksoftware.com.autocomment.di.AppModule;
import clr.rksoftware.com.autocomment.di.DatabaseModule;
import clr.rksoftware.com.autocomment.di.FirebaseModule;
import clr.rksoftware.com.autocomment.di.NetworkModule;
import clr.rksoftware.com.autocomment.di.RepositoryModule;
import clr.rksoftware.com.autocomment.di.UseCaseModule;
import clr.rksoftware.com.autocomment.ui.ads.AdViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.ai.AiGateViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.adstest.AdsTestViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.featurestest.FeaturesTestViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.generator.GeneratorViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.home.HomeViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.ideas.IdeasViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.languageselection.LanguageSelectionViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.profile.ProfileViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.reminders.ReminderDetailViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.saved.SavedViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.settings.SettingsViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.viewmodel.MainViewModel_HiltModules;
import clr.rksoftware.com.autocomment.widget.WidgetEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types; it carries no state.
 */
public final class BaseApplication_HiltComponents {
  /**
   * Private, so no instance of this holder is ever created.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC its child; dropping it from that module
   * list would leave ActivityRetainedC, and every component beneath it, unreachable.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the subcomponent's own Builder under Hilt's general ActivityRetainedComponentBuilder
     * type, so code that asks only for the general type receives a builder for ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created beneath an ActivityRetainedC and
   * can use its bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. As a result, view models cannot reach bindings that exist only at the activity
   * level.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed directly in SingletonC, so ServiceC sits right under the root and skips the retained
   * and activity levels.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC can reach activity-level bindings but not fragment-level
   * ones.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so FragmentC is a child of the activity level and inherits its
   * bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC is the deepest level and sees bindings from
   * every component above it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AdsModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DatabaseModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      WidgetEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Holds the BindsModule of each of the 14 view models listed here, while their KeyModule
   * counterparts sit in ActivityRetainedC; the same 14 names appear in both lists. It installs no
   * builder module, so nothing is created beneath it.
   */
  @Subcomponent(
      modules = {
          AdViewModel_HiltModules.BindsModule.class,
          AdsTestViewModel_HiltModules.BindsModule.class,
          AiGateViewModel_HiltModules.BindsModule.class,
          FeaturesTestViewModel_HiltModules.BindsModule.class,
          GeneratorViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IdeasViewModel_HiltModules.BindsModule.class,
          ImproveViewModel_HiltModules.BindsModule.class,
          LanguageSelectionViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ReminderDetailViewModel_HiltModules.BindsModule.class,
          SavedViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this Builder to Hilt's ViewModelComponentBuilder; the parent
    // creates each ViewModelC through it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for FragmentC and ViewC, which places both beneath the activity
   * level. Implementing MainActivity_GeneratedInjector gives this component the injectMainActivity
   * method.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs both ActivityCBuilderModule and ViewModelCBuilderModule, so activities and view
   * models share this parent. The view-model KeyModules and the SavedStateHandle module live here,
   * one level above the ViewModelC that holds the matching BindsModules.
   */
  @Subcomponent(
      modules = {
          AdViewModel_HiltModules.KeyModule.class,
          AdsTestViewModel_HiltModules.KeyModule.class,
          AiGateViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FeaturesTestViewModel_HiltModules.KeyModule.class,
          GeneratorViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IdeasViewModel_HiltModules.KeyModule.class,
          ImproveViewModel_HiltModules.KeyModule.class,
          LanguageSelectionViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ReminderDetailViewModel_HiltModules.KeyModule.class,
          SavedViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs no modules, so a service sees only the bindings SingletonC provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Has no modules, so a ViewC adds no bindings beyond those from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Its only module attaches ViewWithFragmentC, which makes FragmentC the parent of the deepest
   * level.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf of the tree: it has no modules and no builder module, so nothing is created beneath it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
