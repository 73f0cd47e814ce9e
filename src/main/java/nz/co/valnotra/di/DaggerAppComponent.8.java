package nz.co.valnotra.di;

import android.content.Context;
import dagger.internal.Provider;

import java.io.File;
import java.lang.ref.WeakReference;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AgeGroupPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetsResultsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoodHandsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.NearlyTherePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestFirstPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WellbeingPresenter;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Holds the Dagger-generated graph, which hands the same shared dependencies to every onboarding
 * survey presenter.
 */
public final class DaggerAppComponent {
  /**
   * Only this class implements AppComponent. Each inject method below does field injection on an
   * instance it did not create, so callers must pass a presenter that is already built.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are read on every inject call. They must be set before the first
     * injection, or the get calls below throw a NullPointerException.
     */
    private Provider<File> provideTempDirProvider;

    private Provider<File> provideCacheDirProvider;

    private Provider<File> provideDataDirProvider;

    private Provider<Cicerone<Router>> provideCiceroneActivityProvider;

    /**
     * The app context is exposed only as a WeakReference. A presenter holding it cannot keep the
     * Context alive, but the presenter must handle get returning null once the referent is
     * collected.
     */
    private Provider<WeakReference<Context>> provideAppContextProvider;

    private Provider<MixpanelTweak> provideMixpanelTweakProvider;

    private Provider<ProfileRepo> provideProfileRepoProvider;

    private Provider<OnboardingRepo> provideOnBoardingProvider;

    private Provider<BillingInteractor> provideBillingInteractorProvider;

    /**
     * Every inject method in this class runs the same nine BasePresenter injections in the same
     * order. A new dependency on BasePresenter has to be added to each of them, or some presenters
     * will be left with an unset field.
     */
    private PhysicalAbilityPresenter injectPhysicalAbilityPresenter(
        PhysicalAbilityPresenter instance) {
      // Each dependency is fetched with a fresh provider get call. Whether two presenters get the
      // same object depends on the provider's scoping, not on this method.
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      // The presenter receives the weak wrapper, not the Context itself, so it has to unwrap the
      // reference each time it needs the Context.
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      // The Cicerone instance wraps a Router. Any screen changes the presenter makes go through
      // whatever Router this provider returns.
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      // Three separate File providers are used here: cache, data and temp. Each is passed to its
      // own setter, so swapping any two lines with the same type would still compile but store
      // files in the wrong directory.
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      // The temp directory goes in through injectTmpDir, even though its provider field is named
      // provideTempDirProvider.
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      // The billing interactor is injected last. The order only matters if a member injector reads
      // another injected field, and the calls shown here only pass values in.
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      // The same object that was passed in is returned, not a copy.
      return instance;
    }

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to GenderIdentityPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to
     * SexAssignedAtBirthPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to AgeGroupPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to HealthConditionPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to PregnantPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to GoodHandsPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to GetsResultsPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to AverageSleepPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to RelaxPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to AverageDayPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to ExercisePresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to WellbeingPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to NearlyTherePresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to QuestFirstPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to QuestSecondPresenter.
     */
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

    /**
     * Same nine injections as injectPhysicalAbilityPresenter, applied to QuestThirdPresenter.
     */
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
     * Same nine injections as injectPhysicalAbilityPresenter, applied to QuestPresenter. That is
     * the seventeenth survey presenter, so one new BasePresenter dependency means seventeen edits.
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
  }
}
