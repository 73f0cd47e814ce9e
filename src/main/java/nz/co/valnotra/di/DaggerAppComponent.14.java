package nz.co.valnotra.di;

import android.content.Context;
import com.squareup.picasso.Picasso;
import dagger.internal.Provider;

import java.io.File;
import java.lang.ref.WeakReference;

import nz.co.valnotra.App;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.BillingInteractorImpl;
import nz.co.valnotra.m.interactors.CommunityInteractor;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.interactors.YouTubeInteractor;
import nz.co.valnotra.m.repo.CommunityRepo;
import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.OnboardingRepoImpl;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.RealTimeProgramRepo;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityDiscussEditorPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussEditorPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityDiscussTagsPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussTagsPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersRTW.RTWCommentNotificationsListPresenter;
import nz.co.valnotra.pvr.presentersRTW.RTWCommentNotificationsListPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersRTW.RTWVideoPlayerPresenter;
import nz.co.valnotra.pvr.presentersRTW.RTWVideoPlayerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeTabPresenter;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeTabPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeVideoPlayerPresenter;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeVideoPlayerPresenter_MembersInjector;
import nz.co.valnotra.ui.base.BaseDialogFragment_MembersInjector;
import nz.co.valnotra.ui.base.BaseFragment_MembersInjector;
import nz.co.valnotra.ui.base.compose.ComposeFragment_MembersInjector;
import nz.co.valnotra.ui.extra.VideoPlayerPresenter;
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersDialog;
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersDialog_MembersInjector;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeFragment;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeFragment_MembersInjector;
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeViewModel;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteFragment;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteFragment_MembersInjector;
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteViewModel;
import nz.co.valnotra.ui.rtw.RTWPushService;
import nz.co.valnotra.ui.rtw.RTWPushService_MembersInjector;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsFragment;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsFragment_MembersInjector;
import nz.co.valnotra.ui.rtw.comments.RTWCommentsViewModel;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersDialog;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersDialog_MembersInjector;
import nz.co.valnotra.ui.rtw.filters.RTWFiltersViewModel;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment_MembersInjector;
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailViewModel;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutFragment;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutFragment_MembersInjector;
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutViewModel;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersDialog;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersDialog_MembersInjector;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersViewModel;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/*
 * Component implementation that injects members into presenters, fragments, dialogs
 * and services, and wires their view model factories.
 */
public final class DaggerAppComponent {

    /**
     * Holds one provider per binding. Each inject method reads from these fields, so every field
     * must be assigned before any inject method runs, or the first get() on a field that was never
     * set throws a NullPointerException.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The context is wrapped in a WeakReference, so presenters that receive it do not keep the
         * context reachable themselves. Code that calls get() on the reference has to handle a
         * null result once the context has been collected.
         */
        private Provider<WeakReference<Context>> provideAppContextProvider;
        private Provider<File> provideCacheDirProvider;
        private Provider<File> provideDataDirProvider;
        private Provider<File> provideTempDirProvider;
        private Provider<Picasso> providePicassoProvider;
        private Provider<Cicerone<Router>> provideCiceroneActivityProvider;
        private Provider<CommunityInteractor> provideCommunityInteractorProvider;
        private Provider<CommunityRepo> provideCommunityRepoProvider;
        private Provider<BillingInteractor> provideBillingInteractorProvider;
        private Provider<RTWInteractor> provideRTWInteractorProvider;
        private Provider<RTWRepo> provideRTWRepoProvider;
        private Provider<StringRepo> provideStringRepoProvider;
        private Provider<WorkoutsInteractor> provideWorkoutsInteractorProvider;
        private Provider<WorkoutsRepo> provideWorkoutsRepoProvider;
        private Provider<YouTubeInteractor> provideYouTubeInteractorProvider;
        private Provider<MixAnalyticsRepo> provideMixAnalyticsRepoProvider;
        private Provider<MixpanelTweak> provideMixpanelTweakProvider;
        private Provider<OnboardingRepo> provideOnBoardingProvider;
        private Provider<ProfileRepo> provideProfileRepoProvider;
        private Provider<YouTubeRepo> provideYouTubeRepoProvider;
        private Provider<RealTimeProgramRepo> provideRealTimeProgramRepoProvider;
        /**
         * The view model factory providers are numbered, and each number is tied to one screen by
         * the inject method that reads it. Renumbering a field means updating the matching inject
         * method too, or a screen gets the wrong factory type and the code will not compile.
         */
        private Provider<AddProgramWorkoutViewModel.Factory> factoryProvider7;
        private Provider<RTWCommentsViewModel.Factory> factoryProvider6;
        private Provider<RTWFiltersViewModel.Factory> factoryProvider5;
        private Provider<RTWDetailViewModel.Factory> factoryProvider4;
        private Provider<FoodRecipeViewModel.Factory> factoryProvider3;
        private Provider<YouTubeFiltersViewModel.Factory> factoryProvider2;
        private Provider<EditWorkoutNoteViewModel.Factory> factoryProvider;

