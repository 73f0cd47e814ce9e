/*
 * Fills the dependency fields of an already built SignUpOfferPresenter from fifteen Dagger
 * providers. The providers are passed in once, through create or the constructor, and kept in
 * final fields. Each call to injectMembers then asks every provider for one value and writes it
 * into the presenter. The first nine values go through the static helpers of
 * BasePresenter_MembersInjector, and the last six go to the presenter's own fields through the
 * static inject methods below. Until injectMembers runs, this class writes nothing into the
 * presenter.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.BillingRepo;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Holds providers rather than values, so one injector can serve many presenters, and each
 * injectMembers call asks the providers again. Whether that returns a new object or a shared one
 * depends on how each provider is bound elsewhere.
 */
public final class SignUpOfferPresenter_MembersInjector implements MembersInjector<SignUpOfferPresenter> {

    private final Provider<WeakReference<Context>> weakContextProvider;

    private final Provider<Cicerone<Router>> ciceroneActivityProvider;

    private final Provider<OnboardingRepo> onboardingRepoProvider;

    /**
     * cacheDirProvider, dataDirProvider and tmpDirProvider all have the type Provider<File>, so
     * only their position in the constructor tells them apart. Swapping two of them still compiles
     * but hands the presenter the wrong directory.
     */
    private final Provider<File> cacheDirProvider;

    private final Provider<File> dataDirProvider;

    private final Provider<File> tmpDirProvider;

    private final Provider<ProfileRepo> profileRepoProvider;

    private final Provider<MixpanelTweak> mixpanelTweakProvider;

    private final Provider<BillingInteractor> billingInteractorProvider;

    private final Provider<BillingRepo> billingRepoProvider;

    private final Provider<FoodRepo> foodRepoProvider;

    private final Provider<WorkoutsRepo> workoutsRepoProvider;

    private final Provider<RTWRepo> rtwRepoProvider;

    private final Provider<RTWInteractor> rtwInteractorProvider;

    private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

