/*
 * Fills the dependency fields of an ActivitiesPageWeeksPresenter, following Dagger's
 * MembersInjector contract, from twelve javax.inject providers. The constructor or the static
 * create factory stores one provider per dependency. Each injectMembers call then takes a value
 * from every provider and writes it into the presenter. The nine dependencies every presenter
 * shares go through BasePresenter_MembersInjector's static setters, and the last three are written
 * by this class's own setters. Providers are kept instead of values, so each call asks every
 * provider again; whether that returns a shared or a new object depends on how the provider was
 * bound.
 */
package nz.co.valnotra.pvr.presentersActivity;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.ActivitiesInteractor;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.repo.GoogleFitRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ActivitiesPageWeeksPresenter_MembersInjector implements MembersInjector<ActivitiesPageWeeksPresenter> {
    /**
     * Each provider field is final and assigned once in the constructor. Nothing checks for null
     * at that point, so a null provider only fails, with a NullPointerException, when
     * injectMembers calls get on it.
     */
    private final Provider<ProfileRepo> profileRepoProvider;

    private final Provider<WeakReference<Context>> weakContextProvider;

    private final Provider<Cicerone<Router>> ciceroneActivityProvider;

    private final Provider<OnboardingRepo> onboardingRepoProvider;

    /**
     * cacheDir, dataDir and tmpDir all have the type Provider<File>, so only their argument
     * position tells them apart. Swapping two of them in a constructor or create call still
     * compiles but puts the wrong directory into the presenter.
     */
    private final Provider<File> cacheDirProvider;

    private final Provider<File> dataDirProvider;

    private final Provider<File> tmpDirProvider;

    private final Provider<MixpanelTweak> mixpanelTweakProvider;

    private final Provider<BillingInteractor> billingInteractorProvider;

    private final Provider<GoogleFitRepo> googleFitRepoProvider;

    private final Provider<WorkoutsRepo> workoutsRepoProvider;

    private final Provider<ActivitiesInteractor> interactorProvider;

    /**
     * The parameters must line up one for one with the fields above, because the types alone do
     * not fix which provider goes where.
     */
    public ActivitiesPageWeeksPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
                                                        Provider<WeakReference<Context>> weakContextProvider,
                                                        Provider<Cicerone<Router>> ciceroneActivityProvider,
                                                        Provider<OnboardingRepo> onboardingRepoProvider,
                                                        Provider<File> cacheDirProvider, Provider<File> dataDirProvider,
                                                        Provider<File> tmpDirProvider, Provider<MixpanelTweak> mixpanelTweakProvider,
                                                        Provider<BillingInteractor> billingInteractorProvider,
                                                        Provider<GoogleFitRepo> googleFitRepoProvider, Provider<WorkoutsRepo> workoutsRepoProvider,
                                                        Provider<ActivitiesInteractor> interactorProvider) {
        this.profileRepoProvider = profileRepoProvider;
        this.weakContextProvider = weakContextProvider;
        this.ciceroneActivityProvider = ciceroneActivityProvider;
        this.onboardingRepoProvider = onboardingRepoProvider;
        this.cacheDirProvider = cacheDirProvider;
        this.dataDirProvider = dataDirProvider;
        this.tmpDirProvider = tmpDirProvider;
        this.mixpanelTweakProvider = mixpanelTweakProvider;
        this.billingInteractorProvider = billingInteractorProvider;
        this.googleFitRepoProvider = googleFitRepoProvider;
        this.workoutsRepoProvider = workoutsRepoProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Only forwards its twelve arguments, in the same order, to the constructor. The return type
     * is the interface, so callers depend on MembersInjector and not on this class.
     */
    public static MembersInjector<ActivitiesPageWeeksPresenter> create(
            Provider<ProfileRepo> profileRepoProvider,
            Provider<WeakReference<Context>> weakContextProvider,
            Provider<Cicerone<Router>> ciceroneActivityProvider,
            Provider<OnboardingRepo> onboardingRepoProvider,
            Provider<File> cacheDirProvider,
            Provider<File> dataDirProvider,
            Provider<File> tmpDirProvider,
            Provider<MixpanelTweak> mixpanelTweakProvider,
            Provider<BillingInteractor> billingInteractorProvider,
            Provider<GoogleFitRepo> googleFitRepoProvider,
            Provider<WorkoutsRepo> workoutsRepoProvider,
            Provider<ActivitiesInteractor> interactorProvider) {
        return new ActivitiesPageWeeksPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, googleFitRepoProvider, workoutsRepoProvider, interactorProvider);
    }

    @Override
    public void injectMembers(ActivitiesPageWeeksPresenter instance) {
        // The base-class fields are set first, in declaration order, and then the three
        // page-specific fields. Each provider's get is called exactly once per call, so if one
        // throws, every field after it stays unset.
        BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
        BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
        BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
        BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
        BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
        BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
        BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
        BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
        BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
        // These setters assign straight to the presenter's fields, so those fields cannot be
        // private; the assignment compiles because this class is in the presenter's package.
        injectGoogleFitRepo(instance, googleFitRepoProvider.get());
        injectWorkoutsRepo(instance, workoutsRepoProvider.get());
        injectInteractor(instance, interactorProvider.get());
    }

    /**
     * Static, so one field can be set without building the whole injector. The argument is stored
     * as it is, null included.
     */
    public static void injectGoogleFitRepo(ActivitiesPageWeeksPresenter instance,
                                           GoogleFitRepo googleFitRepo) {
        instance.googleFitRepo = googleFitRepo;
    }

    public static void injectWorkoutsRepo(ActivitiesPageWeeksPresenter instance,
                                          WorkoutsRepo workoutsRepo) {
        // A second injectMembers call overwrites this field with whatever the provider returns
        // then.
        instance.workoutsRepo = workoutsRepo;
    }

    public static void injectInteractor(ActivitiesPageWeeksPresenter instance,
                                        ActivitiesInteractor interactor) {
        // The interactor is assigned last, so it is the first field left unset if any earlier
        // provider throws.
        instance.interactor = interactor;
    }
}
