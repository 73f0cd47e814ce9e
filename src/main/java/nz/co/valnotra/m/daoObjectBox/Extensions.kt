/*
 * Gives `BoxStore` one extension property per entity class. Each property returns that entity's
 * ObjectBox `Box` by calling `boxFor` on every access. Clear functions empty groups of those boxes
 * with `removeAll`, and some of them call each other. `clearUserCredits` runs the trainer, workout
 * history, photo and measure clears and then empties its own boxes. The calls are not wrapped in a
 * transaction, so a failure partway through leaves the earlier boxes already emptied. Generic
 * `Query` helpers run a query and convert each entity as it is read.
 */
package nz.co.valnotra.m.daoObjectBox

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.Query
import nz.co.valnotra.m.daoObjectBox.entity.BoxCompletedWorkoutLifetime
import nz.co.valnotra.m.daoObjectBox.entity.BoxFileImage
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodHistory
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodHistoryWater
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodLevel
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodNoshType
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodProduct
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodType
import nz.co.valnotra.m.daoObjectBox.entity.BoxIsNeedRequestFirstMeasure
import nz.co.valnotra.m.daoObjectBox.entity.BoxJournalPostCount
import nz.co.valnotra.m.daoObjectBox.entity.BoxLifetimeWorkout
import nz.co.valnotra.m.daoObjectBox.entity.BoxMeasurements
import nz.co.valnotra.m.daoObjectBox.entity.BoxPhotoCollageJoin
import nz.co.valnotra.m.daoObjectBox.entity.BoxProgramWorkoutInfoEntry
import nz.co.valnotra.m.daoObjectBox.entity.BoxRTWorkoutNote
import nz.co.valnotra.m.daoObjectBox.entity.BoxRealTimeProgramLastProgressEntry
import nz.co.valnotra.m.daoObjectBox.entity.BoxSleepTime
import nz.co.valnotra.m.daoObjectBox.entity.BoxTrainer
import nz.co.valnotra.m.daoObjectBox.entity.BoxUserCredits
import nz.co.valnotra.m.daoObjectBox.entity.BoxUserGoals
import nz.co.valnotra.m.daoObjectBox.entity.BoxUserMeasureSystem
import nz.co.valnotra.m.daoObjectBox.entity.BoxUserPhoto
import nz.co.valnotra.m.daoObjectBox.entity.BoxUserPhotoCollage
import nz.co.valnotra.m.daoObjectBox.entity.BoxUserProgramEntry
import nz.co.valnotra.m.daoObjectBox.entity.BoxUserSubscription
import nz.co.valnotra.m.daoObjectBox.entity.BoxWaterGlass
import nz.co.valnotra.m.daoObjectBox.entity.BoxWeekActivity
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutAchievement
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutEquipment
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExercise
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExerciseCircuit
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutLifetimeProgramEntry
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutMuscle
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutPart
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutProgramme
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutStart
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutVideo
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutWeeks
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutWorkout
import nz.co.valnotra.m.daoObjectBox.entity.BoxYouTubeWorkoutNote
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.logd

/**
 * Shared anonymous logger for the `logd` calls in the clear functions below.
 */
val boxStoreLogger: AnkoLogger = object : AnkoLogger {}

// trainer
val BoxStore.boxTrainer get() = boxFor(BoxTrainer::class.java)
/**
 * These eight boxes hold trainer content, and `clearTrainer` empties all of them together with
 * `boxTrainer`.
 */
val BoxStore.boxWorkoutProgramme get() = boxFor(BoxWorkoutProgramme::class.java)
val BoxStore.boxWeekActivity get() = boxFor(BoxWeekActivity::class.java)
val BoxStore.boxWorkoutWorkout get() = boxFor(BoxWorkoutWorkout::class.java)
val BoxStore.boxWorkoutWeeks get() = boxFor(BoxWorkoutWeeks::class.java)
val BoxStore.boxWorkoutExerciseCircuit get() = boxFor(BoxWorkoutExerciseCircuit::class.java)
val BoxStore.boxWorkoutExercise get() = boxFor(BoxWorkoutExercise::class.java)
val BoxStore.boxWorkoutVideo get() = boxFor(BoxWorkoutVideo::class.java)
val BoxStore.boxWorkoutEquipment get() = boxFor(BoxWorkoutEquipment::class.java)

