/*
 * Fills the injectable fields of an RTWVideoPlayerPresenter from fourteen providers that are kept
 * from construction onward. Nine of them feed the fields shared through
 * BasePresenter_MembersInjector. The other five are the presenter's own RTW, real-time program and
 * workouts dependencies, which this class's static setters write directly. Values are fetched only
 * when injectMembers runs, with one get() per provider per call. The same injector instance can
 * therefore inject several presenters, each with whatever the bindings supply at that time.
 */
package nz.co.valnotra.pvr.presentersRTW;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.RealTimeProgramRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class RTWVideoPlayerPresenter_MembersInjector implements MembersInjector<RTWVideoPlayerPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Holding the Context through a WeakReference means this field does not by itself stop the
   * Context from being reclaimed. Presenter code has to handle the referent being gone.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three directory providers share the type Provider<File> and differ only by argument
   * position. A reordering in the constructor or create compiles cleanly but mixes up the
   * directories.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  /**
   * The last three providers, real-time program repo, workouts interactor and workouts repo, are
   * the ones this injector adds beyond the RTW pair used by the comment-notifications list
   * injector. That pair is the interactor plus the repo.
   */
  private final Provider<RealTimeProgramRepo> realTimeProgramRepoProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * Only stores the fourteen providers and does no validation. A null provider surfaces later as a
   * NullPointerException at its get() call inside injectMembers, after the earlier fields have
   * already been set.
   */
  public RTWVideoPlayerPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<RTWRepo> rtwRepoProvider,
      Provider<RealTimeProgramRepo> realTimeProgramRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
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
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.rtwRepoProvider = rtwRepoProvider;
    this.realTimeProgramRepoProvider = realTimeProgramRepoProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  /**
   * Static factory that passes all fourteen providers straight to the constructor in identical
   * order. Any parameter added to one of them must be added at the same position in both, and
   * passed through on the return line.
   */
  public static MembersInjector<RTWVideoPlayerPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<RTWRepo> rtwRepoProvider,
      Provider<RealTimeProgramRepo> realTimeProgramRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new RTWVideoPlayerPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, rtwInteractorProvider, rtwRepoProvider, realTimeProgramRepoProvider, workoutsInteractorProvider, workoutsRepoProvider);
  }

  @Override
  public void injectMembers(RTWVideoPlayerPresenter instance) {
    // Base fields are injected before subclass fields, one provider at a time in declaration
    // order. An exception from any get() stops the sequence and leaves the later fields at their
    // defaults.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // These five setters write the presenter's own fields. Each receives a value with no null
    // check, so a provider returning null leaves that field null.
    injectRtwInteractor(instance, rtwInteractorProvider.get());
    injectRtwRepo(instance, rtwRepoProvider.get());
    injectRealTimeProgramRepo(instance, realTimeProgramRepoProvider.get());
    injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles while rtwInteractor is accessible from this
   * package. Being public and static, it can also be used on its own to set one field, for example
   * in a test.
   */
  public static void injectRtwInteractor(RTWVideoPlayerPresenter instance,
      RTWInteractor rtwInteractor) {
    instance.rtwInteractor = rtwInteractor;
  }

  public static void injectRtwRepo(RTWVideoPlayerPresenter instance, RTWRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }

  /**
   * Same direct-assignment pattern as the other setters; renaming or hiding realTimeProgramRepo on
   * the presenter requires changing this method as well.
   */
  public static void injectRealTimeProgramRepo(RTWVideoPlayerPresenter instance,
      RealTimeProgramRepo realTimeProgramRepo) {
    instance.realTimeProgramRepo = realTimeProgramRepo;
  }

  public static void injectWorkoutsInteractor(RTWVideoPlayerPresenter instance,
      WorkoutsInteractor workoutsInteractor) {
    instance.workoutsInteractor = workoutsInteractor;
  }

  /**
   * The last setter called by injectMembers, so workoutsRepo is the final field to receive a
   * value. It stays unset if any earlier provider throws.
   */
  public static void injectWorkoutsRepo(RTWVideoPlayerPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }
}
