/*
 * Populates a ProfileSettingsPresenter's dependencies through Dagger's MembersInjector interface,
 * holding twelve providers handed in at construction. Each injectMembers call pulls one value from
 * each provider and assigns them in a fixed order. Nine go through BasePresenter_MembersInjector
 * helpers, then workoutsRepo, profileInteractor and deleteAllVideoFiles through this class's
 * static setters. Beyond the shared base set it needs the same two extras as the Today-page
 * injector plus a DeleteAllVideoFilesUseCase.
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
import nz.co.valnotra.m.usecase.DeleteAllVideoFilesUseCase;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Final and holding nothing but its providers, so calling injectMembers on several presenters does
 * not carry state from one to the next.
 */
public final class ProfileSettingsPresenter_MembersInjector implements MembersInjector<ProfileSettingsPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * Cache, data and tmp directories arrive as three Provider<File> of identical type; only
   * argument order distinguishes them, so a reordered call compiles and wires the wrong directory.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * The dependency this injector has beyond the Today-page set; it reaches the presenter's
   * deleteAllVideoFiles field.
   */
  private final Provider<DeleteAllVideoFilesUseCase> deleteAllVideoFilesProvider;

  /**
   * Only records the providers; no provider is called here, so building the injector creates no
   * dependencies.
   */
  public ProfileSettingsPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<DeleteAllVideoFilesUseCase> deleteAllVideoFilesProvider) {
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
    this.deleteAllVideoFilesProvider = deleteAllVideoFilesProvider;
  }

  /**
   * Forwards all twelve providers unchanged, so its argument order must match the constructor's
   * exactly.
   */
  public static MembersInjector<ProfileSettingsPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<DeleteAllVideoFilesUseCase> deleteAllVideoFilesProvider) {
    return new ProfileSettingsPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, workoutsRepoProvider, profileInteractorProvider, deleteAllVideoFilesProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsPresenter instance) {
    // get is invoked inline, so if creating a dependency throws, injectMembers stops with the
    // earlier fields already written and the later ones left unset.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // Subclass fields follow the base ones; the setters below write them by direct field access,
    // which requires these fields not to be private.
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    // Last assignment, so once injectMembers returns normally all twelve dependencies have been
    // written.
    injectDeleteAllVideoFiles(instance, deleteAllVideoFilesProvider.get());
  }

  public static void injectWorkoutsRepo(ProfileSettingsPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectProfileInteractor(ProfileSettingsPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  /**
   * Public static setter that assigns the use case as given, null included, and can be called
   * without going through a provider.
   */
  public static void injectDeleteAllVideoFiles(ProfileSettingsPresenter instance,
      DeleteAllVideoFilesUseCase deleteAllVideoFiles) {
    instance.deleteAllVideoFiles = deleteAllVideoFiles;
  }
}
