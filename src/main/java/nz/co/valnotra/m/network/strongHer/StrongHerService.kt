/*
 * Declares the backend's HTTP API as a Retrofit interface. Retrofit builds an implementation at
 * runtime and turns each annotated method into one request, taking the path, query and body from
 * the annotations and arguments. The converters registered on the Retrofit instance decode the
 * response body into the declared return type. Most methods return kotlinx Deferred, which
 * Retrofit can only produce through a call adapter for Deferred added to the builder, and the
 * caller awaits the result inside a coroutine. The userProgramme methods at the end are suspend
 * functions, which Retrofit handles itself by returning the decoded body directly. Paths that
 * start with a slash resolve from the host root of the base URL, and the others resolve relative
 * to its path.
 */
package nz.co.valnotra.m.network.strongHer

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.AdiCurrentUserShortest
import nz.co.valnotra.m.network.strongHer.entity.ApiBackupFile
import nz.co.valnotra.m.network.strongHer.entity.ApiBookmarkUuid
import nz.co.valnotra.m.network.strongHer.entity.ApiCurrentUserShort
import nz.co.valnotra.m.network.strongHer.entity.ApiDiscussionNewPost
import nz.co.valnotra.m.network.strongHer.entity.ApiExerciseResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiGratefulCard
import nz.co.valnotra.m.network.strongHer.entity.ApiGratefulCardPostResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiGratefulCardResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPost
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPostPostResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPostResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPostWithoutImage
import nz.co.valnotra.m.network.strongHer.entity.ApiLogin
import nz.co.valnotra.m.network.strongHer.entity.ApiLoginResult
import nz.co.valnotra.m.network.strongHer.entity.ApiLoginSocial
import nz.co.valnotra.m.network.strongHer.entity.ApiOnboardValidate
import nz.co.valnotra.m.network.strongHer.entity.ApiPasswordResetPost
import nz.co.valnotra.m.network.strongHer.entity.ApiPingResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiProgrammeResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiSocialAuthPostResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiSubscription
import nz.co.valnotra.m.network.strongHer.entity.ApiTrainerListResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiTrainerResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiUserCurrentGetResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiUserPhotoNewPost
import nz.co.valnotra.m.network.strongHer.entity.ApiUserProgramInfoRequest
import nz.co.valnotra.m.network.strongHer.entity.ApiUserProgramResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiUserProgramsResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiUserSubscriptionPostResponse
import nz.co.valnotra.m.network.strongHer.entity.ApiUserWorkoutReset
import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutsRequest
import nz.co.valnotra.m.network.strongHer.entity.PostDiscussionAnswerNew
import nz.co.valnotra.m.network.strongHer.entity.RegistrationPassword
import nz.co.valnotra.m.network.strongHer.entity.RegistrationResult
import nz.co.valnotra.m.network.strongHer.entity.RegistrationSocial
import nz.co.valnotra.m.network.strongHer.entity.RequestFcmNewToken
import nz.co.valnotra.m.network.strongHer.entity.RequestRTWCommentsNewPost
import nz.co.valnotra.m.network.strongHer.entity.RequestRTWCommentsNewPostWithReply
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticle
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticleList
import nz.co.valnotra.m.network.strongHer.entity.ResponseDiscussion
import nz.co.valnotra.m.network.strongHer.entity.ResponseDiscussionList
import nz.co.valnotra.m.network.strongHer.entity.ResponseDiscussionNewPost
import nz.co.valnotra.m.network.strongHer.entity.ResponseEnum
import nz.co.valnotra.m.network.strongHer.entity.ResponseFcmNewToken
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodCategories
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodLevels
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodList
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodListGrouped
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodRecipeList
import nz.co.valnotra.m.network.strongHer.entity.ResponseLifetimeProgram
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTW
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWComment
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWCommentsList
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWCommentsNewPost
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWList
import nz.co.valnotra.m.network.strongHer.entity.ResponseTagList
import nz.co.valnotra.m.network.strongHer.entity.ResponseUserBookmarkList
import nz.co.valnotra.m.network.strongHer.entity.ResponseWorkoutList
import nz.co.valnotra.m.network.strongHer.entity.ResponseYouTubeVideosPage
import nz.co.valnotra.m.network.strongHer.entity.base.ResponseUpload
import nz.co.valnotra.m.network.strongHer.entity.base.SuccessResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * Instances come from Retrofit.create, which checks each method's annotations the first time that
 * method is called and caches the parsed request shape for later calls. The interface holds no
 * state, so calls may be issued in any order and from any coroutine.
 */
