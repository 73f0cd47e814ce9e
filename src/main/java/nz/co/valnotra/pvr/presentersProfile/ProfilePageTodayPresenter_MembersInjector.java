/*
 * Fills the dependency fields of a ProfilePageTodayPresenter through Dagger's MembersInjector
 * contract. The eleven providers it holds are fixed when it is built. Each injectMembers call asks
 * every provider for one value and writes it into the presenter. The first nine go through
 * BasePresenter_MembersInjector helpers, and the last two through this class's own static setters.
 * Nothing but the providers is kept between calls, so one injector can serve many presenters.
 */
package nz.co.valnotra.pvr.presentersProfile;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ProfilePageTodayPresenter_MembersInjector implements MembersInjector<ProfilePageTodayPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Yields a WeakReference, so the presenter gets a reference that the garbage collector may
   * clear, not a strongly held Context.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three File providers share one type, so only their position in the constructor and in
   * create tells cache, data and tmp apart; swapping two of them still compiles and silently swaps
   * the directories.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Stores the providers without null checks; a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public ProfilePageTodayPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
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
    this.profileInteractorProvider = profileInteractorProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor, returning the
   * instance typed as the MembersInjector interface.
   */
  public static MembersInjector<ProfilePageTodayPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfilePageTodayPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, workoutsRepoProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(ProfilePageTodayPresenter instance) {
    // Each get runs once per injection, so whether presenters receive fresh or shared objects
    // depends on how each binding is scoped, not on this class.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // Fields reached only through ProfilePageTodayPresenter are set after the nine base-presenter
    // values, using the static setters below.
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  /**
   * Writes the field directly, so workoutsRepo on the presenter cannot be private; being public
   * and static, it can also be called with a ready value, bypassing any provider.
   */
  public static void injectWorkoutsRepo(ProfilePageTodayPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  /**
   * Same direct field write as injectWorkoutsRepo; a null argument is stored as is.
   */
  public static void injectProfileInteractor(ProfilePageTodayPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
