/*
 * Fills the dependency fields of an already built SignUpPageUserNamePresenter from twenty Dagger
 * providers. It has the same shape as the offer-page injector in this package: providers are kept
 * in final fields, and each injectMembers call pulls one value from every provider. The first nine
 * values go to BasePresenter_MembersInjector's static helpers, and the remaining eleven are
 * written into the presenter's own fields by the static inject methods below. On top of what the
 * offer-page injector sets, it adds ProfileNetRepo, AnalyticsRepo, MixAnalyticsRepo,
 * OnBoardingInteractor and ProfileInteractor.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp;

import android.content.Context;

import dagger.MembersInjector;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.OnBoardingInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractor;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.AnalyticsRepo;
import nz.co.valnotra.m.repo.BillingRepo;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileNetRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Keeps providers, not values, so the injector can be reused for any number of presenters. Each
 * injectMembers call fetches from every provider again, and whether the objects are new or shared
 * depends on each provider's binding.
 */
public final class SignUpPageUserNamePresenter_MembersInjector implements MembersInjector<SignUpPageUserNamePresenter> {

    private final Provider<WeakReference<Context>> weakContextProvider;

    private final Provider<Cicerone<Router>> ciceroneActivityProvider;

    private final Provider<OnboardingRepo> onboardingRepoProvider;

    /**
     * dataDirProvider sits between cacheDirProvider and tmpDirProvider, and all three have the
     * same type Provider<File>. Only argument position keeps them apart, and a swap would compile
     * silently.
     */
    private final Provider<File> cacheDirProvider;

    private final Provider<File> dataDirProvider;

    private final Provider<File> tmpDirProvider;

    private final Provider<ProfileRepo> profileRepoProvider;

    private final Provider<MixpanelTweak> mixpanelTweakProvider;

    private final Provider<BillingInteractor> billingInteractorProvider;

    private final Provider<ProfileNetRepo> profileNetRepoProvider;

    private final Provider<AnalyticsRepo> analyticsRepoProvider;

    private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

    /**
     * Supplies the OnBoardingInteractor that ends up in the presenter field called interactor. The
     * field name is generic, so the type, not the name, tells which interactor it holds.
     */
    private final Provider<OnBoardingInteractor> interactorProvider;

    private final Provider<FoodRepo> foodRepoProvider;

    private final Provider<WorkoutsRepo> workoutsRepoProvider;

    private final Provider<RTWRepo> rtwRepoProvider;

    private final Provider<RTWInteractor> rtwInteractorProvider;

    /**
     * Here billingRepoProvider comes near the end of the list. In the offer-page injector it
     * directly follows the base providers, so argument lists for the two injectors cannot be
     * reused for each other by position.
     */
    private final Provider<BillingRepo> billingRepoProvider;

    private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

    private final Provider<ProfileInteractor> profileInteractorProvider;

