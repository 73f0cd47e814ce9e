package nz.co.valnotra.di;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.squareup.picasso.Picasso;
import dagger.internal.Provider;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.coroutines.CoroutineContext;
import nz.co.valnotra.di.viewmodel.ViewModelFactoryModule;
import nz.co.valnotra.di.viewmodel.ViewModelFactoryModule_ProvideDefaultViewModelFactoryFactory;
import nz.co.valnotra.m.interactors.OnBoardingInteractor;
import nz.co.valnotra.m.network.strongHer.StrongHerApi;
import nz.co.valnotra.m.network.strongHer.StrongHerApi_MembersInjector;
import nz.co.valnotra.m.repo.AccountRepoImpl;
import nz.co.valnotra.m.repo.AccountRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.BaseRepo_MembersInjector;
import nz.co.valnotra.m.repo.BillingRepoRevenueCatImpl;
import nz.co.valnotra.m.repo.BillingRepoRevenueCatImpl_MembersInjector;
import nz.co.valnotra.m.repo.CalendarRepoImpl;
import nz.co.valnotra.m.repo.CalendarRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.CommunityRepoImpl;
import nz.co.valnotra.m.repo.CommunityRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.FirebaseMessagingRepo;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.FoodRepoImpl;
import nz.co.valnotra.m.repo.FoodRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.GoogleFitRepoImpl;
import nz.co.valnotra.m.repo.GoogleFitRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileNetRepo;
import nz.co.valnotra.m.repo.ProfileNetRepoImpl;
import nz.co.valnotra.m.repo.ProfileNetRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.ProfileRepoImpl;
import nz.co.valnotra.m.repo.ProfileRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.RTWRepoImpl;
import nz.co.valnotra.m.repo.RTWRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.StringRepoImpl;
import nz.co.valnotra.m.repo.StringRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.WorkoutsRepoImpl;
import nz.co.valnotra.m.repo.WorkoutsRepoImpl_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityArticlePresenter;
import nz.co.valnotra.pvr.community.CommunityBlogListPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussEditorPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussSearchPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussTagsPresenter;
import nz.co.valnotra.pvr.community.CommunityPageBlogPresenter;
import nz.co.valnotra.pvr.community.CommunityPageDiscussPresenter;
import nz.co.valnotra.pvr.community.CommunityPagesPresenter;
import nz.co.valnotra.pvr.presentersCamera.CameraScreenPresenter;
import nz.co.valnotra.pvr.presentersCamera.CollageAddPresenter;
import nz.co.valnotra.pvr.presentersCamera.CollageEditPresenter;
import nz.co.valnotra.pvr.presentersCamera.CollageManagerPresenter;
import nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter;
import nz.co.valnotra.pvr.presentersCamera.PhotoManagerPresenter;
import nz.co.valnotra.pvr.presentersCamera.SelfieEditorPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodMealEditorPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodPageGuidePresenter;
import nz.co.valnotra.pvr.presentersFood.FoodPageSettingsPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodRecipeTypePresenter;
import nz.co.valnotra.pvr.presentersProfile.AddSleepPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileActivityPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileSettingsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileSleepPresenter;
import nz.co.valnotra.pvr.presentersRTW.RTWCommentNotificationsListPresenter;
import nz.co.valnotra.pvr.presentersRTW.RTWVideoPlayerPresenter;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeTabPresenter;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeVideoPlayerPresenter;
import nz.co.valnotra.ui.extra.VideoPlayerPresenter;
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersDialog;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeFragment;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteFragment;
import nz.co.valnotra.ui.rtw.RTWPushService;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsFragment;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersDialog;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutFragment;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersDialog;

import retrofit2.Converter;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Holds the app-wide object graph. Every provider field is read through get() at the point of use,
 * so each injection sees whatever binding its provider returns at that moment, not a value
 * captured earlier.
 */
public final class DaggerAppComponent {

