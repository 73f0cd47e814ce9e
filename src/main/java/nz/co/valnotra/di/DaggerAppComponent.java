/*
 * Builds the app's object graph with Dagger and fills in objects created elsewhere. A Builder
 * collects the modules, and AppComponentImpl turns them into providers once, in initialize, which
 * its constructor runs. The component's inject methods then set fields on repositories,
 * interactors, presenters, fragments and dialogs using those cached providers. Per-activity state
 * lives in BaseActivityComponentImpl, which keeps its own navigators and borrows every other
 * dependency from the app component. Fragment, dialog and compose-fragment components hang off an
 * activity component and read only app-level providers. View models come either from a class-keyed
 * map behind a ViewModelProvider.Factory or from assisted factories handed straight to the screens
 * that use them.
 */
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
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import nz.co.valnotra.di.viewmodel.ViewModelFactoryModule_ProvideViewModelMapKey;
import nz.co.valnotra.m.usecase.DeleteAllVideoFilesUseCase;
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishViewModel;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersViewModel_Factory;
import nz.co.valnotra.ui.youtube.list.YouTubeListViewModel;
import nz.co.valnotra.ui.youtube.workout.YouTubeWorkoutViewModel;
import dagger.internal.SingleCheck;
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
import nz.co.valnotra.di.module.DaoModule_ProvideBoxCoroutineContextFactory;
import nz.co.valnotra.di.module.DaoModule_ProvideBoxStoreFactory;
import nz.co.valnotra.di.module.DaoModule_ProvideDataBaseDirFactory;
import nz.co.valnotra.di.module.DaoModule_ProvideDataBaseExportDirFactory;
import nz.co.valnotra.di.module.FileModule_ProvideCacheDirFactory;
import nz.co.valnotra.di.module.FileModule_ProvideDataDirFactory;
import nz.co.valnotra.di.module.FileModule_ProvideFilesDirFactory;
import nz.co.valnotra.di.module.FileModule_ProvideTempDirFactory;
import nz.co.valnotra.di.module.FileModule_ProvideVideoDirFactory;
import nz.co.valnotra.di.module.RetrofitModule_ProvideConverterFactoryFactory;
import nz.co.valnotra.di.module.RetrofitModule_ProvideOkHttpClientFactory;
import nz.co.valnotra.di.module.RetrofitModule_ProvideStrongHerApiFactory;
import nz.co.valnotra.di.module.UiModule_ProvidePicassoFactory;
import nz.co.valnotra.di.viewmodel.ViewModelFactoryModule_ProvideViewModelFactory;
import nz.co.valnotra.m.repo.RealTimeProgramRepository_Factory;
import nz.co.valnotra.m.repo.UserProgramRepository_Factory;
import nz.co.valnotra.ui.base.compose.ViewModelArgs_Factory;
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersViewModel_Factory;
import nz.co.valnotra.ui.food.list.FoodRecipeListViewModel_Factory;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeViewModel_Factory_Impl;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteViewModel_Factory_Impl;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsViewModel_Factory_Impl;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersViewModel_Factory_Impl;
import nz.co.valnotra.ui.rtw.list.RTWListViewModel_Factory;
import nz.co.valnotra.ui.rtw.playlist.RTWPlaylistViewModel_Factory;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailViewModel_Factory_Impl;
import nz.co.valnotra.ui.workouts.add_user_program.AddUserProgramViewModel_Factory;
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel_Factory;
import nz.co.valnotra.ui.workouts.create_user_program.CreateUserProgramViewModel_Factory;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutViewModel_Factory_Impl;
import nz.co.valnotra.ui.workouts.programs.ProgramsViewModel_Factory;
import nz.co.valnotra.ui.workouts.real_time_program.RealTimeProgramViewModel_Factory;
import nz.co.valnotra.ui.workouts.rtw_program_list.RTWProgramsListViewModel_Factory;
import nz.co.valnotra.ui.workouts.user_program.UserProgramViewModel_Factory;
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishViewModel_Factory;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersViewModel_Factory_Impl;
import nz.co.valnotra.ui.youtube.list.YouTubeListViewModel_Factory;
import nz.co.valnotra.ui.youtube.workout.YouTubeWorkoutViewModel_Factory;
import nz.co.valnotra.m.interactors.CommunityInteractorImpl;
import nz.co.valnotra.m.interactors.FoodInteractorImpl;
import nz.co.valnotra.m.interactors.ProfileInteractorImpl;
import nz.co.valnotra.m.interactors.RTWInteractorImpl;
import nz.co.valnotra.m.interactors.WorkoutsInteractorImpl;
import nz.co.valnotra.m.interactors.YouTubeInteractorImpl;
import nz.co.valnotra.m.repo.AccountRepoImpl;
import nz.co.valnotra.m.repo.BillingRepoRevenueCatImpl;
import nz.co.valnotra.m.repo.CalendarRepoImpl;
import nz.co.valnotra.m.repo.CommunityRepoImpl;
import nz.co.valnotra.m.repo.FoodRepoImpl;
import nz.co.valnotra.m.repo.GoogleFitRepoImpl;
import nz.co.valnotra.m.repo.HistoryRepoImpl;
import nz.co.valnotra.m.repo.ProfileNetRepoImpl;
import nz.co.valnotra.m.repo.ProfileRepoImpl;
import nz.co.valnotra.m.repo.RTWRepoImpl;
import nz.co.valnotra.m.repo.StringRepoImpl;
import nz.co.valnotra.m.repo.WorkoutsRepoImpl;
import nz.co.valnotra.m.repo.YouTubeRepoImpl;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPagesPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignInTypePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPagePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityLevelPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AgeGroupPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.FirstStepPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetToKnowPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetsResultsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoalsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoodHandsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MainFocusPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MotivatePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.NearlyTherePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestFirstPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WellbeingPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.YourselfPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.FirstStepSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetToKnowSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetsResultsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoalsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoodHandsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.NearlyThereSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.QuestVerSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.WellbeingSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.YourselfSecondPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudePresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileMainPagePresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalGoalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePersonalDetailsPresenter;
import nz.co.valnotra.pvr.presentersStart.SplashScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.FilterPresenterPrograms;
import nz.co.valnotra.pvr.presentersWorkouts.MainFullScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialogPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePagePresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPagePresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesPresenter;
import androidx.lifecycle.ViewModelProvider;
import nz.co.valnotra.di.viewmodel.ViewModelFactoryModule_ProvideDefaultViewModelFactoryFactory;
import nz.co.valnotra.m.network.strongHer.StrongHerApi_MembersInjector;
import nz.co.valnotra.m.repo.AccountRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.BaseRepo_MembersInjector;
import nz.co.valnotra.m.repo.BillingRepoRevenueCatImpl_MembersInjector;
import nz.co.valnotra.m.repo.CalendarRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.CommunityRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.FoodRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.GoogleFitRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.ProfileNetRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.ProfileRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.RTWRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.StringRepoImpl_MembersInjector;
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
import nz.co.valnotra.m.interactors.CommunityInteractorImpl_MembersInjector;
import nz.co.valnotra.m.interactors.FoodInteractorImpl_MembersInjector;
import nz.co.valnotra.m.interactors.ProfileInteractorImpl_MembersInjector;
import nz.co.valnotra.m.interactors.RTWInteractorImpl_MembersInjector;
import nz.co.valnotra.m.interactors.WorkoutsInteractorImpl_MembersInjector;
import nz.co.valnotra.m.interactors.YouTubeInteractorImpl_MembersInjector;
import nz.co.valnotra.m.repo.HistoryRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.YouTubeRepoImpl_MembersInjector;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignInTypePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersStart.SplashScreenPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPagePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePagePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPagePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.FilterPresenterPrograms_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialogPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileMainPagePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.CollageAddPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.CollageEditPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.CollageManagerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.PhotoManagerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.SelfieEditorPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.AddSleepPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileActivityPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileSettingsPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileSleepPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityArticlePresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityBlogListPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityDiscussPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityDiscussSearchPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityPageBlogPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityPageDiscussPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodMealEditorPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodPageGuidePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodPageSettingsPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodRecipeTypePresenter_MembersInjector;
import nz.co.valnotra.App;
import nz.co.valnotra.m.interactors.BillingInteractorImpl;
import nz.co.valnotra.m.repo.OnboardingRepoImpl;
import nz.co.valnotra.pvr.community.CommunityDiscussEditorPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityDiscussTagsPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersRTW.RTWCommentNotificationsListPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersRTW.RTWVideoPlayerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeTabPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeVideoPlayerPresenter_MembersInjector;
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersDialog_MembersInjector;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeFragment_MembersInjector;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteFragment_MembersInjector;
import nz.co.valnotra.ui.rtw.RTWPushService_MembersInjector;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsFragment_MembersInjector;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersDialog_MembersInjector;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment_MembersInjector;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutFragment_MembersInjector;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersDialog_MembersInjector;

/**
 * Entry point to the graph. It cannot be instantiated and exposes only builder(). Every component
 * type below is a private nested class, so callers hold the AppComponent interface returned by
 * Builder.build() and the subcomponent interfaces it hands out, never these implementations.
 * Adding a dependency therefore means adding a provider field, wiring it in initialize, and
 * reading it in the inject method or getter that needs it.
 */
public final class DaggerAppComponent {
  /**
   * Private and empty, so no instance of the outer class can exist. The static builder() is the
   * only way in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on every call, so two callers never share module settings. A component
   * built from one builder has its own providers and caches, independent of any other component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the six modules before build(). Each setter null-checks its argument, stores it and
   * returns this for chaining. Calling a setter twice keeps only the last module passed.
   */
  public static final class Builder {
    /**
     * Required. build() throws through checkBuilderRequirement while this is still null, because
     * about forty of the app-level providers in initialize are created from this module.
     */
    private AppModule appModule;

    /**
     * Optional. If it is left null, build() substitutes new FileModule(). The same rule applies to
     * daoModule, retrofitModule, uiModule and viewModelFactoryModule below.
     */
    private FileModule fileModule;

    private DaoModule daoModule;

    private RetrofitModule retrofitModule;

    private UiModule uiModule;

    private ViewModelFactoryModule viewModelFactoryModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a field cannot
     * be set back to null. To get a default module, skip the setter instead.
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

    /**
     * The module passed here, or the default made in build(), is the only one the finished
     * component keeps after construction, because getViewModelFacotryProvider calls into it every
     * time a view model factory is requested.
     */
    public Builder viewModelFactoryModule(ViewModelFactoryModule viewModelFactoryModule) {
      this.viewModelFactoryModule = Preconditions.checkNotNull(viewModelFactoryModule);
      return this;
    }

    /**
     * Validates and completes the module set, then constructs the component. For example,
     * builder().appModule(m).build() passes m plus five newly created default modules to
     * AppComponentImpl, while builder().build() with no AppModule throws IllegalStateException
     * before any default module or provider is created.
     */
    public AppComponent build() {
      // Checked first, so a missing AppModule fails fast, before any default module is
      // instantiated.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaults are written into the builder's own fields. Calling build() a second time on the
      // same builder therefore passes the same module instances to the second component, although
      // each component still wraps them in its own providers.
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
      // Every call produces a new AppComponentImpl, and its constructor runs initialize. Scoped
      // objects such as the BoxStore, the OkHttpClient and Picasso are thus separate per
      // component, and each is built lazily on its first get().
      return new AppComponentImpl(appModule, fileModule, daoModule, retrofitModule, uiModule, viewModelFactoryModule);
    }
  }

  /**
   * Injects ComposeFragment instances on behalf of one activity component. It holds references to
   * both parents, but the values it injects come only from app-level providers.
   */
  private static final class ComposeFragmentComponentImpl implements ComposeFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl;

    private final ComposeFragmentComponentImpl composeFragmentComponentImpl = this;

    /**
     * Constructed only by ComposeFragmentComponentBuilder.build(), which passes along the two
     * parent components it was created with.
     */
    private ComposeFragmentComponentImpl(AppComponentImpl appComponentImpl,
        BaseActivityComponentImpl baseActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.baseActivityComponentImpl = baseActivityComponentImpl;
    }

    /**
     * Forwards to injectComposeFragment and drops the return value. The fragment passed in is
     * modified in place.
     */
    @Override
    public void inject(ComposeFragment composeFragment) {
      injectComposeFragment(composeFragment);
    }

