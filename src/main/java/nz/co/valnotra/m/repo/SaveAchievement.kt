/*
 * Stores one achievement, then returns the backup call's result without awaiting it, unlike the
 * YouTube history path.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.pojo.WorkoutAchievement

internal class SaveAchievement(
    private val achievementNew: WorkoutAchievement,
    private val repo: WorkoutsRepoImpl,
) {
    operator fun invoke() = with(repo) {
        achievementNew.toBox().put(boxStore)
        sendBackupFile()
    }
}
