/*
 * Supplies display text, icon references and fixed catalogue data to the rest of the app through
 * the StringRepo interface, looking each item up in Android resources at the moment it is read. A
 * weak reference to a Context is injected during construction. Every getter reaches that Context
 * either through the private getString helpers or through the context property, so each read needs
 * the Context to still be alive. Nothing is cached: each property read builds a new String, List
 * or Set, and the collection getters run one resource lookup per entry. Besides plain strings it
 * provides a meal label-to-drawable list, a table of achievement tiers, rest-day messages and
 * playlist definitions that pair cover images with workout filters or sort options.
 */
package nz.co.valnotra.m.repo

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nz.co.valnotra.R
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.RTWCategoryFilter
import nz.co.valnotra.m.pojo.RTWFavouritesFilter
import nz.co.valnotra.m.pojo.RTWIntensity
import nz.co.valnotra.m.pojo.RTWIntensityFilter
import nz.co.valnotra.m.pojo.RTWPlaylistData
import nz.co.valnotra.m.pojo.RTWSortOption
import nz.co.valnotra.m.pojo.RTWTimeFilter
import nz.co.valnotra.m.pojo.RTWTrainer
import nz.co.valnotra.m.pojo.RTWTrainerFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.utils.AnkoLogger
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Holds no state apart from the injected Context reference, so every value it returns depends only
 * on the resources and configuration of that Context at the time of the call.
 */
class StringRepoImpl : StringRepo, AnkoLogger {

    /**
     * Held weakly, so this object does not keep the Context alive by itself. Because the property
     * is lateinit, reading it before injection has run throws UninitializedPropertyAccessException
     * rather than returning null.
     */
    @Inject
    lateinit var weakContext: WeakReference<Context>

    init {
        // Nothing else in the class assigns weakContext, so this call in init is what makes every
        // getter below usable. It has to finish before any member is read.
        Injector.instance().appComponent.inject(this)
    }

    /**
     * The !! turns a cleared weak reference into a NullPointerException rather than a null result.
     * Each access reads the reference again instead of keeping a strong copy of the Context.
     */
    val context: Context get() = weakContext.get()!!
    private fun getString(@StringRes resId: Int): String = weakContext.get()!!.getString(resId)
    /**
     * The values are spread into the format arguments of Context.getString. For example,
     * getString(R.string.minutes_formatted, 100) replaces the resource's format placeholder with
     * 100.
     */
    private fun getString(@StringRes resId: Int, vararg values: Any): String = weakContext.get()!!.getString(resId, *values)

    /**
     * Like every getter in this group, this looks up the resource again on each access. The text
     * therefore follows the Context's current configuration, and the lookup fails if the Context
     * has been released.
     */
    override val newRecipes: String get() = getString(R.string.new_recipes)
    override val allBlogs: String get() = getString(R.string.all)
    override val savedArticles: String get() = getString(R.string.saved_articles)
    override val calendarsName: String get() = getString(R.string.calendar_workout_name)
    override val calendarsDisplayName: String get() = getString(R.string.calendar_workout_display_name)
    /**
     * The caller's text is passed as the only format argument, so the resource needs exactly one
     * placeholder to receive it.
     */
    override fun calendarWorkoutEventTitle(text: String): String = getString(R.string.calendar_workout_event_title, text)
    override val next: String get() = getString(R.string.next)
    override val logIn: String get() = getString(R.string.log_in)
    override val selectPlaylist: String get() = getString(R.string.select_playlist)

    /**
     * These are simple lookups with no arguments. Any number that appears in the text, such as the
     * one in sorryOnly4Tags, comes from the resource itself and is not enforced anywhere here.
     */
    override val addToMyDailyScore: String get() = getString(R.string.add_to_my_daily_score)
    override val removeMyDailyScore: String get() = getString(R.string.remove_my_daily_score)
    override val reps: String get() = getString(R.string.reps)
    override val done: String get() = getString(R.string.done)
    override val sorryOnly4Tags: String get() = getString(R.string.sorry_only_4_tags)

    /**
     * These are message texts only. Choosing which one to show is left to the caller.
     */
    override val googlePayErrorDisconnected: String get() = getString(R.string.google_pay_error_disconnected)
    override val googlePayError: String get() = getString(R.string.google_pay_error)
    override val recoverSubscriptionMessage: String get() = getString(R.string.recover_subscription_message)
    override val recoverSubscriptionMessageCantFind: String get() = getString(R.string.recover_subscription_cant_find)

    /**
     * This is a member extension, so it can only be called inside this class's scope.
     * Resources.getResourceEntryName returns just the entry part of the name:
     * R.drawable.ic_nosh_breakfast gives "ic_nosh_breakfast", with no package or type. It throws
     * Resources.NotFoundException for an unknown id. The defType argument is copied into
     * ResourceEntry unchecked and is never compared with the id's real type.
     */
    fun Context.getResourceEntryName(@DrawableRes resId: Int, defType: String): ResourceEntry {
        val entryName = resources.getResourceEntryName(resId)
        return ResourceEntry(entryName, defType)
    }

