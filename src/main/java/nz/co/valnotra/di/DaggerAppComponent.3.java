package nz.co.valnotra.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.coroutines.CoroutineContext;
import nz.co.valnotra.di.module.AppModule;
import nz.co.valnotra.di.module.AppModule_ProvideAccountRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideActivitiesInteractorFactory;
import nz.co.valnotra.di.module.AppModule_ProvideAnalyticsRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideAndroidMusicRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideAppContextFactory;
import nz.co.valnotra.di.module.AppModule_ProvideAppVersionFactory;
import nz.co.valnotra.di.module.AppModule_ProvideBillingInteractorFactory;
import nz.co.valnotra.di.module.AppModule_ProvideBillingRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideCalendarRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideCameraInteractorFactory;
import nz.co.valnotra.di.module.AppModule_ProvideCiceroneActivityFactory;
import nz.co.valnotra.di.module.AppModule_ProvideCommunityInteractorFactory;
import nz.co.valnotra.di.module.AppModule_ProvideCommunityRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideCustomWorkoutProgramBuilderFactory;
import nz.co.valnotra.di.module.AppModule_ProvideFirebaseMessagingRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideFoodInteractorFactory;
import nz.co.valnotra.di.module.AppModule_ProvideFoodRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideGoogleFitRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideHistoryRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideHttLogLevelFactory;
import nz.co.valnotra.di.module.AppModule_ProvideMixAnalyticsRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideMixpanelTweakFactory;
import nz.co.valnotra.di.module.AppModule_ProvideOnBoardingFactory;
import nz.co.valnotra.di.module.AppModule_ProvideOnBoardingInteractorFactory;
import nz.co.valnotra.di.module.AppModule_ProvideProfileIneractorFactory;
import nz.co.valnotra.di.module.AppModule_ProvideProfileNetRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideProfileRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideRTWInteractorFactory;
import nz.co.valnotra.di.module.AppModule_ProvideRTWRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideRealTimeProgramRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideStringRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideUserProgramRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideWorkoutsInteractorFactory;
import nz.co.valnotra.di.module.AppModule_ProvideWorkoutsRepoFactory;
import nz.co.valnotra.di.module.AppModule_ProvideYouTubeInteractorFactory;
import nz.co.valnotra.di.module.AppModule_ProvideYouTubeRepoFactory;
import nz.co.valnotra.di.module.DaoModule;
import nz.co.valnotra.di.module.DaoModule_ProvideBoxCoroutineContextFactory;
import nz.co.valnotra.di.module.DaoModule_ProvideBoxStoreFactory;
import nz.co.valnotra.di.module.DaoModule_ProvideDataBaseDirFactory;
import nz.co.valnotra.di.module.DaoModule_ProvideDataBaseExportDirFactory;
import nz.co.valnotra.di.module.FileModule;
import nz.co.valnotra.di.module.FileModule_ProvideCacheDirFactory;
import nz.co.valnotra.di.module.FileModule_ProvideDataDirFactory;
import nz.co.valnotra.di.module.FileModule_ProvideFilesDirFactory;
import nz.co.valnotra.di.module.FileModule_ProvideTempDirFactory;
import nz.co.valnotra.di.module.FileModule_ProvideVideoDirFactory;
import nz.co.valnotra.di.module.RetrofitModule;
import nz.co.valnotra.di.module.RetrofitModule_ProvideConverterFactoryFactory;
import nz.co.valnotra.di.module.RetrofitModule_ProvideOkHttpClientFactory;
import nz.co.valnotra.di.module.RetrofitModule_ProvideStrongHerApiFactory;
import nz.co.valnotra.di.module.UiModule;
import nz.co.valnotra.di.module.UiModule_ProvidePicassoFactory;
import nz.co.valnotra.di.viewmodel.ViewModelFactoryModule;
import nz.co.valnotra.di.viewmodel.ViewModelFactoryModule_ProvideViewModelFactory;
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
import nz.co.valnotra.m.repo.RealTimeProgramRepository_Factory;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.UserProgramRepo;
import nz.co.valnotra.m.repo.UserProgramRepository_Factory;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs_Factory;
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersViewModel;
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersViewModel_Factory;
import nz.co.valnotra.ui.food.list.FoodRecipeListViewModel;
import nz.co.valnotra.ui.food.list.FoodRecipeListViewModel_Factory;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeViewModel;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeViewModel_Factory;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeViewModel_Factory_Impl;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteViewModel;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteViewModel_Factory;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteViewModel_Factory_Impl;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsViewModel;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsViewModel_Factory;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsViewModel_Factory_Impl;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersViewModel;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersViewModel_Factory;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersViewModel_Factory_Impl;
import nz.co.valnotra.ui.rtw.list.RTWListViewModel_Factory;
import nz.co.valnotra.ui.rtw.playlist.RTWPlaylistViewModel_Factory;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailViewModel;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailViewModel_Factory;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailViewModel_Factory_Impl;
import nz.co.valnotra.ui.workouts.add_user_program.AddUserProgramViewModel;
import nz.co.valnotra.ui.workouts.add_user_program.AddUserProgramViewModel_Factory;
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel;
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel_Factory;
import nz.co.valnotra.ui.workouts.create_user_program.CreateUserProgramViewModel;
import nz.co.valnotra.ui.workouts.create_user_program.CreateUserProgramViewModel_Factory;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutViewModel;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutViewModel_Factory;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutViewModel_Factory_Impl;
import nz.co.valnotra.ui.workouts.programs.ProgramsViewModel;
import nz.co.valnotra.ui.workouts.programs.ProgramsViewModel_Factory;
import nz.co.valnotra.ui.workouts.real_time_program.RealTimeProgramViewModel_Factory;
import nz.co.valnotra.ui.workouts.rtw_program_list.RTWProgramsListViewModel_Factory;
import nz.co.valnotra.ui.workouts.user_program.UserProgramViewModel_Factory;
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishViewModel_Factory;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersViewModel;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersViewModel_Factory;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersViewModel_Factory_Impl;
import nz.co.valnotra.ui.youtube.list.YouTubeListViewModel_Factory;
import nz.co.valnotra.ui.youtube.workout.YouTubeWorkoutViewModel_Factory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Entry class for the component. The nested implementation holds the graph and builds it once in
 * initialize.
 */
