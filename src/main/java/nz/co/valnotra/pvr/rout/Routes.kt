/*
 * Holds the registry of navigation points and the tree of named points that fills it. Every
 * RoutePoint registers itself here from its own init under its uniqueId, so the map holds only
 * points whose enclosing object has been initialized or whose factory function has been called.
 * Lookups go by id, by tag, or by id narrowed to a fragment point. Nested objects group activity
 * points, and each activity object creates fragment points with itself as the owner. The food and
 * activities page objects add page points that reuse one fragment class with different page
 * indices.
 */
package nz.co.valnotra.pvr.rout

import androidx.core.os.bundleOf
import nz.co.valnotra.ui.activities.fragments.ActivitiesPagesFragment
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.camera.CameraActivity
import nz.co.valnotra.ui.camera.fragments.CollageAddFragment
import nz.co.valnotra.ui.camera.fragments.CollageEditorFragment
import nz.co.valnotra.ui.camera.fragments.CollageManagerFragment
import nz.co.valnotra.ui.camera.fragments.PhotoEditorFragment
import nz.co.valnotra.ui.camera.fragments.PhotoManagerFragment
import nz.co.valnotra.ui.camera.fragments.PhotoSelfieFragment
import nz.co.valnotra.ui.community.fragments.CommunityArticleFragment
import nz.co.valnotra.ui.community.fragments.CommunityDiscussEditorFragment
import nz.co.valnotra.ui.community.fragments.CommunityDiscussFragment
import nz.co.valnotra.ui.community.fragments.CommunityDiscussSearchFragment
import nz.co.valnotra.ui.community.fragments.CommunityDiscussTagFragment
import nz.co.valnotra.ui.community.fragments.CommunityPageBlogCategoryFragment
import nz.co.valnotra.ui.community.fragments.CommunityPageBlogFragment
import nz.co.valnotra.ui.community.fragments.CommunityPagesFragment
import nz.co.valnotra.ui.food.fragments.FoodNoshEditorFragment
import nz.co.valnotra.ui.food.fragments.NutritionDisclaimerFragment
import nz.co.valnotra.ui.food.fragments.FoodMainPageFragment
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeFragment
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteArgs
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteFragment
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.onBoarding.fragments.LoginFragment
import nz.co.valnotra.ui.onBoarding.fragments.LoginTypeFragment
import nz.co.valnotra.ui.onBoarding.fragments.ResetPasswordFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpOfferFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSubscriptionFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSubscriptionOfferFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSurveyFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpTypeFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpUserNameFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.FirstStepFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GetToKnowFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GetsResultsFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GoalsFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GoodHandsFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.NearlyThereFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.QuestFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.WellbeingFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.YourselfFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.FirstStepSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GetToKnowSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GetsResultsSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GoalsSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GoodHandsSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.NearlyThereSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.QuestSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.WellbeingSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.YourselfSecondFragment
import nz.co.valnotra.ui.profile.fragments.ProfileAchievementsFragment
import nz.co.valnotra.ui.profile.fragments.ProfileActivityFragment
import nz.co.valnotra.ui.profile.fragments.ProfileGratefulCardAddFragment
import nz.co.valnotra.ui.profile.fragments.ProfileGratitudeFragment
import nz.co.valnotra.ui.profile.fragments.ProfileJournalFragment
import nz.co.valnotra.ui.profile.fragments.ProfileJournalPostFragment
import nz.co.valnotra.ui.profile.fragments.ProfileMainPageFragment
import nz.co.valnotra.ui.profile.fragments.ProfilePersonalDetailsFragment
import nz.co.valnotra.ui.profile.fragments.ProfileSettingsFragment
import nz.co.valnotra.ui.profile.fragments.ProfileSleepFragment
import nz.co.valnotra.ui.rtw.comments.RTWCommentsFragment
import nz.co.valnotra.ui.rtw.fragments.RTWCommentNotificationsListFragment
import nz.co.valnotra.ui.rtw.fragments.RTWVideoPlayerFragment
import nz.co.valnotra.ui.rtw.list.RTWListFragment
import nz.co.valnotra.ui.rtw.playlist.RTWPlaylistFragment
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment
import nz.co.valnotra.ui.start.SplashScreenActivity
import nz.co.valnotra.ui.workouts.MainFullScreenActivity
import nz.co.valnotra.ui.workouts.MainTabsScreenActivity
import nz.co.valnotra.ui.workouts.TrainersActivity
import nz.co.valnotra.ui.workouts.add_user_program.AddUserProgramFragment
import nz.co.valnotra.ui.workouts.classic.ClassicProgramFragment
import nz.co.valnotra.ui.workouts.create_user_program.CreateUserProgramFragment
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutExerciseFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutLifetimePlayerFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutMusicSelectFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutPlayerCardioFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutPlayerFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutsProgrammesFragment
import nz.co.valnotra.ui.workouts.programs.WorkoutProgramsListFragment
import nz.co.valnotra.ui.workouts.real_time_program.RealTimeProgramFragment
import nz.co.valnotra.ui.workouts.rtw_program_list.RTWProgramsListFragment
import nz.co.valnotra.ui.workouts.user_program.UserProgramFragment
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishFragment
import nz.co.valnotra.ui.youtube.fragments.YouTubeTabFragment
import nz.co.valnotra.ui.youtube.fragments.YouTubeVideoPlayerFragment
import nz.co.valnotra.ui.youtube.list.YouTubeListFragment
import nz.co.valnotra.ui.youtube.workout.YouTubeWorkoutFragment
import nz.co.valnotra.utils.AnkoLogger

