/*
 * Stores a chosen trainer in one store transaction and then carries downloaded video paths over to
 * it. Re-created exercises whose uuid is a key of oldExercisesUuidWithVideo get that old
 * exercise's videoLocal and are put again. timer marks each step and prints them all at the end.
 */
package nz.co.valnotra.m.repo

import io.objectbox.query.QueryBuilder
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExercise_
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.boxWorkoutExercise
import nz.co.valnotra.m.pojo.Trainer
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.TimePicker
import nz.co.valnotra.utils.isLoggable

internal suspend fun WorkoutsRepoImpl.saveSelectedTrainer(
        timer: TimePicker, fullTrainer: Trainer, oldExercisesUuidWithVideo: Map<String, WorkoutExercise>
): Long {
    return boxStore.runInTxId {
        timer.timePoint("reCreateWorkoutTables")
        val trainer = fullTrainer.toBox()
        timer.timePoint("convert to Box")
        trainer.put(boxStore)
        timer.timePoint("put to DB")
        // Skipped when the map is empty, so no query runs with an empty uuid list.
        if (oldExercisesUuidWithVideo.isNotEmpty()) {
            // For example, a key "a" mapped to an exercise with videoLocal set makes the stored
            // row with uuid "a" take that same path; uuids match case-sensitively.
            val newRestoredExercises = boxStore.boxWorkoutExercise.query().`in`(BoxWorkoutExercise_.uuid, oldExercisesUuidWithVideo.keys.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().find().mapNotNull { new ->
                        oldExercisesUuidWithVideo[new.uuid]?.let {
                            // 3 = debug level
                            if (Log.isLoggable(Log.DEBUG)) {
                                Log.d(loggerTag, "restore loaded video: ${it.videoLocal}")
                            }
                            new.apply { videoLocal = it.videoLocal }
                        }
                    }
            timer.timePoint("find loaded videos")
            boxStore.boxWorkoutExercise.put(newRestoredExercises)
            timer.timePoint("put loaded videos")
        }
        timer.print(this)
    }
}
