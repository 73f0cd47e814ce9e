/*
 * Declares the repository contract for workouts of the RTW type: paged lists, comments and comment
 * notifications, reactions, per-workout data, local notes, filters and the push token. Network
 * calls either suspend and return results directly, or return a Deferred that callers must await
 * before the result or error appears. The ones marked with Throws can raise ApiException or
 * HttpException. Notes and change events are pushed to observers instead of being polled.
 */
package nz.co.valnotra.m.repo

import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.m.network.strongHer.entity.ResponseFcmNewToken
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWComment
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWCommentsList
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWCommentsNewPost
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWList
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.RTWCategoryFilter
import nz.co.valnotra.m.pojo.RTWData
import nz.co.valnotra.m.pojo.RTWEquipmentFilter
import nz.co.valnotra.m.pojo.WorkoutNote
import retrofit2.HttpException

interface RTWRepo {
    /**
     * The per-workout stream carries the changed ApiRTW. The list stream carries only Unit, so its
     * subscribers must fetch the list again to see what changed.
     */
    val changedRTW: Observable<ApiRTW>
    val changedRTWList: Observable<Unit>

    /**
     * Suspends and yields the unwrapped list, unlike getRTWList, which hands back the whole
     * response wrapped in a Deferred. A call that passes only page asks for up to 999 items.
     */
    @Throws(ApiException::class, HttpException::class)
    suspend fun getRTWorkoutsList(
        page: Int,
        perPage: Int = 999
    ): List<ApiRTW>

    @Throws(ApiException::class, HttpException::class)
    fun getRTWList(
        page: Int,
        perPage: Int = 999
    ): Deferred<ResponseRTWList>

    /**
     * When perPage is omitted it is 10000, so a call with just rtw and page asks for up to that
     * many comments in one page.
     */
    @Throws(ApiException::class, HttpException::class)
    fun getCommentsList(
        rtw: ApiRTW,
        page: Int,
        perPage: Int = 10000
    ): Deferred<ResponseRTWCommentsList>

    /**
     * Neither suspends nor returns a Deferred, so this per-workout RTWData is read and written
     * synchronously, keyed by the ApiRTW passed in.
     */
    fun getRTWData(rtw: ApiRTW): RTWData

    fun setRTWData(
        rtw: ApiRTW,
        data: RTWData
    )

    @Throws(ApiException::class, HttpException::class)
    fun getComment(uuid: String): Deferred<ResponseRTWComment>
    /**
     * A null replyTo posts a top-level comment; a non-null one posts a reply to that comment.
     */
    @Throws(ApiException::class, HttpException::class)
    fun postComment(
        rtw: ApiRTW,
        text: String,
        replyTo: ApiRTWComment?
    ): Deferred<ResponseRTWCommentsNewPost>

    @Throws(ApiException::class, HttpException::class)
    fun deleteComment(
        rtw: ApiRTW,
        rtwComment: ApiRTWComment
    ): Deferred<Unit>

    /**
     * Each toggle yields Deferred<Unit>, so awaiting it only signals success or throws.
     */
    @Throws(ApiException::class, HttpException::class)
    fun rtwBookmarkToggle(rtw: ApiRTW): Deferred<Unit>
    @Throws(ApiException::class, HttpException::class)
    fun rtwLikeToggle(rtw: ApiRTW): Deferred<Unit>
    @Throws(ApiException::class, HttpException::class)
    fun rtwDislikeToggle(rtw: ApiRTW): Deferred<Unit>
    @Throws(ApiException::class, HttpException::class)
    fun rtwAddView(rtw: ApiRTW): Deferred<Unit>

    suspend fun saveRTWNote(workoutNote: WorkoutNote)
    suspend fun deleteRTWNote(workoutNote: WorkoutNote)
    /**
     * Uses a nullable element so the flow can emit null while no note is stored for the workout
     * uuid.
     */
    fun getRTWNoteFlow(workoutUuid: String): Flow<WorkoutNote?>

    @Throws(ApiException::class, HttpException::class)
    fun rtwGetCategoryFilters(): Deferred<List<RTWCategoryFilter>>
    @Throws(ApiException::class, HttpException::class)
    fun rtwGetEquipmentFilters(): Deferred<List<RTWEquipmentFilter>>
    /**
     * Non-deferred counterparts of the two rtwGet filter calls above; they return their lists
     * synchronously.
     */
    fun getCategoryFilters(): List<RTWCategoryFilter>
    fun getEquipmentFilters(): List<RTWEquipmentFilter>

    @Throws(ApiException::class, HttpException::class)
    fun postCommentRead(rtwComment: ApiRTWComment): Deferred<Unit>
    /**
     * The Throws annotation targets the getter because this call is exposed as a property.
     */
    @get:Throws(ApiException::class, HttpException::class)
    val commentNotificationsList: Deferred<ResponseRTWCommentsList>
    @Throws(ApiException::class, HttpException::class)
    fun deleteCommentNotification(rtwComment: ApiRTWComment): Deferred<Unit>
    @Throws(ApiException::class, HttpException::class)
    fun postFcmToken(token: String): Deferred<ResponseFcmNewToken>

    suspend fun getCachedRTWorkout(workoutUuid: String): ApiRTW
}
