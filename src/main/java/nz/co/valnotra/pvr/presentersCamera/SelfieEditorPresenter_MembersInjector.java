/*
 * Supplies the dependency fields of an existing SelfieEditorPresenter, under Dagger's
 * MembersInjector contract. Twelve providers are captured when the injector is built.
 * injectMembers then draws one value from each provider and stores it in the presenter. The nine
 * base-presenter fields are filled first via BasePresenter_MembersInjector. After them come the
 * three presenter fields: cameraInteractor, workoutInteractor and workoutsRepo, in that order,
 * through the static setters below. No value is kept between calls, so every injection asks every
 * provider again.
 */
package nz.co.valnotra.pvr.presentersCamera;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.CameraInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class SelfieEditorPresenter_MembersInjector implements MembersInjector<SelfieEditorPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three directory providers are all Provider<File>. Only their slot in the argument list
   * distinguishes them, so reordering them compiles and still injects the wrong directories.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<CameraInteractor> cameraInteractorProvider;

  /**
   * The field name is singular while its type is WorkoutsInteractor. Its argument slot, between
   * cameraInteractorProvider and workoutsRepoProvider, must stay the same in the constructor and
   * in create.
   */
  private final Provider<WorkoutsInteractor> workoutInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * Assigns each provider to its field unchecked. A null here surfaces only as a
   * NullPointerException when injectMembers calls get().
   */
  public SelfieEditorPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<CameraInteractor> cameraInteractorProvider,
      Provider<WorkoutsInteractor> workoutInteractorProvider,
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
    this.cameraInteractorProvider = cameraInteractorProvider;
    this.workoutInteractorProvider = workoutInteractorProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  /**
   * Static factory mirroring the constructor's twelve arguments in the same order. It returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<SelfieEditorPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<CameraInteractor> cameraInteractorProvider,
      Provider<WorkoutsInteractor> workoutInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new SelfieEditorPresenter_MembersInjector(
        profileRepoProvider,
        weakContextProvider,
        ciceroneActivityProvider,
        onboardingRepoProvider,
        cacheDirProvider,
        dataDirProvider,
        tmpDirProvider,
        mixpanelTweakProvider,
        billingInteractorProvider,
        cameraInteractorProvider,
        workoutInteractorProvider,
        workoutsRepoProvider);
  }

  /**
   * Base fields are set before the three presenter fields. If a get() call throws partway through,
   * the assignments already made remain and the later fields stay at their prior values.
   */
  @Override
  public void injectMembers(SelfieEditorPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectCameraInteractor(instance, cameraInteractorProvider.get());
    injectWorkoutInteractor(instance, workoutInteractorProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
  }

  /**
   * Public static setter, so a single field can be filled without the full injector. The direct
   * write needs cameraInteractor to be visible from this package.
   */
  public static void injectCameraInteractor(SelfieEditorPresenter instance,
      CameraInteractor cameraInteractor) {
    instance.cameraInteractor = cameraInteractor;
  }

  /**
   * Stores the given WorkoutsInteractor into the singular-named field workoutInteractor. A null
   * argument is stored as is.
   */
  public static void injectWorkoutInteractor(SelfieEditorPresenter instance,
      WorkoutsInteractor workoutInteractor) {
    instance.workoutInteractor = workoutInteractor;
  }

  /**
   * Last of the presenter's own fields to be set by injectMembers. It relies on the same
   * package-level visibility as the other two.
   */
  public static void injectWorkoutsRepo(SelfieEditorPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }
}
