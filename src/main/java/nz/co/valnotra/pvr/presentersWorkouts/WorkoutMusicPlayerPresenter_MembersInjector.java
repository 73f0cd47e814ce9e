/*
 * Sets the dependencies of a WorkoutMusicPlayerPresenter after construction, using twelve
 * providers held in final fields. The constructor, or create on its behalf, records the providers.
 * Each call to injectMembers reads every provider once. The first nine values go to the static
 * helpers of BasePresenter_MembersInjector. The remaining three go to injectInteractor,
 * injectMusicRepo and injectStringRepo, which assign the presenter's own fields. No other state is
 * kept, so calls for different presenters do not affect each other.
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
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Implements MembersInjector for WorkoutMusicPlayerPresenter, so it fits any consumer typed as
 * MembersInjector<WorkoutMusicPlayerPresenter>.
 */
public final class WorkoutMusicPlayerPresenter_MembersInjector
    implements MembersInjector<WorkoutMusicPlayerPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The Context arrives inside a WeakReference, so by Java semantics it can be collected while the
   * presenter still holds the wrapper.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * This field and the next two share the type Provider<File>, so the compiler cannot catch a
   * mix-up between the cache, data and temp directories; their order in the constructor and in
   * create is the only thing that binds each one to its name.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsInteractor> interactorProvider;

  /**
   * Supplies the presenter's musicRepo as an AndroidMusicRepo.
   */
  private final Provider<AndroidMusicRepo> musicRepoProvider;

  private final Provider<StringRepo> stringRepoProvider;

  /**
   * Keeps the providers as given without null checks; a null one fails with NullPointerException
   * at its get() call inside injectMembers, not here.
   */
  public WorkoutMusicPlayerPresenter_MembersInjector(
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
      Provider<AndroidMusicRepo> musicRepoProvider,
      Provider<StringRepo> stringRepoProvider) {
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
    this.stringRepoProvider = stringRepoProvider;
  }

  /**
   * Builds an injector by passing all twelve providers through to the constructor in the same
   * order.
   */
  public static MembersInjector<WorkoutMusicPlayerPresenter> create(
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
      Provider<AndroidMusicRepo> musicRepoProvider,
      Provider<StringRepo> stringRepoProvider) {
    return new WorkoutMusicPlayerPresenter_MembersInjector(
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
        musicRepoProvider,
        stringRepoProvider);
  }

  /**
   * Asks each provider for a value every time, which lets one injector fill many presenters. Base
   * members go first, then interactor, musicRepo and stringRepo in that order. An exception from
   * any get() stops the sequence, leaving earlier members set and later ones unset.
   */
  @Override
  public void injectMembers(WorkoutMusicPlayerPresenter instance) {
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
    injectStringRepo(instance, stringRepoProvider.get());
  }

  /**
   * Assigns the package-visible interactor field directly, so that field has to remain reachable
   * from this package; the helper is public static and needs no injector instance.
   */
  public static void injectInteractor(WorkoutMusicPlayerPresenter instance,
      WorkoutsInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Stores the music repository on the presenter by direct field assignment.
   */
  public static void injectMusicRepo(WorkoutMusicPlayerPresenter instance,
      AndroidMusicRepo musicRepo) {
    instance.musicRepo = musicRepo;
  }

  /**
   * Assigns stringRepo, the dependency that WorkoutMusicPlayerPresenter has and the music select
   * presenter does not, and the last member injectMembers sets.
   */
  public static void injectStringRepo(WorkoutMusicPlayerPresenter instance,
      StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }
}