interface StrongHerService {
    // /oauth
    @POST("/oauth/token")
    fun oauthTokenPost(@Body body: ApiLogin): Deferred<ApiLoginResult>

    // /password
    @POST("/api/password/reset")
    fun apiPasswordResetPost(@Body body: String): Deferred<Void>
    /**
     * The parameter named email carries the whole ApiPasswordResetPost object, serialized as the
     * request body. The reply is decoded into SuccessResponse rather than discarded like the
     * Void-typed reset call just above.
     */
    @POST("/api/password/token")
    fun apiPasswordResetRequestPost(@Body email: ApiPasswordResetPost): Deferred<SuccessResponse>

    // /ping
    @GET("/api/ping")
    fun apiPingGet(): Deferred<ApiPingResponse>

    // /file
    @Multipart
    @POST("/api/file/upload")
    fun apiFileUploadPost(@Part file: MultipartBody.Part): Deferred<ResponseUpload>

    fun invalidateCache(): Deferred<Unit>

    // /exercise
    @POST("/api/exercise/new")
    fun apiExerciseNewPost(@Body body: String): Deferred<Void>
    @HTTP(method = "DELETE", path = "/api/exercise/EXERCISE_UUID_HERE", hasBody = true)
    fun apiExerciseDelete(@Body body: String): Deferred<Void>
    /**
     * Takes no arguments, and the response JSON is decoded straight into ApiExerciseResponse by
     * the registered converter.
     */
    @GET("/api/exercise/list")
    fun apiExerciseListGet(): Deferred<ApiExerciseResponse>
    /**
     * The String body goes through whichever registered converter accepts String, so its wire form
     * depends on the converters set on the Retrofit instance.
     */
    @POST("/api/exercise/EXERCISE_UUID_HERE")
    fun apiExercisePost(@Body body: String): Deferred<Void>
    @GET("/api/exercise/17e4c850-ac25-11e8-9926-09ff0ce5228c")
    fun apiExerciseGet(@Tag body: String): Deferred<Void>

    // /circuit
    @HTTP(method = "DELETE", path = "/api/circuit/CIRCUIT_UUID_HERE", hasBody = true)
    fun apiCircuitDelete(@Body body: String): Deferred<Void>
    @GET("/api/circuit/bdc4aab0-a9fe-11e8-a8fc-7788b8ab5c23")
    fun apiCircuitGet(@Tag body: String): Deferred<Void>
    /**
     * Same tag-only pattern: the list request carries no query parameters, so every call fetches
     * the same URL whatever String is passed.
     */
    @GET("/api/circuit/list")
    fun apiCircuitListGet(@Tag body: String): Deferred<Void>
    /**
     * POST to a collection path. The Void result means only success or failure of the call reaches
     * the caller, not any created item.
     */
    @POST("/api/circuit/new")
    fun apiCircuitNewPost(@Body body: String): Deferred<Void>
    @POST("/api/circuit/CIRCUIT_UUID_HERE")
    fun apiCircuitPost(@Body body: String): Deferred<Void>

    // /workout
    @HTTP(method = "DELETE", path = "/api/workout/WORKOUT_UUID_HERE", hasBody = true)
    fun apiWorkoutDelete(@Body body: String): Deferred<Void>
    @GET("/api/workout/125918c0-ac25-11e8-99f8-4932d5b7d3a5")
    fun apiWorkoutGet(@Tag body: String): Deferred<Void>
    @GET("/api/workout/list")
    fun apiWorkoutListGet(@Tag body: String): Deferred<Void>
    @POST("/api/workout/new")
    fun apiWorkoutNewPost(@Body body: String): Deferred<Void>
    @POST("/api/workout/WORKOUT_UUID_HERE")
    fun apiWorkoutPost(@Body body: String): Deferred<Void>

