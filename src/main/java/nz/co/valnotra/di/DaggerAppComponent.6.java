package nz.co.valnotra.di;

import android.content.Context;
import dagger.internal.Provider;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.coroutines.CoroutineContext;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.CommunityInteractor;
import nz.co.valnotra.m.interactors.CommunityInteractorImpl;
import nz.co.valnotra.m.interactors.CommunityInteractorImpl_MembersInjector;
import nz.co.valnotra.m.interactors.FoodInteractorImpl;
import nz.co.valnotra.m.interactors.FoodInteractorImpl_MembersInjector;
import nz.co.valnotra.m.interactors.OnBoardingInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractorImpl;
import nz.co.valnotra.m.interactors.ProfileInteractorImpl_MembersInjector;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.RTWInteractorImpl;
import nz.co.valnotra.m.interactors.RTWInteractorImpl_MembersInjector;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractorImpl;
import nz.co.valnotra.m.interactors.WorkoutsInteractorImpl_MembersInjector;
import nz.co.valnotra.m.interactors.YouTubeInteractorImpl;
import nz.co.valnotra.m.interactors.YouTubeInteractorImpl_MembersInjector;
import nz.co.valnotra.m.network.strongHer.StrongHerApi;
import nz.co.valnotra.m.repo.AnalyticsRepo;
import nz.co.valnotra.m.repo.BaseRepo_MembersInjector;
import nz.co.valnotra.m.repo.BillingRepo;
import nz.co.valnotra.m.repo.CommunityRepo;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.HistoryRepoImpl;
import nz.co.valnotra.m.repo.HistoryRepoImpl_MembersInjector;
import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileNetRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.m.repo.YouTubeRepoImpl;
import nz.co.valnotra.m.repo.YouTubeRepoImpl_MembersInjector;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignInTypePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignInTypePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersStart.SplashScreenPresenter;
import nz.co.valnotra.pvr.presentersStart.SplashScreenPresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class DaggerAppComponent {
    // Component implementation: provider fields and the helpers that inject repositories,
    // interactors and presenters.
    private static final class AppComponentImpl implements AppComponent {
        private Provider<BoxStore> provideBoxStoreProvider;
        private Provider<CoroutineContext> provideBoxCoroutineContextProvider;
        private Provider<File> provideFilesDirProvider;
        private Provider<File> provideDataDirProvider;
        private Provider<File> provideTempDirProvider;
        private Provider<StrongHerApi> provideStrongHerApiProvider;
        private Provider<File> provideCacheDirProvider;
        private Provider<WeakReference<Context>> provideAppContextProvider;
        private Provider<OnboardingRepo> provideOnBoardingProvider;
        private Provider<BillingRepo> provideBillingRepoProvider;
        private Provider<BillingInteractor> provideBillingInteractorProvider;

        private Provider<MixpanelTweak> provideMixpanelTweakProvider;

        private Provider<FoodRepo> provideFoodRepoProvider;

        private Provider<WorkoutsRepo> provideWorkoutsRepoProvider;

        private Provider<AnalyticsRepo> provideAnalyticsRepoProvider;
        private Provider<ProfileRepo> provideProfileRepoProvider;

        private Provider<Cicerone<Router>> provideCiceroneActivityProvider;
        private Provider<MixAnalyticsRepo> provideMixAnalyticsRepoProvider;


        private Provider<YouTubeRepo> provideYouTubeRepoProvider;

        private Provider<OnBoardingInteractor> provideOnBoardingInteractorProvider;
        private Provider<RTWRepo> provideRTWRepoProvider;
        private Provider<WorkoutsInteractor> provideWorkoutsInteractorProvider;
        private Provider<RTWInteractor> provideRTWInteractorProvider;
        private Provider<ProfileInteractor> provideProfileIneractorProvider;
        private Provider<StringRepo> provideStringRepoProvider;

        private Provider<ProfileNetRepo> provideProfileNetRepoProvider;
        private Provider<CommunityInteractor> provideCommunityInteractorProvider;
        private Provider<CommunityRepo> provideCommunityRepoProvider;


        /**
         * Fills the fields a YouTubeRepoImpl takes from BaseRepo (temp dir, BoxStore, box
         * coroutine context) and then its own two, and returns the same instance so the caller can
         * inject and use it in one expression.
         */
        private YouTubeRepoImpl injectYouTubeRepoImpl(YouTubeRepoImpl instance) {
            // The BaseRepo fields come first here and in injectHistoryRepoImpl, so the shared base
            // state is in place before any subclass field is set.
            BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
            // The coroutine context is injected next to the BoxStore, so repository code that uses
            // the store has the context it was wired with.
            BaseRepo_MembersInjector.injectBoxContext(instance, provideBoxCoroutineContextProvider.get());
            YouTubeRepoImpl_MembersInjector.injectStrongHerApi(instance, provideStrongHerApiProvider.get());
            // The profile repository comes from the same provider the presenters use, so changing
            // that provider changes what this repository sees as well.
            YouTubeRepoImpl_MembersInjector.injectProfileRepo(instance,provideProfileRepoProvider.get());
            return instance;
        }

        /**
         * Same three BaseRepo fields as injectYouTubeRepoImpl, then the profile and workouts
         * repositories. A new BaseRepo field has to be added to both helpers, or one repository
         * type is left without it.
         */
        private HistoryRepoImpl injectHistoryRepoImpl(HistoryRepoImpl instance) {
            BaseRepo_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BaseRepo_MembersInjector.injectBoxStore(instance, provideBoxStoreProvider.get());
            BaseRepo_MembersInjector.injectBoxContext(instance, provideBoxCoroutineContextProvider.get());

            HistoryRepoImpl_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            HistoryRepoImpl_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());

            return instance;
        }

        /**
         * The community interactor's one dependency is the community repository. The helper
         * returns the instance it was given and creates nothing.
         */
        private CommunityInteractorImpl injectCommunityInteractorImpl(CommunityInteractorImpl instance) {
            CommunityInteractorImpl_MembersInjector
                    .injectCommunityRepo(instance, provideCommunityRepoProvider.get());
            return instance;
        }


        /**
         * The RTW interactor gets its repository and the files directory from
         * provideFilesDirProvider, which is a separate provider from the data, cache and temp
         * directory providers.
         */
        private RTWInteractorImpl injectRTWInteractorImpl(RTWInteractorImpl instance) {
            RTWInteractorImpl_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            RTWInteractorImpl_MembersInjector.injectFilesDirectory(instance, provideFilesDirProvider.get());
            return instance;
        }

        /**
         * The FoodInteractorImpl injector method is named injectRtwRepo, but the value passed is
         * the FoodRepo from provideFoodRepoProvider. The pairing is set by the generated
         * injector's parameter type, not by its name.
         */
        private FoodInteractorImpl injectFoodInteractorImpl(FoodInteractorImpl instance) {
            FoodInteractorImpl_MembersInjector.injectRtwRepo(instance, provideFoodRepoProvider.get());
            return instance;
        }

        /**
         * The workouts interactor takes only the workouts repository. It shares that provider with
         * the history repository, the profile interactor and the presenters.
         */
        private WorkoutsInteractorImpl injectWorkoutsInteractorImpl(WorkoutsInteractorImpl instance) {
            WorkoutsInteractorImpl_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }



        /**
         * The profile interactor gets the profile, billing and workouts repositories, each from
         * the shared provider fields, in that order.
         */
        private ProfileInteractorImpl injectProfileInteractorImpl(ProfileInteractorImpl instance) {
            ProfileInteractorImpl_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            ProfileInteractorImpl_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            ProfileInteractorImpl_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }

        /**
         * The YouTube interactor takes the repository interface from provideYouTubeRepoProvider,
         * not the YouTubeRepoImpl set up by injectYouTubeRepoImpl.
         */
        private YouTubeInteractorImpl injectYouTubeInteractorImpl(YouTubeInteractorImpl instance) {
            YouTubeInteractorImpl_MembersInjector.injectYouTubeRepo(instance, provideYouTubeRepoProvider.get());
            return instance;
        }


        /**
         * Each presenter helper first sets the nine BasePresenter fields in the same order, then
         * the presenter's own fields. A new BasePresenter field must be added to every presenter
         * helper below, or that presenter keeps it unset.
         */
        private SplashScreenPresenter injectSplashScreenPresenter(SplashScreenPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            // The application context is passed as a WeakReference, so the presenter does not hold
            // the context alive. Code using it must handle a reference that has been cleared.
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            // Every presenter gets its Cicerone from provideCiceroneActivityProvider. Navigation
            // shares one router only if that provider returns one instance.
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());

            // Both injectWorkoutRepo and injectWorkoutsRepo below are fed from
            // provideWorkoutsRepoProvider. Each call reads the provider again, so the two fields
            // match only if the provider returns one instance.
            SplashScreenPresenter_MembersInjector.injectWorkoutRepo(instance, provideWorkoutsRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectStringRepo(instance,   provideStringRepoProvider.get());
            // The splash presenter gets the community interactor from its provider field.
            // injectCommunityInteractorImpl is a separate path and is not called here.
            SplashScreenPresenter_MembersInjector.injectCommunityInteractor(instance,provideCommunityInteractorProvider.get());
            SplashScreenPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            SplashScreenPresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            SplashScreenPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            // The API client is injected straight into this presenter as well as into
            // YouTubeRepoImpl, so both read the same provider.
            SplashScreenPresenter_MembersInjector.injectStrongHerApi(instance,  provideStrongHerApiProvider.get());
            SplashScreenPresenter_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            return instance;
        }

        /**
         * After the base fields, the onboarding presenter gets the onboarding interactor, both
         * analytics repositories, and the food, workouts, RTW, billing and profile dependencies
         * that the sign-in presenters also receive.
         */
        private OnBoardingPresenter injectOnBoardingPresenter(OnBoardingPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());

            // The onboarding interactor here and in the sign-in helpers comes from
            // provideOnBoardingInteractorProvider. It is separate from the OnboardingRepo set by
            // the base injector just above.
            OnBoardingPresenter_MembersInjector.injectInteractor(instance, provideOnBoardingInteractorProvider.get());
            OnBoardingPresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());
            OnBoardingPresenter_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());

            OnBoardingPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            OnBoardingPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            OnBoardingPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            OnBoardingPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            OnBoardingPresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            OnBoardingPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            // The field name provideProfileIneractorProvider is used as spelled. Renaming it means
            // updating every presenter helper that reads it.
            OnBoardingPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
            return instance;
        }

        /**
         * Same as injectSignInTypePresenter, except this presenter does not get the onboarding
         * interactor. It gets AnalyticsRepo only, not MixAnalyticsRepo.
         */
        private PageLoginPresenter injectPageLoginPresenter(PageLoginPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());

            PageLoginPresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());

            PageLoginPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            PageLoginPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            PageLoginPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            PageLoginPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            PageLoginPresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            PageLoginPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            PageLoginPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
            return instance;
        }

        /**
         * The sign-in type presenter gets AnalyticsRepo and the onboarding interactor, then the
         * same food, workouts, RTW, billing and profile set as the login presenter.
         */
        private SignInTypePresenter injectSignInTypePresenter(SignInTypePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            SignInTypePresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());
            SignInTypePresenter_MembersInjector.injectInteractor(instance, provideOnBoardingInteractorProvider.get());

            SignInTypePresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            SignInTypePresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SignInTypePresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            SignInTypePresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            SignInTypePresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            SignInTypePresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            SignInTypePresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
            return instance;
        }

        /**
         * Apart from the base fields, password reset needs only the network profile repository,
         * ProfileNetRepo, which is separate from the ProfileRepo injected through BasePresenter.
         */
        private ResetPasswordPresenter injectResetPasswordPresenter(ResetPasswordPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            ResetPasswordPresenter_MembersInjector.injectProfileNetRepo(instance, provideProfileNetRepoProvider.get());
            return instance;
        }


        /**
         * The user-name sign-up step gets both ProfileNetRepo and both analytics repositories,
         * plus the onboarding interactor and the shared food, workouts, RTW, billing and profile
         * set.
         */
        private SignUpPageUserNamePresenter injectSignUpPageUserNamePresenter(SignUpPageUserNamePresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectProfileNetRepo(instance, provideProfileNetRepoProvider.get());
            // AnalyticsRepo and MixAnalyticsRepo come from separate providers, so each presenter
            // receives the two independently.
            SignUpPageUserNamePresenter_MembersInjector.injectAnalyticsRepo(instance, provideAnalyticsRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectInteractor(instance, provideOnBoardingInteractorProvider.get());

            SignUpPageUserNamePresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            SignUpPageUserNamePresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
            return instance;
        }

    }
}
