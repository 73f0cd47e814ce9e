/*
 * Injects eleven dependencies into a CollageManagerPresenter. The nine shared presenter fields are
 * delegated to BasePresenter_MembersInjector, and a CameraInteractor and a WorkoutsRepo are
 * assigned here. The constructor or create keeps the providers. injectMembers asks each provider
 * once per call and writes the answers into the presenter in a fixed sequence, so a later call
 * replaces what an earlier one set.
 */
package nz.co.valnotra.pvr.presentersCamera;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.CameraInteractor;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class CollageManagerPresenter_MembersInjector implements MembersInjector<CollageManagerPresenter> {
    /**
     * The providers are stored as given. A null provider is not noticed until injectMembers calls
     * get on it and throws a NullPointerException.
     */
    private final Provider<ProfileRepo> profileRepoProvider;

    private final Provider<WeakReference<Context>> weakContextProvider;

    private final Provider<Cicerone<Router>> ciceroneActivityProvider;

    private final Provider<OnboardingRepo> onboardingRepoProvider;

    /**
     * These three directory providers have the same type, Provider<File>, so only argument order
     * separates cache, data and temporary directories; a swap is not a compile error.
     */
    private final Provider<File> cacheDirProvider;

    private final Provider<File> dataDirProvider;

    private final Provider<File> tmpDirProvider;

    private final Provider<MixpanelTweak> mixpanelTweakProvider;

    private final Provider<BillingInteractor> billingInteractorProvider;

    private final Provider<CameraInteractor> cameraInteractorProvider;

    private final Provider<WorkoutsRepo> workoutsRepoProvider;

    /**
     * The order of the arguments must match the assignments below and the call in create, because
     * the types do not distinguish all of them.
     */
    public CollageManagerPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
                                                   Provider<WeakReference<Context>> weakContextProvider,
                                                   Provider<Cicerone<Router>> ciceroneActivityProvider,
                                                   Provider<OnboardingRepo> onboardingRepoProvider,
                                                   Provider<File> cacheDirProvider, Provider<File> dataDirProvider,
                                                   Provider<File> tmpDirProvider, Provider<MixpanelTweak> mixpanelTweakProvider,
                                                   Provider<BillingInteractor> billingInteractorProvider,
                                                   Provider<CameraInteractor> cameraInteractorProvider,
                                                   Provider<WorkoutsRepo> workoutsRepoProvider) {
        this.profileRepoProvider = profileRepoProvider;
        this.weakContextProvider = weakContextProvider;
        this.ciceroneActivityProvider = ciceroneActivityProvider;
        this.onboardingRepoProvider = onboardingRepoProvider;
        this.cacheDirProvider = cacheDirProvider;
        this.dataDirProvider = dataDirProvider;
        this.tmpDirProvider = tmpDirProvider;
        this.mixpanelTweakProvider = mixpanelTweakProvider;
        this.billingInteractorProvider = billingInteractorProvider;
        this.cameraInteractorProvider = cameraInteractorProvider;
        this.workoutsRepoProvider = workoutsRepoProvider;
    }

    /**
     * Creates the injector by passing all eleven providers through unchanged. The result is
     * exposed only as the MembersInjector interface.
     */
    public static MembersInjector<CollageManagerPresenter> create(
            Provider<ProfileRepo> profileRepoProvider, Provider<WeakReference<Context>> weakContextProvider, Provider<Cicerone<Router>> ciceroneActivityProvider, Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider, Provider<File> dataDirProvider, Provider<File> tmpDirProvider, Provider<MixpanelTweak> mixpanelTweakProvider, Provider<BillingInteractor> billingInteractorProvider, Provider<CameraInteractor> cameraInteractorProvider, Provider<WorkoutsRepo> workoutsRepoProvider) {
        return new CollageManagerPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, cameraInteractorProvider, workoutsRepoProvider);
    }

    @Override
    public void injectMembers(CollageManagerPresenter instance) {
        // The base fields are assigned before the presenter's own two. If any provider's get
        // throws, the fields after it in this sequence keep their earlier values.
        BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
        BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
        BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
        BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
        BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
        BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
        BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
        BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
        BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
        // The camera interactor is set next, after all base fields are filled.
        injectCameraInteractor(instance, cameraInteractorProvider.get());
        // The workouts repository is written last of all.
        injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    }

    /**
     * A static setter that lets this single field be assigned directly. It relies on package
     * access to the presenter's non-private field and does no null check.
     */
    public static void injectCameraInteractor(CollageManagerPresenter instance,
                                              CameraInteractor cameraInteractor) {
        instance.cameraInteractor = cameraInteractor;
    }

    /**
     * Writes the repository into the presenter as given, with no check, like the setter above.
     */
    public static void injectWorkoutsRepo(CollageManagerPresenter instance, WorkoutsRepo workoutsRepo) {
        instance.workoutsRepo = workoutsRepo;
    }
}