    // /programme
    @HTTP(method = "DELETE", path = "/api/programme/PROGRAMME_UUID_HERE", hasBody = true)
    fun apiProgrammeDelete(@Body body: String): Deferred<Void>
    /**
     * Id is substituted into the path and percent-encoded, so a value containing a slash stays one
     * segment instead of adding path levels. The reply is decoded into ApiProgrammeResponse.
     */
    @GET("/api/programme/{Id}")
    fun apiProgrammeGet(@Path("Id") uuid: String): Deferred<ApiProgrammeResponse>
    @GET("/api/programme/list")
    fun apiProgrammeListGet(@Tag body: String): Deferred<Void>
    @POST("/api/programme/new")
    fun apiProgrammeNewPost(@Body body: String): Deferred<Void>
    @POST("/api/programme/2cc01370-ac24-11e8-baaf-c7661a9c60a0")
    fun apiProgrammePost(@Body body: String): Deferred<Void>

    // /realTimeWorkoutSection
    @GET("/api/realTimeWorkoutSection/list")
    fun apiWorkoutsProgramList(): Deferred<ResponseWorkoutList>
    /**
     * Same section resource as the list above, addressed by uuid, but the reply is decoded into
     * ResponseLifetimeProgram rather than the list's response type.
     */
    @GET("/api/realTimeWorkoutSection/{uuid}")
    fun apiWorkoutLifetimeProgram(@Path("uuid") uuid: String): Deferred<ResponseLifetimeProgram>

    // /enum
    @GET("/api/enum")
    fun apiEnumGet(): Deferred<ResponseEnum>
    /**
     * Returns the food category set as ResponseFoodCategories. Unlike the call below, it sends no
     * filter segments.
     */
    @GET("/api/enum/foodCategories")
    fun apiEnumFoodCategoriesGet(): Deferred<ResponseFoodCategories>
    /**
     * The filter word and the count are fixed in the path. The String argument travels only as a
     * request tag, so it does not change what is fetched.
     */
    @GET("/api/enum/foodCategories/filter/Veget/10")
    fun apiEnumFoodCategoriesFilterVegetGet(@Tag body: String): Deferred<Void>

    // /food
    @HTTP(method = "DELETE", path = "/api/food/FOOD_UUID_HERE", hasBody = true)
    fun apiFoodDelete(@Body body: String): Deferred<Void>
    @GET("/api/food/ef599ec0-af8b-11e8-b3aa-2d600402e04c")
    fun apiFoodGet(@Tag body: String): Deferred<Void>
    /**
     * There is no leading slash, so Retrofit resolves this path against the base URL's path, while
     * the /api/... paths resolve from the host root. Both reach the same place only while the base
     * URL ends at its root. For example, a base URL with path /v1/ gives /v1/api/food/levels here
     * but /api/food/list for the next method.
     */
    @GET("api/food/levels")
    fun apiFoodLevelsGet(): Deferred<ResponseFoodLevels>
    /**
     * Flat food list. The next call asks for the same resource grouped, and each call has its own
     * response type.
     */
    @GET("/api/food/list")
    fun apiFoodListGet(): Deferred<ResponseFoodList>
    @GET("/api/food/list/grouped")
    fun apiFoodListGroupedGet(): Deferred<ResponseFoodListGrouped>
    @POST("/api/food/new")
    fun apiFoodNewPost(@Body body: String): Deferred<Void>
    @POST("/api/food/FOOD_UUID_HERE")
    fun apiFoodPost(@Body body: String): Deferred<Void>

