/*
 * Injects the dependencies of ActivitiesPageWeekAddWorkoutPresenter from twelve stored providers.
 * injectMembers works through them in one fixed order. Nine of the values are written by
 * BasePresenter_MembersInjector into the fields inherited from the base presenter, and the
 * remaining three go into workoutsRepo, historyRepo and interactor through the static setters at
 * the end of this class. Nothing is cached between calls, so every injection reads each provider
 * anew. Because the setters are public and static, code elsewhere can also set one field without
 * running a full injection.
 */
package nz.co.valnotra.pvr.presentersActivity;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.ActivitiesInteractor;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.repo.HistoryRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ActivitiesPageWeekAddWorkoutPresenter_MembersInjector implements MembersInjector<ActivitiesPageWeekAddWorkoutPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * Three File providers in a row share one type, and nothing but their order tells them apart.
   * Moving one of them changes which directory the presenter receives, with no compile error.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * workoutsRepo, historyRepo and interactor are the dependencies specific to this presenter. They
   * are written by setters on this class rather than by the base injector.
   */
  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<HistoryRepo> historyRepoProvider;

  /**
   * The field is called interactorProvider but is typed to ActivitiesInteractor. Its value lands
   * in the presenter's field named interactor.
   */
  private final Provider<ActivitiesInteractor> interactorProvider;

  public ActivitiesPageWeekAddWorkoutPresenter_MembersInjector(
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
      Provider<HistoryRepo> historyRepoProvider,
      Provider<ActivitiesInteractor> interactorProvider) {
    // Copies the references only. A null provider is accepted here and fails only when
    // injectMembers calls get() on it.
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
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ActivitiesPageWeekAddWorkoutPresenter> create(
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
      Provider<HistoryRepo> historyRepoProvider,
      Provider<ActivitiesInteractor> interactorProvider) {
    // Same result as calling the constructor directly. Arguments are matched purely by position,
    // so the two twelve-entry lists have to agree.
    return new ActivitiesPageWeekAddWorkoutPresenter_MembersInjector(
        profileRepoProvider,
        weakContextProvider,
        ciceroneActivityProvider,
        onboardingRepoProvider,
        cacheDirProvider,
        dataDirProvider,
        tmpDirProvider,
        mixpanelTweakProvider,
        billingInteractorProvider,
        workoutsRepoProvider,
        historyRepoProvider,
        interactorProvider);
  }

  /**
   * For example, the sequence runs profileRepo through billingInteractor via the base setters,
   * then workoutsRepo, historyRepo and finally interactor. That makes twelve get() calls, each
   * followed by one field write. An exception from a provider leaves every later field unset.
   */
  @Override
  public void injectMembers(ActivitiesPageWeekAddWorkoutPresenter instance) {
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
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Stores workoutsRepo into the presenter's field. The field must be visible to this package for
   * the write to compile.
   */
  public static void injectWorkoutsRepo(ActivitiesPageWeekAddWorkoutPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  /**
   * Writes historyRepo as given, including null, and overwrites any earlier value.
   */
  public static void injectHistoryRepo(ActivitiesPageWeekAddWorkoutPresenter instance,
      HistoryRepo historyRepo) {
    instance.historyRepo = historyRepo;
  }

  /**
   * Sets the presenter's interactor field from an ActivitiesInteractor. A null instance throws a
   * NullPointerException at the assignment.
   */
  public static void injectInteractor(ActivitiesPageWeekAddWorkoutPresenter instance,
      ActivitiesInteractor interactor) {
    instance.interactor = interactor;
  }
}
