/*
 * Fills the dependency fields of a WorkoutExercisePagePresenter that already exists, using eleven
 * providers supplied at construction. Either create or the constructor stores the providers.
 * injectMembers then takes one value from each provider. It passes nine of those values to the
 * static helpers of BasePresenter_MembersInjector and the last two to this class's
 * injectInteractor and injectWorkoutsRepo. The injector holds only its final provider references,
 * so one instance can inject any number of presenters, each one after it has been constructed.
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

/**
 * Implements MembersInjector for this presenter type, so it can be used wherever a
 * MembersInjector<WorkoutExercisePagePresenter> is expected.
 */
public final class WorkoutExercisePagePresenter_MembersInjector implements MembersInjector<WorkoutExercisePagePresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Supplies the Context wrapped in a WeakReference, which by Java reference semantics does not by
   * itself keep the Context alive, so a later read through it may find it cleared.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDirProvider, dataDirProvider and tmpDirProvider all have the type Provider<File>, so only
   * their argument position tells them apart; swapping two of them in a call still compiles but
   * would, for example, hand the temp directory to injectCacheDir.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsInteractor> interactorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * Stores each provider without checking it; a null provider is only noticed when injectMembers
   * calls get() on it, which throws NullPointerException.
   */
  public WorkoutExercisePagePresenter_MembersInjector(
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
   * Forwards its arguments to the constructor in the same order, so callers must keep each
   * argument in the position of its field.
   */
  public static MembersInjector<WorkoutExercisePagePresenter> create(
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
    return new WorkoutExercisePagePresenter_MembersInjector(
        profileRepoProvider,
        weakContextProvider,
        ciceroneActivityProvider,
        onboardingRepoProvider,
        cacheDirProvider,
        dataDirProvider,
        tmpDirProvider,
        mixpanelTweakProvider,
        billingInteractorProvider,
        interactorProvider,
        workoutsRepoProvider);
  }

  /**
   * Calls get() on every provider on each run, so whether a presenter receives a shared or a fresh
   * object depends on the provider. The base presenter's members are set first, then the two
   * declared by this presenter. If any get() throws, the members set before it keep their values
   * and the ones after it are never set.
   */
  @Override
  public void injectMembers(WorkoutExercisePagePresenter instance) {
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
   * Writes the field directly, so interactor on WorkoutExercisePagePresenter must stay visible to
   * this package or this line stops compiling; being public static, it can set this one field on
   * any instance without an injector.
   */
  public static void injectInteractor(WorkoutExercisePagePresenter instance,
      WorkoutsInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Sets workoutsRepo by plain field assignment in the same way, and it is also the last step of
   * injectMembers.
   */
  public static void injectWorkoutsRepo(WorkoutExercisePagePresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }
}
