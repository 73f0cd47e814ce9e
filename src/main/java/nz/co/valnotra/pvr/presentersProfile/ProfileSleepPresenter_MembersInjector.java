/*
 * Supplies a ProfileSleepPresenter with its dependencies through Dagger's MembersInjector
 * interface. Eleven providers are captured once at construction, and each injectMembers call draws
 * one value from every provider and stores it. The nine base-presenter values go through
 * BasePresenter_MembersInjector, followed by historyRepo and profileInteractor through this
 * class's static setters. Unlike the other two profile injectors, it pulls a HistoryRepo and no
 * WorkoutsRepo.
 */
package nz.co.valnotra.pvr.presentersProfile;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractor;
import nz.co.valnotra.m.repo.HistoryRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Holds only providers, so one instance can be reused for any number of sleep presenters without
 * carrying state between them.
 */
public final class ProfileSleepPresenter_MembersInjector implements MembersInjector<ProfileSleepPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * One of three same-typed Provider<File> fields; only argument order in the constructor and
   * create separates the cache, data and tmp directories.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * Takes the slot that WorkoutsRepo fills in the other profile injectors, and feeds the
   * presenter's historyRepo field.
   */
  private final Provider<HistoryRepo> historyRepoProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Assigns each provider to its field with no checks; a null only fails later, at the get call
   * inside injectMembers.
   */
  public ProfileSleepPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<HistoryRepo> historyRepoProvider,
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
    this.historyRepoProvider = historyRepoProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  /**
   * Static factory that forwards its eleven arguments to the constructor in the same order and
   * returns the result as a MembersInjector.
   */
  public static MembersInjector<ProfileSleepPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<HistoryRepo> historyRepoProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfileSleepPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, historyRepoProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(ProfileSleepPresenter instance) {
    // Values are fetched and written one after another, so an exception from any get leaves the
    // presenter partly injected.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // The two fields specific to ProfileSleepPresenter are written after all nine base-presenter
    // values.
    injectHistoryRepo(instance, historyRepoProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  /**
   * Direct field assignment, so historyRepo must be visible within this package; the argument is
   * stored without a null check.
   */
  public static void injectHistoryRepo(ProfileSleepPresenter instance, HistoryRepo historyRepo) {
    instance.historyRepo = historyRepo;
  }

  /**
   * Mirrors the other injectors' setter of the same name but targets ProfileSleepPresenter,
   * writing profileInteractor as given.
   */
  public static void injectProfileInteractor(ProfileSleepPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
