/*
 * Builds the app-wide Dagger graph. This root component owns the singleton-scoped bindings of the
 * six listed modules, exposes a few of them directly as provision properties, and fills the
 * injected fields of presenters, fragments, dialogs, repositories, interactors and the App object.
 * A caller builds it once, then reads a property, calls an inject overload on an object it already
 * holds, or asks for the activity subcomponent builder to make a child graph that sees all these
 * bindings plus its own. Dagger checks every binding at compile time, so a missing or mismatched
 * binding stops the build rather than failing at run time.
 */
package nz.co.valnotra.di

import androidx.lifecycle.ViewModelProvider

import dagger.Component

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import nz.co.valnotra.App
import nz.co.valnotra.di.module.AppModule
import nz.co.valnotra.di.module.DaoModule
import nz.co.valnotra.di.module.FileModule
import nz.co.valnotra.di.module.RetrofitModule
import nz.co.valnotra.di.module.UiModule
import nz.co.valnotra.di.viewmodel.ViewModelsModule
import nz.co.valnotra.m.interactors.BillingInteractorImpl
import nz.co.valnotra.m.interactors.CommunityInteractorImpl
import nz.co.valnotra.m.interactors.FoodInteractorImpl
import nz.co.valnotra.m.interactors.OnBoardingInteractor
import nz.co.valnotra.m.interactors.ProfileInteractorImpl
import nz.co.valnotra.m.interactors.RTWInteractorImpl
import nz.co.valnotra.m.interactors.WorkoutsInteractorImpl
import nz.co.valnotra.m.interactors.YouTubeInteractorImpl
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.repo.AccountRepoImpl
import nz.co.valnotra.m.repo.BillingRepoRevenueCatImpl
import nz.co.valnotra.m.repo.CalendarRepoImpl
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.m.repo.CommunityRepoImpl
import nz.co.valnotra.m.repo.FoodRepoImpl
import nz.co.valnotra.m.repo.GoogleFitRepoImpl
import nz.co.valnotra.m.repo.HistoryRepoImpl
import nz.co.valnotra.m.repo.OnboardingRepo
import nz.co.valnotra.m.repo.OnboardingRepoImpl
import nz.co.valnotra.m.repo.ProfileNetRepoImpl
import nz.co.valnotra.m.repo.ProfileRepoImpl
import nz.co.valnotra.m.repo.RTWRepoImpl
import nz.co.valnotra.m.repo.StringRepo
import nz.co.valnotra.m.repo.StringRepoImpl
import nz.co.valnotra.m.repo.WorkoutsRepoImpl
import nz.co.valnotra.m.repo.YouTubeRepoImpl
import nz.co.valnotra.pvr.community.CommunityArticlePresenter
import nz.co.valnotra.pvr.community.CommunityBlogListPresenter
import nz.co.valnotra.pvr.community.CommunityDiscussEditorPresenter
import nz.co.valnotra.pvr.community.CommunityDiscussPresenter
import nz.co.valnotra.pvr.community.CommunityDiscussSearchPresenter
import nz.co.valnotra.pvr.community.CommunityDiscussTagsPresenter
import nz.co.valnotra.pvr.community.CommunityPageBlogPresenter
import nz.co.valnotra.pvr.community.CommunityPageDiscussPresenter
import nz.co.valnotra.pvr.community.CommunityPagesPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPagesPresenter
import nz.co.valnotra.pvr.presentersCamera.CameraScreenPresenter
import nz.co.valnotra.pvr.presentersCamera.CollageAddPresenter
import nz.co.valnotra.pvr.presentersCamera.CollageEditPresenter
import nz.co.valnotra.pvr.presentersCamera.CollageManagerPresenter
import nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter
import nz.co.valnotra.pvr.presentersCamera.PhotoManagerPresenter
import nz.co.valnotra.pvr.presentersCamera.SelfieEditorPresenter
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartPresenter
import nz.co.valnotra.pvr.presentersFood.FoodMealEditorPresenter
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorPresenter
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyPresenter
import nz.co.valnotra.pvr.presentersFood.FoodPageGuidePresenter
import nz.co.valnotra.pvr.presentersFood.FoodPageSettingsPresenter
import nz.co.valnotra.pvr.presentersFood.FoodRecipeTypePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignInTypePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPagePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityLevelPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AgeGroupPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.FirstStepPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetToKnowPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetsResultsPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoalsPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoodHandsPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MainFocusPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MotivatePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.NearlyTherePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestFirstPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WellbeingPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.YourselfPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.FirstStepSecondPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetToKnowSecondPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetsResultsSecondPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoalsSecondPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoodHandsSecondPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.NearlyThereSecondPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.QuestVerSecondPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.WellbeingSecondPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.YourselfSecondPresenter
import nz.co.valnotra.pvr.presentersProfile.AddSleepPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileActivityPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudePresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileMainPagePresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalGoalPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePersonalDetailsPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileSettingsPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileSleepPresenter
import nz.co.valnotra.pvr.presentersRTW.RTWCommentNotificationsListPresenter
import nz.co.valnotra.pvr.presentersRTW.RTWVideoPlayerPresenter
import nz.co.valnotra.pvr.presentersStart.SplashScreenPresenter
import nz.co.valnotra.pvr.presentersWorkouts.FilterPresenterPrograms
import nz.co.valnotra.pvr.presentersWorkouts.MainFullScreenPresenter
import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenPresenter
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialogPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePagePresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPagePresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesPresenter
import nz.co.valnotra.pvr.presentersYouTube.YouTubeTabPresenter
import nz.co.valnotra.pvr.presentersYouTube.YouTubeVideoPlayerPresenter
import nz.co.valnotra.ui.extra.VideoPlayerPresenter
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersDialog
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeFragment
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteFragment
import nz.co.valnotra.ui.rtw.RTWPushService
import nz.co.valnotra.ui.rtw.comments.RTWCommentsFragment
import nz.co.valnotra.ui.rtw.filters.RTWFiltersDialog
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutFragment
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersDialog

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

