/*
 * Fills the dependency fields of a WorkoutPlayerCardioPresenter from twelve javax.inject
 * providers. The constructor or create stores the providers, and each injectMembers call then
 * pulls one value from each of them in a fixed order. The nine values that belong to the presenter
 * base class go through the static helpers of BasePresenter_MembersInjector. The three values
 * specific to this presenter go through the static inject methods at the end of the class. The
 * only state is the final provider references, so one injector can fill any number of presenters.
 */
package nz.co.valnotra.pvr.presentersWorkouts;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class WorkoutPlayerCardioPresenter_MembersInjector
    implements MembersInjector<WorkoutPlayerCardioPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDirProvider, dataDirProvider and tmpDirProvider all have the type Provider<File>, so only
   * their position in the constructor and create keeps them apart; swapping two of those arguments
   * still compiles and hands the presenter the wrong directory.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsInteractor> interactorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * fails, with a NullPointerException, when injectMembers reaches its get() call.
   */
  public WorkoutPlayerCardioPresenter_MembersInjector(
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
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider) {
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
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order and returns the result typed as
   * MembersInjector<WorkoutPlayerCardioPresenter>, so callers depend only on that interface.
   */
  public static MembersInjector<WorkoutPlayerCardioPresenter> create(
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
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider) {
    return new WorkoutPlayerCardioPresenter_MembersInjector(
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
        workoutsRepoProvider,
        mixAnalyticsRepoProvider);
  }

  @Override
  public void injectMembers(WorkoutPlayerCardioPresenter instance) {
    // Base-class fields are set first and the presenter's own fields after them; each provider's
    // get() runs once per injectMembers call, and whether it returns a new or a shared object
    // depends on how that provider is bound, not on this class.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // If any get() above has thrown, the earlier fields stay set and these three stay unset,
    // because nothing here undoes a partial injection.
    injectInteractor(instance, interactorProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
  }

  /**
   * Writes the field directly, so WorkoutPlayerCardioPresenter.interactor has to stay non-private
   * and the presenter has to stay in this package for this line to compile; any value, including
   * null, is stored as given.
   */
  public static void injectInteractor(WorkoutPlayerCardioPresenter instance,
      WorkoutsInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Same direct field write as injectInteractor, kept public static so the field can be set
   * without going through injectMembers.
   */
  public static void injectWorkoutsRepo(WorkoutPlayerCardioPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  /**
   * Last field set by injectMembers, so it is the one left unset when any earlier provider fails.
   */
  public static void injectMixAnalyticsRepo(WorkoutPlayerCardioPresenter instance,
      MixAnalyticsRepo mixAnalyticsRepo) {
    instance.mixAnalyticsRepo = mixAnalyticsRepo;
  }
}