    /**
     * Order and duplicates both carry meaning here. The five pairs run breakfast, snacks, lunch,
     * snacks, dinner, and the snacks label appears twice, paired first with ic_nosh_snack_0 and
     * then with ic_nosh_snack_1. A caller matching by label alone would find two entries for
     * snacks, so position is what tells them apart.
     */
    override val foodNoshNamesIcons: List<Pair<String, ResourceEntry>>
        get() = listOf(
            getString(R.string.breakfast) to context.getResourceEntryName(
                R.drawable.ic_nosh_breakfast, ResourceEntry.DEF_TYPE_DRAWABLE
            ),
            getString(R.string.snacks) to context.getResourceEntryName(
                R.drawable.ic_nosh_snack_0, ResourceEntry.DEF_TYPE_DRAWABLE
            ),
            getString(R.string.lunch) to context.getResourceEntryName(
                R.drawable.ic_nosh_lunch, ResourceEntry.DEF_TYPE_DRAWABLE
            ),
            getString(R.string.snacks) to context.getResourceEntryName(
                R.drawable.ic_nosh_snack_1, ResourceEntry.DEF_TYPE_DRAWABLE
            ),
            getString(R.string.dinner) to context.getResourceEntryName(
                R.drawable.ic_nosh_dinner, ResourceEntry.DEF_TYPE_DRAWABLE
            )
        )