const val NAVIGATOR_FRAGMENT_EXTRA: String = "NAVIGATOR_FRAGMENT_EXTRA"
const val NAVIGATOR_FRAGMENT_PAGE_EXTRA: String = "NAVIGATOR_FRAGMENT_PAGE_EXTRA"

@Suppress("unused", "UNCHECKED_CAST")
object Routes: AnkoLogger {

    /**
     * Keyed by uniqueId. Each new point takes the next counter value, so a point never overwrites
     * an earlier one unless GLOBAL_ID is replaced or reset. mutableMapOf gives a LinkedHashMap, so
     * values iterate in registration order.
     */
    private val mapRoutePoint = mutableMapOf<Int, RoutePoint>()

    /**
     * Returns null for an id not yet registered. That includes every point inside a nested object
     * that has not been accessed yet, since Kotlin initializes each object on first use.
     */
    operator fun get(id: Int): RoutePoint? = mapRoutePoint[id]

    /**
     * Scans linearly in registration order, so when two points share a tag the earliest registered
     * wins. Returns null when none match.
     */
    operator fun get(tag: String): RoutePoint? = mapRoutePoint.values.firstOrNull { it.tag == tag }

    /**
     * Returns false both for an unknown id and for a registered point that is neither a
     * FragmentRoutePoint nor a subclass of one.
     */
    fun containsFragmentId(id: Int): Boolean = mapRoutePoint[id] is FragmentRoutePoint<*,*>

    /**
     * The as? cast yields null for a missing id or a non-fragment point. The generic arguments are
     * not checked at runtime, so a point is returned whatever activity and fragment types it was
     * built with.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFragmentRoutPoint(id: Int): FragmentRoutePoint<out BaseActivity, out BaseFragment>? {
        val point = mapRoutePoint[id]
        return (point as? FragmentRoutePoint<out BaseActivity,out BaseFragment>)
    }

    /**
     * Called from RoutePoint's init, before any subclass property has been set, so only uniqueId
     * can be relied on here. Registering the same point twice just replaces the entry with itself.
     */
    fun registerRoutePoint(point: RoutePoint) {
        mapRoutePoint[point.uniqueId] = point
    }

    /**
     * Namespace objects like this hold no state. Touching Routes.onBoarding alone does not create
     * activityOnBoarding, which registers only when it is itself first referenced.
     */
    object onBoarding {

        object activityOnBoarding: ActivityRoutePoint<OnBoardingActivity>(
            OnBoardingActivity::class
        )
    }

    /**
     * Like onBoarding, this holds a single activity point that registers on its own first access.
     */
    object start {

        object activityLoginSplashScreen: ActivityRoutePoint<SplashScreenActivity>(
            SplashScreenActivity::class
        )
    }

    /**
     * Its three activity objects initialize independently, so using one never registers the points
     * of the other two.
     */
    object workouts {

