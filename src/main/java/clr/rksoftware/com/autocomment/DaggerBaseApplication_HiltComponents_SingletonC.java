/*
 * Builds and wires the app's dependency graph with Dagger Hilt. A builder that holds the
 * application-context module creates the root container. The root registers 59 lazily created,
 * cached providers and hands out builders for retained-activity and service containers. The
 * retained container creates activity containers, which create fragment, view and view-model
 * containers, and each child keeps references to its parents so that every object can reach the
 * app-wide providers. Every provider is a SwitchingProvider whose integer id picks one constructor
 * or module call, and it resolves that object's dependencies through sibling provider fields at
 * get() time. For that reason every field must be assigned before the first get(). View-model
 * providers are not cached, so each request builds a new view model over the shared singletons.
 */
package clr.rksoftware.com.autocomment;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import clr.rksoftware.com.autocomment.core.ads.ActivityProvider;
import clr.rksoftware.com.autocomment.core.ads.ActivityTracker;
import clr.rksoftware.com.autocomment.core.ads.AdFrequencyController;
import clr.rksoftware.com.autocomment.core.ads.AdManager;
import clr.rksoftware.com.autocomment.core.ads.AdRevenueTracker;
import clr.rksoftware.com.autocomment.core.ads.AdsInitializer;
import clr.rksoftware.com.autocomment.core.ads.AppOpenAdManager;
import clr.rksoftware.com.autocomment.core.ads.AppOpenAdManagerConfig;
import clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager;
import clr.rksoftware.com.autocomment.core.ads.FullScreenAdState;
import clr.rksoftware.com.autocomment.core.ads.WindowDecorController;
import clr.rksoftware.com.autocomment.core.ads.appopen.AdPrefs;
import clr.rksoftware.com.autocomment.core.ads.appopen.AdTelemetryEnv;
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdSource;
import clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdTelemetry;
import clr.rksoftware.com.autocomment.core.ads.consent.ConsentManager;
import clr.rksoftware.com.autocomment.core.ai.AiGateManager;
import clr.rksoftware.com.autocomment.core.ai.AiUsageManager;
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager;
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager;
import clr.rksoftware.com.autocomment.core.rating.RatingManager;
import clr.rksoftware.com.autocomment.core.sharing.ShareManager;
import clr.rksoftware.com.autocomment.core.util.AdScheduler;
import clr.rksoftware.com.autocomment.core.util.Clock;
import clr.rksoftware.com.autocomment.core.util.PendingShareHolder;
import clr.rksoftware.com.autocomment.core.utils.NetworkMonitor;
import clr.rksoftware.com.autocomment.core.utils.PreferencesManager;
import clr.rksoftware.com.autocomment.data.local.dao.CatalogVersionDao;
import clr.rksoftware.com.autocomment.data.local.dao.CommentDao;
import clr.rksoftware.com.autocomment.data.local.dao.RecentCopyDao;
import clr.rksoftware.com.autocomment.data.local.dao.ReminderDao;
import clr.rksoftware.com.autocomment.data.local.dao.SavedCommentDao;
import clr.rksoftware.com.autocomment.data.local.database.AppDatabase;
import clr.rksoftware.com.autocomment.data.remote.AiProxyClient;
import clr.rksoftware.com.autocomment.data.remote.firestore.FirestoreCommentDataSource;
import clr.rksoftware.com.autocomment.data.repository.CommentRepositoryImpl;
import clr.rksoftware.com.autocomment.data.repository.GeneratorRepositoryImpl;
import clr.rksoftware.com.autocomment.data.repository.ImproveRepositoryImpl;
import clr.rksoftware.com.autocomment.data.repository.RecentCopyRepositoryImpl;
import clr.rksoftware.com.autocomment.data.repository.ReminderRepositoryImpl;
import clr.rksoftware.com.autocomment.di.AdsModule_ProvideActivityProviderFactory;
import clr.rksoftware.com.autocomment.di.AdsModule_ProvideAdPrefsFactory;
import clr.rksoftware.com.autocomment.di.AdsModule_ProvideAdSchedulerFactory;
import clr.rksoftware.com.autocomment.di.AdsModule_ProvideAdTelemetryEnvFactory;
import clr.rksoftware.com.autocomment.di.AdsModule_ProvideAppOpenAdManagerConfigFactory;
import clr.rksoftware.com.autocomment.di.AdsModule_ProvideAppOpenAdSourceFactory;
import clr.rksoftware.com.autocomment.di.AdsModule_ProvideClockFactory;
import clr.rksoftware.com.autocomment.di.AdsModule_ProvideWindowDecorControllerFactory;
import clr.rksoftware.com.autocomment.di.AppModule_ProvideSharedPreferencesFactory;
import clr.rksoftware.com.autocomment.di.DatabaseModule_ProvideAppDatabaseFactory;
import clr.rksoftware.com.autocomment.di.DatabaseModule_ProvideCatalogVersionDaoFactory;
import clr.rksoftware.com.autocomment.di.DatabaseModule_ProvideCommentDaoFactory;
import clr.rksoftware.com.autocomment.di.DatabaseModule_ProvideRecentCopyDaoFactory;
import clr.rksoftware.com.autocomment.di.DatabaseModule_ProvideReminderDaoFactory;
import clr.rksoftware.com.autocomment.di.DatabaseModule_ProvideSavedCommentDaoFactory;
import clr.rksoftware.com.autocomment.di.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import clr.rksoftware.com.autocomment.di.FirebaseModule_ProvideFirebaseFirestoreFactory;
import clr.rksoftware.com.autocomment.di.FirebaseModule_ProvideFirebaseFunctionsFactory;
import clr.rksoftware.com.autocomment.di.FirebaseModule_ProvideFirebaseRemoteConfigFactory;
import clr.rksoftware.com.autocomment.di.FirebaseModule_ProvideFirestoreCommentDataSourceFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideAddRecentCopyUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideCreateReminderUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideDeleteReminderUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideGetCategoriesUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideGetCommentsByCategoryUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideGetCommentsUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideGetPopularCommentsUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideGetRecentCopiesUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideGetReminderByIdUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideGetRemindersUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideMarkReminderCompletedUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideSearchCommentsUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideToggleSaveCommentUseCaseFactory;
import clr.rksoftware.com.autocomment.di.UseCaseModule_ProvideUpdateReminderUseCaseFactory;
import clr.rksoftware.com.autocomment.domain.usecase.AddRecentCopyUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.CreateReminderUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.DeleteReminderUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetCategoriesUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetCommentsByCategoryUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetCommentsUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetPopularCommentsUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetRecentCopiesUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetReminderByIdUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.GetRemindersUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.MarkReminderCompletedUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.SearchCommentsUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.ToggleSaveCommentUseCase;
import clr.rksoftware.com.autocomment.domain.usecase.UpdateReminderUseCase;
import clr.rksoftware.com.autocomment.ui.ads.AdViewModel;
import clr.rksoftware.com.autocomment.ui.ads.AdViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.ai.AiGateViewModel;
import clr.rksoftware.com.autocomment.ui.ai.AiGateViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel;
import clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.adstest.AdsTestViewModel;
import clr.rksoftware.com.autocomment.ui.screens.adstest.AdsTestViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.featurestest.FeaturesTestViewModel;
import clr.rksoftware.com.autocomment.ui.screens.featurestest.FeaturesTestViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.generator.GeneratorViewModel;
import clr.rksoftware.com.autocomment.ui.screens.generator.GeneratorViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.home.HomeViewModel;
import clr.rksoftware.com.autocomment.ui.screens.home.HomeViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.ideas.IdeasViewModel;
import clr.rksoftware.com.autocomment.ui.screens.ideas.IdeasViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.languageselection.LanguageSelectionViewModel;
import clr.rksoftware.com.autocomment.ui.screens.languageselection.LanguageSelectionViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.profile.ProfileViewModel;
import clr.rksoftware.com.autocomment.ui.screens.profile.ProfileViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.reminders.ReminderDetailViewModel;
import clr.rksoftware.com.autocomment.ui.screens.reminders.ReminderDetailViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.saved.SavedViewModel;
import clr.rksoftware.com.autocomment.ui.screens.saved.SavedViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.screens.settings.SettingsViewModel;
import clr.rksoftware.com.autocomment.ui.screens.settings.SettingsViewModel_HiltModules;
import clr.rksoftware.com.autocomment.ui.viewmodel.MainViewModel;
import clr.rksoftware.com.autocomment.ui.viewmodel.MainViewModel_HiltModules;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Unchecked and raw-type warnings are suppressed because typed provider fields are filled by one
 * generic SwitchingProvider that casts its result to T, and the view-model map casts typed
 * providers to raw Provider. The NullAway.Init entry covers provider fields that are assigned in
 * initialize methods rather than at their declaration.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "NullAway.Init"
})
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  // The outer class only groups the containers and builders, so it cannot be instantiated and
  // callers start from builder().
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call. Two builders that are each built produce two independent
  // graphs, and neither shares any cached instance with the other.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required module and has no optional inputs, so build() depends only on
  // whether applicationContextModule(...) was called.
  public static final class Builder {
    /**
     * Module that supplies the application Context and Application to many singleton cases below.
     * It stays null until the setter is called.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException from checkNotNull, so a missing module
     * surfaces here and not later inside a provider. If the setter is called twice, the second
     * module wins.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException through checkBuilderRequirement if the module was never set.
     * Otherwise it constructs SingletonCImpl, whose constructor only registers providers and
     * creates none of the dependency objects yet.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builder for the retained-activity container. It remembers the root so the retained container
  // and everything below it can reach every app-wide provider.
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * The only required input. build() will not proceed while this field is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected with a NullPointerException. The holder is passed to the retained
     * container's constructor and then to its initialize step.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException if no holder was supplied. Each successful build creates a
     * separate ActivityRetainedCImpl with its own cached lifecycle provider.
     */
    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for a per-activity container. It carries both the root and the retained parent, so the
  // activity's fragment, view and view-model builders all share those two parents.
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input, checked in build(). The activity object itself is not kept by the container
     * it builds.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null activities are rejected immediately with a NullPointerException rather than at build
     * time.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with IllegalStateException when activity(...) was skipped. Otherwise it returns a new
     * ActivityCImpl tied to this builder's two parents.
     */
    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a fragment container. The activity container is passed in so the fragment can
  // forward ViewModel factory requests to its activity.
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects a null fragment with a NullPointerException. The value is only checked and passed
     * on, not stored by the resulting container.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires that fragment(...) was called. It then creates a FragmentCImpl linked to the root,
     * retained and activity containers held here.
     */
    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views created inside a fragment. It carries all four parent containers, the
  // deepest chain in this graph.
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects a null view with a NullPointerException before build() is reached.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with IllegalStateException if view(...) was not called. Otherwise it creates the
     * view-with-fragment container from the four stored parents.
     */
    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity. Unlike the fragment variant it holds no
  // fragment parent.
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null views are rejected with a NullPointerException.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires a view, then builds a ViewCImpl over the root, retained and activity parents.
     */
    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for a view-model container. It deliberately holds only the root and retained parents,
  // so view models can reach singleton and retained objects but nothing activity-scoped.
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the SavedStateHandle that case 11 of the view-model SwitchingProvider will later pass
     * to ReminderDetailViewModel. Null is rejected.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Stores the lifecycle for the container and rejects null with a NullPointerException.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks both inputs in order, so a missing handle is reported before a missing lifecycle.
     * Each call yields a new ViewModelCImpl with its own fresh set of uncached providers.
     */
    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a service container. It carries only the root, so services see app-wide bindings
  // and never activity or retained ones.
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects a null service with a NullPointerException.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Requires that service(...) was called, then creates the ServiceCImpl linked to the root.
     */
    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Container for views inside fragments. It stores its four parents and declares no bindings or
  // builders of its own, and the View argument is not kept in a field.
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Copies the parent references only. The viewParam value has already been null-checked by the
     * builder.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment container. It holds three parents, has no bindings of its own, and delegates
  // ViewModel factory requests upward to the activity.
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference that viewWithFragmentComponentBuilder passes as the fragment parent of child
     * builders.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the parents. The fragment argument is checked by the builder but not retained here.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity container. A fragment's ViewModel factory therefore uses the same
     * 14-entry key map, plus a new ViewModelCBuilder bound to the same retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on every call, threading all three parents plus this fragment
     * container through to the view-with-fragment container.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Container for views attached directly to an activity. It stores three parents and defines no
  // bindings.
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Copies the parent references. viewParam has been null-checked by ViewCBuilder but is not
     * stored.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity container. It injects MainActivity from singleton providers and publishes which
  // ViewModel classes may be created. It also hands out view-model, fragment and view builders
  // that share this activity's root and retained parents.
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed as the activity parent to FragmentCBuilder and ViewCBuilder.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Stores the two parents. The activity argument has been null-checked by ActivityCBuilder and
     * is not kept.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Public injection entry point. It delegates to injectMainActivity2 and discards the returned
     * instance.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Builds a new InternalFactoryFactory on every call from the key map and a new
     * ViewModelCBuilder. The builder still needs a SavedStateHandle and lifecycle before it can
     * build a view-model container.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each of the 14 ViewModel class names to the Boolean from that ViewModel's KeyModule.
     * LazyClassKeyMap takes the string keys and answers lookups by Class. The argument 14 is only
     * a capacity hint. A new ViewModel needs an entry here and a matching provider in
     * ViewModelCImpl, or lookups for it will not find it.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(14).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_ads_AdViewModel, AdViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_adstest_AdsTestViewModel, AdsTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_ai_AiGateViewModel, AiGateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_featurestest_FeaturesTestViewModel, FeaturesTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_generator_GeneratorViewModel, GeneratorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_home_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_ideas_IdeasViewModel, IdeasViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_improve_ImproveViewModel, ImproveViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_languageselection_LanguageSelectionViewModel, LanguageSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_viewmodel_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_reminders_ReminderDetailViewModel, ReminderDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_saved_SavedViewModel, SavedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a fresh ViewModelCBuilder that captures the root and retained parents only, the same
     * pairing used inside getHiltInternalFactoryFactory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call creates a new fragment builder with this activity as the fragment's parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call creates a new view builder bound to this activity and its two ancestors.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets six MainActivity fields from root providers and returns the same instance it received.
     * The first get() of each provider builds and caches that object. For example, the comment
     * repository pulls in three DAOs, the database, feature flags, the Firestore data source and
     * preferences at this point.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // Every field receives the root's cached instance, the same object any other consumer of
      // that type gets. The order of these calls only decides which objects are constructed first.
      MainActivity_MembersInjector.injectRatingManager(instance, singletonCImpl.ratingManagerProvider.get());
      MainActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.featureFlagManagerProvider.get());
      MainActivity_MembersInjector.injectCommentRepository(instance, singletonCImpl.commentRepositoryImplProvider.get());
      // This PendingShareHolder is the same cached object GeneratorViewModel receives, so state
      // held in it is visible to both.
      MainActivity_MembersInjector.injectPendingShareHolder(instance, singletonCImpl.pendingShareHolderProvider.get());
      MainActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.consentManagerProvider.get());
      MainActivity_MembersInjector.injectAdsInitializer(instance, singletonCImpl.adsInitializerProvider.get());
      return instance;
    }

    /**
     * Holds the ViewModel class names as strings for the key map. The IdentifierNameString
     * annotation marks them as class names, so a code shrinker can rewrite them together with the
     * classes they name.
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      /**
       * Key string for AiGateViewModel. It has to equal the class's fully qualified name, or
       * LazyClassKeyMap cannot resolve it to the class.
       */
      static String clr_rksoftware_com_autocomment_ui_ai_AiGateViewModel = "clr.rksoftware.com.autocomment.ui.ai.AiGateViewModel";

      static String clr_rksoftware_com_autocomment_ui_improve_ImproveViewModel = "clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel";

      static String clr_rksoftware_com_autocomment_ui_viewmodel_MainViewModel = "clr.rksoftware.com.autocomment.ui.viewmodel.MainViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_languageselection_LanguageSelectionViewModel = "clr.rksoftware.com.autocomment.ui.screens.languageselection.LanguageSelectionViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_home_HomeViewModel = "clr.rksoftware.com.autocomment.ui.screens.home.HomeViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_ideas_IdeasViewModel = "clr.rksoftware.com.autocomment.ui.screens.ideas.IdeasViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_saved_SavedViewModel = "clr.rksoftware.com.autocomment.ui.screens.saved.SavedViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_generator_GeneratorViewModel = "clr.rksoftware.com.autocomment.ui.screens.generator.GeneratorViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_profile_ProfileViewModel = "clr.rksoftware.com.autocomment.ui.screens.profile.ProfileViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_settings_SettingsViewModel = "clr.rksoftware.com.autocomment.ui.screens.settings.SettingsViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_reminders_ReminderDetailViewModel = "clr.rksoftware.com.autocomment.ui.screens.reminders.ReminderDetailViewModel";

      static String clr_rksoftware_com_autocomment_ui_ads_AdViewModel = "clr.rksoftware.com.autocomment.ui.ads.AdViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_adstest_AdsTestViewModel = "clr.rksoftware.com.autocomment.ui.screens.adstest.AdsTestViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_featurestest_FeaturesTestViewModel = "clr.rksoftware.com.autocomment.ui.screens.featurestest.FeaturesTestViewModel";

      /**
       * These typed fields are never assigned. With KeepFieldType they keep a reference to each
       * ViewModel type next to its string key.
       */
      @KeepFieldType
      AiGateViewModel clr_rksoftware_com_autocomment_ui_ai_AiGateViewModel2;

      @KeepFieldType
      ImproveViewModel clr_rksoftware_com_autocomment_ui_improve_ImproveViewModel2;

      @KeepFieldType
      MainViewModel clr_rksoftware_com_autocomment_ui_viewmodel_MainViewModel2;

      @KeepFieldType
      LanguageSelectionViewModel clr_rksoftware_com_autocomment_ui_screens_languageselection_LanguageSelectionViewModel2;

      @KeepFieldType
      HomeViewModel clr_rksoftware_com_autocomment_ui_screens_home_HomeViewModel2;

      @KeepFieldType
      IdeasViewModel clr_rksoftware_com_autocomment_ui_screens_ideas_IdeasViewModel2;

      @KeepFieldType
      SavedViewModel clr_rksoftware_com_autocomment_ui_screens_saved_SavedViewModel2;

      @KeepFieldType
      GeneratorViewModel clr_rksoftware_com_autocomment_ui_screens_generator_GeneratorViewModel2;

      @KeepFieldType
      ProfileViewModel clr_rksoftware_com_autocomment_ui_screens_profile_ProfileViewModel2;

      @KeepFieldType
      SettingsViewModel clr_rksoftware_com_autocomment_ui_screens_settings_SettingsViewModel2;

      @KeepFieldType
      ReminderDetailViewModel clr_rksoftware_com_autocomment_ui_screens_reminders_ReminderDetailViewModel2;

      @KeepFieldType
      AdViewModel clr_rksoftware_com_autocomment_ui_ads_AdViewModel2;

      @KeepFieldType
      AdsTestViewModel clr_rksoftware_com_autocomment_ui_screens_adstest_AdsTestViewModel2;

      @KeepFieldType
      FeaturesTestViewModel clr_rksoftware_com_autocomment_ui_screens_featurestest_FeaturesTestViewModel2;
    }
  }

  // View-model container, one per ViewModelCBuilder.build(). It registers 14 uncached providers,
  // one for each ViewModel, and exposes them through a Class-keyed map that Hilt's factory
  // consults.
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference given to each SwitchingProvider, so case 11 can read savedStateHandle from
     * this container.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The handle this container was built with. Only ReminderDetailViewModel receives it.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Not wrapped in DoubleCheck, so each get() constructs a new AdViewModel. The same holds for
     * the 13 provider fields below.
     */
    private Provider<AdViewModel> adViewModelProvider;

    private Provider<AdsTestViewModel> adsTestViewModelProvider;

    private Provider<AiGateViewModel> aiGateViewModelProvider;

    private Provider<FeaturesTestViewModel> featuresTestViewModelProvider;

    private Provider<GeneratorViewModel> generatorViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IdeasViewModel> ideasViewModelProvider;

    private Provider<ImproveViewModel> improveViewModelProvider;

    private Provider<LanguageSelectionViewModel> languageSelectionViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ReminderDetailViewModel> reminderDetailViewModelProvider;

    private Provider<SavedViewModel> savedViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * Stores the parents and the handle before initialize runs, because the providers read these
     * fields whenever get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates a SwitchingProvider for each ViewModel with ids 0 to 13. These ids must match the
     * case labels in SwitchingProvider.get(); for example, id 5 builds HomeViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.adViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.adsTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.aiGateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.featuresTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.generatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.ideasViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.improveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.languageSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.reminderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.savedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    }

    /**
     * Maps each ViewModel class name to its provider. The raw casts widen Dagger's typed Provider
     * to javax.inject.Provider<ViewModel>, which holds because each provider returns a ViewModel
     * subclass. The 14 keys must mirror getViewModelKeys in the activity container.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(14).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_ads_AdViewModel, (Provider) adViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_adstest_AdsTestViewModel, (Provider) adsTestViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_ai_AiGateViewModel, (Provider) aiGateViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_featurestest_FeaturesTestViewModel, (Provider) featuresTestViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_generator_GeneratorViewModel, (Provider) generatorViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_home_HomeViewModel, (Provider) homeViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_ideas_IdeasViewModel, (Provider) ideasViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_improve_ImproveViewModel, (Provider) improveViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_languageselection_LanguageSelectionViewModel, (Provider) languageSelectionViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_viewmodel_MainViewModel, (Provider) mainViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_profile_ProfileViewModel, (Provider) profileViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_reminders_ReminderDetailViewModel, (Provider) reminderDetailViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_saved_SavedViewModel, (Provider) savedViewModelProvider).put(LazyClassKeyProvider.clr_rksoftware_com_autocomment_ui_screens_settings_SettingsViewModel, (Provider) settingsViewModelProvider).build());
    }

    /**
     * Always empty, because no ViewModel in this graph is created through assisted injection.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A second copy of the class-name strings, used by this container's provider map. It must list
     * the same 14 names as the activity container's copy, or the key and provider maps will
     * disagree.
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      static String clr_rksoftware_com_autocomment_ui_ai_AiGateViewModel = "clr.rksoftware.com.autocomment.ui.ai.AiGateViewModel";

      static String clr_rksoftware_com_autocomment_ui_improve_ImproveViewModel = "clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel";

      static String clr_rksoftware_com_autocomment_ui_viewmodel_MainViewModel = "clr.rksoftware.com.autocomment.ui.viewmodel.MainViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_languageselection_LanguageSelectionViewModel = "clr.rksoftware.com.autocomment.ui.screens.languageselection.LanguageSelectionViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_home_HomeViewModel = "clr.rksoftware.com.autocomment.ui.screens.home.HomeViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_ideas_IdeasViewModel = "clr.rksoftware.com.autocomment.ui.screens.ideas.IdeasViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_saved_SavedViewModel = "clr.rksoftware.com.autocomment.ui.screens.saved.SavedViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_generator_GeneratorViewModel = "clr.rksoftware.com.autocomment.ui.screens.generator.GeneratorViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_profile_ProfileViewModel = "clr.rksoftware.com.autocomment.ui.screens.profile.ProfileViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_settings_SettingsViewModel = "clr.rksoftware.com.autocomment.ui.screens.settings.SettingsViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_reminders_ReminderDetailViewModel = "clr.rksoftware.com.autocomment.ui.screens.reminders.ReminderDetailViewModel";

      static String clr_rksoftware_com_autocomment_ui_ads_AdViewModel = "clr.rksoftware.com.autocomment.ui.ads.AdViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_adstest_AdsTestViewModel = "clr.rksoftware.com.autocomment.ui.screens.adstest.AdsTestViewModel";

      static String clr_rksoftware_com_autocomment_ui_screens_featurestest_FeaturesTestViewModel = "clr.rksoftware.com.autocomment.ui.screens.featurestest.FeaturesTestViewModel";

      @KeepFieldType
      AiGateViewModel clr_rksoftware_com_autocomment_ui_ai_AiGateViewModel2;

      @KeepFieldType
      ImproveViewModel clr_rksoftware_com_autocomment_ui_improve_ImproveViewModel2;

      @KeepFieldType
      MainViewModel clr_rksoftware_com_autocomment_ui_viewmodel_MainViewModel2;

      @KeepFieldType
      LanguageSelectionViewModel clr_rksoftware_com_autocomment_ui_screens_languageselection_LanguageSelectionViewModel2;

      @KeepFieldType
      HomeViewModel clr_rksoftware_com_autocomment_ui_screens_home_HomeViewModel2;

      @KeepFieldType
      IdeasViewModel clr_rksoftware_com_autocomment_ui_screens_ideas_IdeasViewModel2;

      @KeepFieldType
      SavedViewModel clr_rksoftware_com_autocomment_ui_screens_saved_SavedViewModel2;

      @KeepFieldType
      GeneratorViewModel clr_rksoftware_com_autocomment_ui_screens_generator_GeneratorViewModel2;

      @KeepFieldType
      ProfileViewModel clr_rksoftware_com_autocomment_ui_screens_profile_ProfileViewModel2;

      @KeepFieldType
      SettingsViewModel clr_rksoftware_com_autocomment_ui_screens_settings_SettingsViewModel2;

      @KeepFieldType
      ReminderDetailViewModel clr_rksoftware_com_autocomment_ui_screens_reminders_ReminderDetailViewModel2;

      @KeepFieldType
      AdViewModel clr_rksoftware_com_autocomment_ui_ads_AdViewModel2;

      @KeepFieldType
      AdsTestViewModel clr_rksoftware_com_autocomment_ui_screens_adstest_AdsTestViewModel2;

      @KeepFieldType
      FeaturesTestViewModel clr_rksoftware_com_autocomment_ui_screens_featurestest_FeaturesTestViewModel2;
    }

    /**
     * Creates ViewModels by id. It holds all three containers so every case can reach root
     * providers, and case 11 can reach the SavedStateHandle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. It selects which case get() runs, from 0 to 13.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T is sound only because each id is paired in initialize with the
       * provider field of the matching type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Runs the switch afresh on each call and returns a new ViewModel, while its dependencies
        // come from cached root providers. For example, two HomeViewModels share one
        // CommentRepositoryImpl behind their use cases.
        switch (id) {
          case 0: // clr.rksoftware.com.autocomment.ui.ads.AdViewModel 
          // Receives the same cached AdManager that AdsTestViewModel, AiGateManager and
          // CopyInterstitialManager receive.
          return (T) new AdViewModel(singletonCImpl.adManagerProvider.get());

          case 1: // clr.rksoftware.com.autocomment.ui.screens.adstest.AdsTestViewModel 
          return (T) new AdsTestViewModel(singletonCImpl.adManagerProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 2: // clr.rksoftware.com.autocomment.ui.ai.AiGateViewModel 
          // The AiGateManager passed in was built by root case 32 over AiUsageManager and
          // AdManager, so gating and ad display share one AdManager.
          return (T) new AiGateViewModel(singletonCImpl.aiGateManagerProvider.get());

          case 3: // clr.rksoftware.com.autocomment.ui.screens.featurestest.FeaturesTestViewModel 
          // The Application is read straight from the context module on each creation rather than
          // through a cached provider. The other four arguments are shared root singletons.
          return (T) new FeaturesTestViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.shareManagerProvider.get(), singletonCImpl.ratingManagerProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.networkMonitorProvider.get());

          case 4: // clr.rksoftware.com.autocomment.ui.screens.generator.GeneratorViewModel 
          // Combines the generator repository, which reaches the AI proxy client, with
          // preferences, feature flags, the copy interstitial manager and the pending share holder
          // that MainActivity also receives.
          return (T) new GeneratorViewModel(singletonCImpl.generatorRepositoryImplProvider.get(), singletonCImpl.featureFlagManagerProvider.get(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.copyInterstitialManagerProvider.get(), singletonCImpl.pendingShareHolderProvider.get());

          case 5: // clr.rksoftware.com.autocomment.ui.screens.home.HomeViewModel 
          // On the first HomeViewModel request, provideGetPopularCommentsUseCaseProvider.get()
          // runs root case 40. That asks commentRepositoryImplProvider for case 23, which creates
          // the CommentDao (19) over AppDatabase (20). GetCategoriesUseCase and the later
          // arguments then reuse that cached repository.
          return (T) new HomeViewModel(singletonCImpl.provideGetPopularCommentsUseCaseProvider.get(), singletonCImpl.provideGetCategoriesUseCaseProvider.get(), singletonCImpl.provideGetRecentCopiesUseCaseProvider.get(), singletonCImpl.provideGetRemindersUseCaseProvider.get(), singletonCImpl.provideToggleSaveCommentUseCaseProvider.get(), singletonCImpl.provideAddRecentCopyUseCaseProvider.get(), singletonCImpl.provideCreateReminderUseCaseProvider.get(), singletonCImpl.copyInterstitialManagerProvider.get());

          case 6: // clr.rksoftware.com.autocomment.ui.screens.ideas.IdeasViewModel 
          // Takes the same cached use-case objects HomeViewModel takes, plus two comment use
          // cases, 51 and 52, that wrap the same CommentRepositoryImpl.
          return (T) new IdeasViewModel(singletonCImpl.provideGetPopularCommentsUseCaseProvider.get(), singletonCImpl.provideGetCommentsByCategoryUseCaseProvider.get(), singletonCImpl.provideGetCategoriesUseCaseProvider.get(), singletonCImpl.provideSearchCommentsUseCaseProvider.get(), singletonCImpl.provideToggleSaveCommentUseCaseProvider.get(), singletonCImpl.provideAddRecentCopyUseCaseProvider.get(), singletonCImpl.provideCreateReminderUseCaseProvider.get(), singletonCImpl.copyInterstitialManagerProvider.get());

          case 7: // clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel 
          // The improve repository shares its AiProxyClient with the generator repository, because
          // both resolve root case 37.
          return (T) new ImproveViewModel(singletonCImpl.improveRepositoryImplProvider.get());

          case 8: // clr.rksoftware.com.autocomment.ui.screens.languageselection.LanguageSelectionViewModel 
          // Gets the same PreferencesManager and CommentRepositoryImpl instances that
          // SettingsViewModel and MainActivity use.
          return (T) new LanguageSelectionViewModel(singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.commentRepositoryImplProvider.get());

          case 9: // clr.rksoftware.com.autocomment.ui.viewmodel.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.preferencesManagerProvider.get());

          case 10: // clr.rksoftware.com.autocomment.ui.screens.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.analyticsManagerProvider.get());

          case 11: // clr.rksoftware.com.autocomment.ui.screens.reminders.ReminderDetailViewModel 
          // The only ViewModel built with the container's SavedStateHandle, read from
          // viewModelCImpl. Its four use cases all wrap the one cached ReminderRepositoryImpl.
          return (T) new ReminderDetailViewModel(singletonCImpl.provideGetReminderByIdUseCaseProvider.get(), singletonCImpl.provideMarkReminderCompletedUseCaseProvider.get(), singletonCImpl.provideUpdateReminderUseCaseProvider.get(), singletonCImpl.provideDeleteReminderUseCaseProvider.get(), viewModelCImpl.savedStateHandle);

          case 12: // clr.rksoftware.com.autocomment.ui.screens.saved.SavedViewModel 
          // Receives RecentCopyRepositoryImpl directly and also two use cases, 42 and 49, that
          // wrap the same cached instance. Direct calls and use-case calls therefore act on one
          // repository object.
          return (T) new SavedViewModel(singletonCImpl.commentRepositoryImplProvider.get(), singletonCImpl.provideGetCommentsUseCaseProvider.get(), singletonCImpl.provideGetRemindersUseCaseProvider.get(), singletonCImpl.provideGetRecentCopiesUseCaseProvider.get(), singletonCImpl.provideToggleSaveCommentUseCaseProvider.get(), singletonCImpl.provideCreateReminderUseCaseProvider.get(), singletonCImpl.provideDeleteReminderUseCaseProvider.get(), singletonCImpl.provideMarkReminderCompletedUseCaseProvider.get(), singletonCImpl.provideUpdateReminderUseCaseProvider.get(), singletonCImpl.provideAddRecentCopyUseCaseProvider.get(), singletonCImpl.recentCopyRepositoryImplProvider.get(), singletonCImpl.copyInterstitialManagerProvider.get());

          case 13: // clr.rksoftware.com.autocomment.ui.screens.settings.SettingsViewModel 
          // Analytics, preferences and the comment repository are the same cached instances shown
          // to every other consumer.
          return (T) new SettingsViewModel(singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.commentRepositoryImplProvider.get());

          // An id outside 0 to 13 fails fast with an AssertionError carrying the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service container. It keeps only the root parent and defines no bindings, and the Service
  // argument is not stored.
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root container. It owns 59 cached providers, injects BaseApplication, gives direct access to
  // CommentDao, and builds retained and service containers that all read from its providers.
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    /**
     * Source of the Context and Application handed to many cases. Those values are obtained
     * through the module each time an object is built, not cached in a provider.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to every root SwitchingProvider, so their get() can read sibling
     * provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Like every provider field below, it holds a DoubleCheck around a SwitchingProvider. The
     * first get() builds the object, and later calls return that same instance for the container's
     * life, even across threads.
     */
    private Provider<AiGateManager> aiGateManagerProvider;

    private Provider<AiProxyClient> aiProxyClientProvider;

    private Provider<AiUsageManager> aiUsageManagerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<CommentDao> provideCommentDaoProvider;

    private Provider<FirestoreCommentDataSource> provideFirestoreCommentDataSourceProvider;

    private Provider<FirebaseFirestore> provideFirebaseFirestoreProvider;

    private Provider<PreferencesManager> preferencesManagerProvider;

    private Provider<CommentRepositoryImpl> commentRepositoryImplProvider;

    private Provider<CatalogVersionDao> provideCatalogVersionDaoProvider;

    private Provider<SavedCommentDao> provideSavedCommentDaoProvider;

    private Provider<PendingShareHolder> pendingShareHolderProvider;

    private Provider<AdFrequencyController> adFrequencyControllerProvider;

    private Provider<AdManager> adManagerProvider;

    private Provider<FullScreenAdState> fullScreenAdStateProvider;

    private Provider<AdRevenueTracker> adRevenueTrackerProvider;

    private Provider<AdsInitializer> adsInitializerProvider;

    private Provider<ConsentManager> consentManagerProvider;

    private Provider<ActivityTracker> activityTrackerProvider;

    private Provider<ActivityProvider> provideActivityProvider;

    private Provider<AdPrefs> provideAdPrefsProvider;

    private Provider<Clock> provideClockProvider;

    private Provider<AdScheduler> provideAdSchedulerProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<AdTelemetryEnv> provideAdTelemetryEnvProvider;

    private Provider<AppOpenAdTelemetry> appOpenAdTelemetryProvider;

    private Provider<AppOpenAdSource> provideAppOpenAdSourceProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<FeatureFlagManager> featureFlagManagerProvider;

    private Provider<WindowDecorController> provideWindowDecorControllerProvider;

    private Provider<AppOpenAdManagerConfig> provideAppOpenAdManagerConfigProvider;

    private Provider<AppOpenAdManager> appOpenAdManagerProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<RatingManager> ratingManagerProvider;

    private Provider<ShareManager> shareManagerProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    private Provider<FirebaseFunctions> provideFirebaseFunctionsProvider;

    private Provider<GeneratorRepositoryImpl> generatorRepositoryImplProvider;

    private Provider<CopyInterstitialManager> copyInterstitialManagerProvider;

    private Provider<GetPopularCommentsUseCase> provideGetPopularCommentsUseCaseProvider;

    private Provider<GetCategoriesUseCase> provideGetCategoriesUseCaseProvider;

    private Provider<RecentCopyDao> provideRecentCopyDaoProvider;

    private Provider<RecentCopyRepositoryImpl> recentCopyRepositoryImplProvider;

    private Provider<GetRecentCopiesUseCase> provideGetRecentCopiesUseCaseProvider;

    private Provider<ReminderDao> provideReminderDaoProvider;

    private Provider<ReminderRepositoryImpl> reminderRepositoryImplProvider;

    private Provider<GetRemindersUseCase> provideGetRemindersUseCaseProvider;

    private Provider<ToggleSaveCommentUseCase> provideToggleSaveCommentUseCaseProvider;

    private Provider<AddRecentCopyUseCase> provideAddRecentCopyUseCaseProvider;

    private Provider<CreateReminderUseCase> provideCreateReminderUseCaseProvider;

    private Provider<GetCommentsByCategoryUseCase> provideGetCommentsByCategoryUseCaseProvider;

    private Provider<SearchCommentsUseCase> provideSearchCommentsUseCaseProvider;

    private Provider<ImproveRepositoryImpl> improveRepositoryImplProvider;

    private Provider<GetReminderByIdUseCase> provideGetReminderByIdUseCaseProvider;

    private Provider<MarkReminderCompletedUseCase> provideMarkReminderCompletedUseCaseProvider;

    private Provider<UpdateReminderUseCase> provideUpdateReminderUseCaseProvider;

    private Provider<DeleteReminderUseCase> provideDeleteReminderUseCaseProvider;

    private Provider<GetCommentsUseCase> provideGetCommentsUseCaseProvider;

    /**
     * The module is stored before registration, though nothing is built until a get(). All three
     * initialize steps must finish before any provider is used, because cases read other provider
     * fields and would find them still null.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The three steps assign 37, 13 and 9 providers, covering ids 0 to 58 once each. Their order
      // has no effect on which objects get built, because dependencies are resolved only when
      // get() runs.
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);

    }

    /**
     * Assignment order here differs from id order. For example, aiGateManagerProvider (id 32) is
     * set before aiUsageManagerProvider (33), which it depends on. This works because each case
     * looks up its sibling fields only when it is invoked.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Id 32 creates AiGateManager from AiUsageManager and AdManager on the first request, from
      // AiGateViewModel or elsewhere.
      this.aiGateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AiGateManager>(singletonCImpl, 32));
      this.aiProxyClientProvider = DoubleCheck.provider(new SwitchingProvider<AiProxyClient>(singletonCImpl, 37));
      this.aiUsageManagerProvider = DoubleCheck.provider(new SwitchingProvider<AiUsageManager>(singletonCImpl, 33));
      this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 8));
      // Single AppDatabase for the whole container. The five DAO providers (ids 19, 24, 25, 44 and
      // 47) all draw from this one instance.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 20));
      this.provideCommentDaoProvider = DoubleCheck.provider(new SwitchingProvider<CommentDao>(singletonCImpl, 19));
      this.provideFirestoreCommentDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FirestoreCommentDataSource>(singletonCImpl, 26));
      this.provideFirebaseFirestoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFirestore>(singletonCImpl, 27));
      // One PreferencesManager, shared by the comment repository, AI usage tracking and four
      // ViewModels.
      this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonCImpl, 28));
      this.commentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CommentRepositoryImpl>(singletonCImpl, 23));
      this.provideCatalogVersionDaoProvider = DoubleCheck.provider(new SwitchingProvider<CatalogVersionDao>(singletonCImpl, 25));
      this.provideSavedCommentDaoProvider = DoubleCheck.provider(new SwitchingProvider<SavedCommentDao>(singletonCImpl, 24));
      this.pendingShareHolderProvider = DoubleCheck.provider(new SwitchingProvider<PendingShareHolder>(singletonCImpl, 29));
      this.adFrequencyControllerProvider = DoubleCheck.provider(new SwitchingProvider<AdFrequencyController>(singletonCImpl, 31));
      this.adManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdManager>(singletonCImpl, 30));
      this.fullScreenAdStateProvider = DoubleCheck.provider(new SwitchingProvider<FullScreenAdState>(singletonCImpl, 12));
      this.adRevenueTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AdRevenueTracker>(singletonCImpl, 11));
      this.adsInitializerProvider = DoubleCheck.provider(new SwitchingProvider<AdsInitializer>(singletonCImpl, 13));
      this.consentManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConsentManager>(singletonCImpl, 14));
      this.activityTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityTracker>(singletonCImpl, 3));
      this.provideActivityProvider = DoubleCheck.provider(new SwitchingProvider<ActivityProvider>(singletonCImpl, 2));
      this.provideAdPrefsProvider = DoubleCheck.provider(new SwitchingProvider<AdPrefs>(singletonCImpl, 4));
      this.provideClockProvider = DoubleCheck.provider(new SwitchingProvider<Clock>(singletonCImpl, 5));
      this.provideAdSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<AdScheduler>(singletonCImpl, 6));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 9));
      this.provideAdTelemetryEnvProvider = DoubleCheck.provider(new SwitchingProvider<AdTelemetryEnv>(singletonCImpl, 10));
      // Telemetry for app-open ads combines the shared AnalyticsManager with an environment object
      // from the ads module.
      this.appOpenAdTelemetryProvider = DoubleCheck.provider(new SwitchingProvider<AppOpenAdTelemetry>(singletonCImpl, 7));
      this.provideAppOpenAdSourceProvider = DoubleCheck.provider(new SwitchingProvider<AppOpenAdSource>(singletonCImpl, 1));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 16));
      this.featureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagManager>(singletonCImpl, 15));
      this.provideWindowDecorControllerProvider = DoubleCheck.provider(new SwitchingProvider<WindowDecorController>(singletonCImpl, 17));
      this.provideAppOpenAdManagerConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppOpenAdManagerConfig>(singletonCImpl, 18));
      // AppOpenAdManager has the longest dependency list, 13 arguments, and is the first object
      // requested in injectBaseApplication2, so that call builds most of the ad stack.
      this.appOpenAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppOpenAdManager>(singletonCImpl, 0));
      // One SharedPreferences instance backs RatingManager, PreferencesManager,
      // AdFrequencyController and CopyInterstitialManager.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 22));
      this.ratingManagerProvider = DoubleCheck.provider(new SwitchingProvider<RatingManager>(singletonCImpl, 21));
      this.shareManagerProvider = DoubleCheck.provider(new SwitchingProvider<ShareManager>(singletonCImpl, 34));
      this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMonitor>(singletonCImpl, 35));
    }

    /**
     * Continues registration with ids 36 and 38 to 49. As above, the assignment order need not
     * follow the dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.provideFirebaseFunctionsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFunctions>(singletonCImpl, 38));
      this.generatorRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<GeneratorRepositoryImpl>(singletonCImpl, 36));
      this.copyInterstitialManagerProvider = DoubleCheck.provider(new SwitchingProvider<CopyInterstitialManager>(singletonCImpl, 39));
      this.provideGetPopularCommentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetPopularCommentsUseCase>(singletonCImpl, 40));
      this.provideGetCategoriesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetCategoriesUseCase>(singletonCImpl, 41));
      this.provideRecentCopyDaoProvider = DoubleCheck.provider(new SwitchingProvider<RecentCopyDao>(singletonCImpl, 44));
      this.recentCopyRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RecentCopyRepositoryImpl>(singletonCImpl, 43));
      this.provideGetRecentCopiesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRecentCopiesUseCase>(singletonCImpl, 42));
      this.provideReminderDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReminderDao>(singletonCImpl, 47));
      this.reminderRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ReminderRepositoryImpl>(singletonCImpl, 46));
      this.provideGetRemindersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemindersUseCase>(singletonCImpl, 45));
      this.provideToggleSaveCommentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ToggleSaveCommentUseCase>(singletonCImpl, 48));
      this.provideAddRecentCopyUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AddRecentCopyUseCase>(singletonCImpl, 49));
    }

    /**
     * Registers the remaining ids, 50 to 58, all of them use cases or the improve repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      this.provideCreateReminderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CreateReminderUseCase>(singletonCImpl, 50));
      this.provideGetCommentsByCategoryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetCommentsByCategoryUseCase>(singletonCImpl, 51));
      this.provideSearchCommentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchCommentsUseCase>(singletonCImpl, 52));
      this.improveRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ImproveRepositoryImpl>(singletonCImpl, 53));
      this.provideGetReminderByIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetReminderByIdUseCase>(singletonCImpl, 54));
      this.provideMarkReminderCompletedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<MarkReminderCompletedUseCase>(singletonCImpl, 55));
      this.provideUpdateReminderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateReminderUseCase>(singletonCImpl, 56));
      this.provideDeleteReminderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DeleteReminderUseCase>(singletonCImpl, 57));
      this.provideGetCommentsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetCommentsUseCase>(singletonCImpl, 58));
    }

    /**
     * Public injection entry point for the application object. It delegates to
     * injectBaseApplication2 and ignores the returned instance.
     */
    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
      injectBaseApplication2(baseApplication);
    }

    /**
     * Always an empty set: no module contributes a value to this Hilt setting, so nothing here
     * overrides Hilt's default fragment context behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new retained builder bound to this root. Every retained container built
     * from it shares the root's cached objects.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new service builder that sees only root-level bindings.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Direct accessor for callers outside field injection. It returns the cached CommentDao,
     * creating AppDatabase first if neither exists yet.
     */
    @Override
    public CommentDao commentDao() {
      return provideCommentDaoProvider.get();
    }

    /**
     * Sets five fields. The first line's appOpenAdManagerProvider.get() already creates
     * ActivityTracker, AdsInitializer, ConsentManager and FeatureFlagManager as AppOpenAdManager
     * dependencies, so the four later calls return those cached instances.
     */
    private BaseApplication injectBaseApplication2(BaseApplication instance) {
      BaseApplication_MembersInjector.injectAppOpenAdManager(instance, appOpenAdManagerProvider.get());
      BaseApplication_MembersInjector.injectActivityTracker(instance, activityTrackerProvider.get());
      BaseApplication_MembersInjector.injectAdsInitializer(instance, adsInitializerProvider.get());
      BaseApplication_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
      BaseApplication_MembersInjector.injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
      return instance;
    }

    /**
     * Builds root objects by id, from 0 to 58. Each case either calls a constructor or a module's
     * static factory method, and it takes its dependencies from sibling providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The cast to T is sound only while each id stays paired with the field of the matching type
       * in the initialize methods.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // DoubleCheck invokes each id at most once. A case that directly or indirectly requests
        // its own provider would recurse while creating itself, so the dependencies among these
        // cases must stay acyclic.
        switch (id) {
          case 0: // clr.rksoftware.com.autocomment.core.ads.AppOpenAdManager 
          // Pulls 13 cached dependencies. These span the ad source, activity access, preferences,
          // clock, scheduler, telemetry, revenue tracking, fullscreen state, initializer, consent,
          // feature flags, window decor and config, and building it forces the creation of each
          // one.
          return (T) new AppOpenAdManager(singletonCImpl.provideAppOpenAdSourceProvider.get(), singletonCImpl.provideActivityProvider.get(), singletonCImpl.provideAdPrefsProvider.get(), singletonCImpl.provideClockProvider.get(), singletonCImpl.provideAdSchedulerProvider.get(), singletonCImpl.appOpenAdTelemetryProvider.get(), singletonCImpl.adRevenueTrackerProvider.get(), singletonCImpl.fullScreenAdStateProvider.get(), singletonCImpl.adsInitializerProvider.get(), singletonCImpl.consentManagerProvider.get(), singletonCImpl.featureFlagManagerProvider.get(), singletonCImpl.provideWindowDecorControllerProvider.get(), singletonCImpl.provideAppOpenAdManagerConfigProvider.get());

          case 1: // clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdSource 
          // Built from the application Context, which is obtained from the module on each call.
          return (T) AdsModule_ProvideAppOpenAdSourceFactory.provideAppOpenAdSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // clr.rksoftware.com.autocomment.core.ads.ActivityProvider 
          // Wraps the cached ActivityTracker from case 3, the same tracker injected into
          // BaseApplication, so both share one tracker object.
          return (T) AdsModule_ProvideActivityProviderFactory.provideActivityProvider(singletonCImpl.activityTrackerProvider.get());

          case 3: // clr.rksoftware.com.autocomment.core.ads.ActivityTracker 
          // Has no dependencies and is constructed directly.
          return (T) new ActivityTracker();

          case 4: // clr.rksoftware.com.autocomment.core.ads.appopen.AdPrefs 
          return (T) AdsModule_ProvideAdPrefsFactory.provideAdPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // clr.rksoftware.com.autocomment.core.util.Clock 
          // One Clock shared by FullScreenAdState (case 12) and AppOpenAdManager (case 0).
          return (T) AdsModule_ProvideClockFactory.provideClock();

          case 6: // clr.rksoftware.com.autocomment.core.util.AdScheduler 
          return (T) AdsModule_ProvideAdSchedulerFactory.provideAdScheduler();

          case 7: // clr.rksoftware.com.autocomment.core.ads.appopen.AppOpenAdTelemetry 
          return (T) new AppOpenAdTelemetry(singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideAdTelemetryEnvProvider.get());

          case 8: // clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager 
          // Wraps FirebaseAnalytics from case 9. It is the most widely shared object here, used by
          // ad telemetry, revenue tracking, ad setup, consent, rating, sharing, the copy
          // interstitial, AdManager and several ViewModels.
          return (T) new AnalyticsManager(singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 9: // com.google.firebase.analytics.FirebaseAnalytics 
          return (T) FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics();

          case 10: // clr.rksoftware.com.autocomment.core.ads.appopen.AdTelemetryEnv 
          return (T) AdsModule_ProvideAdTelemetryEnvFactory.provideAdTelemetryEnv();

          case 11: // clr.rksoftware.com.autocomment.core.ads.AdRevenueTracker 
          return (T) new AdRevenueTracker(singletonCImpl.analyticsManagerProvider.get());

          case 12: // clr.rksoftware.com.autocomment.core.ads.FullScreenAdState 
          // The fullscreen-ad state reads the same Clock as AppOpenAdManager. AdManager and
          // AppOpenAdManager both receive this one FullScreenAdState.
          return (T) new FullScreenAdState(singletonCImpl.provideClockProvider.get());

          case 13: // clr.rksoftware.com.autocomment.core.ads.AdsInitializer 
          // AdsInitializer is shared by BaseApplication, MainActivity, AdManager and
          // AppOpenAdManager, so all four reference one object.
          return (T) new AdsInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.analyticsManagerProvider.get());

          case 14: // clr.rksoftware.com.autocomment.core.ads.consent.ConsentManager 
          return (T) new ConsentManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.analyticsManagerProvider.get());

          case 15: // clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager 
          // FeatureFlagManager is built over the cached FirebaseRemoteConfig from case 16 and is
          // consumed by repositories, ad frequency, AI usage and ads.
          return (T) new FeatureFlagManager(singletonCImpl.provideFirebaseRemoteConfigProvider.get());

          case 16: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          return (T) FirebaseModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

          case 17: // clr.rksoftware.com.autocomment.core.ads.WindowDecorController 
          return (T) AdsModule_ProvideWindowDecorControllerFactory.provideWindowDecorController();

          case 18: // clr.rksoftware.com.autocomment.core.ads.AppOpenAdManagerConfig 
          return (T) AdsModule_ProvideAppOpenAdManagerConfigFactory.provideAppOpenAdManagerConfig();

          case 19: // clr.rksoftware.com.autocomment.data.local.dao.CommentDao 
          // Every DAO case asks the same database provider, so all DAOs come from one AppDatabase.
          return (T) DatabaseModule_ProvideCommentDaoFactory.provideCommentDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 20: // clr.rksoftware.com.autocomment.data.local.database.AppDatabase 
          // The database is built from the application Context on the first DAO request and cached
          // from then on.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // clr.rksoftware.com.autocomment.core.rating.RatingManager 
          return (T) new RatingManager(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 22: // android.content.SharedPreferences 
          // Built from the application Context, then cached and shared by four consumers.
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // clr.rksoftware.com.autocomment.data.repository.CommentRepositoryImpl 
          // The comment repository combines three DAOs, feature flags, the Firestore data source
          // and preferences. It backs six use cases as well as MainActivity and three ViewModels.
          return (T) new CommentRepositoryImpl(singletonCImpl.provideCommentDaoProvider.get(), singletonCImpl.provideSavedCommentDaoProvider.get(), singletonCImpl.provideCatalogVersionDaoProvider.get(), singletonCImpl.featureFlagManagerProvider.get(), singletonCImpl.provideFirestoreCommentDataSourceProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 24: // clr.rksoftware.com.autocomment.data.local.dao.SavedCommentDao 
          return (T) DatabaseModule_ProvideSavedCommentDaoFactory.provideSavedCommentDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 25: // clr.rksoftware.com.autocomment.data.local.dao.CatalogVersionDao 
          return (T) DatabaseModule_ProvideCatalogVersionDaoFactory.provideCatalogVersionDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 26: // clr.rksoftware.com.autocomment.data.remote.firestore.FirestoreCommentDataSource 
          return (T) FirebaseModule_ProvideFirestoreCommentDataSourceFactory.provideFirestoreCommentDataSource(singletonCImpl.provideFirebaseFirestoreProvider.get());

          case 27: // com.google.firebase.firestore.FirebaseFirestore 
          return (T) FirebaseModule_ProvideFirebaseFirestoreFactory.provideFirebaseFirestore();

          case 28: // clr.rksoftware.com.autocomment.core.utils.PreferencesManager 
          return (T) new PreferencesManager(singletonCImpl.provideSharedPreferencesProvider.get());

          case 29: // clr.rksoftware.com.autocomment.core.util.PendingShareHolder 
          return (T) new PendingShareHolder();

          case 30: // clr.rksoftware.com.autocomment.core.ads.AdManager 
          // AdManager gets the Context together with the cached frequency controller, analytics,
          // initializer, fullscreen state and revenue tracker.
          return (T) new AdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.adFrequencyControllerProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.adsInitializerProvider.get(), singletonCImpl.fullScreenAdStateProvider.get(), singletonCImpl.adRevenueTrackerProvider.get());

          case 31: // clr.rksoftware.com.autocomment.core.ads.AdFrequencyController 
          // The frequency controller reads the shared SharedPreferences and feature flags.
          return (T) new AdFrequencyController(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.featureFlagManagerProvider.get());

          case 32: // clr.rksoftware.com.autocomment.core.ai.AiGateManager 
          // Depends on AiUsageManager (case 33) and AdManager (case 30). Both are built on first
          // use if nothing requested them earlier.
          return (T) new AiGateManager(singletonCImpl.aiUsageManagerProvider.get(), singletonCImpl.adManagerProvider.get());

          case 33: // clr.rksoftware.com.autocomment.core.ai.AiUsageManager 
          return (T) new AiUsageManager(singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.featureFlagManagerProvider.get());

          case 34: // clr.rksoftware.com.autocomment.core.sharing.ShareManager 
          return (T) new ShareManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.analyticsManagerProvider.get());

          case 35: // clr.rksoftware.com.autocomment.core.utils.NetworkMonitor 
          return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36: // clr.rksoftware.com.autocomment.data.repository.GeneratorRepositoryImpl 
          // The generator repository depends only on AiProxyClient, which brings in
          // FirebaseFunctions from case 38.
          return (T) new GeneratorRepositoryImpl(singletonCImpl.aiProxyClientProvider.get());

          case 37: // clr.rksoftware.com.autocomment.data.remote.AiProxyClient 
          // One AiProxyClient over FirebaseFunctions, shared by GeneratorRepositoryImpl (case 36)
          // and ImproveRepositoryImpl (case 53).
          return (T) new AiProxyClient(singletonCImpl.provideFirebaseFunctionsProvider.get());

          case 38: // com.google.firebase.functions.FirebaseFunctions 
          return (T) FirebaseModule_ProvideFirebaseFunctionsFactory.provideFirebaseFunctions();

          case 39: // clr.rksoftware.com.autocomment.core.ads.CopyInterstitialManager 
          // The copy interstitial manager shares the SharedPreferences, AdManager and analytics
          // instances used elsewhere.
          return (T) new CopyInterstitialManager(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.adManagerProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 40: // clr.rksoftware.com.autocomment.domain.usecase.GetPopularCommentsUseCase 
          // Use cases 40, 41, 48, 51, 52 and 58 all wrap the same cached CommentRepositoryImpl.
          return (T) UseCaseModule_ProvideGetPopularCommentsUseCaseFactory.provideGetPopularCommentsUseCase(singletonCImpl.commentRepositoryImplProvider.get());

          case 41: // clr.rksoftware.com.autocomment.domain.usecase.GetCategoriesUseCase 
          return (T) UseCaseModule_ProvideGetCategoriesUseCaseFactory.provideGetCategoriesUseCase(singletonCImpl.commentRepositoryImplProvider.get());

          case 42: // clr.rksoftware.com.autocomment.domain.usecase.GetRecentCopiesUseCase 
          return (T) UseCaseModule_ProvideGetRecentCopiesUseCaseFactory.provideGetRecentCopiesUseCase(singletonCImpl.recentCopyRepositoryImplProvider.get());

          case 43: // clr.rksoftware.com.autocomment.data.repository.RecentCopyRepositoryImpl 
          // The recent-copy repository sits over RecentCopyDao from case 44, which is drawn from
          // the shared database.
          return (T) new RecentCopyRepositoryImpl(singletonCImpl.provideRecentCopyDaoProvider.get());

          case 44: // clr.rksoftware.com.autocomment.data.local.dao.RecentCopyDao 
          return (T) DatabaseModule_ProvideRecentCopyDaoFactory.provideRecentCopyDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 45: // clr.rksoftware.com.autocomment.domain.usecase.GetRemindersUseCase 
          return (T) UseCaseModule_ProvideGetRemindersUseCaseFactory.provideGetRemindersUseCase(singletonCImpl.reminderRepositoryImplProvider.get());

          case 46: // clr.rksoftware.com.autocomment.data.repository.ReminderRepositoryImpl 
          // Built from ReminderDao plus the Context. Reminder use cases 45, 50, 54, 55, 56 and 57
          // all share this one instance.
          return (T) new ReminderRepositoryImpl(singletonCImpl.provideReminderDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47: // clr.rksoftware.com.autocomment.data.local.dao.ReminderDao 
          return (T) DatabaseModule_ProvideReminderDaoFactory.provideReminderDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 48: // clr.rksoftware.com.autocomment.domain.usecase.ToggleSaveCommentUseCase 
          return (T) UseCaseModule_ProvideToggleSaveCommentUseCaseFactory.provideToggleSaveCommentUseCase(singletonCImpl.commentRepositoryImplProvider.get());

          case 49: // clr.rksoftware.com.autocomment.domain.usecase.AddRecentCopyUseCase 
          return (T) UseCaseModule_ProvideAddRecentCopyUseCaseFactory.provideAddRecentCopyUseCase(singletonCImpl.recentCopyRepositoryImplProvider.get());

          case 50: // clr.rksoftware.com.autocomment.domain.usecase.CreateReminderUseCase 
          return (T) UseCaseModule_ProvideCreateReminderUseCaseFactory.provideCreateReminderUseCase(singletonCImpl.reminderRepositoryImplProvider.get());

          case 51: // clr.rksoftware.com.autocomment.domain.usecase.GetCommentsByCategoryUseCase 
          return (T) UseCaseModule_ProvideGetCommentsByCategoryUseCaseFactory.provideGetCommentsByCategoryUseCase(singletonCImpl.commentRepositoryImplProvider.get());

          case 52: // clr.rksoftware.com.autocomment.domain.usecase.SearchCommentsUseCase 
          return (T) UseCaseModule_ProvideSearchCommentsUseCaseFactory.provideSearchCommentsUseCase(singletonCImpl.commentRepositoryImplProvider.get());

          case 53: // clr.rksoftware.com.autocomment.data.repository.ImproveRepositoryImpl 
          return (T) new ImproveRepositoryImpl(singletonCImpl.aiProxyClientProvider.get());

          case 54: // clr.rksoftware.com.autocomment.domain.usecase.GetReminderByIdUseCase 
          return (T) UseCaseModule_ProvideGetReminderByIdUseCaseFactory.provideGetReminderByIdUseCase(singletonCImpl.reminderRepositoryImplProvider.get());

          case 55: // clr.rksoftware.com.autocomment.domain.usecase.MarkReminderCompletedUseCase 
          return (T) UseCaseModule_ProvideMarkReminderCompletedUseCaseFactory.provideMarkReminderCompletedUseCase(singletonCImpl.reminderRepositoryImplProvider.get());

          case 56: // clr.rksoftware.com.autocomment.domain.usecase.UpdateReminderUseCase 
          return (T) UseCaseModule_ProvideUpdateReminderUseCaseFactory.provideUpdateReminderUseCase(singletonCImpl.reminderRepositoryImplProvider.get());

          case 57: // clr.rksoftware.com.autocomment.domain.usecase.DeleteReminderUseCase 
          return (T) UseCaseModule_ProvideDeleteReminderUseCaseFactory.provideDeleteReminderUseCase(singletonCImpl.reminderRepositoryImplProvider.get());

          case 58: // clr.rksoftware.com.autocomment.domain.usecase.GetCommentsUseCase 
          return (T) UseCaseModule_ProvideGetCommentsUseCaseFactory.provideGetCommentsUseCase(singletonCImpl.commentRepositoryImplProvider.get());

          // An unknown id fails immediately with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained-activity container. It holds one cached ActivityRetainedLifecycle and creates
  // activity builders bound to itself, so activities built from it share that lifecycle.
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference passed as the retained parent to activity builders and to its own
     * SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached for this container's life, so getActivityRetainedLifecycle returns the same lifecycle
     * object on every call.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Stores the root and then registers the lifecycle provider. The holder is passed through to
     * initialize.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Registers the single retained binding, id 0, wrapped in DoubleCheck.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new activity builder that shares this retained container and the root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call builds the lifecycle through the library factory, and later calls return the
     * cached object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches retained bindings by id. Id 0 is the only one used here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Obtains the lifecycle from the Hilt library factory. It takes no inputs from this
          // graph.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id other than 0 fails fast with an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
