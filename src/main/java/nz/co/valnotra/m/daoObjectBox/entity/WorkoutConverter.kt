/*
 * Converts workout, trainer and lifetime-progress records between the ObjectBox entity classes and
 * the plain data classes, in both directions. Reading goes down the tree, from trainer to
 * programmes, workouts, circuits and exercises. Each `toData` converts its own children.
 * `BoxStore` is passed along that chain so exercises can look up their replacements. Writing
 * builds fresh entities, where a null id becomes 0 so ObjectBox treats the entity as new on put.
 * Each to-many relation is filled through `putAll`.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.relation.ToMany
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.daoObjectBox.boxWorkoutExercise
import nz.co.valnotra.m.pojo.CompletedWorkoutLifetime
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.LifetimeWorkout
import nz.co.valnotra.m.pojo.Trainer
import nz.co.valnotra.m.pojo.WorkoutEquipment
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutExerciseCircuit
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.m.pojo.WorkoutMuscle
import nz.co.valnotra.m.pojo.WorkoutPart
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.m.pojo.WorkoutVideo
import nz.co.valnotra.m.pojo.WorkoutWeeks
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.getCaloriesByDuration
import nz.co.valnotra.utils.truncDayOfWeek
import java.util.Date

/**
 * Clears the relation before adding the converted items, so the list ends up holding exactly the
 * converted items rather than those items appended to what was there. An empty source list leaves
 * the relation empty.
 */
private fun <T, R> ToMany<T>.putAll(list: Iterable<R>, formatter: (R) -> T) {
	reset()
	addAll(list.map { it.run(formatter) })
}

fun BoxTrainer.toData(boxStore: BoxStore) = Trainer(
	id,
	uuid,
	name,
	lastName,
	text,
	video,
	programmes.map { it.toData(boxStore) },
)

fun Trainer.toBox() = BoxTrainer(
	id ?: 0,
	uuid,
	name,
	lastName,
	text,
	video,
).apply {
	programmes.putAll(this@toBox.programmes) { it.toBox() }
}

fun BoxWorkoutProgramme.toData(boxStore: BoxStore): WorkoutProgramme =
	WorkoutProgramme(
		id,
		uuid,
		selected,
		name,
		weeks,
		maxDate,
		description,
		foregroundImage,
		backgroundImage,
		weekActivity.sortedBy { it.order }.map { it.flag },
		listWorkout.map { it.toData(boxStore) }.map { it.copy(isProgrammeBeginner = this.name == "BEGINNER") }
	)

fun WorkoutProgramme.toBox(): BoxWorkoutProgramme = BoxWorkoutProgramme(
	id ?: 0,
	uuid,
	selected,
	name,
	weeks,
	maxDate,
	description,
	foregroundImage,
	backgroundImage
).apply {
	weekActivity.reset()
	// Each flag is stored with its list index as its order, and `toData` sorts by that order. For
	// example, [true, false] becomes orders 0 and 1, which read back as [true, false] however the
	// relation returns them.
	weekActivity.addAll(this@toBox.weekActivity.mapIndexed { i, b -> BoxWeekActivity(0, b, i) })
	listWorkout.putAll(this@toBox.listWorkout) { it.toBox() }
}

fun BoxWorkoutWorkout.toData(boxStore: BoxStore): WorkoutWorkout {
	// Calories are not stored on the entity; they are recomputed from the duration on every read.
	val caloriesConsumed = getCaloriesByDuration(durationMs)

	return WorkoutWorkout(
		id,
		uuid,
		name,
		description,
		WorkoutWorkout.Type.values().first { it.code == typeCode },
		image,
		imageBackground,
		imageForeground,
		imageBackgroundBlurred,
		durationMs,
		caloriesConsumed,
		workoutWeeks.map { it.toData() },
		listCircuits.map { it.toData(boxStore) },
	)
}

fun WorkoutWorkout.toBox(): BoxWorkoutWorkout {
	return BoxWorkoutWorkout(
		id ?: 0,
		uuid,
		name,
		durationMs,
		description,
		type.code,
		image,
		imageBackground,
		imageForeground,
		imageBackgroundBlurred,
	).apply {
		workoutWeeks.putAll(this@toBox.workoutWeeks) { it.toBox() }
		// The circuits are read from `listCircuitsInternal`, not from a property named
		// `listCircuits`.
		listCircuits.putAll(this@toBox.listCircuitsInternal) { it.toBox() }
	}
}

fun BoxWorkoutWeeks.toData() = WorkoutWeeks(
	uuid,
	id,
	week,
	sort,
)

fun WorkoutWeeks.toBox() = BoxWorkoutWeeks(
	id ?: 0,
	uuid,
	week,
	sort,
)

