package nz.co.valnotra.di;

import android.content.Context;
import dagger.internal.Provider;

import java.io.File;
import java.lang.ref.WeakReference;
import nz.co.valnotra.m.interactors.ActivitiesInteractor;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.AndroidMusicRepo;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.GoogleFitRepo;
import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.UserProgramRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPagesPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.FilterPresenterPrograms;
import nz.co.valnotra.pvr.presentersWorkouts.FilterPresenterPrograms_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.MainFullScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialogPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialogPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerPresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Holds the component implementation as a nested private class, so callers only ever see it
 * through the AppComponent interface.
 */
public final class DaggerAppComponent {

    /**
     * Keeps one Provider per dependency and hands them to presenters through the per-class inject
     * methods below. Every inject method fills the shared base presenter fields first and then the
     * subclass's own fields. A presenter whose code reads a base field while its own fields are
     * being set therefore already sees it filled. Adding a new dependency to the base presenter
     * means adding the same line to every method here, or that presenter type is left with the
     * field unset.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each field below is read through get() once per injected field of each presenter.
         * Whether two presenters share one object or get separate ones depends on how the provider
         * behind the field is built, not on anything in this class.
         */
        private Provider<ProfileRepo> provideProfileRepoProvider;

        private Provider<WorkoutsRepo> provideWorkoutsRepoProvider;

        private Provider<UserProgramRepo> provideUserProgramRepoProvider;

        /**
         * The app context reaches presenters only inside a WeakReference. A presenter kept alive
         * longer than the context does not stop that context from being collected, so presenter
         * code must handle get() on it returning null.
         */
        private Provider<WeakReference<Context>> provideAppContextProvider;

        /**
         * The Cicerone holder, not a bare Router, is injected, so presenters reach navigation
         * through it.
         */
        private Provider<Cicerone<Router>> provideCiceroneActivityProvider;

        private Provider<OnboardingRepo> provideOnBoardingProvider;

        /**
         * The cache, data and temp directories share the File type and are kept apart only by
         * which field supplies them. Swapping two of these in an inject call would still compile
         * but hand a presenter the wrong directory.
         */
        private Provider<File> provideCacheDirProvider;

        private Provider<File> provideDataDirProvider;

        private Provider<File> provideTempDirProvider;

        private Provider<ActivitiesInteractor> provideActivitiesInteractorProvider;

        private Provider<WorkoutsInteractor> provideWorkoutsInteractorProvider;

        private Provider<BillingInteractor> provideBillingInteractorProvider;

        private Provider<FoodRepo> provideFoodRepoProvider;

        private Provider<GoogleFitRepo> provideGoogleFitRepoProvider;

        private Provider<MixAnalyticsRepo> provideMixAnalyticsRepoProvider;

        private Provider<AndroidMusicRepo> provideAndroidMusicRepoProvider;

        private Provider<StringRepo> provideStringRepoProvider;

        private Provider<MixpanelTweak> provideMixpanelTweakProvider;

        /**
         * Fills a today-page presenter in place: the base presenter fields, then its Google Fit
         * and food repositories. Returns the same instance that was passed in, so a caller can
         * inject and use it in one expression.
         */
        private ActivitiesPageTodayPresenter injectActivitiesPageTodayPresenter(ActivitiesPageTodayPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            // The presenter receives the WeakReference itself, so it shares that reference rather
            // than holding the context strongly.
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            // The setter is named for a tmp directory but is fed from the temp-dir provider; both
            // names refer to the same value here.
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            // Subclass fields come after all base fields. Keep this order when adding lines so the
            // base state is complete before the page-specific repositories arrive.
            ActivitiesPageTodayPresenter_MembersInjector.injectGoogleFitRepo(instance, provideGoogleFitRepoProvider.get());
            ActivitiesPageTodayPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            return instance;
        }

        /**
         * Fills a week-page presenter: the base presenter fields, then the workouts repository and
         * the activities interactor.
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
         * Fills a weeks-page presenter: the base fields, then Google Fit, the workouts repository
         * and the activities interactor. It is the only activities page that receives both the
         * Google Fit and the workouts repository.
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
         * The pages container presenter only gets the base presenter fields. A dependency it needs
         * beyond those has to be added here as well as in its own class.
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
         * Like the pages presenter, the full-screen presenter only gets the base fields.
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
         * Fills the main tabs presenter: the base fields, then the workouts interactor, the food
         * repository and the user program repository. This is the only presenter here given the
         * user program repository.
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
         * Fills the programs filter presenter: the base fields, then the workouts interactor and
         * the workouts repository, set through its Rtw-named setters.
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
         * Fills the workout change dialog presenter: the base fields, then the workouts interactor
         * and the workouts repository.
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
         * Fills the music player presenter: the base fields, then the workouts interactor, the
         * device music repository and the string repository. It is the only presenter here given
         * the string repository.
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
         * Fills the music select presenter: the base fields, then the workouts interactor and the
         * music repository. It does not get the string repository that the player presenter gets.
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
         * Fills the cardio player presenter: the base fields, then the workouts interactor, the
         * workouts repository and the analytics repository. This is the only presenter here given
         * the analytics repository, while every presenter gets the Mixpanel tweak through the base
         * fields.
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
         * Fills the lifetime video player presenter: the base fields, then only the workouts
         * interactor, through a setter named injectWorkoutsInteractor rather than
         * injectInteractor.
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
    }
}
