/*
 * Injects the dependencies of a SelectTrainerScreenPresenter from eleven stored Providers. The
 * constructor or create records the Providers. Each injectMembers call then fetches one value per
 * Provider with get(). The nine presenter-wide values go to BasePresenter_MembersInjector, and the
 * WorkoutsRepo and WorkoutsInteractor go to fields on the subclass via the two static setters
 * below. Because values are fetched at injection time, two injected presenters receive whatever
 * their Providers return at each call.
 */
package nz.co.valnotra.pvr.presentersWorkouts;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class SelectTrainerScreenPresenter_MembersInjector implements MembersInjector<SelectTrainerScreenPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Hands over a WeakReference to the Context rather than the Context itself, so the presenter
   * must expect the referent to be gone.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three Provider<File> fields differ only by parameter position. Exchanging cacheDir,
   * dataDir or tmpDir arguments still type-checks but sends a different directory to the
   * presenter.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * Here the WorkoutsRepo Provider comes before the WorkoutsInteractor Provider in every parameter
   * list and in injectMembers. Callers must pass them in that order.
   */
  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<WorkoutsInteractor> interactorProvider;

  /**
   * Keeps references to the eleven Providers and does nothing else, so no dependency is created
   * while the injector is built.
   */
  public SelectTrainerScreenPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<WorkoutsInteractor> interactorProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static counterpart of the constructor. It passes the arguments through in the same order and
   * exposes only the MembersInjector interface.
   */
  public static MembersInjector<SelectTrainerScreenPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<WorkoutsInteractor> interactorProvider) {
    return new SelectTrainerScreenPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, workoutsRepoProvider, interactorProvider);
  }

  /**
   * Each get() is evaluated right before its assignment, so the base-class fields are in place
   * before workoutsRepo and interactor. If a Provider throws, the remaining fields stay unset. For
   * example, an exception from workoutsRepoProvider leaves interactor unassigned even though every
   * base field is already written.
   */
  @Override
  public void injectMembers(SelectTrainerScreenPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Assigns the field with no null check, so null is stored as given, and a null instance fails
   * with NullPointerException. The field must be visible within this package.
   */
  public static void injectWorkoutsRepo(SelectTrainerScreenPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  /**
   * Directly sets interactor. Repeated calls overwrite it, and it can be used on its own without
   * the other injections.
   */
  public static void injectInteractor(SelectTrainerScreenPresenter instance,
      WorkoutsInteractor interactor) {
    instance.interactor = interactor;
  }
}
