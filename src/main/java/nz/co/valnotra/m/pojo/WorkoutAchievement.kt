/*
 * Holds one achievement's definition: its type, unlock threshold, icons and current achieved flag.
 * It re-checks that flag against a week's aggregate totals, where each type compares the threshold
 * with a different total and meets it at equality. `analyze` applies that check to a whole
 * collection.
 */
package nz.co.valnotra.m.pojo

import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutAchievement(
	val id: Long? = null,
	val type: Type,
	val threshold: Int,
	val name: String,
	val iconId: Int,
	val iconEmptyId: Int,
	val isAchieved: Boolean,
	val sortOrder: Int,
) {
	// Returns a copy with the achieved flag updated, or this instance if it did not change
	fun isAchieved(workoutWeekOverall: WorkoutWeekOverall): WorkoutAchievement {
		val achieved = when (type) {
			// Programme and own workouts are summed, so 3 + 2 = 5 meets a threshold of 5.
			Type.Workouts -> threshold <= workoutWeekOverall.workoutsProgrammeCompleted + workoutWeekOverall.workoutsOwnCompleted
			// `toMinutes` truncates, so 179999 ms counts as 2 minutes, not 3.
			Type.Minutes -> threshold <= TimeUnit.MILLISECONDS.toMinutes(workoutWeekOverall.durationMs.toLong())
			Type.KCalories -> threshold.toDouble() <= workoutWeekOverall.energyKcal
			Type.Weeks -> threshold <= workoutWeekOverall.weeksCompleted
			Type.Sleep -> threshold <= workoutWeekOverall.sleepTracked
			Type.Water -> threshold <= workoutWeekOverall.waterTracked
			Type.Journal -> threshold <= workoutWeekOverall.journalPostCount
		}
		return if (isAchieved != achieved) {
			copy(isAchieved = achieved)
		} else {
			this
		}
	}

	enum class Type(val persistCode: Int) {
		Workouts(0),
		Minutes(1),
		KCalories(2),
		Weeks(3),
		Water(4),
		Sleep(5),
		Journal(6),
	}

	companion object {
		/**
		 * The result keeps the input's iteration order and size, and unchanged entries are the
		 * same objects.
		 */
		fun analyze(
			workoutWeekOverall: WorkoutWeekOverall,
			all: Collection<WorkoutAchievement>,
		): List<WorkoutAchievement> {
			return all.map { achievement -> achievement.isAchieved(workoutWeekOverall) }
		}
	}
}
