/*
 * Fills the injectable fields of an ActivitiesPageTodayPresenter from eleven javax.inject
 * Providers that it holds from construction onward. The constructor or create stores the
 * providers, and each injectMembers call then calls get() on every provider once and passes the
 * value to a setter. The first nine values go through BasePresenter_MembersInjector's static
 * setters for the fields shared with the base presenter. The last two are written by this class's
 * own static setters for googleFitRepo and foodRepo. The only state is the final provider
 * references, so one injector can fill any number of presenters.
 */
package nz.co.valnotra.pvr.presentersActivity;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.GoogleFitRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ActivitiesPageTodayPresenter_MembersInjector implements MembersInjector<ActivitiesPageTodayPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDirProvider, dataDirProvider and tmpDirProvider all have the type Provider<File>, so only
   * argument position ties each one to its directory. Swapping two of them in a call to create
   * still compiles, and the presenter then silently gets the wrong folder.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<GoogleFitRepo> googleFitRepoProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  public ActivitiesPageTodayPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<GoogleFitRepo> googleFitRepoProvider,
      Provider<FoodRepo> foodRepoProvider) {
    // Providers are stored exactly as passed, with no null check. A null provider does not fail
    // here; it fails later, as a NullPointerException at its get() inside injectMembers.
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.googleFitRepoProvider = googleFitRepoProvider;
    this.foodRepoProvider = foodRepoProvider;
  }

  /**
   * Static factory that returns the same result as the constructor. It forwards its arguments by
   * position, so its parameter order has to stay in step with the constructor's.
   */
  public static MembersInjector<ActivitiesPageTodayPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<GoogleFitRepo> googleFitRepoProvider,
      Provider<FoodRepo> foodRepoProvider) {
    return new ActivitiesPageTodayPresenter_MembersInjector(
        profileRepoProvider,
        weakContextProvider,
        ciceroneActivityProvider,
        onboardingRepoProvider,
        cacheDirProvider,
        dataDirProvider,
        tmpDirProvider,
        mixpanelTweakProvider,
        billingInteractorProvider,
        googleFitRepoProvider,
        foodRepoProvider);
  }

  /**
   * Base-class fields are assigned first, in constructor-parameter order, and the two fields
   * specific to this presenter come last. If any get() throws, the method stops at that point: the
   * presenter keeps the fields set so far, and the rest stay unset.
   */
  @Override
  public void injectMembers(ActivitiesPageTodayPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectGoogleFitRepo(instance, googleFitRepoProvider.get());
    injectFoodRepo(instance, foodRepoProvider.get());
  }

  /**
   * Assigns the field directly, so googleFitRepo must be visible from this package. A null
   * instance throws a NullPointerException, and a null repo is stored as null.
   */
  public static void injectGoogleFitRepo(ActivitiesPageTodayPresenter instance,
      GoogleFitRepo googleFitRepo) {
    instance.googleFitRepo = googleFitRepo;
  }

  /**
   * Writes foodRepo directly in the same way. Calling it again on the same presenter replaces the
   * earlier value without any check.
   */
  public static void injectFoodRepo(ActivitiesPageTodayPresenter instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }
}
