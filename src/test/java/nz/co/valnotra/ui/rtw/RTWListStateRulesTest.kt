/*
 * Builds RTWListStateUI and RTWPlaylistStateUI from generated workouts and checks header text, the
 * empty flag, row order, chips and bookmark toggling. Every updateWithFilters call is given the
 * full workout list again, so a later call with another map replaces the earlier filtering instead
 * of narrowing it. Header titles become text through consume with the Robolectric application
 * context.
 */
package nz.co.valnotra.ui.rtw

import java.util.Date
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.pojo.RTWFavouritesFilter
import nz.co.valnotra.m.pojo.RTWSearchFilter
import nz.co.valnotra.m.pojo.RTWSortOption
import nz.co.valnotra.m.pojo.RTWTimeFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter.Type
import nz.co.valnotra.ui.rtw.list.RTWListStateUI
import nz.co.valnotra.ui.rtw.playlist.RTWPlaylistStateUI
import nz.co.valnotra.utils.consume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The list and playlist states of the RTW browse screens: the count in the header and the empty
 * flag follow the filtered list, chips show only changed filters (never the playlist's own), a
 * "top" playlist keeps its first 50 workouts, and a bookmark tap flips the row at once.
 */
@RunWith(RobolectricTestRunner::class)
class RTWListStateRulesTest {

    /**
     * A getter, so the application is fetched while a test runs.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * createdAt grows with i, so newest first means highest i first; views stay zero unless given.
     */
    private fun rtw(i: Int, duration: Int, views: Int = 0) = ApiRTW(
        "rtw-$i", "Workout $i", "", "", duration, 1, "Alex", "", "", emptyList(), emptyList(),
        views, 0, 0, 0, false, false, false, Date(i * 1_000L),
    )

    @Test
    fun listHeaderAndEmptyFlagFollowTheFilteredWorkouts() {
        val workouts = listOf(rtw(1, 15), rtw(2, 40), rtw(3, 20))
        val first = RTWListStateUI()
        val filters = mapOf<Type, RTWorkoutFilter>(
            Type.Time to RTWTimeFilter.UpTo20Min, Type.Sort to RTWSortOption.Newest, Type.Favourites to RTWFavouritesFilter(false),
        )
        // UpTo20Min keeps 15 and 20 but drops 40, and Newest puts rtw-3 before rtw-1. Newest and
        // favourites off are defaults, so they give no chips.
        val state = first.updateWithFilters(workouts, filters)
        assertEquals(listOf("rtw-3", "rtw-1"), state.content.content.map { it.id })
        assertFalse(state.content.isEmpty)
        assertEquals("2 workouts", state.header.titleState.value.consume(context))
        assertEquals(listOf<RTWorkoutFilter>(RTWTimeFilter.UpTo20Min), state.filters.map { it.domainItem })

        val none = state.updateWithFilters(workouts, filters + (Type.Search to RTWSearchFilter("yoga")))
        assertTrue(none.content.isEmpty)
        assertEquals("0 workouts", none.header.titleState.value.consume(context))

        // The map now holds only the search, which matches Workout 2 regardless of case.
        val one = none.updateWithFilters(workouts, mapOf(Type.Search to RTWSearchFilter("workout 2")))
        // A count of one takes the singular word.
        assertEquals("1 workout", one.header.titleState.value.consume(context))
        val row = one.content.content.single()
        // The flag flips on the row object already held, with no new state.
        one.toggleBookmark(row)
        assertTrue(row.isFavorite.value)
        one.toggleBookmark(row)
        assertFalse(row.isFavorite.value)
    }

    @Test
    fun aTopPlaylistKeepsItsFirstFiftyAndHidesItsOwnFilter() {
        // Views equal the index, so rtw-60 has the most; durations cycle from 10 to 39.
        val workouts = (1..60).map { rtw(it, 10 + it % 30, views = it) }
        val byViews = RTWSortOption.Views
        // With the Views sort as the playlist's own filter, 60 matches are cut to 50. No chip
        // remains, since the map holds nothing else.
        val state = RTWPlaylistStateUI().updateWithFilters(workouts, mapOf(Type.Sort to byViews), byViews)
        assertEquals(50, state.content.content.size)
        assertEquals("rtw-60", state.content.content.first().id)
        assertEquals("50 workouts", state.header.titleState.value.consume(context))
        assertTrue(state.filters.isEmpty())

        // a trainer-style playlist keeps every match and shows the other changed filters as chips
        val upTo15 = RTWTimeFilter.UpTo15Min
        val searched = RTWPlaylistStateUI().updateWithFilters(
            workouts, mapOf(Type.Time to upTo15, Type.Search to RTWSearchFilter("workout 3")), upTo15,
        )
        // The survivors are titles containing workout 3 that last up to 15 minutes: rtw-30 to
        // rtw-35 (10 to 15) and rtw-3 (13), newest first. rtw-36 and later run 16 minutes or more.
        assertEquals(listOf("rtw-35", "rtw-34", "rtw-33", "rtw-32", "rtw-31", "rtw-30", "rtw-3"), searched.content.content.map { it.id })
        // The playlist's own time filter stays out of the chips.
        assertEquals(listOf<RTWorkoutFilter>(RTWSearchFilter("workout 3")), searched.filters.map { it.domainItem })
    }
}