    // /foodRecipe
    @HTTP(method = "DELETE", path = "/api/food/FOOD_RECIPE_UUID_HERE", hasBody = true)
    fun apiFoodRecipeDelete(@Body body: String): Deferred<Void>
    /**
     * The trailing slash stays in the request URL. The String is only a request tag, so the
     * request names no particular recipe.
     */
    @GET("/api/foodRecipe/")
    fun apiFoodRecipeGet(@Tag body: String): Deferred<Void>
    /**
     * The sort=-createdAt query is written into the relative URL, and Retrofit keeps such static
     * query parameters, so every call sends it.
     */
    @GET("/api/foodRecipe/list?sort=-createdAt")
    fun apiFoodRecipeListGet(): Deferred<ResponseFoodRecipeList>
    @POST("/api/foodRecipe/new")
    fun apiFoodRecipeNewPost(@Body body: String): Deferred<Void>
    @POST("/api/foodRecipe/FOOD_RECIPE_UUID_HERE")
    fun apiFoodRecipePost(@Body body: String): Deferred<Void>
    @GET("api/foodRecipe/{UUID}/like/toggle")
    fun apiFoodRecipeToggleBookmark(@Path("UUID") recipeUuid: String): Deferred<ResponseBody>

    // /tag
    @GET("/api/tag/list/categories")
    fun apiTagListCategoriesGet(@Tag body: String): Deferred<Void>
    /**
     * Returns ResponseTagList and sends no paging or query parameters.
     */
    @GET("/api/tag/list")
    fun apiTagListGet(): Deferred<ResponseTagList>

    // /trainer
    @GET("/api/trainer/list")
    fun apiTrainerListGet(): Deferred<ApiTrainerListResponse>
    /**
     * Id is percent-encoded into the path. The same single-item pattern serves discussions and
     * blog articles below.
     */
    @GET("/api/trainer/{Id}")
    fun apiTrainerGet(@Path("Id") uuid: String): Deferred<ApiTrainerResponse>

    // /social
    @POST("/api/social/attach")
    fun apiSocialAttachPost(@Body body: String): Deferred<Void>
    /**
     * Exchanges an ApiLoginSocial for an ApiSocialAuthPostResponse, alongside the password-based
     * /oauth/token call at the top.
     */
    @POST("/api/social/auth")
    fun apiSocialAuthPost(@Body login: ApiLoginSocial): Deferred<ApiSocialAuthPostResponse>

    // /discussion
    @DELETE("/api/discussion/{Id}")
    fun apiDiscussionDelete(@Path("Id") uuid: String): Deferred<ResponseBody>
    /**
     * term and page go into the query string, and the trailing slash in filter/ is kept. page is
     * the same paging index that apiDiscussionListGet takes.
     */
    @GET("/api/discussion/filter/")
    fun apiDiscussionFilterGet(@Query("term") search: String, @Query("page") page: Int): Deferred<ResponseDiscussionList>
    @GET("/api/discussion/{Id}")
    fun apiDiscussionGet(@Path("Id") uuid: String): Deferred<ResponseDiscussion>
    /**
     * Paged only by a caller-supplied page number. It sends no perPage, unlike the realTimeWorkout
     * list calls, which set one by default.
     */
    @GET("/api/discussion/list")
    fun apiDiscussionListGet(@Query("page") page: Int): Deferred<ResponseDiscussionList>
    @POST("/api/discussion/DISCUSSION_UUID_HERE")
    fun apiDiscussionPost(@Body body: String): Deferred<Void>
    /**
     * Unlike the String-bodied posts above, this sends a typed ApiDiscussionNewPost and decodes
     * the created post from the reply.
     */
    @POST("/api/discussion/new")
    fun apiDiscussionNewPost(@Body body: ApiDiscussionNewPost): Deferred<ResponseDiscussionNewPost>

    // /discussionAnswer
    @DELETE("/api/discussionAnswer/{Id}")
    fun apiDiscussionAnswerDelete(@Path("Id") uuidAnswer: String): Deferred<ResponseBody>
    /**
     * The answer object is serialized as the body, and the reply comes back raw as a buffered
     * ResponseBody.
     */
    @POST("/api/discussionAnswer/new")
    fun apiDiscussionAnswerNewPost(@Body answer: PostDiscussionAnswerNew): Deferred<ResponseBody>
    @POST("/api/discussionAnswer/{Id}")
    fun apiDiscussionAnswerPost(@Path("Id") uuid: String): Deferred<ResponseBody>