    /**
     * Builds 24 tiers in six groups: Workouts (15, 50, 100, 150, 200, 250), Minutes (100, 200,
     * 500, 1000, 1500, 2000), Weeks (6, 12, 24), Water (50, 150, 500), Journal (30, 60, 90) and
     * Sleep (30, 90, 365). In each entry the threshold is also the format argument for its name.
     * For example, the Water entry with threshold 150 gets achievements_water_formatted filled
     * with 150. sortOrder runs from 0 to 23 in the same order as the entries. Every entry starts
     * with isAchieved set to false, so this set describes tiers and not a user's progress. When
     * adding a tier, keep the threshold, name argument and icon pair consistent, and give it a
     * unique sortOrder.
     */
    override val achievement: Set<WorkoutAchievement>
        get() = setOf(
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Workouts,
                threshold = 15,
                name = getString(R.string.achievements_workouts_formatted, 15),
                iconId = R.drawable.ic_achiev_workout_15,
                iconEmptyId = R.drawable.ic_achiev_workout_15_empty,
                isAchieved = false,
                sortOrder = 0
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Workouts,
                threshold = 50,
                name = getString(R.string.achievements_workouts_formatted, 50),
                iconId = R.drawable.ic_achiev_workout_50,
                iconEmptyId = R.drawable.ic_achiev_workout_50_empty,
                isAchieved = false,
                sortOrder = 1
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Workouts,
                threshold = 100,
                name = getString(R.string.achievements_workouts_formatted, 100),
                iconId = R.drawable.ic_achiev_workout_100,
                iconEmptyId = R.drawable.ic_achiev_workout_100_empty,
                isAchieved = false,
                sortOrder = 2
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Workouts,
                threshold = 150,
                name = getString(R.string.achievements_workouts_formatted, 150),
                iconId = R.drawable.ic_achiev_workout_150,
                iconEmptyId = R.drawable.ic_achiev_workout_150_empty,
                isAchieved = false,
                sortOrder = 3
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Workouts,
                threshold = 200,
                name = getString(R.string.achievements_workouts_formatted, 200),
                iconId = R.drawable.ic_achiev_workout_200,
                iconEmptyId = R.drawable.ic_achiev_workout_200_empty,
                isAchieved = false,
                sortOrder = 4
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Workouts,
                threshold = 250,
                name = getString(R.string.achievements_workouts_formatted, 250),
                iconId = R.drawable.ic_achiev_workout_250,
                iconEmptyId = R.drawable.ic_achiev_workout_250_empty,
                isAchieved = false,
                sortOrder = 5
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Minutes,
                threshold = 100,
                name = getString(R.string.minutes_formatted, 100),
                iconId = R.drawable.ic_achiev_minutes_100,
                iconEmptyId = R.drawable.ic_achiev_minutes_100_empty,
                isAchieved = false,
                sortOrder = 6
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Minutes,
                threshold = 200,
                name = getString(R.string.minutes_formatted, 200),
                iconId = R.drawable.ic_achiev_minutes_200,
                iconEmptyId = R.drawable.ic_achiev_minutes_200_empty,
                isAchieved = false,
                sortOrder = 7
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Minutes,
                threshold = 500,
                name = getString(R.string.minutes_formatted, 500),
                iconId = R.drawable.ic_achiev_minutes_500,
                iconEmptyId = R.drawable.ic_achiev_minutes_500_empty,
                isAchieved = false,
                sortOrder = 8
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Minutes,
                threshold = 1000,
                name = getString(R.string.minutes_formatted, 1000),
                iconId = R.drawable.ic_achiev_minutes_1000,
                iconEmptyId = R.drawable.ic_achiev_minutes_1000_empty,
                isAchieved = false,
                sortOrder = 9
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Minutes,
                threshold = 1500,
                name = getString(R.string.minutes_formatted, 1500),
                iconId = R.drawable.ic_achiev_minutes_1500,
                iconEmptyId = R.drawable.ic_achiev_minutes_1500_empty,
                isAchieved = false,
                sortOrder = 10
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Minutes,
                threshold = 2000,
                name = getString(R.string.minutes_formatted, 2000),
                iconId = R.drawable.ic_achiev_minutes_2000,
                iconEmptyId = R.drawable.ic_achiev_minutes_2000_empty,
                isAchieved = false,
                sortOrder = 11
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Weeks,
                threshold = 6,
                name = getString(R.string.achievements_weeks_formatted, 6),
                iconId = R.drawable.ic_achiev_weeks_6,
                iconEmptyId = R.drawable.ic_achiev_weeks_6_empty,
                isAchieved = false,
                sortOrder = 12
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Weeks,
                threshold = 12,
                name = getString(R.string.achievements_weeks_formatted, 12),
                iconId = R.drawable.ic_achiev_weeks_12,
                iconEmptyId = R.drawable.ic_achiev_weeks_12_empty,
                isAchieved = false,
                sortOrder = 13
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Weeks,
                threshold = 24,
                name = getString(R.string.achievements_weeks_formatted, 24),
                iconId = R.drawable.ic_achiev_weeks_24,
                iconEmptyId = R.drawable.ic_achiev_weeks_24_empty,
                isAchieved = false,
                sortOrder = 14
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Water,
                threshold = 50,
                name = getString(R.string.achievements_water_formatted, 50),
                iconId = R.drawable.ic_achiev_water_50,
                iconEmptyId = R.drawable.ic_achiev_water_50_empty,
                isAchieved = false,
                sortOrder = 15
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Water,
                threshold = 150,
                name = getString(R.string.achievements_water_formatted, 150),
                iconId = R.drawable.ic_achiev_water_150,
                iconEmptyId = R.drawable.ic_achiev_water_150_empty,
                isAchieved = false,
                sortOrder = 16
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Water,
                threshold = 500,
                name = getString(R.string.achievements_water_formatted, 500),
                iconId = R.drawable.ic_achiev_water_500,
                iconEmptyId = R.drawable.ic_achiev_water_500_empty,
                isAchieved = false,
                sortOrder = 17
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Journal,
                threshold = 30,
                name = getString(R.string.achievements_journal_formatted, 30),
                iconId = R.drawable.ic_achiev_journal_30,
                iconEmptyId = R.drawable.ic_achiev_journal_30_empty,
                isAchieved = false,
                sortOrder = 18
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Journal,
                threshold = 60,
                name = getString(R.string.achievements_journal_formatted, 60),
                iconId = R.drawable.ic_achiev_journal_60,
                iconEmptyId = R.drawable.ic_achiev_journal_60_empty,
                isAchieved = false,
                sortOrder = 19
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Journal,
                threshold = 90,
                name = getString(R.string.achievements_journal_formatted, 90),
                iconId = R.drawable.ic_achiev_journal_90,
                iconEmptyId = R.drawable.ic_achiev_journal_90_empty,
                isAchieved = false,
                sortOrder = 20
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Sleep,
                threshold = 30,
                name = getString(R.string.achievements_sleep_formatted, 30),
                iconId = R.drawable.ic_achiev_sleep_30,
                iconEmptyId = R.drawable.ic_achiev_sleep_30_empty,
                isAchieved = false,
                sortOrder = 21
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Sleep,
                threshold = 90,
                name = getString(R.string.achievements_sleep_formatted, 90),
                iconId = R.drawable.ic_achiev_sleep_90,
                iconEmptyId = R.drawable.ic_achiev_sleep_90_empty,
                isAchieved = false,
                sortOrder = 22
            ),
            WorkoutAchievement(
                type = WorkoutAchievement.Type.Sleep,
                threshold = 365,
                name = getString(R.string.achievements_sleep_formatted, 365),
                iconId = R.drawable.ic_achiev_sleep_365,
                iconEmptyId = R.drawable.ic_achiev_sleep_365_empty,
                isAchieved = false,
                sortOrder = 23
            )
        )

    /**
     * These eleven messages are string literals, not resources, so unlike the rest of this class
     * they do not change with the Context's locale. setOf keeps insertion order, but any caller
     * that picks one message per day depends only on the set's size and order, not on any key.
     */
    override val restDaysText: Set<String>
        get() = setOf(
            "Take some time to relax and unwind... you deserve it!",
            "Give yourself some time to do something you love today.",
            "Self-care day! Try to connect with yourself and give your body what it needs today.",
            "Challenge yourself and step out of your comfort zone! Use this time to try something completely new!",
            "This journey requires both hard work AND rest.",
            "Life is all about balance. Enjoy your rest day!",
            "Today, the only requirement is that you do 1 thing that is guaranteed to make you smile!",
            "Keep your rest days fun with little self-challenges; today, try to drink at least 8 glasses of water",
            "Take it nice and slow this rest day.",
            "Your body and mind deserve some rest today!",
            "Spend time reflecting on how you feel today"
        )

    /**
     * Builds 17 entries, each holding a cover drawable, a title and the selection it stands for.
     * The first four use fixed literal titles with a trainer filter, and the `as RTWorkoutFilter`
     * widens each one's static type to RTWorkoutFilter. The other entries take their titles from
     * resources. In order, they cover favourites-only, sorting by views, five categories
     * identified by a fixed id string plus an English label, three intensity levels and three
     * duration bands. The category id strings must match the ids the category filter compares
     * against. The labels beside them are separate from the localised titles.
     */
    override val playListData: Set<RTWPlaylistData>
        get() = setOf(
            RTWPlaylistData(R.drawable.cover_maddie, "Avery", RTWTrainerFilter.DefinedTrainer(RTWTrainer.Maddie) as RTWorkoutFilter),
            RTWPlaylistData(R.drawable.cover_arianna, "Blake", RTWTrainerFilter.DefinedTrainer(RTWTrainer.Arianna) as RTWorkoutFilter),
            RTWPlaylistData(R.drawable.cover_helena, "Casey", RTWTrainerFilter.DefinedTrainer(RTWTrainer.Helena) as RTWorkoutFilter),
            RTWPlaylistData(R.drawable.cover_liney, "Dana", RTWTrainerFilter.DefinedTrainer(RTWTrainer.Liney) as RTWorkoutFilter),
            RTWPlaylistData(R.drawable.cover_favourites, getString(R.string.my_favs), RTWFavouritesFilter(true)),
            RTWPlaylistData(R.drawable.cover_top_viewed, getString(R.string.top_viewed), RTWSortOption.Views),
            RTWPlaylistData(R.drawable.cover_abs, getString(R.string.workout_category_abs), RTWCategoryFilter.DefinedCategory("b46f9590-5d6b-11ec-b43d-c1b05ca8d3b7", "ABS")),
            RTWPlaylistData(R.drawable.cover_upper_body, getString(R.string.youtube_category_upper_body), RTWCategoryFilter.DefinedCategory("b46ee580-5d6b-11ec-82c0-9de20c356591", "Upper body")),
            RTWPlaylistData(R.drawable.cover_lower_body, getString(R.string.youtube_category_lower_body), RTWCategoryFilter.DefinedCategory("b46f3e20-5d6b-11ec-b18c-2d691529ac22", "Lower body")),
            RTWPlaylistData(R.drawable.cover_full_body, getString(R.string.youtube_category_full_body), RTWCategoryFilter.DefinedCategory("b46e4f20-5d6b-11ec-ada2-57a784ea3fc9", "Full body")),
            RTWPlaylistData(R.drawable.cover_stretch, getString(R.string.youtube_category_stretch), RTWCategoryFilter.DefinedCategory("b47030a0-5d6b-11ec-98b2-5bca21b23187", "Stretch")),
            RTWPlaylistData(R.drawable.cover_beginner, getString(R.string.beginner_cap), RTWIntensityFilter.DefinedIntensity(RTWIntensity.Beginner)),
            RTWPlaylistData(R.drawable.cover_intermediate, getString(R.string.intermediate_cap), RTWIntensityFilter.DefinedIntensity(RTWIntensity.Intermediate)),
            RTWPlaylistData(R.drawable.cover_advanced, getString(R.string.advanced_cap), RTWIntensityFilter.DefinedIntensity(RTWIntensity.Advanced)),
            RTWPlaylistData(R.drawable.cover_15mins_less, getString(R.string.filter_less_than_15_mins), RTWTimeFilter.UpTo15Min),
            RTWPlaylistData(R.drawable.cover_20_30_mins, getString(R.string.filter_20_30_mins), RTWTimeFilter.From20To30),
            RTWPlaylistData(R.drawable.cover_30mins_more, getString(R.string.filter_more_than_30_mins), RTWTimeFilter.Over30Min)
        )
}
