/*
 * Keeps the signed-in user's profile data: credentials, subscription, workout start, measure
 * system, goals, measurements, progress photos and collages, sleep, water glasses, and the journal
 * posts and gratitude cards held on the server. Each method reads or writes the ObjectBox store
 * through boxStore or calls the API through strongHerApi and profileNetRepo, then announces the
 * change on an Rx subject that callers subscribe to. Initialisation runs in declaration order:
 * injection, then the subject fields, then initData, which seeds the behaviour subjects from the
 * store. Measurements, photos, collages and goals are stored in metric and converted to the user's
 * measure system when read or emitted. Sleep, water and journal changes also trigger a backup
 * upload of serialized store rows.
 */
package nz.co.valnotra.m.repo

import android.content.Context
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.daoObjectBox.boxUserCredits
import nz.co.valnotra.m.daoObjectBox.boxUserMeasureSystem
import nz.co.valnotra.m.daoObjectBox.boxUserSubscription
import nz.co.valnotra.m.daoObjectBox.boxWorkoutStart
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserGoals
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.pvr.presentersProfile.SleepTime
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import kotlinx.serialization.SerializationException
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.network.strongHer.entity.base.awaitResult
import nz.co.valnotra.m.network.strongHer.entity.base.toMultipartBody
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.errorLog
import retrofit2.HttpException
import io.objectbox.exception.DbException
import java.io.IOException
import java.util.Date
import nz.co.valnotra.m.network.strongHer.entity.ApiCurrentUser
import nz.co.valnotra.m.pojo.UserTrial
import io.branch.referral.Branch
import java.time.Duration
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.utils.logD
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import nz.co.valnotra.m.daoObjectBox.entity.BoxIsNeedRequestFirstMeasure
import nz.co.valnotra.m.daoObjectBox.boxIsNeedRequestFirstMeasure
import nz.co.valnotra.m.daoObjectBox.boxUserGoals
import nz.co.valnotra.m.daoObjectBox.boxUserMeasureSystem
import nz.co.valnotra.m.daoObjectBox.boxUserSubscription
import nz.co.valnotra.utils.logd
import io.objectbox.kotlin.query
import nz.co.valnotra.m.daoObjectBox.entity.BoxMeasurements_
import nz.co.valnotra.m.daoObjectBox.entity.BoxPhotoCollageJoin_
import nz.co.valnotra.m.daoObjectBox.entity.BoxUserPhoto_
import nz.co.valnotra.m.daoObjectBox.find
import nz.co.valnotra.m.daoObjectBox.findFlatMap
import nz.co.valnotra.m.daoObjectBox.boxMeasurements
import nz.co.valnotra.m.daoObjectBox.boxPhotoCollageJoin
import nz.co.valnotra.m.daoObjectBox.boxUserPhoto
import nz.co.valnotra.utils.d
import java.time.LocalDate
import nz.co.valnotra.m.daoObjectBox.boxPhotoCollageJoin
import nz.co.valnotra.m.daoObjectBox.boxSleepTime
import nz.co.valnotra.m.daoObjectBox.boxUserPhotoCollage
import nz.co.valnotra.m.daoObjectBox.boxWaterGlass
import nz.co.valnotra.m.daoObjectBox.clearMeasure
import nz.co.valnotra.m.daoObjectBox.clearPhotosAndCollage
import nz.co.valnotra.m.daoObjectBox.clearUserSubscription
import nz.co.valnotra.m.daoObjectBox.entity.BoxSleepTime
import nz.co.valnotra.m.daoObjectBox.entity.BoxSleepTime_
import nz.co.valnotra.m.daoObjectBox.entity.BoxWaterGlass
import nz.co.valnotra.m.daoObjectBox.entity.BoxWaterGlass_
import nz.co.valnotra.m.daoObjectBox.boxJournalPostCount
import nz.co.valnotra.m.daoObjectBox.entity.BoxJournalPostCount
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPost
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPostWithoutImage
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.toDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutAchievement
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry
import nz.co.valnotra.m.daoObjectBox.boxJournalPostCount
import nz.co.valnotra.m.daoObjectBox.boxSleepTime
import nz.co.valnotra.m.daoObjectBox.boxWaterGlass
import nz.co.valnotra.m.daoObjectBox.boxWorkoutAchievement
import nz.co.valnotra.m.daoObjectBox.boxWorkoutHistoryEntry
import nz.co.valnotra.m.network.strongHer.entity.ApiBackupFile
import nz.co.valnotra.m.network.strongHer.entity.ApiGratefulCard
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import android.util.Base64
import io.reactivex.Observable
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import nz.co.valnotra.m.daoObjectBox.boxMeasurements
import nz.co.valnotra.m.daoObjectBox.boxUserPhoto

@Suppress("TooManyFunctions")
class ProfileRepoImpl : BaseRepo(), ProfileRepo {
    @Inject lateinit var foodRepo: FoodRepo
    @Inject lateinit var profileNetRepo: ProfileNetRepo
    @Inject lateinit var mixAnalyticsRepo: MixAnalyticsRepo

    @Inject lateinit var strongHerApi: StrongHerApi

    /**
     * Held weakly, so get() returns null once the context has been collected; sendBackupFile reads
     * its cache directory through it.
     */
    @Inject lateinit var context: WeakReference<Context>
    /**
     * deleteUserCredits deletes the plain files directly inside this directory on logout;
     * subdirectories are not touched.
     */
    @Inject @field:Named("QualifierDataBaseDir") lateinit var dataBaseDir: File
    /**
     * loadExportedAsync builds a per-user path here, named by the user's uuid.
     */
    @Inject @field:Named("QualifierDataBaseExportDir") lateinit var dataBaseExportDir: File

