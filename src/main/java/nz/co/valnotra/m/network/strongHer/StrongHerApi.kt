/*
 * Builds the app's client for the backend REST API and exposes it as service, a wrapper that
 * forwards each call to a Retrofit-made StrongHerService. Construction first injects
 * converterFactory and weakContext, then restores a saved bearer token and the last current user
 * from SharedPreferences. It then builds an OkHttp client whose interceptor adds that token, and
 * wraps the Retrofit service with a CallableCache so that some reads are answered from cache for
 * set timeouts. Bookmark toggles clear the related cache entries, each current-user fetch through
 * the wrapper rewrites both the in-memory user and its saved JSON, and a background current-user
 * fetch is launched at the end of construction.
 */
package nz.co.valnotra.m.network.strongHer

import android.content.Context
import android.content.SharedPreferences

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.io.File
import java.lang.ref.WeakReference
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import nz.co.valnotra.BuildConfig
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.network.extra.cache.CacheConfig
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.extra.cache.useCacheDeferred
import nz.co.valnotra.m.network.strongHer.entity.AdiCurrentUserShortest
import nz.co.valnotra.m.network.strongHer.entity.ApiBackupFile
import nz.co.valnotra.m.network.strongHer.entity.ApiBookmarkUuid
import nz.co.valnotra.m.network.strongHer.entity.ApiCurrentUser
import nz.co.valnotra.m.network.strongHer.entity.ApiCurrentUserShort
import nz.co.valnotra.m.network.strongHer.entity.ApiDiscussionNewPost
import nz.co.valnotra.m.network.strongHer.entity.ApiGratefulCard
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPost
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPostWithoutImage
import nz.co.valnotra.m.network.strongHer.entity.ApiLogin
import nz.co.valnotra.m.network.strongHer.entity.ApiLoginSocial
import nz.co.valnotra.m.network.strongHer.entity.ApiOnboardValidate
import nz.co.valnotra.m.network.strongHer.entity.ApiPasswordResetPost
import nz.co.valnotra.m.network.strongHer.entity.ApiSubscription
import nz.co.valnotra.m.network.strongHer.entity.ApiUserCurrentGetResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiUserPhotoNewPost
import nz.co.valnotra.m.network.strongHer.entity.ApiUserProgramInfoRequest
import nz.co.valnotra.m.network.strongHer.entity.ApiUserWorkoutReset
import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutsRequest
import nz.co.valnotra.m.network.strongHer.entity.PostDiscussionAnswerNew
import nz.co.valnotra.m.network.strongHer.entity.RegistrationPassword
import nz.co.valnotra.m.network.strongHer.entity.RegistrationSocial
import nz.co.valnotra.m.network.strongHer.entity.RequestFcmNewToken
import nz.co.valnotra.m.network.strongHer.entity.RequestRTWCommentsNewPost
import nz.co.valnotra.m.network.strongHer.entity.RequestRTWCommentsNewPostWithReply
import nz.co.valnotra.m.pojo.Token
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logDebug

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Callers supply the base OkHttpClient, the folder under which the response cache gets its own
 * subfolder, and the disk limit handed unchanged to CallableCache.
 */