    // /blogArticle
    @HTTP(method = "DELETE", path = "/api/blogArticle/BLOG_ARTICLE_UUID_HERE", hasBody = true)
    fun apiBlogArticleDelete(@Body body: String): Deferred<Void>
    @GET("/api/blogArticle/{Id}")
    fun apiBlogArticleGet(@Path("Id") uuid: String): Deferred<ResponseBlogArticle>
    @GET("/api/blogArticle/list")
    fun apiBlogArticleListGet(): Deferred<ResponseBlogArticleList>

    // /onboard
    @POST("/api/onboard/validate")
    fun apiOnboardValidatePost(@Body body: ApiOnboardValidate): Deferred<ResponseBody>
    /**
     * Two overloads share /api/onboard. The one Kotlin picks at compile time from the argument
     * type decides which registration shape is serialized, and both decode into
     * RegistrationResult.
     */
    @POST("/api/onboard")
    fun apiOnboardPost(@Body body: RegistrationPassword): Deferred<RegistrationResult>
    /**
     * Social variant of the overload above. Kotlin picks it when given a RegistrationSocial.
     */
    @POST("/api/onboard")
    fun apiOnboardPost(@Body body: RegistrationSocial): Deferred<RegistrationResult>

    // /realTimeWorkoutComment
    @POST("/api/realTimeWorkoutComment/new")
    fun apiRTWCommentsNewPost(@Body body: RequestRTWCommentsNewPost): Deferred<ResponseRTWCommentsNewPost>

    // /realTimeWorkoutComment (with reply)
    @POST("/api/realTimeWorkoutComment/new")
    fun apiRTWCommentsNewPostWithReply(@Body body: RequestRTWCommentsNewPostWithReply): Deferred<ResponseRTWCommentsNewPost>

    // /realTimeWorkoutComment
    @GET("/api/realTimeWorkoutComment/{uuid}")
    fun apiRTWCommentGet(@Path("uuid") uuid: String): Deferred<ResponseRTWComment>

    // /realTimeWorkoutComment
    @POST("/api/realTimeWorkoutComment/{uuid}/notify")
    fun apiRTWCommentNotificationDelete(@Path("uuid") uuid: String): Deferred<ResponseBody>

    // /realTimeWorkoutComment
    @GET("/api/realTimeWorkoutComment/list")
    fun apiRTWCommentNotificationsListGet(@Query("perPage") perPage: Int = 10000,
                                          @Query("filter[notify]") notify: Boolean = true,
                                          @Query("filter[isReply]") isReply: Boolean = true):
            Deferred<ResponseRTWCommentsList>

    // /realTimeWorkoutComment
    @POST("/api/realTimeWorkoutComment/{uuid}/read")
    fun apiRTWCommentRead(@Path("uuid") uuid: String): Deferred<ResponseBody>

    // /realTimeWorkoutComment
    @DELETE("/api/realTimeWorkoutComment/{uuid}")
    fun apiRTWCommentsDelete(@Path("uuid") uuid: String): Deferred<ResponseBody>

    // /realTimeWorkout
    @GET("/api/realTimeWorkout/{uuid}/action/view")
    fun apiRTWAddView(@Path("uuid") uuid: String): Deferred<ResponseBody>

    // /realTimeWorkout
    @GET("/api/realTimeWorkout/{uuid}/like/toggle")
    fun apiRTWToggleLike(@Path("uuid") uuid: String): Deferred<ResponseBody>

    // /realTimeWorkout
    @GET("/api/realTimeWorkout/{uuid}/dislike/toggle")
    fun apiRTWToggleDislike(@Path("uuid") uuid: String): Deferred<ResponseBody>

