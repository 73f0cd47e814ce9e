/*
 * Fills the injectable fields of an RTWCommentNotificationsListPresenter from eleven providers
 * that are kept from construction onward. The constructor and create only store the providers, and
 * no value is fetched until injectMembers runs. That method calls get() once on each provider and
 * passes the first nine values to the shared BasePresenter_MembersInjector setters. It writes the
 * last two straight into the presenter's own fields. One injector can serve many presenters, and
 * each presenter gets whatever its providers yield at the moment of that call.
 */
package nz.co.valnotra.pvr.presentersRTW;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class RTWCommentNotificationsListPresenter_MembersInjector implements MembersInjector<RTWCommentNotificationsListPresenter> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The presenter gets a weak reference rather than the Context itself, so this field alone does
   * not keep that Context from being garbage collected.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  /**
   * The cache, data and tmp directory providers all have the type Provider<File>, so only their
   * position in the constructor and create arguments tells them apart. Swapping two of them still
   * compiles and quietly gives the presenter the wrong directory.
   */
  private final Provider<File> cacheDirProvider;

  private final Provider<File> dataDirProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<MixpanelTweak> mixpanelTweakProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  /**
   * Each provider is stored without being called or checked. A null provider is accepted here and
   * only fails with a NullPointerException when injectMembers calls get() on it.
   */
  public RTWCommentNotificationsListPresenter_MembersInjector(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<RTWRepo> rtwRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.weakContextProvider = weakContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.dataDirProvider = dataDirProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.mixpanelTweakProvider = mixpanelTweakProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.rtwRepoProvider = rtwRepoProvider;
  }

  /**
   * Forwards every argument in the same order to the constructor. It returns the object through
   * the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<RTWCommentNotificationsListPresenter> create(
      Provider<ProfileRepo> profileRepoProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
      Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
      Provider<MixpanelTweak> mixpanelTweakProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<RTWRepo> rtwRepoProvider) {
    return new RTWCommentNotificationsListPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, rtwInteractorProvider, rtwRepoProvider);
  }

  @Override
  public void injectMembers(RTWCommentNotificationsListPresenter instance) {
    // Supertype fields are filled first through the BasePresenter_MembersInjector setters, then
    // this class's two own fields. If any get() throws, the fields set before it keep their values
    // and the ones after it stay unset, leaving the presenter partly filled.
    BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
    BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
    BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
    BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
    BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
    BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
    BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
    BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
    // No value is checked for null, so a provider that yields null leaves the matching field null.
    injectRtwInteractor(instance, rtwInteractorProvider.get());
    injectRtwRepo(instance, rtwRepoProvider.get());
  }

  /**
   * The field is assigned directly, so rtwInteractor must stay visible from this package; making
   * it private on the presenter would break this line. Because the method is public and static, it
   * can also set this one field without building an injector.
   */
  public static void injectRtwInteractor(RTWCommentNotificationsListPresenter instance,
      RTWInteractor rtwInteractor) {
    instance.rtwInteractor = rtwInteractor;
  }

  public static void injectRtwRepo(RTWCommentNotificationsListPresenter instance, RTWRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }
}