    /**
     * Parameter order differs from the order the fields are declared in: profileRepoProvider comes
     * first here but is declared seventh. Callers must follow this parameter list, not the field
     * list.
     */
    public SignUpOfferPresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
                                                Provider<WeakReference<Context>> weakContextProvider,
                                                Provider<Cicerone<Router>> ciceroneActivityProvider,
                                                Provider<OnboardingRepo> onboardingRepoProvider,
                                                Provider<File> cacheDirProvider,
                                                Provider<File> dataDirProvider,
                                                Provider<File> tmpDirProvider,
                                                Provider<MixpanelTweak> mixpanelTweakProvider,
                                                Provider<BillingInteractor> billingInteractorProvider,
                                                Provider<BillingRepo> billingRepoProvider,
                                                Provider<FoodRepo> foodRepoProvider,
                                                Provider<WorkoutsRepo> workoutsRepoProvider,
                                                Provider<RTWRepo> rtwRepoProvider,
                                                Provider<RTWInteractor> rtwInteractorProvider,
                                                Provider<WorkoutsInteractor> workoutsInteractorProvider) {
        // Providers are stored without null checks, so a null provider fails only later, with a
        // NullPointerException, when injectMembers calls get on it.
        this.profileRepoProvider = profileRepoProvider;
        this.weakContextProvider = weakContextProvider;
        this.ciceroneActivityProvider = ciceroneActivityProvider;
        this.onboardingRepoProvider = onboardingRepoProvider;
        this.cacheDirProvider = cacheDirProvider;
        this.dataDirProvider = dataDirProvider;
        this.tmpDirProvider = tmpDirProvider;
        this.mixpanelTweakProvider = mixpanelTweakProvider;
        this.billingInteractorProvider = billingInteractorProvider;
        this.billingRepoProvider = billingRepoProvider;
        this.foodRepoProvider = foodRepoProvider;
        this.workoutsRepoProvider = workoutsRepoProvider;
        this.rtwRepoProvider = rtwRepoProvider;
        this.rtwInteractorProvider = rtwInteractorProvider;
        this.workoutsInteractorProvider = workoutsInteractorProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. It adds no checks and
     * returns a new injector on every call.
     */
    public static MembersInjector<SignUpOfferPresenter> create(Provider<ProfileRepo> profileRepoProvider,
                                                               Provider<WeakReference<Context>> weakContextProvider,
                                                               Provider<Cicerone<Router>> ciceroneActivityProvider,
                                                               Provider<OnboardingRepo> onboardingRepoProvider,
                                                               Provider<File> cacheDirProvider,
                                                               Provider<File> dataDirProvider,
                                                               Provider<File> tmpDirProvider,
                                                               Provider<MixpanelTweak> mixpanelTweakProvider,
                                                               Provider<BillingInteractor> billingInteractorProvider,
                                                               Provider<BillingRepo> billingRepoProvider,
                                                               Provider<FoodRepo> foodRepoProvider,
                                                               Provider<WorkoutsRepo> workoutsRepoProvider,
                                                               Provider<RTWRepo> rtwRepoProvider,
                                                               Provider<RTWInteractor> rtwInteractorProvider,
                                                               Provider<WorkoutsInteractor> workoutsInteractorProvider) {
        return new SignUpOfferPresenter_MembersInjector(profileRepoProvider, weakContextProvider,
                ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider, dataDirProvider,
                tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider, billingRepoProvider,
                foodRepoProvider, workoutsRepoProvider, rtwRepoProvider, rtwInteractorProvider,
                workoutsInteractorProvider);
    }

    /**
     * Calls each provider's get exactly once per invocation, in the order written, so a provider
     * with side effects runs in this sequence. A null returned by a provider is stored as is,
     * because none of the writers check their argument.
     */
    @Override
    public void injectMembers(SignUpOfferPresenter instance) {
        BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
        BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
        BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
        BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
        BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
        BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
        BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
        BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
        BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
        // From here on, values go to fields declared on SignUpOfferPresenter itself, written by
        // the static methods of this class rather than by the base injector.
        injectBillingRepo(instance, billingRepoProvider.get());
        injectFoodRepo(instance, foodRepoProvider.get());
        injectWorkoutsRepo(instance, workoutsRepoProvider.get());
        injectRtwRepo(instance, rtwRepoProvider.get());
        injectRtwInteractor(instance, rtwInteractorProvider.get());
        injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
    }

    /**
     * Assigns the field directly, so billingRepo must stay visible from this package; making it
     * private on the presenter would stop this line compiling. The same holds for every inject
     * method below. Being static, it lets a caller set this one field without running the whole
     * injectMembers pass.
     */
    public static void injectBillingRepo(SignUpOfferPresenter instance, BillingRepo billingRepo) {
        instance.billingRepo = billingRepo;
    }

    public static void injectFoodRepo(SignUpOfferPresenter instance, FoodRepo foodRepo) {
        instance.foodRepo = foodRepo;
    }

    public static void injectWorkoutsRepo(SignUpOfferPresenter instance,
                                          WorkoutsRepo workoutsRepo) {
        instance.workoutsRepo = workoutsRepo;
    }

    /**
     * Like the other writers, it overwrites whatever rtwRepo already held, with no check that a
     * value was already set.
     */
    public static void injectRtwRepo(SignUpOfferPresenter instance, RTWRepo rtwRepo) {
        instance.rtwRepo = rtwRepo;
    }

    public static void injectRtwInteractor(SignUpOfferPresenter instance,
                                           RTWInteractor rtwInteractor) {
        instance.rtwInteractor = rtwInteractor;
    }

    /**
     * The last of the six writers for the presenter's own fields, and the last step of
     * injectMembers, so workoutsInteractor is the final field to be filled.
     */
    public static void injectWorkoutsInteractor(SignUpOfferPresenter instance,
                                                WorkoutsInteractor workoutsInteractor) {
        instance.workoutsInteractor = workoutsInteractor;
    }
}
