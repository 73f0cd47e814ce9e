/*
 * Converts user programs between the stored ObjectBox entry and the domain UserProgram. Reading
 * resolves each stored workout reference by uuid against the rtw and youtube lists passed in.
 * Writing flattens every day's workouts into one reference per workout, tagged "rtw" or "youtube".
 * These tag strings must match in both directions, because an unrecognised tag makes reading
 * throw.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.OwnerInfo
import nz.co.valnotra.m.pojo.RTWIntensity
import nz.co.valnotra.m.pojo.UserProgram
import nz.co.valnotra.m.pojo.UserProgramDay

/**
 * Each stored reference becomes its own UserProgramDay holding one workout, so a day saved with
 * two workouts comes back as two UserProgramDay objects with the same day number. If a referenced
 * uuid is missing from rtw or youtube, first throws NoSuchElementException.
 */
fun BoxUserProgramEntry.toDomain(
    rtw: List<ApiRTW>,
    youtube: List<ApiYouTubeVideo>
): UserProgram {
    // A level code that fromApiInt does not recognise maps to Beginner rather than failing.
    return UserProgram(
        id = uuid,
        title = title,
        coverTitle = coverTitle,
        description = description,
        category = categories,
        equipment = equipments.map { it.toData() },
        image = image,
        level = RTWIntensity.fromApiInt(level) ?: RTWIntensity.Beginner,
        weeks = weeks,
        days = daysPerWeek,
        shareCode = shareCode,
        owner = OwnerInfo(ownerFirstName, ownerLastName, isCurrentOwner),
        workouts = workouts.map { day ->
            UserProgramDay(
                day = day.day,
                workouts = listOf(
                    when (day.workoutType) {
                        "rtw" -> UserProgramDay.Workout.RealTimeWorkout(
                            workout = rtw.first { it.uuid == day.workoutUuid }
                        )
                        "youtube" -> UserProgramDay.Workout.YouTubeWorkout(
                            workout = youtube.first { it.uuid == day.workoutUuid }
                        )
                        else -> throw IllegalArgumentException("Unknown workout type: ${day.workoutType}")
                    }
                )
            )
        },
        createdAt = createdAt,
        addedAt = addedAt
    )
}

fun UserProgram.toBox(): BoxUserProgramEntry {
    return BoxUserProgramEntry(
        uuid = id,
        title = title,
        coverTitle = coverTitle,
        description = description,
        categories = category,
        image = image,
        level = level.level,
        weeks = weeks,
        daysPerWeek = days,
        shareCode = shareCode,
        createdAt = createdAt,
        addedAt = addedAt,
        ownerFirstName = owner.firstName,
        ownerLastName = owner.lastName,
        isCurrentOwner = owner.isCurrentOwner
    ).apply {
        // Workouts and equipment are collections on the entry, so they are filled after
        // construction. For example, day 1 holding a real-time workout A and a YouTube workout B
        // yields two references, (1, A, "rtw") and (1, B, "youtube"). The when needs no else
        // because it covers both Workout subtypes.
        workouts.addAll(
            this@toBox.workouts.flatMap { day ->
                day.workouts.map { workout ->
                    BoxProgramWorkoutInfoEntry(
                        day = day.day,
                        workoutUuid = workout.workoutId,
                        workoutType = when (workout) {
                            is UserProgramDay.Workout.RealTimeWorkout -> "rtw"
                            is UserProgramDay.Workout.YouTubeWorkout -> "youtube"
                        }
                    )
                }
            }
        )
        equipments.addAll(
            this@toBox.equipment.map { equipment -> equipment.toBox() }
        )
    }
}