  /**
   * Implements AppComponent by filling members of objects created elsewhere. Repositories receive
   * their dependencies through setters rather than constructors, so an instance is only usable
   * after its matching inject method has returned.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final ViewModelFactoryModule viewModelFactoryModule;

    /**
     * The app context is handed out only as a WeakReference. Consumers have to handle get()
     * returning null once the referent has been collected.
     */
    private Provider<WeakReference<Context>> provideAppContextProvider;

    private Provider<File> provideDataDirProvider;

    private Provider<File> provideCacheDirProvider;

    private Provider<File> provideTempDirProvider;

    private Provider<File> provideVideoDirProvider;

    private Provider<File> provideDataBaseDirProvider;

    private Provider<File> provideDataBaseExportDirProvider;

    private Provider<Cicerone<Router>> provideCiceroneActivityProvider;

    private Provider<BoxStore> provideBoxStoreProvider;

    private Provider<CoroutineContext> provideBoxCoroutineContextProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<StrongHerApi> provideStrongHerApiProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<StringRepo> provideStringRepoProvider;

    private Provider<ProfileNetRepo> provideProfileNetRepoProvider;

    private Provider<ProfileRepo> provideProfileRepoProvider;

    private Provider<FirebaseMessagingRepo> provideFirebaseMessagingRepoProvider;

    private Provider<FoodRepo> provideFoodRepoProvider;

    private Provider<MixAnalyticsRepo> provideMixAnalyticsRepoProvider;

    private Provider<OnboardingRepo> provideOnBoardingProvider;

    private Provider<OnBoardingInteractor> provideOnBoardingInteractorProvider;

    /**
     * Sets the weak context and the converter factory on an existing StrongHerApi. The API is
     * built through provideStrongHerApiProvider, which is why no repository below asks for a
     * Converter.Factory itself.
     */
    private StrongHerApi injectStrongHerApi(StrongHerApi instance) {
      StrongHerApi_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      StrongHerApi_MembersInjector.injectConverterFactory(
          instance, provideConverterFactoryProvider.get());
      return instance;
    }

    /**
     * This has the widest dependency set of any repository: network profile data, food, analytics,
     * the API and two database directories. Because it pulls FoodRepo and ProfileNetRepo,
     * resolving ProfileRepo also resolves those graphs.
     */
    private ProfileRepoImpl injectProfileRepoImpl(ProfileRepoImpl instance) {
      // The three BaseRepo fields come first in every repository injector that has them. A change
      // to BaseRepo's injected fields has to be repeated in each of these methods.
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      ProfileRepoImpl_MembersInjector.injectProfileNetRepo(
          instance, provideProfileNetRepoProvider.get());
      ProfileRepoImpl_MembersInjector.injectContext(instance, provideAppContextProvider.get());
      ProfileRepoImpl_MembersInjector.injectStrongHerApi(
          instance, provideStrongHerApiProvider.get());
      ProfileRepoImpl_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      ProfileRepoImpl_MembersInjector.injectMixAnalyticsRepo(
          instance, provideMixAnalyticsRepoProvider.get());
      // The live database directory and the export directory are separate bindings. Swapping them
      // would point export logic at the active store.
      ProfileRepoImpl_MembersInjector.injectDataBaseDir(
          instance, provideDataBaseDirProvider.get());
      ProfileRepoImpl_MembersInjector.injectDataBaseExportDir(
          instance, provideDataBaseExportDirProvider.get());
      return instance;
    }

    /**
     * Only the API is added on top of the BaseRepo fields. The billing repository gets no context
     * from this graph.
     */
    private BillingRepoRevenueCatImpl injectBillingRepoRevenueCatImpl(
        BillingRepoRevenueCatImpl instance) {
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      BillingRepoRevenueCatImpl_MembersInjector.injectStrongHerApi(
          instance, provideStrongHerApiProvider.get());
      return instance;
    }

