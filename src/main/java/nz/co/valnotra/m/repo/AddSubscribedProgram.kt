/*
 * Stores a newly subscribed program with its workouts, marked not completed, and pushes the stored
 * entry to the subscribeProgram stream.
 */
package nz.co.valnotra.m.repo

import java.util.Date
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.LifetimeWorkout
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry

internal class AddSubscribedProgram(
    private val uuid: String,
    private val workouts: List<LifetimeWorkout>,
    private val countOfWorkout: Int,
    private val image: String,
    private val title: String,
    private val startDate: Date,
    private val repo: WorkoutsRepoImpl,
) {
    /**
     * Runs synchronously and sends no backup file; returns whether put's result was positive, but
     * the stream is notified either way.
     */
    operator fun invoke() = with(repo) {
        val entry = WorkoutLifetimeProgramEntry(
            uuidProgram = uuid,
            title = title,
            image = image,
            workoutsList = workouts,
            countOfWorkouts = countOfWorkout,
            isCompleted = false,
            startDate = startDate,
        ).toBox()
        val added = entry.put(boxStore) > 0
        subscribeProgram.onNext(entry.toData())
        added
    }
}
