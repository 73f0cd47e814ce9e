/*
 * Wires dependencies into an already created ProfileAchievementsPresenter. Eleven providers are
 * captured by the constructor or by the equivalent static create method and are only queried
 * inside injectMembers. Nine of them fill the fields shared with the base presenter through
 * BasePresenter_MembersInjector. The remaining two, a WorkoutsRepo and a HistoryRepo, are written
 * through this class's own static setters. Because get() is called on every injection, the scope
 * of each binding decides whether presenters share an instance.
 */
package nz.co.valnotra.pvr.presentersProfile;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.repo.HistoryRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileAchievementsPresenter_MembersInjector implements MembersInjector<ProfileAchievementsPresenter> {
  // Providers up to billingInteractorProvider serve inherited base-presenter fields;
  // workoutsRepoProvider and historyRepoProvider serve fields of this presenter.
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  // Three providers here share the type Provider<File>, so the compiler cannot catch a mix-up
  // among the directory arguments; keep their order identical in the constructor and in create.
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<HistoryRepo> historyRepoProvider;

  // Here workoutsRepoProvider comes before historyRepoProvider, which is the reverse of the
  // sibling activity-presenter injector, so copying argument lists between these classes needs
  // care.
  public ProfileAchievementsPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<HistoryRepo> historyRepoProvider) {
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
    this.historyRepoProvider = historyRepoProvider;
  }

  // Plain static factory that passes all eleven arguments through to the constructor in the same
  // order.
  public static MembersInjector<ProfileAchievementsPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<HistoryRepo> historyRepoProvider) {
    return new ProfileAchievementsPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, workoutsRepoProvider, historyRepoProvider);
  }

  // Nine base setters run first, then the two subclass setters, following Dagger's supertype-first
  // order; each provider is asked exactly once for this instance.
  @Override
  public void injectMembers(ProfileAchievementsPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectHistoryRepo(instance, historyRepoProvider.get());
  }

  // Direct field writes from this class require workoutsRepo and historyRepo to be reachable from
  // the same package, not private; neither setter checks for null.
  public static void injectWorkoutsRepo(ProfileAchievementsPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectHistoryRepo(ProfileAchievementsPresenter instance,
      HistoryRepo historyRepo) {
    instance.historyRepo = historyRepo;
  }
}