        /**
         * The superclass constructor chain runs RoutePoint's init first, so this activity point
         * registers before any of its fragment points below. Those then register as their property
         * initializers run, in declaration order. For example, if GLOBAL_ID is 10 when this object
         * is first used and no other point is created meanwhile, the activity gets 11 and
         * fragmentSignUpUserName gets 12.
         */
        object activityMainFullScreen: ActivityRoutePoint<MainFullScreenActivity> (
            MainFullScreenActivity::class
        )  {
            /**
             * Each property passes this activity object as the owner. All of these points are
             * created eagerly together when the object loads, whether or not their screen is ever
             * opened.
             */
            val fragmentSignUpUserName = FragmentRoutePoint(
                this, SignUpUserNameFragment::class)
            val fragmentSignUpType = FragmentRoutePoint(this, SignUpTypeFragment::class)
            val fragmentLogin = FragmentRoutePoint(this, LoginFragment::class)
            val fragmentLoginType = FragmentRoutePoint(this, LoginTypeFragment::class)
            val fragmentSubscription = FragmentRoutePoint(this, SignUpSubscriptionFragment::class)
            val fragmentSubscriptionOffer = FragmentRoutePoint(this, SignUpSubscriptionOfferFragment::class)
            val fragmentResetPassword = FragmentRoutePoint(this, ResetPasswordFragment::class)
            val fragmentSignUpSurvey = FragmentRoutePoint(this, SignUpSurveyFragment::class)
            val fragmentSignUpOffer = FragmentRoutePoint(this, SignUpOfferFragment::class)
            /**
             * Steps come in pairs: the plain fragment comes from the versionFirst survey package
             * and the Second fragment from versionSecond. Both sets register whenever this object
             * loads, whichever one a caller uses.
             */
            val fragmentFirstStep = FragmentRoutePoint(this, FirstStepFragment::class)
            val fragmentFirstStepSecond = FragmentRoutePoint(this, FirstStepSecondFragment::class)
            val fragmentGetToKnow = FragmentRoutePoint(this, GetToKnowFragment::class)
            val fragmentGetToKnowSecond = FragmentRoutePoint(this, GetToKnowSecondFragment::class)
            val fragmentGoals = FragmentRoutePoint(this, GoalsFragment::class)
            val fragmentGoalsSecond = FragmentRoutePoint(this, GoalsSecondFragment::class)
            val fragmentYourself = FragmentRoutePoint(this, YourselfFragment::class)
            val fragmentYourselfSecond = FragmentRoutePoint(this, YourselfSecondFragment::class)
            val fragmentGoodHands = FragmentRoutePoint(this, GoodHandsFragment::class)
            val fragmentGoodHandsSecond = FragmentRoutePoint(this, GoodHandsSecondFragment::class)
            val fragmentGetsResults = FragmentRoutePoint(this, GetsResultsFragment::class)
            val fragmentGetsResultsSecond = FragmentRoutePoint(this, GetsResultsSecondFragment::class)
            val fragmentWellbeing = FragmentRoutePoint(this, WellbeingFragment::class)
            val fragmentWellbeingSecond = FragmentRoutePoint(this, WellbeingSecondFragment::class)
            val fragmentNearlyThere = FragmentRoutePoint(this, NearlyThereFragment::class)
            val fragmentNearlyThereSecond = FragmentRoutePoint(this, NearlyThereSecondFragment::class)
            val fragmentQuest = FragmentRoutePoint(this, QuestFragment::class)
            val fragmentQuestSecond = FragmentRoutePoint(this, QuestSecondFragment::class)
            val fragmentWorkout = FragmentRoutePoint(this, WorkoutFragment::class)
            val fragmentWorkoutExercise = FragmentRoutePoint(this, WorkoutExerciseFragment::class)
            val fragmentWorkoutPlayer = FragmentRoutePoint(this, WorkoutPlayerFragment::class)
            val fragmentWorkoutPlayerCardio = FragmentRoutePoint(this, WorkoutPlayerCardioFragment::class)
            val fragmentWorkoutMusicSelect = FragmentRoutePoint(this, WorkoutMusicSelectFragment::class)
            val fragmentWorkoutFinish = FragmentRoutePoint(this,
                WorkoutFinishFragment::class)
            val fragmentProfilePersonalDetails = FragmentRoutePoint(
                this, ProfilePersonalDetailsFragment::class
            )
            val fragmentProfileGratitude = FragmentRoutePoint(this, ProfileGratitudeFragment::class)
            val fragmentProfileJournal = FragmentRoutePoint(this, ProfileJournalFragment::class)
            val fragmentProfileJournalPost = FragmentRoutePoint(this, ProfileJournalPostFragment::class)
            val fragmentProfileGratefulCardAdd = FragmentRoutePoint(
                this, ProfileGratefulCardAddFragment::class
            )
            val fragmentProfileAchievements = FragmentRoutePoint(this, ProfileAchievementsFragment::class)
            val fragmentProfileSettings = FragmentRoutePoint(this, ProfileSettingsFragment::class)
            val fragmentProfileSleep = FragmentRoutePoint(this, ProfileSleepFragment::class)
            val fragmentProfileActivity = FragmentRoutePoint(this, ProfileActivityFragment::class)
            val fragmentFoodNoshEditor = FragmentRoutePoint(this, FoodNoshEditorFragment::class)
            /**
             * Unlike the val points, each call builds and registers a new FragmentRoutePoint with
             * a fresh uniqueId, so the map gains one entry per call. args goes into the Bundle
             * under the given string key, and bundleOf throws IllegalArgumentException if its type
             * is not one a Bundle can hold.
             */
            fun fragmentFoodRecipe(args: FoodRecipeFragment.Args) =
                FragmentRoutePoint(
                    this,
                    FoodRecipeFragment::class,
                    args = bundleOf("food_recipe_details.args" to args)
                )
            /**
             * Follows the same per-call pattern as fragmentFoodRecipe, with its own key. Whatever
             * reads the argument back has to use that exact key string.
             */
            fun fragmentRTWDetail(args: RTWDetailFragment.Args) =
                FragmentRoutePoint(
                    this,
                    RTWDetailFragment::class,
                    args = bundleOf("rtw_details.args" to args)
                )
            /**
             * Also builds a point per call, so three calls yield three registered points with
             * three different ids, even for equal args.
             */
            fun fragmentRTWComments(args: RTWCommentsFragment.Args) =
                FragmentRoutePoint(
                    this,
                    RTWCommentsFragment::class,
                    args = bundleOf("rtw_comments.args" to args)
                )
            /**
             * These are shared single points without an argument bundle. Repeated use returns the
             * same instance and the same id.
             */
            val fragmentRTWVideoPlayer = FragmentRoutePoint(this, RTWVideoPlayerFragment::class)
            val fragmentRTWCommentNotifications = FragmentRoutePoint(this, RTWCommentNotificationsListFragment::class)
            val fragmentRTWProgramsList = FragmentRoutePoint(this, RTWProgramsListFragment::class)
            val fragmentRealTimeProgram = FragmentRoutePoint(this, RealTimeProgramFragment::class)
            val fragmentWorkoutVideoPlayer = FragmentRoutePoint(this, WorkoutLifetimePlayerFragment::class)
            val fragmentRTWPlaylist = FragmentRoutePoint(this, RTWPlaylistFragment::class)
            val fragmentYouTubeTab = FragmentRoutePoint(this, YouTubeTabFragment::class)
            val fragmentYouTubeWorkout = FragmentRoutePoint(this, YouTubeWorkoutFragment::class)
            val fragmentYoutubeVideoPlayer = FragmentRoutePoint(this, YouTubeVideoPlayerFragment::class)
            /**
             * Although it is declared mid-list, its points get ids only when called, never during
             * object initialization. The vals around it still register in source order when the
             * object loads.
             */
            fun fragmentEditWorkoutNote(args: EditWorkoutNoteArgs) = FragmentRoutePoint(
                this,
                EditWorkoutNoteFragment::class,
                args = bundleOf("edit_workout_note.args" to args)
            )
            val fragmentUserProgram = FragmentRoutePoint(this, UserProgramFragment::class)
            val fragmentCommunityDiscuss = FragmentRoutePoint(this, CommunityDiscussFragment::class)
            val fragmentCommunityDiscussEditor = FragmentRoutePoint(this, CommunityDiscussEditorFragment::class)
            val fragmentCommunityDiscussTags = FragmentRoutePoint(this, CommunityDiscussTagFragment::class)
            val fragmentCommunityDiscussSearch = FragmentRoutePoint(this, CommunityDiscussSearchFragment::class)
            val fragmentCommunityBlogCategory = FragmentRoutePoint(this, CommunityPageBlogCategoryFragment::class)
            val fragmentCommunityArticle = FragmentRoutePoint(this, CommunityArticleFragment::class)
            /**
             * internal limits access to this module, but the point still registers with every
             * other property when the object loads.
             */
            internal val fragmentAddUserProgram = FragmentRoutePoint(this, AddUserProgramFragment::class)
            val fragmentNutritionDisclaimer = FragmentRoutePoint(this, NutritionDisclaimerFragment::class)
            val fragmentCreateCustomProgram = FragmentRoutePoint(this, CreateUserProgramFragment::class)
            /**
             * Works per call like the other factory functions. A caller that needs one stable id
             * must keep the returned point instead of calling again.
             */
            fun fragmentAddProgramWorkout(args: AddProgramWorkoutFragment.Args) = FragmentRoutePoint(
                this,
                AddProgramWorkoutFragment::class,
                args = bundleOf("add_program_workout.args" to args)
            )
        }

