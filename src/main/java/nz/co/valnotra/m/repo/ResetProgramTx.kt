/*
 * Resets the training program to a given date in one store transaction: the workout history is
 * rewritten from resetToDate, the profile start date is set to that date with no week shift, and a
 * backup file is sent.
 */
package nz.co.valnotra.m.repo

import java.util.Date

import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.debugString
import nz.co.valnotra.utils.isLoggable

internal class ResetProgramTx(
    private val repo: WorkoutsRepoImpl,
    private val resetToDate: Date,
) {
    suspend operator fun invoke() {
        with(repo) {
            repo.boxStore
                .runInTxId {
                    repo.updateHistoryWorkout(
                        resetToDate = resetToDate,
                        fromMigration = it,
                    )
                    repo.profileRepo.setStartDate(
                        WorkoutStart(
                            date = resetToDate,
                            weekShift = 0,
                        ),
                        it,
                    )
                    repo.sendBackupFile()
                }
        }

        // Logged only after runInTxId has returned.
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(
                repo.loggerTag,
                "doAfterTx(): tx end for ${resetToDate.debugString}"
            )
        }
    }
}
