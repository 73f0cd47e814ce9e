/*
 * Declares the contract for a profile data source covering goals, subscription and trial, sleep,
 * body measurements, progress photos and collages, journal posts, gratitude cards, water glasses,
 * and login, sign-up and account removal. Most one-shot operations return a coroutine Deferred
 * that callers await. Properties typed as RxJava Observable are streams that callers subscribe to
 * for changes of the same data. The @Throws annotations record which calls declare DbException or
 * IOException, so Java callers must handle them. A few members, such as the sleep, start-date and
 * water-glass calls, are plain synchronous functions that block the caller until they return.
 */
package nz.co.valnotra.m.repo

import io.objectbox.exception.DbException
import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ApiGratefulCardWithDate
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPost
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserGoals
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.m.pojo.UserPhotoCollageWrapper
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.m.pojo.UserTrial
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.pvr.presentersProfile.SleepTime
import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.util.Date

interface ProfileRepo : BaseRepoInterface {
    val isTrial: Boolean

    fun isAllowed(): Boolean
    fun isAllowed(scope: AccessScope): Boolean

    @Throws(DbException::class)
    fun getUserGoals(): Deferred<UserGoals?>

    /**
     * Unlike getUserGoals, whose Deferred may yield null, this stream is typed with non-null
     * UserGoals.
     */
    val userGoalsChanges: Observable<UserGoals>

    @Throws(DbException::class)
    fun updateUserGoals(userGoals: UserGoals): Deferred<Unit>

    @Throws(IOException::class)
    fun isUserTrial(): Deferred<UserTrial?>

    val userSubscription: Observable<UserSubscription>

    /**
     * One-shot read of the stored subscription. userSubscription instead streams later changes
     * as an Observable.
     */
    @Throws(DbException::class)
    fun getUserSubscription_2(): Deferred<UserSubscription?>

    val newSleepRecord: Observable<SleepTime>

    @Throws(DbException::class)
    fun getSleepTime(): List<SleepTime>

    /**
     * Takes a date range from..to together with offset and limit paging, so a caller walks a long
     * range page by page, for example offset 0 then 20 with limit 20.
     */
    @Throws(DbException::class)
    fun getPhotosCollage(from: Date, to: Date, offset: Int, limit: Int): Deferred<List<UserPhotoCollageWrapper>>

    @Throws(DbException::class)
    fun addUserSleep(sleepTime: SleepTime)

    /**
     * Credential login; the overload below takes a SocialProvider instead. Both yield a nullable
     * WorkoutStart.
     */
    @Throws(DbException::class, IOException::class)
    fun login(userName: String, password: String): Deferred<WorkoutStart?>

    @Throws(DbException::class, IOException::class)
    fun login(socialProvider: SocialProvider): Deferred<WorkoutStart?>

    val workoutsStart: Observable<WorkoutStart>

    @Throws(DbException::class, IOException::class)
    fun signUpUser(userCredits: UserCredits, userSignUp: UserSignUp): Deferred<Unit>

    @Throws(DbException::class)
    fun onRequestFirstMeasure(): Deferred<Unit>

    @Throws(DbException::class)
    fun isNeedRequestFirstMeasure(): Deferred<Boolean?>

    val userMeasurements: Observable<Measurements>

    /**
     * Typed String, the same type as the uuid parameters of deleteJournalPost and
     * deleteGratefulCard.
     */
    val deletedJournalPost: Observable<String>

    val deletedGratefulCard: Observable<String>

    /**
     * dateAsc defaults to true when omitted. Kotlin forbids overrides from redeclaring defaults,
     * so every implementation is called with this interface's default.
     */
    @Throws(DbException::class)
    fun getUserMeasurementHistory(from: Date, to: Date, offset: Int, limit: Int, dateAsc: Boolean = true): Deferred<List<Measurements>>

    val newUserPhoto: Observable<UserPhoto>

    val deletedUserPhoto: Observable<UserPhoto>

    val newUserPhotoCollage: Observable<UserPhotoCollage>

    @Throws(DbException::class)
    fun getAllPhotos(offset: Int, limit: Int, dateAsc: Boolean = true): Deferred<List<UserPhoto>>

    val deletedUserPhotoCollage: Observable<UserPhotoCollage>

    /**
     * The overload below takes a single Measurements; this one takes a batch.
     */
    @Throws(DbException::class)
    fun addUserMeasurementHistory(measurement: List<Measurements>): Deferred<Unit>

    @Throws(DbException::class)
    fun addUserMeasurementHistory(measurement: Measurements): Deferred<Unit>

