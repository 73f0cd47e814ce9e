/*
 * Fills the dependency fields of an already constructed YouTubeTabPresenter, implementing Dagger's
 * MembersInjector. The constructor, or the static create factory, stores eleven providers. Each
 * injectMembers call takes one value from every provider and writes it into the presenter. The
 * first nine values go to fields declared on the base presenter, through
 * BasePresenter_MembersInjector. The last two go to the presenter's own YouTube fields, through
 * the static helpers at the end. No value is kept here, so each injection asks every provider
 * again.
 */
package nz.co.valnotra.pvr.presentersYouTube;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.YouTubeInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class YouTubeTabPresenter_MembersInjector implements MembersInjector<YouTubeTabPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDirProvider, dataDirProvider and tmpDirProvider all have type Provider<File>, so the
   * compiler cannot catch two of them being swapped. Each provider is matched to its field only by
   * its position in the constructor and create.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<YouTubeRepo> youTubeRepoProvider;

  private final Provider<YouTubeInteractor> youTubeInteractorProvider;

  /**
   * Only stores the providers and does not call them. Building the injector therefore creates no
   * dependency; values are produced only when injectMembers runs. No null check is made on any
   * argument.
   */
  public YouTubeTabPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<YouTubeRepo> youTubeRepoProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.youTubeRepoProvider = youTubeRepoProvider;
    this.youTubeInteractorProvider = youTubeInteractorProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor. Each call
   * returns a new injector.
   */
  public static MembersInjector<YouTubeTabPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<YouTubeRepo> youTubeRepoProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider) {
    return new YouTubeTabPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, youTubeRepoProvider, youTubeInteractorProvider);
  }

  @Override
  public void injectMembers(
      YouTubeTabPresenter instance) {
    // Base-class fields are filled before the subclass's own two fields, in the same order as the
    // constructor's parameters. If a provider throws, the sequence stops and every later field
    // keeps its old value.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectYouTubeRepo(instance, youTubeRepoProvider.get());
    injectYouTubeInteractor(instance, youTubeInteractorProvider.get());
  }

  /**
   * Writes the field directly, so youTubeRepo in YouTubeTabPresenter must be visible from this
   * package. Any value, including null, is stored as given. Because the method is public and
   * static, it can also be called without an injector instance.
   */
  public static void injectYouTubeRepo(YouTubeTabPresenter instance, YouTubeRepo youTubeRepo) {
    instance.youTubeRepo = youTubeRepo;
  }

  public static void injectYouTubeInteractor(YouTubeTabPresenter instance,
      YouTubeInteractor youTubeInteractor) {
    instance.youTubeInteractor = youTubeInteractor;
  }
}
