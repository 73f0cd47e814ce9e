/*
 * Checks what a custom programme is turned into when it is synced: the list of workouts per day
 * and the trimmed info. It also checks how a subscribed programme splits a week into upcoming and
 * past days.
 */
package nz.co.valnotra.m.network

import java.time.LocalDateTime
import java.util.Date
import nz.co.valnotra.m.network.strongHer.entity.toRequest
import nz.co.valnotra.m.pojo.DayIndex
import nz.co.valnotra.m.pojo.DayPlan
import nz.co.valnotra.m.pojo.OwnerInfo
import nz.co.valnotra.m.pojo.RTWIntensity
import nz.co.valnotra.m.pojo.UserProgram
import nz.co.valnotra.m.pojo.UserProgramDetails
import nz.co.valnotra.m.pojo.UserProgramInfo
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.addHH24
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * What a custom programme sends when it is saved and synced (job 20): its info and its days.
 */
class UserProgramSyncTest {

    /**
     * Builds a workout with only a type and a uuid; a null type gives a workout with no type set.
     */
    private fun workout(type: WorkoutType?, id: String) = object : Workout {
        override val workoutType = type
        override val uuid = id
    }

    @Test
    fun daysGoOutInOrderWithServerDayNumbersAndTypeTagsAndNoRestDays() {
        val plan = mapOf(
            0 to listOf(
                DayPlan(DayIndex(0, 2), listOf(workout(WorkoutType.Realtime, "rtw-a"), workout(WorkoutType.Rest, ""))),
                DayPlan(DayIndex(0, 0), listOf(workout(WorkoutType.YouTube, "yt-b"), workout(null, "none"))),
            ),
            1 to listOf(DayPlan(DayIndex(1, 6), listOf(workout(WorkoutType.Realtime, "rtw-c")))),
        )

        // Server day numbers come out as week × 7 + day + 1, so DayIndex(0, 2) gives 3 and
        // DayIndex(1, 6) gives 14. Rest and untyped workouts are left out. The list is sorted by
        // day, so yt-b on day 1 comes before rtw-a even though rtw-a is listed first.
        val sent = plan.toRequest().workouts.map { Triple(it.day, it.uuid, it.type) }

        assertEquals(
            listOf(
                Triple(1, "yt-b", "App\\Models\\YoutubeWorkout"),
                Triple(3, "rtw-a", "App\\Models\\RealTimeWorkout"),
                Triple(14, "rtw-c", "App\\Models\\RealTimeWorkout"),
            ),
            sent,
        )
    }

    @Test
    fun infoIsTrimmedWithItsCategoriesJoinedAndSevenDaysAWeek() {
        // Title, cover title and description are trimmed, the categories are joined with a comma
        // and no space, Advanced is sent as level 3, and daysPerWeek comes out as 7.
        val info = UserProgramInfo("p1", "  Legs  ", " LEGS ", RTWIntensity.Advanced, listOf("a", "b"), 4, " Hard ")

        val request = info.toRequest()

        assertEquals(listOf("Legs", "LEGS", "Hard", "a,b"), listOf(request.title, request.coverTitle, request.description, request.categories))
        assertEquals(listOf(3, 4, 7), listOf(request.level, request.weeks, request.daysPerWeek))
    }

    @Test
    fun passedDaysOfALaterWeekArePastAndDatedInThatWeek() {
        val program = UserProgram("p1", "Legs", "LEGS", "", "", "", emptyList(), RTWIntensity.Beginner, 4, 7, "",
            OwnerInfo("Jane", "Doe", true), emptyList(), LocalDateTime.now(), null)
        // Day 1 began ten and a half days ago, so today is day 11, in the second week.
        val start = Date().addDay(-10).addHH24(-12)
        val subscribed = WorkoutLifetimeProgramEntry(uuidProgram = "p1", countOfWorkouts = 0, image = "", title = "Legs",
            isCompleted = false, startDate = start)

        // Week index 1 covers days 8 to 14. Today, day 11, counts as upcoming, and the past days
        // run newest first. Day 10 is dated start plus nine days because day 1 is the start date
        // itself.
        val (upcoming, past) = UserProgramDetails(program, subscribed, null).getWeekWorkouts(1)

        assertEquals(listOf(11, 12, 13, 14), upcoming.map { it.day })
        assertEquals(listOf(10, 9, 8), past.map { it.day })
        assertEquals(start.addDay(9), past.first().date)
    }
}