    fun sendBackupFile(): Deferred<Unit>

    @Throws(DbException::class)
    fun addUserPhoto(result: UserPhoto): Deferred<Unit>

    @Throws(DbException::class)
    fun addUserPhotoCollage(result: UserPhotoCollage): Deferred<Unit>

    @Throws(DbException::class)
    fun deleteUserPhoto(userPhoto: UserPhoto): Deferred<Unit>

    @Throws(DbException::class)
    fun deleteUserPhotoCollage(userPhotoCollage: UserPhotoCollage): Deferred<Unit>

    @Throws(DbException::class)
    fun updateUserSubscription(userSubscription: UserSubscription): Deferred<Unit>

    @Throws(DbException::class, IOException::class)
    fun updateUserCredits(userCredits: UserCredits, password: String): Deferred<Unit>

    val userCredits: Observable<UserCredits>

    /**
     * One-shot fetch of the credentials. It may hit the network, hence IOException, whereas
     * userCredits streams stored values.
     */
    @Throws(DbException::class, IOException::class)
    fun getUserCredits_2(): Deferred<UserCredits?>

    /** Emits the stored credentials on userCredits again. */
    fun requestUserCredits()

    /**
     * Stream counterpart of measureSystem, the one-shot read, and setMeasureSystem, the write.
     */
    val measureSystemChange: Observable<MeasureSystem>

    @Throws(DbException::class)
    fun measureSystem(): Deferred<MeasureSystem>

    @Throws(DbException::class)
    fun setMeasureSystem(system: MeasureSystem): Deferred<Unit>

    fun createCSVFileMeasurements(): Deferred<File>

    fun createZIPFileProgressPhoto(): File

    /**
     * txId is nullable, so callers may pass null when they have no Long value to supply.
     */
    @Throws(DbException::class)
    fun setStartDate(value: WorkoutStart, txId: Long?)

    /**
     * Returns a File directly rather than a Deferred, so the caller must move it off the main
     * thread itself.
     */
    fun createHtmlFileJournalPost(journalPosts: List<JournalPost>, startDate: LocalDate, endDate: LocalDate): File

    fun addJournalPost(journalPost: JournalPost, image: FileImage?): Deferred<Unit>

    fun addGratefulCard(message: String): Deferred<Unit>

    fun deleteJournalPostPhoto(journalPostUuid: String): Deferred<Unit>

    fun updateJournalPostPhoto(journalPost: JournalPost, image: FileImage): Deferred<Unit>

    fun updateJournalPost(journalPost: JournalPost): Deferred<Unit>

    fun deleteJournalPost(journalPostUuid: String): Deferred<Unit>

    /**
     * Yields ApiJournalPost entities from the network package, while newJournalPost streams the
     * presenter-level JournalPost type.
     */
    fun getJournalPost(startDate: Date, endDate: Date): Deferred<List<ApiJournalPost>>

    val newJournalPost: Observable<JournalPost>

    /**
     * getGratefulCards has the same return type, so callers choose between the two by name alone.
     */
    fun getAllGratefulCards(): Deferred<List<ApiGratefulCardWithDate>>

    fun getGratefulCards(): Deferred<List<ApiGratefulCardWithDate>>

    fun updateGratefulCard(gratitudeData: GratitudeData): Deferred<Unit>

    fun deleteGratefulCard(gratefulCardUuid: String): Deferred<Unit>

    val newGratefulCard: Observable<GratitudeData>

    /**
     * These three counters return a plain Int, not a Deferred, and run synchronously on the
     * calling thread.
     */
    @Throws(DbException::class)
    fun addWaterGlass(): Int

    @Throws(DbException::class)
    fun removeWaterGlass(): Int

    @Throws(DbException::class)
    fun getWaterGlass(): Int

    @Throws(DbException::class)
    fun deleteUserCredits(): Deferred<Unit>

    fun deleteUser(): Deferred<Unit>

    /**
     * Deferred form of gerUserCreatedDateSync below. Both yield a nullable Date.
     */
    fun gerUserCreatedDate(): Deferred<Date?>

    fun gerUserCreatedDateSync(): Date?

    fun createCSVFileGratefulCards(gratitudeData: List<GratitudeData>): File

    /**
     * The underscore-prefixed clear calls each return Deferred<Unit> and take no arguments.
     */
    fun _clearPhotosCollage(): Deferred<Unit>

    fun _clearMeasure(): Deferred<Unit>

    fun _clearSubscription(): Deferred<Unit>
}
