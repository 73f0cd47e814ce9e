/*
 * Serves real-time program screens by combining program data from the workouts repository with a
 * per-user last-result progress value kept in the ObjectBox store. Progress reads and writes first
 * await the current user's credits and match stored entries on both program id and user id.
 * Subscribing builds on the details lookup: it loads the program, removes any unfinished
 * subscription, then adds a new one.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.utils.isLoggable
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import nz.co.valnotra.m.daoObjectBox.entity.BoxRealTimeProgramLastProgressEntry
import nz.co.valnotra.m.daoObjectBox.boxRealTimeProgramLastProgress
import nz.co.valnotra.m.pojo.RealTimeProgramDetails
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.utils.Log

@Singleton
class RealTimeProgramRepository @Inject constructor(
    private val workoutsRepo: WorkoutsRepo,
    private val profileRepo: ProfileRepo
) : BaseRepo(), RealTimeProgramRepo {

    /**
     * Only events whose program uuid equals id pass through; events for other programs are
     * dropped.
     */
    override fun observeSubscribedProgramChanges(id: String): Flow<WorkoutLifetimeProgramEntry> =
        workoutsRepo.subscribeProgram.asFlow()
            .filter { it.uuidProgram == id }

    override fun observeUnsubscribedProgramChanges(id: String): Flow<WorkoutLifetimeProgramEntry> =
        workoutsRepo.unSubscribeProgram.asFlow()
            .filter { it.uuidProgram == id }

    override suspend fun getRealTimeProgramDetails(id: String): RealTimeProgramDetails {
        val programsList = workoutsRepo.programsList.await()
        // first throws NoSuchElementException when no listed program has this uuid, so an unknown
        // id fails the whole call.
        val programMeta = programsList.data.first { it.uuid == id }
        val program = workoutsRepo.getLifetimeProgram(programMeta).await()
        // A completed subscription becomes null here, just like a missing one, so only an active
        // subscription is returned.
        val subscribedProgram = workoutsRepo.getSubscribedProgram(program.uuid).await()
            .takeIf { it?.isCompleted == false }
        val lastResultProgress = getRealTimeProgramLastResultProgress(id)

        return RealTimeProgramDetails(
            program,
            subscribedProgram,
            lastResultProgress
        )
    }

    override suspend fun getRealTimeProgramLastResultProgress(id: String): Int? {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "getRealTimeProgramLastResultProgress($id)")
        }

        val credits = profileRepo.userCredits.firstOrError().await()
        // All stored entries are scanned inside one read transaction; the result is null when none
        // matches both this program and this user.
        return boxStore.callInReadTx {
            boxStore.boxRealTimeProgramLastProgress
                .all
                .firstOrNull {
                    it.programUuid == id && it.userId == credits.userUuid
                }?.progress
        }
    }

    override suspend fun saveRealTimeProgramLastResultProgress(id: String, progress: Int?) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(
                loggerTag,
                "saveRealTimeProgramLastResultProgress(workout = $id, progress = $progress)"
            )
        }
        // Zero is never stored and leaves any earlier value in place, while null passes and is
        // written.
        if (progress == 0) return

        val credits = profileRepo.userCredits.firstOrError().await()
        boxStore.boxRealTimeProgramLastProgress.all
            .firstOrNull { it.programUuid == id && it.userId == credits.userUuid }
            .let {
                // A matching entry is copied with the new progress, so put updates that row;
                // otherwise a new entry is built for this user and program.
                if (it != null) it.copy(progress = progress)
                else BoxRealTimeProgramLastProgressEntry(
                    null,
                    credits.userUuid,
                    id,
                    progress
                )
            }
            .also { it.put(boxStore) }

        // The save call completes only after sendBackupFile finishes.
        workoutsRepo.sendBackupFile().await()
    }

    override suspend fun subscribeToProgram(id: String, startDate: Date) {
        val programDetails = getRealTimeProgramDetails(id)
        // Only an unfinished subscription is removed here, because a completed one was already
        // turned into null by the details lookup.
        if (programDetails.subscribedProgram != null) {
            unsubscribeFromProgram(programDetails.program.uuid)
        }
        programDetails.apply {
            // The count passed is the number of workouts across all groups, so groups of 3 and 4
            // give 7.
            workoutsRepo.addSubscribedProgram(
                program.uuid,
                program.workouts
                    .flatMap { it.workouts }
                    .size,
                program.image,
                program.title,
                workoutsListItems
                    .map { it.toLifetimeWorkout() },
                startDate
            ).await()
        }
    }

    override suspend fun unsubscribeFromProgram(id: String) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "unsubscribeFromProgram($id)")
        }
        // When no subscription exists for id, nothing happens; otherwise the call waits for its
        // removal.
        workoutsRepo.getSubscribedProgram(id)
            .await()
            ?.also { workoutsRepo.removeSubscribedProgram(it).await() }
    }
}
