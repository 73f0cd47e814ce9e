package nz.co.valnotra.m.network.strongHer.entity

import nz.co.valnotra.m.pojo.DayPlan
import nz.co.valnotra.m.pojo.OwnerInfo
import nz.co.valnotra.m.pojo.RTWIntensity
import nz.co.valnotra.m.pojo.UserProgram
import nz.co.valnotra.m.pojo.UserProgramDay
import nz.co.valnotra.m.pojo.UserProgramInfo
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.m.pojo.WorkoutEquipment
import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.utils.error
import nz.co.valnotra.utils.toLocalDateTime

/**
 * The doubled backslashes are escapes, so each actual value contains single backslashes.
 */
private const val KEY_WORKOUT_RTW = "App\\Models\\RealTimeWorkout"
private const val KEY_WORKOUT_YOUTUBE = "App\\Models\\YoutubeWorkout"

/**
 * Unrecognised level codes fall back to Beginner, and a missing description becomes an empty
 * string.
 */
fun ApiUserProgram.toDomain(rtw: List<ApiRTW>, youtube: List<ApiYouTubeVideo>): UserProgram =
    UserProgram(
        id = uuid,
        title = title,
        description = description.orEmpty(),
        coverTitle = coverTitle,
        equipment = equipment.map { WorkoutEquipment(uuid = it.uuid, name = it.title) },
        category = categories,
        image = image,
        level = RTWIntensity.fromApiInt(level) ?: RTWIntensity.Beginner,
        weeks = weeks,
        days = daysPerWeek,
        shareCode = shareCode,
        owner = OwnerInfo(
            firstName = owner.firstName,
            lastName = owner.lastName,
            isCurrentOwner = owner.isCurrentOwner,
        ),
        workouts = workouts
            .mapNotNull {
                // An entry resolves to the first list item whose uuid matches. A miss or an
                // unknown type yields null, which skips the whole entry, so each resulting day
                // holds exactly one workout.
                val workout = when (it.workout.type) {
                    KEY_WORKOUT_RTW -> rtw
                        .firstOrNull { w -> w.uuid == it.workout.uuid }
                        ?.let { w ->
                            UserProgramDay.Workout.RealTimeWorkout(w)
                        }
                        .also { w ->
                            if (w == null) {
                                error { "Warning: RTW workout with uuid ${it.workout.uuid} not found" }
                            }
                        }
                    KEY_WORKOUT_YOUTUBE -> youtube
                        .firstOrNull { w -> w.uuid == it.workout.uuid }
                        ?.let { w ->
                            UserProgramDay.Workout.YouTubeWorkout(w)
                        }
                        .also { w ->
                            if (w == null) {
                                error { "Warning: YouTube workout with uuid ${it.workout.uuid} not found" }
                            }
                        }
                    else -> {
                        error { "Warning: Unknown workout type: ${it.workout.type}" }
                        null
                    }
                } ?: return@mapNotNull null
                UserProgramDay(
                    day = it.day,
                    workouts = listOf(workout),
                )
            },
        createdAt = createdAt.toLocalDateTime(),
        // Set only on a shared program added to this device (UserProgramRepository).
        addedAt = null,
    )

/**
 * Categories arrive comma-joined, so "Yoga,HIIT" becomes ["Yoga", "HIIT"], and an empty string
 * becomes one empty entry.
 */
fun ApiUserProgram.getInfo(): UserProgramInfo =
    UserProgramInfo(
        id = uuid,
        title = title,
        coverTitle = coverTitle,
        description = description.orEmpty(),
        categories = categories.split(","),
        level = RTWIntensity.fromApiInt(level) ?: RTWIntensity.Beginner,
        weeksCount = weeks,
    )

/**
 * Text fields are trimmed and categories are re-joined with commas, mirroring getInfo. daysPerWeek
 * is always sent as 7.
 */
fun UserProgramInfo.toRequest(): ApiUserProgramInfoRequest =
    ApiUserProgramInfoRequest(
        title = title.trim(),
        description = description.trim(),
        coverTitle = coverTitle.trim(),
        categories = categories.joinToString(","),
        level = level.level,
        weeks = weeksCount,
        daysPerWeek = 7,
    )

/**
 * The map keys are ignored. Each value is scanned for days 0 to 6 in order, using only the first
 * DayPlan found per day, so plans outside that range and repeated days are never sent.
 */
fun Map<Int, List<DayPlan>>.toRequest(): ApiWorkoutsRequest =
    ApiWorkoutsRequest(
        flatMap { (_, days) ->
            (0..6).flatMap { day ->
                val dayWorkouts = days.firstOrNull { it.dayIndex.day == day }
                dayWorkouts?.workouts
                    ?.mapNotNull {
                        // Rest and untyped workouts produce no entry. For example, a day holding a
                        // Realtime workout and a Rest yields a single RTW entry.
                        val entryKey = when(it.workoutType) {
                            WorkoutType.Realtime -> KEY_WORKOUT_RTW
                            WorkoutType.YouTube -> KEY_WORKOUT_YOUTUBE
                            WorkoutType.Rest, null -> null
                        } ?: return@mapNotNull null
                        // The day sent is getServerDay() of the matched plan, not the loop index.
                        ApiWorkoutEntryRequest(
                            day = dayWorkouts.dayIndex.getServerDay(),
                            uuid = it.uuid,
                            type = entryKey,
                        )
                    }
                    .orEmpty()
            }
        }
    )
