/*
 * Fills a settings presenter's dependency fields from eleven javax.inject providers under Dagger's
 * MembersInjector contract. Providers are captured once through the constructor or the static
 * create factory and are not asked for values until injectMembers. Each injection fetches one
 * value per provider. Nine values pass through the shared base-presenter injector, then
 * googleFitRepo and workoutsRepo are assigned on the settings presenter. The two static setters
 * let other code assign those fields individually.
 */
package nz.co.valnotra.pvr.presentersProfile;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.repo.GoogleFitRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Keeps providers rather than values, so one injector serves repeated injections, each with
 * freshly fetched values.
 */
public final class ProfilePageSettingsPresenter_MembersInjector implements MembersInjector<ProfilePageSettingsPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<GoogleFitRepo> googleFitRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * Assigns the providers with no null check and no get() call, so a null provider surfaces only
   * when injectMembers uses it. cacheDirProvider, dataDirProvider and tmpDirProvider share the
   * type Provider<File>, so reordering them compiles, yet sends, say, the cache directory into
   * injectTmpDir.
   */
  public ProfilePageSettingsPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<GoogleFitRepo> googleFitRepoProvider,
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
    this.googleFitRepoProvider = googleFitRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  /**
   * Same parameter list and order as the constructor; returns a separate injector on each call.
   */
  public static MembersInjector<ProfilePageSettingsPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<GoogleFitRepo> googleFitRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new ProfilePageSettingsPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, googleFitRepoProvider, workoutsRepoProvider);
  }

  @Override
  public void injectMembers(ProfilePageSettingsPresenter instance) {
    // Inherited fields are written first, one get() per provider per call. A throwing get() ends
    // injection with earlier fields set and later fields untouched.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // googleFitRepo is set before workoutsRepo; reinjecting the same instance refetches and
    // overwrites both.
    injectGoogleFitRepo(instance, googleFitRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
  }

  /**
   * Writes the field directly, so googleFitRepo must be visible from this package; a null instance
   * throws NullPointerException, a null googleFitRepo is stored.
   */
  public static void injectGoogleFitRepo(ProfilePageSettingsPresenter instance,
      GoogleFitRepo googleFitRepo) {
    instance.googleFitRepo = googleFitRepo;
  }

  /**
   * Assigns workoutsRepo alone, with the same null behaviour as injectGoogleFitRepo.
   */
  public static void injectWorkoutsRepo(ProfilePageSettingsPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }
}
