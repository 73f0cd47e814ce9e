package nz.co.valnotra.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.coroutines.CoroutineContext;
import nz.co.valnotra.di.module.AppModule;
import nz.co.valnotra.di.module.BaseActivityModule;
import nz.co.valnotra.di.module.BaseActivityModule_BaseActivityFactory;
import nz.co.valnotra.di.module.BaseActivityModule_ProvideNavigatorDistinctFragmentFactory;
import nz.co.valnotra.di.module.BaseActivityModule_ProvideNavigatorFactory;
import nz.co.valnotra.di.module.BaseDialogFragmentModule;
import nz.co.valnotra.di.module.BaseFragmentModule;
import nz.co.valnotra.di.module.ComposeFragmentModule;
import nz.co.valnotra.di.module.DaoModule;
import nz.co.valnotra.di.module.FileModule;
import nz.co.valnotra.di.module.RetrofitModule;
import nz.co.valnotra.di.module.UiModule;
import nz.co.valnotra.di.viewmodel.ViewModelFactoryModule;
import nz.co.valnotra.m.interactors.ActivitiesInteractor;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.CameraInteractor;
import nz.co.valnotra.m.interactors.CommunityInteractor;
import nz.co.valnotra.m.interactors.FoodInteractor;
import nz.co.valnotra.m.interactors.OnBoardingInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractor;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.UserProgramBuilder;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.interactors.YouTubeInteractor;
import nz.co.valnotra.m.network.strongHer.StrongHerApi;
import nz.co.valnotra.m.repo.AccountRepo;
import nz.co.valnotra.m.repo.AnalyticsRepo;
import nz.co.valnotra.m.repo.AndroidMusicRepo;
import nz.co.valnotra.m.repo.BillingRepo;
import nz.co.valnotra.m.repo.CalendarRepo;
import nz.co.valnotra.m.repo.CommunityRepo;
import nz.co.valnotra.m.repo.FirebaseMessagingRepo;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.GoogleFitRepo;
import nz.co.valnotra.m.repo.HistoryRepo;
import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileNetRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.RealTimeProgramRepo;
import nz.co.valnotra.m.repo.RealTimeProgramRepository;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.UserProgramRepo;
import nz.co.valnotra.m.repo.UserProgramRepository;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.pvr.rout.Navigator;
import nz.co.valnotra.ui.base.BaseActivity;
import nz.co.valnotra.ui.base.BaseActivity_MembersInjector;
import nz.co.valnotra.ui.base.BaseDialogFragment;
import nz.co.valnotra.ui.base.BaseDialogFragment_MembersInjector;
import nz.co.valnotra.ui.base.BaseFragment;
import nz.co.valnotra.ui.base.BaseFragment_MembersInjector;
import nz.co.valnotra.ui.base.compose.ComposeFragment;
import nz.co.valnotra.ui.base.compose.ComposeFragment_MembersInjector;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersViewModel;
import nz.co.valnotra.ui.food.list.FoodRecipeListViewModel;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeViewModel;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeViewModel_Factory;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteViewModel;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteViewModel_Factory;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsViewModel;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsViewModel_Factory;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersViewModel;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersViewModel_Factory;
import nz.co.valnotra.ui.rtw.list.RTWListViewModel;
import nz.co.valnotra.ui.rtw.playlist.RTWPlaylistViewModel;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailViewModel;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailViewModel_Factory;
import nz.co.valnotra.ui.workouts.add_user_program.AddUserProgramViewModel;
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel;
import nz.co.valnotra.ui.workouts.create_user_program.CreateUserProgramViewModel;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutViewModel;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutViewModel_Factory;
import nz.co.valnotra.ui.workouts.programs.ProgramsViewModel;
import nz.co.valnotra.ui.workouts.real_time_program.RealTimeProgramViewModel;
import nz.co.valnotra.ui.workouts.rtw_program_list.RTWProgramsListViewModel;
import nz.co.valnotra.ui.workouts.user_program.UserProgramViewModel;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersViewModel;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Entry point for the app-wide object graph. Use builder() to get an instance; the private
 * constructor blocks direct creation.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private FileModule fileModule;

    private DaoModule daoModule;

    private RetrofitModule retrofitModule;

    private UiModule uiModule;

    private ViewModelFactoryModule viewModelFactoryModule;

    private Builder() {
    }

    /**
     * Each module setter rejects null with a NullPointerException. Calling a setter again replaces
     * the module set earlier; the last one wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public Builder daoModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder uiModule(UiModule uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    public Builder viewModelFactoryModule(ViewModelFactoryModule viewModelFactoryModule) {
      this.viewModelFactoryModule = Preconditions.checkNotNull(viewModelFactoryModule);
      return this;
    }

    /**
     * AppModule is required, and checkBuilderRequirement throws IllegalStateException if
     * appModule() was never called. Every other module is optional and falls back to an instance
     * made with its no-arg constructor. Those defaults are written back into the builder, so
     * calling build() twice reuses the same module objects.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (fileModule == null) {
        this.fileModule = new FileModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (uiModule == null) {
        this.uiModule = new UiModule();
      }
      if (viewModelFactoryModule == null) {
        this.viewModelFactoryModule = new ViewModelFactoryModule();
      }
      return new AppComponentImpl(appModule, fileModule, daoModule, retrofitModule, uiModule, viewModelFactoryModule);
    }
  }

  /**
   * Injects ComposeFragment instances. It holds the app and activity components it was built from,
   * so every fragment built under one activity shares that activity's scoped objects.
   */
  private static final class ComposeFragmentComponentImpl implements ComposeFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl;

    /**
     * A reference to this instance, kept the same way in each subcomponent so nested builders can
     * be handed the enclosing component.
     */
    private final ComposeFragmentComponentImpl composeFragmentComponentImpl = this;

    private ComposeFragmentComponentImpl(AppComponentImpl appComponentImpl,
        BaseActivityComponentImpl baseActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.baseActivityComponentImpl = baseActivityComponentImpl;
    }

    @Override
    public void inject(ComposeFragment composeFragment) {
      injectComposeFragment(composeFragment);
    }

    /**
     * Fills the BaseFragment members first, then the compose-specific view model factory. Each
     * get() returns whatever the app component's provider gives, so a scoped binding yields one
     * shared instance.
     */
    private ComposeFragment injectComposeFragment(ComposeFragment instance) {
      BaseFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, appComponentImpl.provideMixAnalyticsRepoProvider.get());
      ComposeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.getViewModelFacotryProvider());
      return instance;
    }
  }

  /**
   * Holds one provider per binding for the whole application. Fields whose type ends in _Factory
   * take assisted or runtime arguments, so they are kept as their concrete factory type rather
   * than a plain Provider. Instances made from these providers are reached by activity and
   * fragment components through this object, so it must outlive them.
   */
  private static final class AppComponentImpl implements AppComponent {
    private AddProgramWorkoutViewModel_Factory addProgramWorkoutViewModelProvider;

    private Provider<AddUserProgramViewModel> addUserProgramViewModelProvider;

    private Provider<ClassicProgramViewModel> classicProgramViewModelProvider;

    private Provider<CreateUserProgramViewModel> createUserProgramViewModelProvider;

    private EditWorkoutNoteViewModel_Factory editWorkoutNoteViewModelProvider;

    private Provider<EditWorkoutNoteViewModel.Factory> factoryProvider;

    private Provider<YouTubeFiltersViewModel.Factory> factoryProvider2;

    private Provider<FoodRecipeViewModel.Factory> factoryProvider3;

    private Provider<RTWDetailViewModel.Factory> factoryProvider4;

    private Provider<RTWFiltersViewModel.Factory> factoryProvider5;

    private Provider<RTWCommentsViewModel.Factory> factoryProvider6;

    private Provider<AddProgramWorkoutViewModel.Factory> factoryProvider7;

    private Provider<FoodRecipeFiltersViewModel> foodRecipeFiltersViewModelProvider;

    private Provider<FoodRecipeListViewModel> foodRecipeListViewModelProvider;

    private FoodRecipeViewModel_Factory foodRecipeViewModelProvider;

    private Provider<ProgramsViewModel> programsViewModelProvider;

    private Provider<AccountRepo> provideAccountRepoProvider;

    private Provider<ActivitiesInteractor> provideActivitiesInteractorProvider;

    private Provider<AnalyticsRepo> provideAnalyticsRepoProvider;

    private Provider<AndroidMusicRepo> provideAndroidMusicRepoProvider;

    private Provider<WeakReference<Context>> provideAppContextProvider;

    private Provider<String> provideAppVersionProvider;

    private Provider<BillingInteractor> provideBillingInteractorProvider;

    private Provider<BillingRepo> provideBillingRepoProvider;

    private Provider<CoroutineContext> provideBoxCoroutineContextProvider;

    private Provider<BoxStore> provideBoxStoreProvider;

    private Provider<File> provideCacheDirProvider;

    private Provider<CalendarRepo> provideCalendarRepoProvider;

    private Provider<CameraInteractor> provideCameraInteractorProvider;

    private Provider<Cicerone<Router>> provideCiceroneActivityProvider;

    private Provider<CommunityInteractor> provideCommunityInteractorProvider;

    private Provider<CommunityRepo> provideCommunityRepoProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<UserProgramBuilder> provideCustomWorkoutProgramBuilderProvider;

    private Provider<File> provideDataBaseDirProvider;

    private Provider<File> provideDataBaseExportDirProvider;

    private Provider<File> provideDataDirProvider;

    private Provider<File> provideFilesDirProvider;

    private Provider<FirebaseMessagingRepo> provideFirebaseMessagingRepoProvider;

    private Provider<FoodInteractor> provideFoodInteractorProvider;

    private Provider<FoodRepo> provideFoodRepoProvider;

    private Provider<GoogleFitRepo> provideGoogleFitRepoProvider;

    private Provider<HistoryRepo> provideHistoryRepoProvider;

    private Provider<HttpLoggingInterceptor.Level> provideHttLogLevelProvider;

    private Provider<MixAnalyticsRepo> provideMixAnalyticsRepoProvider;

    private Provider<MixpanelTweak> provideMixpanelTweakProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OnBoardingInteractor> provideOnBoardingInteractorProvider;

    private Provider<OnboardingRepo> provideOnBoardingProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<ProfileInteractor> provideProfileIneractorProvider;

    private Provider<ProfileNetRepo> provideProfileNetRepoProvider;

    private Provider<ProfileRepo> provideProfileRepoProvider;

    private Provider<RTWInteractor> provideRTWInteractorProvider;

    private Provider<RTWRepo> provideRTWRepoProvider;

    private Provider<RealTimeProgramRepo> provideRealTimeProgramRepoProvider;

    private Provider<StringRepo> provideStringRepoProvider;

    private Provider<StrongHerApi> provideStrongHerApiProvider;

    private Provider<File> provideTempDirProvider;

    private Provider<UserProgramRepo> provideUserProgramRepoProvider;

    private Provider<File> provideVideoDirProvider;

    private Provider<ViewModel> provideViewModelProvider;

    private Provider<WorkoutsInteractor> provideWorkoutsInteractorProvider;

    private Provider<WorkoutsRepo> provideWorkoutsRepoProvider;

    private Provider<YouTubeInteractor> provideYouTubeInteractorProvider;

    private Provider<YouTubeRepo> provideYouTubeRepoProvider;

    private RTWCommentsViewModel_Factory rTWCommentsViewModelProvider;

    private RTWDetailViewModel_Factory rTWDetailViewModelProvider;

    private RTWFiltersViewModel_Factory rTWFiltersViewModelProvider;

    private Provider<RTWListViewModel> rTWListViewModelProvider;

    private Provider<RTWPlaylistViewModel> rTWPlaylistViewModelProvider;

    private Provider<RTWProgramsListViewModel> rTWProgramsListViewModelProvider;

    private Provider<RealTimeProgramRepository> realTimeProgramRepositoryProvider;

    private Provider<RealTimeProgramViewModel> realTimeProgramViewModelProvider;

    private Provider<UserProgramRepository> userProgramRepositoryProvider;

    private Provider<UserProgramViewModel> userProgramViewModelProvider;

    private Provider<ViewModelArgs> viewModelArgsProvider;
  }

  /**
   * Creates one BaseActivityComponent per call to build(). Nothing is cached between builds.
   */
  private static final class BaseActivityComponentBuilder implements BaseActivityComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private BaseActivityModule baseActivityModule;

    private BaseActivityComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BaseActivityComponentBuilder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    @Override
    public BaseActivityComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      return new BaseActivityComponentImpl(appComponentImpl, baseActivityModule);
    }
  }

  /**
   * Per-activity component. Its navigator bindings are scoped to this instance, so each activity
   * gets its own Navigator objects. Cicerone, Picasso and analytics come from the app component
   * and are shared across activities.
   */
  private static final class BaseActivityComponentImpl implements BaseActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl = this;

    private Provider<WeakReference<BaseActivity>> baseActivityProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<Navigator> provideNavigatorDistinctFragmentProvider;

    /**
     * The module is passed to initialize() and not stored. After construction it is reached only
     * through the providers built from it.
     */
    private BaseActivityComponentImpl(AppComponentImpl appComponentImpl,
        BaseActivityModule baseActivityModule) {
      this.appComponentImpl = appComponentImpl;

      initialize(baseActivityModule);
    }

    /**
     * Order matters here. Both navigator factories take baseActivityProvider as an argument, so it
     * must be assigned first; moving it lower would pass null into them. DoubleCheck wraps each
     * provider so it creates its value once per component and returns that same value on every
     * later get(), even when called from several threads.
     */
    private void initialize(final BaseActivityModule baseActivityModule) {
      this.baseActivityProvider = DoubleCheck.provider(BaseActivityModule_BaseActivityFactory.create(baseActivityModule));
      this.provideNavigatorProvider = DoubleCheck.provider(BaseActivityModule_ProvideNavigatorFactory.create(baseActivityModule, baseActivityProvider));
      this.provideNavigatorDistinctFragmentProvider = DoubleCheck.provider(BaseActivityModule_ProvideNavigatorDistinctFragmentFactory.create(baseActivityModule, baseActivityProvider));
    }

    /**
     * Fragment builders capture this activity component, so fragment graphs must not outlive the
     * activity that created them.
     */
    @Override
    public BaseFragmentComponent.Builder baseFragmentComponent() {
      return new BaseFragmentComponentBuilder(appComponentImpl, baseActivityComponentImpl);
    }

    @Override
    public BaseDialogFragmentComponent.Builder baseDialogFragmentComponent() {
      return new BaseDialogFragmentComponentBuilder(appComponentImpl, baseActivityComponentImpl);
    }

    @Override
    public ComposeFragmentComponent.Builder composeFragmentComponent() {
      return new ComposeFragmentComponentBuilder(appComponentImpl, baseActivityComponentImpl);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * Members are set in this order, but each value comes from its own provider, so the order
     * carries no dependency. Both navigators are scoped here, so repeated injection into the same
     * activity reuses the same Navigator objects.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectCiceronActivity(instance, appComponentImpl.provideCiceroneActivityProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectNavigatorDistinctFragment(instance, provideNavigatorDistinctFragmentProvider.get());
      BaseActivity_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMixAnalyticsRepo(instance, appComponentImpl.provideMixAnalyticsRepoProvider.get());
      return instance;
    }
  }

  private static final class ComposeFragmentComponentBuilder implements ComposeFragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl;

    private ComposeFragmentComponentBuilder(AppComponentImpl appComponentImpl,
        BaseActivityComponentImpl baseActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.baseActivityComponentImpl = baseActivityComponentImpl;
    }

    /**
     * Kept only to satisfy the builder interface. The module is null-checked and then dropped, and
     * build() does not use it, so passing one changes nothing.
     */
    @Deprecated
    @Override
    public ComposeFragmentComponentBuilder baseFragmentModule(ComposeFragmentModule baseFragmentModule) {
      Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * Every call returns a new component that shares the same app and activity components.
     */
    @Override
    public ComposeFragmentComponent build() {
      return new ComposeFragmentComponentImpl(appComponentImpl, baseActivityComponentImpl);
    }
  }

  private static final class BaseFragmentComponentBuilder implements BaseFragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl;

    private BaseFragmentComponentBuilder(AppComponentImpl appComponentImpl,
        BaseActivityComponentImpl baseActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.baseActivityComponentImpl = baseActivityComponentImpl;
    }

    /**
     * Kept only to satisfy the builder interface. The module is null-checked and then dropped, and
     * build() does not use it.
     */
    @Deprecated
    @Override
    public BaseFragmentComponentBuilder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    @Override
    public BaseFragmentComponent build() {
      return new BaseFragmentComponentImpl(appComponentImpl, baseActivityComponentImpl);
    }
  }

  /**
   * Fragment component with no bindings of its own. It only forwards app-level providers into
   * BaseFragment members.
   */
  private static final class BaseFragmentComponentImpl implements BaseFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl;

    private final BaseFragmentComponentImpl baseFragmentComponentImpl = this;

    private BaseFragmentComponentImpl(AppComponentImpl appComponentImpl,
        BaseActivityComponentImpl baseActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.baseActivityComponentImpl = baseActivityComponentImpl;
    }

    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    /**
     * Picasso and the analytics repo come from the app component, so fragments see the same
     * objects as their activity whenever those bindings are scoped.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, appComponentImpl.provideMixAnalyticsRepoProvider.get());
      return instance;
    }
  }

  private static final class BaseDialogFragmentComponentBuilder implements BaseDialogFragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl;

    private BaseDialogFragmentComponentBuilder(AppComponentImpl appComponentImpl,
        BaseActivityComponentImpl baseActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.baseActivityComponentImpl = baseActivityComponentImpl;
    }

    /**
     * Kept only to satisfy the builder interface. The module is null-checked and then dropped, and
     * build() does not use it.
     */
    @Deprecated
    @Override
    public BaseDialogFragmentComponentBuilder baseFragmentModule(
        BaseDialogFragmentModule baseFragmentModule) {
      Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    @Override
    public BaseDialogFragmentComponent build() {
      return new BaseDialogFragmentComponentImpl(appComponentImpl, baseActivityComponentImpl);
    }
  }

  /**
   * Dialog fragments get Picasso only. Unlike BaseFragment, no analytics repo is injected here.
   */
  private static final class BaseDialogFragmentComponentImpl implements BaseDialogFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl;

    private final BaseDialogFragmentComponentImpl baseDialogFragmentComponentImpl = this;

    private BaseDialogFragmentComponentImpl(AppComponentImpl appComponentImpl,
        BaseActivityComponentImpl baseActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.baseActivityComponentImpl = baseActivityComponentImpl;
    }

    @Override
    public void inject(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment(baseDialogFragment);
    }

    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }
}
