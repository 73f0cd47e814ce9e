/*
 * Supplies the dependencies of an already created FoodNoshEditorPresenter. Eleven providers are
 * stored by the constructor or create without being called. injectMembers resolves them in a fixed
 * order: the nine base presenter fields via BasePresenter_MembersInjector, then foodRepo and
 * foodInteractor through the two static setters at the end of the class. Those setters can also be
 * called on their own with a value already in hand, skipping the providers.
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

public final class FoodNoshEditorPresenter_MembersInjector implements MembersInjector<FoodNoshEditorPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * A WeakReference lets the Context be collected even while the presenter is alive, so reading it
   * can yield null.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDir, dataDir and tmpDir are all Provider<File>. The compiler cannot catch them being
   * passed in the wrong order, so position in the parameter list is the only thing that keeps them
   * apart.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<FoodInteractor> foodInteractorProvider;

  /**
   * Stores the eleven providers as given. A null provider is not detected here and only fails when
   * injectMembers calls get() on it.
   */
  public FoodNoshEditorPresenter_MembersInjector(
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
   * Static entry point that forwards its eleven arguments, in the same order, to the constructor.
   */
  public static MembersInjector<FoodNoshEditorPresenter> create(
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
    return new FoodNoshEditorPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, foodRepoProvider, foodInteractorProvider);
  }

  @Override
  public void injectMembers(FoodNoshEditorPresenter instance) {
    // get() is called once per field on every injectMembers call. If one throws, injection stops
    // there and the remaining fields keep whatever they held before.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // The two subclass fields are set last, through this class's setters, after the base fields.
    injectFoodRepo(instance, foodRepoProvider.get());
    injectFoodInteractor(instance, foodInteractorProvider.get());
  }

  public static void injectFoodRepo(FoodNoshEditorPresenter instance, FoodRepo foodRepo) {
    // Writes the field directly, so foodRepo must be visible within the package. A null foodRepo
    // is accepted and stored.
    instance.foodRepo = foodRepo;
  }

  public static void injectFoodInteractor(FoodNoshEditorPresenter instance,
      FoodInteractor foodInteractor) {
    // Same pattern as injectFoodRepo: no check on either argument, and a null instance raises
    // NullPointerException at the write.
    instance.foodInteractor = foodInteractor;
  }
}