public final class DaggerAppComponent {

  /**
   * Holds the scoped and unscoped providers for the app-wide object graph. Scoped bindings live as
   * long as this component instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept as the concrete factory type rather than a Provider, because it is passed to the _Impl
     * wrapper that builds factoryProvider7.
     */
    private AddProgramWorkoutViewModel_Factory addProgramWorkoutViewModelProvider;

    private Provider<AddUserProgramViewModel> addUserProgramViewModelProvider;

    private Provider<ClassicProgramViewModel> classicProgramViewModelProvider;

    private Provider<CreateUserProgramViewModel> createUserProgramViewModelProvider;

    /**
     * Concrete factory type, paired with factoryProvider.
     */
    private EditWorkoutNoteViewModel_Factory editWorkoutNoteViewModelProvider;

    /**
     * The numbered factoryProvider fields match the assisted view model factories, in the order
     * they are assigned in initialize.
     */
    private Provider<EditWorkoutNoteViewModel.Factory> factoryProvider;

    private Provider<YouTubeFiltersViewModel.Factory> factoryProvider2;

    private Provider<FoodRecipeViewModel.Factory> factoryProvider3;

    private Provider<RTWDetailViewModel.Factory> factoryProvider4;

    private Provider<RTWFiltersViewModel.Factory> factoryProvider5;

    private Provider<RTWCommentsViewModel.Factory> factoryProvider6;

    private Provider<AddProgramWorkoutViewModel.Factory> factoryProvider7;

    private Provider<FoodRecipeFiltersViewModel> foodRecipeFiltersViewModelProvider;

