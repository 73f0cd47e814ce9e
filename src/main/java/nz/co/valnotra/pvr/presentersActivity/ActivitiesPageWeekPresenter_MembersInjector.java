/*
 * Supplies an ActivitiesPageWeekPresenter with its eleven dependencies, each taken from a provider
 * kept since construction. injectMembers hands nine of the values to BasePresenter_MembersInjector
 * for the base presenter's fields. It then writes workoutsRepo and interactor itself through the
 * two static setters in this class. The providers never change after construction, so the same
 * injector can serve every presenter of this type. Each injection reads every provider again.
 */
package nz.co.valnotra.pvr.presentersActivity;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.ActivitiesInteractor;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ActivitiesPageWeekPresenter_MembersInjector implements MembersInjector<ActivitiesPageWeekPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The cache, data and tmp directory providers are all Provider<File>, so their meaning rests
   * only on argument order in create and the constructor.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * These two providers cover the fields declared on this presenter, so they are handled here and
   * not by the base injector.
   */
  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<ActivitiesInteractor> interactorProvider;

  public ActivitiesPageWeekPresenter_MembersInjector(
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
      Provider<ActivitiesInteractor> interactorProvider) {
    // Keeps the providers without resolving them. Any null or failing provider shows up only when
    // injectMembers runs.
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
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ActivitiesPageWeekPresenter> create(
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
      Provider<ActivitiesInteractor> interactorProvider) {
    // Forwards all eleven providers positionally, so inserting a parameter in one list but not in
    // the other would shift every later dependency.
    return new ActivitiesPageWeekPresenter_MembersInjector(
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
        interactorProvider);
  }

  /**
   * The order is fixed: nine base setters, then workoutsRepo, then interactor, for eleven get()
   * calls in all. If one of them throws, the fields after it keep whatever value they held before.
   */
  @Override
  public void injectMembers(ActivitiesPageWeekPresenter instance) {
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
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Direct write to the presenter's workoutsRepo field. A null presenter throws a
   * NullPointerException, and a null repo is stored.
   */
  public static void injectWorkoutsRepo(ActivitiesPageWeekPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  /**
   * Assigns interactor as given. A second call on the same presenter replaces the first value.
   */
  public static void injectInteractor(ActivitiesPageWeekPresenter instance,
      ActivitiesInteractor interactor) {
    instance.interactor = interactor;
  }
}
