/*
 * Fills the dependency fields of an existing FoodPageGuidePresenter from ten javax.inject
 * providers. The constructor or create only captures the providers; nothing is fetched until
 * injectMembers runs. Each call to injectMembers then calls get() once on every provider and
 * assigns the results. The nine fields the presenter inherits from its base presenter go through
 * BasePresenter_MembersInjector's static helpers, and the presenter's own foodRepo is set last
 * through injectFoodRepo.
 */
package nz.co.valnotra.pvr.presentersFood;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FoodPageGuidePresenter_MembersInjector implements MembersInjector<FoodPageGuidePresenter> {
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
   * Only stores the providers and calls no get(), so a dependency that cannot be supplied yet does
   * not fail here but in injectMembers.
   */
  public FoodPageGuidePresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider, Provider<FoodRepo> foodRepoProvider) {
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
  }

  /**
   * Static factory over the same ten providers, in the same argument order as the constructor,
   * returned as the MembersInjector interface.
   */
  public static MembersInjector<FoodPageGuidePresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider, Provider<FoodRepo> foodRepoProvider) {
    return new FoodPageGuidePresenter_MembersInjector(profileRepoProvider, weakContextProvider,
        ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider,
        tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, foodRepoProvider);
  }

  /**
   * Every call fetches values again from all providers, so injecting the same presenter twice
   * overwrites all ten fields. The steps run in a fixed order: if a get() throws, the fields
   * assigned before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(FoodPageGuidePresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // The presenter's own field is filled only after all nine base fields are in place.
    injectFoodRepo(instance, foodRepoProvider.get());
  }

  /**
   * Public and static, so code in this package can set the field without holding an injector. A
   * null foodRepo is stored as is, and a null instance throws NullPointerException. The direct
   * write requires foodRepo to be reachable from this package, so making that field private would
   * break this method.
   */
  public static void injectFoodRepo(FoodPageGuidePresenter instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }
}