    /**
     * ProfileNetRepo is injected into ProfileRepoImpl, so any dependency added here also becomes a
     * transitive dependency of ProfileRepo.
     */
    private ProfileNetRepoImpl injectProfileNetRepoImpl(ProfileNetRepoImpl instance) {
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      ProfileNetRepoImpl_MembersInjector.injectStrongHerApi(
          instance, provideStrongHerApiProvider.get());
      ProfileNetRepoImpl_MembersInjector.injectFirebaseRepo(
          instance, provideFirebaseMessagingRepoProvider.get());
      return instance;
    }

    /**
     * Gets both StringRepo and ProfileRepo. Creating a WorkoutsRepoImpl therefore resolves the
     * profile, food and network-profile graphs as well.
     */
    private WorkoutsRepoImpl injectWorkoutsRepoImpl(WorkoutsRepoImpl instance) {
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      // Video files go to their own directory, separate from the temp and cache directories.
      WorkoutsRepoImpl_MembersInjector.injectVideoDir(
          instance, provideVideoDirProvider.get());
      WorkoutsRepoImpl_MembersInjector.injectStrongHerApi(
          instance, provideStrongHerApiProvider.get());
      WorkoutsRepoImpl_MembersInjector.injectStringRepo(
          instance, provideStringRepoProvider.get());
      WorkoutsRepoImpl_MembersInjector.injectProfileRepo(
          instance, provideProfileRepoProvider.get());
      // Picasso comes from the shared provider rather than being built here, so image loading in
      // workouts uses the same instance configuration as the rest of the graph.
      WorkoutsRepoImpl_MembersInjector.injectPicasso(
          instance, providePicassoProvider.get());
      WorkoutsRepoImpl_MembersInjector.injectWeakContext(
          instance, provideAppContextProvider.get());
      return instance;
    }

    /**
     * FoodRepoImpl is reached through ProfileRepoImpl. It must not come to depend on ProfileRepo,
     * or resolving either one would loop.
     */
    private FoodRepoImpl injectFoodRepoImpl(FoodRepoImpl instance) {
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      FoodRepoImpl_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
      FoodRepoImpl_MembersInjector.injectStrongHerApi(instance, provideStrongHerApiProvider.get());
      return instance;
    }

    /**
     * StringRepoImpl takes only the weak context and none of the BaseRepo fields. It is the lowest
     * repository layer and is used by workouts, food, community, RTW and calendar.
     */
    private StringRepoImpl injectStringRepoImpl(StringRepoImpl instance) {
      StringRepoImpl_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      return instance;
    }

    /**
     * Shares FirebaseMessagingRepo with ProfileNetRepoImpl. Whether both get the same instance
     * depends on that provider's scope.
     */
    private CommunityRepoImpl injectCommunityRepoImpl(CommunityRepoImpl instance) {
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      CommunityRepoImpl_MembersInjector.injectStrongHerApi(
          instance, provideStrongHerApiProvider.get());
      CommunityRepoImpl_MembersInjector.injectStringRepo(
          instance, provideStringRepoProvider.get());
      CommunityRepoImpl_MembersInjector.injectFirebaseMessagingRepo(
          instance, provideFirebaseMessagingRepoProvider.get());
      return instance;
    }

    /**
     * Gets ProfileRepo like WorkoutsRepoImpl, so it carries the same transitive profile graph.
     */
    private RTWRepoImpl injectRTWRepoImpl(RTWRepoImpl instance) {
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      RTWRepoImpl_MembersInjector.injectStrongHerApi(
          instance, provideStrongHerApiProvider.get());
      RTWRepoImpl_MembersInjector.injectStringRepo(
          instance, provideStringRepoProvider.get());
      RTWRepoImpl_MembersInjector.injectProfileRepo(
          instance, provideProfileRepoProvider.get());
      return instance;
    }

    /**
     * Account and Google Fit repositories need only the BaseRepo fields plus the weak context.
     */
    private AccountRepoImpl injectAccountRepoImpl(AccountRepoImpl instance) {
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      AccountRepoImpl_MembersInjector.injectWeakContext(
          instance, provideAppContextProvider.get());
      return instance;
    }

