package nz.co.valnotra.di;

import android.content.Context;
import dagger.internal.Provider;

import java.io.File;
import java.lang.ref.WeakReference;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.AnalyticsRepo;
import nz.co.valnotra.m.repo.GoogleFitRepo;
import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.FirstStepSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetToKnowSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetsResultsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoalsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoodHandsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.NearlyThereSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.QuestVerSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.WellbeingSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.YourselfSecondPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePagePresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePagePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPagePresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPagePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesPresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Holds the component implementation that fills injected fields on the onboarding and workout
 * presenters. Every presenter gets the BasePresenter fields first; each workout presenter then
 * gets its own extra fields.
 */
public final class DaggerAppComponent {

    // Injects dependencies into the onboarding and workout presenters.
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Fills a presenter that was built elsewhere and returns that same object, so the caller
         * can use the result directly. The nine BasePresenter fields go first, then the fields
         * declared on SelectTrainerScreenPresenter. This is superclass-first order, so base state
         * is already set when the subclass fields are assigned. Each get() is called again for
         * every injection, so whether two presenters share an object depends on how each provider
         * is scoped, not on this method.
         */
        private SelectTrainerScreenPresenter injectSelectTrainerScreenPresenter(
                SelectTrainerScreenPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            // The context arrives wrapped in a WeakReference, so a presenter does not keep the
            // context reachable on its own. Code reading it through the presenter must allow for
            // get() returning null once the context has been collected.
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            // The presenter receives the whole Cicerone holder rather than only its Router.
            // Navigation therefore goes through whichever Router and navigator holder that
            // Cicerone owns.
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            // The cache, data and temp directories come from three separate providers. Keep them
            // in their own slots; swapping two of these File arguments still compiles but sends
            // files to the wrong place.
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            // SelectTrainerScreenPresenter takes the workouts repo before the interactor, while
            // the other workout presenters take the interactor first. Each call sets a different
            // field, so this order has no effect on the result.
            SelectTrainerScreenPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SelectTrainerScreenPresenter_MembersInjector.injectInteractor(instance, provideWorkoutsInteractorProvider.get());
            return instance;
        }

        /**
         * Same base injection as the other presenters, followed by the workouts interactor and
         * repo declared on WorkoutsProgrammesPresenter.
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

        /**
         * Same base injection, then the interactor and workouts repo declared on
         * WorkoutPagePresenter.
         */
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

        /**
         * Same base injection, then the interactor and workouts repo declared on
         * WorkoutExercisePagePresenter.
         */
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
         * The player presenter is the only one here that also gets the string, Google Fit,
         * analytics and Mixpanel analytics repos. Its four extra calls come after the workouts
         * interactor and repo, and all of them run only after the nine base fields are set. If the
         * player gains another dependency, add its injector call here; the other workout
         * presenters do not share this list.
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
         * Each onboarding survey presenter gets only the nine BasePresenter fields. If one of
         * these presenters declares its own injected field, it needs its own injector call here,
         * as the workout presenters have; otherwise that field stays unset.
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

        /**
         * Base fields only. The body is identical to the other survey presenters, so a change to
         * the base list must be repeated in every inject method in this class.
         */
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

        /**
         * Base fields only, in the same nine-step order as every other presenter here.
         */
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

        /**
         * Base fields only, in the same nine-step order as every other presenter here.
         */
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

        /**
         * Base fields only, in the same nine-step order as every other presenter here.
         */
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

        /**
         * Base fields only, in the same nine-step order as every other presenter here.
         */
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

        /**
         * Base fields only, in the same nine-step order as every other presenter here.
         */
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

        /**
         * Base fields only, in the same nine-step order as every other presenter here.
         */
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

        /**
         * Base fields only, in the same nine-step order as every other presenter here.
         */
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
         * Providers read by every inject method. Each call to one of those methods makes one get()
         * call per injected field on these providers. For example, one WorkoutPlayerPresenter
         * injection makes 15 get() calls: 9 base and 6 of its own. Every field here must hold a
         * provider before any inject method runs; a null field fails on the first get().
         */
        private Provider<File> provideCacheDirProvider;
        private Provider<File> provideDataDirProvider;
        private Provider<File> provideTempDirProvider;
        /**
         * Supplies the weak context wrapper that every presenter receives through
         * injectWeakContext.
         */
        private Provider<WeakReference<Context>> provideAppContextProvider;
        /**
         * Supplies the Cicerone holder used for navigation by every presenter here.
         */
        private Provider<Cicerone<Router>> provideCiceroneActivityProvider;
        private Provider<OnboardingRepo> provideOnBoardingProvider;
        private Provider<MixpanelTweak> provideMixpanelTweakProvider;
        private Provider<BillingInteractor> provideBillingInteractorProvider;
        /**
         * Used only by WorkoutPlayerPresenter.
         */
        private Provider<StringRepo> provideStringRepoProvider;
        /**
         * Used only by WorkoutPlayerPresenter.
         */
        private Provider<AnalyticsRepo> provideAnalyticsRepoProvider;
        /**
         * Used only by WorkoutPlayerPresenter.
         */
        private Provider<GoogleFitRepo> provideGoogleFitRepoProvider;
        /**
         * Used only by WorkoutPlayerPresenter. It is a separate type and provider from
         * MixpanelTweak, which every presenter receives.
         */
        private Provider<MixAnalyticsRepo> provideMixAnalyticsRepoProvider;
        private Provider<ProfileRepo> provideProfileRepoProvider;
        /**
         * Shared by all five workout presenters and none of the onboarding ones.
         */
        private Provider<WorkoutsInteractor> provideWorkoutsInteractorProvider;
        /**
         * Shared by all five workout presenters and none of the onboarding ones.
         */
        private Provider<WorkoutsRepo> provideWorkoutsRepoProvider;
    }
}
