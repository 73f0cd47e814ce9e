/*
 * Fills the dependency fields of a FilterPresenterPrograms from eleven Providers that are kept
 * from construction onward. The constructor or the static create factory only stores the
 * Providers. injectMembers then calls get() on each Provider in turn. It hands the nine shared
 * presenter dependencies to BasePresenter_MembersInjector, then sets the two fields declared on
 * FilterPresenterPrograms through this class's own static setters. Nothing is resolved until
 * injectMembers runs, and every later call asks the Providers again.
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

public final class FilterPresenterPrograms_MembersInjector implements MembersInjector<FilterPresenterPrograms> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Supplies a WeakReference rather than a Context, so the presenter can reach the Context only
   * while something else keeps it strongly reachable.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The cache, data and tmp Providers all have the type Provider<File>, so only their position in
   * the constructor and create parameter lists tells them apart. Swapping two of these arguments
   * still compiles but hands the presenter the wrong directory.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsInteractor> rtwInteractorProvider;

  private final Provider<WorkoutsRepo> rtwRepoProvider;

  /**
   * Only stores the Providers and calls no get() here, so building the injector never resolves or
   * creates a dependency.
   */
  public FilterPresenterPrograms_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsInteractor> rtwInteractorProvider,
      Provider<WorkoutsRepo> rtwRepoProvider) {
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
  }

  /**
   * Static factory that passes its eleven arguments unchanged, in the same order, to the
   * constructor. It returns the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<FilterPresenterPrograms> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsInteractor> rtwInteractorProvider,
      Provider<WorkoutsRepo> rtwRepoProvider) {
    return new FilterPresenterPrograms_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, rtwInteractorProvider, rtwRepoProvider);
  }

  /**
   * Base-class fields are set before the two subclass fields, and each get() runs just before its
   * own assignment. If a get() throws, every field after it stays unassigned. For example, a
   * failure in tmpDirProvider leaves the MixpanelTweak, BillingInteractor, rtwInteractor and
   * rtwRepo fields unset.
   */
  @Override
  public void injectMembers(FilterPresenterPrograms instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectRtwInteractor(instance, rtwInteractorProvider.get());
    injectRtwRepo(instance, rtwRepoProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null value is stored as given, and a null
   * instance raises NullPointerException. The assignment compiles only because the field is
   * visible from this package. Being static, it can set this single field outside injectMembers.
   */
  public static void injectRtwInteractor(FilterPresenterPrograms instance,
      WorkoutsInteractor rtwInteractor) {
    instance.rtwInteractor = rtwInteractor;
  }

  /**
   * Same direct assignment as injectRtwInteractor, for the WorkoutsRepo field. A second call
   * overwrites the earlier value.
   */
  public static void injectRtwRepo(FilterPresenterPrograms instance, WorkoutsRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }
}
