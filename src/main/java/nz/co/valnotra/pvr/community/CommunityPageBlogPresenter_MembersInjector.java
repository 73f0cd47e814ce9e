/*
 * Completes a CommunityPageBlogPresenter after construction by writing twelve dependencies into
 * its fields. Providers passed to the constructor, or to create, are kept and only asked for
 * values when injectMembers runs. injectMembers first sets the nine fields every presenter
 * receives through the static setters of BasePresenter_MembersInjector. It then sets the community
 * interactor, community repo and string repo through this class's own static setters. Because
 * lookups happen per call, the same injector yields whatever each provider hands out at that time
 * for every presenter it fills.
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
 * Keeps only final provider references and never creates the presenter, so a single instance may
 * be applied to many presenters.
 */
public final class CommunityPageBlogPresenter_MembersInjector
    implements MembersInjector<CommunityPageBlogPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * What the presenter receives is the WeakReference wrapper, not the Context it refers to.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * Cache, data and tmp directories all come through Provider<File>, so argument order is the only
   * thing keeping them apart.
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
   * Takes twelve providers in a fixed order, with the community interactor before the community
   * repo and the string repo last. A null provider passes unnoticed until injectMembers calls
   * get() on it.
   */
  public CommunityPageBlogPresenter_MembersInjector(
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
   * Passes its twelve arguments straight to the constructor, in the same order, and exposes the
   * result as a MembersInjector.
   */
  public static MembersInjector<CommunityPageBlogPresenter> create(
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
    return new CommunityPageBlogPresenter_MembersInjector(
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
   * Runs twelve get() calls in sequence, base fields first. If one provider throws, the presenter
   * keeps only the fields assigned before that call, and the rest stay at their defaults.
   */
  @Override
  public void injectMembers(CommunityPageBlogPresenter instance) {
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
    // The string repo is the final assignment, so it is unset whenever any earlier step fails.
    injectStringRepo(instance, stringRepoProvider.get());
  }

  /**
   * Assigns the presenter's field directly, which needs communityInteractor to be non-private and
   * visible here. A null instance throws NullPointerException.
   */
  public static void injectCommunityInteractor(
      CommunityPageBlogPresenter instance, CommunityInteractor communityInteractor) {
    instance.communityInteractor = communityInteractor;
  }

  /**
   * Plain field write with the same visibility rule; a second call overwrites the previous
   * communityRepo.
   */
  public static void injectCommunityRepo(
      CommunityPageBlogPresenter instance, CommunityRepo communityRepo) {
    instance.communityRepo = communityRepo;
  }

  /**
   * Stores stringRepo as given, null included, with no check.
   */
  public static void injectStringRepo(
      CommunityPageBlogPresenter instance, StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }
}
