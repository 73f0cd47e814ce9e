/*
 * Fills the dependency fields of a SignInTypePresenter from eighteen javax.inject providers held
 * by one reusable injector object. The providers are captured at construction, either directly or
 * through the static create factory, and none of them is queried until injectMembers runs. That
 * method pulls one value from each provider and writes it into the presenter. Nine values go
 * through BasePresenter_MembersInjector for fields declared on the base presenter, and the other
 * nine go through this class's own static inject methods, which assign the presenter's fields
 * directly.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp;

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
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * The suppression only silences an IDE inspection of that name and has no effect on how or when
 * injection happens.
 */
@SuppressWarnings("KotlinInternal")
public final class SignInTypePresenter_MembersInjector implements MembersInjector<SignInTypePresenter> {
  /**
   * Each field holds a provider rather than a value, so the same injector can fill many
   * presenters, and each injectMembers call asks every provider again for what it supplies at that
   * moment.
   */
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The presenter receives a WeakReference, not the Context itself, so whatever reads it must
   * allow for get() returning null once the Context has been collected.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDirProvider, dataDirProvider and tmpDirProvider share the type Provider<File>, so only
   * their position in the constructor and create argument lists tells them apart; swapping two of
   * those arguments still compiles but hands the presenter the wrong directory.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<AnalyticsRepo> analyticsRepoProvider;

  /**
   * interactorProvider supplies the OnBoardingInteractor stored in the presenter field named
   * interactor, which is separate from the rtw, billing, workouts and profile interactors.
   */
  private final Provider<OnBoardingInteractor> interactorProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Stores the providers without calling them and without null checks; a null provider is only
   * noticed as a NullPointerException when injectMembers calls get() on it.
   */
  public SignInTypePresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<AnalyticsRepo> analyticsRepoProvider,
      Provider<OnBoardingInteractor> interactorProvider, Provider<FoodRepo> foodRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider, Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<BillingRepo> billingRepoProvider,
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
    this.analyticsRepoProvider = analyticsRepoProvider;
    this.interactorProvider = interactorProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.rtwRepoProvider = rtwRepoProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.billingRepoProvider = billingRepoProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  /**
   * Forwards its eighteen arguments unchanged to the constructor in the same order, so a new
   * dependency must be added at the same position in both parameter lists and in this call.
   */
  public static MembersInjector<SignInTypePresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<AnalyticsRepo> analyticsRepoProvider,
      Provider<OnBoardingInteractor> interactorProvider, Provider<FoodRepo> foodRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider, Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<BillingRepo> billingRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new SignInTypePresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, analyticsRepoProvider, interactorProvider, foodRepoProvider, workoutsRepoProvider, rtwRepoProvider, rtwInteractorProvider, billingRepoProvider, workoutsInteractorProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(SignInTypePresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // From here on the values go into fields declared on SignInTypePresenter itself, through the
    // static methods of this class.
    injectAnalyticsRepo(instance, analyticsRepoProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectFoodRepo(instance, foodRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectRtwRepo(instance, rtwRepoProvider.get());
    injectRtwInteractor(instance, rtwInteractorProvider.get());
    injectBillingRepo(instance, billingRepoProvider.get());
    injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  /**
   * Each static inject method writes one field with a plain assignment, so the target field must
   * be visible from this package and a null argument is stored as null; these methods can also be
   * called on their own to set a single field without running injectMembers.
   */
  public static void injectAnalyticsRepo(SignInTypePresenter instance,
      AnalyticsRepo analyticsRepo) {
    instance.analyticsRepo = analyticsRepo;
  }

  public static void injectInteractor(SignInTypePresenter instance, OnBoardingInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectFoodRepo(SignInTypePresenter instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }

  public static void injectWorkoutsRepo(SignInTypePresenter instance, WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectRtwRepo(SignInTypePresenter instance, RTWRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }

  public static void injectRtwInteractor(SignInTypePresenter instance, RTWInteractor rtwInteractor) {
    instance.rtwInteractor = rtwInteractor;
  }

  public static void injectBillingRepo(SignInTypePresenter instance, BillingRepo billingRepo) {
    instance.billingRepo = billingRepo;
  }

  public static void injectWorkoutsInteractor(SignInTypePresenter instance,
      WorkoutsInteractor workoutsInteractor) {
    instance.workoutsInteractor = workoutsInteractor;
  }

  public static void injectProfileInteractor(SignInTypePresenter instance,
      ProfileInteractor profileInteractor) {
    // profileInteractor is the last field set, so by the time it is assigned every other injected
    // field of the presenter already holds its value.
    instance.profileInteractor = profileInteractor;
  }
}