    // /realTimeWorkout
    @GET("/api/realTimeWorkout/{uuid}/bookmark/toggle")
    fun apiRTWToggleBookmark(@Path("uuid") uuid: String): Deferred<ResponseBody>

    // /realTimeWorkout comments
    @GET("/api/realTimeWorkout/{uuid}/comments")
    fun apiRTWCommentsListGet(@Path("uuid") uuid: String,
                              @Query("page") page: Int,
                              @Query("perPage") perPage: Int = 10000): Deferred<ResponseRTWCommentsList>

    // /realTimeWorkout
    @GET("/api/realTimeWorkout/list")
    fun apiRTWListGet(@Query("page") page: Int,
                      @Query("perPage") perPage: Int = 15): Deferred<ResponseRTWList>

    // /realTimeWorkout
    @GET("/api/realTimeWorkout/{uuid}")
    fun apiRTWGet(@Path("uuid") uuid: String): Deferred<ResponseRTW>

    // /youtubeWorkout/list
    @GET("/api/youtubeWorkout/list")
    fun apiYouTubeVideoPageGet(@Query("page") page: Int, @Query("perPage") perPage: Int = 15):
            Deferred<ResponseYouTubeVideosPage>

    // /show user's bookmarkList list
    @GET("/api/user/bookmark/list")
    fun apiUserBookmarkListGet(): Deferred<ResponseUserBookmarkList>

    // /setup user like
    @POST("/api/user/like")
    fun apiUserLikePost(@Body value: ApiBookmarkUuid): Deferred<ResponseBody>

    // /set user bookmark toggle
    @POST("/api/user/bookmark")
    fun apiUserBookmarkTogglePost(@Body apiBookmark: ApiBookmarkUuid): Deferred<ResponseBody>

    // /FCM new token
    @POST("/api/fcmToken/new")
    fun apiFcmNewToken(@Body body: RequestFcmNewToken): Deferred<ResponseFcmNewToken>

    // /update user current
    @POST("/api/user/current")
    fun apiUserCurrentPost(@Body user: AdiCurrentUserShortest): Deferred<ResponseBody>

    // /update user current
    @POST("/api/user/current")
    fun apiUserCurrentPost(@Body user: ApiCurrentUserShort): Deferred<ResponseBody>

    // /get current user
    @GET("/api/user/current")
    fun apiUserCurrentGet(): Deferred<ApiUserCurrentGetResponse>

    // /delete current user
    @DELETE("/api/user/current")
    fun apiUserDelete(): Deferred<Unit>

    // /update user subscription
    @POST("/api/user/subscription")
    fun apiUserSubscriptionPost(@Body body: ApiSubscription): Deferred<ApiUserSubscriptionPostResponse>

    // user backup file
    @POST("/api/user/current/backup")
    fun apiUserBackupFileUuid(@Body backup: ApiBackupFile): Deferred<ResponseBody>

    // upload backup file
    @Multipart
    @POST("/api/file/upload")
    fun apiBackupFileSend(@Part backupFile: MultipartBody.Part): Deferred<ResponseUpload>

    // start user programme
    @POST("api/user/startProgramme")
    fun apiUserStartProgramme(@Body value: ApiUserWorkoutReset) : Deferred<ResponseBody>

    // /user new photo
    @POST("/api/user/photo/new")
    fun apiUserPhotoNewPost(@Body value: ApiUserPhotoNewPost) : Deferred<ResponseBody>

    // POST /user gratitude box entry
    @POST("api/gratitudeBoxEntry/new")
    fun apiPostGratefulCard(@Body value: ApiGratefulCard) : Deferred<ApiGratefulCardPostResponse>

    // get /user gratitude cards
    @GET("api/gratitudeBoxEntry/list")
    fun apiGetGratefulCard(@Query("page") page: Int = 1,
                           @Query("perPage") perPage: Int = 3) : Deferred<ApiGratefulCardResponse>

    // POST /user gratitude box entry
    @POST("api/gratitudeBoxEntry/{UUID}")
    fun apiUpdateGratefulCard(@Path("UUID") uuid: String, @Body value: ApiGratefulCard)
            : Deferred<ApiGratefulCardPostResponse>

