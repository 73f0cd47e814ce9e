/*
 * Injects a ProfileGratitudePresenter with the same ten dependencies as the other profile
 * presenters' injectors. The constructor stores one provider per dependency. injectMembers then
 * pulls a value from each provider in turn and hands the first nine to the shared
 * BasePresenter_MembersInjector setters, which fill fields declared on the base presenter. Only
 * the last value, the ProfileInteractor, goes into a field that this injector sets itself.
 * injectMembers is meant to run on an already constructed presenter, before any code that reads
 * those fields.
 */
package nz.co.valnotra.pvr.presentersProfile;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ProfileGratitudePresenter_MembersInjector implements MembersInjector<ProfileGratitudePresenter> {
  /**
   * Each field keeps a provider, not a resolved object. Whether repeated get calls return the same
   * instance depends on how the binding is scoped elsewhere.
   */
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * cacheDir, dataDir and tmpDir all have type Provider<File>, so the compiler cannot catch a
   * mix-up between them.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * The parameter order must match create and the fields, because three of the parameters share a
   * type.
   */
  public ProfileGratitudePresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  /**
   * Returns a new injector over the given providers and does nothing else.
   */
  public static MembersInjector<ProfileGratitudePresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfileGratitudePresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(ProfileGratitudePresenter instance) {
    // Writing base fields before the subclass field keeps the order the same across every
    // presenter injector in this package.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // Written last. If an earlier provider throws, this field stays at whatever value it had
    // before the call.
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  /**
   * Direct field assignment: profileInteractor must not be private, and instance must not be null.
   */
  public static void injectProfileInteractor(ProfileGratitudePresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
