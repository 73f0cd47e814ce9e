/*
 * Declares the contract for user program storage: creating, updating, deleting, sharing and
 * listing programs, recording completed workouts and progress, and subscribing with a start date.
 * The two mutable properties keep a program on the repo itself, shared by every holder of it.
 * observeUserProgramEvents streams UserProgramEvent values.
 */
package nz.co.valnotra.m.repo

import java.util.Date

import kotlinx.coroutines.flow.Flow

import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.UserProgram
import nz.co.valnotra.m.pojo.UserProgramBuilderEntity
import nz.co.valnotra.m.pojo.UserProgramDetails
import nz.co.valnotra.m.pojo.UserProgramInfo

interface UserProgramRepo : BaseRepoInterface {
    var programToAdd: UserProgram?
    var selectedProgram: UserProgram?

    fun observeUserProgramEvents(): Flow<UserProgramEvent>

    suspend fun createUserProgram(info: UserProgramInfo) : UserProgramInfo
    suspend fun deleteUserProgram(program: UserProgram)
    /**
     * Looks up program details by a share code, unlike getUserProgramDetails, which takes a
     * program id.
     */
    suspend fun getSharedUserProgramDetails(code: String): UserProgramDetails
    suspend fun updateUserProgram(info: UserProgramInfo) : UserProgramInfo
    suspend fun getUserProgramDetails(id: String): UserProgramDetails
    suspend fun getUserPrograms(): List<UserProgram>
    suspend fun fillUserProgram(program: UserProgramBuilderEntity)
    suspend fun addSharedProgram(program: UserProgram)

    suspend fun saveCompletedWorkout(programId: String, workout: LifetimeWorkoutDetail)
    /**
     * progress is nullable, so a null can be saved, and getUserProgramLastResultProgress may
     * return null.
     */
    suspend fun saveUserProgramLastResultProgress(id: String, progress: Int?)
    suspend fun getUserProgramLastResultProgress(id: String): Int?

    suspend fun subscribeToProgram(id: String, startDate: Date)
    suspend fun unsubscribeFromProgram(id: String)
}
