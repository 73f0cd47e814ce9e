/*
 * Fills the dependency fields of a FoodCalendarChartPresenter that already exists; it never builds
 * the presenter itself. The constructor and create only store twelve Provider objects, and nothing
 * is requested from them until injectMembers runs. injectMembers then calls get() on every
 * provider and writes the results into the instance. The nine fields handled by
 * BasePresenter_MembersInjector are set first, then the food repo, workouts repo and food
 * interactor through this class's own static setters. Calling injectMembers twice on the same
 * presenter overwrites all twelve fields with whatever the providers return the second time.
 */
package nz.co.valnotra.pvr.presentersFood;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.FoodInteractor;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FoodCalendarChartPresenter_MembersInjector implements MembersInjector<FoodCalendarChartPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The presenter receives a WeakReference, so holding it does not by itself keep the Context
   * reachable, and its get() can return null once the Context has been collected.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDir, dataDir and tmpDir all have the type Provider<File>, so only argument position tells
   * them apart. Swapping two of them in a call to create or the constructor still compiles but
   * hands the presenter the wrong directory.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<FoodInteractor> foodInteractorProvider;

  /**
   * Only stores the providers and calls no get(), so a binding that would fail is not reached
   * until injectMembers.
   */
  public FoodCalendarChartPresenter_MembersInjector(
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
      Provider<FoodInteractor> foodInteractorProvider) {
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
    this.foodInteractorProvider = foodInteractorProvider;
  }

  /**
   * Static factory with the same twelve parameters in the same order; it does nothing beyond
   * calling the constructor.
   */
  public static MembersInjector<FoodCalendarChartPresenter> create(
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
      Provider<FoodInteractor> foodInteractorProvider) {
    return new FoodCalendarChartPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, foodRepoProvider, workoutsRepoProvider, foodInteractorProvider);
  }

  @Override
  public void injectMembers(FoodCalendarChartPresenter instance) {
    // Inherited fields are written first. If any get() throws, the fields assigned before it keep
    // their new values and the later ones keep their previous values, because nothing here rolls
    // back.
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
    injectFoodInteractor(instance, foodInteractorProvider.get());
  }

  public static void injectFoodRepo(FoodCalendarChartPresenter instance, FoodRepo foodRepo) {
    // A plain field write, so foodRepo in the presenter cannot be private. A null foodRepo is
    // stored as it is, and a null instance throws NullPointerException.
    instance.foodRepo = foodRepo;
  }

  public static void injectWorkoutsRepo(FoodCalendarChartPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectFoodInteractor(FoodCalendarChartPresenter instance,
      FoodInteractor foodInteractor) {
    instance.foodInteractor = foodInteractor;
  }
}