    // DEL /user gratitude box entry
    @DELETE("api/gratitudeBoxEntry/{UUID}")
    fun apiDeleteGratefulCard(@Path("UUID") uuid: String) : Deferred<ResponseBody>

    // GET /user journal posts
    @GET("api/journalEntry/list")
    fun apiGetJournalPostList(@Query("filter[date_between]") date_between: String) : Deferred<ApiJournalPostResponse>

    // create /user user journal post
    @POST("api/journalEntry/new")
    fun apiCreateJournalPost(@Body value: ApiJournalPost) : Deferred<ApiJournalPostPostResponse>

    // update /user user journal post
    @POST("api/journalEntry/{UUID}")
    fun apiJournalPostUpdate(@Path("UUID") uuid: String, @Body value: ApiJournalPostWithoutImage)
            : Deferred<ApiJournalPostPostResponse>

    // update /user user journal post photo
    @POST("api/journalEntry/{UUID}")
    fun apiJournalPostUpdatePhoto(@Path("UUID") uuid: String, @Body value: ApiJournalPost)
            : Deferred<ApiJournalPostPostResponse>

    // DEL /user user journal post photo
    @DELETE("api/journalEntry/{UUID}/image")
    fun apiDeleteJournalPostPhoto(@Path("UUID") uuid: String) : Deferred<ResponseBody>

    // DEL /user user journal post
    @DELETE("api/journalEntry/{UUID}")
    fun apiDeleteJournalPost(@Path("UUID") uuid: String) : Deferred<ResponseBody>

    /**
     * From here on the methods are suspend functions. Retrofit returns the decoded body directly
     * and throws HttpException for a non-2xx status, so callers catch exceptions instead of
     * awaiting a Deferred.
     */
    @POST("/api/userProgramme/new")
    suspend fun apiUserProgramNewPost(@Body body: ApiUserProgramInfoRequest): ApiUserProgramResponse

    /**
     * Called with no argument, this sends filter[active]=1. Kotlin fills in the default before the
     * Retrofit proxy sees the call, so Java callers must pass the value themselves.
     */
    @GET("/api/userProgramme/list")
    suspend fun apiUserProgramsListGet(@Query("filter[active]") value: Int = 1): ApiUserProgramsResponse

    /**
     * uuid is percent-encoded into the path. Create, get, update and sync all decode into
     * ApiUserProgramResponse, so callers can share handling.
     */
    @GET("/api/userProgramme/{uuid}")
    suspend fun apiUserProgramGet(@Path("uuid") uuid: String): ApiUserProgramResponse

    /**
     * Returns the raw body. Retrofit buffers it fully, so no stream stays open, but the content is
     * not decoded.
     */
    @DELETE("/api/userProgramme/{uuid}")
    suspend fun apiDeleteUserProgram(@Path("uuid") uuid: String): ResponseBody

    /**
     * Update posts the same ApiUserProgramInfoRequest shape as creation, addressed to the existing
     * programme's uuid instead of /new.
     */
    @POST("/api/userProgramme/{uuid}")
    suspend fun apiUpdateUserProgramPost(@Path("uuid") uuid: String, @Body body: ApiUserProgramInfoRequest): ApiUserProgramResponse

    /**
     * Sends the ApiWorkoutsRequest for the programme named by uuid and decodes the programme
     * returned in the reply.
     */
    @POST("/api/userProgramme/{uuid}/workouts/sync")
    suspend fun apiSyncUserProgramWorkouts(@Path("uuid") uuid: String, @Body body: ApiWorkoutsRequest): ApiUserProgramResponse

    /**
     * Looks a programme up by share code rather than by uuid. The code is percent-encoded into the
     * path, and a non-2xx reply surfaces as HttpException.
     */
    @GET("/api/userProgramme/shared/{code}")
    suspend fun apiSharedUserProgramGet(@Path("code") code: String): ApiUserProgramResponse
}
