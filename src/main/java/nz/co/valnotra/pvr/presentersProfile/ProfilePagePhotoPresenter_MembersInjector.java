/*
 * Fills a photo presenter's dependency fields from eleven javax.inject providers, per Dagger's
 * MembersInjector contract. The providers are bound once at construction, via the constructor or
 * create, and are only queried inside injectMembers. Every injectMembers call pulls one value from
 * each provider. It hands nine to the shared base-presenter injector and afterwards sets
 * workoutsRepo and cameraInteractor on the photo presenter itself. Its field set and order match
 * the personal-measurement injector's.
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
 * Holds providers, not values, so injection can be repeated on fresh presenter instances, and each
 * gets values fetched at that moment.
 */
public final class ProfilePagePhotoPresenter_MembersInjector implements MembersInjector<ProfilePagePhotoPresenter> {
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
   * Just stores each provider; nothing is validated or fetched here, so a null provider shows up
   * as a NullPointerException in injectMembers. Because three parameters share the type
   * Provider<File>, their position alone decides which directory each setter receives.
   */
  public ProfilePagePhotoPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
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
   * Equivalent to calling the constructor with the same arguments in the same order; no instance
   * is reused.
   */
  public static MembersInjector<ProfilePagePhotoPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<CameraInteractor> cameraInteractorProvider) {
    return new ProfilePagePhotoPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, workoutsRepoProvider, cameraInteractorProvider);
  }

  @Override
  public void injectMembers(ProfilePagePhotoPresenter instance) {
    // Base fields are injected before the subclass fields, with exactly one get() per provider per
    // call. If a get() throws, injection halts there with earlier fields already assigned.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // Subclass fields last; a repeated injectMembers on one instance overwrites both with fresh
    // provider values.
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectCameraInteractor(instance, cameraInteractorProvider.get());
  }

  /**
   * Direct field write, so workoutsRepo must be reachable from this package; throws
   * NullPointerException for a null instance and stores a null workoutsRepo unchanged.
   */
  public static void injectWorkoutsRepo(ProfilePagePhotoPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  /**
   * Sets cameraInteractor by itself, independent of any injector instance or the other fields.
   */
  public static void injectCameraInteractor(ProfilePagePhotoPresenter instance,
      CameraInteractor cameraInteractor) {
    instance.cameraInteractor = cameraInteractor;
  }
}
