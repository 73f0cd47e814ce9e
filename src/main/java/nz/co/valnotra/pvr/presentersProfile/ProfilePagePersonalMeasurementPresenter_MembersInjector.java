/*
 * Fills a personal-measurement presenter's dependency fields from eleven javax.inject providers
 * under Dagger's MembersInjector contract. The constructor or the static create factory captures
 * the providers, and nothing is fetched from them until injectMembers. Each injectMembers call
 * draws one value per provider. It passes nine to the shared base-presenter injector, then assigns
 * workoutsRepo and cameraInteractor, the two fields this presenter declares. The public static
 * setters let other code assign either field alone.
 */
package nz.co.valnotra.pvr.presentersProfile;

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

/**
 * Keeps only providers, so the same injector can be applied to any number of presenter instances,
 * each receiving values fetched when it is injected.
 */
public final class ProfilePagePersonalMeasurementPresenter_MembersInjector implements MembersInjector<ProfilePagePersonalMeasurementPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<CameraInteractor> cameraInteractorProvider;

  /**
   * Saves the providers without checking for null or calling get(), so a null one fails only
   * during injectMembers. The three Provider<File> parameters can be swapped without a compile
   * error. For example, passing tmpDirProvider where dataDirProvider belongs makes injectDataDir
   * receive the temporary directory.
   */
  public ProfilePagePersonalMeasurementPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<CameraInteractor> cameraInteractorProvider) {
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
    this.cameraInteractorProvider = cameraInteractorProvider;
  }

  /**
   * Mirrors the constructor's parameter list and order; each call yields a new injector.
   */
  public static MembersInjector<ProfilePagePersonalMeasurementPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<CameraInteractor> cameraInteractorProvider) {
    return new ProfilePagePersonalMeasurementPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, workoutsRepoProvider, cameraInteractorProvider);
  }

  @Override
  public void injectMembers(ProfilePagePersonalMeasurementPresenter instance) {
    // Inherited fields go first, one get() per provider per call. An exception from any get()
    // stops injection there, leaving earlier fields written and later ones unchanged.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // The presenter's own two fields are set last; injecting the same instance again replaces them
    // with newly fetched values.
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectCameraInteractor(instance, cameraInteractorProvider.get());
  }

  /**
   * Writes the field directly, which needs workoutsRepo to be accessible from this package; null
   * instance throws NullPointerException, null workoutsRepo is stored as is.
   */
  public static void injectWorkoutsRepo(ProfilePagePersonalMeasurementPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  /**
   * Assigns cameraInteractor alone, usable without an injector and without changing the other
   * fields.
   */
  public static void injectCameraInteractor(ProfilePagePersonalMeasurementPresenter instance,
      CameraInteractor cameraInteractor) {
    instance.cameraInteractor = cameraInteractor;
  }
}