@Singleton
@Component(
    modules = [
        ViewModelsModule::class,
        AppModule::class, DaoModule::class, FileModule::class,
        RetrofitModule::class, UiModule::class
    ]
)
/**
 * Dagger generates the implementation of this interface. Functions with one parameter and no
 * return value become members-injection methods, while getters and functions that return a type
 * become provision methods or subcomponent factories.
 */
interface AppComponent {
    /**
     * Returns a new builder for the per-activity child graph on each call. The child inherits
     * every binding of this component, so its module can depend on singleton objects without
     * redeclaring them, and each built child keeps its own per-activity scoped instances.
     */
    fun baseActivityComponent(): BaseActivityComponent.Builder

    fun inject(app:App)

    @get:Named("QualifierCacheDir")
    val cacheDir: File

    /**
     * This has the same File type as the cache and temp directories, so only the qualifier string
     * selects which provider answers. Changing the string here without changing it in the module
     * breaks the build.
     */
    @get:Named("QualifierDataDir")
    val dataDir: File

    /**
     * Whether repeated reads return the same File object depends on whether its provider is
     * scoped. An unscoped provider runs again on every read.
     */
    @get:Named("QualifierTempDir")
    val tempDir: File

    /**
     * Cicerone pairs a Router, which callers use to issue navigation commands, with a navigator
     * holder that a screen attaches to. The named qualifier separates this instance from any other
     * Cicerone binding. Separate reads share navigation state only if the module binds it with a
     * scope.
     */
    @get:Named("CiceronActivity")
    val ciceronActivity: Cicerone<Router>

    val stringRepo:StringRepo
    /**
     * This is exposed by its interface type, so one of the modules must bind CommunityRepo to a
     * concrete class. CommunityRepoImpl also appears below as a members-injection target for its
     * own fields.
     */
    val communityRepo: CommunityRepo
    /**
     * ViewModelProvider calls this factory to create view models, so view models made through it
     * can receive their dependencies from this graph.
     */
    val viewModelFacotryProvider: ViewModelProvider.Factory

