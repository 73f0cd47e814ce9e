/*
 * Fills the dependency fields of a SurveyPagePresenter that already exists, for the case where
 * Dagger sets fields on an object it did not construct. The constructor, or the static create
 * factory, stores fifteen javax.inject Provider handles without calling them. injectMembers then
 * calls get() on each provider once. It passes the first nine values to
 * BasePresenter_MembersInjector for the fields the presenter inherits, and the last six to this
 * class's own static setters. One injector instance can fill any number of presenters, and each
 * presenter gets whatever its providers return at the moment of that call.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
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
 * These suppressions only silence compile-time generic warnings; they have no effect on how
 * injection behaves at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyPagePresenter_MembersInjector implements MembersInjector<SurveyPagePresenter> {
  // The first nine providers, from here through billingInteractorProvider, feed fields declared on
  // the base presenter; the remaining six feed fields declared on SurveyPagePresenter itself.
  private final Provider<ProfileRepo> profileRepoProvider;

  // The context arrives already wrapped in a WeakReference, so holding it does not keep the
  // Context reachable; whoever reads it later must allow for get() on the reference returning
  // null.
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  // cacheDirProvider, dataDirProvider and tmpDirProvider share the type Provider<File>, so only
  // their argument position tells them apart; swapping two of them in the constructor or in create
  // still compiles but hands the presenter the wrong directories.
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  // Only stores the providers, with no get() call and no null check, so dependencies are resolved
  // later, at each injectMembers call, and not when the injector is built.
  public SurveyPagePresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<FoodRepo> foodRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<BillingRepo> billingRepoProvider,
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
    this.foodRepoProvider = foodRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.rtwRepoProvider = rtwRepoProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.billingRepoProvider = billingRepoProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
  }

  // Static factory that forwards its arguments unchanged, in the same order, to the constructor;
  // callers must keep that order because several parameters share a type.
  public static MembersInjector<SurveyPagePresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<FoodRepo> foodRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<BillingRepo> billingRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider) {
    return new SurveyPagePresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, foodRepoProvider, workoutsRepoProvider, rtwRepoProvider, rtwInteractorProvider, billingRepoProvider, workoutsInteractorProvider);
  }

  // Sets the inherited base-presenter fields first and the SurveyPagePresenter fields after, which
  // matches Dagger's rule that supertype members are injected before subtype members. Each
  // provider's get() runs exactly once per call, so a provider that is not scoped yields a fresh
  // object for every presenter injected.
  @Override
  public void injectMembers(SurveyPagePresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectFoodRepo(instance, foodRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectRtwRepo(instance, rtwRepoProvider.get());
    injectRtwInteractor(instance, rtwInteractorProvider.get());
    injectBillingRepo(instance, billingRepoProvider.get());
    injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
  }

  // Each static setter writes straight into a field of the presenter from another class, so that
  // field must not be private; the value is stored as given, including null.
  public static void injectFoodRepo(SurveyPagePresenter instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }

  public static void injectWorkoutsRepo(SurveyPagePresenter instance, WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectRtwRepo(SurveyPagePresenter instance, RTWRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }

  public static void injectRtwInteractor(SurveyPagePresenter instance,
      RTWInteractor rtwInteractor) {
    instance.rtwInteractor = rtwInteractor;
  }

  public static void injectBillingRepo(SurveyPagePresenter instance, BillingRepo billingRepo) {
    instance.billingRepo = billingRepo;
  }

  public static void injectWorkoutsInteractor(SurveyPagePresenter instance,
      WorkoutsInteractor workoutsInteractor) {
    // Last of the six subclass setters; injectMembers calls them in the same order as their
    // providers are declared.
    instance.workoutsInteractor = workoutsInteractor;
  }
}
