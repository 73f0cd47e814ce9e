/*
 * Suspending contract for real-time programs, keyed by string id. It saves and reads the last
 * result progress, subscribes and unsubscribes, fetches details, and streams entry changes.
 */
package nz.co.valnotra.m.repo

import java.util.Date
import kotlinx.coroutines.flow.Flow
import nz.co.valnotra.m.pojo.RealTimeProgramDetails
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry

interface RealTimeProgramRepo : BaseRepoInterface {
    /**
     * Progress is nullable both when saved and when read back.
     */
    suspend fun saveRealTimeProgramLastResultProgress(id: String, progress: Int?)

    suspend fun getRealTimeProgramLastResultProgress(id: String): Int?

    suspend fun subscribeToProgram(id: String, startDate: Date)

    suspend fun unsubscribeFromProgram(id: String)

    suspend fun getRealTimeProgramDetails(id: String): RealTimeProgramDetails

    /**
     * The subscribed and unsubscribed states are observed as separate flows; each emits null when
     * there is no entry.
     */
    fun observeUnsubscribedProgramChanges(id: String): Flow<WorkoutLifetimeProgramEntry?>
    fun observeSubscribedProgramChanges(id: String): Flow<WorkoutLifetimeProgramEntry?>
}