        /**
         * Registers before its own properties, like activityMainFullScreen. The nested objects
         * inside it, such as fragmentActivitiesPages, are not created with it and register only on
         * first access.
         */
        object activityMainTabs: ActivityRoutePoint<MainTabsScreenActivity>(
            MainTabsScreenActivity::class
        ) {
            /**
             * These plain tab fragment points register when activityMainTabs loads.
             */
            val fragmentRTWPages = FragmentRoutePoint(this, RTWListFragment::class)
            val fragmentProgrammes = FragmentRoutePoint(this, WorkoutsProgrammesFragment::class)
            /**
             * Declared as an object, it is both a point in its own right and a holder of page
             * points. It names activityMainTabs explicitly because this, inside its body, is the
             * nested object, not the activity.
             */
            object fragmentActivitiesPages: FragmentRoutePoint<MainTabsScreenActivity,
                    ActivitiesPagesFragment>(
                activityMainTabs, ActivitiesPagesFragment::class) {
                // This is the only page index defined here, so week is the sole page point for
                // ActivitiesPagesFragment.
                val PAGE_WEEK = 0
                // Initialized after the enclosing object's own registration, so this page point
                // gets a higher id than fragmentActivitiesPages.
                val week = FragmentPageRoutePoint(activityMainTabs, ActivitiesPagesFragment::class,
                    PAGE_WEEK
                )
            }

            /**
             * Built like fragmentActivitiesPages. Loading it registers the object itself and then
             * its four page points, in the order daily, guide, recipe, setting.
             */
            object fragmentFoodPages: FragmentRoutePoint<MainTabsScreenActivity,
                    FoodMainPageFragment>(
                activityMainTabs, FoodMainPageFragment::class) {
                /**
                 * Indices 0 to 5, which must line up with the page order in
                 * FoodMainPageFragment. PAGE_SIDES (4) and PAGE_DRINKS (5) have constants but no
                 * FragmentPageRoutePoint below, so only daily, guide, recipe and setting are
                 * addressable as points.
                 */
                val PAGE_DAILY = 0
                val PAGE_GUIDE = 1
                val PAGE_RECIPE = 2
                val PAGE_SETTING = 3
                val PAGE_SIDES = 4
                val PAGE_DRINKS = 5
                /**
                 * Each page point reuses the same activity and fragment class and differs only by
                 * its index. For example, guide opens FoodMainPageFragment at page 1.
                 */
                val daily = FragmentPageRoutePoint(activityMainTabs, FoodMainPageFragment::class,
                    PAGE_DAILY
                )
                val guide = FragmentPageRoutePoint(activityMainTabs, FoodMainPageFragment::class,
                    PAGE_GUIDE
                )
                val recipe = FragmentPageRoutePoint(activityMainTabs, FoodMainPageFragment::class,
                    PAGE_RECIPE
                )
                val setting = FragmentPageRoutePoint(activityMainTabs,
                    FoodMainPageFragment::class,
                    PAGE_SETTING
                )
            }
            /**
             * These vals come after the two nested objects in source, yet they still register when
             * activityMainTabs loads, because nested objects are initialized separately.
             */
            val fragmentWeekdays = FragmentRoutePoint(this, ClassicProgramFragment::class)
            val fragmentProgramsList = FragmentRoutePoint(this,
                WorkoutProgramsListFragment::class)
            val fragmentProfilePages = FragmentRoutePoint(this, ProfileMainPageFragment::class)
            val fragmentYouTubeList = FragmentRoutePoint(this, YouTubeListFragment::class)
            val fragmentCommunityPages = FragmentRoutePoint(this, CommunityPagesFragment::class)
            val fragmentCommunityBlog = FragmentRoutePoint(this, CommunityPageBlogFragment::class)
        }

        /**
         * Has no body, so accessing it registers just the activity point.
         */
        object activityTrainers: ActivityRoutePoint<TrainersActivity>(
            TrainersActivity::class
        )
    }

    /**
     * Namespace for camera points. As with the others, nothing here registers until activityCamera
     * is referenced.
     */
    object camera {

        /**
         * Registers the camera activity first, then its six fragment points in declaration order.
         */
        object activityCamera: ActivityRoutePoint<CameraActivity>(
            CameraActivity::class
        )  {
            val fragmentPhotoEditor = FragmentRoutePoint(this, PhotoEditorFragment::class)
            val fragmentManager = FragmentRoutePoint(this, PhotoManagerFragment::class)
            val fragmentCollageAdd = FragmentRoutePoint(this, CollageAddFragment::class)
            val fragmentCollageEditor = FragmentRoutePoint(this, CollageEditorFragment::class)
            val fragmentCollageManager = FragmentRoutePoint(this, CollageManagerFragment::class)
            val fragmentPhotoSelfie = FragmentRoutePoint(this, PhotoSelfieFragment::class)
        }
    }
}