    /**
     * Sets the two BaseFragment members first, then the ComposeFragment view model factory.
     * Picasso and MixAnalyticsRepo come from DoubleCheck-wrapped fields of the app component, so
     * every fragment, in every activity, receives the very same two objects.
     */
    private ComposeFragment injectComposeFragment(ComposeFragment instance) {
      BaseFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, appComponentImpl.provideMixAnalyticsRepoProvider.get());
      // getViewModelFacotryProvider runs once per injection and rebuilds the class-to-provider map
      // each time. The providers stored in that map are the app component's shared fields, so only
      // the map and factory wrapper are new.
      ComposeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.getViewModelFacotryProvider());
      return instance;
    }
  }

  /**
   * Application-wide component. It owns every singleton provider, the view model providers and the
   * member-injection routines for classes the graph does not construct. All provider fields are
   * assigned in initialize during construction; the inject methods, getters and subcomponents only
   * read them afterwards. A new dependency must be assigned there before anything that reads it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Typed as the concrete AddProgramWorkoutViewModel_Factory rather than a Provider because
     * initialize passes it to AddProgramWorkoutViewModel_Factory_Impl.createFactoryProvider to
     * make factoryProvider7. The other six *_Factory fields follow the same pattern for their
     * assisted view models.
     */
    private AddProgramWorkoutViewModel_Factory addProgramWorkoutViewModelProvider;

    private Provider<AddUserProgramViewModel> addUserProgramViewModelProvider;

    private Provider<ClassicProgramViewModel> classicProgramViewModelProvider;

    private Provider<CreateUserProgramViewModel> createUserProgramViewModelProvider;

    private EditWorkoutNoteViewModel_Factory editWorkoutNoteViewModelProvider;

    /**
     * factoryProvider through factoryProvider7 supply the assisted view model factories. The
     * suffix only reflects assignment order in initialize: 1 edit workout note, 2 YouTube filters,
     * 3 food recipe, 4 RTW detail, 5 RTW filters, 6 RTW comments, 7 add program workout. Each
     * injectX for the matching screen reads exactly one of them.
     */
    private Provider<EditWorkoutNoteViewModel.Factory> factoryProvider;

    private Provider<YouTubeFiltersViewModel.Factory> factoryProvider2;

    private Provider<FoodRecipeViewModel.Factory> factoryProvider3;

    private Provider<RTWDetailViewModel.Factory> factoryProvider4;

    private Provider<RTWFiltersViewModel.Factory> factoryProvider5;

    private Provider<RTWCommentsViewModel.Factory> factoryProvider6;

    private Provider<AddProgramWorkoutViewModel.Factory> factoryProvider7;

    /**
     * Provider for a non-assisted view model. It appears in mapOfClassOfAndProviderOfViewModel and
     * is not wrapped in DoubleCheck, so caching of the created view model is left to whoever calls
     * it. The other Provider<...ViewModel> fields work the same way.
     */
    private Provider<FoodRecipeFiltersViewModel> foodRecipeFiltersViewModelProvider;

    private Provider<FoodRecipeListViewModel> foodRecipeListViewModelProvider;

    private FoodRecipeViewModel_Factory foodRecipeViewModelProvider;

    private Provider<ProgramsViewModel> programsViewModelProvider;

    /**
     * The provide*Provider fields are DoubleCheck wrappers. The first get() asks the module for
     * the object and caches it, and later gets return that cached object. Every consumer in this
     * class therefore shares one instance per component.
     */
    private Provider<AccountRepo> provideAccountRepoProvider;

    private Provider<ActivitiesInteractor> provideActivitiesInteractorProvider;

    private Provider<AnalyticsRepo> provideAnalyticsRepoProvider;

    private Provider<AndroidMusicRepo> provideAndroidMusicRepoProvider;

    /**
     * The app context is held in a WeakReference, and the provider caches that single wrapper.
     * get() on the reference returns null once the referent has been collected, so every receiver
     * of weakContext sees the same reference object.
     */
    private Provider<WeakReference<Context>> provideAppContextProvider;

    private Provider<String> provideAppVersionProvider;

    private Provider<BillingInteractor> provideBillingInteractorProvider;

    private Provider<BillingRepo> provideBillingRepoProvider;

    /**
     * Coroutine context paired with the BoxStore. Both reach every BaseRepo subclass through
     * BaseRepo_MembersInjector and both repository classes built in initialize, so database work
     * shares one context per component.
     */
    private Provider<CoroutineContext> provideBoxCoroutineContextProvider;

    /**
     * One BoxStore per component, built from the app context and provideDataBaseDirProvider. Every
     * BaseRepo subclass injected here and both *Repository classes receive this same store.
     */
    private Provider<BoxStore> provideBoxStoreProvider;

    /**
     * Cache directory. It feeds the StrongHerApi factory and is also set on every presenter as the
     * cacheDir base member.
     */
    private Provider<File> provideCacheDirProvider;

    private Provider<CalendarRepo> provideCalendarRepoProvider;

    private Provider<CameraInteractor> provideCameraInteractorProvider;

    /**
     * One Cicerone<Router> per component. Every presenter, every BaseActivity and ViewModelArgs
     * receive it. Each activity component supplies its own Navigator, but the Cicerone instance
     * itself is shared app-wide.
     */
    private Provider<Cicerone<Router>> provideCiceroneActivityProvider;

    private Provider<CommunityInteractor> provideCommunityInteractorProvider;

    private Provider<CommunityRepo> provideCommunityRepoProvider;

    /**
     * Retrofit converter factory. In this class it is injected only into an existing StrongHerApi
     * by injectStrongHerApi.
     */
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

    /**
     * HTTP client built from the app version and log level providers. Its only consumer here is
     * the StrongHerApi factory.
     */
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

    /**
     * Shared API instance created from the OkHttpClient and cache directory. Most repositories and
     * the splash presenter receive it.
     */
    private Provider<StrongHerApi> provideStrongHerApiProvider;

    private Provider<File> provideTempDirProvider;

    private Provider<UserProgramRepo> provideUserProgramRepoProvider;

    private Provider<File> provideVideoDirProvider;

    /**
     * Registered in the view model map under the class returned by
     * ViewModelFactoryModule_ProvideViewModelMapKey.create(). It is not scoped, so no instance is
     * cached here.
     */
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

    /**
     * Concrete real-time program repository. It is passed to AppModule's RealTimeProgramRepo
     * provider, and the consumers in this class read provideRealTimeProgramRepoProvider rather
     * than this field.
     */
    private Provider<RealTimeProgramRepository> realTimeProgramRepositoryProvider;

    private Provider<RealTimeProgramViewModel> realTimeProgramViewModelProvider;

    /**
     * Concrete user program repository, wrapped in the same way by provideUserProgramRepoProvider,
     * which is the field presenters and view models read.
     */
    private Provider<UserProgramRepository> userProgramRepositoryProvider;

    private Provider<UserProgramViewModel> userProgramViewModelProvider;

    /**
     * Shared argument bundle passed first to every view model factory in initialize. It is cached
     * with SingleCheck, not DoubleCheck.
     */
    private Provider<ViewModelArgs> viewModelArgsProvider;

    /**
     * The only module kept after construction, because getViewModelFacotryProvider calls into it
     * on every request.
     */
    private final ViewModelFactoryModule viewModelFactoryModule;

    /**
     * Self-reference used to hand this component to subcomponent builders, as
     * baseActivityComponent() does.
     */
    private final AppComponentImpl appComponentImpl = this;

    private YouTubeFiltersViewModel_Factory youTubeFiltersViewModelProvider;

    private Provider<YouTubeListViewModel> youTubeListViewModelProvider;

    private Provider<YouTubeWorkoutViewModel> youTubeWorkoutViewModelProvider;

    private Provider<WorkoutFinishViewModel> workoutFinishViewModelProvider;

    /**
     * Stores the one module needed later, then wires every provider. Nothing is built yet: the
     * DoubleCheck and SingleCheck wrappers defer each construction to the first get(), so startup
     * cost moves to first use.
     */
    private AppComponentImpl(AppModule appModuleParam, FileModule fileModuleParam,
        DaoModule daoModuleParam, RetrofitModule retrofitModuleParam, UiModule uiModuleParam,
        ViewModelFactoryModule viewModelFactoryModuleParam) {
      this.viewModelFactoryModule = viewModelFactoryModuleParam;
      // All six modules go in, but only viewModelFactoryModule survives this call as a field. The
      // others stay reachable only through the module factories that initialize creates from them.
      initialize(appModuleParam, fileModuleParam, daoModuleParam, retrofitModuleParam, uiModuleParam, viewModelFactoryModuleParam);
    }

    /**
     * Builds a new DeleteAllVideoFilesUseCase on every call from the cached RTW repo, RTW
     * interactor and video directory. Its only caller is injectProfileSettingsPresenter, so each
     * ProfileSettingsPresenter gets its own use case object over collaborators shared with the
     * rest of the app.
     */
    private DeleteAllVideoFilesUseCase deleteAllVideoFilesUseCase() {
      return new DeleteAllVideoFilesUseCase(provideRTWRepoProvider.get(), provideRTWInteractorProvider.get(), provideVideoDirProvider.get());
    }

    // Maps each view model class to the provider that creates it.
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Holds fifteen entries, matching the expected size given to the builder. Only non-assisted
      // view models are keys. The seven assisted ones (edit note, YouTube filters, food recipe,
      // RTW detail, RTW filters, RTW comments, add program workout) are reached through
      // factoryProvider1–7 instead. Guava's build() throws IllegalArgumentException on a duplicate
      // key, so registering a class twice fails on the first call. The raw (Provider) casts let
      // typed providers sit under the ViewModel value type.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(15).put(ViewModelFactoryModule_ProvideViewModelMapKey.create(), (Provider) provideViewModelProvider).put(YouTubeListViewModel.class, (Provider) youTubeListViewModelProvider).put(YouTubeWorkoutViewModel.class, (Provider) youTubeWorkoutViewModelProvider).put(FoodRecipeListViewModel.class, (Provider) foodRecipeListViewModelProvider).put(FoodRecipeFiltersViewModel.class, (Provider) foodRecipeFiltersViewModelProvider).put(RTWListViewModel.class, (Provider) rTWListViewModelProvider).put(RTWPlaylistViewModel.class, (Provider) rTWPlaylistViewModelProvider).put(WorkoutFinishViewModel.class, (Provider) workoutFinishViewModelProvider).put(ProgramsViewModel.class, (Provider) programsViewModelProvider).put(ClassicProgramViewModel.class, (Provider) classicProgramViewModelProvider).put(RTWProgramsListViewModel.class, (Provider) rTWProgramsListViewModelProvider).put(RealTimeProgramViewModel.class, (Provider) realTimeProgramViewModelProvider).put(CreateUserProgramViewModel.class, (Provider) createUserProgramViewModelProvider).put(UserProgramViewModel.class, (Provider) userProgramViewModelProvider).put(AddUserProgramViewModel.class, (Provider) addUserProgramViewModelProvider).build();
    }

    // Wires the app-level providers (files, database, network, repositories, interactors)
    // and the view model factories.
    private void initialize(AppModule appModule, FileModule fileModule, DaoModule daoModule,
        RetrofitModule retrofitModule, UiModule uiModule, ViewModelFactoryModule viewModelFactoryModule) {
      // Assigned first because most later factories take it. Each create call reads a field's
      // current value, so moving a line above the assignment of a provider it uses would pass null
      // into that factory.
      this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModule));
      // Converter factory for Retrofit. It has no inputs beyond its module, so its position only
      // has to precede injectStrongHerApi, which runs after construction anyway.
      this.provideConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideConverterFactoryFactory.create(retrofitModule));
      // The temp, data, cache, video and files directories each derive from the module and the app
      // context alone. Each is resolved once, on its first get(), and the same File object is
      // returned afterwards.
      this.provideTempDirProvider = DoubleCheck.provider(FileModule_ProvideTempDirFactory.create(fileModule, this.provideAppContextProvider));
      this.provideDataDirProvider = DoubleCheck.provider(FileModule_ProvideDataDirFactory.create(fileModule, this.provideAppContextProvider));
      // The database directory needs both the context and the data directory, which is why
      // provideDataDirProvider is assigned on the line above.
      this.provideDataBaseDirProvider = DoubleCheck.provider(DaoModule_ProvideDataBaseDirFactory.create(daoModule, this.provideAppContextProvider, this.provideDataDirProvider));
      // The first get() here walks a chain: app context, then data directory, then database
      // directory, then the store itself. Each step is cached, so later BoxStore gets skip all of
      // them.
      this.provideBoxStoreProvider = DoubleCheck.provider(DaoModule_ProvideBoxStoreFactory.create(daoModule, this.provideAppContextProvider, this.provideDataBaseDirProvider));
      // Coroutine context for BoxStore work. It has no inputs besides the DaoModule.
      this.provideBoxCoroutineContextProvider = DoubleCheck.provider(DaoModule_ProvideBoxCoroutineContextFactory.create(daoModule));
      this.provideProfileNetRepoProvider = DoubleCheck.provider(AppModule_ProvideProfileNetRepoFactory.create(appModule));
      this.provideAppVersionProvider = DoubleCheck.provider(AppModule_ProvideAppVersionFactory.create(appModule));
      this.provideHttLogLevelProvider = DoubleCheck.provider(AppModule_ProvideHttLogLevelFactory.create(appModule));
      // The client combines the app version string and HTTP log level, both assigned on the two
      // lines above.
      this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModule, this.provideAppVersionProvider, this.provideHttLogLevelProvider));
      this.provideCacheDirProvider = DoubleCheck.provider(FileModule_ProvideCacheDirFactory.create(fileModule, this.provideAppContextProvider));
      // The first get() builds the OkHttpClient, which in turn resolves the version and log level,
      // then the cache directory, then the API. Whichever injection asks first, for example a
      // repository or the splash presenter, pays for the whole chain.
      this.provideStrongHerApiProvider = DoubleCheck.provider(RetrofitModule_ProvideStrongHerApiFactory.create(retrofitModule, this.provideOkHttpClientProvider, this.provideCacheDirProvider));
      this.provideFoodRepoProvider = DoubleCheck.provider(AppModule_ProvideFoodRepoFactory.create(appModule));
      // MixAnalyticsRepo needs the app context. It reaches BaseActivity, every BaseFragment and
      // several presenters, always as this one instance.
      this.provideMixAnalyticsRepoProvider = DoubleCheck.provider(AppModule_ProvideMixAnalyticsRepoFactory.create(appModule, this.provideAppContextProvider));
      // The export directory derives from the database directory only, not from the context
      // directly.
      this.provideDataBaseExportDirProvider = DoubleCheck.provider(DaoModule_ProvideDataBaseExportDirFactory.create(daoModule, this.provideDataBaseDirProvider));
      this.provideFirebaseMessagingRepoProvider = DoubleCheck.provider(AppModule_ProvideFirebaseMessagingRepoFactory.create(appModule));
      this.provideVideoDirProvider = DoubleCheck.provider(FileModule_ProvideVideoDirFactory.create(fileModule, this.provideAppContextProvider));
      this.provideStringRepoProvider = DoubleCheck.provider(AppModule_ProvideStringRepoFactory.create(appModule));
      this.provideProfileRepoProvider = DoubleCheck.provider(AppModule_ProvideProfileRepoFactory.create(appModule));
      // Picasso depends only on the app context. This single instance is shared by
      // WorkoutsRepoImpl, BaseActivity and every fragment and dialog injection.
      this.providePicassoProvider = DoubleCheck.provider(UiModule_ProvidePicassoFactory.create(uiModule, this.provideAppContextProvider));
      this.provideWorkoutsRepoProvider = DoubleCheck.provider(AppModule_ProvideWorkoutsRepoFactory.create(appModule));
      this.provideCommunityRepoProvider = DoubleCheck.provider(AppModule_ProvideCommunityRepoFactory.create(appModule));
      this.provideRTWRepoProvider = DoubleCheck.provider(AppModule_ProvideRTWRepoFactory.create(appModule));
      this.provideFilesDirProvider = DoubleCheck.provider(FileModule_ProvideFilesDirFactory.create(fileModule, this.provideAppContextProvider));
      // BillingRepo needs the app context. It goes to the profile interactor, the splash presenter
      // and several sign-up presenters.
      this.provideBillingRepoProvider = DoubleCheck.provider(AppModule_ProvideBillingRepoFactory.create(appModule, this.provideAppContextProvider));
      this.provideYouTubeRepoProvider = DoubleCheck.provider(AppModule_ProvideYouTubeRepoFactory.create(appModule));
      // Cicerone has no inputs beyond AppModule. It is assigned before viewModelArgsProvider,
      // which reads it.
      this.provideCiceroneActivityProvider = DoubleCheck.provider(AppModule_ProvideCiceroneActivityFactory.create(appModule));
      this.provideOnBoardingProvider = DoubleCheck.provider(AppModule_ProvideOnBoardingFactory.create(appModule));
      this.provideMixpanelTweakProvider = DoubleCheck.provider(AppModule_ProvideMixpanelTweakFactory.create(appModule, this.provideAppContextProvider));
      // Billing interactor. It becomes a base member of every presenter and an input of
      // ViewModelArgs.
      this.provideBillingInteractorProvider = DoubleCheck.provider(AppModule_ProvideBillingInteractorFactory.create(appModule));
      this.provideCommunityInteractorProvider = DoubleCheck.provider(AppModule_ProvideCommunityInteractorFactory.create(appModule));
      this.provideRTWInteractorProvider = DoubleCheck.provider(AppModule_ProvideRTWInteractorFactory.create(appModule));
      this.provideWorkoutsInteractorProvider = DoubleCheck.provider(AppModule_ProvideWorkoutsInteractorFactory.create(appModule));
      this.provideOnBoardingInteractorProvider = DoubleCheck.provider(AppModule_ProvideOnBoardingInteractorFactory.create(appModule));
      this.provideAnalyticsRepoProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsRepoFactory.create(appModule, this.provideAppContextProvider));
      this.provideProfileIneractorProvider = DoubleCheck.provider(AppModule_ProvideProfileIneractorFactory.create(appModule));
      this.provideGoogleFitRepoProvider = DoubleCheck.provider(AppModule_ProvideGoogleFitRepoFactory.create(appModule));
      this.provideAndroidMusicRepoProvider = DoubleCheck.provider(AppModule_ProvideAndroidMusicRepoFactory.create(appModule));
      // Concrete user program repository assembled from eight cached providers: the RTW, YouTube,
      // workouts and profile repos, the API, the temp directory, and the BoxStore with its
      // coroutine context. It must come after all of them.
      this.userProgramRepositoryProvider = DoubleCheck.provider(UserProgramRepository_Factory.create(this.provideRTWRepoProvider, this.provideYouTubeRepoProvider, this.provideWorkoutsRepoProvider, this.provideProfileRepoProvider, this.provideStrongHerApiProvider, this.provideTempDirProvider, this.provideBoxStoreProvider, this.provideBoxCoroutineContextProvider));
      // AppModule receives the repository provider and exposes the result as UserProgramRepo. That
      // result is cached by its own DoubleCheck, separate from the repository's.
      this.provideUserProgramRepoProvider = DoubleCheck.provider(AppModule_ProvideUserProgramRepoFactory.create(appModule, this.userProgramRepositoryProvider));
      this.provideActivitiesInteractorProvider = DoubleCheck.provider(AppModule_ProvideActivitiesInteractorFactory.create(appModule));
      this.provideHistoryRepoProvider = DoubleCheck.provider(AppModule_ProvideHistoryRepoFactory.create(appModule));
      this.provideCameraInteractorProvider = DoubleCheck.provider(AppModule_ProvideCameraInteractorFactory.create(appModule));
      this.provideFoodInteractorProvider = DoubleCheck.provider(AppModule_ProvideFoodInteractorFactory.create(appModule));
      // Same pattern as the user program repository, with five inputs: workouts and profile repos,
      // temp directory, BoxStore and its coroutine context.
      this.realTimeProgramRepositoryProvider = DoubleCheck.provider(RealTimeProgramRepository_Factory.create(this.provideWorkoutsRepoProvider, this.provideProfileRepoProvider, this.provideTempDirProvider, this.provideBoxStoreProvider, this.provideBoxCoroutineContextProvider));
      // Interface-typed provider that RTWVideoPlayerPresenter and RealTimeProgramViewModel read.
      this.provideRealTimeProgramRepoProvider = DoubleCheck.provider(AppModule_ProvideRealTimeProgramRepoFactory.create(appModule, this.realTimeProgramRepositoryProvider));
      this.provideYouTubeInteractorProvider = DoubleCheck.provider(AppModule_ProvideYouTubeInteractorFactory.create(appModule));
      // SingleCheck caches the result of the first completed get() without locking. Its inputs are
      // the context, Cicerone, billing interactor and profile repo, so the view models built after
      // that share one ViewModelArgs object.
      this.viewModelArgsProvider = SingleCheck.provider(ViewModelArgs_Factory.create(this.provideAppContextProvider, this.provideCiceroneActivityProvider, this.provideBillingInteractorProvider, this.provideProfileRepoProvider));
      // Not wrapped. Each creation through this factory builds a new EditWorkoutNoteViewModel from
      // the shared args, YouTube repo and RTW repo.
      this.editWorkoutNoteViewModelProvider = EditWorkoutNoteViewModel_Factory.create(this.viewModelArgsProvider, this.provideYouTubeRepoProvider, this.provideRTWRepoProvider);
      // Turns the concrete factory into the assisted EditWorkoutNoteViewModel.Factory that
      // injectEditWorkoutNoteFragment hands to the fragment.
      this.factoryProvider = EditWorkoutNoteViewModel_Factory_Impl.createFactoryProvider(this.editWorkoutNoteViewModelProvider);
      // YouTube filters view model: args, YouTube interactor and repo. The assisted wrapper on the
      // next line is given to YouTubeFiltersDialog.
      this.youTubeFiltersViewModelProvider = YouTubeFiltersViewModel_Factory.create(this.viewModelArgsProvider, this.provideYouTubeInteractorProvider, this.provideYouTubeRepoProvider);
      this.factoryProvider2 = YouTubeFiltersViewModel_Factory_Impl.createFactoryProvider(this.youTubeFiltersViewModelProvider);
      // Food recipe view model: args, food repo and food interactor. The wrapper becomes
      // factoryProvider3 for FoodRecipeFragment.
      this.foodRecipeViewModelProvider = FoodRecipeViewModel_Factory.create(this.viewModelArgsProvider, this.provideFoodRepoProvider, this.provideFoodInteractorProvider);
      this.factoryProvider3 = FoodRecipeViewModel_Factory_Impl.createFactoryProvider(this.foodRecipeViewModelProvider);
      // RTW detail and RTW filters share the same three inputs (args, RTW interactor, RTW repo)
      // but get separate factories and assisted wrappers.
      this.rTWDetailViewModelProvider = RTWDetailViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWInteractorProvider, this.provideRTWRepoProvider);
      this.factoryProvider4 = RTWDetailViewModel_Factory_Impl.createFactoryProvider(this.rTWDetailViewModelProvider);
      this.rTWFiltersViewModelProvider = RTWFiltersViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWInteractorProvider, this.provideRTWRepoProvider);
      this.factoryProvider5 = RTWFiltersViewModel_Factory_Impl.createFactoryProvider(this.rTWFiltersViewModelProvider);
      // RTW comments needs only args and the RTW repo.
      this.rTWCommentsViewModelProvider = RTWCommentsViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWRepoProvider);
      this.factoryProvider6 = RTWCommentsViewModel_Factory_Impl.createFactoryProvider(this.rTWCommentsViewModelProvider);
      // Assigned just before its first reader, the add-workout factory. CreateUserProgramViewModel
      // further down reads it too.
      this.provideCustomWorkoutProgramBuilderProvider = DoubleCheck.provider(AppModule_ProvideCustomWorkoutProgramBuilderFactory.create(appModule));
      // Six inputs, the most of any assisted view model: args, RTW and YouTube repos and
      // interactors, plus the program builder.
      this.addProgramWorkoutViewModelProvider = AddProgramWorkoutViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWRepoProvider, this.provideYouTubeRepoProvider, this.provideRTWInteractorProvider, this.provideYouTubeInteractorProvider, this.provideCustomWorkoutProgramBuilderProvider);
      this.factoryProvider7 = AddProgramWorkoutViewModel_Factory_Impl.createFactoryProvider(this.addProgramWorkoutViewModelProvider);
      // The map entry stored under the module-supplied key. It is unscoped.
      this.provideViewModelProvider = ViewModelFactoryModule_ProvideViewModelFactory.create(viewModelFactoryModule);
      // From here on, view model providers feed mapOfClassOfAndProviderOfViewModel rather than
      // assisted factories.
      this.youTubeListViewModelProvider = YouTubeListViewModel_Factory.create(this.viewModelArgsProvider, this.provideYouTubeRepoProvider, this.provideYouTubeInteractorProvider);
      this.youTubeWorkoutViewModelProvider = YouTubeWorkoutViewModel_Factory.create(this.viewModelArgsProvider, this.provideYouTubeInteractorProvider, this.provideYouTubeRepoProvider);
      this.foodRecipeListViewModelProvider = FoodRecipeListViewModel_Factory.create(this.viewModelArgsProvider, this.provideFoodInteractorProvider, this.provideFoodRepoProvider);
      this.foodRecipeFiltersViewModelProvider = FoodRecipeFiltersViewModel_Factory.create(this.viewModelArgsProvider, this.provideFoodInteractorProvider);
      // RTW list takes five inputs, including the string repo and the workouts repo, unlike the
      // other RTW view models.
      this.rTWListViewModelProvider = RTWListViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWRepoProvider, this.provideStringRepoProvider, this.provideWorkoutsRepoProvider, this.provideRTWInteractorProvider);
      this.rTWPlaylistViewModelProvider = RTWPlaylistViewModel_Factory.create(this.viewModelArgsProvider, this.provideRTWInteractorProvider, this.provideRTWRepoProvider);
      this.workoutFinishViewModelProvider = WorkoutFinishViewModel_Factory.create(this.viewModelArgsProvider, this.provideWorkoutsInteractorProvider, this.provideCameraInteractorProvider, this.provideWorkoutsRepoProvider);
      // The programs view model reads the user program repo, so it must follow that provider's
      // assignment further up.
      this.programsViewModelProvider = ProgramsViewModel_Factory.create(this.viewModelArgsProvider, this.provideWorkoutsRepoProvider, this.provideWorkoutsInteractorProvider, this.provideUserProgramRepoProvider);
      // Account and calendar repos are assigned late, just before ClassicProgramViewModel, their
      // only reader in initialize.
      this.provideAccountRepoProvider = DoubleCheck.provider(AppModule_ProvideAccountRepoFactory.create(appModule));
      this.provideCalendarRepoProvider = DoubleCheck.provider(AppModule_ProvideCalendarRepoFactory.create(appModule));
      // Five inputs: args, workouts interactor and repo, plus the account and calendar repos
      // created just above.
      this.classicProgramViewModelProvider = ClassicProgramViewModel_Factory.create(this.viewModelArgsProvider, this.provideWorkoutsInteractorProvider, this.provideWorkoutsRepoProvider, this.provideAccountRepoProvider, this.provideCalendarRepoProvider);
      this.rTWProgramsListViewModelProvider = RTWProgramsListViewModel_Factory.create(this.viewModelArgsProvider, this.provideWorkoutsInteractorProvider, this.provideWorkoutsRepoProvider);
      // Reads the real-time program repo, the profile interactor and the workouts and RTW
      // interactors. All of them are assigned earlier in this method.
      this.realTimeProgramViewModelProvider = RealTimeProgramViewModel_Factory.create(this.viewModelArgsProvider, this.provideProfileIneractorProvider, this.provideWorkoutsInteractorProvider, this.provideRTWInteractorProvider, this.provideRealTimeProgramRepoProvider);
      // Create-program view model shares the program builder with the add-workout assisted
      // factory, so both see the same cached builder.
      this.createUserProgramViewModelProvider = CreateUserProgramViewModel_Factory.create(this.viewModelArgsProvider, this.provideCustomWorkoutProgramBuilderProvider, this.provideWorkoutsRepoProvider, this.provideUserProgramRepoProvider);
      this.userProgramViewModelProvider = UserProgramViewModel_Factory.create(this.viewModelArgsProvider, this.provideUserProgramRepoProvider, this.provideRTWInteractorProvider, this.provideYouTubeInteractorProvider);
      // Last assignment. Nothing after this reads a provider field during construction.
      this.addUserProgramViewModelProvider = AddUserProgramViewModel_Factory.create(this.viewModelArgsProvider, this.provideUserProgramRepoProvider);
    }

    /**
     * Returns a new builder every time. Each activity gets its own BaseActivityComponent with
     * separate navigators while sharing this component's singletons.
     */
    @Override
    public BaseActivityComponent.Builder baseActivityComponent() {
      return new BaseActivityComponentBuilder(appComponentImpl);
    }

    /**
     * Each public inject override here forwards to a private injectX that sets members on the
     * given instance in place. The injectX return value is ignored.
     */
    @Override
    public void inject(StrongHerApi strongHerApi) {
      injectStrongHerApi(strongHerApi);
    }

    @Override
    public void inject(ProfileRepoImpl profileRepoImpl) {
      injectProfileRepoImpl(profileRepoImpl);
    }

    @Override
    public void inject(BillingRepoRevenueCatImpl billingRepoRevenueCatImpl) {
      injectBillingRepoRevenueCatImpl(billingRepoRevenueCatImpl);
    }

    @Override
    public void inject(ProfileNetRepoImpl profileNetRepoImpl) {
      injectProfileNetRepoImpl(profileNetRepoImpl);
    }

    @Override
    public void inject(WorkoutsRepoImpl workoutsRepoImpl) {
      injectWorkoutsRepoImpl(workoutsRepoImpl);
    }

    @Override
    public void inject(FoodRepoImpl foodRepoImpl) {
      injectFoodRepoImpl(foodRepoImpl);
    }

    @Override
    public void inject(StringRepoImpl stringRepoImpl) {
      injectStringRepoImpl(stringRepoImpl);
    }

    @Override
    public void inject(CommunityRepoImpl communityRepoImpl) {
      injectCommunityRepoImpl(communityRepoImpl);
    }

    @Override
    public void inject(RTWRepoImpl rTWRepoImpl) {
      injectRTWRepoImpl(rTWRepoImpl);
    }

    @Override
    public void inject(AccountRepoImpl accountRepoImpl) {
      injectAccountRepoImpl(accountRepoImpl);
    }

    @Override
    public void inject(CalendarRepoImpl calendarRepoImpl) {
      injectCalendarRepoImpl(calendarRepoImpl);
    }

    @Override
    public void inject(GoogleFitRepoImpl googleFitRepoImpl) {
      injectGoogleFitRepoImpl(googleFitRepoImpl);
    }

    @Override
    public void inject(YouTubeRepoImpl youTubeRepoImpl) {
      injectYouTubeRepoImpl(youTubeRepoImpl);
    }

    @Override
    public void inject(HistoryRepoImpl historyRepoImpl) {
      injectHistoryRepoImpl(historyRepoImpl);
    }

    /**
     * Interactor overrides. Their injectX methods set only interactor-specific members, with no
     * BaseRepo or BasePresenter block.
     */
    @Override
    public void inject(CommunityInteractorImpl communityInteractorImpl) {
      injectCommunityInteractorImpl(communityInteractorImpl);
    }

    @Override
    public void inject(RTWInteractorImpl rTWInteractorImpl) {
      injectRTWInteractorImpl(rTWInteractorImpl);
    }

    @Override
    public void inject(FoodInteractorImpl foodInteractorImpl) {
      injectFoodInteractorImpl(foodInteractorImpl);
    }

    @Override
    public void inject(WorkoutsInteractorImpl workoutsInteractorImpl) {
      injectWorkoutsInteractorImpl(workoutsInteractorImpl);
    }

    @Override
    public void inject(ProfileInteractorImpl profileInteractorImpl) {
      injectProfileInteractorImpl(profileInteractorImpl);
    }

    @Override
    public void inject(YouTubeInteractorImpl youTubeInteractorImpl) {
      injectYouTubeInteractorImpl(youTubeInteractorImpl);
    }

    /**
     * Presenter overrides start here. Each matching injectX first sets the nine BasePresenter
     * members, then any members the presenter declares itself.
     */
    @Override
    public void inject(SplashScreenPresenter splashScreenPresenter) {
      injectSplashScreenPresenter(splashScreenPresenter);
    }

    @Override
    public void inject(OnBoardingPresenter onBoardingPresenter) {
      injectOnBoardingPresenter(onBoardingPresenter);
    }

    @Override
    public void inject(PageLoginPresenter pageLoginPresenter) {
      injectPageLoginPresenter(pageLoginPresenter);
    }

    @Override
    public void inject(SignInTypePresenter signInTypePresenter) {
      injectSignInTypePresenter(signInTypePresenter);
    }

    @Override
    public void inject(ResetPasswordPresenter resetPasswordPresenter) {
      injectResetPasswordPresenter(resetPasswordPresenter);
    }

    @Override
    public void inject(SignUpPageUserNamePresenter signUpPageUserNamePresenter) {
      injectSignUpPageUserNamePresenter(signUpPageUserNamePresenter);
    }

    @Override
    public void inject(SignSubscriptionPagePresenter signSubscriptionPagePresenter) {
      injectSignSubscriptionPagePresenter(signSubscriptionPagePresenter);
    }

    @Override
    public void inject(SignUpOfferPresenter signUpOfferPresenter) {
      injectSignUpOfferPresenter(signUpOfferPresenter);
    }

    @Override
    public void inject(SurveyPagePresenter surveyPagePresenter) {
      injectSurveyPagePresenter(surveyPagePresenter);
    }

    @Override
    public void inject(FirstStepPresenter firstStepPresenter) {
      injectFirstStepPresenter(firstStepPresenter);
    }

    @Override
    public void inject(GetToKnowPresenter getToKnowPresenter) {
      injectGetToKnowPresenter(getToKnowPresenter);
    }

    @Override
    public void inject(GoalsPresenter goalsPresenter) {
      injectGoalsPresenter(goalsPresenter);
    }

    @Override
    public void inject(WeightGoalTypePresenter weightGoalTypePresenter) {
      injectWeightGoalTypePresenter(weightGoalTypePresenter);
    }

    @Override
    public void inject(MainFocusPresenter mainFocusPresenter) {
      injectMainFocusPresenter(mainFocusPresenter);
    }

    @Override
    public void inject(MotivatePresenter motivatePresenter) {
      injectMotivatePresenter(motivatePresenter);
    }

    @Override
    public void inject(InterestingExercisePresenter interestingExercisePresenter) {
      injectInterestingExercisePresenter(interestingExercisePresenter);
    }

    @Override
    public void inject(EquipmentPresenter equipmentPresenter) {
      injectEquipmentPresenter(equipmentPresenter);
    }

    @Override
    public void inject(PersonalTargetsPresenter personalTargetsPresenter) {
      injectPersonalTargetsPresenter(personalTargetsPresenter);
    }

    @Override
    public void inject(YourselfPresenter yourselfPresenter) {
      injectYourselfPresenter(yourselfPresenter);
    }

    @Override
    public void inject(ActivityLevelPresenter activityLevelPresenter) {
      injectActivityLevelPresenter(activityLevelPresenter);
    }

    @Override
    public void inject(PhysicalAbilityPresenter physicalAbilityPresenter) {
      injectPhysicalAbilityPresenter(physicalAbilityPresenter);
    }

    @Override
    public void inject(GenderIdentityPresenter genderIdentityPresenter) {
      injectGenderIdentityPresenter(genderIdentityPresenter);
    }

    @Override
    public void inject(SexAssignedAtBirthPresenter sexAssignedAtBirthPresenter) {
      injectSexAssignedAtBirthPresenter(sexAssignedAtBirthPresenter);
    }

    @Override
    public void inject(AgeGroupPresenter ageGroupPresenter) {
      injectAgeGroupPresenter(ageGroupPresenter);
    }

    @Override
    public void inject(HealthConditionPresenter healthConditionPresenter) {
      injectHealthConditionPresenter(healthConditionPresenter);
    }

    @Override
    public void inject(PregnantPresenter pregnantPresenter) {
      injectPregnantPresenter(pregnantPresenter);
    }

    @Override
    public void inject(GoodHandsPresenter goodHandsPresenter) {
      injectGoodHandsPresenter(goodHandsPresenter);
    }

    @Override
    public void inject(GetsResultsPresenter getsResultsPresenter) {
      injectGetsResultsPresenter(getsResultsPresenter);
    }

    @Override
    public void inject(AverageSleepPresenter averageSleepPresenter) {
      injectAverageSleepPresenter(averageSleepPresenter);
    }

    @Override
    public void inject(RelaxPresenter relaxPresenter) {
      injectRelaxPresenter(relaxPresenter);
    }

    @Override
    public void inject(AverageDayPresenter averageDayPresenter) {
      injectAverageDayPresenter(averageDayPresenter);
    }

    @Override
    public void inject(ExercisePresenter exercisePresenter) {
      injectExercisePresenter(exercisePresenter);
    }

    @Override
    public void inject(WellbeingPresenter wellbeingPresenter) {
      injectWellbeingPresenter(wellbeingPresenter);
    }

    @Override
    public void inject(NearlyTherePresenter nearlyTherePresenter) {
      injectNearlyTherePresenter(nearlyTherePresenter);
    }

    @Override
    public void inject(QuestFirstPresenter questFirstPresenter) {
      injectQuestFirstPresenter(questFirstPresenter);
    }

    @Override
    public void inject(QuestSecondPresenter questSecondPresenter) {
      injectQuestSecondPresenter(questSecondPresenter);
    }

    @Override
    public void inject(QuestThirdPresenter questThirdPresenter) {
      injectQuestThirdPresenter(questThirdPresenter);
    }

    @Override
    public void inject(QuestPresenter questPresenter) {
      injectQuestPresenter(questPresenter);
    }

    @Override
    public void inject(FirstStepSecondPresenter firstStepSecondPresenter) {
      injectFirstStepSecondPresenter(firstStepSecondPresenter);
    }

    @Override
    public void inject(GetToKnowSecondPresenter getToKnowSecondPresenter) {
      injectGetToKnowSecondPresenter(getToKnowSecondPresenter);
    }

    @Override
    public void inject(GoalsSecondPresenter goalsSecondPresenter) {
      injectGoalsSecondPresenter(goalsSecondPresenter);
    }

    @Override
    public void inject(GoodHandsSecondPresenter goodHandsSecondPresenter) {
      injectGoodHandsSecondPresenter(goodHandsSecondPresenter);
    }

    @Override
    public void inject(YourselfSecondPresenter yourselfSecondPresenter) {
      injectYourselfSecondPresenter(yourselfSecondPresenter);
    }

    @Override
    public void inject(GetsResultsSecondPresenter getsResultsSecondPresenter) {
      injectGetsResultsSecondPresenter(getsResultsSecondPresenter);
    }

    @Override
    public void inject(WellbeingSecondPresenter wellbeingSecondPresenter) {
      injectWellbeingSecondPresenter(wellbeingSecondPresenter);
    }

    @Override
    public void inject(NearlyThereSecondPresenter nearlyThereSecondPresenter) {
      injectNearlyThereSecondPresenter(nearlyThereSecondPresenter);
    }

    @Override
    public void inject(QuestVerSecondPresenter questVerSecondPresenter) {
      injectQuestVerSecondPresenter(questVerSecondPresenter);
    }

    @Override
    public void inject(SelectTrainerScreenPresenter selectTrainerScreenPresenter) {
      injectSelectTrainerScreenPresenter(selectTrainerScreenPresenter);
    }

    @Override
    public void inject(WorkoutsProgrammesPresenter workoutsProgrammesPresenter) {
      injectWorkoutsProgrammesPresenter(workoutsProgrammesPresenter);
    }

    @Override
    public void inject(WorkoutPagePresenter workoutPagePresenter) {
      injectWorkoutPagePresenter(workoutPagePresenter);
    }

    @Override
    public void inject(WorkoutExercisePagePresenter workoutExercisePagePresenter) {
      injectWorkoutExercisePagePresenter(workoutExercisePagePresenter);
    }

    @Override
    public void inject(WorkoutPlayerPresenter workoutPlayerPresenter) {
      injectWorkoutPlayerPresenter(workoutPlayerPresenter);
    }

    @Override
    public void inject(WorkoutMusicPlayerPresenter workoutMusicPlayerPresenter) {
      injectWorkoutMusicPlayerPresenter(workoutMusicPlayerPresenter);
    }

    @Override
    public void inject(WorkoutMusicSelectPresenter workoutMusicSelectPresenter) {
      injectWorkoutMusicSelectPresenter(workoutMusicSelectPresenter);
    }

    @Override
    public void inject(WorkoutChangeDialogPresenter workoutChangeDialogPresenter) {
      injectWorkoutChangeDialogPresenter(workoutChangeDialogPresenter);
    }

    @Override
    public void inject(WorkoutPlayerCardioPresenter workoutPlayerCardioPresenter) {
      injectWorkoutPlayerCardioPresenter(workoutPlayerCardioPresenter);
    }

    @Override
    public void inject(FilterPresenterPrograms filterPresenterPrograms) {
      injectFilterPresenterPrograms(filterPresenterPrograms);
    }

    @Override
    public void inject(WorkoutsLifetimeVideoPlayerPresenter workoutsLifetimeVideoPlayerPresenter) {
      injectWorkoutsLifetimeVideoPlayerPresenter(workoutsLifetimeVideoPlayerPresenter);
    }

    @Override
    public void inject(MainTabsScreenPresenter mainTabsScreenPresenter) {
      injectMainTabsScreenPresenter(mainTabsScreenPresenter);
    }

    @Override
    public void inject(MainFullScreenPresenter mainFullScreenPresenter) {
      injectMainFullScreenPresenter(mainFullScreenPresenter);
    }

    @Override
    public void inject(ActivitiesPagesPresenter activitiesPagesPresenter) {
      injectActivitiesPagesPresenter(activitiesPagesPresenter);
    }

    @Override
    public void inject(ActivitiesPageTodayPresenter activitiesPageTodayPresenter) {
      injectActivitiesPageTodayPresenter(activitiesPageTodayPresenter);
    }

    @Override
    public void inject(ActivitiesPageWeekPresenter activitiesPageWeekPresenter) {
      injectActivitiesPageWeekPresenter(activitiesPageWeekPresenter);
    }

    @Override
    public void inject(ActivitiesPageWeeksPresenter activitiesPageWeeksPresenter) {
      injectActivitiesPageWeeksPresenter(activitiesPageWeeksPresenter);
    }

    @Override
    public void inject(ActivitiesPageTotalPresenter activitiesPageTotalPresenter) {
      injectActivitiesPageTotalPresenter(activitiesPageTotalPresenter);
    }

    @Override
    public void inject(ActivitiesPageWeekAddWorkoutPresenter activitiesPageWeekAddWorkoutPresenter) {
      injectActivitiesPageWeekAddWorkoutPresenter(activitiesPageWeekAddWorkoutPresenter);
    }

    @Override
    public void inject(ProfileMainPagePresenter profileMainPagePresenter) {
      injectProfileMainPagePresenter(profileMainPagePresenter);
    }

    @Override
    public void inject(ProfilePagePersonalPresenter profilePagePersonalPresenter) {
      injectProfilePagePersonalPresenter(profilePagePersonalPresenter);
    }

    @Override
    public void inject(ProfilePagePersonalChartPresenter profilePagePersonalChartPresenter) {
      injectProfilePagePersonalChartPresenter(profilePagePersonalChartPresenter);
    }

    @Override
    public void inject(ProfilePagePersonalGoalPresenter profilePagePersonalGoalPresenter) {
      injectProfilePagePersonalGoalPresenter(profilePagePersonalGoalPresenter);
    }

    @Override
    public void inject(ProfilePagePersonalMeasurementPresenter profilePagePersonalMeasurementPresenter) {
      injectProfilePagePersonalMeasurementPresenter(profilePagePersonalMeasurementPresenter);
    }

    @Override
    public void inject(ProfilePagePhotoPresenter profilePagePhotoPresenter) {
      injectProfilePagePhotoPresenter(profilePagePhotoPresenter);
    }

    @Override
    public void inject(ProfilePageSettingsPresenter profilePageSettingsPresenter) {
      injectProfilePageSettingsPresenter(profilePageSettingsPresenter);
    }

    @Override
    public void inject(ProfilePersonalDetailsPresenter profilePersonalDetailsPresenter) {
      injectProfilePersonalDetailsPresenter(profilePersonalDetailsPresenter);
    }

    @Override
    public void inject(ProfilePageTodayPresenter profilePageTodayPresenter) {
      injectProfilePageTodayPresenter(profilePageTodayPresenter);
    }

    @Override
    public void inject(ProfileGratitudePresenter profileGratitudePresenter) {
      injectProfileGratitudePresenter(profileGratitudePresenter);
    }

    @Override
    public void inject(ProfilePageJournalPresenter profilePageJournalPresenter) {
      injectProfilePageJournalPresenter(profilePageJournalPresenter);
    }

    @Override
    public void inject(ProfileJournalPostPresenter profileJournalPostPresenter) {
      injectProfileJournalPostPresenter(profileJournalPostPresenter);
    }

    @Override
    public void inject(ProfileGratefulCardAddPresenter profileGratefulCardAddPresenter) {
      injectProfileGratefulCardAddPresenter(profileGratefulCardAddPresenter);
    }

    @Override
    public void inject(ProfileAchievementsPresenter profileAchievementsPresenter) {
      injectProfileAchievementsPresenter(profileAchievementsPresenter);
    }

    /**
     * Sets the weak app context and Retrofit converter factory on an existing StrongHerApi.
     * Neither get() touches the network chain, so this injection does not build the OkHttpClient.
     */
    private StrongHerApi injectStrongHerApi(StrongHerApi instance) {
      StrongHerApi_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      StrongHerApi_MembersInjector.injectConverterFactory(
          instance, provideConverterFactoryProvider.get());
      return instance;
    }

    /**
     * Fills an existing ProfileRepoImpl, BaseRepo members first, then its own. Its StrongHerApi
     * get() can be the first to build the HTTP client and cache directory. Its database and export
     * directory gets reuse the cached database directory File.
     */
    private ProfileRepoImpl injectProfileRepoImpl(ProfileRepoImpl instance) {
      // The three BaseRepo calls (temp directory, BoxStore, coroutine context) open every
      // BaseRepo-based injection in this class. The first BoxStore get() also creates the data and
      // database directories.
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      // Profile network repo, context, API, food repo, analytics and both database directories
      // follow, in that order, after the BaseRepo block.
      ProfileRepoImpl_MembersInjector.injectProfileNetRepo(
          instance, provideProfileNetRepoProvider.get());
      ProfileRepoImpl_MembersInjector.injectContext(instance, provideAppContextProvider.get());
      ProfileRepoImpl_MembersInjector.injectStrongHerApi(
          instance, provideStrongHerApiProvider.get());
      ProfileRepoImpl_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      ProfileRepoImpl_MembersInjector.injectMixAnalyticsRepo(
          instance, provideMixAnalyticsRepoProvider.get());
      ProfileRepoImpl_MembersInjector.injectDataBaseDir(
          instance, provideDataBaseDirProvider.get());
      ProfileRepoImpl_MembersInjector.injectDataBaseExportDir(
          instance, provideDataBaseExportDirProvider.get());
      return instance;
    }

    /**
     * BaseRepo members plus the StrongHerApi. No context is injected, unlike most other
     * repositories here.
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
     * Combines the API with the FirebaseMessagingRepo, which CommunityRepoImpl also receives.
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
     * The widest repository injection: video directory, API, string repo, profile repo, Picasso
     * and weak context, on top of the BaseRepo members. Its video directory File is the same one
     * DeleteAllVideoFilesUseCase receives.
     */
    private WorkoutsRepoImpl injectWorkoutsRepoImpl(WorkoutsRepoImpl instance) {
      BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
      BaseRepo_MembersInjector.injectBoxContext(
          instance, provideBoxCoroutineContextProvider.get());
      WorkoutsRepoImpl_MembersInjector.injectVideoDir(
          instance, provideVideoDirProvider.get());
      WorkoutsRepoImpl_MembersInjector.injectStrongHerApi(
          instance, provideStrongHerApiProvider.get());
      WorkoutsRepoImpl_MembersInjector.injectStringRepo(
          instance, provideStringRepoProvider.get());
      WorkoutsRepoImpl_MembersInjector.injectProfileRepo(
          instance, provideProfileRepoProvider.get());
      WorkoutsRepoImpl_MembersInjector.injectPicasso(
          instance, providePicassoProvider.get());
      WorkoutsRepoImpl_MembersInjector.injectWeakContext(
          instance, provideAppContextProvider.get());
      return instance;
    }

    /**
     * BaseRepo members, then the string repo and the API.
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
     * Receives only the weak context, with no BaseRepo block. The StringRepo interface it stands
     * behind is read by many other repositories and presenters.
     */
    private StringRepoImpl injectStringRepoImpl(StringRepoImpl instance) {
      StringRepoImpl_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      return instance;
    }

    /**
     * API, string repo and Firebase messaging repo after the BaseRepo members.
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
     * API, string repo and profile repo after the BaseRepo members. The RTWRepo from
     * provideRTWRepoProvider is among the most shared dependencies here: presenters, view models,
     * the push service and the video use case all take it.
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
     * BaseRepo members plus the weak context, nothing else.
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

    /**
     * Weak context and string repo after the BaseRepo members.
     */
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

    /**
     * Only the weak context beyond the BaseRepo members.
     */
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
     * Second group of overrides, declared with final parameters. It covers profile, camera, food,
     * community, RTW and YouTube presenters, one service and the assisted-view-model screens, and
     * delegates the same way as the first group.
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
     * The only service injected in this class. Its injector sets just the RTW repo, with no
     * BasePresenter members.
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
     * Screen overrides. Each injector gives the screen one of the numbered assisted factories, or
     * the map-based factory, on top of its base members.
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
     * The getters return DoubleCheck-cached instances, so repeated calls and the inject methods
     * all see the same object.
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
     * Same Cicerone instance that BaseActivity and every presenter receive.
     */
    @Override
    public Cicerone<Router> getCiceronActivity() {
      return provideCiceroneActivityProvider.get();
    }

    /**
     * Exposes the same onboarding interactor that the sign-in and sign-up presenters get.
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
    public CommunityRepo getCommunityRepo() {
      return provideCommunityRepoProvider.get();
    }

    @Override
    public OnboardingRepo getOnboardingRepo() {
      return provideOnBoardingProvider.get();
    }

    /**
     * Builds the factory from the stored module and a freshly built map on every call. Compose
     * fragments, FoodRecipeFiltersDialog and the assisted screens each cause one call per
     * injection.
     */
    @Override
    public ViewModelProvider.Factory getViewModelFacotryProvider() {
      return ViewModelFactoryModule_ProvideDefaultViewModelFactoryFactory.provideDefaultViewModelFactory(
          viewModelFactoryModule, mapOfClassOfAndProviderOfViewModel());
    }


        /**
         * BaseRepo members, then the API and the profile repo.
         */
        private YouTubeRepoImpl injectYouTubeRepoImpl(YouTubeRepoImpl instance) {
            BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
            BaseRepo_MembersInjector.injectBoxContext(instance, provideBoxCoroutineContextProvider.get());
            YouTubeRepoImpl_MembersInjector.injectStrongHerApi(instance, provideStrongHerApiProvider.get());
            YouTubeRepoImpl_MembersInjector.injectProfileRepo(instance,provideProfileRepoProvider.get());
            return instance;
        }

        /**
         * No API here: profile and workouts repos on top of the BaseRepo members.
         */
        private HistoryRepoImpl injectHistoryRepoImpl(HistoryRepoImpl instance) {
            BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
            BaseRepo_MembersInjector.injectBoxContext(instance, provideBoxCoroutineContextProvider.get());

            HistoryRepoImpl_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            HistoryRepoImpl_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());

            return instance;
        }

        /**
         * Interactor injections take no BaseRepo members. This one needs only the community repo.
         */
        private CommunityInteractorImpl injectCommunityInteractorImpl(CommunityInteractorImpl instance) {
            CommunityInteractorImpl_MembersInjector
                    .injectCommunityRepo(instance, provideCommunityRepoProvider.get());
            return instance;
        }


        /**
         * RTW repo plus the files directory from FileModule, which is a separate provider from the
         * video directory given to WorkoutsRepoImpl.
         */
        private RTWInteractorImpl injectRTWInteractorImpl(RTWInteractorImpl instance) {
            RTWInteractorImpl_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            RTWInteractorImpl_MembersInjector.injectFilesDirectory(instance, provideFilesDirProvider.get());
            return instance;
        }

        /**
         * Sets a single member from provideFoodRepoProvider and nothing else.
         */
        private FoodInteractorImpl injectFoodInteractorImpl(FoodInteractorImpl instance) {
            FoodInteractorImpl_MembersInjector.injectRtwRepo(instance, provideFoodRepoProvider.get());
            return instance;
        }

        /**
         * Workouts repo only.
         */
        private WorkoutsInteractorImpl injectWorkoutsInteractorImpl(WorkoutsInteractorImpl instance) {
            WorkoutsInteractorImpl_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }



        /**
         * Profile, billing and workouts repos. This implementation stands behind the
         * ProfileInteractor that many presenters receive.
         */
        private ProfileInteractorImpl injectProfileInteractorImpl(ProfileInteractorImpl instance) {
            ProfileInteractorImpl_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            ProfileInteractorImpl_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            ProfileInteractorImpl_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }

        /**
         * YouTube repo only.
         */
        private YouTubeInteractorImpl injectYouTubeInteractorImpl(YouTubeInteractorImpl instance) {
            YouTubeInteractorImpl_MembersInjector.injectYouTubeRepo(instance, provideYouTubeRepoProvider.get());
            return instance;
        }


        /**
         * Nine base members, then eleven splash-specific ones covering workouts, strings,
         * community, food, RTW, billing, the API and analytics. Its StrongHerApi get() can be
         * where the OkHttpClient and cache directory are first created.
         */
        private SplashScreenPresenter injectSplashScreenPresenter(SplashScreenPresenter instance) {
            // Base members, always in this order: profile repo, weak context, Cicerone, onboarding
            // repo, cache, data and temp directories, Mixpanel tweak, billing interactor. Every
            // presenter injection below starts with the same block.
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());

            SplashScreenPresenter_MembersInjector.injectWorkoutRepo(instance, provideWorkoutsRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectStringRepo(instance,   provideStringRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectCommunityInteractor(instance,provideCommunityInteractorProvider.get());
            SplashScreenPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            SplashScreenPresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            SplashScreenPresenter_MembersInjector.injectStrongHerApi(instance,  provideStrongHerApiProvider.get());
            SplashScreenPresenter_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            return instance;
        }

        /**
         * Onboarding interactor and both analytics repos first, then the food, workouts, RTW,
         * billing and profile-interactor set it shares with the sign-in presenters.
         */
        private OnBoardingPresenter injectOnBoardingPresenter(OnBoardingPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());

            OnBoardingPresenter_MembersInjector.injectInteractor(instance, provideOnBoardingInteractorProvider.get());
            OnBoardingPresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());
            OnBoardingPresenter_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());

            OnBoardingPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            OnBoardingPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            OnBoardingPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            OnBoardingPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            OnBoardingPresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            OnBoardingPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            OnBoardingPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
            return instance;
        }

        /**
         * Login page: the analytics repo plus the same food, workouts, RTW, billing and
         * profile-interactor set as the sign-up presenters.
         */
        private PageLoginPresenter injectPageLoginPresenter(PageLoginPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());

            PageLoginPresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());

            PageLoginPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            PageLoginPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            PageLoginPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            PageLoginPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            PageLoginPresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            PageLoginPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            PageLoginPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
            return instance;
        }

        /**
         * Like the login page, but also given the onboarding interactor.
         */
        private SignInTypePresenter injectSignInTypePresenter(SignInTypePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            SignInTypePresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());
            SignInTypePresenter_MembersInjector.injectInteractor(instance, provideOnBoardingInteractorProvider.get());

            SignInTypePresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            SignInTypePresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SignInTypePresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            SignInTypePresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            SignInTypePresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            SignInTypePresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            SignInTypePresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
            return instance;
        }

        /**
         * Only the profile network repo beyond the base members.
         */
        private ResetPasswordPresenter injectResetPasswordPresenter(ResetPasswordPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ResetPasswordPresenter_MembersInjector.injectProfileNetRepo(instance, provideProfileNetRepoProvider.get());
            return instance;
        }


        /**
         * Sign-up name page: profile network repo, both analytics repos and onboarding interactor,
         * then the shared data set including the profile interactor.
         */
        private SignUpPageUserNamePresenter injectSignUpPageUserNamePresenter(SignUpPageUserNamePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectProfileNetRepo(instance, provideProfileNetRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectInteractor(instance, provideOnBoardingInteractorProvider.get());

            SignUpPageUserNamePresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
            return instance;
        }

        /**
         * Adds the string repo. Unlike the name page, it gets no profile interactor.
         */
        private SignSubscriptionPagePresenter injectSignSubscriptionPagePresenter(SignSubscriptionPagePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectInteractor(instance, provideOnBoardingInteractorProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            return instance;
        }

        /**
         * Billing repo first, then food, workouts and RTW data. No analytics repos.
         */
        private SignUpOfferPresenter injectSignUpOfferPresenter(SignUpOfferPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            SignUpOfferPresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            SignUpOfferPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            SignUpOfferPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SignUpOfferPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            SignUpOfferPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            SignUpOfferPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            return instance;
        }

        /**
         * Takes the shared data set without analytics, the onboarding interactor or the profile
         * interactor.
         */
        private SurveyPagePresenter injectSurveyPagePresenter(SurveyPagePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            SurveyPagePresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            SurveyPagePresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SurveyPagePresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            SurveyPagePresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            SurveyPagePresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            SurveyPagePresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            return instance;
        }

        /**
         * The first-version survey steps, from here through injectQuestPresenter, receive nothing
         * beyond the nine base members.
         */
        private FirstStepPresenter injectFirstStepPresenter(FirstStepPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private GetToKnowPresenter injectGetToKnowPresenter(GetToKnowPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private GoalsPresenter injectGoalsPresenter(GoalsPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private WeightGoalTypePresenter injectWeightGoalTypePresenter(WeightGoalTypePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private MainFocusPresenter injectMainFocusPresenter(MainFocusPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private MotivatePresenter injectMotivatePresenter(MotivatePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private InterestingExercisePresenter injectInterestingExercisePresenter(InterestingExercisePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private EquipmentPresenter injectEquipmentPresenter(EquipmentPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private PersonalTargetsPresenter injectPersonalTargetsPresenter(PersonalTargetsPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private YourselfPresenter injectYourselfPresenter(YourselfPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private ActivityLevelPresenter injectActivityLevelPresenter(ActivityLevelPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

    /**
     * Same base-only injection as the survey steps above, written with wider indentation.
     */
    private PhysicalAbilityPresenter injectPhysicalAbilityPresenter(
        PhysicalAbilityPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private GenderIdentityPresenter injectGenderIdentityPresenter(
        GenderIdentityPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private SexAssignedAtBirthPresenter injectSexAssignedAtBirthPresenter(
        SexAssignedAtBirthPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private AgeGroupPresenter injectAgeGroupPresenter(AgeGroupPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private HealthConditionPresenter injectHealthConditionPresenter(
        HealthConditionPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private PregnantPresenter injectPregnantPresenter(PregnantPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private GoodHandsPresenter injectGoodHandsPresenter(GoodHandsPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private GetsResultsPresenter injectGetsResultsPresenter(GetsResultsPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private AverageSleepPresenter injectAverageSleepPresenter(AverageSleepPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private RelaxPresenter injectRelaxPresenter(RelaxPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private AverageDayPresenter injectAverageDayPresenter(AverageDayPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private ExercisePresenter injectExercisePresenter(ExercisePresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private WellbeingPresenter injectWellbeingPresenter(WellbeingPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private NearlyTherePresenter injectNearlyTherePresenter(NearlyTherePresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private QuestFirstPresenter injectQuestFirstPresenter(QuestFirstPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private QuestSecondPresenter injectQuestSecondPresenter(QuestSecondPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    private QuestThirdPresenter injectQuestThirdPresenter(QuestThirdPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    /**
     * Last of the base-only survey steps. The workout presenters that follow add their own
     * dependencies.
     */
    private QuestPresenter injectQuestPresenter(QuestPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

        /**
         * Workouts repo and workouts interactor on top of the base members.
         */
        private SelectTrainerScreenPresenter injectSelectTrainerScreenPresenter(
                SelectTrainerScreenPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            SelectTrainerScreenPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SelectTrainerScreenPresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            return instance;
        }

        /**
         * Programmes, workout page and exercise page presenters get the same workouts interactor
         * and repo as the trainer screen, interactor first.
         */
        private WorkoutsProgrammesPresenter injectWorkoutsProgrammesPresenter(
                WorkoutsProgrammesPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            WorkoutsProgrammesPresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            WorkoutsProgrammesPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }

        private WorkoutPagePresenter injectWorkoutPagePresenter(
                WorkoutPagePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            WorkoutPagePresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            WorkoutPagePresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }

        private WorkoutExercisePagePresenter injectWorkoutExercisePagePresenter(
                WorkoutExercisePagePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            WorkoutExercisePagePresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            WorkoutExercisePagePresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }

        /**
         * Workout player: besides the workouts pair, adds the string repo, Google Fit repo and
         * both analytics repos.
         */
        private WorkoutPlayerPresenter injectWorkoutPlayerPresenter(
                WorkoutPlayerPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            WorkoutPlayerPresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            WorkoutPlayerPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            WorkoutPlayerPresenter_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
            WorkoutPlayerPresenter_MembersInjector.injectGoogleFitRepo(instance, provideGoogleFitRepoProvider.get());
            WorkoutPlayerPresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());
            WorkoutPlayerPresenter_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            return instance;
        }

        /**
         * The second-version survey steps, through injectQuestVerSecondPresenter, also receive
         * only the base members.
         */
        private FirstStepSecondPresenter injectFirstStepSecondPresenter(FirstStepSecondPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private GetToKnowSecondPresenter injectGetToKnowSecondPresenter(GetToKnowSecondPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private GoalsSecondPresenter injectGoalsSecondPresenter(GoalsSecondPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private GoodHandsSecondPresenter injectGoodHandsSecondPresenter(GoodHandsSecondPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private YourselfSecondPresenter injectYourselfSecondPresenter(YourselfSecondPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private GetsResultsSecondPresenter injectGetsResultsSecondPresenter(GetsResultsSecondPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private WellbeingSecondPresenter injectWellbeingSecondPresenter(WellbeingSecondPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private NearlyThereSecondPresenter injectNearlyThereSecondPresenter(NearlyThereSecondPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private QuestVerSecondPresenter injectQuestVerSecondPresenter(QuestVerSecondPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        /**
         * Google Fit and food repos.
         */
        private ActivitiesPageTodayPresenter injectActivitiesPageTodayPresenter(ActivitiesPageTodayPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ActivitiesPageTodayPresenter_MembersInjector.injectGoogleFitRepo(instance, provideGoogleFitRepoProvider.get());
            ActivitiesPageTodayPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            return instance;
        }

        /**
         * Workouts repo and activities interactor.
         */
        private ActivitiesPageWeekPresenter injectActivitiesPageWeekPresenter(ActivitiesPageWeekPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ActivitiesPageWeekPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            ActivitiesPageWeekPresenter_MembersInjector.injectInteractor(instance, provideActivitiesInteractorProvider.get());
            return instance;
        }

        /**
         * Adds the Google Fit repo to the weekly page's pair.
         */
        private ActivitiesPageWeeksPresenter injectActivitiesPageWeeksPresenter(
                ActivitiesPageWeeksPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ActivitiesPageWeeksPresenter_MembersInjector.injectGoogleFitRepo(instance, provideGoogleFitRepoProvider.get());
            ActivitiesPageWeeksPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            ActivitiesPageWeeksPresenter_MembersInjector.injectInteractor(instance, provideActivitiesInteractorProvider.get());
            return instance;
        }

        /**
         * Activities container presenter: base members only.
         */
        private ActivitiesPagesPresenter injectActivitiesPagesPresenter(ActivitiesPagesPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        /**
         * Full-screen main presenter: base members only.
         */
        private MainFullScreenPresenter injectMainFullScreenPresenter(MainFullScreenPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        /**
         * Workouts interactor, food repo and the user program repo. The first get() of that repo
         * creates the user program repository with its eight inputs.
         */
        private MainTabsScreenPresenter injectMainTabsScreenPresenter(MainTabsScreenPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            MainTabsScreenPresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            MainTabsScreenPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            MainTabsScreenPresenter_MembersInjector.injectUserProgramRepo(instance, provideUserProgramRepoProvider.get());
            return instance;
        }

        /**
         * Receives the workouts interactor and workouts repo through its own injector methods.
         */
        private FilterPresenterPrograms injectFilterPresenterPrograms(
                FilterPresenterPrograms instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            FilterPresenterPrograms_MembersInjector.injectRtwInteractor(instance, provideWorkoutsInteractorProvider.get());
            FilterPresenterPrograms_MembersInjector.injectRtwRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }

        /**
         * Workouts interactor and repo.
         */
        private WorkoutChangeDialogPresenter injectWorkoutChangeDialogPresenter(
                WorkoutChangeDialogPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            WorkoutChangeDialogPresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            WorkoutChangeDialogPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }

        /**
         * Music player: workouts interactor, AndroidMusicRepo and string repo.
         */
        private WorkoutMusicPlayerPresenter injectWorkoutMusicPlayerPresenter(
                WorkoutMusicPlayerPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            WorkoutMusicPlayerPresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            WorkoutMusicPlayerPresenter_MembersInjector.injectMusicRepo(instance, provideAndroidMusicRepoProvider.get());
            WorkoutMusicPlayerPresenter_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
            return instance;
        }

        /**
         * Music selection shares the music player's interactor and music repo, without the string
         * repo.
         */
        private WorkoutMusicSelectPresenter injectWorkoutMusicSelectPresenter(
                WorkoutMusicSelectPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            WorkoutMusicSelectPresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            WorkoutMusicSelectPresenter_MembersInjector.injectMusicRepo(instance, provideAndroidMusicRepoProvider.get());
            return instance;
        }

        /**
         * Cardio player: workouts interactor and repo plus MixAnalyticsRepo.
         */
        private WorkoutPlayerCardioPresenter injectWorkoutPlayerCardioPresenter(
                WorkoutPlayerCardioPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            WorkoutPlayerCardioPresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            WorkoutPlayerCardioPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            WorkoutPlayerCardioPresenter_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            return instance;
        }

        /**
         * Workouts interactor only.
         */
        private WorkoutsLifetimeVideoPlayerPresenter injectWorkoutsLifetimeVideoPlayerPresenter(
                WorkoutsLifetimeVideoPlayerPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            WorkoutsLifetimeVideoPlayerPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            return instance;
        }

        /**
         * Workouts, string and Google Fit repos.
         */
        private ActivitiesPageTotalPresenter injectActivitiesPageTotalPresenter(ActivitiesPageTotalPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ActivitiesPageTotalPresenter_MembersInjector.injectWorkoutsRepo(instance,
                    provideWorkoutsRepoProvider.get());
            ActivitiesPageTotalPresenter_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
            ActivitiesPageTotalPresenter_MembersInjector.injectGoogleFitRepo(instance,
                    provideGoogleFitRepoProvider.get());
            return instance;
        }

        /**
         * Workouts and history repos plus the activities interactor.
         */
        private ActivitiesPageWeekAddWorkoutPresenter injectActivitiesPageWeekAddWorkoutPresenter(ActivitiesPageWeekAddWorkoutPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ActivitiesPageWeekAddWorkoutPresenter_MembersInjector.injectWorkoutsRepo(instance,
                    provideWorkoutsRepoProvider.get());
            ActivitiesPageWeekAddWorkoutPresenter_MembersInjector.injectHistoryRepo(instance,
                    provideHistoryRepoProvider.get());
            ActivitiesPageWeekAddWorkoutPresenter_MembersInjector.injectInteractor(instance,
                    provideActivitiesInteractorProvider.get());
            return instance;
        }

        /**
         * History and workouts repos, the profile interactor and the activities interactor.
         */
        private ProfileMainPagePresenter injectProfileMainPagePresenter(ProfileMainPagePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ProfileMainPagePresenter_MembersInjector.injectHistoryRepo(instance, provideHistoryRepoProvider.get());
            ProfileMainPagePresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            ProfileMainPagePresenter_MembersInjector.injectProfileInteractor(instance,
                    provideProfileIneractorProvider.get());
            ProfileMainPagePresenter_MembersInjector.injectActivityInteractor(instance,
                    provideActivitiesInteractorProvider.get());
            return instance;
        }

        /**
         * The personal details presenter and the personal pages, through the chart presenter, have
         * only base members.
         */
        private ProfilePersonalDetailsPresenter injectProfilePersonalDetailsPresenter(ProfilePersonalDetailsPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private ProfilePagePersonalPresenter injectProfilePagePersonalPresenter(ProfilePagePersonalPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        private ProfilePagePersonalChartPresenter injectProfilePagePersonalChartPresenter(ProfilePagePersonalChartPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        /**
         * Workouts repo and camera interactor.
         */
        private ProfilePagePersonalMeasurementPresenter injectProfilePagePersonalMeasurementPresenter(ProfilePagePersonalMeasurementPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ProfilePagePersonalMeasurementPresenter_MembersInjector.injectWorkoutsRepo(instance,
                    provideWorkoutsRepoProvider.get());
            ProfilePagePersonalMeasurementPresenter_MembersInjector.injectCameraInteractor(instance,
                    provideCameraInteractorProvider.get());
            return instance;
        }

        /**
         * Goal page: base members only.
         */
        private ProfilePagePersonalGoalPresenter injectProfilePagePersonalGoalPresenter(ProfilePagePersonalGoalPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        /**
         * Same extra pair as the measurement page: workouts repo and camera interactor.
         */
        private ProfilePagePhotoPresenter injectProfilePagePhotoPresenter(ProfilePagePhotoPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ProfilePagePhotoPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            ProfilePagePhotoPresenter_MembersInjector.injectCameraInteractor(instance,
                    provideCameraInteractorProvider.get());
            return instance;
        }

        /**
         * Google Fit and workouts repos.
         */
        private ProfilePageSettingsPresenter injectProfilePageSettingsPresenter(ProfilePageSettingsPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ProfilePageSettingsPresenter_MembersInjector.injectGoogleFitRepo(instance,
                    provideGoogleFitRepoProvider.get());
            ProfilePageSettingsPresenter_MembersInjector.injectWorkoutsRepo(instance,
                    provideWorkoutsRepoProvider.get());
            return instance;
        }

        /**
         * Workouts repo and profile interactor.
         */
        private ProfilePageTodayPresenter injectProfilePageTodayPresenter(ProfilePageTodayPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ProfilePageTodayPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            ProfilePageTodayPresenter_MembersInjector.injectProfileInteractor(instance,
                    provideProfileIneractorProvider.get());
            return instance;
        }

        /**
         * Profile interactor only.
         */
        private ProfileGratitudePresenter injectProfileGratitudePresenter(ProfileGratitudePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ProfileGratitudePresenter_MembersInjector.injectProfileInteractor(instance,
                    provideProfileIneractorProvider.get());
            return instance;
        }

        /**
         * History repo and profile interactor.
         */
        private ProfilePageJournalPresenter injectProfilePageJournalPresenter(ProfilePageJournalPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ProfilePageJournalPresenter_MembersInjector.injectHistoryRepo(instance, provideHistoryRepoProvider.get());
            ProfilePageJournalPresenter_MembersInjector.injectProfileInteractor(instance,
                    provideProfileIneractorProvider.get());
            return instance;
        }

    /**
     * Profile interactor only.
     */
    private ProfileJournalPostPresenter injectProfileJournalPostPresenter(
        ProfileJournalPostPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileJournalPostPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
      return instance;
    }

    /**
     * Profile interactor only, like the journal post presenter.
     */
    private ProfileGratefulCardAddPresenter injectProfileGratefulCardAddPresenter(
        ProfileGratefulCardAddPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileGratefulCardAddPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
      return instance;
    }

    /**
     * Workouts and history repos.
     */
    private ProfileAchievementsPresenter injectProfileAchievementsPresenter(
        ProfileAchievementsPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileAchievementsPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      ProfileAchievementsPresenter_MembersInjector.injectHistoryRepo(instance, provideHistoryRepoProvider.get());
      return instance;
    }

    /**
     * Workouts repo, profile interactor and a video-deletion use case.
     */
    private ProfileSettingsPresenter injectProfileSettingsPresenter(
        ProfileSettingsPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileSettingsPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      ProfileSettingsPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
      // deleteAllVideoFilesUseCase() runs on each injection. Injecting the same presenter again
      // replaces its use case with a new object over the same cached repo, interactor and
      // directory.
      ProfileSettingsPresenter_MembersInjector.injectDeleteAllVideoFiles(instance, deleteAllVideoFilesUseCase());
      return instance;
    }

    /**
     * History repo and profile interactor.
     */
    private ProfileSleepPresenter injectProfileSleepPresenter(ProfileSleepPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileSleepPresenter_MembersInjector.injectHistoryRepo(instance, provideHistoryRepoProvider.get());
      ProfileSleepPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
      return instance;
    }

    /**
     * History and workouts repos and the activities interactor.
     */
    private ProfileActivityPresenter injectProfileActivityPresenter(
        ProfileActivityPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileActivityPresenter_MembersInjector.injectHistoryRepo(instance, provideHistoryRepoProvider.get());
      ProfileActivityPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      ProfileActivityPresenter_MembersInjector.injectActivityInteractor(instance, provideActivitiesInteractorProvider.get());
      return instance;
    }

    /**
     * Profile interactor only.
     */
    private AddSleepPresenter injectAddSleepPresenter(AddSleepPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      AddSleepPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
      return instance;
    }

    /**
     * Camera screen: base members only.
     */
    private CameraScreenPresenter injectCameraScreenPresenter(CameraScreenPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    /**
     * Camera interactor, workouts interactor and workouts repo.
     */
    private SelfieEditorPresenter injectSelfieEditorPresenter(SelfieEditorPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      SelfieEditorPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      SelfieEditorPresenter_MembersInjector.injectWorkoutInteractor(instance, provideWorkoutsInteractorProvider.get());
      SelfieEditorPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      return instance;
    }

    /**
     * The photo and collage manager and editor presenters share the camera interactor and the
     * workouts repo.
     */
    private PhotoManagerPresenter injectPhotoManagerPresenter(PhotoManagerPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      PhotoManagerPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      PhotoManagerPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      return instance;
    }

    private PhotoEditorPresenter injectPhotoEditorPresenter(PhotoEditorPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      PhotoEditorPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      PhotoEditorPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      return instance;
    }

    private CollageManagerPresenter injectCollageManagerPresenter(CollageManagerPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CollageManagerPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      CollageManagerPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      return instance;
    }

    private CollageEditPresenter injectCollageEditPresenter(CollageEditPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CollageEditPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      CollageEditPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      return instance;
    }

    /**
     * Collage add takes the camera interactor alone.
     */
    private CollageAddPresenter injectCollageAddPresenter(CollageAddPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CollageAddPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      return instance;
    }

    /**
     * Food repo and food interactor.
     */
    private FoodPageDailyPresenter injectFoodPageDailyPresenter(
        FoodPageDailyPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodPageDailyPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      FoodPageDailyPresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * Food repo only.
     */
    private FoodPageGuidePresenter injectFoodPageGuidePresenter(
        FoodPageGuidePresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodPageGuidePresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      return instance;
    }

    /**
     * Food repo and food interactor.
     */
    private FoodPageSettingsPresenter injectFoodPageSettingsPresenter(
        FoodPageSettingsPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodPageSettingsPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      FoodPageSettingsPresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * Food repo and food interactor.
     */
    private FoodNoshEditorPresenter injectFoodNoshEditorPresenter(
        FoodNoshEditorPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodNoshEditorPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      FoodNoshEditorPresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * Food interactor only.
     */
    private FoodMealEditorPresenter injectFoodMealEditorPresenter(
        FoodMealEditorPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodMealEditorPresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * Food repo, workouts repo and food interactor.
     */
    private FoodCalendarChartPresenter injectFoodCalendarChartPresenter(
        FoodCalendarChartPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodCalendarChartPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      FoodCalendarChartPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      FoodCalendarChartPresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * Food interactor only.
     */
    private FoodRecipeTypePresenter injectFoodRecipeTypePresenter(
        FoodRecipeTypePresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodRecipeTypePresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * Community container presenter: base members only.
     */
    private CommunityPagesPresenter injectCommunityPagesPresenter(
        CommunityPagesPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    /**
     * Community interactor and repo plus the string repo.
     */
    private CommunityPageBlogPresenter injectCommunityPageBlogPresenter(
        CommunityPageBlogPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityPageBlogPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      CommunityPageBlogPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      CommunityPageBlogPresenter_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
      return instance;
    }

    /**
     * Community repo and interactor, repo first.
     */
    private CommunityPageDiscussPresenter injectCommunityPageDiscussPresenter(
        CommunityPageDiscussPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityPageDiscussPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      CommunityPageDiscussPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      return instance;
    }

    /**
     * The blog list, article, discuss, search and editor presenters all get the community
     * interactor and repo; only the call order differs.
     */
    private CommunityBlogListPresenter injectCommunityBlogListPresenter(
        CommunityBlogListPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityBlogListPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      CommunityBlogListPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      return instance;
    }

    private CommunityArticlePresenter injectCommunityArticlePresenter(
        CommunityArticlePresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityArticlePresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      CommunityArticlePresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      return instance;
    }

    private CommunityDiscussPresenter injectCommunityDiscussPresenter(
        CommunityDiscussPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityDiscussPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      CommunityDiscussPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      return instance;
    }

    private CommunityDiscussSearchPresenter injectCommunityDiscussSearchPresenter(
        CommunityDiscussSearchPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityDiscussSearchPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      CommunityDiscussSearchPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      return instance;
    }

        private CommunityDiscussEditorPresenter injectCommunityDiscussEditorPresenter(CommunityDiscussEditorPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            CommunityDiscussEditorPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
            CommunityDiscussEditorPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
            return instance;
        }

        /**
         * Tags presenter adds the string repo to the community pair.
         */
        private CommunityDiscussTagsPresenter injectCommunityDiscussTagsPresenter(CommunityDiscussTagsPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            CommunityDiscussTagsPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
            CommunityDiscussTagsPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
            CommunityDiscussTagsPresenter_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
            return instance;
        }

        /**
         * RTW repo only, with no base members.
         */
        private RTWPushService injectRTWPushService(RTWPushService instance) {
            RTWPushService_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            return instance;
        }

        /**
         * RTW interactor and repo, real-time program repo, and the workouts interactor and repo.
         */
        private RTWVideoPlayerPresenter injectRTWVideoPlayerPresenter(RTWVideoPlayerPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            RTWVideoPlayerPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            RTWVideoPlayerPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            RTWVideoPlayerPresenter_MembersInjector.injectRealTimeProgramRepo(instance, provideRealTimeProgramRepoProvider.get());
            RTWVideoPlayerPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            RTWVideoPlayerPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }

        /**
         * RTW interactor and repo.
         */
        private RTWCommentNotificationsListPresenter injectRTWCommentNotificationsListPresenter(RTWCommentNotificationsListPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            RTWCommentNotificationsListPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            RTWCommentNotificationsListPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            return instance;
        }

        /**
         * YouTube repo and interactor.
         */
        private YouTubeTabPresenter injectYouTubeTabPresenter(YouTubeTabPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            YouTubeTabPresenter_MembersInjector.injectYouTubeRepo(instance, provideYouTubeRepoProvider.get());
            YouTubeTabPresenter_MembersInjector.injectYouTubeInteractor(instance, provideYouTubeInteractorProvider.get());
            return instance;
        }

        /**
         * YouTube interactor, workouts interactor and repo, and the YouTube repo.
         */
        private YouTubeVideoPlayerPresenter injectYouTubeVideoPlayerPresenter(YouTubeVideoPlayerPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            YouTubeVideoPlayerPresenter_MembersInjector.injectYouTubeInteractor(instance, provideYouTubeInteractorProvider.get());
            YouTubeVideoPlayerPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            YouTubeVideoPlayerPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            YouTubeVideoPlayerPresenter_MembersInjector.injectYoutubeRepo(instance, provideYouTubeRepoProvider.get());
            return instance;
        }

        /**
         * Generic video player: base members only.
         */
        private VideoPlayerPresenter injectVideoPlayerPresenter(VideoPlayerPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        /**
         * BaseFragment members, the map-based view model factory, and the assisted
         * EditWorkoutNoteViewModel.Factory from factoryProvider.
         */
        private EditWorkoutNoteFragment injectEditWorkoutNoteFragment(EditWorkoutNoteFragment instance) {
            BaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            ComposeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            EditWorkoutNoteFragment_MembersInjector.injectVmAssistedFactory(instance, factoryProvider.get());
            return instance;
        }

        /**
         * Dialog: Picasso from BaseDialogFragment plus the YouTube filters assisted factory. No
         * map-based factory and no MixAnalyticsRepo.
         */
        private YouTubeFiltersDialog injectYouTubeFiltersDialog(YouTubeFiltersDialog instance) {
            BaseDialogFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            YouTubeFiltersDialog_MembersInjector.injectVmAssistedFactory(instance, factoryProvider2.get());
            return instance;
        }

        /**
         * Unlike the other filter dialogs, this one uses the map-based factory, which has
         * FoodRecipeFiltersViewModel as a key, instead of an assisted factory.
         */
        private FoodRecipeFiltersDialog injectFoodRecipeFiltersDialog(FoodRecipeFiltersDialog instance) {
            BaseDialogFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            FoodRecipeFiltersDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            return instance;
        }

        /**
         * Same shape as the note fragment, with factoryProvider3 for FoodRecipeViewModel.
         */
        private FoodRecipeFragment injectFoodRecipeFragment(FoodRecipeFragment instance) {
            BaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            ComposeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            FoodRecipeFragment_MembersInjector.injectVmAssistedFactory(instance, factoryProvider3.get());
            return instance;
        }

        /**
         * Same shape, with factoryProvider4 for the RTW detail view model.
         */
        private RTWDetailFragment injectRTWDetailFragment(RTWDetailFragment instance) {
            BaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            ComposeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            RTWDetailFragment_MembersInjector.injectVmAssistedFactory(instance, factoryProvider4.get());
            return instance;
        }

        /**
         * Dialog shape like the YouTube filters dialog, with factoryProvider5.
         */
        private RTWFiltersDialog injectRTWFiltersDialog(RTWFiltersDialog instance) {
            BaseDialogFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            RTWFiltersDialog_MembersInjector.injectVmAssistedFactory(instance, factoryProvider5.get());
            return instance;
        }

        /**
         * Fragment shape, with factoryProvider6 for RTW comments.
         */
        private RTWCommentsFragment injectRTWCommentsFragment(RTWCommentsFragment instance) {
            BaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            ComposeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            RTWCommentsFragment_MembersInjector.injectVmAssistedFactory(instance, factoryProvider6.get());
            return instance;
        }

        /**
         * Fragment shape, with factoryProvider7 for the add-workout view model.
         */
        private AddProgramWorkoutFragment injectAddProgramWorkoutFragment(AddProgramWorkoutFragment instance) {
            BaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            ComposeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            AddProgramWorkoutFragment_MembersInjector.injectVmAssistedFactory(instance, factoryProvider7.get());
            return instance;
        }

        @Override
        public void inject(App app) {}

        @Override
        public void inject(BillingInteractorImpl impl) {}

        @Override
        public void inject(OnboardingRepoImpl impl) {}
  }

  /**
   * Builds a BaseActivityComponent. The BaseActivityModule is mandatory, and the app component
   * arrives through the constructor.
   */
  private static final class BaseActivityComponentBuilder implements BaseActivityComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    /**
     * Null until baseActivityModule(...) is called. build() refuses to go on without it.
     */
    private BaseActivityModule baseActivityModule;

    private BaseActivityComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null-checks, stores the module and returns this for chaining.
     */
    @Override
    public BaseActivityComponentBuilder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Checks for the module, then creates the per-activity component.
     */
    @Override
    public BaseActivityComponent build() {
      // Throws IllegalStateException when no module was supplied, before any provider is made.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      return new BaseActivityComponentImpl(appComponentImpl, baseActivityModule);
    }
  }

  /**
   * Per-activity component: three DoubleCheck providers built from the activity's module, plus
   * access to the app component's singletons for injection.
   */
  private static final class BaseActivityComponentImpl implements BaseActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl = this;

    /**
     * WeakReference to the activity, cached once per component. Both navigators are built from it.
     */
    private Provider<WeakReference<BaseActivity>> baseActivityProvider;

    /**
     * Two separate Navigator instances per activity component, from different module methods over
     * the same activity reference.
     */
    private Provider<Navigator> provideNavigatorProvider;

    private Provider<Navigator> provideNavigatorDistinctFragmentProvider;

    private BaseActivityComponentImpl(AppComponentImpl appComponentImpl,
        BaseActivityModule baseActivityModule) {
      this.appComponentImpl = appComponentImpl;

      initialize(baseActivityModule);
    }

    /**
     * baseActivityProvider is assigned first because both navigator factories take it.
     */
    private void initialize(final BaseActivityModule baseActivityModule) {
      this.baseActivityProvider = DoubleCheck.provider(BaseActivityModule_BaseActivityFactory.create(baseActivityModule));
      this.provideNavigatorProvider = DoubleCheck.provider(BaseActivityModule_ProvideNavigatorFactory.create(baseActivityModule, baseActivityProvider));
      this.provideNavigatorDistinctFragmentProvider = DoubleCheck.provider(BaseActivityModule_ProvideNavigatorDistinctFragmentFactory.create(baseActivityModule, baseActivityProvider));
    }

    /**
     * Each subcomponent builder receives this component and the app component, and a new builder
     * is made on every call.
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
     * Mixes scopes. Cicerone, Picasso and MixAnalyticsRepo are app-wide, while the two navigators
     * belong to this activity component. Two activities therefore get the same Cicerone object but
     * different Navigator objects.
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

  /**
   * Builder for the compose fragment component. Its build() takes no module.
   */
  private static final class ComposeFragmentComponentBuilder implements ComposeFragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl;

    private ComposeFragmentComponentBuilder(AppComponentImpl appComponentImpl,
        BaseActivityComponentImpl baseActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.baseActivityComponentImpl = baseActivityComponentImpl;
    }

    /**
     * Requires a non-null argument (NullPointerException otherwise) and returns this for chaining.
     */
    @Deprecated
    @Override
    public ComposeFragmentComponentBuilder baseFragmentModule(ComposeFragmentModule baseFragmentModule) {
      Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * No required module, so build() does no builder check and always returns a new component.
     */
    @Override
    public ComposeFragmentComponent build() {
      return new ComposeFragmentComponentImpl(appComponentImpl, baseActivityComponentImpl);
    }
  }

  /**
   * Builder for plain BaseFragment injection, built the same way as the compose builder.
   */
  private static final class BaseFragmentComponentBuilder implements BaseFragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl;

    private BaseFragmentComponentBuilder(AppComponentImpl appComponentImpl,
        BaseActivityComponentImpl baseActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.baseActivityComponentImpl = baseActivityComponentImpl;
    }

    /**
     * Requires a non-null argument and returns this for chaining.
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
   * Fills plain BaseFragment instances with the app-wide Picasso and MixAnalyticsRepo. No view
   * model factory is set, unlike the compose and assisted-fragment injections.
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

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, appComponentImpl.provideMixAnalyticsRepoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for dialog fragment injection, with the same two parent references.
   */
  private static final class BaseDialogFragmentComponentBuilder implements BaseDialogFragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final BaseActivityComponentImpl baseActivityComponentImpl;

    private BaseDialogFragmentComponentBuilder(AppComponentImpl appComponentImpl,
        BaseActivityComponentImpl baseActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.baseActivityComponentImpl = baseActivityComponentImpl;
    }

    /**
     * Requires a non-null argument and returns this for chaining.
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
   * Injects BaseDialogFragment instances using app-level providers only.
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

    /**
     * Dialog fragments receive only Picasso. MixAnalyticsRepo is not part of BaseDialogFragment
     * injection.
     */
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectPicasso(instance, appComponentImpl.providePicassoProvider.get());
      return instance;
    }
  }
}
