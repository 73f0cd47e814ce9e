/*
 * Completes an AddSleepPresenter after construction by writing its dependencies into fields. The
 * injector keeps ten Provider handles from its constructor or the create factory and reads none of
 * them until injectMembers runs. That method gives nine values to BasePresenter_MembersInjector
 * for the inherited presenter fields. It then sets the one field AddSleepPresenter declares
 * itself, profileInteractor. Every call to injectMembers asks each provider again, so one injector
 * can serve many presenter instances.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSleepPresenter_MembersInjector implements MembersInjector<AddSleepPresenter> {
  // The first nine providers are the same set the base presenter needs in every presenter shown
  // here, and they are consumed through BasePresenter_MembersInjector.
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  // Three providers share the type Provider<File>, so only their positions in the constructor and
  // in create separate the cache, data and temporary directories.
  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  // Sole dependency specific to AddSleepPresenter; adding another would need a new field, a
  // constructor and create parameter, and a setter call in injectMembers.
  private final Provider<ProfileInteractor> profileInteractorProvider;

  // Stores each provider without resolving it, so a failing or missing binding surfaces only when
  // injectMembers calls get().
  public AddSleepPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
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

  public static MembersInjector<AddSleepPresenter> create(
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
    return new AddSleepPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, profileInteractorProvider);
  }

  // Base fields go in before the subclass field, which follows Dagger's supertype-first injection
  // order; each get() is called once per presenter.
  @Override
  public void injectMembers(AddSleepPresenter instance) {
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

  // Assigns the field directly from another class, so profileInteractor on AddSleepPresenter must
  // stay non-private; null is stored as given.
  public static void injectProfileInteractor(AddSleepPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