    private Provider<FoodRecipeListViewModel> foodRecipeListViewModelProvider;

    /**
     * Concrete factory type, paired with factoryProvider3.
     */
    private FoodRecipeViewModel_Factory foodRecipeViewModelProvider;

    private Provider<ProgramsViewModel> programsViewModelProvider;

    private Provider<AccountRepo> provideAccountRepoProvider;

    private Provider<ActivitiesInteractor> provideActivitiesInteractorProvider;

    private Provider<AnalyticsRepo> provideAnalyticsRepoProvider;

    private Provider<AndroidMusicRepo> provideAndroidMusicRepoProvider;

    /**
     * The context is held through a WeakReference, so users must handle it having been cleared.
     */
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

    /**
     * This provider returns a plain ViewModel and is not cached. See line 366.
     */
    private Provider<ViewModel> provideViewModelProvider;

    private Provider<WorkoutsInteractor> provideWorkoutsInteractorProvider;

    private Provider<WorkoutsRepo> provideWorkoutsRepoProvider;

    private Provider<YouTubeInteractor> provideYouTubeInteractorProvider;

    private Provider<YouTubeRepo> provideYouTubeRepoProvider;

    /**
     * Concrete factory type, paired with factoryProvider6.
     */
    private RTWCommentsViewModel_Factory rTWCommentsViewModelProvider;

