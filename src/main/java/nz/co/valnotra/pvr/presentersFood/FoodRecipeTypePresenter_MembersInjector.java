/*
 * Supplies an existing FoodRecipeTypePresenter with its dependencies from ten javax.inject
 * providers. Unlike the settings-page injector, it holds no FoodRepo provider and so never sets a
 * foodRepo field. injectMembers calls get() once per provider on each call. It fills the nine
 * inherited fields through BasePresenter_MembersInjector and then the presenter's foodInteractor
 * through injectFoodInteractor.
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

public final class FoodRecipeTypePresenter_MembersInjector implements MembersInjector<FoodRecipeTypePresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * This is the single dependency that belongs to the recipe-type presenter itself and not to its
   * base presenter.
   */
  private final Provider<FoodInteractor> foodInteractorProvider;

  /**
   * Keeps the ten providers for later use and resolves none of them, so building the injector
   * cannot fail because of a missing value.
   */
  public FoodRecipeTypePresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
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
   * Static factory, taking arguments in the same order as the constructor, that returns the
   * injector as a MembersInjector<FoodRecipeTypePresenter>.
   */
  public static MembersInjector<FoodRecipeTypePresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<FoodInteractor> foodInteractorProvider) {
    return new FoodRecipeTypePresenter_MembersInjector(profileRepoProvider, weakContextProvider,
        ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider,
        tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, foodInteractorProvider);
  }

  /**
   * Running this twice on the same presenter fetches and assigns ten new values. Assignments
   * happen one by one, so an exception from any provider leaves the fields before it set and those
   * after it untouched.
   */
  @Override
  public void injectMembers(FoodRecipeTypePresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // foodInteractor is assigned last, after every base field, so a failure in any base provider
    // leaves it unset on a new presenter.
    injectFoodInteractor(instance, foodInteractorProvider.get());
  }

  /**
   * Public and static, so the field can be set from this package without building the whole
   * injector. A null foodInteractor is stored as given, and a null instance throws
   * NullPointerException.
   */
  public static void injectFoodInteractor(FoodRecipeTypePresenter instance,
      FoodInteractor foodInteractor) {
    instance.foodInteractor = foodInteractor;
  }
}
