/*
 * Writes dependencies into an existing FoodMealEditorPresenter instead of constructing one. Ten
 * providers are kept from construction. injectMembers asks each of them for one value per call and
 * assigns nine fields through BasePresenter_MembersInjector before setting the food interactor
 * itself. Unlike the calendar chart, nosh editor and daily page injectors beside it, this one
 * supplies no FoodRepo, only a FoodInteractor.
 */
package nz.co.valnotra.pvr.presentersFood;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.FoodInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FoodMealEditorPresenter_MembersInjector implements MembersInjector<FoodMealEditorPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The presenter is given a WeakReference rather than the Context itself, so the Context may
   * already be gone when the presenter reads it.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * This and the next two fields share one type, so the constructor and create match them only by
   * position: cacheDir, then dataDir, then tmpDir.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<FoodInteractor> foodInteractorProvider;

  /**
   * Nothing is resolved here; providers are just held until injectMembers calls get() on them.
   */
  public FoodMealEditorPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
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
    this.foodInteractorProvider = foodInteractorProvider;
  }

  /**
   * Same ten parameters in the same order as the constructor, forwarded unchanged.
   */
  public static MembersInjector<FoodMealEditorPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<FoodInteractor> foodInteractorProvider) {
    return new FoodMealEditorPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, foodInteractorProvider);
  }

  @Override
  public void injectMembers(FoodMealEditorPresenter instance) {
    // Whether get() returns a new object or a shared one is decided by how each provider was
    // bound, not by this method. A throwing get() leaves the earlier fields set and the later ones
    // untouched.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // Runs after the inherited fields, so by the time foodInteractor is set all nine base fields
    // already hold their new values.
    injectFoodInteractor(instance, foodInteractorProvider.get());
  }

  public static void injectFoodInteractor(FoodMealEditorPresenter instance,
      FoodInteractor foodInteractor) {
    // Direct assignment from another class in the same package, which requires foodInteractor to
    // be non-private. A null argument is stored without a check.
    instance.foodInteractor = foodInteractor;
  }
}