    // Wires the app-level providers (files, database, network, repositories, interactors)
    // and the view model factories.
    private void initialize(AppModule appModule, FileModule fileModule, DaoModule daoModule,
        RetrofitModule retrofitModule, UiModule uiModule, ViewModelFactoryModule viewModelFactoryModule) {
      // Each factory keeps the Provider reference it is given when it is created, not the field.
      // So a provider must be assigned before any line that passes it on. This line comes first
      // because most file, database and repository providers below take the app context provider.
      this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModule));
      this.provideConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideConverterFactoryFactory.create(retrofitModule));
      // The temp dir is shared by both program repositories (lines 341 and 347). It must be
      // assigned before either of them.
      this.provideTempDirProvider = DoubleCheck.provider(FileModule_ProvideTempDirFactory.create(fileModule, this.provideAppContextProvider));
      this.provideDataDirProvider = DoubleCheck.provider(FileModule_ProvideDataDirFactory.create(fileModule, this.provideAppContextProvider));
      // Takes both the context and the data dir provider. Line 305 must run first.
      this.provideDataBaseDirProvider = DoubleCheck.provider(DaoModule_ProvideDataBaseDirFactory.create(daoModule, this.provideAppContextProvider, this.provideDataDirProvider));
      // The BoxStore is built from the database dir. That dir comes from the data dir (line 305),
      // which is based on the app context. Reordering lines 302, 305, 306 and 307 would pass an
      // unassigned provider. DoubleCheck keeps a single store for the whole component.
      this.provideBoxStoreProvider = DoubleCheck.provider(DaoModule_ProvideBoxStoreFactory.create(daoModule, this.provideAppContextProvider, this.provideDataBaseDirProvider));
      // The coroutine context is scoped, so all BoxStore users dispatch on the same context
      // instance.
      this.provideBoxCoroutineContextProvider = DoubleCheck.provider(DaoModule_ProvideBoxCoroutineContextFactory.create(daoModule));
      // Most AppModule bindings here take only the module. Their order relative to each other does
      // not matter, but each must be assigned before any view model factory that uses it.
      this.provideProfileNetRepoProvider = DoubleCheck.provider(AppModule_ProvideProfileNetRepoFactory.create(appModule));
      // The app version feeds the HTTP client on line 312.
      this.provideAppVersionProvider = DoubleCheck.provider(AppModule_ProvideAppVersionFactory.create(appModule));
      // The log level feeds the HTTP client on line 312.
      this.provideHttLogLevelProvider = DoubleCheck.provider(AppModule_ProvideHttLogLevelFactory.create(appModule));
      // The OkHttp client is built from the app version and log level providers, which are
      // assigned on the two lines above. Being DoubleCheck, one client and its connection pool are
      // shared by every consumer.
      this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModule, this.provideAppVersionProvider, this.provideHttLogLevelProvider));
      // The cache dir is resolved from the context and handed to the API on line 314.
      this.provideCacheDirProvider = DoubleCheck.provider(FileModule_ProvideCacheDirFactory.create(fileModule, this.provideAppContextProvider));
      // The API takes the shared client and the cache dir. Line 313 must stay above this line.
      this.provideStrongHerApiProvider = DoubleCheck.provider(RetrofitModule_ProvideStrongHerApiFactory.create(retrofitModule, this.provideOkHttpClientProvider, this.provideCacheDirProvider));
      this.provideFoodRepoProvider = DoubleCheck.provider(AppModule_ProvideFoodRepoFactory.create(appModule));
      // Several analytics, billing and tweak bindings take the weak app context, so they depend on
      // line 302 running first.
      this.provideMixAnalyticsRepoProvider = DoubleCheck.provider(AppModule_ProvideMixAnalyticsRepoFactory.create(appModule, this.provideAppContextProvider));
      // The export dir is derived from the database dir provider, so it resolves relative to the
      // same location the BoxStore uses.
      this.provideDataBaseExportDirProvider = DoubleCheck.provider(DaoModule_ProvideDataBaseExportDirFactory.create(daoModule, this.provideDataBaseDirProvider));
      this.provideFirebaseMessagingRepoProvider = DoubleCheck.provider(AppModule_ProvideFirebaseMessagingRepoFactory.create(appModule));
      // The video dir is built from the context and held as a single instance.
      this.provideVideoDirProvider = DoubleCheck.provider(FileModule_ProvideVideoDirFactory.create(fileModule, this.provideAppContextProvider));
      this.provideStringRepoProvider = DoubleCheck.provider(AppModule_ProvideStringRepoFactory.create(appModule));
      this.provideProfileRepoProvider = DoubleCheck.provider(AppModule_ProvideProfileRepoFactory.create(appModule));
      // Picasso is held as a single instance, so its memory cache is shared across the component.
      this.providePicassoProvider = DoubleCheck.provider(UiModule_ProvidePicassoFactory.create(uiModule, this.provideAppContextProvider));
      this.provideWorkoutsRepoProvider = DoubleCheck.provider(AppModule_ProvideWorkoutsRepoFactory.create(appModule));
      this.provideCommunityRepoProvider = DoubleCheck.provider(AppModule_ProvideCommunityRepoFactory.create(appModule));
      this.provideRTWRepoProvider = DoubleCheck.provider(AppModule_ProvideRTWRepoFactory.create(appModule));
      // The files dir is built from the context and held as a single instance.
      this.provideFilesDirProvider = DoubleCheck.provider(FileModule_ProvideFilesDirFactory.create(fileModule, this.provideAppContextProvider));
      this.provideBillingRepoProvider = DoubleCheck.provider(AppModule_ProvideBillingRepoFactory.create(appModule, this.provideAppContextProvider));
      this.provideYouTubeRepoProvider = DoubleCheck.provider(AppModule_ProvideYouTubeRepoFactory.create(appModule));
      // One Cicerone and router for the whole component. ViewModelArgs on line 350 takes it, so
      // every view model sees the same navigation.
      this.provideCiceroneActivityProvider = DoubleCheck.provider(AppModule_ProvideCiceroneActivityFactory.create(appModule));
      this.provideOnBoardingProvider = DoubleCheck.provider(AppModule_ProvideOnBoardingFactory.create(appModule));
      this.provideMixpanelTweakProvider = DoubleCheck.provider(AppModule_ProvideMixpanelTweakFactory.create(appModule, this.provideAppContextProvider));
      this.provideBillingInteractorProvider = DoubleCheck.provider(AppModule_ProvideBillingInteractorFactory.create(appModule));
      this.provideCommunityInteractorProvider = DoubleCheck.provider(AppModule_ProvideCommunityInteractorFactory.create(appModule));
      this.provideRTWInteractorProvider = DoubleCheck.provider(AppModule_ProvideRTWInteractorFactory.create(appModule));
      this.provideWorkoutsInteractorProvider = DoubleCheck.provider(AppModule_ProvideWorkoutsInteractorFactory.create(appModule));
      this.provideOnBoardingInteractorProvider = DoubleCheck.provider(AppModule_ProvideOnBoardingInteractorFactory.create(appModule));
      this.provideAnalyticsRepoProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsRepoFactory.create(appModule, this.provideAppContextProvider));
      this.provideProfileIneractorProvider = DoubleCheck.provider(AppModule_ProvideProfileIneractorFactory.create(appModule));
      this.provideGoogleFitRepoProvider = DoubleCheck.provider(AppModule_ProvideGoogleFitRepoFactory.create(appModule));
      this.provideAndroidMusicRepoProvider = DoubleCheck.provider(AppModule_ProvideAndroidMusicRepoFactory.create(appModule));
      // This repository is held in its own DoubleCheck and then passed to line 342. Both must stay
      // scoped, or the repo binding and any direct user of the repository could end up with
      // different instances. It needs the BoxStore and box coroutine context providers, so it has
      // to come after lines 307 and 308.
      this.userProgramRepositoryProvider = DoubleCheck.provider(UserProgramRepository_Factory.create(this.provideRTWRepoProvider, this.provideYouTubeRepoProvider, this.provideWorkoutsRepoProvider, this.provideProfileRepoProvider, this.provideStrongHerApiProvider, this.provideTempDirProvider, this.provideBoxStoreProvider, this.provideBoxCoroutineContextProvider));
      // The module method receives the repository provider, not an instance. Resolution is
      // deferred until the repo is first requested.
      this.provideUserProgramRepoProvider = DoubleCheck.provider(AppModule_ProvideUserProgramRepoFactory.create(appModule, this.userProgramRepositoryProvider));
      // The activities interactor, history repo and camera interactor are assigned here. The
      // camera interactor must come before the workout finish view model on line 373.
      this.provideActivitiesInteractorProvider = DoubleCheck.provider(AppModule_ProvideActivitiesInteractorFactory.create(appModule));
      this.provideHistoryRepoProvider = DoubleCheck.provider(AppModule_ProvideHistoryRepoFactory.create(appModule));
      this.provideCameraInteractorProvider = DoubleCheck.provider(AppModule_ProvideCameraInteractorFactory.create(appModule));
      this.provideFoodInteractorProvider = DoubleCheck.provider(AppModule_ProvideFoodInteractorFactory.create(appModule));
      // Same pattern as line 341. It shares the BoxStore, the temp dir and the coroutine context
      // with the user program repository. Because those three providers are DoubleCheck, both
      // repositories get the same store instance rather than opening two.
      this.realTimeProgramRepositoryProvider = DoubleCheck.provider(RealTimeProgramRepository_Factory.create(this.provideWorkoutsRepoProvider, this.provideProfileRepoProvider, this.provideTempDirProvider, this.provideBoxStoreProvider, this.provideBoxCoroutineContextProvider));
      // Deferred like line 342. The repository is built on the first get().
      this.provideRealTimeProgramRepoProvider = DoubleCheck.provider(AppModule_ProvideRealTimeProgramRepoFactory.create(appModule, this.realTimeProgramRepositoryProvider));
      // The YouTube interactor must be assigned before the YouTube filters factory on line 353 and
      // the list and workout factories on lines 367 and 368.
      this.provideYouTubeInteractorProvider = DoubleCheck.provider(AppModule_ProvideYouTubeInteractorFactory.create(appModule));
      // SingleCheck, unlike DoubleCheck, does not lock. Under concurrent first calls it may build
      // the ViewModelArgs more than once; after that it returns one cached instance. Every view
      // model factory below takes this provider, so it must be assigned before any of them.
      this.viewModelArgsProvider = SingleCheck.provider(ViewModelArgs_Factory.create(this.provideAppContextProvider, this.provideCiceroneActivityProvider, this.provideBillingInteractorProvider, this.provideProfileRepoProvider));
      // These view model factories are not wrapped in DoubleCheck or SingleCheck. Each get()
      // builds a new view model, which is what ViewModel lifecycles need. Do not scope them.
      this.editWorkoutNoteViewModelProvider = EditWorkoutNoteViewModel_Factory.create(this.viewModelArgsProvider, this.provideYouTubeRepoProvider, this.provideRTWRepoProvider);
      // The _Impl wrapper turns the factory into a Provider of the assisted Factory type, so
      // callers can pass per-screen arguments at creation time. The paired factory on the line
      // above must be assigned first.
      this.factoryProvider = EditWorkoutNoteViewModel_Factory_Impl.createFactoryProvider(this.editWorkoutNoteViewModelProvider);
      // Takes the interactor before the repo. The detail and list factories use their own orders,
      // so match each one to its create signature.
      this.youTubeFiltersViewModelProvider = YouTubeFiltersViewModel_Factory.create(this.viewModelArgsProvider, this.provideYouTubeInteractorProvider, this.provideYouTubeRepoProvider);
      // Same assisted pattern as line 352, for the YouTube filters view model.
      this.factoryProvider2 = YouTubeFiltersViewModel_Factory_Impl.createFactoryProvider(this.youTubeFiltersViewModelProvider);
      this.foodRecipeViewModelProvider = FoodRecipeViewModel_Factory.create(this.viewModelArgsProvider, this.provideFoodRepoProvider, this.provideFoodInteractorProvider);
      // Same assisted pattern, for the food recipe detail view model.
      this.factoryProvider3 = FoodRecipeViewModel_Factory_Impl.createFactoryProvider(this.foodRecipeViewModelProvider);
      this.rTWDetailViewModelProvider = RTWDetailViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWInteractorProvider, this.provideRTWRepoProvider);
      // Same assisted pattern, for the RTW detail view model.
      this.factoryProvider4 = RTWDetailViewModel_Factory_Impl.createFactoryProvider(this.rTWDetailViewModelProvider);
      this.rTWFiltersViewModelProvider = RTWFiltersViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWInteractorProvider, this.provideRTWRepoProvider);
      // Same assisted pattern, for the RTW filters view model.
      this.factoryProvider5 = RTWFiltersViewModel_Factory_Impl.createFactoryProvider(this.rTWFiltersViewModelProvider);
      this.rTWCommentsViewModelProvider = RTWCommentsViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWRepoProvider);
      // Same assisted pattern, for the RTW comments view model.
      this.factoryProvider6 = RTWCommentsViewModel_Factory_Impl.createFactoryProvider(this.rTWCommentsViewModelProvider);
      // This builder must be assigned before line 364 and line 380, which both take it. As a
      // DoubleCheck it is one shared instance, so state built on one screen is visible to the
      // other.
      this.provideCustomWorkoutProgramBuilderProvider = DoubleCheck.provider(AppModule_ProvideCustomWorkoutProgramBuilderFactory.create(appModule));
      // This factory depends on five bindings plus the builder. All of them are already assigned
      // by this point.
      this.addProgramWorkoutViewModelProvider = AddProgramWorkoutViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWRepoProvider, this.provideYouTubeRepoProvider, this.provideRTWInteractorProvider, this.provideYouTubeInteractorProvider, this.provideCustomWorkoutProgramBuilderProvider);
      // Same assisted pattern, for the add-program-workout view model.
      this.factoryProvider7 = AddProgramWorkoutViewModel_Factory_Impl.createFactoryProvider(this.addProgramWorkoutViewModelProvider);
      // This provider is taken straight from the module without DoubleCheck. Each get() calls the
      // module method again.
      this.provideViewModelProvider = ViewModelFactoryModule_ProvideViewModelFactory.create(viewModelFactoryModule);
      // The list and workout view models get the same two dependencies but in a different argument
      // order. Keep each order matched to its own factory's create signature.
      this.youTubeListViewModelProvider = YouTubeListViewModel_Factory.create(this.viewModelArgsProvider, this.provideYouTubeRepoProvider, this.provideYouTubeInteractorProvider);
      this.youTubeWorkoutViewModelProvider = YouTubeWorkoutViewModel_Factory.create(this.viewModelArgsProvider, this.provideYouTubeInteractorProvider, this.provideYouTubeRepoProvider);
      this.foodRecipeListViewModelProvider = FoodRecipeListViewModel_Factory.create(this.viewModelArgsProvider, this.provideFoodInteractorProvider, this.provideFoodRepoProvider);
      this.foodRecipeFiltersViewModelProvider = FoodRecipeFiltersViewModel_Factory.create(this.viewModelArgsProvider, this.provideFoodInteractorProvider);
      // This factory takes the string repo, which is its only use among the view models here.
      this.rTWListViewModelProvider = RTWListViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWRepoProvider, this.provideStringRepoProvider, this.provideWorkoutsRepoProvider, this.provideRTWInteractorProvider);
      this.rTWPlaylistViewModelProvider = RTWPlaylistViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWInteractorProvider, this.provideRTWRepoProvider);
      this.workoutFinishViewModelProvider = WorkoutFinishViewModel_Factory.create(this.viewModelArgsProvider, this.provideWorkoutsInteractorProvider, this.provideCameraInteractorProvider, this.provideWorkoutsRepoProvider);
      // Takes the user program repo provider from line 342. That line must stay above this one.
      this.programsViewModelProvider = ProgramsViewModel_Factory.create(this.viewModelArgsProvider, this.provideWorkoutsRepoProvider, this.provideWorkoutsInteractorProvider, this.provideUserProgramRepoProvider);
      // The account and calendar repos are first used by the classic program view model on line
      // 377. They must be assigned before it.
      this.provideAccountRepoProvider = DoubleCheck.provider(AppModule_ProvideAccountRepoFactory.create(appModule));
      this.provideCalendarRepoProvider = DoubleCheck.provider(AppModule_ProvideCalendarRepoFactory.create(appModule));
      this.classicProgramViewModelProvider = ClassicProgramViewModel_Factory.create(this.viewModelArgsProvider, this.provideWorkoutsInteractorProvider, this.provideWorkoutsRepoProvider, this.provideAccountRepoProvider, this.provideCalendarRepoProvider);
      this.rTWProgramsListViewModelProvider = RTWProgramsListViewModel_Factory.create(this.viewModelArgsProvider, this.provideWorkoutsInteractorProvider, this.provideWorkoutsRepoProvider);
      // Takes the real time program repo from line 348, so it must come after that line.
      this.realTimeProgramViewModelProvider = RealTimeProgramViewModel_Factory.create(this.viewModelArgsProvider, this.provideProfileIneractorProvider, this.provideWorkoutsInteractorProvider, this.provideRTWInteractorProvider, this.provideRealTimeProgramRepoProvider);
      // Shares the user program repo with lines 374, 381 and 382. All of them see the same
      // DoubleCheck instance.
      this.createUserProgramViewModelProvider = CreateUserProgramViewModel_Factory.create(this.viewModelArgsProvider, this.provideCustomWorkoutProgramBuilderProvider, this.provideWorkoutsRepoProvider, this.provideUserProgramRepoProvider);
      this.userProgramViewModelProvider = UserProgramViewModel_Factory.create(this.viewModelArgsProvider, this.provideUserProgramRepoProvider, this.provideRTWInteractorProvider, this.provideYouTubeInteractorProvider);
      this.addUserProgramViewModelProvider = AddUserProgramViewModel_Factory.create(this.viewModelArgsProvider, this.provideUserProgramRepoProvider);
    }
  }
}