// user history
val BoxStore.boxWorkoutMuscle get() = boxFor(BoxWorkoutMuscle::class.java)
val BoxStore.boxWorkoutPart get() = boxFor(BoxWorkoutPart::class.java)
val BoxStore.boxWorkoutHistoryEntry get() = boxFor(BoxWorkoutHistoryEntry::class.java)
val BoxStore.boxWorkoutStart get() = boxFor(BoxWorkoutStart::class.java)
val BoxStore.boxWorkoutAchievement get() = boxFor(BoxWorkoutAchievement::class.java)

// real time program
val BoxStore.boxLifetimeProgram get() = boxFor(BoxWorkoutLifetimeProgramEntry::class.java)
/**
 * None of the real-time program or render program boxes is emptied by any clear function in this
 * file.
 */
val BoxStore.boxRealTimeProgramLastProgress get() = boxFor(BoxRealTimeProgramLastProgressEntry::class.java)
val BoxStore.boxCompletedWorkouts get() = boxFor(BoxCompletedWorkoutLifetime::class.java)
val BoxStore.boxLifetimeWorkout get() = boxFor(BoxLifetimeWorkout::class.java)

// render program
val BoxStore.boxUserProgramEntry get() = boxFor(BoxUserProgramEntry::class.java)
val BoxStore.boxProgramWorkoutInfoEntry get() = boxFor(BoxProgramWorkoutInfoEntry::class.java)

// workout history
fun BoxStore.clearWorkoutHistory() {
    // Removes only history entries and achievements; workout starts stay until `clearUserCredits`.
    boxStoreLogger.logd { "clearWorkoutHistory()" }
    boxWorkoutHistoryEntry.removeAll()
    boxWorkoutAchievement.removeAll()
}

// photos
val BoxStore.boxFileImage get() = boxFor(BoxFileImage::class.java)
val BoxStore.boxUserPhoto get() = boxFor(BoxUserPhoto::class.java)
val BoxStore.boxUserPhotoCollage get() = boxFor(BoxUserPhotoCollage::class.java)
val BoxStore.boxPhotoCollageJoin get() = boxFor(BoxPhotoCollageJoin::class.java)

// measure
val BoxStore.boxMeasurements get() = boxFor(BoxMeasurements::class.java)
/**
 * `clearMeasure` empties these two boxes and also the goals and measure system boxes from the user
 * group.
 */
val BoxStore.boxIsNeedRequestFirstMeasure get() = boxFor(BoxIsNeedRequestFirstMeasure::class.java)

// user
val BoxStore.boxUserCredits get() = boxFor(BoxUserCredits::class.java)
val BoxStore.boxUserMeasureSystem get() = boxFor(BoxUserMeasureSystem::class.java)
val BoxStore.boxUserGoals get() = boxFor(BoxUserGoals::class.java)
val BoxStore.boxUserSubscription get() = boxFor(BoxUserSubscription::class.java)

// food
val BoxStore.boxFoodLevel get() = boxFor(BoxFoodLevel::class.java)
val BoxStore.boxFoodType get() = boxFor(BoxFoodType::class.java)
val BoxStore.boxFoodProduct get() = boxFor(BoxFoodProduct::class.java)
val BoxStore.boxFoodNoshType get() = boxFor(BoxFoodNoshType::class.java)
val BoxStore.boxFoodHistory get() = boxFor(BoxFoodHistory::class.java)
val BoxStore.boxFoodHistoryWater get() = boxFor(BoxFoodHistoryWater::class.java)
/**
 * Sleep time, water glass and journal post count are not removed by either food clear function.
 */
val BoxStore.boxSleepTime get() = boxFor(BoxSleepTime::class.java)
val BoxStore.boxWaterGlass get() = boxFor(BoxWaterGlass::class.java)
val BoxStore.boxJournalPostCount get() = boxFor(BoxJournalPostCount::class.java)

/**
 * Empties all six food boxes, including history and water history, and unlike most clear functions
 * it logs nothing.
 */
