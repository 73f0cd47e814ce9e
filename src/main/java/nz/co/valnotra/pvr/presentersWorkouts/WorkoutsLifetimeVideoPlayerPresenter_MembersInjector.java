/*
 * Fills the dependency fields of a WorkoutsLifetimeVideoPlayerPresenter from ten javax.inject
 * providers. The constructor or create stores the providers, and injectMembers then takes one
 * value from each provider per call. The first nine values go to the presenter base class through
 * BasePresenter_MembersInjector. The tenth, a WorkoutsInteractor, is written by
 * injectWorkoutsInteractor into a field named workoutsInteractor, not interactor as in the sibling
 * presenters.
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
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class WorkoutsLifetimeVideoPlayerPresenter_MembersInjector
    implements MembersInjector<WorkoutsLifetimeVideoPlayerPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three Provider<File> fields have the same type and are matched only by position, so
   * argument order in the constructor and in create decides which directory lands in which field.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  /**
   * Keeps the providers unread and unchecked; a null one surfaces as a NullPointerException only
   * inside injectMembers.
   */
  public WorkoutsLifetimeVideoPlayerPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
  }

  /**
   * Passes the ten providers straight to the constructor in the same order and exposes the result
   * only as a MembersInjector.
   */
  public static MembersInjector<WorkoutsLifetimeVideoPlayerPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider) {
    return new WorkoutsLifetimeVideoPlayerPresenter_MembersInjector(
        profileRepoProvider,
        weakContextProvider,
        ciceroneActivityProvider,
        onboardingRepoProvider,
        cacheDirProvider,
        dataDirProvider,
        tmpDirProvider,
        mixpanelTweakProvider,
        billingInteractorProvider,
        workoutsInteractorProvider);
  }

  @Override
  public void injectMembers(WorkoutsLifetimeVideoPlayerPresenter instance) {
    // Each get() runs once per injectMembers call, base-class fields first; whether values are
    // fresh or shared depends on the provider bindings, not on this class.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // The only value specific to this presenter, set after all the base-class fields, so a failure
    // in any earlier get() leaves it unset.
    injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
  }

  /**
   * Writes instance.workoutsInteractor directly, so that field has to stay non-private and in this
   * package; any value, null included, is stored unchanged.
   */
  public static void injectWorkoutsInteractor(WorkoutsLifetimeVideoPlayerPresenter instance,
      WorkoutsInteractor workoutsInteractor) {
    instance.workoutsInteractor = workoutsInteractor;
  }
}