        /**
         * Fills the base presenter members first and the editor's own members after. All nine base
         * members are set the same way in every presenter method below, so a new base member has
         * to be added to each of them.
         */
        private CommunityDiscussEditorPresenter injectCommunityDiscussEditorPresenter(CommunityDiscussEditorPresenter instance) {
            // Each get() asks the provider at injection time. Whether two presenters share one
            // repo or get separate instances depends on the provider, not on this method.
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            // The community members are set after the base members, so any base member is already
            // present by the time these setters run.
            CommunityDiscussEditorPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
            CommunityDiscussEditorPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
            return instance;
        }

        /**
         * Same base members as the editor presenter. The tags presenter also receives the string
         * repo, which the editor does not.
         */
        private CommunityDiscussTagsPresenter injectCommunityDiscussTagsPresenter(CommunityDiscussTagsPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            CommunityDiscussTagsPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
            CommunityDiscussTagsPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
            CommunityDiscussTagsPresenter_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
            return instance;
        }

        /**
         * The push service takes only the RTW repo. It gets none of the base presenter members,
         * because it is not injected through BasePresenter_MembersInjector.
         */
        private RTWPushService injectRTWPushService(RTWPushService instance) {
            RTWPushService_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            return instance;
        }

        /**
         * This presenter draws on both the RTW and the workouts bindings, so both provider groups
         * must be ready before it is injected.
         */
        private RTWVideoPlayerPresenter injectRTWVideoPlayerPresenter(RTWVideoPlayerPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            RTWVideoPlayerPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            RTWVideoPlayerPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            RTWVideoPlayerPresenter_MembersInjector.injectRealTimeProgramRepo(instance, provideRealTimeProgramRepoProvider.get());
            RTWVideoPlayerPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            RTWVideoPlayerPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            return instance;
        }

        /**
         * Base members plus the RTW interactor and repo. This matches the video player presenter
         * without its program and workouts members.
         */
        private RTWCommentNotificationsListPresenter injectRTWCommentNotificationsListPresenter(RTWCommentNotificationsListPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            RTWCommentNotificationsListPresenter_MembersInjector.injectRtwInteractor(instance, provideRTWInteractorProvider.get());
            RTWCommentNotificationsListPresenter_MembersInjector.injectRtwRepo(instance, provideRTWRepoProvider.get());
            return instance;
        }

        /**
         * Base members plus the YouTube repo and interactor, set in that order.
         */
        private YouTubeTabPresenter injectYouTubeTabPresenter(YouTubeTabPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            YouTubeTabPresenter_MembersInjector.injectYouTubeRepo(instance, provideYouTubeRepoProvider.get());
            YouTubeTabPresenter_MembersInjector.injectYouTubeInteractor(instance, provideYouTubeInteractorProvider.get());
            return instance;
        }

        /**
         * Uses the YouTube and workouts bindings, like the RTW video player presenter uses RTW and
         * workouts. The repo setter here is spelled injectYoutubeRepo, unlike injectYouTubeRepo in
         * the tab presenter. Use the spelling that matches each injector class.
         */
        private YouTubeVideoPlayerPresenter injectYouTubeVideoPlayerPresenter(YouTubeVideoPlayerPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            YouTubeVideoPlayerPresenter_MembersInjector.injectYouTubeInteractor(instance, provideYouTubeInteractorProvider.get());
            YouTubeVideoPlayerPresenter_MembersInjector.injectWorkoutsInteractor(instance, provideWorkoutsInteractorProvider.get());
            YouTubeVideoPlayerPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
            YouTubeVideoPlayerPresenter_MembersInjector.injectYoutubeRepo(instance, provideYouTubeRepoProvider.get());
            return instance;
        }