fun BoxStore.clearFood() {
    boxFoodLevel.removeAll()
    boxFoodType.removeAll()
    boxFoodProduct.removeAll()
    boxFoodNoshType.removeAll()
    boxFoodHistory.removeAll()
    boxFoodHistoryWater.removeAll()
}
/**
 * Same as `clearFood` but keeps `boxFoodHistory` and `boxFoodHistoryWater`, so logged entries
 * survive while the food catalog boxes are emptied.
 */
fun BoxStore.clearFoodExceptHistory() {
    boxFoodLevel.removeAll()
    boxFoodType.removeAll()
    boxFoodProduct.removeAll()
    boxFoodNoshType.removeAll()
}

// workout note
val BoxStore.boxYouTubeWorkoutNote get() = boxFor(BoxYouTubeWorkoutNote::class.java)
val BoxStore.boxRTWorkoutNote get() = boxFor(BoxRTWorkoutNote::class.java)

// ---------------------------------------------------------------------------------------------
// find request query
inline fun <T:Any, R:Any> Query<T>.find(convert:(T) -> R): List<R> =
    find().map { convert(it) }
/**
 * Paged variant of the plain `find` helper above. It widens the `Int` arguments to the `Long` that
 * `Query.find(offset, limit)` takes, so offset 20 and limit 10 return at most the 21st to 30th
 * results, each converted.
 */
inline fun <T:Any, R:Any> Query<T>.find(offset:Int, limit:Int, convert:(T) -> R): List<R> =
    find(offset.toLong(), limit.toLong()).map { convert(it) }
/**
 * The limit applies to entities, not to output items: with limit 10 and each entity converted to 3
 * items, up to 30 items are returned.
 */
inline fun <T:Any, R:Any> Query<T>.findFlatMap(offset:Int, limit:Int, convert:(T) -> Iterable<R>): List<R> =
    find(offset.toLong(), limit.toLong()).flatMap { convert(it) }
// ---------------------------------------------------------------------------------------------

// clear
fun BoxStore.clearTrainer() {
    // Empties the trainer box and the eight trainer content boxes listed above it.
    boxStoreLogger.logd { "clearTrainer()" }
    boxTrainer.removeAll()
    boxWorkoutProgramme.removeAll()
    boxWeekActivity.removeAll()
    boxWorkoutWorkout.removeAll()
    boxWorkoutWeeks.removeAll()
    boxWorkoutExerciseCircuit.removeAll()
    boxWorkoutExercise.removeAll()
    boxWorkoutVideo.removeAll()
    boxWorkoutEquipment.removeAll()
}

/**
 * Covers first-measure flags and measurements plus the user's goals and measure system, so goals
 * are lost whenever measurements are cleared.
 */
fun BoxStore.clearMeasure() {
    boxStoreLogger.logd { "clearMeasure()" }
    boxIsNeedRequestFirstMeasure.removeAll()
    boxMeasurements.removeAll()
    boxUserGoals.removeAll()
    boxUserMeasureSystem.removeAll()
}

/**
 * Removes image files, photos, collages and the photo-collage join rows together.
 */
fun BoxStore.clearPhotosAndCollage() {
    boxStoreLogger.logd { "clearPhotosAndCollage()" }
    boxFileImage.removeAll()
    boxUserPhoto.removeAll()
    boxUserPhotoCollage.removeAll()
    boxPhotoCollageJoin.removeAll()
}

/**
 * The only clear function here that removes a single box, and it writes no log line.
 */
fun BoxStore.clearUserSubscription() {
    boxUserSubscription.removeAll()
}

/**
 * Wider reset that reuses four group clears and then removes starts, credits and subscription.
 * Food, sleep, water glass, journal count, workout note and real-time program boxes are left as
 * they are.
 */
fun BoxStore.clearUserCredits() {
    boxStoreLogger.logd { "clearUserCredits()" }
    clearTrainer()
    clearWorkoutHistory()
    clearPhotosAndCollage()
    clearMeasure()
    // Workout starts are removed only here, not in `clearWorkoutHistory`.
    boxWorkoutStart.removeAll()
    boxUserCredits.removeAll()
    // Has the same effect as calling `clearUserSubscription`, which runs the same `removeAll`.
    boxUserSubscription.removeAll()
}
