/*
 * Gathers the user's own workout programs and saved shared ones, and manages their lifecycle:
 * create, update, fill and delete through StrongHerApi, saving shared programs in the ObjectBox
 * store, subscribing through WorkoutsRepo and keeping per-user last progress. Reads start their
 * sources concurrently with async inside coroutineScope, and await the RTW and YouTube data before
 * mapping, because every program is turned into its domain form with both. Each write that changes
 * the program list emits a UserProgramEvent on a shared flow so observers can reload. Server
 * create and update calls pass through tryCatchingValidationErrors, which maps a 422 response to
 * per-field messages.
 */
package nz.co.valnotra.m.repo

import java.time.LocalDateTime
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx2.await
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.daoObjectBox.boxRealTimeProgramLastProgress
import nz.co.valnotra.m.daoObjectBox.boxUserProgramEntry
import nz.co.valnotra.m.daoObjectBox.entity.BoxRealTimeProgramLastProgressEntry
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toDomain
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.network.strongHer.entity.getInfo
import nz.co.valnotra.m.network.strongHer.entity.toDomain
import nz.co.valnotra.m.network.strongHer.entity.toRequest
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.UserProgram
import nz.co.valnotra.m.pojo.UserProgramBuilderEntity
import nz.co.valnotra.m.pojo.UserProgramDetails
import nz.co.valnotra.m.pojo.UserProgramInfo
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.logE
import retrofit2.HttpException

