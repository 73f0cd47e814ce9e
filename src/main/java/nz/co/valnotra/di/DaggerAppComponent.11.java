package nz.co.valnotra.di;

import android.content.Context;
import dagger.internal.Provider;

import java.io.File;
import java.lang.ref.WeakReference;
import nz.co.valnotra.m.interactors.ActivitiesInteractor;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.CameraInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractor;
import nz.co.valnotra.m.repo.GoogleFitRepo;
import nz.co.valnotra.m.repo.HistoryRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudePresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileMainPagePresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileMainPagePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalGoalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfilePersonalDetailsPresenter;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class DaggerAppComponent {

    /*
     * Injects dependencies into presenters by copying provider values onto
     * each presenter's members.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * These provider fields are not assigned anywhere in this class. Every inject method calls
         * get() on them, so each one must be set before any presenter is injected, or the first
         * get() throws a NullPointerException.
         */
        private Provider<WeakReference<Context>> provideAppContextProvider;

        private Provider<Cicerone<Router>> provideCiceroneActivityProvider;

        private Provider<ProfileRepo> provideProfileRepoProvider;

        private Provider<OnboardingRepo> provideOnBoardingProvider;

        private Provider<File> provideCacheDirProvider;

        private Provider<File> provideDataDirProvider;

        private Provider<File> provideTempDirProvider;

        private Provider<MixpanelTweak> provideMixpanelTweakProvider;

        private Provider<BillingInteractor> provideBillingInteractorProvider;

        private Provider<ProfileInteractor> provideProfileIneractorProvider;

        private Provider<CameraInteractor> provideCameraInteractorProvider;

        private Provider<ActivitiesInteractor> provideActivitiesInteractorProvider;

        private Provider<WorkoutsRepo> provideWorkoutsRepoProvider;

        private Provider<StringRepo> provideStringRepoProvider;

        private Provider<GoogleFitRepo> provideGoogleFitRepoProvider;

        private Provider<HistoryRepo> provideHistoryRepoProvider;

        /**
         * Fills an ActivitiesPageTotalPresenter in place and returns the same object, so a caller
         * can construct and inject in one expression. The nine BasePresenter members come first
         * and the page-specific ones after. Each provider is read with get() at injection time, so
         * whether two presenters share one instance depends on how that provider was built, not on
         * this method.
         */
        private ActivitiesPageTotalPresenter injectActivitiesPageTotalPresenter(ActivitiesPageTotalPresenter instance) {
            // Every inject method repeats these nine BasePresenter calls in the same order. A
            // member added to BasePresenter_MembersInjector must be added to every method here, or
            // presenters of that type keep the field unset while the others get it.
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            // The context arrives wrapped in a WeakReference, so a presenter holding it does not
            // keep the Context reachable on its own. Code reading this field has to handle get()
            // returning null once the Context has been collected.
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            // All presenters draw the Cicerone from the same provider field. Navigation only
            // reaches a shared router when that provider hands back the same Cicerone each time.
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            // Cache, data and temp dirs are three separate File providers of the same type. They
            // are told apart only by which provider field feeds which injector call, so swapping
            // two of these lines would compile and still mix up the directories.
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            // Page-specific members are injected after the base ones. Nothing in this class reads
            // a field during injection, so the order between the two groups is only a convention
            // kept across every method.
            ActivitiesPageTotalPresenter_MembersInjector.injectWorkoutsRepo(instance,
                    provideWorkoutsRepoProvider.get());
            ActivitiesPageTotalPresenter_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
            ActivitiesPageTotalPresenter_MembersInjector.injectGoogleFitRepo(instance,
                    provideGoogleFitRepoProvider.get());
            return instance;
        }

        /**
         * Gets the base members plus WorkoutsRepo, HistoryRepo and ActivitiesInteractor. The
         * ActivitiesInteractor goes in through a member injector method named injectInteractor,
         * not after its type.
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
            // The same ActivitiesInteractor provider also feeds ProfileMainPagePresenter through
            // injectActivityInteractor. Any change to how that provider scopes its result affects
            // both presenters.
            ActivitiesPageWeekAddWorkoutPresenter_MembersInjector.injectInteractor(instance,
                    provideActivitiesInteractorProvider.get());
            return instance;
        }

        /**
         * ProfileMainPagePresenter gets the widest set of extras here: HistoryRepo, WorkoutsRepo,
         * ProfileInteractor and ActivitiesInteractor.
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
            // The field provideProfileIneractorProvider is spelled as declared. It feeds
            // ProfileMainPage, ProfilePageToday, ProfileGratitude and ProfilePageJournal, so
            // renaming it means touching all four methods.
            ProfileMainPagePresenter_MembersInjector.injectProfileInteractor(instance,
                    provideProfileIneractorProvider.get());
            ProfileMainPagePresenter_MembersInjector.injectActivityInteractor(instance,
                    provideActivitiesInteractorProvider.get());
            return instance;
        }

        /**
         * ProfilePersonalDetailsPresenter, ProfilePagePersonalPresenter,
         * ProfilePagePersonalChartPresenter and ProfilePagePersonalGoalPresenter get only the nine
         * base members. No page-specific injector is called for them here.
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
         * Gets WorkoutsRepo and CameraInteractor on top of the base members, the same extras as
         * ProfilePagePhotoPresenter. The two are injected through separate member injector
         * classes, so each must be kept in step on its own.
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
         * Photo page presenter: base members followed by WorkoutsRepo and CameraInteractor.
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
         * Gets the GoogleFitRepo and then the WorkoutsRepo. ActivitiesPageTotalPresenter is the
         * only other presenter here that receives GoogleFitRepo.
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
         * Today page presenter: base members followed by WorkoutsRepo and ProfileInteractor.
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
         * Gratitude presenter: base members followed by ProfileInteractor only.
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
         * Journal presenter: base members followed by HistoryRepo and ProfileInteractor.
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
    }
}