    private CalendarRepoImpl injectCalendarRepoImpl(CalendarRepoImpl instance) {
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      CalendarRepoImpl_MembersInjector.injectWeakContext(
          instance, provideAppContextProvider.get());
      CalendarRepoImpl_MembersInjector.injectStringRepo(
          instance, provideStringRepoProvider.get());
      return instance;
    }

    private GoogleFitRepoImpl injectGoogleFitRepoImpl(GoogleFitRepoImpl instance) {
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      GoogleFitRepoImpl_MembersInjector.injectWeakContext(
          instance, provideAppContextProvider.get());
      return instance;
    }

    /**
     * Each public inject overload only delegates to a private injector for that exact type. A
     * subclass is injected only for members the overload's declared type knows about, so new
     * screens need their own overload in AppComponent.
     */
    @Override
    public void inject(final ProfileSettingsPresenter presenter) {
      injectProfileSettingsPresenter(presenter);
    }

    @Override
    public void inject(final ProfileSleepPresenter presenter) {
      injectProfileSleepPresenter(presenter);
    }

    @Override
    public void inject(final ProfileActivityPresenter presenter) {
      injectProfileActivityPresenter(presenter);
    }

    @Override
    public void inject(final AddSleepPresenter presenter) {
      injectAddSleepPresenter(presenter);
    }

    @Override
    public void inject(final CameraScreenPresenter presenter) {
      injectCameraScreenPresenter(presenter);
    }

    @Override
    public void inject(final PhotoEditorPresenter presenter) {
      injectPhotoEditorPresenter(presenter);
    }

    @Override
    public void inject(final PhotoManagerPresenter presenter) {
      injectPhotoManagerPresenter(presenter);
    }

    @Override
    public void inject(final CollageAddPresenter presenter) {
      injectCollageAddPresenter(presenter);
    }

    @Override
    public void inject(final CollageEditPresenter presenter) {
      injectCollageEditPresenter(presenter);
    }

    @Override
    public void inject(final CollageManagerPresenter presenter) {
      injectCollageManagerPresenter(presenter);
    }

    @Override
    public void inject(final SelfieEditorPresenter presenter) {
      injectSelfieEditorPresenter(presenter);
    }

    @Override
    public void inject(final FoodPageDailyPresenter presenter) {
      injectFoodPageDailyPresenter(presenter);
    }

    @Override
    public void inject(final FoodPageGuidePresenter presenter) {
      injectFoodPageGuidePresenter(presenter);
    }

    @Override
    public void inject(final FoodPageSettingsPresenter presenter) {
      injectFoodPageSettingsPresenter(presenter);
    }

    @Override
    public void inject(final FoodNoshEditorPresenter presenter) {
      injectFoodNoshEditorPresenter(presenter);
    }

    @Override
    public void inject(final FoodMealEditorPresenter presenter) {
      injectFoodMealEditorPresenter(presenter);
    }

    @Override
    public void inject(final FoodCalendarChartPresenter presenter) {
      injectFoodCalendarChartPresenter(presenter);
    }

    @Override
    public void inject(final FoodRecipeTypePresenter presenter) {
      injectFoodRecipeTypePresenter(presenter);
    }

    @Override
    public void inject(final CommunityPagesPresenter presenter) {
      injectCommunityPagesPresenter(presenter);
    }

    @Override
    public void inject(final CommunityPageBlogPresenter presenter) {
      injectCommunityPageBlogPresenter(presenter);
    }

    @Override
    public void inject(final CommunityPageDiscussPresenter presenter) {
      injectCommunityPageDiscussPresenter(presenter);
    }

    @Override
    public void inject(final CommunityBlogListPresenter presenter) {
      injectCommunityBlogListPresenter(presenter);
    }

    @Override
    public void inject(final CommunityArticlePresenter presenter) {
      injectCommunityArticlePresenter(presenter);
    }

    @Override
    public void inject(final CommunityDiscussPresenter presenter) {
      injectCommunityDiscussPresenter(presenter);
    }

    @Override
    public void inject(final CommunityDiscussSearchPresenter presenter) {
      injectCommunityDiscussSearchPresenter(presenter);
    }

