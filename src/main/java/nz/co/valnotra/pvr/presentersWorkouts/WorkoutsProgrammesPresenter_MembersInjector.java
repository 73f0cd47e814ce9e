/*
 * Fills the dependency fields of a WorkoutsProgrammesPresenter from eleven javax.inject providers.
 * The providers are stored once, through the constructor or create. Each injectMembers call then
 * fetches one value per provider in declaration order. Nine of those values go to the base
 * presenter through the static helpers of BasePresenter_MembersInjector. The last two, a
 * WorkoutsInteractor and a WorkoutsRepo, are written by injectInteractor and injectWorkoutsRepo.
 * The injector keeps only final provider references, so it can be reused across presenter
 * instances.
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

public final class WorkoutsProgrammesPresenter_MembersInjector
    implements MembersInjector<WorkoutsProgrammesPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDirProvider, dataDirProvider and tmpDirProvider are all Provider<File>, so the compiler
   * cannot catch a swap between them; only the argument order in the constructor and in create
   * keeps each directory in its proper field.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsInteractor> interactorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * Assigns the providers without calling or null-checking them; problems with a provider only
   * show when injectMembers asks it for a value.
   */
  public WorkoutsProgrammesPresenter_MembersInjector(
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
    this.interactorProvider = interactorProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  /**
   * Forwards all eleven arguments unchanged to the constructor and returns the injector typed as
   * MembersInjector<WorkoutsProgrammesPresenter>.
   */
  public static MembersInjector<WorkoutsProgrammesPresenter> create(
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
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new WorkoutsProgrammesPresenter_MembersInjector(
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
        workoutsRepoProvider);
  }

  @Override
  public void injectMembers(WorkoutsProgrammesPresenter instance) {
    // Runs top to bottom with one get() per provider; if one throws, the fields already set stay
    // set and the rest, including the two presenter-specific ones, stay unset.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // These two fields belong to WorkoutsProgrammesPresenter itself and are set only after every
    // base-class field.
    injectInteractor(instance, interactorProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
  }

  /**
   * Direct assignment to instance.interactor, which needs that field to be non-private and in this
   * package; a null argument is stored as is.
   */
  public static void injectInteractor(WorkoutsProgrammesPresenter instance,
      WorkoutsInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Direct assignment of the workouts repo; being public static, it can also be called outside
   * injectMembers.
   */
  public static void injectWorkoutsRepo(WorkoutsProgrammesPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }
}