    init {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Behaviour subjects replay their latest value to each new subscriber, so late subscribers
     * still get the current subscription, credits and workout start.
     */
    private val userSubscriptionSubject: BehaviorSubject<UserSubscription> = BehaviorSubject.create()
    private val userCreditsSubject: BehaviorSubject<UserCredits> = BehaviorSubject.create()
    private val workoutsStartSubject: BehaviorSubject<WorkoutStart> = BehaviorSubject.create()
    /**
     * Publish subjects replay nothing: only subscribers present at the moment of onNext see a new
     * measurement or goal change.
     */
    private val userMeasurementsSubject: PublishSubject<Measurements> = PublishSubject.create()
    private val userGoalsChangesSubject: PublishSubject<UserGoals> = PublishSubject.create()

    override val userCredits: BehaviorSubject<UserCredits>
        get() = userCreditsSubject

    override val workoutsStart: BehaviorSubject<WorkoutStart>
        get() = workoutsStartSubject

    override val userSubscription: BehaviorSubject<UserSubscription>
        get() = userSubscriptionSubject

    /**
     * Empty until updateMeasureSystem first runs; initData does not seed it from the store.
     */
    private val measureSystemChangeLcl = BehaviorSubject.create<MeasureSystem>()
    /**
     * distinctUntilChanged drops repeats, so setting Imperial twice in a row reaches subscribers
     * only once, while a switch to Metric and back emits each time.
     */
    override val measureSystemChange: Observable<MeasureSystem> = measureSystemChangeLcl.distinctUntilChanged()

    override val userGoalsChanges: PublishSubject<UserGoals>
        get() = userGoalsChangesSubject

    private val newSleepRecordSubject: PublishSubject<SleepTime> = PublishSubject.create()

    override val userMeasurements: PublishSubject<Measurements>
        get() = userMeasurementsSubject

    private val newUserPhotoSubject = PublishSubject.create<UserPhoto>()

    override val newUserPhoto: PublishSubject<UserPhoto>
        get() = newUserPhotoSubject

    private val deletedUserPhotoSubject = PublishSubject.create<UserPhoto>()

    override val deletedUserPhoto: PublishSubject<UserPhoto>
        get() = deletedUserPhotoSubject

    private val newUserPhotoCollageSubject = PublishSubject.create<UserPhotoCollage>()
    private val deletedUserPhotoCollageSubject = PublishSubject.create<UserPhotoCollage>()

    override val newUserPhotoCollage: PublishSubject<UserPhotoCollage>
        get() = newUserPhotoCollageSubject

    override val deletedUserPhotoCollage: PublishSubject<UserPhotoCollage>
        get() = deletedUserPhotoCollageSubject

    private val newJournalPostSubject = PublishSubject.create<JournalPost>()
    override val newJournalPost: PublishSubject<JournalPost>
        get() = newJournalPostSubject
    /**
     * Deletions of journal posts and gratitude cards are announced by uuid string rather than by
     * the full object.
     */
    private val deletedJournalPostSubject = PublishSubject.create<String>()
    override val deletedJournalPost: PublishSubject<String>
        get() = deletedJournalPostSubject
    private val newGratefulCardSubject = PublishSubject.create<GratitudeData>()
    override val newGratefulCard: PublishSubject<GratitudeData>
        get() = newGratefulCardSubject
    private val deletedGratefulCardSubject = PublishSubject.create<String>()
    override val deletedGratefulCard: PublishSubject<String>
        get() = deletedGratefulCardSubject
    override val newSleepRecord: PublishSubject<SleepTime>
        get() = newSleepRecordSubject

    /**
     * Placed after every subject field so that initData can call onNext on initialised subjects;
     * moving it above them would touch uninitialised fields.
     */
    init {
        initData()
    }

    /**
     * Seeds the behaviour subjects from the store in three steps: credits (repairing a missing
     * uuid if needed), every stored subscription row, then the first workout start row. Because it
     * runs inside asyncBox, subscribers may see these values some time after construction.
     */
    private fun initData() {
        asyncBox {

            boxStore.boxUserCredits.all.firstOrNull().apply {
                // Current user as cached by the API client; it may be null, for example before any
                // server response.
                val credentials = strongHerApi.userCurrent
                if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "userCurrent.uuid: ${credentials?.uuid}")
                // The repair branch needs a stored row with an empty userUuid whose email matches
                // the API user, and an API uuid that is not blank. Example: stored email matches,
                // stored userUuid is "", API uuid is "u1"; the row is copied with userUuid "u1",
                // written back and emitted. If the emails differ, the stored row is emitted
                // unchanged; with no row, data is null.
                val data = when {
                    credentials != null
                            && null != this
                            && credentials.uuid.isNotBlank() && credentials.uuid.isNotEmpty()
                            && credentials.email == this.email
                            && credentials.uuid != this.userUuid
                            && this.userUuid.isEmpty() -> {
                        if (Log.isLoggable(Log.ERROR)) {
                            Log.e(loggerTag, "Fix missed uuid in Box for users older then v01.02.59 to: ${credentials.uuid}")
                        }
                        // put returns the stored entity, which toData turns into the value that
                        // gets emitted.
                        copy(userUuid = credentials.uuid).put(boxStore).toData()
                    }
                    this != null -> toData()
                    else -> null
                }
                // Falls back to UserCredits.EMPTY, so subscribers always get a value even when no
                // credits are stored.
                userCredits.onNext(data ?: UserCredits.EMPTY)
            }
            // updates
            userCredits.subscribe(CreditsAnalyticsHandler(this@ProfileRepoImpl))

            // Every stored row is emitted in turn, so the subject ends up holding the last row
            // returned by the box.
            boxStore.boxUserSubscription.all
                .forEach {
                    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "initData() boxUserSubscription: $it")
                    userSubscription.onNext(it.toData())
                }

            // Only the first stored workout start is used; with none, the subject stays empty.
            boxStore.boxWorkoutStart.all.firstOrNull()
                ?.also {
                    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "initData() boxWorkoutStart: $it")
                    workoutsStart.onNext(it.toData())
                }
        }
    }

    /**
     * Returns the first stored measure system, or Metric when none has been saved yet.
     */
    override fun measureSystem() = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "measureSystem()")
        (boxStore.boxUserMeasureSystem.all.firstOrNull()
            ?.toData()
                ?: MeasureSystem.Metric)
    }

    /**
     * Same lookup as measureSystem, but run directly on the caller's thread with no Deferred.
     */
    private fun measureSystemLcl() =
        (boxStore.boxUserMeasureSystem.all.firstOrNull()
            ?.toData()
                ?: MeasureSystem.Metric)

    override fun setMeasureSystem(system: MeasureSystem) = asyncBox {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "setMeasureSystem($system)")
        }
        updateMeasureSystem(system)
    }

    /**
     * Writes first and emits second, so a subscriber that reloads data on the change already reads
     * the new system from the store.
     */
    internal fun updateMeasureSystem(system: MeasureSystem) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "updateMeasureSystem($system)")
        }
        system.toBox().put(boxStore)
        measureSystemChangeLcl.onNext(system)
    }

    /**
     * Stores the credits locally first (SignUpBoxedCredits inside a transaction), then registers
     * on the server, syncs the workout start, logs analytics and stores the server-assigned uuid.
     * The food data reload runs after the try block, so its failure does not undo the sign-up.
     */
    override fun signUpUser(userCredits: UserCredits, userSignUp: UserSignUp): Deferred<Unit> = asyncBox {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "signUpUser($userCredits)")

        // callInTxId returns the boxed credits; they are copied later with the uuid returned by
        // the server.
        val finalBoxedCredits = boxStore.callInTxId(SignUpBoxedCredits(this@ProfileRepoImpl, userSignUp, userCredits))

        try { // pretty much whole request transaction (not locking DB in the meantime)
            // Any failure from here to the credits emission reaches the catch below.
            val signedUserCredits = profileNetRepo.signUp(userSignUp).await()

            try {
                // The start date comes from the server's startProgramme through isUserTrial; a
                // failure here is logged and sign-up carries on.
                setStartDate(WorkoutStart(date = isUserTrial().await().serverWorkoutStart, weekShift = 0), null)
            } catch(cause: Exception) {
                errorLog("Can't setStartDate, but it's not really bad", cause)
            }

            mixAnalyticsRepo.setUser(signedUserCredits, true)
            mixAnalyticsRepo.log(
                    MixPanelEvent.Registration.Registered.getEvent(context, signedUserCredits))
            mixAnalyticsRepo.log(
                    AppsFlyerEvent.RegistrationComplete.getEvent(signedUserCredits))

            // Stores the credits with the server uuid and emits the stored version, so subscribers
            // and the box hold the same value.
            this@ProfileRepoImpl.userCredits.onNext(
                    finalBoxedCredits
                            .copy(
                                    userUuid = signedUserCredits.userUuid
                            )
                            .put(boxStore)
                            .toData())

        } catch(e: Exception) {
            // A failed sign-up removes every stored credits row before rethrowing, so no
            // half-registered user stays on the device.
            boxStore.boxUserCredits.removeAll()
            throw e
        }

        // Only reached after a successful sign-up; the Deferred completes once food data has
        // reloaded.
        foodRepo.reloadDataWithRetryIfNeeded().await()

    }

    /**
     * Uploads the new profile photo first when one is given, then stores the credits together with
     * the uploaded file name (or null) and the password in one transaction through
     * UpdateUserCreditsAction.
     */
    override fun updateUserCredits(userCredits: UserCredits, password: String): Deferred<Unit> = asyncBox {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "updateUserCredits($userCredits)")

        val profilePhotoUrl: String?
        if (userCredits.photo != null) {
            val part = userCredits.photo.toMultipartBody()
            val profilePhotoRequest = strongHerApi.service
                .apiFileUploadPost(part)
            val profilePhotoResponse = try {
                // Only HttpException is mapped below; other exceptions, such as IO errors,
                // propagate unchanged.
                profilePhotoRequest.await()
            } catch (e: HttpException) {
                // maps the server's error body to an ApiException
                try {
                    val respError: ErrorResponse? = e.response()?.errorBody()?.string()?.let {
                        JsonHelper.get().decodeFromString(ErrorResponse.serializer(), it)
                    }
                    Log.e("awaitResult", "respError: $respError")
                    // Priority order: a top-level message gives HttpError with the HTTP code;
                    // otherwise a nested exception message gives Unknown; otherwise a field-error
                    // list goes to proccessErrors; otherwise HttpError uses the HTTP status
                    // message. Example: a 422 body with message "Bad photo" becomes HttpError(422,
                    // "Bad photo", e).
                    throw when {
                        respError?.message != null ->
                            ApiException.HttpError(e.code(), respError.message, e)
                        respError?.exception?.message != null ->
                            ApiException.Unknown(respError.exception.message)
                        respError?.errors != null ->
                            respError.proccessErrors(respError.errors)
                        else ->
                            ApiException.HttpError(e.code(), e.message(), e)
                    }
                } catch (parseException: SerializationException) {
                    Log.e("awaitResult", "parseExc: ${parseException.message}", parseException)
                    // An error body that cannot be decoded as ErrorResponse still gives an
                    // HttpError, carrying the code and the HTTP status message.
                    throw ApiException.HttpError(e.code(), e.message())
                }
            }
            profilePhotoResponse.validate()
            // first() throws if the upload response lists no files; when several are listed, only
            // the first is used.
            profilePhotoUrl = profilePhotoResponse.files.first()
            if (Log.isLoggable(Log.DEBUG))
                Log.d(loggerTag, "updateUserCredits($userCredits) photo uploaded")
        } else profilePhotoUrl = null

        boxStore.callInTxId(UpdateUserCreditsAction(this@ProfileRepoImpl, userCredits, profilePhotoUrl, password))
    }

    /**
     * The box write happens at once; the emission is handed to doAfterTx with the given txId, so
     * subscribers are told through that path rather than directly here.
     */
    override fun setStartDate(value: WorkoutStart, txId: Long?) {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "setStartDate($value, txId: $txId)")

        val finalBoxedStart = value.toBox().put(boxStore).toData()
        doAfterTx(txId, "setStartDate($value)") {
            workoutsStart.onNext(finalBoxedStart)
        }
    }

    @Throws(IOException::class)
    override fun isUserTrial() = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "isUserTrial()")
        with(strongHerApi.service.apiUserCurrentGet().awaitResult()) {
            val other = boxStore.boxWorkoutStart.all.firstOrNull()
            UserTrial(
                // a missing subscription type also counts as a trial
                isUserTrial = ApiCurrentUser.SUBSCRIPTION_TYPE_TRIAL == data.subscriptionType || data.subscriptionType == null,
                isSyncWorkoutStartNeeded = (other != null && data.startProgramme != other.date),
                registrationStart = data.createdAt,
                serverWorkoutStart = data.startProgramme,
                localWorkoutStart = other?.date
            )
        }
    }

    override fun gerUserCreatedDate() = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "gerUserCreatedDate()")
        strongHerApi.gerUserCreatedDate()
    }

    /**
     * Same lookup as gerUserCreatedDate, run directly on the caller's thread.
     */
    override fun gerUserCreatedDateSync(): Date? {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "gerUserCreatedDateSync()")
        return strongHerApi.gerUserCreatedDate()
    }

    @Throws(DbException::class, IOException::class)
    override fun getUserCredits_2() = asyncBox {
        // Resolves to null when no credits are stored, for example after logout.
        boxStore.boxUserCredits.all.firstOrNull()?.toData()
    }

    override fun requestUserCredits() {
        // Re-emits the stored credits; when none are stored nothing is emitted and subscribers
        // keep the previous value.
        asyncBox { boxStore.boxUserCredits.all.firstOrNull()?.toData()?.also { userCredits.onNext(it) } }
    }

    @Throws(DbException::class, IOException::class)
    override fun login(userName: String, password: String) = asyncBox {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "login($userName, ***)")
        // Passed to the network login, which uses it as the destination for the user's avatar
        // image.
        val avatar = createTempImageFile()
        val login = profileNetRepo.login(
            userName.lowercase(),
            password,
            avatar
        ).await()
        val userCredits = login.first
        val boxWorkoutStart = login.second
        // Stored before the food reload, so a reload failure still leaves the user logged in
        // locally.
        boxStore.callInTxId(LoggedLoginStartDateSetter(this@ProfileRepoImpl, userCredits, boxWorkoutStart))
        foodRepo.reloadDataWithRetryIfNeeded().await()
        loadExportedAsync(userCredits).await()
        mixAnalyticsRepo.log(MixPanelEvent.Login())
        boxWorkoutStart
    }

    /**
     * Social counterpart of the password login: same sequence, but it stores through runInTxId and
     * returns the workout start from the social login response.
     */
    override fun login(socialProvider: SocialProvider): Deferred<WorkoutStart> = asyncBox {
        logD { "login($socialProvider)" }

        val file = createTempImageFile ()
        val (credits, start) = profileNetRepo
            .loginSocial (socialProvider, file)
            .await()
        logD { "login() credits: $credits" }
        boxStore.runInTxId(LoginStartDateSetter(this@ProfileRepoImpl, credits, start))
        foodRepo.reloadDataWithRetryIfNeeded().await()
        loadExportedAsync (credits).await()
        mixAnalyticsRepo.log(MixPanelEvent.Login())
        start
    }

    private fun loadExportedAsync (userCredits: UserCredits): Deferred<Unit> = asyncBox {
        logD { "loadExported(${userCredits.userUuid})" }

        // The per-user export path is the user's uuid under dataBaseExportDir.
        val exportedFile = File (dataBaseExportDir, userCredits.userUuid)
    }

    /**
     * Logs out on the server only when credits are stored, then emits EMPTY and wipes every box.
     * The finally block removes the database directory's files even when the logout or the wipe
     * throws.
     */
    override fun deleteUserCredits (): Deferred<Unit> = async {
        try {
            logD { "deleteUserCredits() run for: $dataBaseDir" }

            getUserCredits_2()
                .await()
                ?.also {
                    // Logs out of the Branch SDK before the server logout call.
                    Branch.getInstance().logout()
                    profileNetRepo.logOut(it) }
            userCredits.onNext (UserCredits.EMPTY)
            // removeAllObjects clears every box, not only the credits.
            boxStore.removeAllObjects()
            logD { "deleteUserCredits() boxStore.removeAllObjects()" }
        }
        finally {
            dataBaseDir.listFiles { file -> file.isFile }.forEach { it.delete () }
            logD { "deleteUserCredits() dataBaseDir.delete done" }
        }
    }

    /**
     * Deletes the account on the server only; local data is left untouched here, so callers that
     * need a local wipe also call deleteUserCredits.
     */
    override fun deleteUser (): Deferred<Unit> = asyncBox {
        strongHerApi.service.apiUserDelete().await()
    }

    /**
     * A missing current user or missing subscriptionEnd defaults to now, and now > now is false,
     * so access is denied. Example: an end date one hour ahead gives true.
     */
    override fun isAllowed(): Boolean {
        val now = Date()
        val subscriptionEnd = strongHerApi.userCurrent?.subscriptionEnd ?: now

        return (subscriptionEnd > now).also { logD { "isAllowed(): $it" } }
    }

    /**
     * Without a cached current user no scope is allowed, and an active subscription allows every
     * scope. Otherwise the scope decides: YouTube always, Food up to 3 whole days after account
     * creation, YouTubeTracking up to 7, Other never.
     */
    override fun isAllowed(scope: AccessScope): Boolean  {
        val now = Date()
        val userCurrent = strongHerApi.userCurrent ?: return false
        val createdAt = userCurrent.createdAt
        val subscriptionEnd = userCurrent.subscriptionEnd ?: now

        if (subscriptionEnd > now) {
            return true
        }

        return when (scope) {
            AccessScope.YouTube -> true
            AccessScope.Food -> {
                // toDays truncates, so an account created 3 days and 23 hours ago counts as 3 days
                // and still gets Food; at 4 full days it is refused.
                val difference = Duration.between(createdAt.toInstant(), now.toInstant()).toDays()
                difference <= 3
            }
            AccessScope.YouTubeTracking -> {
                val difference = Duration.between(createdAt.toInstant(), now.toInstant()).toDays()
                difference <= 7
            }
            AccessScope.Other -> false
        }
    }

    /**
     * Same trial rule as isUserTrial, but read from the cached current user with no network call;
     * a missing user also counts as a trial.
     */
    override val isTrial: Boolean get () {
        val subscriptionType = strongHerApi.userCurrent
            ?.subscriptionType

        return (ApiCurrentUser.SUBSCRIPTION_TYPE_TRIAL == subscriptionType
                || subscriptionType == null).also { logD { "isTrial(): $it" } }
    }

    override fun updateUserSubscription (userSubscription: UserSubscription): Deferred<Unit> = asyncBox {
        logD { "updateUserSubscription($userSubscription)" }

        // Refreshes the cached server user first, so isAllowed and isTrial read the new
        // subscription end after this call.
        strongHerApi.refreshUserCurrent()

        // Emits the stored version returned by put, not the value passed in.
        userSubscription.toBox().put(boxStore)
            .also { this@ProfileRepoImpl.userSubscription.onNext(it.toData()) }
    }

    override fun getUserSubscription_2(): Deferred<UserSubscription?> = asyncBox {
        logd("getUserSubscription()")
        boxStore.boxUserSubscription.all.firstOrNull()?.toData()
    }

    override fun updateUserGoals(userGoals: UserGoals): Deferred<Unit> = asyncBox {
        logd("updateUserGoals($userGoals)")
        // The write and the emission run inside one transaction; goals are stored in metric and
        // emitted converted into the stored measure system. Example: a user on Imperial saves a
        // weight goal in lbs; the box holds kg, subscribers get lbs.
        boxStore.runInTx {
            val goals = userGoals.toSystem(MeasureSystem.Metric).toBox().put(boxStore)
            // The measure system read here is not used.
            boxStore.boxUserMeasureSystem.all.firstOrNull()?.toData() ?: MeasureSystem.Metric
            userGoalsChanges.onNext(goals.toData()
                    .toSystem(boxStore.boxUserMeasureSystem.all.firstOrNull()?.toData() ?: MeasureSystem.Metric))
        }
    }

    override fun getUserGoals(): Deferred<UserGoals?> = asyncBox {
        logd("getUserGoals()")
        // Resolves to null when no goals are stored; otherwise converts the metric goals into the
        // stored measure system.
        boxStore.boxUserGoals.all.firstOrNull()?.toData()?.let { goals ->
            goals.toSystem(boxStore.boxUserMeasureSystem.all.firstOrNull()?.toData() ?: MeasureSystem.Metric)
        }
    }

    /**
     * The empty-history check is started lazily, so it only runs when no marker row exists. Once
     * onRequestFirstMeasure has stored a marker, the lazy job is cancelled before starting and the
     * answer is false.
     */
    override fun isNeedRequestFirstMeasure(): Deferred<Boolean> = asyncBox {
        logd("isNeedRequestFirstMeasure()")
        val deferred = async(start = CoroutineStart.LAZY) { isEmptyHistory() }
        when (boxStore.boxIsNeedRequestFirstMeasure.all.firstOrNull()) {
            null -> deferred.await()
            else -> {
                deferred.cancel()
                false
            }
        }
    }

    override fun onRequestFirstMeasure(): Deferred<Unit> = asyncBox {
        logd("onRequestFirstMeasure()")
        // Stores the marker row with the current time; from then on isNeedRequestFirstMeasure
        // resolves to false.
        BoxIsNeedRequestFirstMeasure(date = Date()).put(boxStore)
    }

    override fun addUserMeasurementHistory(measurement: Measurements): Deferred<Unit> = asyncBox {
        logd("addUserMeasurementHistory($measurement)")
        // Read before the write, so the emitted value uses the system in effect when the call
        // started.
        val ms = measureSystem().await()
        val saved = measurement.toSystem(MeasureSystem.Metric).toBox().put(boxStore)
        userMeasurements.onNext(saved.toData().toSystem(ms))
    }

    /**
     * Saves the whole list in one transaction and emits each item right after its own put, still
     * inside the transaction; an empty list emits nothing.
     */
    override fun addUserMeasurementHistory(measurement: List<Measurements>): Deferred<Unit> = asyncBox {
        logd("addUserMeasurementHistory(${measurement.size})")
        val ms = measureSystem().await()
        boxStore.runInTx {
            measurement.forEach {
                val saved = it.toSystem(MeasureSystem.Metric).toBox().put(boxStore)
                userMeasurements.onNext(saved.toData().toSystem(ms))
            }
        }
    }

        /**
         * Filters rows whose date lies between from and to, sorts by date in the requested
         * direction, pages with offset and limit through the find helper and converts each row to
         * the user's measure system.
         */
        @Throws(DbException::class)
        override fun getUserMeasurementHistory(
            from: Date,
            to: Date,
            offset: Int, limit: Int,
            dateAsc: Boolean
        ) = asyncBox {
            d { "getUserMeasurementHistory($from, $to, $offset, $limit, $dateAsc)" }
            val measureSystem = measureSystem().await()
            val box = boxStore.boxMeasurements
            val query = box.query {
                between(BoxMeasurements_.date, from, to)
                if (dateAsc) order(BoxMeasurements_.date)
                else orderDesc(BoxMeasurements_.date)
            }
            query.find(offset, limit) { it.toData().toSystem(measureSystem) }
        }

        @Throws(DbException::class)
        override fun getPhotosCollage(from: Date, to: Date, offset: Int, limit: Int) = asyncBox {
            d { "getPhotosCollage($from, $to, $offset, $limit)" }
            val measureSystem = measureSystem().await()
            val box = boxStore.boxPhotoCollageJoin
            val query = box.query {
                between(BoxPhotoCollageJoin_.dateDay, from, to)
                orderDesc(BoxPhotoCollageJoin_.dateDay)
            }
            query.findFlatMap(offset, limit, BoxPhotoCollageJoinToWrappers(measureSystem))
        }

        @Throws(DbException::class)
        override fun getAllPhotos(offset: Int, limit: Int, dateAsc: Boolean) = asyncBox {
            d { "getAllPhotos($offset, $limit)" }
            val measureSystem = measureSystem().await()
            val box = boxStore.boxUserPhoto
            val query = box.query {
                if (dateAsc) order(BoxUserPhoto_.date)
                else orderDesc(BoxUserPhoto_.date)
            }
            query.find(offset, limit) { it.toData().toSystem(measureSystem) }
        }

        @Throws(DbException::class)
        override fun addUserPhoto(result: UserPhoto) = asyncBox {
            d { "addUserPhoto($result)" }
            val measureSystem = measureSystem().await()
            boxStore.runInTx {
                val userPhoto = result.toSystem(MeasureSystem.Metric).toBox().put(boxStore)
                newUserPhoto.onNext(userPhoto.toData().toSystem(measureSystem))
            }
        }

        @Throws(DbException::class)
        override fun deleteUserPhoto(userPhoto: UserPhoto) = asyncBox {
            d { "deleteUserPhoto($userPhoto)" }
            if (userPhoto.id != null) boxStore.runInTx {
                boxStore.boxPhotoCollageJoin.query {
                    equal(BoxPhotoCollageJoin_.dateDay, userPhoto.dateDay)
                }.find().forEach {
                    it.photos.removeById(userPhoto.id)
                    // ToMany changes are only pending until applyChangesToDb writes them.
                    it.photos.applyChangesToDb()
                }
                boxStore.boxUserPhoto.remove(userPhoto.id!!)
                deletedUserPhoto.onNext(userPhoto)
            } else deletedUserPhoto.onNext(userPhoto)
        }

    @Throws(DbException::class)
    override fun addUserPhotoCollage(
        result: UserPhotoCollage,
    ): Deferred<Unit> = asyncBox {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "addUserPhotoCollage($result)")
        }
        val systemMeasure = measureSystem().await()
        boxStore.runInTx {
            // stored in metric, emitted in the user's measure system
            val collage = result.toSystem(MeasureSystem.Metric).toBox()
                .put(boxStore)
            newUserPhotoCollage.onNext(collage.toData().toSystem(systemMeasure))
        }
    }

    /**
     * Same pattern as deleteUserPhoto, but unlinking the collage from the collages relation of
     * each join row on its day before removing it.
     */
    @Throws(DbException::class)
    override fun deleteUserPhotoCollage(
        userPhotoCollage: UserPhotoCollage,
    ): Deferred<Unit> = asyncBox {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "deleteUserPhotoCollage($userPhotoCollage)")
        }
        when {
            userPhotoCollage.id != null -> {
                boxStore.runInTx {
                    boxStore.boxPhotoCollageJoin
                        .query {
                            equal(BoxPhotoCollageJoin_.dateDay, userPhotoCollage.dateDay)
                        }
                        .find()
                        .forEach {
                            it.collages.removeById(userPhotoCollage.id!!)
                            it.collages.applyChangesToDb()
                        }
                    boxStore.boxUserPhotoCollage.remove(userPhotoCollage.id!!)
                    deletedUserPhotoCollage.onNext(userPhotoCollage)
                }
            }
            else -> {
                deletedUserPhotoCollage.onNext(userPhotoCollage)
            }
        }
    }

    /**
     * This and the next two clear helpers delete stored rows only; none of them emits on a
     * subject.
     */
    override fun _clearPhotosCollage(): Deferred<Unit> = asyncBox {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "_clearPhotosCollage()")
        }
        boxStore.clearPhotosAndCollage()
    }

    override fun _clearMeasure(): Deferred<Unit> = asyncBox {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "_clearMeasure()")
        }
        boxStore.clearMeasure()
    }

    override fun _clearSubscription(): Deferred<Unit> = asyncBox {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "_clearSubscription()")
        }
        boxStore.clearUserSubscription()
    }

    /**
     * Keeps one sleep record per day, keyed by the epoch day of the local date on which sleep
     * ended. Example: sleep from 23:00 to 07:00 the next morning is filed under that next day,
     * replacing any record already there. The store work runs on the caller's thread.
     */
    override fun addUserSleep(sleepTime: SleepTime) {
        boxStore.boxSleepTime
            .query {
                equal(
                    BoxSleepTime_.sleepDate,
                    sleepTime.timeEndSleep.toLocalDate()
                        .toEpochDay()
                )
            } // 'remove' and 'put(new)' = 'update(old.id)'
            .find { boxStore.boxSleepTime.remove(it.id) }
        sleepTime.toBox().put(boxStore)
        // Emits the caller's value rather than the stored one.
        newSleepRecord.onNext(sleepTime)
        // send to save backup
        asyncBox { sendBackupFile().await() }
    }

    /**
     * Returns every stored sleep record in the order the box returns them.
     */
    override fun getSleepTime(): List<SleepTime> {
        return boxStore.boxSleepTime
            .all
            .map(BoxSleepTime::toData)
    }

    override fun addWaterGlass(): Int {
        return changeGlassCount(+1)
    }

    override fun removeWaterGlass(): Int {
        return changeGlassCount(-1)
    }

    /**
     * Adjusts today's glass count by value and returns the new count. Example: today's row holds
     * 3, addWaterGlass removes it and puts a copy with 4, and 4 is returned.
     */
    private fun changeGlassCount(value: Int): Int {
        val result = boxStore.boxWaterGlass
            .query {
                equal(
                    BoxWaterGlass_.date,
                    LocalDate.now().toEpochDay()
                )
            } // 'remove' and 'put(new)' = 'update(old.id)'
            .find {
                boxStore.boxWaterGlass.remove(it.id)
                val new = it.copy(
                    countGlass = it.countGlass + value
                )
                new.put(boxStore)
            }
        // This branch runs only when today has no row yet: an added glass starts it at 1, a removed
        // one at 0.
        val returnValue = if (result.isEmpty()) {
            BoxWaterGlass(
                countGlass = maxOf(value, 0)
            ).put(boxStore).countGlass
        } else {
            result.first().countGlass
        }
        // send to save backup
        asyncBox { sendBackupFile().await() }
        return returnValue
    }

    /**
     * Reads only; returns 0 when today has no row yet.
     */
    override fun getWaterGlass(): Int {
        val result = boxStore.boxWaterGlass
            .query {
                equal(
                    BoxWaterGlass_.date,
                    LocalDate.now().toEpochDay()
                )
            }.find()
        return if (result.isEmpty()) 0 else result.first().countGlass
    }

    /**
     * Updates the local journal count record, uploads the image when given, creates the post on
     * the server, emits the server's version and then awaits a backup, so a failed upload or
     * backup fails the returned Deferred.
     */
    override fun addJournalPost(journalPost: JournalPost, image: FileImage?): Deferred<Unit> {
        return asyncBox {
            // Keep a single journal post count record in the box
            var box = boxStore.boxJournalPostCount.all.firstOrNull()
            if (box == null) {
                // Built only when the box is empty; an existing record is written back as it was.
                box = BoxJournalPostCount(0, 1)
            }
            // Clearing the box before the put leaves at most one count row.
            boxStore.boxJournalPostCount.removeAll()
            box.put(boxStore)

            var fileResponse =
                image?.let { strongHerApi.service.apiFileUploadPost(it.toMultipartBody()).await() }
            var resultFileName = fileResponse?.files?.first()

            var response = strongHerApi.service.apiCreateJournalPost(
                ApiJournalPost(
                    "",
                    journalPost.date.toDate(),
                    journalPost.text,
                    resultFileName ?: ""
                )
            ).await()
            newJournalPost.onNext(response.data.toJournalPost())
            sendBackupFile().await()
        }
    }

    override fun updateJournalPost(journalPost: JournalPost): Deferred<Unit> {
        return asyncBox {
            // Changes only date and text; the image is handled by updateJournalPostPhoto and
            // deleteJournalPostPhoto.
            var response = strongHerApi.service.apiJournalPostUpdate(
                journalPost.uuid, ApiJournalPostWithoutImage(
                    journalPost.uuid,
                    journalPost.date.toDate(),
                    journalPost.text,
                )
            ).await()
            newJournalPost.onNext(response.data.toJournalPost())
        }
    }

    override fun updateJournalPostPhoto(
        journalPost: JournalPost,
        image: FileImage
    ): Deferred<Unit> {
        return asyncBox {
            // Uploads the new image first; the post update then carries the first returned file
            // name.
            var fileResponse = strongHerApi.service.apiFileUploadPost(image.toMultipartBody()).await()
            var resultFileName = fileResponse.files.first()
            var response = strongHerApi.service.apiJournalPostUpdatePhoto(
                journalPost.uuid, ApiJournalPost(
                    journalPost.uuid,
                    journalPost.date.toDate(),
                    journalPost.text,
                    resultFileName
                )
            ).await()
            newJournalPost.onNext(response.data.toJournalPost())
        }
    }

    override fun deleteJournalPostPhoto(journalPostUuid: String): Deferred<Unit> {
        return asyncBox {
            // Emits nothing, so subscribers learn of the removed photo only by reloading the post.
            strongHerApi.service.apiDeleteJournalPostPhoto(journalPostUuid).await()
        }
    }

    override fun deleteJournalPost(journalPostUuid: String): Deferred<Unit> {
        return asyncBox {
            strongHerApi.service.apiDeleteJournalPost(journalPostUuid).await()
            // Emitted only after the server call succeeds; a failed delete throws before
            // subscribers hear of it.
            deletedJournalPost.onNext(journalPostUuid)
        }
    }

    override fun deleteGratefulCard(gratefulCardUuid: String): Deferred<Unit> {
        return asyncBox {
            strongHerApi.service.apiDeleteGratefulCard(gratefulCardUuid).await()
            deletedGratefulCard.onNext(gratefulCardUuid)
        }
    }

    override fun getJournalPost(startDate: Date, endDate: Date): Deferred<List<ApiJournalPost>> {
        return asyncBox {
            // Both bounds are formatted with the same pattern and joined with a comma, giving a
            // single "start,end" range argument.
            val range = listOf(
                startDate.format("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"),
                endDate.format("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            ).joinToString(",")

            val response = strongHerApi.service.apiGetJournalPostList(range).await()
            response.data
        }
    }

    override fun addGratefulCard(message: String): Deferred<Unit> = asyncBox {
        // The server's response, converted to GratitudeData, is what gets emitted.
        strongHerApi.service.apiPostGratefulCard(ApiGratefulCard(message)).await().data
            .toGratefulCards()
            .also { newGratefulCard.onNext(it); }
    }

    override fun getGratefulCards() = asyncBox {
        strongHerApi.service.apiGetGratefulCard().await().data
    }

    override fun getAllGratefulCards() = asyncBox {
        // Differs from getGratefulCards only in the page argument it passes.
        strongHerApi.service.apiGetGratefulCard(page = 999).await().data
    }

    /**
     * Updated cards are announced on newGratefulCard, the same subject used for new cards.
     */
    override fun updateGratefulCard(gratitudeData: GratitudeData): Deferred<Unit> = asyncBox {
        strongHerApi.service.apiUpdateGratefulCard(
            uuid = gratitudeData.uuid,
            value = ApiGratefulCard(gratitudeData.text)
        ).await().data
            .toGratefulCards()
            .also { newGratefulCard.onNext(it); }
    }

    /**
     * Writes five backup files into the cache directory, one JSON-encoded row per line, zips them,
     * uploads the zip, then sends the returned file id to the user's backup field on the server.
     */
    override fun sendBackupFile(): Deferred<Unit> = asyncBox {
        val folderUrl = context.get()?.cacheDir?.absolutePath.toString()
        val backupFileHistoryEntry = File("$folderUrl/backupFileHistoryEntry.abackup")
        val backupFileHistoryEntryElements = boxStore.boxWorkoutHistoryEntry.all.toList().map {
            JsonHelper.get().encodeToString(BoxWorkoutHistoryEntry.serializer(), it)
        }
        val backupWorkoutAchievements = File("$folderUrl/backupWorkoutAchievements.abackup")
        val backupWorkoutAchievementsElements = boxStore.boxWorkoutAchievement.all.toList().map {
            JsonHelper.get().encodeToString(BoxWorkoutAchievement.serializer(), it)
        }
        val backupSleepHistory = File("$folderUrl/backupSleepHistory.abackup")
        val backupSleepHistoryElements = boxStore.boxSleepTime.all.toList().map {
            JsonHelper.get().encodeToString(BoxSleepTime.serializer(), it)
        }
        val backupWaterGlass = File("$folderUrl/backupWaterGlass.abackup")
        val backupWaterGlassElements = boxStore.boxWaterGlass.all.toList().map {
            JsonHelper.get().encodeToString(BoxWaterGlass.serializer(), it)
        }
        val backupJournalPost = File("$folderUrl/backupJournalPost.abackup")
        val backupJournalPostElements = boxStore.boxJournalPostCount.all.toList()
            .map {
                JsonHelper.get().encodeToString(BoxJournalPostCount.serializer(), it)
            }

        // mapOf keeps insertion order, so the files are written and handed to the zipper in this
        // order.
        val backupFiles: Map<File, List<String>> = mapOf(
            backupFileHistoryEntry to backupFileHistoryEntryElements,
            backupWorkoutAchievements to backupWorkoutAchievementsElements,
            backupSleepHistory to backupSleepHistoryElements,
            backupWaterGlass to backupWaterGlassElements,
            backupJournalPost to backupJournalPostElements,
        )
        // bufferedWriter replaces any earlier content; a box with no rows still produces an empty
        // file.
        backupFiles.forEach { entry ->
            entry.key.bufferedWriter().use { writer ->
                entry.value.forEach { backupElements ->
                    writer.write(backupElements)
                    writer.newLine()
                }
            }
        }

        val compressedFilePath = "$folderUrl/backup.zip"
        // Zipping runs on the IO dispatcher, so the file work does not block the calling
        // dispatcher.
        withContext(Dispatchers.IO) {
            SendBackupFileZipper(compressedFilePath, backupFiles).write()
        }
        val compressedFile = File(compressedFilePath)
        val requestFile = RequestBody.create("application/zip".toMediaTypeOrNull(), compressedFile)
        // The upload is a multipart part named "file" with content type application/zip and the
        // zip's own file name.
        val body = MultipartBody.Part.createFormData("file", compressedFile.name, requestFile)

        // Only the first file id in the upload response is sent on as the backup reference.
        val uuidBackupFile = strongHerApi.service.apiBackupFileSend(body).await().files.first()

        // send uuid to the server
        strongHerApi.service.apiUserBackupFileUuid(backup = ApiBackupFile(uuidBackupFile))
            .await()
    }

    /**
     * Builds an HTML page holding a table of journal posts, with one row per post rendered by
     * JournalPostHtmlEntry. The title shows the range as day, full English month name and year.
     * The file name uses the dashed form of both dates, so exporting the same range twice
     * overwrites the earlier file.
     */
    override fun createHtmlFileJournalPost(journalPosts: List<JournalPost>, startDate: LocalDate, endDate: LocalDate): File {
        val JournalFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.US)
        val FileDateFormatter = DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.US)

        val htmlDocument = StringBuilder()

        htmlDocument.append("""<!doctype html>
<html lang="en">
<head>
<meta charset="utf-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>Wellnest Journal Posts from ${startDate.format(JournalFormatter)} to ${endDate.format(JournalFormatter)}</title>
</head>
<body>
<table>
<tr><td width="100"><b>Date</b></td><td width="300" ><b>Message</b></td><td width="300"><b>Image</b></td></tr>
""")

        val entries = journalPosts.joinToString(separator = "", transform = JournalPostHtmlEntry(JournalFormatter))
        htmlDocument.append(entries)

        htmlDocument.append("""</table>
</body>
</html>""")

        val dir = tmpDir
        val file = File(dir, "journal-${startDate.format(FileDateFormatter)}-${endDate.format(FileDateFormatter)}.html")
        file.bufferedWriter().use { out ->
            out.write(htmlDocument.toString())
        }
        return file
    }

    /**
     * Writes a header line and one line per card from GratefulCardCsvEntry; the file name is
     * fixed, so each export replaces the previous one.
     */
    override fun createCSVFileGratefulCards(gratitudeData: List<GratitudeData>): File {
        val GratefulFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.US)

        var csvContent = "Date,Message\n"
        csvContent += gratitudeData.joinToString(separator = "", transform = GratefulCardCsvEntry(GratefulFormatter))
        val dir = tmpDir
        val file = File(dir, "wellnest-gratitudes.csv")
        file.bufferedWriter().use { out -> out.write(csvContent) }
        return file
    }

    /**
     * The header units follow the stored measure system, and each row is converted to that system
     * before GratefulFormatter and MeasurementCsvEntry write it.
     */
    override fun createCSVFileMeasurements(): Deferred<File> = asyncBox {
        val GratefulFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.US)
        val system = measureSystem().await()

        val measurements = boxStore.boxMeasurements.all.map { mData -> mData.toData().toSystem(system) }
        var csvContent = when (system) {
            MeasureSystem.Metric -> "Date,Weight (kg),Bust (cm),Waist (cm),Hips (cm),Thigh (cm)\n"
            MeasureSystem.Imperial -> "Date,Weight (lbs),Bust (in),Waist (in),Hips (in),Thigh (in)\n"
        }
        csvContent += measurements.joinToString(separator = "", transform = MeasurementCsvEntry(GratefulFormatter))
        val dir = tmpDir
        val file = File(dir, "measurements.csv")
        file.bufferedWriter().use { out -> out.write(csvContent) }
        file
    }

    override fun createZIPFileProgressPhoto(): File {
        // distinctBy on the file name keeps one photo per name, since a zip cannot hold two
        // entries with the same name.
        val photoFiles = boxStore.boxUserPhoto.all.map { userPhoto -> userPhoto.toData() }.distinctBy{ it.image.path.name }

        val dir = tmpDir
        val outFile = File(dir, "progress_photo.zip")

        ZipOutputStream(BufferedOutputStream(FileOutputStream(outFile.path))).use { zos ->
            photoFiles.forEach { photoFile ->
                FileInputStream(photoFile.image.path).use { fis ->
                    BufferedInputStream(fis).use { bis ->
                        val ze = ZipEntry(photoFile.image.path.name)
                        // putNextEntry closes the previous entry, so only the last entry needs the
                        // explicit closeEntry after the loop.
                        zos.putNextEntry(ze)
                        bis.copyTo(zos)
                    }
                }
            }
            zos.closeEntry()
        }
        return outFile
    }
}
