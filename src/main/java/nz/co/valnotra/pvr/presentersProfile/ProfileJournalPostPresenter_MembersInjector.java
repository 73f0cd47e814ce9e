/*
 * Sets up a ProfileJournalPostPresenter's dependencies from providers captured at construction
 * time. A call to injectMembers reads each provider once, in a fixed order. It writes nine values
 * through the static setters of BasePresenter_MembersInjector and then sets profileInteractor on
 * the presenter itself. The injector holds no state beyond its ten final provider references, so
 * one injector can fill any number of presenters, with each call fetching fresh provider values.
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

public final class ProfileJournalPostPresenter_MembersInjector implements MembersInjector<ProfileJournalPostPresenter> {
  /**
   * Final references set once in the constructor; the injector never replaces them.
   */
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * Same-typed directory providers. Passing them in the wrong order gives the presenter the wrong
   * directory without any compile error.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Only stores the providers. No get call happens here, so building the injector resolves no
   * dependency.
   */
  public ProfileJournalPostPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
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
   * Static entry point that builds the injector from the same ten providers, in constructor order.
   */
  public static MembersInjector<ProfileJournalPostPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfileJournalPostPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, profileInteractorProvider);
  }

  @Override
  public void injectMembers(ProfileJournalPostPresenter instance) {
    // Each get call runs at injection time, so a failure in any binding surfaces here rather than
    // when the injector was built.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    // Billing is the last base-class field. Once this line runs, every field the base presenter
    // declares is set.
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // Only the subclass-specific dependency goes through this class's own setter.
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  /**
   * Static so it can be called on its own for a single field. It assigns directly, so the
   * presenter's field must stay non-private and reachable from this package.
   */
  public static void injectProfileInteractor(ProfileJournalPostPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
