/*
 * Provides the dependency fields of a WorkoutChangeDialogPresenter, taking one value from each of
 * eleven Providers captured at construction. injectMembers first passes the nine values shared by
 * presenters to BasePresenter_MembersInjector. It then writes the WorkoutsInteractor and the
 * WorkoutsRepo through the static setters of this class. The injector itself keeps no injected
 * values, only the Providers, so each injectMembers call triggers a new round of get() calls.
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

public final class WorkoutChangeDialogPresenter_MembersInjector implements MembersInjector<WorkoutChangeDialogPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The presenter receives a WeakReference, so the Context it points to can be collected while the
   * presenter still exists.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDir, dataDir and tmpDir are all Provider<File>, and only argument order distinguishes
   * them in the constructor and in create. A mix-up there compiles and misroutes the directories.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * Unlike the SelectTrainerScreenPresenter injector, the interactor Provider comes before the
   * WorkoutsRepo Provider here, and the constructor, create and injectMembers all follow that
   * order.
   */
  private final Provider<WorkoutsInteractor> interactorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * Records the eleven Providers only. Their get() methods are first called from injectMembers.
   */
  public WorkoutChangeDialogPresenter_MembersInjector(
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
      Provider<WorkoutsRepo> workoutsRepoProvider) {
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
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  /**
   * Passes each argument through, in order, to the constructor and returns the result typed as
   * MembersInjector.
   */
  public static MembersInjector<WorkoutChangeDialogPresenter> create(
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
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new WorkoutChangeDialogPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, interactorProvider, workoutsRepoProvider);
  }

  /**
   * Fields are written strictly in sequence, base-class ones first, then interactor, then
   * workoutsRepo. An exception from any get() aborts the rest. For example, if interactorProvider
   * throws, every base field is set but interactor and workoutsRepo are not.
   */
  @Override
  public void injectMembers(WorkoutChangeDialogPresenter instance) {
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
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
  }

  /**
   * Writes interactor straight into the instance without checking for null. A null instance throws
   * NullPointerException, and the field must be reachable from this package.
   */
  public static void injectInteractor(WorkoutChangeDialogPresenter instance,
      WorkoutsInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Stores the WorkoutsRepo directly. Being static, it can replace just this field on an already
   * injected presenter.
   */
  public static void injectWorkoutsRepo(WorkoutChangeDialogPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }
}
