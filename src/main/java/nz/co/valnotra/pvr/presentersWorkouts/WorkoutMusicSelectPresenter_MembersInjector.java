/*
 * Populates the fields of a WorkoutMusicSelectPresenter after it has been created, from eleven
 * providers given to the constructor or to create. injectMembers reads each provider once per
 * call. It sends nine values to the static helpers of BasePresenter_MembersInjector and then sets
 * interactor and musicRepo through this class's own helpers. The only state is the provider
 * references, which are final and fixed at construction.
 */
package nz.co.valnotra.pvr.presentersWorkouts;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.AndroidMusicRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Implements MembersInjector for WorkoutMusicSelectPresenter, so it can stand wherever that
 * injector type is required.
 */
public final class WorkoutMusicSelectPresenter_MembersInjector
    implements MembersInjector<WorkoutMusicSelectPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The Context is provided through a WeakReference, so by Java reference rules it may be cleared
   * once nothing else holds it strongly.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The cache, data and temp directory providers are all Provider<File>, so a swap in the argument
   * list would compile and silently route the wrong directory to a helper.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsInteractor> interactorProvider;

  /**
   * Provides the musicRepo that this presenter shares in type with the music player presenter.
   */
  private final Provider<AndroidMusicRepo> musicRepoProvider;

  /**
   * Assigns each provider unchecked; a null argument only surfaces as a NullPointerException when
   * injectMembers later calls get() on it.
   */
  public WorkoutMusicSelectPresenter_MembersInjector(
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
      Provider<AndroidMusicRepo> musicRepoProvider) {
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
    this.musicRepoProvider = musicRepoProvider;
  }

  /**
   * Wraps the constructor, passing all eleven providers through in unchanged order.
   */
  public static MembersInjector<WorkoutMusicSelectPresenter> create(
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
      Provider<AndroidMusicRepo> musicRepoProvider) {
    return new WorkoutMusicSelectPresenter_MembersInjector(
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
        musicRepoProvider);
  }

  /**
   * Reads every provider on each call, so the identity of each injected object is decided by the
   * provider, not by this class. The nine base members are set before interactor and musicRepo. If
   * one get() throws, the members already set stay set and the rest are skipped.
   */
  @Override
  public void injectMembers(WorkoutMusicSelectPresenter instance) {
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
    injectMusicRepo(instance, musicRepoProvider.get());
  }

  /**
   * Direct field assignment, so interactor must remain visible to this package; being public
   * static, it can set this one field without building an injector.
   */
  public static void injectInteractor(WorkoutMusicSelectPresenter instance,
      WorkoutsInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Sets musicRepo, the final step of injectMembers.
   */
  public static void injectMusicRepo(WorkoutMusicSelectPresenter instance,
      AndroidMusicRepo musicRepo) {
    instance.musicRepo = musicRepo;
  }
}
