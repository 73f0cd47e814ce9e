/*
 * Sets up an ActivitiesPageTotalPresenter by pulling twelve values from providers and writing each
 * one into the presenter. Nine of them fill the fields the presenter shares with its base class
 * and are written through BasePresenter_MembersInjector. The other three, workoutsRepo, stringRepo
 * and googleFitRepo, are written by setters declared here. The providers are fixed at
 * construction, and every injectMembers call reads them afresh. Callers therefore build the
 * injector once, through create or the constructor, and then call injectMembers on each presenter
 * before that presenter uses those fields.
 */
package nz.co.valnotra.pvr.presentersActivity;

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
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ActivitiesPageTotalPresenter_MembersInjector implements MembersInjector<ActivitiesPageTotalPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three Provider<File> fields are told apart only by the position they were given in.
   * Passing the tmp directory provider where the cache provider belongs is not caught at compile
   * time.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  /**
   * The last three providers feed fields that exist only on this presenter. Unlike the nine above
   * them, they never pass through the base injector.
   */
  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<StringRepo> stringRepoProvider;

  private final Provider<GoogleFitRepo> googleFitRepoProvider;

  public ActivitiesPageTotalPresenter_MembersInjector(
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
      Provider<StringRepo> stringRepoProvider,
      Provider<GoogleFitRepo> googleFitRepoProvider) {
    // Assignment only: nothing is resolved yet, and no provider is asked for a value until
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
    this.stringRepoProvider = stringRepoProvider;
    this.googleFitRepoProvider = googleFitRepoProvider;
  }

  public static MembersInjector<ActivitiesPageTotalPresenter> create(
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
      Provider<StringRepo> stringRepoProvider,
      Provider<GoogleFitRepo> googleFitRepoProvider) {
    // Hands all twelve arguments straight to the constructor in the same order. Adding a
    // dependency means changing both parameter lists and this call together.
    return new ActivitiesPageTotalPresenter_MembersInjector(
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
        stringRepoProvider,
        googleFitRepoProvider);
  }

  /**
   * One call makes twelve get() calls, the base nine first and then workoutsRepo, stringRepo and
   * googleFitRepo. Injecting the same presenter twice asks every provider twice, and whether the
   * same object comes back depends on the provider.
   */
  @Override
  public void injectMembers(ActivitiesPageTotalPresenter instance) {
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
    injectStringRepo(instance, stringRepoProvider.get());
    injectGoogleFitRepo(instance, googleFitRepoProvider.get());
  }

  /**
   * Plain field write on the presenter. A null instance gives a NullPointerException, while a null
   * workoutsRepo is simply stored.
   */
  public static void injectWorkoutsRepo(ActivitiesPageTotalPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  /**
   * Writes stringRepo directly; the value is not checked or wrapped.
   */
  public static void injectStringRepo(ActivitiesPageTotalPresenter instance,
      StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }

  /**
   * This googleFitRepo setter belongs to this class alone. It is distinct from the setter of the
   * same name on the Today presenter's injector, because it takes a different presenter type.
   */
  public static void injectGoogleFitRepo(ActivitiesPageTotalPresenter instance,
      GoogleFitRepo googleFitRepo) {
    instance.googleFitRepo = googleFitRepo;
  }
}
