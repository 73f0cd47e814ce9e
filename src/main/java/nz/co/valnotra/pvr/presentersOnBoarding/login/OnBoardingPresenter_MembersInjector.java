/*
 * Fills the fields of an OnBoardingPresenter from nineteen Provider objects that are handed in
 * once and kept for the life of this injector. Each call to injectMembers asks every provider for
 * a value and stores it on the presenter. The nine fields shared with BasePresenter are set first,
 * through the static helpers of BasePresenter_MembersInjector. The ten fields of
 * OnBoardingPresenter itself follow, through the static inject methods at the end. Those static
 * methods can also be called on their own to set a single field without touching any provider.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.login;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.OnBoardingInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractor;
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
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * The only state is the final provider references, so one injector can fill any number of
 * presenters. Each fill repeats every get() call instead of reusing values from an earlier fill.
 */
public final class OnBoardingPresenter_MembersInjector implements MembersInjector<OnBoardingPresenter> {
  /**
   * The first nine providers, through billingInteractorProvider, feed fields declared on
   * BasePresenter; the remaining ten feed fields declared on OnBoardingPresenter.
   */
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDir, dataDir and tmpDir all arrive as Provider<File>, so passing two of them in swapped
   * order still compiles. Their position in the constructor and in create is the only thing that
   * tells them apart.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * Feeds the presenter field named interactor, which holds the OnBoardingInteractor.
   */
  private final Provider<OnBoardingInteractor> interactorProvider;

  private final Provider<AnalyticsRepo> analyticsRepoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Only stores the references and calls no provider, so nothing is fetched until injectMembers
   * runs. Argument order must match the field order above, because several parameters differ only
   * in their type argument and the three File parameters not even in that.
   */
  public OnBoardingPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<OnBoardingInteractor> interactorProvider,
      Provider<AnalyticsRepo> analyticsRepoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<FoodRepo> foodRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<BillingRepo> billingRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsRepoProvider = analyticsRepoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.rtwRepoProvider = rtwRepoProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.billingRepoProvider = billingRepoProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order and returns the injector as
   * the MembersInjector interface type.
   */
  public static MembersInjector<OnBoardingPresenter> create(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<OnBoardingInteractor> interactorProvider,
      Provider<AnalyticsRepo> analyticsRepoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<FoodRepo> foodRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<BillingRepo> billingRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new OnBoardingPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, interactorProvider, analyticsRepoProvider, mixAnalyticsRepoProvider, foodRepoProvider, workoutsRepoProvider, rtwRepoProvider, rtwInteractorProvider, billingRepoProvider, workoutsInteractorProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(OnBoardingPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // From this line on, the fields belong to OnBoardingPresenter itself, so this class's own
    // static setters are used instead of the base-class helpers.
    injectInteractor(instance, interactorProvider.get());
    injectAnalyticsRepo(instance, analyticsRepoProvider.get());
    injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
    injectFoodRepo(instance, foodRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectRtwRepo(instance, rtwRepoProvider.get());
    injectRtwInteractor(instance, rtwInteractorProvider.get());
    injectBillingRepo(instance, billingRepoProvider.get());
    injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves interactor null. The
   * field must stay visible from this package for the assignment to compile.
   */
  public static void injectInteractor(OnBoardingPresenter instance,
      OnBoardingInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectAnalyticsRepo(OnBoardingPresenter instance,
      AnalyticsRepo analyticsRepo) {
    instance.analyticsRepo = analyticsRepo;
  }

  /**
   * mixAnalyticsRepo is a separate field from analyticsRepo, and this presenter receives both. The
   * sign-up page injector fills only analyticsRepo.
   */
  public static void injectMixAnalyticsRepo(OnBoardingPresenter instance,
      MixAnalyticsRepo mixAnalyticsRepo) {
    instance.mixAnalyticsRepo = mixAnalyticsRepo;
  }

  public static void injectFoodRepo(OnBoardingPresenter instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }

  public static void injectWorkoutsRepo(OnBoardingPresenter instance, WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectRtwRepo(OnBoardingPresenter instance, RTWRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }

  public static void injectRtwInteractor(OnBoardingPresenter instance,
      RTWInteractor rtwInteractor) {
    instance.rtwInteractor = rtwInteractor;
  }

  public static void injectBillingRepo(OnBoardingPresenter instance, BillingRepo billingRepo) {
    instance.billingRepo = billingRepo;
  }

  public static void injectWorkoutsInteractor(OnBoardingPresenter instance,
      WorkoutsInteractor workoutsInteractor) {
    instance.workoutsInteractor = workoutsInteractor;
  }

  /**
   * Runs last in injectMembers. Like every setter here it overwrites the field's current value, so
   * calling injectMembers a second time replaces every dependency.
   */
  public static void injectProfileInteractor(OnBoardingPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
