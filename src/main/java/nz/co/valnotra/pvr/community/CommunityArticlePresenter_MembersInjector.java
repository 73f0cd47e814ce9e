/*
 * Sets a CommunityArticlePresenter's dependencies on an instance that already exists. The injector
 * holds eleven Provider objects and reads none of them until injectMembers runs. Nine values go
 * into base presenter fields through the BasePresenter_MembersInjector helpers. The two community
 * values are then written by this class's own static setters, so a provider that cannot supply a
 * value fails during injection, not when the injector is built.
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
 * The only state is the final provider references; injectMembers reads them but never replaces
 * them, so one injector can be applied to any number of presenters.
 */
public final class CommunityArticlePresenter_MembersInjector implements MembersInjector<CommunityArticlePresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDir, dataDir and tmpDir all have type Provider<File>, so only their position in the
   * constructor and in create tells them apart; swapping two still compiles but would, for
   * example, put the temp directory into the cache field.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  /**
   * Only stores the references; no get() is called here.
   */
  public CommunityArticlePresenter_MembersInjector(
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
      Provider<CommunityRepo> communityRepoProvider) {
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
  }

  /**
   * Returns the constructor's result typed as the MembersInjector interface, with the parameters
   * in the same order.
   */
  public static MembersInjector<CommunityArticlePresenter> create(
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
      Provider<CommunityRepo> communityRepoProvider) {
    return new CommunityArticlePresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, communityInteractorProvider, communityRepoProvider);
  }

  /**
   * Each call makes eleven get() calls in a fixed order and assigns the results, so injecting the
   * same presenter twice overwrites every earlier value with what the providers return at that
   * moment. Values are passed on as returned, with no null check here.
   */
  @Override
  public void injectMembers(CommunityArticlePresenter instance) {
    // All base presenter fields are set first, in order: profile, weak Context, Cicerone,
    // onboarding, the three directories, MixpanelTweak, billing.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // These two fields are declared on CommunityArticlePresenter itself, so this class sets them
    // after the base fields rather than through the base helper.
    injectCommunityInteractor(instance, communityInteractorProvider.get());
    injectCommunityRepo(instance, communityRepoProvider.get());
  }

  /**
   * Assigns the field directly from another class, so communityInteractor must stay visible within
   * the package; a null instance throws NullPointerException.
   */
  public static void injectCommunityInteractor(CommunityArticlePresenter instance,
      CommunityInteractor communityInteractor) {
    instance.communityInteractor = communityInteractor;
  }

  /**
   * Same direct write for communityRepo; it can be called alone to set this one field without
   * touching the other ten.
   */
  public static void injectCommunityRepo(CommunityArticlePresenter instance,
      CommunityRepo communityRepo) {
    instance.communityRepo = communityRepo;
  }
}
