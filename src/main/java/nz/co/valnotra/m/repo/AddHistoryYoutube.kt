/*
 * Records a YouTube video as a workout history entry on the given date, stores it, announces the
 * addition, then awaits the backup upload before returning whether the store succeeded.
 */
package nz.co.valnotra.m.repo

import java.util.Date
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.m.pojo.WorkoutHistoryEntryChange

internal class AddHistoryYoutube(
    private val video: ApiYouTubeVideo,
    private val repo: WorkoutsRepoImpl,
    private val date: Date,
) {
    suspend operator fun invoke() = with(repo) {
        // The duration is read as minutes, so 30 becomes 30 * 60 * 1000 = 1,800,000 ms.
        val entry = WorkoutHistoryEntry(
            uuidWorkoutWorkout = video.uuid,
            name = video.title,
            isOwn = false,
            durationMs = video.duration * 60 * 1000L,
            weekNum = dateToWeekNum(date).num,
            date = date,
            type = WorkoutHistoryEntry.Type.YouTubeWorkout,
        ).toBox(null)

        val added = entry.put(boxStore) > 0
        // The Add change is emitted whether or not put's result was positive.
        changeHistoryEntryObservable.onNext(
            WorkoutHistoryEntryChange.Add(entry.toData())
        )
        sendBackupFile().await()
        added
    }
}