    @Override
    public void inject(final CommunityDiscussEditorPresenter presenter) {
      injectCommunityDiscussEditorPresenter(presenter);
    }

    @Override
    public void inject(final CommunityDiscussTagsPresenter presenter) {
      injectCommunityDiscussTagsPresenter(presenter);
    }

    /**
     * A service is injected here the same way as the presenters. The caller has to invoke this
     * before the service reads any injected field.
     */
    @Override
    public void inject(final RTWPushService service) {
      injectRTWPushService(service);
    }

    @Override
    public void inject(final RTWVideoPlayerPresenter presenter) {
      injectRTWVideoPlayerPresenter(presenter);
    }

    @Override
    public void inject(final RTWCommentNotificationsListPresenter presenter) {
      injectRTWCommentNotificationsListPresenter(presenter);
    }

    @Override
    public void inject(final YouTubeTabPresenter presenter) {
      injectYouTubeTabPresenter(presenter);
    }

    @Override
    public void inject(final YouTubeVideoPlayerPresenter presenter) {
      injectYouTubeVideoPlayerPresenter(presenter);
    }

    @Override
    public void inject(final VideoPlayerPresenter presenter) {
      injectVideoPlayerPresenter(presenter);
    }

    /**
     * Fragments and dialogs below are member-injected. Their fields are null until the hosting
     * code calls inject.
     */
    @Override
    public void inject(final EditWorkoutNoteFragment fragment) {
      injectEditWorkoutNoteFragment(fragment);
    }

    @Override
    public void inject(final YouTubeFiltersDialog dialog) {
      injectYouTubeFiltersDialog(dialog);
    }

    @Override
    public void inject(final FoodRecipeFiltersDialog dialog) {
      injectFoodRecipeFiltersDialog(dialog);
    }

    @Override
    public void inject(final FoodRecipeFragment fragment) {
      injectFoodRecipeFragment(fragment);
    }

    @Override
    public void inject(final RTWDetailFragment fragment) {
      injectRTWDetailFragment(fragment);
    }

    @Override
    public void inject(final RTWFiltersDialog dialog) {
      injectRTWFiltersDialog(dialog);
    }

    @Override
    public void inject(final RTWCommentsFragment fragment) {
      injectRTWCommentsFragment(fragment);
    }

    @Override
    public void inject(final AddProgramWorkoutFragment fragment) {
      injectAddProgramWorkoutFragment(fragment);
    }

    /**
     * The exposed getters return whatever the providers yield. Callers outside the graph see the
     * same scoping as injected classes.
     */
    @Override
    public File getTempDir() {
      return provideTempDirProvider.get();
    }

    @Override
    public File getCacheDir() {
      return provideCacheDirProvider.get();
    }

    @Override
    public File getDataDir() {
      return provideDataDirProvider.get();
    }

    /**
     * Returns the activity-level Cicerone. The Router used for screen navigation comes from this
     * instance.
     */
    @Override
    public Cicerone<Router> getCiceronActivity() {
      return provideCiceroneActivityProvider.get();
    }

    /**
     * OnBoardingInteractor and OnboardingRepo are exposed directly, so code that is never
     * member-injected can still obtain them.
     */
    @Override
    public OnBoardingInteractor getOnBoardingInteractor() {
      return provideOnBoardingInteractorProvider.get();
    }

    @Override
    public StringRepo getStringRepo() {
      return provideStringRepoProvider.get();
    }

    @Override
    public OnboardingRepo getOnboardingRepo() {
      return provideOnBoardingProvider.get();
    }

    /**
     * A new factory is built on each call from the module and the current view-model provider map.
     * Callers should not expect the same Factory instance from repeated calls.
     */
    @Override
    public ViewModelProvider.Factory getViewModelFacotryProvider() {
      return ViewModelFactoryModule_ProvideDefaultViewModelFactoryFactory.provideDefaultViewModelFactory(
          viewModelFactoryModule, mapOfClassOfAndProviderOfViewModel());
    }
  }
}