@Singleton
class UserProgramRepository @Inject constructor(
    internal val rtwRepo: RTWRepo,
    internal val youTubeRepo: YouTubeRepo,
    private val workoutsRepo: WorkoutsRepo,
    private val profileRepo: ProfileRepo,
    internal val strongHerApi: StrongHerApi,
) : BaseRepo(), UserProgramRepo {
    /**
     * Plain mutable state on a singleton, so any caller sees the last value set by any other;
     * nothing in this class reads or persists these two.
     */
    override var programToAdd: UserProgram? = null
    override var selectedProgram: UserProgram? = null

    /**
     * No replay and no buffer: emit suspends until every current collector has received the event,
     * and an event emitted while nobody collects is lost.
     */
    private val events = MutableSharedFlow<UserProgramEvent>()

    override fun observeUserProgramEvents(): Flow<UserProgramEvent> {
        logD { "observeUserProgramEvents()" }
        return events
    }

    override suspend fun getUserPrograms(): List<UserProgram> {
        logD { "getUserPrograms()" }
        // If any of the four loads fails, coroutineScope cancels the others and rethrows, so a
        // partial list is never returned.
        return coroutineScope {
            val rtwDeferred = async { userProgramsRtwDeferred(this@UserProgramRepository) }
            val youtubeDeferred = async { awaitFirstYouTubeVideos() }
            val programsDeferred = async { userProgramsDeferred(this@UserProgramRepository) }
            val sharedProgramsDeferred = async { userProgramsSharedDeferred(this@UserProgramRepository) }

            val rtw = rtwDeferred.await()
            val youtube = youtubeDeferred.await()
            val programs = programsDeferred.await().map { it.toDomain(rtw, youtube) }
            val sharedPrograms = sharedProgramsDeferred.await().map { it.toDomain(rtw, youtube) }

            (programs + sharedPrograms).sortedByDescending { it.createdAt }
        }
    }

    override suspend fun getUserProgramDetails(id: String): UserProgramDetails {
        logD { "getUserProgramDetails($id)" }
        val (rtw, youtube, subscribedProgram) = coroutineScope {
            val rtwDeferred = async { userProgramDetailsRtw(this@UserProgramRepository) }
            val youtubeDeferred = async { userProgramDetailsYouTube(this@UserProgramRepository) }
            // Not wrapped in async; the returned source is only awaited after the RTW and YouTube
            // results are in.
            val subscribedProgramDeferred = workoutsRepo.getSubscribedProgram(id)

            val rtw = rtwDeferred.await()
            val youtube = youtubeDeferred.await()
            val subscribedProgram = subscribedProgramDeferred.await()

            Triple(rtw, youtube, subscribedProgram)
        }

        // Locally saved (shared) programs take precedence over the server copy
        val savedProgram = boxStore.boxUserProgramEntry.all
            .find { it.uuid == id }
            ?.toDomain(rtw, youtube)
        // The box is scanned in full and matched on uuid; only when nothing matches is the server
        // asked.
        val program = savedProgram ?: strongHerApi.service.apiUserProgramGet(id).data
            .toDomain(rtw, youtube)

        return UserProgramDetails(
            program = program,
            subscribedProgram = subscribedProgram?.takeIf { !it.isCompleted },
            lastResultProgress = getUserProgramLastResultProgress(id),
        )
    }

    override suspend fun getSharedUserProgramDetails(code: String): UserProgramDetails {
        logD { "getSharedUserProgramDetails($code)" }
        val (rtw, youtube, sharedProgram) = coroutineScope {
            val rtwDeferred = async { sharedUserProgramDetailsRtw(this@UserProgramRepository) }
            val youtubeDeferred = async { sharedUserProgramDetailsYouTube(this@UserProgramRepository) }
            val sharedProgramDeferred = async {
                sharedUserProgramDetailsProgram(this@UserProgramRepository, code)
            }

            val rtw = rtwDeferred.await()
            val youtube = youtubeDeferred.await()
            val sharedProgram = sharedProgramDeferred.await()

            Triple(rtw, youtube, sharedProgram)
        }

        // A program opened by share code carries no subscription or stored progress, so both are
        // left null.
        return UserProgramDetails(
            program = sharedProgram.toDomain(rtw, youtube),
            subscribedProgram = null,
            lastResultProgress = null,
        )
    }

    override suspend fun createUserProgram(info: UserProgramInfo): UserProgramInfo {
        logD { "createUserProgram($info)" }
        return tryCatchingValidationErrors {
            // The Created event uses the id the server returns, and is emitted only after the
            // request succeeds.
            strongHerApi.service.apiUserProgramNewPost(info.toRequest()).data.getInfo().also {
                events.emit(UserProgramEvent.Created(it.id))
            }
        }
    }

    override suspend fun updateUserProgram(info: UserProgramInfo): UserProgramInfo {
        logD { "updateUserProgram($info)" }
        return tryCatchingValidationErrors {
            strongHerApi.service
                .apiUpdateUserProgramPost(info.id, info.toRequest()).data.getInfo().also {
                    events.emit(UserProgramEvent.Updated(it.id))
                }
        }
    }

    override suspend fun fillUserProgram(entity: UserProgramBuilderEntity) {
        logD { "fillUserProgram($entity)" }
        // Not wrapped in tryCatchingValidationErrors, so any HTTP error reaches the caller
        // unchanged and no event is emitted.
        strongHerApi.service
            .apiSyncUserProgramWorkouts(entity.info.id, entity.weeklyPlans.toRequest())
        events.emit(UserProgramEvent.Updated(entity.info.id))
    }

    override suspend fun deleteUserProgram(program: UserProgram) {
        logD { "deleteUserProgram(${program.id})" }
        // addedAt is set only by addSharedProgram, so a non-null value marks a locally saved
        // shared copy: it is removed from the box and the server is left alone.
        if (program.addedAt != null) {
            deleteSavedProgram(program)
        } else {
            strongHerApi.service.apiDeleteUserProgram(program.id)
            unsubscribeFromProgram(program.id)
        }
        // Emitted in both branches, even when no box entry matched the id.
        events.emit(UserProgramEvent.Deleted(program.id))
    }

    private suspend fun deleteSavedProgram(program: UserProgram) {
        boxStore.boxUserProgramEntry.all.find { it.uuid == program.id }?.let {
            boxStore.boxUserProgramEntry.remove(it)
        }
    }

    override suspend fun addSharedProgram(program: UserProgram) {
        logD { "addSharedProgram(${program.id})" }
        // Refuses the user's own programs and any uuid already stored; either case throws
        // IllegalStateException from error().
        if (!program.owner.isCurrentOwner && boxStore.boxUserProgramEntry.all.none { it.uuid == program.id }) {
            // Stamping addedAt is what later routes deleteUserProgram to the local branch.
            val programWithAdded = program.copy(addedAt = LocalDateTime.now())
            boxStore.boxUserProgramEntry.put(programWithAdded.toBox())
            events.emit(UserProgramEvent.Created(program.id))
        } else {
            error("Program already added.")
        }
    }

    override suspend fun subscribeToProgram(id: String, startDate: Date) {
        val details = getUserProgramDetails(id)
        // Only an active subscription shows up here, because getUserProgramDetails drops completed
        // ones; that one is removed before the new one is added.
        if (details.subscribedProgram != null) {
            unsubscribeFromProgram(details.program.id)
        }
        val program = details.program
        workoutsRepo.addSubscribedProgram(
            program.id,
            program.workouts.flatMap { it.workouts }.size,
            program.image,
            program.title,
            details.workoutsListItems.map { it.toLifetimeWorkout() },
            startDate
        ).await()
    }

    override suspend fun unsubscribeFromProgram(id: String) {
        workoutsRepo.getSubscribedProgram(id).await()?.let {
            workoutsRepo.removeSubscribedProgram(it).await()
        }
    }

    override suspend fun saveCompletedWorkout(programId: String, workout: LifetimeWorkoutDetail) {
        workoutsRepo.getSubscribedProgram(programId).await()?.let {
            workoutsRepo.addCompletedWorkout(it, workout).await()
        } ?: logE { "Unable to save completed workout" }
    }

    override suspend fun getUserProgramLastResultProgress(id: String): Int? {
        // firstOrError takes the first credits value, and fails if that stream completes empty.
        val credits = profileRepo.userCredits.firstOrError().await()
        // Progress is keyed by both program uuid and user uuid, so each account on the device
        // keeps its own value; null when no entry exists.
        return boxStore.callInReadTx {
            (boxStore.boxRealTimeProgramLastProgress.all
                .find { it.programUuid == id && it.userId == credits.userUuid }
                    )?.progress
        }
    }

    override suspend fun saveUserProgramLastResultProgress(id: String, progress: Int?) {
        // A zero is neither stored nor backed up, so an earlier non-zero value stays; a null
        // progress is still written.
        if (progress == 0) return

        val credits = profileRepo.userCredits.firstOrError().await()
        val entry = boxStore.boxRealTimeProgramLastProgress.all
            .find { it.programUuid == id && it.userId == credits.userUuid }

        (entry?.copy(progress = progress)
            ?: BoxRealTimeProgramLastProgressEntry(null, credits.userUuid, id, progress))
            .put(boxStore)

        // The backup is sent only after the local write, so it includes the new value.
        workoutsRepo.sendBackupFile().await()
    }

    // Turns a 422 response into a UserProgramValidationException with per-field messages
    private suspend fun tryCatchingValidationErrors(block: suspend () -> UserProgramInfo): UserProgramInfo {
        return try {
            block()
        } catch (e: HttpException) {
            // Any other status code, and any exception that is not an HttpException, propagates
            // unchanged.
            if (e.code() == 422) {
                val errorResponse: ErrorResponse? = e.response()?.errorBody()?.let {
                    it.string().fromJson<ErrorResponse>()
                }
                if (errorResponse != null) {
                    try {
                        val errors = errorResponse.errors
                        // Only the first message per field is kept; a field absent from errors
                        // becomes null.
                        throw UserProgramValidationException(
                            errorResponse.message,
                            errors?.get("title")?.firstOrNull(),
                            errors?.get("coverTitle")?.firstOrNull(),
                            errors?.get("description")?.firstOrNull(),
                            errors?.get("category")?.firstOrNull(),
                            errors?.get("level")?.firstOrNull(),
                            errors?.get("weeks")?.firstOrNull(),
                            errors?.get("days")?.firstOrNull(),
                            errors?.get("image")?.firstOrNull()
                        )
                    } catch (e: SerializationException) {
                        logD { "Failed to parse error response: ${e.message}" }
                        throw e
                    }
                } else {
                    // With no error body there is nothing to map, so the original HttpException is
                    // rethrown.
                    throw e
                }
            } else {
                throw e
            }
        }
    }

}
