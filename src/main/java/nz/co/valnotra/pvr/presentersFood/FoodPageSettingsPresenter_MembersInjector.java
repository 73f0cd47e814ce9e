/*
 * Injects an existing FoodPageSettingsPresenter from eleven javax.inject providers. The
 * constructor and create only keep the providers. Each injectMembers call invokes get() on every
 * provider once, in a fixed order. The nine base-presenter fields are set first through
 * BasePresenter_MembersInjector, then the presenter's own foodRepo and foodInteractor through this
 * class's two static helpers.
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

public final class FoodPageSettingsPresenter_MembersInjector implements MembersInjector<FoodPageSettingsPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  /**
   * This is the only provider here that the guide-page injector above does not also hold, and it
   * feeds the foodInteractor field.
   */
  private final Provider<FoodInteractor> foodInteractorProvider;

  /**
   * The providers are stored without being called. Any failure in producing a dependency therefore
   * surfaces later, during injectMembers, and not when the injector is built.
   */
  public FoodPageSettingsPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider, Provider<FoodRepo> foodRepoProvider,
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
   * Static factory that forwards all eleven providers, in the constructor's order, and hands back
   * the injector typed as MembersInjector.
   */
  public static MembersInjector<FoodPageSettingsPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider, Provider<FoodRepo> foodRepoProvider,
      Provider<FoodInteractor> foodInteractorProvider) {
    return new FoodPageSettingsPresenter_MembersInjector(profileRepoProvider, weakContextProvider,
        ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider,
        tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, foodRepoProvider,
        foodInteractorProvider);
  }

  /**
   * Each call asks every provider for a value again, so repeated injection replaces all eleven
   * fields. If one get() throws, the assignments made before it remain on the instance and the
   * ones after it are skipped.
   */
  @Override
  public void injectMembers(FoodPageSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // foodRepo is set before foodInteractor. Neither helper reads the other field, so this order
    // only decides which of the two is already set when a provider fails.
    injectFoodRepo(instance, foodRepoProvider.get());
    injectFoodInteractor(instance, foodInteractorProvider.get());
  }

  /**
   * This overload takes FoodPageSettingsPresenter, while the guide injector has its own
   * injectFoodRepo for its presenter. The value is written directly, with null accepted, and a
   * null instance throws NullPointerException.
   */
  public static void injectFoodRepo(FoodPageSettingsPresenter instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }

  /**
   * Writes foodInteractor straight onto the presenter, so that field must be reachable from this
   * package. A null value is stored unchanged, and a null instance throws NullPointerException.
   */
  public static void injectFoodInteractor(FoodPageSettingsPresenter instance,
      FoodInteractor foodInteractor) {
    instance.foodInteractor = foodInteractor;
  }
}