    fun inject(presenter: QuestPresenter)
    fun inject(presenter: SignInTypePresenter)
    fun inject(presenter: FoodRecipeTypePresenter)
    fun inject(presenter: FilterPresenterPrograms)
    fun inject(presenter: ProfileJournalPostPresenter)
    fun inject(presenter: WorkoutPlayerCardioPresenter)
    fun inject(presenter: ProfileGratitudePresenter)
    fun inject(presenter: CommunityDiscussSearchPresenter)
    fun inject(presenter: WorkoutsProgrammesPresenter)
    fun inject(presenter: WorkoutPagePresenter)
    fun inject(presenter: QuestFirstPresenter)
    fun inject(presenter: RTWVideoPlayerPresenter)
    fun inject(presenter: YouTubeTabPresenter)
    fun inject(presenter: ProfilePersonalDetailsPresenter)
    fun inject(presenter: FirstStepSecondPresenter)
    fun inject(presenter: CommunityDiscussEditorPresenter)
    fun inject(presenter: ActivitiesPageWeeksPresenter)
    fun inject(presenter: WorkoutMusicSelectPresenter)
    fun inject(presenter: ProfilePagePersonalChartPresenter)
    fun inject(presenter: RTWCommentNotificationsListPresenter)
    fun inject(presenter: ProfilePagePersonalGoalPresenter)
    fun inject(presenter: MotivatePresenter)
    fun inject(presenter: PhysicalAbilityPresenter)
    fun inject(presenter: FoodPageDailyPresenter)
    fun inject(presenter: AverageSleepPresenter)
    fun inject(presenter: ResetPasswordPresenter)
    fun inject(presenter: GetToKnowPresenter)
    fun inject(presenter: CollageEditPresenter)
    fun inject(presenter: GoodHandsPresenter)
    fun inject(presenter: WorkoutsLifetimeVideoPlayerPresenter)
    fun inject(presenter: GetsResultsSecondPresenter)
    fun inject(presenter: ProfileSleepPresenter)
    fun inject(presenter: AgeGroupPresenter)
    fun inject(presenter: ActivitiesPagesPresenter)
    fun inject(presenter: PageLoginPresenter)
    fun inject(presenter: ProfileAchievementsPresenter)
    fun inject(presenter: AddSleepPresenter)
    fun inject(presenter: WorkoutMusicPlayerPresenter)
    fun inject(presenter: FoodPageSettingsPresenter)
    fun inject(presenter: MainFullScreenPresenter)
    fun inject(presenter: YouTubeVideoPlayerPresenter)
    fun inject(presenter: ProfileSettingsPresenter)
    fun inject(presenter: CommunityBlogListPresenter)
    fun inject(presenter: CommunityDiscussTagsPresenter)
    fun inject(presenter: SignUpOfferPresenter)
    fun inject(presenter: PersonalTargetsPresenter)
    fun inject(presenter: ProfileGratefulCardAddPresenter)
    fun inject(presenter: YourselfPresenter)
    fun inject(presenter: CommunityPageBlogPresenter)
    fun inject(presenter: VideoPlayerPresenter)
    fun inject(presenter: WorkoutPlayerPresenter)
    fun inject(presenter: CommunityArticlePresenter)
    fun inject(presenter: ProfilePageSettingsPresenter)
    fun inject(presenter: ProfileActivityPresenter)
    fun inject(presenter: GetsResultsPresenter)
    fun inject(presenter: ProfilePagePersonalMeasurementPresenter)
    fun inject(presenter: PhotoManagerPresenter)
    fun inject(presenter: AverageDayPresenter)
    fun inject(presenter: WellbeingPresenter)
    fun inject(presenter: GoodHandsSecondPresenter)
    fun inject(presenter: SelfieEditorPresenter)
    fun inject(presenter: SplashScreenPresenter)
    fun inject(presenter: ExercisePresenter)
    fun inject(presenter: ProfileMainPagePresenter)
    fun inject(presenter: GoalsPresenter)
    fun inject(presenter: FirstStepPresenter)
    fun inject(presenter: WellbeingSecondPresenter)
    fun inject(presenter: SexAssignedAtBirthPresenter)
    fun inject(presenter: YourselfSecondPresenter)
    fun inject(presenter: PhotoEditorPresenter)
    fun inject(presenter: OnBoardingPresenter)
    fun inject(presenter: ProfilePageJournalPresenter)
    fun inject(presenter: FoodCalendarChartPresenter)
    fun inject(presenter: SurveyPagePresenter)
    fun inject(presenter: RelaxPresenter)
    fun inject(presenter: EquipmentPresenter)
    fun inject(presenter: ActivitiesPageTotalPresenter)
    fun inject(presenter: GoalsSecondPresenter)
    fun inject(presenter: ProfilePagePersonalPresenter)
    fun inject(presenter: WeightGoalTypePresenter)
    fun inject(presenter: MainTabsScreenPresenter)
    fun inject(presenter: CollageAddPresenter)
    fun inject(presenter: WorkoutExercisePagePresenter)
    fun inject(presenter: ActivitiesPageTodayPresenter)
    fun inject(presenter: ActivitiesPageWeekAddWorkoutPresenter)
    fun inject(presenter: NearlyTherePresenter)
    fun inject(presenter: CameraScreenPresenter)
    fun inject(presenter: CollageManagerPresenter)
    fun inject(presenter: ActivitiesPageWeekPresenter)
    /**
     * Interactors and repositories are injected the same way as presenters. This overload does not
     * create or provide the instance; whoever holds it must call inject before touching any
     * injected field.
     */
    fun inject(ineractor: ProfileInteractorImpl)
    /**
     * This is injected on the root graph rather than through a subcomponent, so it can receive
     * only bindings from this component's modules and none of the per-activity or per-fragment
     * ones. The same holds for the fragments and dialogs injected further down.
     */
    fun inject(presenter: FoodRecipeFragment)
    fun inject(presenter: SelectTrainerScreenPresenter)
    fun inject(presenter: GetToKnowSecondPresenter)
    fun inject(presenter: FoodNoshEditorPresenter)
    fun inject(presenter: ProfilePagePhotoPresenter)
    fun inject(presenter: WorkoutChangeDialogPresenter)
    fun inject(presenter: CommunityPagesPresenter)
    fun inject(presenter: ProfilePageTodayPresenter)
    fun inject(presenter: NearlyThereSecondPresenter)
    fun inject(presenter: FoodPageGuidePresenter)
    fun inject(presenter: FoodMealEditorPresenter)
    fun inject(presenter: GenderIdentityPresenter)
    fun inject(presenter: QuestVerSecondPresenter)
    fun inject(presenter: HealthConditionPresenter)
    fun inject(presenter: FoodRecipeFiltersDialog)
    fun inject(presenter: ActivityLevelPresenter)
    fun inject(presenter: PregnantPresenter)
    fun inject(presenter: InterestingExercisePresenter)
    fun inject(presenter: MainFocusPresenter)
    fun inject(presenter: QuestSecondPresenter)
    fun inject(presenter: QuestThirdPresenter)
    fun inject(presenter: CommunityPageDiscussPresenter)
    fun inject(presenter: SignSubscriptionPagePresenter)
    fun inject(presenter: SignUpPageUserNamePresenter)
    fun inject(interactor:RTWInteractorImpl)
    fun inject(ineractor: CommunityInteractorImpl)
    fun inject(workoutsInteractorImpl: WorkoutsInteractorImpl)
    fun inject(workoutsRepoImpl: WorkoutsRepoImpl)
    fun inject(repoImpl: HistoryRepoImpl)
    fun inject(repoImpl: CalendarRepoImpl)
    fun inject(profileNetRepoImpl: ProfileNetRepoImpl)
    fun inject(repoImpl: ProfileRepoImpl)
    fun inject(repoImpl: StringRepoImpl)
    fun inject(foodInteractorImpl: FoodInteractorImpl)
    fun inject(repoImpl: FoodRepoImpl)
    /**
     * StrongHerApi gets its injected fields from this graph when its holder calls inject. The
     * object itself is not produced by this call.
     */
    fun inject(strongHerApi: StrongHerApi)
    fun inject(yinteractor: YouTubeInteractorImpl)
    fun inject(repoImpl: YouTubeRepoImpl)
    fun inject(communityRepoImpl: CommunityRepoImpl)
    fun inject(onboardingRepoImpl: OnboardingRepoImpl)
    fun inject(rtwRepoImpl: RTWRepoImpl)
    fun inject(communityDiscussPresenter: CommunityDiscussPresenter)
    /**
     * The billing repository and the interactor use separate calls. Each call fills only its own
     * target, so injecting one leaves the other untouched.
     */
    fun inject(billingRepoRevenueCatImpl: BillingRepoRevenueCatImpl)
    fun inject(billingInteractorImpl: BillingInteractorImpl)

    fun inject(f:RTWDetailFragment)
    fun inject(androidService: RTWPushService)

    fun inject(presenter: RTWCommentsFragment)
    fun inject(presenter: RTWFiltersDialog)
    fun inject(presenter: YouTubeFiltersDialog)
    fun inject(presenter: AccountRepoImpl)


    fun inject(presenter: EditWorkoutNoteFragment)
    fun inject(presenter: AddProgramWorkoutFragment)
    /**
     * Injecting the same instance twice is allowed: Dagger assigns the fields again. A scoped
     * binding yields the same object as before, while an unscoped one replaces each field with a
     * new instance.
     */
    fun inject(repo: GoogleFitRepoImpl)

    /**
     * As a provision property, each read asks the graph again, so an unscoped binding yields a new
     * OnBoardingInteractor on every access. Sharing one instance requires keeping the first
     * reference.
     */
    val onBoardingInteractor: OnBoardingInteractor

    /**
     * Like communityRepo, this is exposed by interface type, so a module must bind OnboardingRepo
     * to an implementation. OnboardingRepoImpl appears above only as an injection target.
     */
    val onboardingRepo: OnboardingRepo

}
