/*
 * Provides real-time workouts to the app by wrapping remote API calls in async Deferreds and
 * keeping local state. It holds an in-memory workout list, holds two filter lists, stores
 * per-workout data as JSON in shared preferences, and keeps per-user notes in an ObjectBox box.
 * The user identity comes from profileRepo's credits, which are mirrored into a BehaviorSubject at
 * construction. Any call that needs the user uuid throws until credits have arrived. Every local
 * change to a workout goes through onRTWUpdated, which swaps the matching entry in the cached list
 * and emits it on changedRTW.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.utils.isLoggable
import android.security.keystore.UserNotAuthenticatedException
import io.objectbox.kotlin.flow
import io.objectbox.query.QueryBuilder
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.daoObjectBox.boxRTWorkoutNote
import nz.co.valnotra.m.daoObjectBox.entity.BoxRTWorkoutNote_
import nz.co.valnotra.m.daoObjectBox.entity.toRTWorkoutNoteBox
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.m.network.strongHer.entity.RequestFcmNewToken
import nz.co.valnotra.m.network.strongHer.entity.RequestRTWCommentsNewPost
import nz.co.valnotra.m.network.strongHer.entity.RequestRTWCommentsNewPostWithReply
import nz.co.valnotra.m.network.strongHer.entity.base.awaitAny
import nz.co.valnotra.m.network.strongHer.entity.base.awaitResult
import nz.co.valnotra.m.pojo.RTWCategoryFilter
import nz.co.valnotra.m.pojo.RTWData
import nz.co.valnotra.m.pojo.RTWEquipmentFilter
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.WorkoutNote
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.getJson
import nz.co.valnotra.utils.putJson

class RTWRepoImpl : BaseRepo(), RTWRepo, AnkoLogger {

    @Inject lateinit var stringRepo: StringRepo
    @Inject lateinit var strongHerApi: StrongHerApi
    @Inject
    lateinit var profileRepo: ProfileRepo

    /**
     * Until rtwGetCategoryFilters or rtwGetEquipmentFilters completes, each list holds only its
     * default entry; the getters return whatever was assigned last.
     */
    private var categoryFilters: List<RTWCategoryFilter> = listOf(RTWCategoryFilter.default)
    private var equipmentFilters: List<RTWEquipmentFilter> = listOf(RTWEquipmentFilter.default)

    override fun getCategoryFilters() = categoryFilters
    override fun getEquipmentFilters() = equipmentFilters
    override val changedRTWList: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Every workout passed to onRTWUpdated is pushed here, whether or not it was found in the list
     * cache.
     */
    override val changedRTW: PublishSubject<ApiRTW> = PublishSubject.create()

    /**
     * A BehaviorSubject keeps the latest credits, so getUserUuid can read them synchronously
     * instead of subscribing.
     */
    private val userCredits = BehaviorSubject.create<UserCredits>()
    private var rtwListCache: List<ApiRTW> = listOf()

    /**
     * Throws both before any credits have been emitted and when the latest credits carry a null
     * userUuid.
     */
    private fun getUserUuid(): String = userCredits.value?.userUuid ?: throw UserNotAuthenticatedException()

    init {
        // Injection has to come first, because profileRepo is lateinit and reading it on the next
        // line before injection would throw.
        Injector.instance().appComponent.inject(this)

        profileRepo.userCredits.subscribe(userCredits)
    }

    override fun postFcmToken(token: String) = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "postFcmToken($token)")

        strongHerApi.service.apiFcmNewToken(
            RequestFcmNewToken(
                os = "android",
                token = token
            )
        ).awaitResult()
    }

    override fun getRTWList(page: Int, perPage: Int) = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getRTWList($page, $perPage)")

        strongHerApi.service.apiRTWListGet(
            page = page,
            perPage = perPage
        ).awaitResult()
    }

    override suspend fun getRTWorkoutsList(page: Int, perPage: Int): List<ApiRTW> {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getRTWorkoutList($page, $perPage)")
        // A non-empty cache is returned for every page and perPage value, so only the first
        // fetched result is ever kept; an empty response leaves the cache empty, and the next call
        // fetches again.
        if (rtwListCache.isNotEmpty()) {
            return rtwListCache
        }
        val response = getRTWList(page, perPage).await().data
        // Each workout takes its isNew flag from shared preferences; a workout with nothing stored
        // gets the default RTWData, so its isNew is true.
        rtwListCache = response.map { rtw ->
            rtw.setIsNew(getRTWData(rtw).isNew)
        }
        return rtwListCache
    }

    override fun rtwLikeToggle(rtw: ApiRTW) = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "rtwLikeToggle(${rtw.uuid})")

        // The server call is awaited first, so if it throws, the cache is left unchanged and
        // nothing is emitted; the same order holds for the dislike, bookmark and view calls below.
        strongHerApi.service.apiRTWToggleLike(rtw.uuid).awaitAny()
        onRTWUpdated(rtw.toggleLike())
    }

    override fun rtwDislikeToggle(rtw: ApiRTW) = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "rtwDislikeToggle(${rtw.uuid})")

        strongHerApi.service.apiRTWToggleDislike(rtw.uuid).awaitAny()
        onRTWUpdated(rtw.toggleDislike())
    }

    override fun rtwBookmarkToggle(rtw: ApiRTW) = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "rtwBookmarkToggle(${rtw.uuid})")

        strongHerApi.service.apiRTWToggleBookmark(rtw.uuid).awaitAny()
        onRTWUpdated(rtw.toggleBookmark())
    }

    override fun rtwAddView(rtw: ApiRTW) = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "rtwAddView(${rtw.uuid})")

        strongHerApi.service.apiRTWAddView(rtw.uuid).awaitAny()
        onRTWUpdated(rtw.addView())
    }

    override fun rtwGetCategoryFilters() = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "rtwGetCategoryFilters()")

        val response = strongHerApi.service.apiEnumGet().awaitResult().also {
            it.validate()
        }
        // Only enum entries of the category class are kept, sorted by sortOrder and mapped to
        // defined categories. For example, two matching entries with sortOrder 2 and 1 become
        // [default, entry with 1, entry with 2].
        categoryFilters = response.data
                .filter { data -> data.className == "realTimeWorkoutCategories" }
                .sortedBy { data -> data.sortOrder }
                .map { data ->
                    RTWCategoryFilter.DefinedCategory(
                        id = data.uuid,
                        title = data.name
                    )
                }
                .toMutableList<RTWCategoryFilter>().also {
                    // The default filter is inserted at index 0, so it always comes first, even
                    // when the server returns no matching entries.
                    it.add(0, RTWCategoryFilter.default)
                }.toList()
        categoryFilters
    }

    override fun rtwGetEquipmentFilters() = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "rtwGetEquipmentFilters()")

        val response = strongHerApi.service.apiEnumGet().awaitResult().also {
            it.validate()
        }
        // Same shape as the category filters, but it selects the equipment class and puts the
        // equipment default first.
        equipmentFilters = response.data
                .filter { data -> data.className == "realTimeWorkoutEquipment" }
                .sortedBy { data -> data.sortOrder }
                .map { data ->
                    RTWEquipmentFilter.DefinedEquipment(
                        id = data.uuid,
                        title = data.name
                    )
                }
                .toMutableList<RTWEquipmentFilter>().also {
                    it.add(0, RTWEquipmentFilter.default)
                }.toList()
        equipmentFilters
    }

    override fun getCommentsList(rtw: ApiRTW, page: Int, perPage: Int) = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getCommentsList(${rtw.uuid}, ${rtw.title}, $page, $perPage)")

        strongHerApi.service.apiRTWCommentsListGet(
            uuid = rtw.uuid,
            page = page,
            perPage = perPage
        ).awaitResult().also {
            it.validate()
        }.let { commentsList ->
            val userUuid = getUserUuid()
            // A new response is built in which every comment is marked as deletable or not against
            // the current user's uuid; the rest of the response is copied unchanged.
            commentsList.copy(data = commentsList.data.map { comment -> comment.setCanBeDeleted(userUuid) })
        }
    }

    override fun getComment(uuid: String) = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getComment($uuid)")

        strongHerApi.service.apiRTWCommentGet(
            uuid = uuid
        ).awaitResult().also {
            it.validate()
        }
    }

    override val commentNotificationsList get() = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getCommentNotificationsList()")

        strongHerApi.service.apiRTWCommentNotificationsListGet().awaitResult().also {
            it.validate()
        }.let { commentNotificationsList ->
            commentNotificationsList.copy(data = commentNotificationsList.data)
        }
    }

    override fun postComment(rtw: ApiRTW, text: String, replyTo: ApiRTWComment?) = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "postComment(${rtw.uuid}, ${rtw.title}, $text, ${replyTo?.uuid})")

        strongHerApi.service.run {
            // A reply request is sent when replyTo is set; otherwise the when yields null and the
            // elvis falls through to a plain post.
            when {
                replyTo != null ->
                    apiRTWCommentsNewPostWithReply(
                        RequestRTWCommentsNewPostWithReply(
                            text = text,
                            realTimeWorkout = rtw.uuid,
                            replyToComment = replyTo.uuid
                        )
                    )
                else -> null
            } ?: apiRTWCommentsNewPost(
                RequestRTWCommentsNewPost(
                    text = text,
                    realTimeWorkout = rtw.uuid
                )
            )

        }.awaitResult().also {
            // The count is derived from the passed rtw, not from the cache. For example, a workout
            // showing 4 comments is republished with 5, and only after the post succeeded.
            onRTWUpdated(rtw.setCommentsCount(rtw.commentsCount + 1))
        }
    }

    override fun deleteComment(rtw: ApiRTW, rtwComment: ApiRTWComment) = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "deleteComment(${rtwComment.uuid}, ${rtwComment.text})")

        strongHerApi.service.apiRTWCommentsDelete(
            uuid = rtwComment.uuid
        ).awaitAny()
        // Runs only after the delete call returns, and lowers the passed rtw's count by one, so 3
        // becomes 2.
        onRTWUpdated(rtw.setCommentsCount(rtw.commentsCount - 1))
    }

    override fun postCommentRead(rtwComment: ApiRTWComment): Deferred<Unit> = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "postCommentRead(${rtwComment.text})")

        strongHerApi.service.apiRTWCommentRead(
                uuid = rtwComment.uuid
        ).awaitAny()
    }

    override fun deleteCommentNotification(rtwComment: ApiRTWComment): Deferred<Unit> = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "deleteCommentNotification(${rtwComment.text})")

        strongHerApi.service.apiRTWCommentNotificationDelete(
            uuid = rtwComment.uuid
        ).awaitAny()
    }

    override suspend fun getCachedRTWorkout(workoutUuid: String): ApiRTW {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getCachedRTWorkout($workoutUuid)")

        // Looks in the list cache, filling it first when it is still empty; an unknown id throws.
        return getRTWorkoutsList(1).firstOrNull { rtw ->
            rtw.uuid == workoutUuid
        } ?: throw Exception("Couldn't find cached workout with id=$workoutUuid")
    }

    override fun getRTWData(rtw: ApiRTW): RTWData {
        // The data is keyed by the workout uuid alone, so it is shared across users on the device.
        // When no entry is stored, the default has isNew set to true.
        return sharedPrefs.getJson(rtw.uuid, RTWData.serializer())
                ?: RTWData(rtw.uuid, true, false, 0)
    }

    override fun setRTWData(rtw: ApiRTW, data: RTWData) {
        // The data is persisted before the cache update, so listeners reacting to changedRTW read
        // the new value through getRTWData.
        sharedPrefs.putJson(rtw.uuid, data, RTWData.serializer())
        onRTWUpdated(rtw.setIsNew(data.isNew))
    }

    override fun getRTWNoteFlow(workoutUuid: String): Flow<WorkoutNote?> {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getRealtimeWorkoutNote($workoutUuid)")

        return boxStore.boxRTWorkoutNote
            .query().run {
                // The workout uuid and the user uuid are both matched case-insensitively.
                // getUserUuid is evaluated when the flow is built, so building it without credits
                // throws immediately rather than on collection.
                equal(BoxRTWorkoutNote_.workoutUuid, workoutUuid, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                equal(BoxRTWorkoutNote_.userUuid, getUserUuid(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
                build()
            }.flow().let { RTWRepoImplGetRTWNoteFlowMap1(it) }
    }

    override suspend fun saveRTWNote(workoutNote: WorkoutNote) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "saveRealtimeWorkoutNote($workoutNote)")

        // The note is stored under the current user's uuid, which is what the query in
        // getRTWNoteFlow filters on.
        boxStore.boxRTWorkoutNote.put(workoutNote.toRTWorkoutNoteBox(getUserUuid()))
    }

    override suspend fun deleteRTWNote(workoutNote: WorkoutNote) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "deleteRealtimeWorkoutNote($workoutNote)")

        // Removal goes by the entity id only; the user uuid is not checked here.
        boxStore.boxRTWorkoutNote.remove(workoutNote.id)
    }

    private fun onRTWUpdated(rtw: ApiRTW) {
        // Entries are replaced by uuid match. If the uuid is not cached, the list stays the same,
        // but the workout is still emitted below.
        rtwListCache = rtwListCache.map { old ->
            if (old.uuid == rtw.uuid) {
                rtw
            } else {
                old
            }
        }
        changedRTW.onNext(rtw)
    }
}
