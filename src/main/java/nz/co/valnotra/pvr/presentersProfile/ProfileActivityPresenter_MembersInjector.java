/*
 * Sets the injectable fields of a ProfileActivityPresenter that already exists. Twelve providers
 * are stored by the constructor, or via the static create wrapper, and stay untouched until
 * injectMembers. That method resolves each provider once and sends the first nine values through
 * BasePresenter_MembersInjector into inherited fields. It then sets three fields declared by
 * ProfileActivityPresenter: a HistoryRepo, a WorkoutsRepo and an ActivitiesInteractor. The same
 * injector can be reused for many presenters, each getting whatever its providers yield at that
 * moment.
 */
package nz.co.valnotra.pvr.presentersProfile;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileActivityPresenter_MembersInjector implements MembersInjector<ProfileActivityPresenter> {
  // The nine leading providers match the base-presenter set used by every injector shown here and
  // go to BasePresenter_MembersInjector.
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<File> cacheDirProvider;

  // cacheDirProvider, dataDirProvider and tmpDirProvider all have type Provider<File>, so their
  // positions alone decide which directory lands in which field.
  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<HistoryRepo> historyRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  // Holds ActivitiesInteractor values under the name activityInteractorProvider, and the target
  // field is activityInteractor; a rename must touch the field, both parameter lists and the
  // setter together.
  private final Provider<ActivitiesInteractor> activityInteractorProvider;

  // historyRepoProvider comes before workoutsRepoProvider here, the opposite of the achievements
  // injector; create must use this same order because it forwards arguments positionally.
  public ProfileActivityPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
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
    this.activityInteractorProvider = activityInteractorProvider;
  }

  // Static entry point that builds the injector by passing its twelve arguments straight to the
  // constructor.
  public static MembersInjector<ProfileActivityPresenter> create(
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
      Provider<ActivitiesInteractor> activityInteractorProvider) {
    return new ProfileActivityPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, historyRepoProvider, workoutsRepoProvider, activityInteractorProvider);
  }

  // Inherited fields are filled before subclass fields, following Dagger's supertype-first rule; a
  // binding that throws inside get() stops the remaining assignments, leaving the later fields
  // unset.
  @Override
  public void injectMembers(ProfileActivityPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectHistoryRepo(instance, historyRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectActivityInteractor(instance, activityInteractorProvider.get());
  }

  public static void injectHistoryRepo(ProfileActivityPresenter instance,
      HistoryRepo historyRepo) {
    instance.historyRepo = historyRepo;
  }

  public static void injectWorkoutsRepo(ProfileActivityPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  // All three subclass setters write straight into presenter fields from outside the class, so
  // those fields must not be private, and a null from a provider is stored unchanged.
  public static void injectActivityInteractor(ProfileActivityPresenter instance,
      ActivitiesInteractor activityInteractor) {
    instance.activityInteractor = activityInteractor;
  }
}
