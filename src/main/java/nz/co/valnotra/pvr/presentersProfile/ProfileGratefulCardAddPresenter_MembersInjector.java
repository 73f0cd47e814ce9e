/*
 * Fills the dependency fields of a ProfileGratefulCardAddPresenter from ten Dagger providers. The
 * providers come in once, through create or the constructor, and are kept. Each later
 * injectMembers call asks every provider for a value and writes it into the presenter. The nine
 * fields owned by the base presenter are written first, through BasePresenter_MembersInjector, and
 * the presenter's own profileInteractor is written last. The presenter must already exist, and its
 * injected fields are filled only once that call returns.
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

public final class ProfileGratefulCardAddPresenter_MembersInjector
    implements MembersInjector<ProfileGratefulCardAddPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs, and every run calls get again.
   */
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The three directory providers share the type Provider<File>, so only their position tells them
   * apart.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Argument order matters here. Swapping cacheDirProvider and tmpDirProvider still compiles, but
   * it puts the temp directory into the presenter's cache-directory field.
   */
  public ProfileGratefulCardAddPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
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
   * Forwards its arguments unchanged, and in the same order, to the constructor.
   */
  public static MembersInjector<ProfileGratefulCardAddPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider,
      Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfileGratefulCardAddPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(ProfileGratefulCardAddPresenter instance) {
    // Base-class fields are written first, in this fixed order. If any get call throws, the fields
    // already written stay set, and the later ones, profileInteractor included, are left
    // untouched.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  /**
   * Public and static so that other injectors can set this one field without building a whole
   * injector, the same way this class reuses BasePresenter_MembersInjector. It assigns the field
   * directly, so profileInteractor must stay visible from this package. A null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectProfileInteractor(ProfileGratefulCardAddPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