fun BoxWorkoutExerciseCircuit.toData(boxStore: BoxStore): WorkoutExerciseCircuit {
	val strategy: DeserializationStrategy<RepetitionsData> = RepetitionsData.serializer()
	// The stored repetitions are a JSON string wrapped in `RepetitionsData`. The same wrapper is
	// written by `WorkoutExerciseCircuit.toBox`.
	val data: RepetitionsData = try {
		JsonHelper.get().decodeFromString(strategy, repetitionsData)
	} catch (e: SerializationException) {
		// Food entries may be stored in their alternative layout
		when (strategy as Any) {
			FoodNosh.serializer() -> JsonHelper.get()
				.decodeFromString(FoodNoshAlt.serializer(), repetitionsData)
				.toFoodNosh() as Any as RepetitionsData
			FoodRecipe.serializer() -> JsonHelper.get()
				.decodeFromString(FoodRecipeAlt.serializer(), repetitionsData)
				.toFoodRecipe() as Any as RepetitionsData
			else -> throw e
		}
	}

	return WorkoutExerciseCircuit(
		id,
		uuid,
		name,
		restDurationMs,
		data.repetitionsData,
		listExercise.map { it.toData(boxStore) },
	)
}

fun WorkoutExerciseCircuit.toBox() = BoxWorkoutExerciseCircuit(
	id ?: 0,
	uuid,
	name,
	JsonHelper.get().encodeToString(
		RepetitionsData.serializer(),
		RepetitionsData(repetitionsData)
	),
	restDurationMs,
).apply {
	listExercise.putAll(this@toBox.listExercise) { it.toBox() }
}

fun BoxWorkoutExercise.toData(boxStore: BoxStore, isReplacement: Boolean = false): WorkoutExercise = WorkoutExercise(
	id,
	uuid,
	name,
	description,
	shortDetail,
	repetitions,
	durationMs,
	restDurationMs,
	equipments.map { it.toData() },
	if (isReplacement) listOf() else boxStore.boxWorkoutExercise.getUuid(replacements.list)
		.map { it.toData(boxStore, true) },
	muscles.map { it.toData() },
	parts.map { it.toData() },
	primaryImage,
	video.target.toData(),
	videoLocal,
)

fun WorkoutExercise.toBox() = BoxWorkoutExercise(
	id ?: 0,
	uuid,
	name,
	description,
	shortDetail,
	repetitions,
	durationMs,
	restDurationMs,
	primaryImage,
	videoLocal,
	BoxWorkoutExercise.JsonList(replacements.map { it.uuid })
).apply {
	video.target = this@toBox.video.toBox()
	equipments.putAll(workoutEquipment) { it.toBox() }
	muscles.putAll(this@toBox.muscles) { it.toBox() }
	parts.putAll(this@toBox.parts) { it.toBox() }
}

fun BoxWorkoutVideo.toData() = WorkoutVideo(
	format = format,
	resolution = resolution,
	uri = uri,
)

fun WorkoutVideo.toBox() = BoxWorkoutVideo(
	id ?: 0,
	format,
	resolution,
	uri,
)

fun BoxWorkoutEquipment.toData() = WorkoutEquipment(
		id, uuid, name
)

fun WorkoutEquipment.toBox() = BoxWorkoutEquipment(
		id ?: 0, uuid, name
)

fun BoxWorkoutMuscle.toData() = WorkoutMuscle(id, uuid, name)

fun WorkoutMuscle.toBox() = BoxWorkoutMuscle(id ?: 0, uuid, name)

fun BoxWorkoutPart.toData() = WorkoutPart(id, uuid, name)

fun WorkoutPart.toBox() = BoxWorkoutPart(id ?: 0, uuid, name)

fun BoxWorkoutLifetimeProgramEntry.toData() = WorkoutLifetimeProgramEntry(
	id,
	uuid,
	completedWorkoutsList.map { it.toData() },
	countOfWorkout,
	image,
	title,
	isCompleted,
	startDate ?: completedWorkoutsList.mapNotNull { it.date }.minOrNull()
		?.truncDayOfWeek()
		?: Date().truncDayOfWeek()
)

fun WorkoutLifetimeProgramEntry.toBox() = BoxWorkoutLifetimeProgramEntry(
	id ?: 0,
	uuidProgram,
	countOfWorkouts,
	image,
	title,
	startDate,
	isCompleted
).apply {
	// Completed workouts come from the entry's `workoutsList` and replace whatever the relation
	// held.
	completedWorkoutsList.putAll(this@toBox.workoutsList) { it.toBox() }
}

fun BoxCompletedWorkoutLifetime.toData() =
	CompletedWorkoutLifetime(
		id,
		date,
		workoutUuid,
		programUuid
	)

fun CompletedWorkoutLifetime.toBox() =
	BoxCompletedWorkoutLifetime(
		id ?: 0,
		workoutUuid,
		date,
		programUuid
	)

fun LifetimeWorkout.toBox() =
	BoxLifetimeWorkout(
		id ?: 0,
		workoutUuid,
		date,
		day
	)

fun BoxLifetimeWorkout.toData() =
	LifetimeWorkout(
		id,
		workoutUuid,
		date,
		day
	)
