/*
 * Fills a ProfileMainPagePresenter with thirteen dependencies taken from Dagger providers. The
 * first nine are the ones every presenter in this package shares. They go through
 * BasePresenter_MembersInjector's static setters into the base presenter's fields. The remaining
 * four, history and workouts repositories plus profile and activities interactors, belong to this
 * presenter and are set by this class's own static methods. The constructor and create only store
 * providers. injectMembers resolves all thirteen in order and must run on an existing presenter
 * before its fields are used.
 */
package nz.co.valnotra.pvr.presentersProfile;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.ActivitiesInteractor;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractor;
import nz.co.valnotra.m.repo.HistoryRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ProfileMainPagePresenter_MembersInjector
    implements MembersInjector<ProfileMainPagePresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * From here on, the providers feed fields that only this presenter has, beyond the nine shared
   * with the other profile presenters.
   */
  private final Provider<HistoryRepo> historyRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * The name activityInteractorProvider pairs with the presenter field activityInteractor, even
   * though the type is ActivitiesInteractor. Renaming either one means changing the setter too.
   */
  private final Provider<ActivitiesInteractor> activityInteractorProvider;

  /**
   * Thirteen parameters in a fixed order. The three Provider<File> parameters are interchangeable
   * to the compiler, so a swap would silently send the wrong directory to the presenter.
   */
  public ProfileMainPagePresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<HistoryRepo> historyRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ActivitiesInteractor> activityInteractorProvider) {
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
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.activityInteractorProvider = activityInteractorProvider;
  }

  /**
   * Forwards all thirteen providers to the constructor, in the same order.
   */
  public static MembersInjector<ProfileMainPagePresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<HistoryRepo> historyRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ActivitiesInteractor> activityInteractorProvider) {
    return new ProfileMainPagePresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, historyRepoProvider, workoutsRepoProvider, profileInteractorProvider, activityInteractorProvider);
  }

  @Override
  public void injectMembers(ProfileMainPagePresenter instance) {
    // The nine shared base fields are set first, in the same order as in the other presenter
    // injectors.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // The subclass fields follow. If a get call throws partway, for example in the workouts
    // binding, historyRepo is already set while profileInteractor and activityInteractor are not.
    injectHistoryRepo(instance, historyRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectActivityInteractor(instance, activityInteractorProvider.get());
  }

  /**
   * Each of the four setters below assigns one presenter field directly. Those fields must stay
   * non-private and visible from this package, and a null instance throws NullPointerException.
   */
  public static void injectHistoryRepo(ProfileMainPagePresenter instance,
      HistoryRepo historyRepo) {
    instance.historyRepo = historyRepo;
  }

  /**
   * Like the setters around it, this is public and static so that other code can set just this
   * field.
   */
  public static void injectWorkoutsRepo(ProfileMainPagePresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectProfileInteractor(ProfileMainPagePresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  /**
   * The parameter type is ActivitiesInteractor, while the field is named activityInteractor.
   */
  public static void injectActivityInteractor(ProfileMainPagePresenter instance,
      ActivitiesInteractor activityInteractor) {
    instance.activityInteractor = activityInteractor;
  }
}
