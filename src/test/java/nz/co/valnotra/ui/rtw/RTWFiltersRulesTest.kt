/*
 * Feeds small fixed lists of RTW workouts and YouTube videos through applyFilters, using maps
 * keyed by filter type, and checks lastModifiedOnes on lists of chosen filters. The builders fill
 * unused constructor fields with blanks and zeros, so only the fields under test differ. Every
 * expected list is written in sort order, so each assertion checks both which items survive and
 * the order they come in.
 */
package nz.co.valnotra.ui.rtw

import java.util.Date
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWCategory
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWEquipment
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.RTWCategoryFilter
import nz.co.valnotra.m.pojo.RTWFavouritesFilter
import nz.co.valnotra.m.pojo.RTWIntensity
import nz.co.valnotra.m.pojo.RTWIntensityFilter
import nz.co.valnotra.m.pojo.RTWSearchFilter
import nz.co.valnotra.m.pojo.RTWSortOption
import nz.co.valnotra.m.pojo.RTWTimeFilter
import nz.co.valnotra.m.pojo.RTWTrainer
import nz.co.valnotra.m.pojo.RTWTrainerFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter.Type
import nz.co.valnotra.m.pojo.YTWCategory
import nz.co.valnotra.m.pojo.YTWCategoryFilter
import nz.co.valnotra.m.pojo.YTWNoRepeatsFilters
import nz.co.valnotra.m.pojo.YTWSearchFilter
import nz.co.valnotra.m.pojo.YTWSortOption
import nz.co.valnotra.m.pojo.YTWTimeFilter
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.m.pojo.applyFilters
import nz.co.valnotra.m.pojo.lastModifiedOnes
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The filter rules the RTW and YouTube lists rest on: every chosen filter must hold, the sort
 * orders what is left, and only filters that differ from their defaults become chips.
 */
class RTWFiltersRulesTest {

    /**
     * The defaults give trainer Maddie, category cat-hiit and no bookmark, so overriding one
     * argument isolates one filter.
     */
    private fun rtw(
        uuid: String, title: String, duration: Int, level: Int = 1, trainer: String = RTWTrainer.Maddie.apiName,
        category: String = "cat-hiit", bookmarked: Boolean = false, createdAt: Long = 0L, likes: Int = 0,
    ) = ApiRTW(
        uuid, title, "", "", duration, level, trainer, "", "", listOf(ApiRTWEquipment("eq-mat", "Mat")),
        listOf(ApiRTWCategory(category, category)), 0, likes, 0, 0, false, false, bookmarked, Date(createdAt),
    )

    /**
     * createdAt fixes the newest-first order: coreLong 3000, legs 2000, coreBurn 1000. likes fix
     * the Likes order, 9 before 5.
     */
    private val coreBurn = rtw("1", "Core Burn", 15, level = 2, createdAt = 1_000, likes = 5)
    /**
     * The upper-case CORE in this title lets the search for core show that case is ignored.
     */
    private val coreLong = rtw("2", "Long CORE session", 40, level = 2, createdAt = 3_000, likes = 9)
    /**
     * Only legs differs in trainer, category and bookmark, so each of those filters on its own
     * must return just legs.
     */
    private val legs = rtw("3", "Legs", 20, level = 3, trainer = RTWTrainer.Liney.apiName, category = "cat-legs",
        bookmarked = true, createdAt = 2_000, likes = 1)
    private val all = listOf(coreBurn, coreLong, legs)

    /**
     * Each case builds its own map, and a filter type absent from the map restricts nothing.
     */
    @Test
    fun rtwFiltersMustAllHoldAndTheSortOrdersTheRest() {
        // no filters: every workout, newest first
        assertEquals(listOf(coreLong, legs, coreBurn), all.applyFilters(emptyMap()))
        // search ignores case; a blank query keeps all
        assertEquals(
            listOf(coreBurn, coreLong),
            all.applyFilters(mapOf(Type.Search to RTWSearchFilter("core"), Type.Sort to RTWSortOption.Oldest)),
        )
        // A query made only of spaces counts as blank.
        assertEquals(3, all.applyFilters(mapOf(Type.Search to RTWSearchFilter("  "))).size)
        // time bounds are inclusive: 15 and 20 minutes both fit "up to 20"
        assertEquals(
            listOf(legs, coreBurn),
            all.applyFilters(mapOf(Type.Time to RTWTimeFilter.UpTo20Min, Type.Sort to RTWSortOption.Duration)),
        )
        // several filters together
        val strict = mapOf(
            Type.Search to RTWSearchFilter("core"),
            Type.Intensity to RTWIntensityFilter.DefinedIntensity(RTWIntensity.Intermediate),
            Type.Sort to RTWSortOption.Likes,
        )
        // Intermediate keeps both level-2 workouts and drops legs at level 3; Likes then puts 9
        // before 5.
        assertEquals(listOf(coreLong, coreBurn), all.applyFilters(strict))
        // The workout stores the trainer's apiName, which is what the filter has to match.
        assertEquals(listOf(legs), all.applyFilters(mapOf(Type.Trainer to RTWTrainerFilter.DefinedTrainer(RTWTrainer.Liney))))
        assertEquals(listOf(legs), all.applyFilters(mapOf(Type.Favourites to RTWFavouritesFilter(true))))
        // The workout's category name is cat-legs while the filter's label is Legs, so the match
        // goes by id.
        assertEquals(listOf(legs), all.applyFilters(mapOf(Type.Category to RTWCategoryFilter.DefinedCategory("cat-legs", "Legs"))))
        // A query with no match yields an empty list.
        assertEquals(emptyList<ApiRTW>(), all.applyFilters(mapOf(Type.Search to RTWSearchFilter("yoga"))))
    }

