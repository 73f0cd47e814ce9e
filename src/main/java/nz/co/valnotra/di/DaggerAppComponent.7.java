package nz.co.valnotra.di;

import android.content.Context;
import dagger.internal.Provider;

import java.io.File;
import java.lang.ref.WeakReference;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.OnBoardingInteractor;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.AnalyticsRepo;
import nz.co.valnotra.m.repo.BillingRepo;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPagePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPagePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityLevelPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.FirstStepPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetToKnowPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoalsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MainFocusPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MotivatePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.YourselfPresenter;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Holds the component implementation as a private nested class, so callers reach the object graph
 * only through the AppComponent interface.
 */
public final class DaggerAppComponent {

    /**
     * Every provider field is read through get() inside the inject methods. None of them is
     * assigned in the code shown, so each must be set before any inject method runs, or the first
     * get() throws a NullPointerException.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<AnalyticsRepo> provideAnalyticsRepoProvider;
        /**
         * The application context is handed out wrapped in a WeakReference. A presenter that holds
         * it does not keep the context alive, so it must check for null whenever it dereferences
         * the reference.
         */
        private Provider<WeakReference<Context>> provideAppContextProvider;
        private Provider<BillingInteractor> provideBillingInteractorProvider;
        private Provider<BillingRepo> provideBillingRepoProvider;
        /**
         * Three providers share the type File: cache, data and temp directories. Their types
         * cannot tell them apart, so the field name is the only thing linking each one to its
         * matching injectCacheDir, injectDataDir or injectTmpDir call. Swapping two of them still
         * compiles and silently writes files to the wrong directory.
         */
        private Provider<File> provideCacheDirProvider;
        /**
         * All presenters take their Cicerone from this one provider. Whether they share one router
         * or each get a fresh one depends on the provider's scoping, not on this class.
         */
        private Provider<Cicerone<Router>> provideCiceroneActivityProvider;
        private Provider<File> provideDataDirProvider;
        private Provider<FoodRepo> provideFoodRepoProvider;
        private Provider<MixAnalyticsRepo> provideMixAnalyticsRepoProvider;
        private Provider<MixpanelTweak> provideMixpanelTweakProvider;
        private Provider<OnBoardingInteractor> provideOnBoardingInteractorProvider;
        private Provider<OnboardingRepo> provideOnBoardingProvider;
        private Provider<ProfileRepo> provideProfileRepoProvider;
        private Provider<RTWInteractor> provideRTWInteractorProvider;
        private Provider<RTWRepo> provideRTWRepoProvider;
        private Provider<StringRepo> provideStringRepoProvider;
        private Provider<File> provideTempDirProvider;
        private Provider<WorkoutsInteractor> provideWorkoutsInteractorProvider;
        private Provider<WorkoutsRepo> provideWorkoutsRepoProvider;

        /**
         * Fills the fields of a presenter the caller has already constructed, then returns that
         * same object, not a copy. The base-class fields are injected first, then the fields
         * declared on the subclass. This order only matters if a member injector reads a field
         * that another one set earlier.
         */
        private SignSubscriptionPagePresenter injectSignSubscriptionPagePresenter(SignSubscriptionPagePresenter instance) {
            // Each get() is called once per inject call. An unscoped provider therefore yields a
            // new ProfileRepo for every presenter, while a scoped one shares a single instance.
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            // StringRepo, AnalyticsRepo and MixAnalyticsRepo are injected only into this
            // presenter. Adding any of them to another presenter needs a matching line in that
            // presenter's inject method.
            SignSubscriptionPagePresenter_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());
            SignSubscriptionPagePresenter_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            // The OnBoardingInteractor goes into a field named interactor. Among the methods
            // shown, only this presenter receives it.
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
         * Gets the same nine base-class fields as every other presenter, plus the billing, food,
         * workouts and RTW dependencies used in the sign-up flow. It gets no string or analytics
         * repos.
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
            // SignUpOfferPresenter gets its subclass fields in a different order than
            // SignSubscriptionPagePresenter: billing comes first here. Each member-injector call
            // sets a separate field, so the order has no effect on the result.
            SignUpOfferPresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            SignUpOfferPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            SignUpOfferPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SignUpOfferPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            SignUpOfferPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            SignUpOfferPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            return instance;
        }

        /**
         * Gets the same extra set as SignUpOfferPresenter, only listed in a different order. Keep
         * the two in step if a shared dependency is added.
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
         * The presenters from this method onward inject only the BasePresenter fields. Any field
         * declared on one of these subclasses stays at its default value until something else sets
         * it.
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

        /**
         * Same base-only injection as FirstStepPresenter. If this presenter gains its own injected
         * field, this method must call the matching member injector.
         */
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

        /**
         * Base-only injection, the same as the other survey-step presenters.
         */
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

        /**
         * Base-only injection. The nine calls must stay in step with the fields BasePresenter
         * declares.
         */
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

        /**
         * Base-only injection, identical to the other survey-step methods.
         */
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

        /**
         * Base-only injection, identical to the other survey-step methods.
         */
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

        /**
         * Base-only injection, identical to the other survey-step methods.
         */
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

        /**
         * Base-only injection, identical to the other survey-step methods.
         */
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

        /**
         * Base-only injection, identical to the other survey-step methods.
         */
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

        /**
         * Base-only injection, identical to the other survey-step methods.
         */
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

        /**
         * Base-only injection. If a field is added to BasePresenter, every inject method in this
         * class needs one more BasePresenter_MembersInjector call, or that field stays unset in
         * the presenters missing it.
         */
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
    }
}
