/*
 * Injects dependencies into a PhotoManagerPresenter after it has been constructed, using Dagger's
 * MembersInjector interface. Eleven providers are held from construction onward. injectMembers
 * pulls one value from each provider in a fixed order and writes it into the instance. The first
 * nine values go to base-presenter fields through BasePresenter_MembersInjector. The last two go
 * to cameraInteractor and workoutsRepo through this class's own static setters. Each injectMembers
 * call reads every provider afresh, with no caching in this class.
 */
package nz.co.valnotra.pvr.presentersCamera;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.CameraInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class PhotoManagerPresenter_MembersInjector implements MembersInjector<PhotoManagerPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * This provider and its two neighbours all have the type Provider<File>. Only argument order
   * separates cache, data and temporary directories, so a reordered call still type-checks while
   * wiring the wrong folder.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<CameraInteractor> cameraInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * Keeps every provider as given, with no null check. A missing provider fails later, with a
   * NullPointerException inside injectMembers, rather than here.
   */
  public PhotoManagerPresenter_MembersInjector(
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
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  /**
   * Equivalent to the constructor and taking the same argument order. The result is typed as
   * MembersInjector<PhotoManagerPresenter>, so callers see only the interface.
   */
  public static MembersInjector<PhotoManagerPresenter> create(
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
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new PhotoManagerPresenter_MembersInjector(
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
        workoutsRepoProvider);
  }

  /**
   * Fields of the base presenter are filled before the camera and workouts fields. An exception
   * from any get() stops the sequence there, so the instance keeps the values assigned earlier and
   * misses the rest.
   */
  @Override
  public void injectMembers(PhotoManagerPresenter instance) {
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
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
  }

  /**
   * Static and public so a caller can set this one field directly. The assignment reaches into the
   * presenter, so cameraInteractor must stay accessible from this package.
   */
  public static void injectCameraInteractor(PhotoManagerPresenter instance,
      CameraInteractor cameraInteractor) {
    instance.cameraInteractor = cameraInteractor;
  }

  /**
   * Assigns whatever it is given, including null. The same field-visibility requirement applies to
   * workoutsRepo.
   */
  public static void injectWorkoutsRepo(PhotoManagerPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }
}