    @Test
    fun onlyChangedRtwFiltersBecomeChips() {
        // Empty search, Newest, favourites off and any trainer are defaults. The rest differ from
        // their defaults and are expected back in their original order.
        val chosen = listOf(
            RTWSearchFilter(""), RTWSortOption.Newest, RTWFavouritesFilter(false), RTWTrainerFilter.AnyTrainer,
            RTWTimeFilter.Over35Min, RTWSearchFilter("core"), RTWSortOption.Views,
        )
        assertEquals(listOf(RTWTimeFilter.Over35Min, RTWSearchFilter("core"), RTWSortOption.Views), chosen.lastModifiedOnes())
    }

    /**
     * Every date takes the published time. The category is built from the enum's apiId and name so
     * the category filter can match it.
     */
    private fun video(uuid: String, title: String, duration: Int, published: Long, noRepeats: Boolean, category: YTWCategory) =
        ApiYouTubeVideo(
            uuid, true, Date(published), title, "", "", duration, noRepeats, 1, "https://youtu.be/$uuid",
            emptyList(), listOf(ApiRTWCategory(category.apiId, category.name)), Date(published), Date(published),
        )

    @Test
    fun youTubeFiltersMustAllHoldAndTheSortOrdersTheRest() {
        val pilates = video("p", "Pilates flow", 25, 1_000, noRepeats = true, category = YTWCategory.Pilates)
        val cardio = video("c", "Cardio blast", 12, 3_000, noRepeats = false, category = YTWCategory.Cardio)
        val cardioLong = video("l", "Long cardio", 45, 2_000, noRepeats = true, category = YTWCategory.Cardio)
        val videos = listOf(pilates, cardio, cardioLong)

        // With no filters the videos come newest first by published time: cardio 3000, cardioLong
        // 2000, pilates 1000.
        assertEquals(listOf(cardio, cardioLong, pilates), videos.applyFilters(emptyMap()))
        val cardioOnly = mapOf<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>(
            YouTubeWorkoutFilter.Type.Category to YTWCategoryFilter.DefinedCategory(YTWCategory.Cardio),
            YouTubeWorkoutFilter.Type.Sort to YTWSortOption.Duration,
        )
        // Duration sorts longest first, 45 before 12, just as the RTW case put 20 minutes before
        // 15.
        assertEquals(listOf(cardioLong, cardio), videos.applyFilters(cardioOnly))
        // Turning NoRepeats on drops cardio, whose flag is false.
        assertEquals(
            listOf(cardioLong),
            videos.applyFilters(cardioOnly + (YouTubeWorkoutFilter.Type.NoRepeats to YTWNoRepeatsFilters(true))),
        )
        // FLOW matches Pilates flow regardless of case, and its 25 minutes fall inside
        // TwentyThirtyMin; both filters must hold.
        assertEquals(
            listOf(pilates),
            videos.applyFilters(mapOf(
                YouTubeWorkoutFilter.Type.Search to YTWSearchFilter("FLOW"),
                YouTubeWorkoutFilter.Type.Time to YTWTimeFilter.TwentyThirtyMin,
            )),
        )
        // Newest, the category default and NoRepeats off drop out, and the two changed filters
        // keep their order.
        assertEquals(
            listOf(YTWTimeFilter.OverFortyMin, YTWSearchFilter("flow")),
            listOf(YTWSortOption.Newest, YTWTimeFilter.OverFortyMin, YTWCategoryFilter.default, YTWSearchFilter("flow"),
                YTWNoRepeatsFilters(false)).lastModifiedOnes(),
        )
    }
}