    /**
     * Takes profileRepoProvider first, although it is declared seventh among the fields. create
     * passes its twenty arguments in exactly this order.
     */
    public SignUpPageUserNamePresenter_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
                                                       Provider<WeakReference<Context>> weakContextProvider,
                                                       Provider<Cicerone<Router>> ciceroneActivityProvider,
                                                       Provider<OnboardingRepo> onboardingRepoProvider,
                                                       Provider<File> cacheDirProvider,
                                                       Provider<File> dataDirProvider,
                                                       Provider<File> tmpDirProvider,
                                                       Provider<MixpanelTweak> mixpanelTweakProvider,
                                                       Provider<BillingInteractor> billingInteractorProvider,
                                                       Provider<ProfileNetRepo> profileNetRepoProvider,
                                                       Provider<AnalyticsRepo> analyticsRepoProvider,
                                                       Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
                                                       Provider<OnBoardingInteractor> interactorProvider,
                                                       Provider<FoodRepo> foodRepoProvider,
                                                       Provider<WorkoutsRepo> workoutsRepoProvider,
                                                       Provider<RTWRepo> rtwRepoProvider,
                                                       Provider<RTWInteractor> rtwInteractorProvider,
                                                       Provider<BillingRepo> billingRepoProvider,
                                                       Provider<WorkoutsInteractor> workoutsInteractorProvider,
                                                       Provider<ProfileInteractor> profileInteractorProvider) {
        // Each provider is stored without a null check. A null provider therefore surfaces as a
        // NullPointerException only when injectMembers calls get on it, not at construction.
        this.profileRepoProvider = profileRepoProvider;
        this.weakContextProvider = weakContextProvider;
        this.ciceroneActivityProvider = ciceroneActivityProvider;
        this.onboardingRepoProvider = onboardingRepoProvider;
        this.cacheDirProvider = cacheDirProvider;
        this.dataDirProvider = dataDirProvider;
        this.tmpDirProvider = tmpDirProvider;
        this.mixpanelTweakProvider = mixpanelTweakProvider;
        this.billingInteractorProvider = billingInteractorProvider;
        this.profileNetRepoProvider = profileNetRepoProvider;
        this.analyticsRepoProvider = analyticsRepoProvider;
        this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
        this.interactorProvider = interactorProvider;
        this.foodRepoProvider = foodRepoProvider;
        this.workoutsRepoProvider = workoutsRepoProvider;
        this.rtwRepoProvider = rtwRepoProvider;
        this.rtwInteractorProvider = rtwInteractorProvider;
        this.billingRepoProvider = billingRepoProvider;
        this.workoutsInteractorProvider = workoutsInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
    }

    /**
     * Static factory that forwards its arguments unchanged to the constructor and returns a new
     * injector each time.
     */
    public static MembersInjector<SignUpPageUserNamePresenter> create(Provider<ProfileRepo> profileRepoProvider,
                                                                      Provider<WeakReference<Context>> weakContextProvider,
                                                                      Provider<Cicerone<Router>> ciceroneActivityProvider,
                                                                      Provider<OnboardingRepo> onboardingRepoProvider,
                                                                      Provider<File> cacheDirProvider,
                                                                      Provider<File> dataDirProvider,
                                                                      Provider<File> tmpDirProvider,
                                                                      Provider<MixpanelTweak> mixpanelTweakProvider,
                                                                      Provider<BillingInteractor> billingInteractorProvider,
                                                                      Provider<ProfileNetRepo> profileNetRepoProvider,
                                                                      Provider<AnalyticsRepo> analyticsRepoProvider,
                                                                      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
                                                                      Provider<OnBoardingInteractor> interactorProvider,
                                                                      Provider<FoodRepo> foodRepoProvider,
                                                                      Provider<WorkoutsRepo> workoutsRepoProvider,
                                                                      Provider<RTWRepo> rtwRepoProvider,
                                                                      Provider<RTWInteractor> rtwInteractorProvider,
                                                                      Provider<BillingRepo> billingRepoProvider,
                                                                      Provider<WorkoutsInteractor> workoutsInteractorProvider,
                                                                      Provider<ProfileInteractor> profileInteractorProvider) {
        // Arguments are forwarded by position. The three Provider<File> parameters in particular
        // must stay in cache, data, tmp order, or the directories are crossed with no compile
        // error.
        return new SignUpPageUserNamePresenter_MembersInjector(profileRepoProvider,
                weakContextProvider, ciceroneActivityProvider, onboardingRepoProvider, cacheDirProvider,
                dataDirProvider, tmpDirProvider, mixpanelTweakProvider, billingInteractorProvider,
                profileNetRepoProvider, analyticsRepoProvider, mixAnalyticsRepoProvider, interactorProvider,
                foodRepoProvider, workoutsRepoProvider, rtwRepoProvider, rtwInteractorProvider,
                billingRepoProvider, workoutsInteractorProvider, profileInteractorProvider);
    }

    /**
     * Calls every provider's get exactly once, in the order written. The nine base values come
     * first and the eleven own values after. Returned values, including null, are stored without
     * checks.
     */
    @Override
    public void injectMembers(SignUpPageUserNamePresenter instance) {
        BasePresenter_MembersInjector.injectProfileRepo(instance, profileRepoProvider.get());
        BasePresenter_MembersInjector.injectWeakContext(instance, weakContextProvider.get());
        BasePresenter_MembersInjector.injectCiceroneActivity(instance, ciceroneActivityProvider.get());
        BasePresenter_MembersInjector.injectOnboardingRepo(instance, onboardingRepoProvider.get());
        BasePresenter_MembersInjector.injectCacheDir(instance, cacheDirProvider.get());
        BasePresenter_MembersInjector.injectDataDir(instance, dataDirProvider.get());
        BasePresenter_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
        BasePresenter_MembersInjector.injectMixpanelTweak(instance, mixpanelTweakProvider.get());
        BasePresenter_MembersInjector.injectBillingInteractor(instance, billingInteractorProvider.get());
        // From this line on, values are written into fields declared on
        // SignUpPageUserNamePresenter, using this class's static methods instead of the base
        // injector's helpers.
        injectProfileNetRepo(instance, profileNetRepoProvider.get());
        injectAnalyticsRepo(instance, analyticsRepoProvider.get());
        injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
        // Routes the OnBoardingInteractor from interactorProvider into the field named interactor.
        injectInteractor(instance, interactorProvider.get());
        injectFoodRepo(instance, foodRepoProvider.get());
        injectWorkoutsRepo(instance, workoutsRepoProvider.get());
        injectRtwRepo(instance, rtwRepoProvider.get());
        injectRtwInteractor(instance, rtwInteractorProvider.get());
        // billingRepo is written after rtwInteractor here. Since every writer is a plain field
        // store, this ordering changes only when each provider's get runs, not the presenter's
        // final state.
        injectBillingRepo(instance, billingRepoProvider.get());
        injectWorkoutsInteractor(instance, workoutsInteractorProvider.get());
        injectProfileInteractor(instance, profileInteractorProvider.get());
    }

    /**
     * Assigns the field directly, which needs profileNetRepo to be visible from this package; the
     * same applies to each writer below. Being static, any of these can set a single field without
     * a full injectMembers pass.
     */
    public static void injectProfileNetRepo(SignUpPageUserNamePresenter instance,
                                            ProfileNetRepo profileNetRepo) {
        instance.profileNetRepo = profileNetRepo;
    }

    public static void injectAnalyticsRepo(SignUpPageUserNamePresenter instance,
                                           AnalyticsRepo analyticsRepo) {
        instance.analyticsRepo = analyticsRepo;
    }

    public static void injectMixAnalyticsRepo(SignUpPageUserNamePresenter instance,
                                              MixAnalyticsRepo mixAnalyticsRepo) {
        instance.mixAnalyticsRepo = mixAnalyticsRepo;
    }

    /**
     * The parameter is typed OnBoardingInteractor. Another interactor type would not compile here,
     * even though the field's name does not say which one it holds.
     */
    public static void injectInteractor(SignUpPageUserNamePresenter instance,
                                        OnBoardingInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectFoodRepo(SignUpPageUserNamePresenter instance, FoodRepo foodRepo) {
        instance.foodRepo = foodRepo;
    }

    public static void injectWorkoutsRepo(SignUpPageUserNamePresenter instance,
                                          WorkoutsRepo workoutsRepo) {
        instance.workoutsRepo = workoutsRepo;
    }

    public static void injectRtwRepo(SignUpPageUserNamePresenter instance, RTWRepo rtwRepo) {
        instance.rtwRepo = rtwRepo;
    }

    public static void injectRtwInteractor(SignUpPageUserNamePresenter instance,
                                           RTWInteractor rtwInteractor) {
        instance.rtwInteractor = rtwInteractor;
    }

    /**
     * Overwrites any billingRepo already on the instance, with no check that it was set before.
     */
    public static void injectBillingRepo(SignUpPageUserNamePresenter instance,
                                         BillingRepo billingRepo) {
        instance.billingRepo = billingRepo;
    }

    public static void injectWorkoutsInteractor(SignUpPageUserNamePresenter instance,
                                                WorkoutsInteractor workoutsInteractor) {
        instance.workoutsInteractor = workoutsInteractor;
    }

    /**
     * The last writer, called as the final step of injectMembers. profileInteractor is therefore
     * the last field to be filled, after every other dependency is already in place.
     */
    public static void injectProfileInteractor(SignUpPageUserNamePresenter instance,
                                               ProfileInteractor profileInteractor) {
        instance.profileInteractor = profileInteractor;
    }
}
