/*
 * Fills a CollageAddPresenter with ten dependencies: nine shared ones through
 * BasePresenter_MembersInjector and a CameraInteractor set here. The providers are captured by the
 * constructor or by create. Each injectMembers call then reads every provider once and assigns the
 * results, so a given injection sees whatever the providers return at that moment.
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
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class CollageAddPresenter_MembersInjector implements MembersInjector<CollageAddPresenter> {
    /**
     * The providers are stored without checks, and get is called on them only in injectMembers, so
     * a missing provider shows up there and not at construction.
     */
    private final Provider<ProfileRepo> profileRepoProvider;

    private final Provider<WeakReference<Context>> weakContextProvider;

    private final Provider<Cicerone<Router>> ciceroneActivityProvider;

    private final Provider<OnboardingRepo> onboardingRepoProvider;

    /**
     * The three directory providers share the type Provider<File>. Their meaning comes only from
     * where they appear in the argument list, so reordering them is not caught by the compiler.
     */
    private final Provider<File> cacheDirProvider;

    private final Provider<File> dataDirProvider;

    private final Provider<File> tmpDirProvider;

    private final Provider<MixpanelTweak> mixpanelTweakProvider;

    private final Provider<BillingInteractor> billingInteractorProvider;

    private final Provider<CameraInteractor> cameraInteractorProvider;

    /**
     * The argument order is the contract with create and with whoever builds this object, and it
     * must stay in step with the field assignments below.
     */
    public CollageAddPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
                                               Provider<WeakReference<Context>> weakContextProvider,
                                               Provider<Cicerone<Router>> ciceroneActivityProvider,
                                               Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
                                               Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
                                               Provider<MixpanelTweak> mixpanelTweakProvider,
                                               Provider<BillingInteractor> billingInteractorProvider,
                                               Provider<CameraInteractor> cameraInteractorProvider) {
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
    }

    /**
     * Passes all ten providers unchanged to the constructor and returns the instance as the
     * MembersInjector interface.
     */
    public static MembersInjector<CollageAddPresenter> create(
            Provider<ProfileRepo> profileRepoProvider, Provider<WeakReference<Context>> weakContextProvider,
            Provider<Cicerone<Router>> ciceroneActivityProvider,
            Provider<OnboardingRepo> onboardingRepoProvider, Provider<File> cacheDirProvider,
            Provider<File> dataDirProvider, Provider<File> tmpDirProvider,
            Provider<MixpanelTweak> mixpanelTweakProvider, Provider<BillingInteractor> billingInteractorProvider,
            Provider<CameraInteractor> cameraInteractorProvider) {
        return new CollageAddPresenter_MembersInjector(profileRepoProvider, weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, cameraInteractorProvider);
    }

    @Override
    public void injectMembers(CollageAddPresenter instance) {
        // The nine shared fields go through the base injector's static setters in a fixed order.
        // An exception from any get stops the sequence and leaves the later fields, including
        // cameraInteractor, at their previous values.
        BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
        BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
        BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
        BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
        BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
        BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
        BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
        BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
        BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
        // The only field specific to this presenter, set after every base field.
        injectCameraInteractor(instance, cameraInteractorProvider.get());
    }

    /**
     * Assigns the field directly, which works because this class shares the presenter's package
     * and the field is not private. No null check is made.
     */
    public static void injectCameraInteractor(CollageAddPresenter instance,
                                              CameraInteractor cameraInteractor) {
        instance.cameraInteractor = cameraInteractor;
    }
}
