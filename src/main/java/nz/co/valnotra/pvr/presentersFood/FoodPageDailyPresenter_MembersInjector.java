/*
 * Populates the fields of an existing FoodPageDailyPresenter from eleven stored providers.
 * Construction only saves the providers. Each injectMembers call then fetches one value from every
 * provider and writes it into the presenter: base presenter fields first through
 * BasePresenter_MembersInjector, then foodRepo and foodInteractor via the setters below. It
 * receives the same set of dependencies as the nosh editor injector beside it, so the two bodies
 * match except for the presenter type.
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
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FoodPageDailyPresenter_MembersInjector implements MembersInjector<FoodPageDailyPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The presenter gets the Context wrapped in a WeakReference, which does not keep it alive. Code
   * using it has to expect get() to return null after collection.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * Three providers of the same File type follow one another. Their order in the constructor and
   * create is the only thing that decides which directory becomes cacheDir, dataDir or tmpDir.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<FoodInteractor> foodInteractorProvider;

  /**
   * Keeps references to the providers only. No dependency is created or checked until
   * injectMembers runs.
   */
  public FoodPageDailyPresenter_MembersInjector(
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
    this.foodInteractorProvider = foodInteractorProvider;
  }

  /**
   * Forwards its eleven arguments unchanged to the constructor, which keeps the same parameter
   * order.
   */
  public static MembersInjector<FoodPageDailyPresenter> create(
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
      Provider<FoodInteractor> foodInteractorProvider) {
    return new FoodPageDailyPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, foodRepoProvider, foodInteractorProvider);
  }

  @Override
  public void injectMembers(FoodPageDailyPresenter instance) {
    // Fields are assigned one by one with no rollback. A get() that throws leaves the presenter
    // partly updated: earlier fields have new values and later ones keep their old ones.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // The presenter's own fields come after all nine inherited ones.
    injectFoodRepo(instance, foodRepoProvider.get());
    injectFoodInteractor(instance, foodInteractorProvider.get());
  }

  public static void injectFoodRepo(FoodPageDailyPresenter instance, FoodRepo foodRepo) {
    // Assigned straight into the presenter, so foodRepo cannot be private in that class. Null is
    // stored like any other value.
    instance.foodRepo = foodRepo;
  }

  public static void injectFoodInteractor(FoodPageDailyPresenter instance,
      FoodInteractor foodInteractor) {
    // No validation: a null foodInteractor is written as it is, and a null instance makes the
    // assignment throw NullPointerException.
    instance.foodInteractor = foodInteractor;
  }
}
