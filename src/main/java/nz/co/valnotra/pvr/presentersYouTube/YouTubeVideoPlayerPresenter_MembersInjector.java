/*
 * Fills the dependency fields of an already constructed YouTubeVideoPlayerPresenter, implementing
 * Dagger's MembersInjector. Thirteen providers are stored by the constructor or by create. Each
 * injectMembers call pulls one value from every provider. Nine of those values go to base
 * presenter fields through BasePresenter_MembersInjector. The remaining four go to the presenter's
 * own fields: the YouTube interactor, the workouts interactor, the workouts repo and the YouTube
 * repo. Nothing is cached, so a second injection asks every provider again.
 */
package nz.co.valnotra.pvr.presentersYouTube;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.interactors.YouTubeInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class YouTubeVideoPlayerPresenter_MembersInjector implements MembersInjector<YouTubeVideoPlayerPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three directory providers share the type Provider<File>. Only their position in the
   * argument list ties each one to the right base field, and a swap would still compile.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<YouTubeInteractor> youTubeInteractorProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * This provider, its setter injectYoutubeRepo and the target field youtubeRepo are spelled with
   * a lower-case "t", unlike youTubeInteractor. Renaming the presenter field means following that
   * exact spelling here.
   */
  private final Provider<YouTubeRepo> youtubeRepoProvider;

  /**
   * Stores the thirteen providers without calling any of them and without null checks. The
   * argument order must match create and the field list, since several parameters are only told
   * apart by position.
   */
  public YouTubeVideoPlayerPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<YouTubeRepo> youtubeRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.youTubeInteractorProvider = youTubeInteractorProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.youtubeRepoProvider = youtubeRepoProvider;
  }

  /**
   * Static factory that forwards its arguments, in unchanged order, to the constructor and returns
   * a new injector on each call.
   */
  public static MembersInjector<YouTubeVideoPlayerPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<YouTubeRepo> youtubeRepoProvider) {
    return new YouTubeVideoPlayerPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, youTubeInteractorProvider, workoutsInteractorProvider, workoutsRepoProvider, youtubeRepoProvider);
  }

  @Override
  public void injectMembers(
      YouTubeVideoPlayerPresenter instance) {
    // The nine base-class fields are set first, then the four subclass fields. A provider that
    // throws ends the call and leaves every later field untouched.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectYouTubeInteractor(instance, youTubeInteractorProvider.get());
    injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    injectYoutubeRepo(instance, youtubeRepoProvider.get());
  }

  /**
   * Each of these four static setters writes one field directly. The fields must therefore be
   * reachable from this package, and null is stored as given. The setters can be called on their
   * own, without an injector.
   */
  public static void injectYouTubeInteractor(YouTubeVideoPlayerPresenter instance,
      YouTubeInteractor youTubeInteractor) {
    instance.youTubeInteractor = youTubeInteractor;
  }

  public static void injectWorkoutsInteractor(YouTubeVideoPlayerPresenter instance,
      WorkoutsInteractor workoutsInteractor) {
    instance.workoutsInteractor = workoutsInteractor;
  }

  public static void injectWorkoutsRepo(YouTubeVideoPlayerPresenter instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }

  public static void injectYoutubeRepo(YouTubeVideoPlayerPresenter instance,
      YouTubeRepo youtubeRepo) {
    instance.youtubeRepo = youtubeRepo;
  }
}
