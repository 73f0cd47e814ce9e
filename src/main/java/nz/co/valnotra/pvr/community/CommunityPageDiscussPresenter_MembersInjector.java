/*
 * Completes a CommunityPageDiscussPresenter by assigning eleven dependencies into its fields after
 * it has been constructed. The constructor, or create, saves one provider per dependency.
 * injectMembers reads each provider when called and assigns the values in a fixed order: nine
 * common presenter fields through BasePresenter_MembersInjector's static setters, then the
 * community repo and community interactor through this class's setters. The two static setters can
 * also be used alone to change one field without touching the others.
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
 * Contains only final providers, so it can fill any number of presenters; the caller is
 * responsible for constructing each presenter first.
 */
public final class CommunityPageDiscussPresenter_MembersInjector
    implements MembersInjector<CommunityPageDiscussPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Hands the presenter a WeakReference wrapper, not a Context.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three directory providers all have type Provider<File>, so a swap between them compiles;
   * only their position distinguishes them.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  /**
   * Eleven providers bound by position, with the community repo ahead of the community interactor.
   * A null provider is accepted here and fails later inside injectMembers.
   */
  public CommunityPageDiscussPresenter_MembersInjector(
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
   * Forwards the eleven providers unchanged to the constructor and returns the result as a
   * MembersInjector.
   */
  public static MembersInjector<CommunityPageDiscussPresenter> create(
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
    return new CommunityPageDiscussPresenter_MembersInjector(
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
   * One get() per provider on each call, base fields first and the community interactor last. A
   * throwing provider halts the sequence, leaving later fields unset.
   */
  @Override
  public void injectMembers(CommunityPageDiscussPresenter instance) {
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
   * Writes communityRepo directly, so the field must stay non-private and in this package. A null
   * instance throws NullPointerException, while a null value is stored.
   */
  public static void injectCommunityRepo(
      CommunityPageDiscussPresenter instance, CommunityRepo communityRepo) {
    instance.communityRepo = communityRepo;
  }

  /**
   * Direct assignment of communityInteractor, following the same visibility and null rules as
   * injectCommunityRepo.
   */
  public static void injectCommunityInteractor(
      CommunityPageDiscussPresenter instance, CommunityInteractor communityInteractor) {
    instance.communityInteractor = communityInteractor;
  }
}