        /**
         * Receives only the base presenter members. Any member this presenter needs beyond them
         * must be set elsewhere.
         */
        private VideoPlayerPresenter injectVideoPlayerPresenter(VideoPlayerPresenter instance) {
            BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
            BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
            BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
            BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
            BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
            BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
            BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
            BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
            BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
            return instance;
        }

        /**
         * Fragment injection sets the Picasso instance and the analytics repo from the base
         * fragment, then the compose view model factory, then the screen's assisted factory. The
         * same four-step pattern repeats in the other compose fragments below.
         */
        private EditWorkoutNoteFragment injectEditWorkoutNoteFragment(EditWorkoutNoteFragment instance) {
            BaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            // Passes the result of getViewModelFacotryProvider() directly, without calling get()
            // on it. This differs from the other members, which are all resolved through get() at
            // injection time.
            ComposeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            // The assisted factory is resolved once, here. The fragment keeps that one factory for
            // its lifetime and uses it to build its view model.
            EditWorkoutNoteFragment_MembersInjector.injectVmAssistedFactory(instance, factoryProvider.get());
            return instance;
        }

        /**
         * Dialogs go through BaseDialogFragment_MembersInjector, which sets only Picasso. Unlike
         * fragments, they get no analytics repo.
         */
        private YouTubeFiltersDialog injectYouTubeFiltersDialog(YouTubeFiltersDialog instance) {
            BaseDialogFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            YouTubeFiltersDialog_MembersInjector.injectVmAssistedFactory(instance, factoryProvider2.get());
            return instance;
        }

        /**
         * This dialog gets the shared view model factory and no assisted factory. That is the
         * reverse of the YouTube and RTW filter dialogs.
         */
        private FoodRecipeFiltersDialog injectFoodRecipeFiltersDialog(FoodRecipeFiltersDialog instance) {
            BaseDialogFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            FoodRecipeFiltersDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            return instance;
        }

        /**
         * Same four steps as the note editor fragment, with the food recipe assisted factory.
         */
        private FoodRecipeFragment injectFoodRecipeFragment(FoodRecipeFragment instance) {
            BaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            ComposeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            FoodRecipeFragment_MembersInjector.injectVmAssistedFactory(instance, factoryProvider3.get());
            return instance;
        }

        /**
         * Same four steps, with the RTW detail assisted factory.
         */
        private RTWDetailFragment injectRTWDetailFragment(RTWDetailFragment instance) {
            BaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            ComposeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            RTWDetailFragment_MembersInjector.injectVmAssistedFactory(instance, factoryProvider4.get());
            return instance;
        }

        /**
         * Picasso plus the RTW filters assisted factory. There is no shared view model factory,
         * which matches the YouTube filters dialog.
         */
        private RTWFiltersDialog injectRTWFiltersDialog(RTWFiltersDialog instance) {
            BaseDialogFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            RTWFiltersDialog_MembersInjector.injectVmAssistedFactory(instance, factoryProvider5.get());
            return instance;
        }

        /**
         * Same four steps, with the RTW comments assisted factory.
         */
        private RTWCommentsFragment injectRTWCommentsFragment(RTWCommentsFragment instance) {
            BaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            ComposeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            RTWCommentsFragment_MembersInjector.injectVmAssistedFactory(instance, factoryProvider6.get());
            return instance;
        }

        /**
         * Same four steps, with the add-workout assisted factory.
         */
        private AddProgramWorkoutFragment injectAddProgramWorkoutFragment(AddProgramWorkoutFragment instance) {
            BaseFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
            BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, provideMixAnalyticsRepoProvider.get());
            ComposeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFacotryProvider());
            AddProgramWorkoutFragment_MembersInjector.injectVmAssistedFactory(instance, factoryProvider7.get());
            return instance;
        }

        @Override
        public void inject(App app) {}

        @Override
        public void inject(BillingInteractorImpl impl) {}

        @Override
        public void inject(OnboardingRepoImpl impl) {}
    }
}
