/*
 * Fills the fields of a PageLoginPresenter from seventeen providers stored once at construction.
 * On each injectMembers call, the nine BasePresenter fields are set first through
 * BasePresenter_MembersInjector. The eight fields of PageLoginPresenter itself follow, through the
 * static setters at the end. It has no provider for an OnBoardingInteractor or for
 * MixAnalyticsRepo, so every argument after billingInteractorProvider sits at a different position
 * than in the onboarding injector.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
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
 * Keeps only the final provider references, so a single instance can fill any number of
 * presenters, calling each provider again every time.
 */
public final class PageLoginPresenter_MembersInjector implements MembersInjector<PageLoginPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDir, dataDir and tmpDir share the type Provider<File>. Nothing but their position in the
   * argument list keeps them apart, so a swap goes unnoticed at compile time.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * Providers from here down feed fields declared on PageLoginPresenter; those above feed
   * BasePresenter.
   */
  private final Provider<AnalyticsRepo> analyticsRepoProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Does no work beyond storing references, so a provider that would fail is not noticed until
   * injectMembers calls it.
   */
  public PageLoginPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<AnalyticsRepo> analyticsRepoProvider,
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
    this.analyticsRepoProvider = analyticsRepoProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.rtwRepoProvider = rtwRepoProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.billingRepoProvider = billingRepoProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  /**
   * Forwards all seventeen arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<PageLoginPresenter> create(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<AnalyticsRepo> analyticsRepoProvider,
      Provider<FoodRepo> foodRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<BillingRepo> billingRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new PageLoginPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, analyticsRepoProvider, foodRepoProvider, workoutsRepoProvider, rtwRepoProvider, rtwInteractorProvider, billingRepoProvider, workoutsInteractorProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(PageLoginPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // First field of the presenter's own; from here the local static setters replace the
    // base-class helpers.
    injectAnalyticsRepo(instance, analyticsRepoProvider.get());
    injectFoodRepo(instance, foodRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectRtwRepo(instance, rtwRepoProvider.get());
    injectRtwInteractor(instance, rtwInteractorProvider.get());
    injectBillingRepo(instance, billingRepoProvider.get());
    injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  /**
   * Plain field assignment with no check, so null is stored as given and the field must remain
   * reachable from this package.
   */
  public static void injectAnalyticsRepo(PageLoginPresenter instance,
      AnalyticsRepo analyticsRepo) {
    instance.analyticsRepo = analyticsRepo;
  }

  public static void injectFoodRepo(PageLoginPresenter instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }

  public static void injectWorkoutsRepo(PageLoginPresenter instance, WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectRtwRepo(PageLoginPresenter instance, RTWRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }

  /**
   * Receives the RTWInteractor alongside rtwRepo two lines earlier in injectMembers; the two are
   * fetched from separate providers.
   */
  public static void injectRtwInteractor(PageLoginPresenter instance, RTWInteractor rtwInteractor) {
    instance.rtwInteractor = rtwInteractor;
  }

  public static void injectBillingRepo(PageLoginPresenter instance, BillingRepo billingRepo) {
    instance.billingRepo = billingRepo;
  }

  public static void injectWorkoutsInteractor(PageLoginPresenter instance,
      WorkoutsInteractor workoutsInteractor) {
    instance.workoutsInteractor = workoutsInteractor;
  }

  /**
   * Last assignment of injectMembers. Like the other setters it overwrites the current value, so a
   * repeated injection replaces the earlier profileInteractor.
   */
  public static void injectProfileInteractor(PageLoginPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
