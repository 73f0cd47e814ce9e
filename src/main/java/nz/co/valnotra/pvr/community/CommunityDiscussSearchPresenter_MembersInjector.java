/*
 * Fills the dependency fields of an already built CommunityDiscussSearchPresenter. The
 * constructor, or create, stores eleven providers. injectMembers asks each provider for a value
 * and writes it into the presenter. The nine values common to presenters go through the static
 * setters of BasePresenter_MembersInjector, and the two community values go through this class's
 * own static setters. A fresh get() runs on every injectMembers call, so whether two presenters
 * share one repository depends only on what each provider returns.
 */
package nz.co.valnotra.pvr.community;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.CommunityInteractor;
import nz.co.valnotra.m.repo.CommunityRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Holds nothing but final provider references, so one injector can be reused for any number of
 * presenters; it never constructs the presenter, which must exist before injectMembers is called.
 */
public final class CommunityDiscussSearchPresenter_MembersInjector
    implements MembersInjector<CommunityDiscussSearchPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Supplies the WeakReference wrapper itself, not the Context, and the presenter receives that
   * wrapper unchanged.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The cache, data and tmp providers share the type Provider<File>, so the compiler cannot catch
   * two of them being swapped; only their position in the constructor call tells them apart.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  /**
   * Arguments are bound by position in this order, with the community repo before the community
   * interactor. A null provider is accepted here and only fails later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public CommunityDiscussSearchPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<CommunityInteractor> communityInteractorProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.communityRepoProvider = communityRepoProvider;
    this.communityInteractorProvider = communityInteractorProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, and returns the
   * result typed only as the MembersInjector interface.
   */
  public static MembersInjector<CommunityDiscussSearchPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<CommunityInteractor> communityInteractorProvider) {
    return new CommunityDiscussSearchPresenter_MembersInjector(
        profileRepoProvider,
        weakContextProvider,
        ciceroneActivityProvider,
        onboardingRepoProvider,
        cacheDirProvider,
        dataDirProvider,
        tmpDirProvider,
        mixpanelTweakProvider,
        billingInteractorProvider,
        communityRepoProvider,
        communityInteractorProvider);
  }

  /**
   * Base presenter fields are set first, then the community repo, then the community interactor.
   * Each get() runs at this moment, so a provider that throws stops injection and leaves the
   * presenter with only the fields set before it.
   */
  @Override
  public void injectMembers(CommunityDiscussSearchPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectCommunityRepo(instance, communityRepoProvider.get());
    injectCommunityInteractor(instance, communityInteractorProvider.get());
  }

  /**
   * Assigns the field directly, which requires communityRepo to stay non-private and visible from
   * this package. A null instance throws NullPointerException, while a null communityRepo is
   * simply stored.
   */
  public static void injectCommunityRepo(
      CommunityDiscussSearchPresenter instance, CommunityRepo communityRepo) {
    instance.communityRepo = communityRepo;
  }

  /**
   * Same direct assignment as injectCommunityRepo, so the same visibility rule and null behaviour
   * apply to communityInteractor.
   */
  public static void injectCommunityInteractor(
      CommunityDiscussSearchPresenter instance, CommunityInteractor communityInteractor) {
    instance.communityInteractor = communityInteractor;
  }
}
