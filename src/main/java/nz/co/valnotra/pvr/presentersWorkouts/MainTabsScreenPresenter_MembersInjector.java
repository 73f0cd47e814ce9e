/*
 * Sets every injectable field of a MainTabsScreenPresenter from twelve Providers stored when the
 * injector is built. injectMembers pulls one value from each Provider with get(). The nine values
 * common to presenters go through BasePresenter_MembersInjector. The WorkoutsInteractor, FoodRepo
 * and UserProgramRepo are then written by the static setters at the end of this class. Holding
 * Providers instead of values means the dependencies are looked up on each injectMembers call, not
 * when the injector is created.
 */
package nz.co.valnotra.pvr.presentersWorkouts;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.UserProgramRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MainTabsScreenPresenter_MembersInjector implements MembersInjector<MainTabsScreenPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Provides the Context wrapped in a WeakReference, so holding the presenter does not by itself
   * keep that Context alive.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDirProvider, dataDirProvider and tmpDirProvider share the type Provider<File>, so the
   * compiler cannot catch them being passed in the wrong order to the constructor or to create.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * Feeds the presenter field named interactor through injectInteractor, not a field named after
   * the Provider's type.
   */
  private final Provider<WorkoutsInteractor> interactorProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<UserProgramRepo> userProgramRepoProvider;

  /**
   * Stores the twelve Providers without calling any of them. Resolving dependencies is left
   * entirely to injectMembers.
   */
  public MainTabsScreenPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsInteractor> interactorProvider,
      Provider<FoodRepo> foodRepoProvider,
      Provider<UserProgramRepo> userProgramRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.interactorProvider = interactorProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.userProgramRepoProvider = userProgramRepoProvider;
  }

  /**
   * Forwards all twelve arguments, in order, to the constructor, so create and the constructor
   * must keep the same parameter list.
   */
  public static MembersInjector<MainTabsScreenPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsInteractor> interactorProvider,
      Provider<FoodRepo> foodRepoProvider,
      Provider<UserProgramRepo> userProgramRepoProvider) {
    return new MainTabsScreenPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, interactorProvider, foodRepoProvider, userProgramRepoProvider);
  }

  /**
   * Order matters only for side effects and failures: the base-class fields are written first,
   * then interactor, foodRepo and userProgramRepo. A Provider that throws stops the method there.
   * For example, if foodRepoProvider throws, interactor is already set but userProgramRepo is not.
   */
  @Override
  public void injectMembers(MainTabsScreenPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectFoodRepo(instance, foodRepoProvider.get());
    injectUserProgramRepo(instance, userProgramRepoProvider.get());
  }

  /**
   * Plain field write with no null check. A null interactor is stored as is, and a null instance
   * throws NullPointerException. The field has to be accessible from this package for this line to
   * compile.
   */
  public static void injectInteractor(MainTabsScreenPresenter instance,
      WorkoutsInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Stores the FoodRepo directly. Calling it again replaces any earlier value.
   */
  public static void injectFoodRepo(MainTabsScreenPresenter instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }

  /**
   * Stores the UserProgramRepo directly. It is static, so it can set this one field without
   * running the rest of injectMembers.
   */
  public static void injectUserProgramRepo(MainTabsScreenPresenter instance,
      UserProgramRepo userProgramRepo) {
    instance.userProgramRepo = userProgramRepo;
  }
}
