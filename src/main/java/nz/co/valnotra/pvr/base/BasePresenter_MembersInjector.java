/*
 * Fills the nine injectable fields of a BasePresenter after it has been constructed. The providers
 * are stored once at creation. injectMembers asks each provider for one value and assigns it
 * through the matching static inject method, in constructor-argument order. The View type
 * parameter only carries through the presenter's type, and no method here touches the view. The
 * static inject methods can also set a single field on a presenter.
 */
package nz.co.valnotra.pvr.base;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Named;
import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Generic over the view so one class covers presenters for any view type, and the bound matches
 * the one that BasePresenter requires of View.
 */
public final class BasePresenter_MembersInjector<View extends BaseView> implements MembersInjector<BasePresenter<View>> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * Three providers below yield File, so the cache, data and temp directories differ only by
   * argument position; mixing them up at a call site still compiles and sends each directory to
   * the wrong field.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  public BasePresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, with View inferred
   * from the target type at the call site.
   */
  public static <View extends BaseView> MembersInjector<BasePresenter<View>> create(
      Provider<ProfileRepo> profileRepoProvider, Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider) {
    return new BasePresenter_MembersInjector<View>(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider);
  }

  /**
   * Fields are set in a fixed order, with one provider get() per field on each call; calling it
   * again on the same presenter replaces every field with whatever the providers return at that
   * time.
   */
  @Override
  public void injectMembers(BasePresenter<View> instance) {
    injectProfileRepo(instance, profileRepoProvider.get());
    injectWeakContext(instance, weakContextProvider.get());
    injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    injectOnboardingRepo(instance, onboardingRepoProvider.get());
    injectCacheDir(instance, cacheDirProvider.get());
    injectDataDir(instance, dataDirProvider.get());
    injectTmpDir(instance, tmpDirProvider.get());
    injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    injectBillingInteractor(instance, billingInteractorProvider.get());
  }

  public static <View extends BaseView> void injectProfileRepo(BasePresenter<View> instance,
      ProfileRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  /**
   * The presenter receives a WeakReference rather than the Context, so it does not keep the
   * Context alive, and code reading it must handle get() returning null once the Context is gone.
   */
  public static <View extends BaseView> void injectWeakContext(BasePresenter<View> instance,
      WeakReference<Context> weakContext) {
    instance.weakContext = weakContext;
  }

  /**
   * The qualifier picks the Cicerone<Router> bound under that name, so this field receives only
   * that binding.
   */
  @Named("CiceronActivity")
  public static <View extends BaseView> void injectCiceroneActivity(BasePresenter<View> instance,
      Cicerone<Router> ciceroneActivity) {
    instance.ciceroneActivity = ciceroneActivity;
  }

  public static <View extends BaseView> void injectOnboardingRepo(BasePresenter<View> instance,
      OnboardingRepo onboardingRepo) {
    instance.onboardingRepo = onboardingRepo;
  }

  @Named("QualifierCacheDir")
  public static <View extends BaseView> void injectCacheDir(BasePresenter<View> instance,
      File cacheDir) {
    instance.cacheDir = cacheDir;
  }

  @Named("QualifierDataDir")
  public static <View extends BaseView> void injectDataDir(BasePresenter<View> instance,
      File dataDir) {
    instance.dataDir = dataDir;
  }

  /**
   * The temp qualifier is what separates this File from the cache and data directories above,
   * which share its type.
   */
  @Named("QualifierTempDir")
  public static <View extends BaseView> void injectTmpDir(BasePresenter<View> instance,
      File tmpDir) {
    instance.tmpDir = tmpDir;
  }

  public static <View extends BaseView> void injectMixpanelTweak(BasePresenter<View> instance,
      MixpanelTweak mixpanelTweak) {
    instance.mixpanelTweak = mixpanelTweak;
  }

  public static <View extends BaseView> void injectBillingInteractor(
      BasePresenter<View> instance, BillingInteractor billingInteractor) {
    instance.billingInteractor = billingInteractor;
  }
}
