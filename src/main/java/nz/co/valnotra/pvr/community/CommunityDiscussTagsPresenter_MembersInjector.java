/*
 * Completes a CommunityDiscussTagsPresenter by writing twelve dependencies into its fields after
 * construction. The constructor, or create, keeps one provider per dependency. injectMembers pulls
 * a value from each provider in a fixed order: nine shared presenter fields through the static
 * setters of BasePresenter_MembersInjector, then the community interactor, community repo and
 * string repo through this class's static setters. Those setters can also be called on their own
 * to set a single field, for example when a test needs to replace just one dependency.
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
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Stateless apart from its final providers, so it can inject any number of presenters, each
 * already constructed by its caller.
 */
public final class CommunityDiscussTagsPresenter_MembersInjector
    implements MembersInjector<CommunityDiscussTagsPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The presenter gets a WeakReference wrapper from this provider and has to dereference it
   * itself.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * These three providers share the type Provider<File>, so only argument position keeps the
   * cache, data and tmp directories from being mixed up.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<StringRepo> stringRepoProvider;

  /**
   * Twelve providers bound by position. Here the community interactor comes before the community
   * repo, the reverse of the search and discuss injectors. Swapping those two would fail to
   * compile, but swapping two of the File providers would not.
   */
  public CommunityDiscussTagsPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<CommunityInteractor> communityInteractorProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<StringRepo> stringRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.communityInteractorProvider = communityInteractorProvider;
    this.communityRepoProvider = communityRepoProvider;
    this.stringRepoProvider = stringRepoProvider;
  }

  /**
   * Forwards all twelve providers, in order, to the constructor; it adds no checks, so null
   * providers surface only when injectMembers runs.
   */
  public static MembersInjector<CommunityDiscussTagsPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<CommunityInteractor> communityInteractorProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<StringRepo> stringRepoProvider) {
    return new CommunityDiscussTagsPresenter_MembersInjector(
        profileRepoProvider,
        weakContextProvider,
        ciceroneActivityProvider,
        onboardingRepoProvider,
        cacheDirProvider,
        dataDirProvider,
        tmpDirProvider,
        mixpanelTweakProvider,
        billingInteractorProvider,
        communityInteractorProvider,
        communityRepoProvider,
        stringRepoProvider);
  }

  /**
   * Makes one get() per provider on every call, so injecting two presenters makes twenty-four
   * lookups. A provider that throws aborts the sequence, and every field after it stays unset.
   */
  @Override
  public void injectMembers(CommunityDiscussTagsPresenter instance) {
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectCommunityInteractor(instance, communityInteractorProvider.get());
    injectCommunityRepo(instance, communityRepoProvider.get());
    // The string repo is written last, so it is the field left unset if any earlier provider
    // fails.
    injectStringRepo(instance, stringRepoProvider.get());
  }

  /**
   * Writes the field directly, so communityInteractor must stay non-private and reachable from
   * this package. A null instance throws NullPointerException, while a null value is stored as
   * given.
   */
  public static void injectCommunityInteractor(
      CommunityDiscussTagsPresenter instance, CommunityInteractor communityInteractor) {
    instance.communityInteractor = communityInteractor;
  }

  /**
   * Direct field write with the same visibility requirement; calling it again replaces the earlier
   * communityRepo.
   */
  public static void injectCommunityRepo(
      CommunityDiscussTagsPresenter instance, CommunityRepo communityRepo) {
    instance.communityRepo = communityRepo;
  }

  /**
   * Direct field write; a null stringRepo is stored without any check.
   */
  public static void injectStringRepo(
      CommunityDiscussTagsPresenter instance, StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }
}
