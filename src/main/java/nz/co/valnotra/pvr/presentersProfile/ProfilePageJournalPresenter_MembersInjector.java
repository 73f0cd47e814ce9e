/*
 * Fills a journal presenter's dependency fields from eleven javax.inject providers, following
 * Dagger's MembersInjector contract. The providers are captured once, through the constructor or
 * the static create factory, and none is resolved until injectMembers runs. Each injectMembers
 * call takes one value from every provider. It writes nine of them through the shared
 * base-presenter injector, then sets the two fields this presenter adds, historyRepo and
 * profileInteractor.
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
 * Holds providers rather than resolved values, so one injector can serve many presenter instances,
 * each getting values fetched at its own injection time.
 */
public final class ProfilePageJournalPresenter_MembersInjector implements MembersInjector<ProfilePageJournalPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<HistoryRepo> historyRepoProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Stores each provider as given, with no null check and no get() call, so a null provider fails
   * only when injectMembers reaches it. Argument order must match exactly. cacheDirProvider,
   * dataDirProvider and tmpDirProvider are all Provider<File>, so swapping two of them still
   * compiles, yet routes, say, the temporary directory into injectCacheDir.
   */
  public ProfilePageJournalPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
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
   * Same parameters in the same order as the constructor; returns a new injector on every call.
   */
  public static MembersInjector<ProfilePageJournalPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<HistoryRepo> historyRepoProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfilePageJournalPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, historyRepoProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(ProfilePageJournalPresenter instance) {
    // Base-presenter fields are written first, and each get() runs once per injectMembers call. If
    // one get() throws, the fields already written stay set and the rest keep their previous
    // values.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // The journal presenter's own fields come last; a second injectMembers on the same instance
    // fetches fresh values and overwrites both.
    injectHistoryRepo(instance, historyRepoProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  /**
   * Assigns directly, so historyRepo must be visible from this package; a null instance throws
   * NullPointerException, while a null historyRepo is simply stored.
   */
  public static void injectHistoryRepo(ProfilePageJournalPresenter instance,
      HistoryRepo historyRepo) {
    instance.historyRepo = historyRepo;
  }

  /**
   * Sets only profileInteractor, without needing an injector or touching the other fields; same
   * null behaviour as injectHistoryRepo.
   */
  public static void injectProfileInteractor(ProfilePageJournalPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
