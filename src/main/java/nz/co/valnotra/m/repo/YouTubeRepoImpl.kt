/*
 * Serves YouTube workout videos: tabs, video pages and filter lists come from the remote API,
 * per-video state is kept as JSON in shared preferences, and per-user workout notes live in
 * ObjectBox. Filter lists start as a single default entry and change only when the matching
 * deferred call finishes, so the plain getters return whatever the last fetch left. Saving
 * per-video data is announced on a shared flow. Note operations scope by the user uuid from the
 * latest credits mirrored from the profile repo, and throw while none has arrived.
 */
package nz.co.valnotra.m.repo

import android.security.keystore.UserNotAuthenticatedException
import io.objectbox.kotlin.flow
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.daoObjectBox.entity.BoxYouTubeWorkoutNote_
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.daoObjectBox.entity.toYouTubeWorkoutNoteBox
import nz.co.valnotra.m.daoObjectBox.boxYouTubeWorkoutNote
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.network.strongHer.entity.ResponseYouTubeVideosPage
import nz.co.valnotra.m.network.strongHer.entity.base.awaitResult
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.WorkoutNote
import nz.co.valnotra.m.pojo.YTWCategory
import nz.co.valnotra.m.pojo.YTWCategoryFilter
import nz.co.valnotra.m.pojo.YTWDuration
import nz.co.valnotra.m.pojo.YTWEquipmentFilter
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutData
import nz.co.valnotra.m.pojo.dataKey
import nz.co.valnotra.utils.getJson
import nz.co.valnotra.utils.putJson
import nz.co.valnotra.utils.debug

class YouTubeRepoImpl : BaseRepo(), YouTubeRepo {

    @Inject
    lateinit var profileRepo: ProfileRepo

    @Inject
    lateinit var strongHerApi: StrongHerApi

    /**
     * Has no replay or buffer, so an emission made while nobody collects is lost, and late
     * collectors see only later updates.
     */
    private val updatedVideo = MutableSharedFlow<ApiYouTubeVideo>()

    private var categoryFilters: List<YTWCategoryFilter> = listOf(YTWCategoryFilter.default)
    private var equipmentFilters: List<YTWEquipmentFilter> = listOf(YTWEquipmentFilter.default)


    /**
     * Holds the latest credits from the profile repo; its value stays null until the first
     * emission.
     */
    private val userCredits: BehaviorSubject<UserCredits> = BehaviorSubject.create()

    private fun getUserUuid() = userCredits.value?.userUuid ?: throw UserNotAuthenticatedException()

    /**
     * Injection must run before the subscribe line, because profileRepo is lateinit and reading it
     * earlier throws.
     */
    init {
        Injector.instance().appComponent.inject(this)
        profileRepo.userCredits.subscribe(userCredits)
    }

    override fun getYouTubeTabs() = async {
        val resp = strongHerApi.service.apiEnumGet().awaitResult()
        resp.validate()

        // Enum entries whose uuid matches no known category are dropped, and tabs follow the local
        // enum order, not the server order.
        val categoryTabs = resp.data
            .filter { it.className == "realTimeWorkoutCategories" }
            .mapNotNull { ae -> YTWTab.YTWCategories.find { it.apiId == ae.uuid } }
            .map { YTWTab.Category(it) }
            .sortedBy { it.category.ordinal }

        // Category tabs come first, then one duration tab per YTWDuration entry, e.g. two
        // categories and three durations give five tabs.
        val tabs = categoryTabs + YTWDuration.entries.map { YTWTab.Duration(it) }
        tabs
    }

    override fun getYouTubeVideosPage(page: Int, perPage: Int) = async {
        debug { "getYouTubeVideoPage($page, $perPage)" }
        strongHerApi.service.apiYouTubeVideoPageGet(
            page = page,
            perPage = perPage
        ).awaitResult()
    }

    override suspend fun getYouTubeWorkout(id: String): ApiYouTubeVideo {
        // Looks the workout up page by page at the default page size, until a page holds it or
        // none is left; a video on no page makes first throw NoSuchElementException.
        var page = 0
        var allResp: ResponseYouTubeVideosPage
        do {
            // The pre-increment makes the first request ask for page 1; a video on page 3 costs
            // requests for pages 1, 2 and 3.
            allResp = getYouTubeVideosPage(++page).awaitResult()
            allResp.validate()
        } while (allResp.data.none { it.uuid == id } && allResp.links.hasNextPage())

        return allResp.data.first { it.uuid == id }
    }


