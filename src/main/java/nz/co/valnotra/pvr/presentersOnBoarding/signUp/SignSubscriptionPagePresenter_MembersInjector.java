/*
 * Fills the dependency fields of a SignSubscriptionPagePresenter from nineteen javax.inject
 * providers kept by one injector object. The constructor or the static create factory captures the
 * providers without querying them, and injectMembers later takes one value from each. The first
 * nine values go through BasePresenter_MembersInjector into fields of the base presenter. The
 * remaining ten are assigned by this class's static inject methods straight into the presenter's
 * own fields, and these include a StringRepo and a MixAnalyticsRepo alongside the onboarding,
 * food, workouts, rtw and billing dependencies.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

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

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

@SuppressWarnings("KotlinInternal")
public final class SignSubscriptionPagePresenter_MembersInjector implements MembersInjector<SignSubscriptionPagePresenter> {
  /**
   * Only the provider is stored here; the ProfileRepo itself is fetched from it again on every
   * injectMembers call, so one injector can serve several presenters.
   */
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * A WeakReference keeps the presenter from holding its Context reachable, which means readers of
   * that field can find get() returning null after the Context is gone.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three Provider<File> fields cannot be told apart by type, so cacheDirProvider,
   * dataDirProvider and tmpDirProvider are matched purely by argument position in the constructor
   * and in create; exchanging two of them compiles and silently swaps directories.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * stringRepoProvider and mixAnalyticsRepoProvider feed fields that this presenter receives but
   * that the SignInTypePresenter injector does not set.
   */
  private final Provider<StringRepo> stringRepoProvider;

  private final Provider<AnalyticsRepo> analyticsRepoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  private final Provider<OnBoardingInteractor> interactorProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  /**
   * Keeps all nineteen providers as given; nothing is null-checked, so a missing provider only
   * fails with a NullPointerException at the matching get() in injectMembers.
   */
  public SignSubscriptionPagePresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider, Provider<StringRepo> stringRepoProvider,
      Provider<AnalyticsRepo> analyticsRepoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<OnBoardingInteractor> interactorProvider, Provider<FoodRepo> foodRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider, Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<BillingRepo> billingRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.stringRepoProvider = stringRepoProvider;
    this.analyticsRepoProvider = analyticsRepoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
    this.interactorProvider = interactorProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.rtwRepoProvider = rtwRepoProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.billingRepoProvider = billingRepoProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
  }

  /**
   * Passes its arguments straight to the constructor in identical order; any new dependency has to
   * be added at the same position in both parameter lists and in this call.
   */
  public static MembersInjector<SignSubscriptionPagePresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<StringRepo> stringRepoProvider, Provider<AnalyticsRepo> analyticsRepoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<OnBoardingInteractor> interactorProvider, Provider<FoodRepo> foodRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider, Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<BillingRepo> billingRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider) {
    return new SignSubscriptionPagePresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, stringRepoProvider, analyticsRepoProvider, mixAnalyticsRepoProvider, interactorProvider, foodRepoProvider, workoutsRepoProvider, rtwRepoProvider, rtwInteractorProvider, billingRepoProvider, workoutsInteractorProvider);
  }

  @Override
  public void injectMembers(SignSubscriptionPagePresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // stringRepo is the first field owned by this presenter; from here on each assignment goes
    // through a static method of this class rather than the base injector.
    injectStringRepo(instance, stringRepoProvider.get());
    injectAnalyticsRepo(instance, analyticsRepoProvider.get());
    injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectFoodRepo(instance, foodRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectRtwRepo(instance, rtwRepoProvider.get());
    injectRtwInteractor(instance, rtwInteractorProvider.get());
    injectBillingRepo(instance, billingRepoProvider.get());
    injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
  }

  /**
   * Every static inject method here is a single field assignment with no checks, so a null value
   * is stored as null; because it writes the field directly, that field has to be accessible from
   * this package, and the method can be used alone to set or replace one dependency.
   */
  public static void injectStringRepo(SignSubscriptionPagePresenter instance,
      StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }

  public static void injectAnalyticsRepo(SignSubscriptionPagePresenter instance,
      AnalyticsRepo analyticsRepo) {
    instance.analyticsRepo = analyticsRepo;
  }

  public static void injectMixAnalyticsRepo(SignSubscriptionPagePresenter instance,
      MixAnalyticsRepo mixAnalyticsRepo) {
    // mixAnalyticsRepo is filled separately from analyticsRepo, so the presenter ends up with both
    // analytics dependencies set in the same injectMembers pass.
    instance.mixAnalyticsRepo = mixAnalyticsRepo;
  }

  public static void injectInteractor(SignSubscriptionPagePresenter instance,
      OnBoardingInteractor interactor) {
    // The OnBoardingInteractor goes into the field called interactor, matching the
    // interactorProvider name rather than the type name.
    instance.interactor = interactor;
  }

  public static void injectFoodRepo(SignSubscriptionPagePresenter instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }

  public static void injectWorkoutsRepo(SignSubscriptionPagePresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectRtwRepo(SignSubscriptionPagePresenter instance, RTWRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }

  public static void injectRtwInteractor(SignSubscriptionPagePresenter instance,
      RTWInteractor rtwInteractor) {
    instance.rtwInteractor = rtwInteractor;
  }

  public static void injectBillingRepo(SignSubscriptionPagePresenter instance, BillingRepo billingRepo) {
    instance.billingRepo = billingRepo;
  }

  public static void injectWorkoutsInteractor(SignSubscriptionPagePresenter instance,
      WorkoutsInteractor workoutsInteractor) {
    // workoutsInteractor is the final assignment; unlike the sign-in type injector, this injector
    // sets no ProfileInteractor on the presenter.
    instance.workoutsInteractor = workoutsInteractor;
  }
}
