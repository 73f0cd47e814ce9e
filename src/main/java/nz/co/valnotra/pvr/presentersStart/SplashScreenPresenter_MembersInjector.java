/*
 * Fills the injectable fields of a SplashScreenPresenter from twenty providers that are kept from
 * construction onward. Nine of the values go to the shared BasePresenter_MembersInjector setters.
 * The other eleven are written straight into the presenter's own fields by this class's static
 * setters. Nothing is fetched until injectMembers runs, and then get() is called once per provider
 * per presenter. The calls run in a fixed order, base fields first and the mixpanel analytics repo
 * last.
 */
package nz.co.valnotra.pvr.presentersStart;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.CommunityInteractor;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.network.strongHer.StrongHerApi;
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

public final class SplashScreenPresenter_MembersInjector implements MembersInjector<SplashScreenPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * A WeakReference lets the Context be reclaimed even while the presenter holds this field, so
   * presenter code cannot assume the referent is still there.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * Cache, data and tmp directories are all Provider<File>, so argument position is the only thing
   * that keeps them apart in the constructor and create.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * Both workoutRepoProvider and workoutsRepoProvider are Provider<WorkoutsRepo> and feed two
   * separate presenter fields, workoutRepo and workoutsRepo. Whether the two fields end up holding
   * the same object depends on how those providers are bound, not on this class.
   */
  private final Provider<WorkoutsRepo> workoutRepoProvider;

  private final Provider<StringRepo> stringRepoProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  /**
   * StrongHerApi is the only own dependency whose type comes from the network package rather than
   * the interactors or repo packages.
   */
  private final Provider<StrongHerApi> strongHerApiProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  /**
   * Stores all twenty providers unchecked. Because two WorkoutsRepo providers and three File
   * providers share a type, passing them in the wrong order still compiles and only shows up as
   * wrong values after injection.
   */
  public SplashScreenPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutRepoProvider, Provider<StringRepo> stringRepoProvider,
      Provider<CommunityInteractor> communityInteractorProvider,
      Provider<FoodRepo> foodRepoProvider, Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<RTWRepo> rtwRepoProvider, Provider<RTWInteractor> rtwInteractorProvider,
      Provider<BillingRepo> billingRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<StrongHerApi> strongHerApiProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.workoutRepoProvider = workoutRepoProvider;
    this.stringRepoProvider = stringRepoProvider;
    this.communityInteractorProvider = communityInteractorProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.rtwRepoProvider = rtwRepoProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.billingRepoProvider = billingRepoProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
    this.strongHerApiProvider = strongHerApiProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
  }

  /**
   * Static factory whose twenty parameters must stay in the same order as the constructor's. The
   * return line passes them through positionally, so a mismatch between the two lists only shows
   * where types differ.
   */
  public static MembersInjector<SplashScreenPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutRepoProvider, Provider<StringRepo> stringRepoProvider,
      Provider<CommunityInteractor> communityInteractorProvider,
      Provider<FoodRepo> foodRepoProvider, Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<RTWRepo> rtwRepoProvider, Provider<RTWInteractor> rtwInteractorProvider,
      Provider<BillingRepo> billingRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<StrongHerApi> strongHerApiProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider) {
    return new SplashScreenPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, workoutRepoProvider, stringRepoProvider, communityInteractorProvider, foodRepoProvider, workoutsRepoProvider, rtwRepoProvider, rtwInteractorProvider, billingRepoProvider, workoutsInteractorProvider, strongHerApiProvider, mixAnalyticsRepoProvider);
  }

  @Override
  public void injectMembers(SplashScreenPresenter instance) {
    // Supertype fields are injected first, then the eleven subclass fields in the order listed
    // below. If any provider's get() throws, injection stops there, and every field after it keeps
    // its default value.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // workoutRepo is filled here and workoutsRepo four lines later, each from its own provider. An
    // edit that drops one of these calls leaves that field null even though a WorkoutsRepo was
    // injected into the other.
    injectWorkoutRepo(instance, workoutRepoProvider.get());
    injectStringRepo(instance, stringRepoProvider.get());
    injectCommunityInteractor(instance, communityInteractorProvider.get());
    injectFoodRepo(instance, foodRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectRtwRepo(instance, rtwRepoProvider.get());
    injectRtwInteractor(instance, rtwInteractorProvider.get());
    // Injects BillingRepo separately from the BillingInteractor already set through the base
    // setters, so the presenter ends up with both billing objects.
    injectBillingRepo(instance, billingRepoProvider.get());
    injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
    injectStrongHerApi(instance, strongHerApiProvider.get());
    // Last call in the sequence; mixAnalyticsRepo is only set once all nineteen earlier get()
    // calls have returned.
    injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
  }

  /**
   * Each static setter assigns a presenter field directly, so those fields must remain accessible
   * from this package. Any of these setters can also be called alone to set one field without
   * building an injector.
   */
  public static void injectWorkoutRepo(SplashScreenPresenter instance, WorkoutsRepo workoutRepo) {
    instance.workoutRepo = workoutRepo;
  }

  public static void injectStringRepo(SplashScreenPresenter instance, StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }

  public static void injectCommunityInteractor(SplashScreenPresenter instance,
      CommunityInteractor communityInteractor) {
    instance.communityInteractor = communityInteractor;
  }

  public static void injectFoodRepo(SplashScreenPresenter instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }

  /**
   * Writes workoutsRepo, a different field from the workoutRepo written by injectWorkoutRepo, even
   * though both take a WorkoutsRepo.
   */
  public static void injectWorkoutsRepo(SplashScreenPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectRtwRepo(SplashScreenPresenter instance, RTWRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }

  public static void injectRtwInteractor(SplashScreenPresenter instance,
      RTWInteractor rtwInteractor) {
    instance.rtwInteractor = rtwInteractor;
  }

  public static void injectBillingRepo(SplashScreenPresenter instance, BillingRepo billingRepo) {
    instance.billingRepo = billingRepo;
  }

  public static void injectWorkoutsInteractor(SplashScreenPresenter instance,
      WorkoutsInteractor workoutsInteractor) {
    instance.workoutsInteractor = workoutsInteractor;
  }

  /**
   * Stores the value as given, including null, with no wrapping or validation.
   */
  public static void injectStrongHerApi(SplashScreenPresenter instance, StrongHerApi strongHerApi) {
    instance.strongHerApi = strongHerApi;
  }

  public static void injectMixAnalyticsRepo(SplashScreenPresenter instance,
      MixAnalyticsRepo mixAnalyticsRepo) {
    instance.mixAnalyticsRepo = mixAnalyticsRepo;
  }
}