class StrongHerApi(
    okHttpClient: OkHttpClient,
    cacheDir: File,
    maxDiskSizeBytes: Long
) : AnkoLogger {

    /**
     * Filled in by the injector in the first init block. initRetrofit reads it while service is
     * being initialized, so injection has to happen before that initializer runs.
     */
    @Inject
    lateinit var converterFactory: Converter.Factory

    /**
     * Held weakly and dereferenced only when prefs is first built. After that, prefs no longer
     * needs the context.
     */
    @Inject
    lateinit var weakContext: WeakReference<Context>

    /**
     * Property initializers and init blocks run in source order, so this injection runs before
     * accessToken's initializer reads prefs. Moving it below that property would leave weakContext
     * unset when prefs is first used.
     */
    init {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Opens the private preferences file named by SHARED_PREF_NAME. The !! throws if the
     * referenced context has already been collected, which would make construction fail.
     */
    private val prefs: SharedPreferences by late {
        weakContext.get()!!.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Must be initialized above service, because initRetrofit adds this interceptor while
     * service's initializer is running.
     */
    private val authInterceptor = WebApiAuthenticator()

    /**
     * Restores the saved token by parsing the JSON stored under SHARED_PREF_TOKEN as a Token and
     * keeping only its token string. If nothing is stored, the value stays null and requests go
     * out without an Authorization header.
     */
    private var accessToken: String? = prefs.getString(SHARED_PREF_TOKEN, null)?.fromJson<Token>()?.let { token ->
        logDebug { "token restored" }
        token.token
    }

    /**
     * Persists the whole Token as JSON and only then swaps the in-memory value. Because the
     * interceptor reads accessToken on every request, requests sent after this call carry the new
     * bearer value.
     */
    fun updateToken(token: Token) {
        // commit() writes synchronously on the calling thread and blocks it until the value is
        // saved. This means the token is already on disk when the next construction of this class
        // reads it back.
        prefs.edit().putString(SHARED_PREF_TOKEN, JsonHelper.get().encodeToString(Token.serializer(), token)).commit()
        accessToken = token.token
    }

    /**
     * Removes the saved token and clears the in-memory copy. After this, isRegistered is false and
     * requests carry no Authorization header.
     */
    fun dropToken() {
        prefs.edit().remove(SHARED_PREF_TOKEN).commit()
        accessToken = null
    }

    /**
     * Returns null when there is no current user or it has no createdAt. Otherwise it returns a
     * new Date built from the same millisecond value, so callers cannot change the user's own Date
     * through the result.
     */
    fun gerUserCreatedDate(): Date? {
        return Date(userCurrent?.createdAt?.time ?: return null)
    }

    /**
     * Runs on Dispatchers.IO through the wrapper's apiUserCurrentGet, so a successful response
     * also refreshes apiCurrentUser and the saved user JSON. The response itself is only logged.
     */
    private fun startPollApiUserCurrent() = GlobalScope.launch(Dispatchers.IO) {
        logDebug { "startPollApiUserCurrent()" }
        // Any exception, whether from the network or from parsing, is caught here. This keeps a
        // failed fetch from reaching GlobalScope, and the previously cached user stays in place.
        try {
            val response: ApiUserCurrentGetResponse = service.apiUserCurrentGet().await()
            logDebug { "apiUserCurrentGet() subscriptionActive: ${response.data.subscriptionActive}" }
        } catch (e: Exception) {
            // A failed poll is ignored
        }
    }

    /**
     * The cast holds because service is always built as a Service below. This returns whatever
     * user was last restored from preferences or fetched, and it may be null before any successful
     * fetch.
     */
    val userCurrent: ApiCurrentUser?
        get() = (service as Service).apiCurrentUser

    /**
     * Goes through the wrapper, so the cached user and preferences are updated as a side effect.
     * Unlike the background poll, a failure is thrown to the caller.
     */
    suspend fun refreshUserCurrent(): ApiCurrentUser? = service.apiUserCurrentGet().await().data

    /**
     * Built from a Retrofit service on an interceptor-equipped client, then wrapped with a
     * CallableCache stored in a dedicated subfolder. mkdirs() creates that subfolder if it is
     * missing before the cache is handed the path.
     */
    val service: StrongHerService = initRetrofit(okHttpClient).let { service ->
        @Suppress("EXPERIMENTAL_API_USAGE") val cache = CallableCache(
            cacheSize = CACHE_SIZE,
            cacheDir = File(cacheDir, CACHE_DIR_NAME).apply { mkdirs() },
            maxDiskSizeBytes = maxDiskSizeBytes,
            serializer = StrongHerApiServiceSerializer()
        )
        // Every call through service runs through this wrapper. Only the methods that the wrapper
        // routes through useCacheDeferred or that touch cache or preferences behave differently
        // from the raw Retrofit service.
        Service(
            prefs = prefs,
            service = service,
            cache = cache
        )
    }

    /**
     * This init block must stay below the fields it needs: Kotlin runs property initializers and
     * init blocks in source order. The launched coroutine reads service, so it is launched only
     * once service is assigned; it may run on Dispatchers.IO before the constructor ends.
     */
    init {
        startPollApiUserCurrent()
    }

    /**
     * Implements StrongHerService by delegating to the Retrofit-made instance. A few methods route
     * through the CallableCache, and apiUserCurrentGet also persists the user it fetches.
     */
    protected class Service(
        val prefs: SharedPreferences,
        private val service: StrongHerService,
        private val cache: CallableCache
    ) : StrongHerService, AnkoLogger {

        @Volatile
        var apiCurrentUser: ApiCurrentUser? = try {
            prefs.getString(SHARED_PREF_USER_CURRENT, null)?.fromJson<ApiCurrentUser>()
        } catch (e: Exception) {
            errorLog(e)
            null
        }

        /**
         * Each config pairs a timeout with a flag. The two LONG configs share the 100-minute
         * timeout and differ only in that flag, and the flag is true for the configs whose names
         * end in DISK.
         */
        val CACHE_TIMEOUT_LONG_DISK = CacheConfig(
            CACHE_TIMEOUT_LONG,
            true
        )

        val CACHE_TIMEOUT_LONG_MEMORY = CacheConfig(
            CACHE_TIMEOUT_LONG,
            false
        )

        val CACHE_TIMEOUT_BLOG_MEMORY = CacheConfig(
            CACHE_TIMEOUT_BLOG,
            false
        )

        val CACHE_TIMEOUT_RTW_DISK = CacheConfig(
            CACHE_TIMEOUT_RTW,
            true
        )

        /**
         * Retrofit builds its requests from the annotations on StrongHerService, which this class
         * only wraps. The annotations repeated on these plain delegating overrides play no part in
         * how the wrapped service sends the call.
         */
        @POST("/oauth/token")
        override fun oauthTokenPost(@Body body: ApiLogin) = service.oauthTokenPost(body)

        @POST("/api/social/auth")
        override fun apiSocialAuthPost(@Body login: ApiLoginSocial) = service.apiSocialAuthPost(login)

        @POST("/api/social/attach")
        override fun apiSocialAttachPost(@Body body: String) = service.apiSocialAttachPost(body)

        @GET("/api/ping")
        override fun apiPingGet() = service.apiPingGet()

        /**
         * Runs on GlobalScope's default dispatcher. If await() throws, the returned Deferred
         * fails, and neither the cached user nor the preferences are changed.
         */
        override fun apiUserCurrentGet() = GlobalScope.async {
            val result = service.apiUserCurrentGet().await()

            // Update cached value
            apiCurrentUser = result.data

            // Update preferences
            prefs.edit().putString(SHARED_PREF_USER_CURRENT, JsonHelper.get().encodeToString(ApiCurrentUser.serializer(), result.data)).commit()

            // The raw response is returned after both the in-memory copy and the saved JSON have
            // been updated, so the caller and userCurrent agree once this Deferred completes.
            return@async result
        }

        @DELETE("/api/user/current")
        override fun apiUserDelete() = service.apiUserDelete()

        /**
         * Clears cached results that a bookmark toggle can make stale before sending the toggle.
         * The entries are dropped even if the request itself later fails.
         */
        override fun apiUserBookmarkTogglePost(apiBookmark: ApiBookmarkUuid): Deferred<ResponseBody> {
            // runBlocking blocks the calling thread until all three invalidations finish, so the
            // toggle is not sent until the caches are cleared.
            runBlocking {
                // Uses the same function reference and uuid that apiBlogArticleGet gives to
                // useCacheDeferred, so only this article's cached copy is dropped.
                cache.invalidateCache(
                    service::apiBlogArticleGet,
                    apiBookmark.uuid
                )
                cache.invalidateCache(
                    service::apiUserBookmarkListGet
                )
                cache.invalidateCache(
                    service::apiBlogArticleListGet
                )
            }

            return service.apiUserBookmarkTogglePost(apiBookmark)
        }

        /**
         * Cached with the 3-minute blog config. The bookmark toggle above clears this entry, so a
         * read after a toggle fetches fresh data.
         */
        override fun apiUserBookmarkListGet() = useCacheDeferred(
            cache,
            service::apiUserBookmarkListGet,
            CACHE_TIMEOUT_BLOG_MEMORY
        )

        @POST("/api/user/like")
        override fun apiUserLikePost(@Body value: ApiBookmarkUuid) = service.apiUserLikePost(value)

        @POST("/api/user/current")
        override fun apiUserCurrentPost(@Body user: ApiCurrentUserShort) = service.apiUserCurrentPost(user)

        @POST("/api/user/current")
        override fun apiUserCurrentPost(@Body user: AdiCurrentUserShortest) = service.apiUserCurrentPost(user)

        @POST("/api/user/photo/new")
        override fun apiUserPhotoNewPost(@Body value: ApiUserPhotoNewPost) = service.apiUserPhotoNewPost(value)

        @POST("/api/user/current/backup")
        override fun apiUserBackupFileUuid(@Body backup: ApiBackupFile) = service.apiUserBackupFileUuid(backup)

        @POST("/api/fcmToken/new")
        override fun apiFcmNewToken(@Body body: RequestFcmNewToken) = service.apiFcmNewToken(body)

        /**
         * Cached with the 100-minute config whose flag is true, the same config that
         * apiExerciseListGet uses.
         */
        override fun apiEnumGet() = useCacheDeferred(
            cache,
            service::apiEnumGet,
            CACHE_TIMEOUT_LONG_DISK
        )

        @GET("/api/food/list")
        override fun apiFoodListGet() = service.apiFoodListGet()

        @GET("api/food/levels")
        override fun apiFoodLevelsGet() = service.apiFoodLevelsGet()

        @GET("/api/realTimeWorkoutSection/list")
        override fun apiWorkoutsProgramList() = service.apiWorkoutsProgramList()

        @GET("/api/realTimeWorkoutSection/{uuid}")
        override fun apiWorkoutLifetimeProgram(@Path("uuid") uuid: String) = service.apiWorkoutLifetimeProgram(uuid)

        override fun apiExerciseListGet() = useCacheDeferred(
            cache,
            service::apiExerciseListGet,
            CACHE_TIMEOUT_LONG_DISK
        )

        /**
         * page and perPage are passed to the cache along with the function reference, for example
         * page 2 with perPage 20. Results use the 10-minute config.
         */
        override fun apiRTWListGet(page: Int, perPage: Int) = useCacheDeferred(
            cache,
            service::apiRTWListGet,
            CACHE_TIMEOUT_RTW_DISK,
            page,
            perPage
        )

        @GET("/api/realTimeWorkout/{uuid}")
        override fun apiRTWGet(@Path("uuid") uuid: String) = service.apiRTWGet(uuid)

        @GET("/api/realTimeWorkout/{uuid}/like/toggle")
        override fun apiRTWToggleLike(@Path("uuid") uuid: String) = service.apiRTWToggleLike(uuid)

        @GET("/api/realTimeWorkout/{uuid}/dislike/toggle")
        override fun apiRTWToggleDislike(@Path("uuid") uuid: String) = service.apiRTWToggleDislike(uuid)

        @GET("/api/realTimeWorkout/{uuid}/bookmark/toggle")
        override fun apiRTWToggleBookmark(@Path("uuid") uuid: String) = service.apiRTWToggleBookmark(uuid)

        @GET("/api/discussion/list")
        override fun apiDiscussionListGet(@Query("page") page: Int) = service.apiDiscussionListGet(page)

        @GET("/api/discussion/{Id}")
        override fun apiDiscussionGet(@Path("Id") uuid: String) = service.apiDiscussionGet(uuid)

        /**
         * Cached with the 100-minute config whose flag is false, unlike the enum and exercise
         * lists that use the true-flag variant.
         */
        override fun apiFoodRecipeListGet() = useCacheDeferred(
            cache,
            service::apiFoodRecipeListGet,
            CACHE_TIMEOUT_LONG_MEMORY
        )

        @GET("api/foodRecipe/{UUID}/like/toggle")
        override fun apiFoodRecipeToggleBookmark(@Path("UUID") recipeUuid: String) = service.apiFoodRecipeToggleBookmark(recipeUuid)

        @GET("/api/realTimeWorkout/{uuid}/action/view")
        override fun apiRTWAddView(@Path("uuid") uuid: String) = service.apiRTWAddView(uuid)

        @POST("/api/realTimeWorkoutComment/new")
        override fun apiRTWCommentsNewPost(@Body body: RequestRTWCommentsNewPost) = service.apiRTWCommentsNewPost(body)

        @POST("/api/realTimeWorkoutComment/new")
        override fun apiRTWCommentsNewPostWithReply(@Body body: RequestRTWCommentsNewPostWithReply) = service.apiRTWCommentsNewPostWithReply(body)

        @GET("/api/realTimeWorkout/{uuid}/comments")
        override fun apiRTWCommentsListGet(@Path("uuid") uuid: String, @Query("page") page: Int, @Query("perPage") perPage: Int) = service.apiRTWCommentsListGet(uuid, page, perPage)

        @POST("/api/realTimeWorkoutComment/{uuid}/read")
        override fun apiRTWCommentRead(@Path("uuid") uuid: String) = service.apiRTWCommentRead(uuid)

        @GET("/api/realTimeWorkoutComment/{uuid}")
        override fun apiRTWCommentGet(@Path("uuid") uuid: String) = service.apiRTWCommentGet(uuid)

        @DELETE("/api/realTimeWorkoutComment/{uuid}")
        override fun apiRTWCommentsDelete(@Path("uuid") uuid: String) = service.apiRTWCommentsDelete(uuid)

        @GET("/api/realTimeWorkoutComment/list")
        override fun apiRTWCommentNotificationsListGet(
            @Query("perPage") perPage: Int,
            @Query("filter[notify]") notify: Boolean,
            @Query("filter[isReply]") isReply: Boolean
        ) = service.apiRTWCommentNotificationsListGet(
            perPage = perPage,
            notify = notify,
            isReply = isReply
        )

        @POST("/api/realTimeWorkoutComment/{uuid}/notify")
        override fun apiRTWCommentNotificationDelete(@Path("uuid") uuid: String) = service.apiRTWCommentNotificationDelete(uuid)

        @GET("api/journalEntry/list")
        override fun apiGetJournalPostList(@Query("filter[date_between]") date_between: String) = service.apiGetJournalPostList(date_between)

        @POST("api/journalEntry/new")
        override fun apiCreateJournalPost(@Body value: ApiJournalPost) = service.apiCreateJournalPost(value)

        @DELETE("api/journalEntry/{UUID}")
        override fun apiDeleteJournalPost(@Path("UUID") uuid: String) = service.apiDeleteJournalPost(uuid)

        @DELETE("api/journalEntry/{UUID}/image")
        override fun apiDeleteJournalPostPhoto(@Path("UUID") uuid: String) = service.apiDeleteJournalPostPhoto(uuid)

        @POST("api/journalEntry/{UUID}")
        override fun apiJournalPostUpdate(@Path("UUID") uuid: String, @Body value: ApiJournalPostWithoutImage) = service.apiJournalPostUpdate(uuid, value)

        @POST("api/journalEntry/{UUID}")
        override fun apiJournalPostUpdatePhoto(@Path("UUID") uuid: String, @Body value: ApiJournalPost) = service.apiJournalPostUpdatePhoto(uuid, value)

        @DELETE("/api/discussion/{Id}")
        override fun apiDiscussionDelete(@Path("Id") uuid: String) = service.apiDiscussionDelete(uuid)

        @POST("/api/discussion/new")
        override fun apiDiscussionNewPost(@Body body: ApiDiscussionNewPost) = service.apiDiscussionNewPost(body)

        @POST("/api/discussionAnswer/new")
        override fun apiDiscussionAnswerNewPost(@Body answer: PostDiscussionAnswerNew) = service.apiDiscussionAnswerNewPost(answer)

        @POST("/api/discussionAnswer/{Id}")
        override fun apiDiscussionAnswerPost(@Path("Id") uuid: String) = service.apiDiscussionAnswerPost(uuid)

        @POST("/api/discussion/DISCUSSION_UUID_HERE")
        override fun apiDiscussionPost(@Body body: String) = service.apiDiscussionPost(body)

        @POST("/api/onboard/validate")
        override fun apiOnboardValidatePost(@Body body: ApiOnboardValidate) = service.apiOnboardValidatePost(body)

        @GET("/api/tag/list")
        override fun apiTagListGet() = service.apiTagListGet()

        @GET("/api/food/list/grouped")
        override fun apiFoodListGroupedGet() = service.apiFoodListGroupedGet()

        @GET("/api/trainer/list")
        override fun apiTrainerListGet() = service.apiTrainerListGet()

        @GET("/api/trainer/{Id}")
        override fun apiTrainerGet(@Path("Id") uuid: String) = service.apiTrainerGet(uuid)

        @DELETE("/api/discussionAnswer/{Id}")
        override fun apiDiscussionAnswerDelete(@Path("Id") uuidAnswer: String) = service.apiDiscussionAnswerDelete(uuidAnswer)

        @POST("/api/password/reset")
        override fun apiPasswordResetPost(@Body body: String) = service.apiPasswordResetPost(body)

        @POST("/api/password/token")
        override fun apiPasswordResetRequestPost(@Body email: ApiPasswordResetPost) = service.apiPasswordResetRequestPost(email)

        @POST("/api/onboard")
        override fun apiOnboardPost(@Body body: RegistrationPassword) = service.apiOnboardPost(body)

        @POST("/api/onboard")
        override fun apiOnboardPost(@Body body: RegistrationSocial) = service.apiOnboardPost(body)

        @GET("/api/enum/foodCategories")
        override fun apiEnumFoodCategoriesGet() = service.apiEnumFoodCategoriesGet()

        @GET("/api/enum/foodCategories/filter/Veget/10")
        override fun apiEnumFoodCategoriesFilterVegetGet(@Body body: String) = service.apiEnumFoodCategoriesFilterVegetGet(body)

        /**
         * Shares the 10-minute config with apiRTWListGet. page and perPage are forwarded to the
         * cache in the same way.
         */
        override fun apiYouTubeVideoPageGet(page: Int, perPage: Int) = useCacheDeferred(
            cache,
            service::apiYouTubeVideoPageGet,
            CACHE_TIMEOUT_RTW_DISK,
            page,
            perPage
        )

        @GET("/api/programme/list")
        override fun apiProgrammeListGet(@Body body: String) = service.apiProgrammeListGet(body)

        @GET("/api/programme/{Id}")
        override fun apiProgrammeGet(@Path("Id") uuid: String) = service.apiProgrammeGet(uuid)

        @POST("/api/programme/new")
        override fun apiProgrammeNewPost(@Body body: String) = service.apiProgrammeNewPost(body)

        @POST("/api/programme/2cc01370-ac24-11e8-baaf-c7661a9c60a0")
        override fun apiProgrammePost(@Body body: String) = service.apiProgrammePost(body)

        @DELETE("/api/programme/PROGRAMME_UUID_HERE")
        override fun apiProgrammeDelete(@Body body: String) = service.apiProgrammeDelete(body)

        @GET("/api/workout/list")
        override fun apiWorkoutListGet(@Body body: String) = service.apiWorkoutListGet(body)

        @GET("/api/workout/125918c0-ac25-11e8-99f8-4932d5b7d3a5")
        override fun apiWorkoutGet(@Body body: String) = service.apiWorkoutGet(body)

        @POST("/api/workout/new")
        override fun apiWorkoutNewPost(@Body body: String) = service.apiWorkoutNewPost(body)

        @POST("/api/workout/WORKOUT_UUID_HERE")
        override fun apiWorkoutPost(@Body body: String) = service.apiWorkoutPost(body)

        @DELETE("/api/workout/WORKOUT_UUID_HERE")
        override fun apiWorkoutDelete(@Body body: String) = service.apiWorkoutDelete(body)

        @GET("/api/food/ef599ec0-af8b-11e8-b3aa-2d600402e04c")
        override fun apiFoodGet(@Body body: String) = service.apiFoodGet(body)

        @POST("/api/food/new")
        override fun apiFoodNewPost(@Body body: String) = service.apiFoodNewPost(body)

        @POST("/api/food/FOOD_UUID_HERE")
        override fun apiFoodPost(@Body body: String) = service.apiFoodPost(body)

        @DELETE("/api/food/FOOD_UUID_HERE")
        override fun apiFoodDelete(@Body body: String) = service.apiFoodDelete(body)

        @GET("/api/foodRecipe/")
        override fun apiFoodRecipeGet(@Body body: String) = service.apiFoodRecipeGet(body)

        @POST("/api/foodRecipe/new")
        override fun apiFoodRecipeNewPost(@Body body: String) = service.apiFoodRecipeNewPost(body)

        @POST("/api/foodRecipe/FOOD_RECIPE_UUID_HERE")
        override fun apiFoodRecipePost(@Body body: String) = service.apiFoodRecipePost(body)

        @DELETE("/api/food/FOOD_RECIPE_UUID_HERE")
        override fun apiFoodRecipeDelete(@Body body: String) = service.apiFoodRecipeDelete(body)

        @GET("/api/exercise/17e4c850-ac25-11e8-9926-09ff0ce5228c")
        override fun apiExerciseGet(@Body body: String) = service.apiExerciseGet(body)

        @POST("/api/exercise/new")
        override fun apiExerciseNewPost(@Body body: String) = service.apiExerciseNewPost(body)

        @POST("/api/exercise/EXERCISE_UUID_HERE")
        override fun apiExercisePost(@Body body: String) = service.apiExercisePost(body)

        @DELETE("/api/exercise/EXERCISE_UUID_HERE")
        override fun apiExerciseDelete(@Body body: String) = service.apiExerciseDelete(body)

        @GET("/api/circuit/list")
        override fun apiCircuitListGet(@Body body: String) = service.apiCircuitListGet(body)

        @GET("/api/circuit/bdc4aab0-a9fe-11e8-a8fc-7788b8ab5c23")
        override fun apiCircuitGet(@Body body: String) = service.apiCircuitGet(body)

        @POST("/api/circuit/new")
        override fun apiCircuitNewPost(@Body body: String) = service.apiCircuitNewPost(body)

        @POST("/api/circuit/CIRCUIT_UUID_HERE")
        override fun apiCircuitPost(@Body body: String) = service.apiCircuitPost(body)

        @DELETE("/api/circuit/CIRCUIT_UUID_HERE")
        override fun apiCircuitDelete(@Body body: String) = service.apiCircuitDelete(body)

        @GET("/api/tag/list/categories")
        override fun apiTagListCategoriesGet(@Body body: String) = service.apiTagListCategoriesGet(body)

        @Multipart
        @POST("/api/file/upload")
        override fun apiFileUploadPost(@Part file: MultipartBody.Part) = service.apiFileUploadPost(file)

        @Multipart
        @POST("/api/file/upload")
        override fun apiBackupFileSend(@Part backupFile: MultipartBody.Part) = service.apiBackupFileSend(backupFile)

        /**
         * The uuid is passed to the cache with the function reference. apiUserBookmarkTogglePost
         * invalidates with that same pair.
         */
        override fun apiBlogArticleGet(uuid: String) = useCacheDeferred(
            cache,
            service::apiBlogArticleGet,
            CACHE_TIMEOUT_BLOG_MEMORY,
            uuid
        )

        /**
         * Cached for 3 minutes and cleared by apiUserBookmarkTogglePost.
         */
        override fun apiBlogArticleListGet() = useCacheDeferred(
            cache,
            service::apiBlogArticleListGet,
            CACHE_TIMEOUT_BLOG_MEMORY
        )

        @DELETE("/api/blogArticle/BLOG_ARTICLE_UUID_HERE")
        override fun apiBlogArticleDelete(@Body body: String) = service.apiBlogArticleDelete(body)

        @DELETE("api/gratitudeBoxEntry/{UUID}")
        override fun apiDeleteGratefulCard(@Path("UUID") uuid: String) = service.apiDeleteGratefulCard(uuid)

        @GET("/api/discussion/filter/")
        override fun apiDiscussionFilterGet(@Query("term") search: String, @Query("page") page: Int) = service.apiDiscussionFilterGet(search, page)

        @GET("api/gratitudeBoxEntry/list")
        override fun apiGetGratefulCard(@Query("page") page: Int, @Query("perPage") perPage: Int) = service.apiGetGratefulCard(page, perPage)

        @POST("api/gratitudeBoxEntry/new")
        override fun apiPostGratefulCard(@Body value: ApiGratefulCard) = service.apiPostGratefulCard(value)

        @POST("api/gratitudeBoxEntry/{UUID}")
        override fun apiUpdateGratefulCard(@Path("UUID") uuid: String, @Body value: ApiGratefulCard) = service.apiUpdateGratefulCard(uuid, value)

        /**
         * Clears the whole CallableCache asynchronously on GlobalScope. Callers that need the
         * cache empty before their next read must await the returned Deferred.
         */
        override fun invalidateCache() = GlobalScope.async {
            logDebug { "invalidateCache()" }
            cache.invalidateCache()
        }

        /**
         * The suspend methods in this group delegate without caching, so exceptions are thrown
         * straight to the suspended caller instead of being stored in a Deferred.
         */
        @GET("/api/userProgramme/shared/{code}")
        override suspend fun apiSharedUserProgramGet(@Path("code") code: String) = service.apiSharedUserProgramGet(code)

        @GET("/api/userProgramme/list")
        override suspend fun apiUserProgramsListGet(@Query("filter[active]") value: Int) = service.apiUserProgramsListGet(value)

        @POST("/api/userProgramme/new")
        override suspend fun apiUserProgramNewPost(@Body body: ApiUserProgramInfoRequest) = service.apiUserProgramNewPost(body)

        @POST("/api/userProgramme/{uuid}")
        override suspend fun apiUpdateUserProgramPost(@Path("uuid") uuid: String, @Body body: ApiUserProgramInfoRequest) = service.apiUpdateUserProgramPost(uuid, body)

        @POST("/api/userProgramme/{uuid}/workouts/sync")
        override suspend fun apiSyncUserProgramWorkouts(@Path("uuid") uuid: String, @Body body: ApiWorkoutsRequest) = service.apiSyncUserProgramWorkouts(uuid, body)

        @DELETE("/api/userProgramme/{uuid}")
        override suspend fun apiDeleteUserProgram(@Path("uuid") uuid: String) = service.apiDeleteUserProgram(uuid)

        @POST("api/user/startProgramme")
        override fun apiUserStartProgramme(@Body value: ApiUserWorkoutReset) = service.apiUserStartProgramme(value)

        @GET("/api/userProgramme/{uuid}")
        override suspend fun apiUserProgramGet(@Path("uuid") uuid: String) = service.apiUserProgramGet(uuid)

        @POST("/api/user/subscription")
        override fun apiUserSubscriptionPost(@Body body: ApiSubscription) = service.apiUserSubscriptionPost(body)
    }

    /**
     * newBuilder() makes a client that shares the given client's connection pool and dispatcher.
     * The auth interceptor is added only to this copy, so the caller's okHttpClient is not
     * changed.
     */
    private fun initRetrofit(okHttpClient: OkHttpClient) = okHttpClient.newBuilder()
        .addInterceptor(authInterceptor)
        .build()
        .let { client ->
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addCallAdapterFactory(
                    CoroutineCallAdapterFactory()
                )
                .addConverterFactory(converterFactory)
                .build()
                .create(StrongHerService::class.java)
        }

    /**
     * Only checks whether a token is held in memory. It does not check whether the server still
     * accepts that token.
     */
    val isRegistered get() = accessToken != null

    /**
     * An inner class, so it reads the outer accessToken on every request and picks up updateToken
     * and dropToken without being rebuilt.
     */
    private inner class WebApiAuthenticator : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response = run {
            // With a token, the request is rebuilt with an Authorization header of the form
            // "Bearer <token>", and header() replaces any header of that name already present.
            // Without a token, the request is sent unchanged.
            return if (accessToken != null) {
                chain.proceed(
                    chain.request()
                        .newBuilder()
                        .header(HEADER_AUTHORIZATION, "Bearer $accessToken")
                        .build()
                )
            } else {
                chain.proceed(chain.request())
            }
        }
    }

    companion object {
        /**
         * Public status codes that other code can compare responses against.
         */
        const val HTTP_ERROR_CODE_UNAUTHORIZED = 401
        const val HTTP_ERROR_CODE_NOT_SUBSCRIBED = 499
        const val HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY = 422

        /**
         * The fully qualified class name is used as the preferences file name, so the token and
         * the saved user share a single file.
         */
        private val SHARED_PREF_NAME = nz.co.valnotra.m.network.strongHer.StrongHerApi::class.qualifiedName
        private val SHARED_PREF_TOKEN = "token"
        private val SHARED_PREF_USER_CURRENT = "user_current"

        // Cache longevity
        private const val CACHE_TIMEOUT_RTW = 10 * 60000         // 10 min
        private const val CACHE_TIMEOUT_BLOG = 3 * 60000         // 3 min
        private const val CACHE_TIMEOUT_LONG = 100 * 60000       // 100 min
        private const val CACHE_TIMEOUT = 60000                  // 1 min
        /**
         * Passed to CallableCache as cacheSize. The timeouts above are in milliseconds, for
         * example 10 * 60000 = 600,000 for the RTW config.
         */
        private const val CACHE_SIZE = 1000

        /**
         * The system property valnotra.api.url, when set, points the app at another backend (a
         * test's server on this machine); BuildConfig's address otherwise.
         */
        private val BASE_URL: String
            get() = System.getProperty("valnotra.api.url") ?: BuildConfig.STRONG_HER_REST_API_URL
        private const val HEADER_AUTHORIZATION = "Authorization"

        /**
         * Evaluates to "cacheStrongHerApi", the subfolder created under the cacheDir given to the
         * constructor.
         */
        private val CACHE_DIR_NAME = "cache${nz.co.valnotra.m.network.strongHer.StrongHerApi::class.simpleName}"
    }
}
