/*
 * Fills the dependency fields of a WorkoutPlayerPresenter from fifteen javax.inject providers, the
 * widest set among these presenters. The constructor or create keeps the providers, and
 * injectMembers asks each one for a value exactly once per call, in declaration order. The first
 * nine values, shared with the presenter base class, are passed to the static helpers of
 * BasePresenter_MembersInjector. The remaining six, the workouts interactor and repo plus the
 * string, Google Fit and two analytics repos, are written by the static inject methods below. No
 * state changes after construction, so the same injector can serve many presenters.
 */
package nz.co.valnotra.pvr.presentersWorkouts;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.AnalyticsRepo;
import nz.co.valnotra.m.repo.GoogleFitRepo;
import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class WorkoutPlayerPresenter_MembersInjector
    implements MembersInjector<WorkoutPlayerPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three Provider<File> fields are told apart only by argument position; a mix-up between
   * cache, data and tmp directories in the constructor or in create is not caught by the type
   * checker.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<WorkoutsInteractor> interactorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<StringRepo> stringRepoProvider;

  private final Provider<GoogleFitRepo> googleFitRepoProvider;

  /**
   * analyticsRepoProvider and mixAnalyticsRepoProvider have different types, AnalyticsRepo and
   * MixAnalyticsRepo, and fill two separate presenter fields, so dropping one leaves its field
   * unset rather than covered by the other.
   */
  private final Provider<AnalyticsRepo> analyticsRepoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  /**
   * Only stores the provider references; nothing is fetched here, so dependencies are resolved
   * when injectMembers runs, not when the injector is built.
   */
  public WorkoutPlayerPresenter_MembersInjector(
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
      Provider<StringRepo> stringRepoProvider,
      Provider<GoogleFitRepo> googleFitRepoProvider,
      Provider<AnalyticsRepo> analyticsRepoProvider,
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
    this.stringRepoProvider = stringRepoProvider;
    this.googleFitRepoProvider = googleFitRepoProvider;
    this.analyticsRepoProvider = analyticsRepoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
  }

  /**
   * Static factory that passes its fifteen arguments through unchanged and in order, returning the
   * injector behind the MembersInjector<WorkoutPlayerPresenter> interface.
   */
  public static MembersInjector<WorkoutPlayerPresenter> create(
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
      Provider<StringRepo> stringRepoProvider,
      Provider<GoogleFitRepo> googleFitRepoProvider,
      Provider<AnalyticsRepo> analyticsRepoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider) {
    return new WorkoutPlayerPresenter_MembersInjector(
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
        stringRepoProvider,
        googleFitRepoProvider,
        analyticsRepoProvider,
        mixAnalyticsRepoProvider);
  }

  @Override
  public void injectMembers(WorkoutPlayerPresenter instance) {
    // Fields are filled one at a time in this order, base class first; a null provider throws a
    // NullPointerException at its own get() call and leaves every later field unset.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // From here on the values go to fields declared for WorkoutPlayerPresenter itself rather than
    // to the base-class helpers.
    injectInteractor(instance, interactorProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectStringRepo(instance, stringRepoProvider.get());
    injectGoogleFitRepo(instance, googleFitRepoProvider.get());
    injectAnalyticsRepo(instance, analyticsRepoProvider.get());
    injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
  }

  /**
   * Assigns instance.interactor directly, which compiles only while that field is non-private and
   * the presenter shares this package; the argument is stored as given, null included.
   */
  public static void injectInteractor(WorkoutPlayerPresenter instance,
      WorkoutsInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Direct write of the workouts repo, callable on its own outside injectMembers because it is
   * public static.
   */
  public static void injectWorkoutsRepo(WorkoutPlayerPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  /**
   * Direct write of the string repo field, under the same visibility rule as the other inject
   * methods.
   */
  public static void injectStringRepo(WorkoutPlayerPresenter instance, StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }

  /**
   * Direct write of the Google Fit repo field.
   */
  public static void injectGoogleFitRepo(WorkoutPlayerPresenter instance,
      GoogleFitRepo googleFitRepo) {
    instance.googleFitRepo = googleFitRepo;
  }

  /**
   * Stores the AnalyticsRepo value in its own field, separate from mixAnalyticsRepo.
   */
  public static void injectAnalyticsRepo(WorkoutPlayerPresenter instance,
      AnalyticsRepo analyticsRepo) {
    instance.analyticsRepo = analyticsRepo;
  }

  /**
   * Final field written by injectMembers.
   */
  public static void injectMixAnalyticsRepo(WorkoutPlayerPresenter instance,
      MixAnalyticsRepo mixAnalyticsRepo) {
    instance.mixAnalyticsRepo = mixAnalyticsRepo;
  }
}
