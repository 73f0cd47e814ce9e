/*
 * Fills a CollageEditPresenter with eleven dependencies. Nine shared ones go through
 * BasePresenter_MembersInjector, and a CameraInteractor and a WorkoutsRepo are set by this class.
 * The providers are held from construction. Every injectMembers call fetches a value from each one
 * in order and writes it into the presenter, so repeated calls overwrite the fields with the
 * current provider results.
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

public final class CollageEditPresenter_MembersInjector implements MembersInjector<CollageEditPresenter> {
    /**
     * None of these final provider fields is checked on assignment; a null one causes a
     * NullPointerException only when injectMembers reaches its get call.
     */
    private final Provider<ProfileRepo> profileRepoProvider;

    private final Provider<WeakReference<Context>> weakContextProvider;

    private final Provider<Cicerone<Router>> ciceroneActivityProvider;

    private final Provider<OnboardingRepo> onboardingRepoProvider;

    /**
     * cacheDir, dataDir and tmpDir are all Provider<File>, so passing them in the wrong order
     * compiles fine and silently gives the presenter mismatched directories.
     */
    private final Provider<File> cacheDirProvider;

    private final Provider<File> dataDirProvider;

    private final Provider<File> tmpDirProvider;

    private final Provider<MixpanelTweak> mixpanelTweakProvider;

    private final Provider<BillingInteractor> billingInteractorProvider;

    private final Provider<CameraInteractor> cameraInteractorProvider;

    private final Provider<WorkoutsRepo> workoutsRepoProvider;

    /**
     * The position of each parameter fixes which presenter field it feeds, so callers must keep
     * this exact order.
     */
    public CollageEditPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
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
     * Hands its eleven arguments straight to the constructor, in the same order, and returns the
     * result typed as MembersInjector.
     */
    public static MembersInjector<CollageEditPresenter> create(
            Provider<ProfileRepo> profileRepoProvider, Provider<WeakReference<Context>> weakContextProvider, Provider<Cicerone<Router>> ciceroneActivityProvider, Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
            Provider<File> dataDirProvider,
            Provider<File> tmpDirProvider,
            Provider<MixpanelTweak> mixpanelTweakProvider,
            Provider<BillingInteractor> billingInteractorProvider,
            Provider<CameraInteractor> cameraInteractorProvider,
            Provider<WorkoutsRepo> workoutsRepoProvider) {
        return new CollageEditPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, cameraInteractorProvider, workoutsRepoProvider);
    }

    @Override
    public void injectMembers(CollageEditPresenter instance) {
        // The order is: the shared base fields first, in declaration order, then cameraInteractor,
        // then workoutsRepo. Each get runs once per call, and a failure part-way leaves the
        // remaining fields unassigned.
        BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
        BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
        BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
        BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
        BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
        BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
        BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
        BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
        BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
        // The presenter-specific fields come only after all nine base fields are in place.
        injectCameraInteractor(instance, cameraInteractorProvider.get());
        // Set last, so this is the field left untouched if any earlier provider throws.
        injectWorkoutsRepo(instance, workoutsRepoProvider.get());
    }

    /**
     * Static so a caller can set just this field without a full injector. It writes the
     * presenter's non-private field directly and stores null as given.
     */
    public static void injectCameraInteractor(CollageEditPresenter instance,
                                              CameraInteractor cameraInteractor) {
        instance.cameraInteractor = cameraInteractor;
    }

    /**
     * Same direct assignment as above, for the workouts repository.
     */
    public static void injectWorkoutsRepo(CollageEditPresenter instance, WorkoutsRepo workoutsRepo) {
        instance.workoutsRepo = workoutsRepo;
    }
}