    override fun getYoutubeWorkoutData(workout: ApiYouTubeVideo): YouTubeWorkoutData {
        // unreadable or missing stored data falls back to a fresh entry
        return runCatching { sharedPrefs.getJson(workout.dataKey, YouTubeWorkoutData.serializer()) }.getOrNull()
            ?: YouTubeWorkoutData(workout.uuid, false)
    }

    /**
     * The preference write happens at once; only the notification is launched on GlobalScope, so
     * the caller never suspends and the emit is not tied to any lifecycle.
     */
    override fun setYoutubeWorkoutData(workout: ApiYouTubeVideo, data: YouTubeWorkoutData) {
        sharedPrefs.putJson(workout.dataKey, data, YouTubeWorkoutData.serializer())

        GlobalScope.launch {
            updatedVideo.emit(workout)
        }

    }

    override fun getCategoryFilters() = categoryFilters

    override fun categoryFiltersDeferred() = async {
        val respEnumGet = strongHerApi.service.apiEnumGet().awaitResult()
        respEnumGet.validate()

        // Entries are sorted by the server sortOrder before unknown uuids are dropped, then the
        // default filter is put at index 0, e.g. three server entries with one unknown give
        // default plus two.
        categoryFilters = respEnumGet.data
            .filter { it.className == "realTimeWorkoutCategories" }
            .sortedBy { it.sortOrder }
            .mapNotNull { ae -> YTWCategory.entries.find { it.apiId == ae.uuid } }
            .map<YTWCategory, YTWCategoryFilter> { YTWCategoryFilter.DefinedCategory(it) }
            .toMutableList()
            .apply { add(0, YTWCategoryFilter.default) }
            .toList()
        categoryFilters
    }

    override fun getEquipmentFilters() = equipmentFilters

    override fun equipmentFiltersDeferred() = async {
        val respEnumGet = strongHerApi.service.apiEnumGet().awaitResult()
        respEnumGet.validate()

        // Unlike categories, every equipment entry is kept, carrying the server uuid and name.
        equipmentFilters = respEnumGet.data
            .filter { it.className == "realTimeWorkoutEquipment" }
            .map<_, YTWEquipmentFilter> { YTWEquipmentFilter.DefinedEquipment(it.uuid, it.name) }
            .toMutableList()
            .apply { add(0, YTWEquipmentFilter.default) }
            .toList()
        equipmentFilters
    }


    /**
     * getUserUuid is read once while the query is built, so the returned flow stays bound to that
     * user; it emits the first matching note or null when none matches.
     */
    override fun getWorkoutNoteFlow(workoutUuid: String): Flow<WorkoutNote?> {
        return boxStore.boxYouTubeWorkoutNote
            .query {
                equal(
                    BoxYouTubeWorkoutNote_.workoutUuid,
                    workoutUuid,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                equal(
                    BoxYouTubeWorkoutNote_.userUuid,
                    getUserUuid(),
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
            }
            .flow()
            .map { it.firstOrNull()?.toData() }
    }

    override suspend fun saveWorkoutNote(workoutNote: WorkoutNote) {
        debug { "saveYouTubeWorkoutNote($workoutNote)" }
        // The note is stored under the current user's uuid, so it shows up in that user's note
        // flow.
        workoutNote.toYouTubeWorkoutNoteBox(getUserUuid()).put(boxStore)
    }

    override suspend fun deleteWorkoutNote(workoutNote: WorkoutNote) {
        debug { "deleteYouTubeWorkoutNote($workoutNote)" }
        // Removes by the note's id alone; the user uuid is not consulted.
        boxStore.boxYouTubeWorkoutNote.remove(workoutNote.id)
    }


    /**
     * Hands out the mutable flow itself, the same one setYoutubeWorkoutData emits into.
     */
    override fun getUpdatedVideo(): MutableSharedFlow<ApiYouTubeVideo> {
        return updatedVideo
    }

}
