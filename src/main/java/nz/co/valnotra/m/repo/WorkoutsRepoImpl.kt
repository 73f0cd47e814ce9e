/*
 * Keeps the user's workout data in the ObjectBox store and fills it from the backend API, running
 * each job through asyncBox or async and handing back a Deferred. Selecting a trainer stores it
 * and, when nothing is flagged yet, selects its first programme. That programme and the start date
 * from workoutsStart then fix the week numbers that history entries are stored and queried by.
 * Entries added through addHistoryEntry are announced, checked against the achievements and
 * followed by an awaited backup upload through profileRepo. loadBackupFile puts those rows back
 * from the backup. programmeSelectChanged, changedExercise and the lifetime-programme subjects
 * fire only after the store has been written.
 */
package nz.co.valnotra.m.repo

import android.content.Context
import android.net.Uri
import com.squareup.picasso.Picasso
import io.objectbox.Box
import io.objectbox.kotlin.query
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.lang.ref.WeakReference
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.daoObjectBox.boxCompletedWorkouts
import nz.co.valnotra.m.daoObjectBox.boxJournalPostCount
import nz.co.valnotra.m.daoObjectBox.boxLifetimeProgram
import nz.co.valnotra.m.daoObjectBox.boxSleepTime
import nz.co.valnotra.m.daoObjectBox.boxTrainer
import nz.co.valnotra.m.daoObjectBox.boxWaterGlass
import nz.co.valnotra.m.daoObjectBox.boxWorkoutAchievement
import nz.co.valnotra.m.daoObjectBox.boxWorkoutExercise
import nz.co.valnotra.m.daoObjectBox.boxWorkoutHistoryEntry
import nz.co.valnotra.m.daoObjectBox.boxWorkoutProgramme
import nz.co.valnotra.m.daoObjectBox.boxWorkoutStart
import nz.co.valnotra.m.daoObjectBox.clearTrainer
import nz.co.valnotra.m.daoObjectBox.entity.BoxCompletedWorkoutLifetime_
import nz.co.valnotra.m.daoObjectBox.entity.BoxJournalPostCount
import nz.co.valnotra.m.daoObjectBox.entity.BoxSleepTime
import nz.co.valnotra.m.daoObjectBox.entity.BoxWaterGlass
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutAchievement
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry_
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutLifetimeProgramEntry_
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutProgramme
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutProgramme_
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.network.strongHer.entity.ApiEnum
import nz.co.valnotra.m.network.strongHer.entity.ApiLifetimeProgram
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiUserPhotoNewPost
import nz.co.valnotra.m.network.strongHer.entity.ApiUserWorkoutReset
import nz.co.valnotra.m.network.strongHer.entity.ApiVideo
import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutProgram
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.network.strongHer.entity.ResponseWorkoutList
import nz.co.valnotra.m.network.strongHer.entity.base.awaitResult
import nz.co.valnotra.m.network.strongHer.entity.base.toMultipartBody
import nz.co.valnotra.m.pojo.CompletedWorkoutLifetime
import nz.co.valnotra.m.pojo.DisplayMode
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.LifetimeWorkout
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.RTWIntensity
import nz.co.valnotra.m.pojo.Trainer
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.m.pojo.WorkoutCategory
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.m.pojo.WorkoutHistoryEntryChange
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.m.pojo.WorkoutWeek
import nz.co.valnotra.m.pojo.WorkoutWeekData
import nz.co.valnotra.m.pojo.WorkoutWeekOverall
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.pvr.presentersWorkouts.FilterViewPrograms
import nz.co.valnotra.pvr.presentersWorkouts.ProgramsFilterValue
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.TimePicker
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.addMs
import nz.co.valnotra.utils.truncDayOfWeek
import nz.co.valnotra.utils.truncTime
import nz.co.valnotra.utils.weeksTo

/**
 * Workouts on ObjectBox and the backend: the trainer with its programmes and workouts, the selected
 * programme and week, the history of finished workouts with its totals and achievements, and the
 * subscribed real-time programmes.
 */
class WorkoutsRepoImpl : BaseRepo(), WorkoutsRepo {

    @field:[Inject Named("QualifierVideoDir")]
    lateinit var videoDir: File

    @Inject
    lateinit var strongHerApi: StrongHerApi

    @Inject
    lateinit var stringRepo: StringRepo

    @Inject
    lateinit var profileRepo: ProfileRepo

    @Inject
    lateinit var picasso: Picasso

    /**
     * selectVideo reads the screen width through this. Example: with videos of 720, 1080 and 1440
     * and a 1080-wide screen it picks 1080; on a 1600-wide screen none covers it, so it picks
     * 1440. Once the Context is gone, get() yields null and the width falls back to 0. Every video
     * then qualifies and the lowest resolution wins.
     */
    @Inject
    lateinit var weakContext: WeakReference<Context>

    /**
     * Fills every lateinit field above while the object is built. The property initializers below
     * this block run after it, and selectVideo reads weakContext only when it is invoked.
     */
    init {
        Injector.instance().appComponent.inject(this)
    }

    override val changedWorkout: PublishSubject<WorkoutWorkout> = PublishSubject.create()
    /**
     * Gets the exercise converted from the saved entity once onDownloadExercise has stored its
     * file.
     */
    override val changedExercise: PublishSubject<WorkoutExercise> = PublishSubject.create()
    /**
     * Fires through doAfterTx once onSelectProgramme's write is done, not from inside the block.
     */
    override val programmeSelectChanged: PublishSubject<Unit> = PublishSubject.create()
    override val loadWorkoutProgress: PublishSubject<Pair<WorkoutWorkout, Int>> = PublishSubject.create()
    /**
     * Gets Add for each entry passed to addHistoryEntry. It gets Remove only when
     * removeHistoryWorkout really deleted the row.
     */
    override val changeHistoryEntryObservable: PublishSubject<WorkoutHistoryEntryChange> = PublishSubject.create()
    /**
     * Gets each achievement that checkAchievements has just passed to SaveAchievement.
     */
    override val achievementsNew: PublishSubject<WorkoutAchievement> = PublishSubject.create()
    /**
     * completeLifetimeWorkout and subscribeProgram both fire from addCompletedWorkout after its
     * store write; subscribeProgram carries the updated entry.
     */
    override val completeLifetimeWorkout: PublishSubject<LifetimeWorkoutDetail> = PublishSubject.create()
    override val subscribeProgram: PublishSubject<WorkoutLifetimeProgramEntry> = PublishSubject.create()
    override val unSubscribeProgram: PublishSubject<WorkoutLifetimeProgramEntry> = PublishSubject.create()

    /**
     * Exercise videos are downloaded this many at a time (see ChunkLoader).
     */
    private val loadQuerySize = 4
    /**
     * A fixed pool of loadQuerySize threads, turned into a coroutine dispatcher. Every ChunkLoader
     * is handed this one dispatcher, so all video downloads share these threads for as long as the
     * repo lives.
     */
    private val loadThreadPoolContext = Executors.newFixedThreadPool(loadQuerySize).asCoroutineDispatcher()

    /** One trainer is cleared, saved and given a selected programme at a time (see onSelectTrainer). */
    private val selectTrainerLock = Mutex()

    /**
     * Picks, of an exercise's videos, the smallest one that still covers the screen width, else the
     * largest; mp4 files are preferred.
     */
    val selectVideo: (List<ApiVideo>) -> ApiVideo = { videos ->
        val playable = videos.filter { it.format.contains("mp4", ignoreCase = true) }.ifEmpty { videos }
        val width = weakContext.get()?.resources?.displayMetrics?.widthPixels ?: 0
        playable.filter { it.resolution >= width }.minByOrNull { it.resolution }
            ?: playable.maxByOrNull { it.resolution }!!
    }

    //region repo-base
    override val workoutsStart: WorkoutStart?
        get() = boxStore.boxWorkoutStart.all.firstOrNull()?.toData()

    /**
     * Stored by enum name. A missing key, or a name that no DisplayMode entry has, falls back to
     * List, so renaming an entry sends users back to List.
     */
    override var RTWProgramsDisplayMode: DisplayMode
        get() = sharedPrefs.getString(PREF_RTW_PROGRAMS_DISPLAY_MODE, null)
            ?.let { name -> DisplayMode.entries.firstOrNull { it.name == name } }
            ?: DisplayMode.List
        set(value) {
            // apply() updates the in-memory prefs at once and writes to disk in the background, so
            // a read right after this setter already sees the new mode.
            sharedPrefs.edit().putString(PREF_RTW_PROGRAMS_DISPLAY_MODE, value.name).apply()
        }
    //endregion

    //region programs
    override fun getIsSyncRequired(): Boolean = sharedPrefs.getBoolean(PREF_IS_SYNC_REQUIRED, false)

    /**
     * Unset, it reads as false; written with apply() like the display mode.
     */
    override fun setIsSyncRequired(isRequired: Boolean) {
        sharedPrefs.edit().putBoolean(PREF_IS_SYNC_REQUIRED, isRequired).apply()
    }

    /**
     * Clears the selected flag of every stored programme.
     */
    fun unSelectWorkoutProgrammeInBox(box: Box<BoxWorkoutProgramme>) {
        // Reads every programme flagged selected and writes each back unflagged. onSelectProgramme
        // runs this just before flagging its target, so at most one programme stays flagged.
        box.query { equal(BoxWorkoutProgramme_.selected, true) }.find()
            .forEach {
                it.selected = false
                box.put(it)
            }
    }

    override fun onSelectProgramme(workoutProgramme: WorkoutProgramme): Deferred<Unit> = asyncBox {
        // Only a programme read from the store has an id. One built elsewhere fails here, with its
        // uuid in the message, before anything is written.
        val id = workoutProgramme.id ?: throw IllegalArgumentException("programme is not stored: ${workoutProgramme.uuid}")
        // The order is unselect all first, then flag the target, so calling this twice for the
        // same programme still leaves it the only selected one.
        val txId = boxStore.runInTxId {
            val box = boxStore.boxWorkoutProgramme
            unSelectWorkoutProgrammeInBox(box)
            box[id].also { it.selected = true }.let { box.put(it) }
        }
        // Listeners are told through doAfterTx, keyed by the id that runInTxId returned.
        doAfterTx(txId) { programmeSelectChanged.onNext(Unit) }
    }

    override fun onUnSelectProgramme(): Deferred<Unit> = asyncBox {
        // The unselect work lives in OnUnSelectProgrammeLambda; unlike onSelectProgramme, no
        // subject fires here.
        boxStore.runInTxId(OnUnSelectProgrammeLambda(this@WorkoutsRepoImpl))
        Unit
    }

    override fun onResetProgram(resetToDate: Date): Deferred<Unit> = asyncBox {
        // The backend reset is awaited first. If it throws, ResetProgramTx never runs and the
        // stored start and history stay as they were.
        strongHerApi.service.apiUserStartProgramme(ApiUserWorkoutReset(resetToDate)).await()
        ResetProgramTx(this@WorkoutsRepoImpl, resetToDate)()
    }

    /**
     * Moves the start so that the current week becomes the given programme week.
     */
    override fun onResetProgram(resetToWeekNum: WeekNum): Deferred<Unit> =
        onResetProgram(Date().truncDayOfWeek().addDay(-7 * resetToWeekNum.num))

    /**
     * Writes every history entry's week number again, counted from the new start date.
     */
    fun updateHistoryWorkout(resetToDate: Date, fromMigration: Long) {
        // Every entry is read and written back in one put, each with weekNumFrom counted from
        // resetToDate instead of startDate.
        val box = boxStore.boxWorkoutHistoryEntry
        box.put(box.all.map { it.copy(weekNum = weekNumFrom(resetToDate, it.date)) })
        // Drops the chosen week once the transaction with id fromMigration is done, so
        // selectedWeekNum falls back to the current week under the new numbering.
        doAfterTx(fromMigration) { selectedWeekNumValue = null }
    }

    /**
     * A getter, so every read starts a new asyncBox job and a new query.
     */
    override val selectedProgramme: Deferred<WorkoutProgramme?>
        get() = asyncBox { selectedProgrammeInBox() }

    /**
     * findFirst returns one flagged row or null; onSelectProgramme keeps at most one flagged.
     */
    private fun selectedProgrammeInBox(): WorkoutProgramme? =
        boxStore.boxWorkoutProgramme.query { equal(BoxWorkoutProgramme_.selected, true) }
            .findFirst()?.toData(boxStore)

    /**
     * The date's week number includes workoutsStart's weekShift. With no programme selected, this
     * Deferred fails with IllegalStateException, while the WeekNum overload yields null.
     */
    override fun getSelectedProgramme(date: Date): Deferred<WorkoutProgramme> = asyncBox {
        val programme = selectedProgrammeInBox() ?: throw IllegalStateException("no programme is selected")
        programme.weekNumFiltered(dateToWeekNum(date, true).num)
    }

    override fun getSelectedProgramme(num: WeekNum): Deferred<WorkoutProgramme?> = asyncBox {
        selectedProgrammeInBox()?.weekNumFiltered(num.num)
    }
    //endregion

    //region workouts
    override fun onDownloadWorkout(parent: ExecutionContext<*>, workout: WorkoutWorkout): Deferred<WorkoutWorkout> =
        asyncBox(parent) {
            // The loader gets this asyncBox scope, the shared download dispatcher and the repo
            // itself. The whole load then runs through callInTxId, whose result is the workout
            // returned here.
            val loader = ChunkLoader(
                workout = workout,
                loadQuerySize = loadQuerySize,
                timer = TimePicker.start("onDownloadWorkout(${workout.uuid})"),
                repo = this@WorkoutsRepoImpl,
                parent = parent,
                loadThreadPoolContext = loadThreadPoolContext,
                asyncBoxScope = this,
            )
            boxStore.callInTxId(loader)
        }

    override fun onDownloadExercise(workout: WorkoutWorkout, exercise: WorkoutExercise): Deferred<WorkoutExercise> =
        asyncBox {
            // The exercise is saved before onWorkoutDownloaded(workout) runs. The value sent to
            // changedExercise is converted from the saved entity.
            val boxExercise = loadExerciseFile(exercise)
            boxExercise.put(boxStore)
            onWorkoutDownloaded(workout)
            boxExercise.toData(boxStore).also { changedExercise.onNext(it) }
        }
    //endregion

    //region WeekNum
    /**
     * Week 0 is the week holding the programme start (before any start, the user's creation; with neither, now).
     */
    private val startDate: Date
        get() = workoutsStart?.date ?: profileRepo.gerUserCreatedDateSync() ?: Date()

    /**
     * The week distance as weeksTo counts it; every caller passes a start date as the first
     * argument.
     */
    private fun weekNumFrom(start: Date, date: Date): Int = start.weeksTo(date)

    override fun dateToWeekNum(date: Date, includeShift: Boolean): WeekNum {
        // The shift is used only on request and is 0 without a stored start. Example: 3 weeks from
        // the start with weekShift 2 gives week 5 with the shift and 3 without it.
        val shift = if (includeShift) workoutsStart?.weekShift ?: 0 else 0
        // getWeekNum builds the range from the final number alone. A shifted number therefore gets
        // the dates of the shifted week, not of the week holding date.
        return getWeekNum(weekNumFrom(startDate, date) + shift)
    }

    override fun getWeekNum(weekNum: Int): WeekNum {
        // Week n begins n·7 days after startDate.truncDayOfWeek(). For example, n = 2 begins 14
        // days later and n = -1 one week earlier.
        val first = startDate.truncDayOfWeek().addDay(weekNum * 7)
        // 2 ms before the midnight after the seventh day, as HistoryRepoImpl counts its weeks.
        val last = first.addDay(6).truncTime().addDay(1).addMs(-2)
        return WeekNum(num = weekNum, from = first, to = last)
    }

    /**
     * Null means no week was chosen. onSelectWeekNum sets it, and updateHistoryWorkout clears it
     * after a reset.
     */
    private var selectedWeekNumValue: WeekNum? = null

    /**
     * While nothing is chosen this is worked out again on every read, shift included, so it moves
     * on when a new week begins.
     */
    override val selectedWeekNum: WeekNum
        get() = selectedWeekNumValue ?: dateToWeekNum(Date(), true)

    override fun onSelectWeekNum(weekNum: WeekNum): Deferred<Unit> = async {
        // Only the field changes: nothing is written to the store and no subject fires.
        selectedWeekNumValue = weekNum
    }
    //endregion

    //region history
    private suspend fun addHistoryEntry(entry: BoxWorkoutHistoryEntry): Boolean {
        // put returns the stored id, so a positive value means the row was written.
        val added = entry.put(boxStore) > 0
        // The put comes before the announcement and before checkAchievements, so the totals that
        // checkAchievements reads already include this entry.
        changeHistoryEntryObservable.onNext(WorkoutHistoryEntryChange.Add(entry.toData()))
        checkAchievements()
        // The backup upload is awaited. If it fails, the returned Deferred fails even though the
        // entry is already stored.
        sendBackupFile().await()
        return added
    }

    override fun addHistoryWorkout(programme: WorkoutProgramme, workout: WorkoutWorkout, date: Date): Deferred<Unit> =
        asyncBox {
            addHistoryEntry(WorkoutHistoryEntry(workout, date, dateToWeekNum(date).num).toBox(programme))
            Unit
        }

    /**
     * duration is taken as minutes: 45 gives 45 × 60 × 1000 = 2,700,000 ms. isOwn false places it
     * under workoutsProgrammeCompleted in the totals.
     */
    override fun addHistoryRTW(rtw: ApiRTW, date: Date): Deferred<Boolean> = asyncBox {
        addHistoryEntry(
            WorkoutHistoryEntry(
                uuidWorkoutWorkout = rtw.uuid,
                name = rtw.title,
                isOwn = false,
                date = date,
                durationMs = rtw.duration * 60 * 1000L,
                weekNum = dateToWeekNum(date).num,
                type = WorkoutHistoryEntry.Type.RealtimeWorkout,
            ).toBox(null)
        )
    }

    override fun addHistoryYoutube(video: ApiYouTubeVideo, date: Date): Deferred<Boolean> = asyncBox {
        // AddHistoryYoutube does the store work itself, so achievements are checked here
        // afterwards.
        AddHistoryYoutube(video, this@WorkoutsRepoImpl, date)().also { checkAchievements() }
    }

    override fun addHistoryOwnWorkout(name: String, date: Date, durationMs: Long): Deferred<Boolean> = asyncBox {
        // isOwn true places it under workoutsOwnCompleted; it carries no workout uuid.
        addHistoryEntry(
            WorkoutHistoryEntry(
                uuidWorkoutWorkout = null,
                name = name,
                isOwn = true,
                date = date,
                durationMs = durationMs,
                weekNum = dateToWeekNum(date).num,
                type = WorkoutHistoryEntry.Type.PersonalWorkout,
            ).toBox(null)
        )
    }

    override fun removeHistoryWorkout(entry: WorkoutHistoryEntry): Deferred<Boolean> = asyncBox {
        // An entry that was never stored has no id. Then false comes back, and nothing is
        // announced or uploaded.
        val id = entry.id ?: return@asyncBox false
        val removed = boxStore.boxWorkoutHistoryEntry.remove(id)
        // Only a real removal is announced and followed by an awaited backup upload.
        if (removed) {
            changeHistoryEntryObservable.onNext(WorkoutHistoryEntryChange.Remove(entry))
            sendBackupFile().await()
        }
        removed
    }

    private fun historyBetween(fromDate: Date, toDate: Date, programme: WorkoutProgramme?): List<WorkoutHistoryEntry> =
        boxStore.boxWorkoutHistoryEntry.query {
            between(BoxWorkoutHistoryEntry_.date, fromDate, toDate)
            programme?.let { equal(BoxWorkoutHistoryEntry_.uuidWorkoutProgramme, it.uuid, io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE) }
            order(BoxWorkoutHistoryEntry_.date)
        }.find().map(ToWeekHistoryEntry)

    /**
     * data stays null for a week without entries, so callers can tell an empty week from one with
     * data.
     */
    private fun toWorkoutWeek(weekNum: WeekNum, entries: List<WorkoutHistoryEntry>) =
        WorkoutWeek(
            weekNum = weekNum,
            data = if (entries.isEmpty()) null else WorkoutWeekData(weekNum.from, weekNum.to, entries),
        )

    /**
     * With no programme every entry of the week counts: programme, own, real-time and YouTube
     * workouts alike.
     */
    override fun getWeekHistory(weekNum: Int, programme: WorkoutProgramme?): Deferred<WorkoutWeek> = asyncBox {
        // The range comes from getWeekNum, so the number here carries no weekShift.
        val week = getWeekNum(weekNum)
        toWorkoutWeek(week, historyBetween(week.from, week.to, programme))
    }

    override fun getHistory(fromDate: Date, toDate: Date, programme: WorkoutProgramme?): Deferred<WorkoutWeek> = asyncBox {
        // The number is that of the week holding fromDate, but from and to are the caller's
        // bounds, which may span several weeks.
        val week = WeekNum(dateToWeekNum(fromDate).num, fromDate, toDate)
        toWorkoutWeek(week, historyBetween(fromDate, toDate, programme))
    }

    /**
     * The local calendar day in the device's time zone, as a count of days since the epoch; sleep
     * and water rows are compared in this unit. Any time on the epoch's second local day gives 1.
     */
    private fun toEpochDay(date: Date) = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()

    private fun overall(entries: List<WorkoutHistoryEntry>, fromDate: Date?, toDate: Date?): WorkoutWeekOverall {
        // A missing bound becomes Long.MIN_VALUE or Long.MAX_VALUE, so every sleep and water row
        // falls inside the range.
        val fromDay = fromDate?.let { toEpochDay(it) } ?: Long.MIN_VALUE
        val toDay = toDate?.let { toEpochDay(it) } ?: Long.MAX_VALUE
        // weeksCompleted counts distinct weeks from startDate, without the shift: entries in weeks
        // 0, 0 and 2 give 2. workoutsPlanned is null with no selected programme; otherwise it is
        // the number of true days in weekActivity. Water counts only rows with at least one glass.
        return WorkoutWeekOverall(
            durationMs = entries.sumOf { it.durationMs },
            weeksCompleted = entries.map { weekNumFrom(startDate, it.date) }.distinct().size,
            workoutsOwnCompleted = entries.count { it.isOwn },
            workoutsProgrammeCompleted = entries.count { !it.isOwn },
            workoutsPlanned = selectedProgrammeInBox()?.weekActivity?.count { it },
            sleepTracked = boxStore.boxSleepTime.all.count { it.sleepDate in fromDay..toDay },
            waterTracked = boxStore.boxWaterGlass.all.count { it.countGlass > 0 && it.date in fromDay..toDay },
            journalPostCount = boxStore.boxJournalPostCount.all.sumOf { it.count },
        )
    }

    /**
     * With a null programme, every kind of entry in the range counts.
     */
    override fun getWeekHistoryOverall(fromDate: Date, toDate: Date): Deferred<WorkoutWeekOverall> = asyncBox {
        overall(historyBetween(fromDate, toDate, null), fromDate, toDate)
    }

    /**
     * The number of the current week: weeks 0 up to and including it have history to show.
     */
    override fun getWeekHistoryCount(): Deferred<Int> = asyncBox {
        // A start later than today gives a negative week, which is raised to 0: week -1 becomes 0.
        dateToWeekNum(Date()).num.coerceAtLeast(0)
    }

    /**
     * Each read starts a new job; the totals cover every stored entry with no date bounds.
     */
    override val weekHistoryOverall: Deferred<WorkoutWeekOverall>
        get() = asyncBox { overallInBox() }

    private fun overallInBox() = overall(boxStore.boxWorkoutHistoryEntry.all.map(ToOverallHistoryEntry), null, null)

    /**
     * Restores the history, achievements, sleep, water and journal counts from the backup the
     * backend keeps for the user; stored rows of those kinds are replaced.
     */
    override fun loadBackupFile(): Deferred<Unit> = asyncBox {
        // A missing or blank link ends the restore with the store untouched.
        val link = strongHerApi.refreshUserCurrent()?.backupLink
        if (link.isNullOrBlank()) return@asyncBox
        downloadBackupFile(link)
        // extractBackupFiles receives this list to fill.
        val files = mutableListOf<File>()
        extractBackupFiles(files)
        // All restores run in one runInTxId block. A file whose name matches none of the five
        // cases is skipped, and a kind missing from the backup keeps its current rows.
        // Achievements get id 0 so the store assigns new ids; the other rows keep their saved ids.
        boxStore.runInTxId {
            files.forEach { file ->
                when (file.name) {
                    "backupFileHistoryEntry.abackup" ->
                        restore(file, boxStore.boxWorkoutHistoryEntry, BoxWorkoutHistoryEntry.serializer())
                    "backupWorkoutAchievements.abackup" ->
                        restore(file, boxStore.boxWorkoutAchievement, BoxWorkoutAchievement.serializer()) { it.id = 0 }
                    "backupSleepHistory.abackup" ->
                        restore(file, boxStore.boxSleepTime, BoxSleepTime.serializer())
                    "backupWaterGlass.abackup" ->
                        restore(file, boxStore.boxWaterGlass, BoxWaterGlass.serializer())
                    "backupJournalPost.abackup" ->
                        restore(file, boxStore.boxJournalPostCount, BoxJournalPostCount.serializer())
                }
            }
        }
    }

    private fun <T> restore(file: File, box: Box<T>, serializer: KSerializer<T>, prepare: (T) -> Unit = {}) {
        // Each non-blank line holds one JSON object. Every line is decoded before removeAll, so a
        // line that fails to decode throws while the box still holds its old rows.
        val rows = file.readLines().filter { it.isNotBlank() }
            .map { JsonHelper.get().decodeFromString(serializer, it).also(prepare) }
        // Replace, not merge: the box is emptied and then refilled with the decoded rows.
        box.removeAll()
        box.put(rows)
    }

    override fun sendBackupFile(): Deferred<Unit> = profileRepo.sendBackupFile()
    //endregion

    //region achievements
    /**
     * Every achievement the app knows, each marked achieved when the store holds it.
     */
    private fun achievementsInBox(): List<WorkoutAchievement> {
        // stringRepo.achievement supplies the full list, and the store only tells which of them
        // count as reached. Items that IsNewAchievement(stored) accepts are kept as given; the
        // rest are copied with isAchieved = true. All are then sorted by sortOrder.
        val ui = stringRepo.achievement
        val stored = boxStore.boxWorkoutAchievement.all
        val isNew = IsNewAchievement(stored)
        return ui.map { achievement -> if (isNew(achievement)) achievement else achievement.copy(isAchieved = true) }
            .sortedBy { it.sortOrder }
    }

    /**
     * Stores and announces each achievement that the overall totals now reach for the first time.
     */
    private fun checkAchievements() {
        // The stored list is read once, before any save in the loop below.
        val stored = boxStore.boxWorkoutAchievement.all
        // analyze runs on the totals over every stored history entry, not on one week.
        WorkoutAchievement.analyze(overallInBox(), stringRepo.achievement)
            .filter(IsAchieved)
            .filter(IsNewAchievement(stored))
            .forEach {
                // Each achievement goes through SaveAchievement before it is sent to
                // achievementsNew.
                SaveAchievement(it, this)()
                achievementsNew.onNext(it)
            }
    }

    override val achievements: Deferred<List<WorkoutAchievement>>
        get() = asyncBox { achievementsInBox() }

    override val achievedAchievements: Deferred<List<WorkoutAchievement>>
        get() = asyncBox { achievementsInBox().filter(IsAchieved) }
    //endregion

    //region categories
    private suspend fun enums(): List<ApiEnum> = strongHerApi.service.apiEnumGet().awaitResult().data

    override val workoutCategories: Deferred<List<WorkoutCategory>>
        get() = async {
            // Every read fetches the enums from the backend again.
            enums().filter { it.className == "realTimeWorkoutCategories" }
                .map { WorkoutCategory(id = it.uuid, title = it.name, sortOrder = it.sortOrder) }
                .sortedWith(WorkoutCategorySortOrderComparator())
        }

    override fun getTrainerList(): Deferred<List<Trainer>> = async {
        // Enums keyed by uuid for toTrainer; if two share a uuid, the last one wins.
        val enumMap = enums().associateBy { it.uuid }
        strongHerApi.service.apiTrainerListGet().awaitResult().toTrainer(enumMap, selectVideo)
    }

    /**
     * Loads the trainer in full and stores it in place of the old one. Downloaded exercise videos
     * (of the old trainer, or else of the store) are kept for exercises that stay.
     */
    override fun onSelectTrainer(newTrainer: Trainer, oldTrainer: Trainer?): Deferred<Trainer> = asyncBox {
        val timer = TimePicker.start("onSelectTrainer(${newTrainer.uuid})")
        // The enums and the full trainer are fetched before the lock is taken, so these network
        // calls do not hold up another selection.
        val enumMap = enums().associateBy { it.uuid }
        val fullTrainer = strongHerApi.service.apiTrainerGet(newTrainer.uuid).awaitResult().toTrainer(enumMap, selectVideo)
        timer.timePoint("apiTrainerGet")
        // Exercises whose video is already local, keyed by uuid for saveSelectedTrainer. With an
        // old trainer, its programmes are the only source even if they hold no exercises; the
        // stored exercises are read only when there is no old trainer. Duplicate uuids keep the
        // last one.
        val oldExercises = (oldTrainer?.programmes
            ?.flatMap { it.listWorkout }
            ?.flatMap { it.listCircuitsInternal }
            ?.flatMap { it.listExercise }
            ?: boxStore.boxWorkoutExercise.all.map { it.toData(boxStore, true) })
            .filter { it.videoLocal != Uri.EMPTY }
            .associateBy { it.uuid }
        // Clearing, saving, rereading and a possible programme selection all run under one lock,
        // so two onSelectTrainer calls do not interleave these steps.
        selectTrainerLock.withLock {
            boxStore.clearTrainer()
            saveSelectedTrainer(timer, fullTrainer, oldExercises)
            // first() throws NoSuchElementException if saveSelectedTrainer stored no trainer.
            val trainer = boxStore.boxTrainer.all.first().toData(boxStore)
            // A programme is chosen only when none is flagged. The new trainer's first programme
            // is picked; a trainer without programmes leaves nothing selected.
            if (selectedProgrammeInBox() == null) {
                trainer.programmes.firstOrNull()?.let { onSelectProgramme(it).await() }
            }
            trainer
        }
    }

    override fun getSelectedTrainer(): Deferred<Trainer?> = asyncBox {
        boxStore.boxTrainer.all.firstOrNull()?.toData(boxStore)
    }

    override fun postSelfie(image: FileImage): Deferred<Unit> = async {
        // The file is uploaded first, then the photo is posted with the first returned file uuid.
        // An empty files list throws NoSuchElementException and nothing is posted.
        val upload = strongHerApi.service.apiFileUploadPost(image.toMultipartBody()).awaitResult()
        strongHerApi.service.apiUserPhotoNewPost(ApiUserPhotoNewPost(photoUuid = upload.files.first())).await()
        Unit
    }

    /**
     * A getter, so each use builds a new Any value with no filter and no value.
     */
    private val anyValue get() = ProgramsFilterValue(null, "Any", null)

    /**
     * Holds only Any until programsGetCategoryFilters stores the loaded list; equipmentValues
     * works the same way with programsGetEquipmentFilters.
     */
    override var categoryValues: List<ProgramsFilterValue> = listOf(anyValue)
        private set

    override var equipmentValues: List<ProgramsFilterValue> = listOf(anyValue)
        private set

    /**
     * Any first, then one value per RTWIntensity entry in declaration order, each carrying its
     * level.
     */
    override val intensityValues: List<ProgramsFilterValue> =
        listOf(anyValue) + RTWIntensity.entries.map { ProgramsFilterValue(FilterViewPrograms.Filter.INTENSITY, it.name, it.level) }

    override val sortValues: List<ProgramsFilterValue> =
        FilterViewPrograms.Sort.entries.map {
            // The label comes from the enum name: an entry named ABC_DEF shows as Abc_def.
            ProgramsFilterValue(FilterViewPrograms.Filter.SORT, it.name.lowercase().replaceFirstChar(Char::uppercase), it)
        }

    /**
     * Any always comes first; the backend enums of that class follow in comparator order.
     */
    private suspend fun enumFilterValues(className: String, filter: FilterViewPrograms.Filter) =
        listOf(anyValue) + enums().filter { it.className == className }
            .sortedWith(RTWRepoImplRtwGetCategoryFiltersComparator())
            .map { ProgramsFilterValue(filter, it.name, it.uuid) }

    @Deprecated("Uses outdated domain models; only used in deprecated classes.")
    override fun programsGetCategoryFilters(): Deferred<List<ProgramsFilterValue>> = async {
        enumFilterValues("realTimeWorkoutCategories", FilterViewPrograms.Filter.CATEGORY).also { categoryValues = it }
    }

    override fun programsGetEquipmentFilters(): Deferred<List<ProgramsFilterValue>> = async {
        enumFilterValues("realTimeWorkoutEquipment", FilterViewPrograms.Filter.EQUIPMENT).also { equipmentValues = it }
    }
    //endregion

    //region program-lifetime
    override fun addCompletedProgram(uuid: String) {
        // The job is launched on boxContext and the caller gets nothing back. Every stored entry
        // with this uuid is marked completed, and no match means no write. The backup Deferred is
        // not awaited.
        launch(boxContext) {
            boxStore.boxLifetimeProgram.query {
                equal(BoxWorkoutLifetimeProgramEntry_.uuid, uuid, io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE)
            }.find().forEach { boxStore.boxLifetimeProgram.put(it.copy(isCompleted = true)) }
            sendBackupFile()
        }
    }

    override fun getCompletedWorkouts(programUuid: String): Deferred<List<CompletedWorkoutLifetime>> = asyncBox {
        // The uuid match is case-sensitive, and results come oldest first.
        boxStore.boxCompletedWorkouts.query {
            equal(BoxCompletedWorkoutLifetime_.programUuid, programUuid, io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE)
            order(BoxCompletedWorkoutLifetime_.date)
        }.find().map { it.toData() }
    }

    /**
     * Marks the workout done in the subscribed programme; once every workout is done the programme
     * is completed.
     */
    override fun addCompletedWorkout(subscribedProgramDetail: WorkoutLifetimeProgramEntry,
                                     lifetimeWorkout: LifetimeWorkoutDetail): Deferred<Boolean> = asyncBox {
        // Only a workout with the same day and workout uuid that is not yet completed gets the
        // done date; all others are copied unchanged.
        val done = lifetimeWorkout.toLifetimeWorkout()
        val workouts = subscribedProgramDetail.workoutsList.map {
            if (it.day == done.day && it.workoutUuid == done.workoutUuid && !it.completed) it.copy(date = done.date) else it
        }
        // The programme counts as completed only when it has workouts and every one of them
        // reports completed; an empty list stays not completed.
        val entry = subscribedProgramDetail.copy(
            workoutsList = workouts,
            isCompleted = workouts.isNotEmpty() && workouts.all { it.completed },
        )
        // The completion record is stored only when the done workout has a date. The result is
        // whether the entry's put returned a positive id.
        val added = boxStore.callInTxId {
            done.date?.let { date ->
                CompletedWorkoutLifetime(date = date, workoutUuid = done.workoutUuid, programUuid = entry.uuidProgram)
                    .toBox().put(boxStore)
            }
            entry.toBox().put(boxStore) > 0
        }
        // Both subjects fire after the write. The backup upload is started but not awaited.
        completeLifetimeWorkout.onNext(lifetimeWorkout)
        subscribeProgram.onNext(entry)
        sendBackupFile()
        added
    }

    override fun getSubscribedProgram(uuid: String): Deferred<WorkoutLifetimeProgramEntry?> = asyncBox {
        // The uuid match is case-sensitive; the result is the first match or null.
        boxStore.boxLifetimeProgram.query {
            equal(BoxWorkoutLifetimeProgramEntry_.uuid, uuid, io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE)
        }.findFirst()?.toData()
    }

    override fun addSubscribedProgram(uuid: String, countOfWorkout: Int, image: String, title: String,
                                      workouts: List<LifetimeWorkout>, startDate: Date): Deferred<Boolean> = asyncBox {
        AddSubscribedProgram(uuid, workouts, countOfWorkout, image, title, startDate, this@WorkoutsRepoImpl)()
    }

    override fun removeSubscribedProgram(program: WorkoutLifetimeProgramEntry): Deferred<Boolean> = asyncBox {
        removeSubscribedProgramInBox(program)
    }

    override fun getLifetimeProgram(lifetimeProgram: ApiWorkoutProgram): Deferred<ApiLifetimeProgram> = async {
        // Fetched straight from the backend; nothing is stored.
        strongHerApi.service.apiWorkoutLifetimeProgram(lifetimeProgram.uuid).await().data
    }

    /**
     * The exercises, of the same part of the body, that can stand in for this one.
     */
    override fun getExerciseReplacement(exercise: WorkoutExercise): Deferred<List<WorkoutExercise>?> = asyncBox {
        // An empty list comes back as null.
        exercise.replacements.takeIf { it.isNotEmpty() }
    }

    /**
     * Every stored subscription, read again on each access.
     */
    override val subscribedPrograms: Deferred<List<WorkoutLifetimeProgramEntry>?>
        get() = asyncBox { boxStore.boxLifetimeProgram.all.map { it.toData() } }

    override val programsList: Deferred<ResponseWorkoutList>
        get() = async { strongHerApi.service.apiWorkoutsProgramList().awaitResult() }

    /**
     * True when the stored trainer is missing or holds fewer programmes than a full trainer.
     */
    override fun isNeedUpdateProgram(): Deferred<Boolean> = asyncBox {
        // Counts the stored trainer's programmes. With FULL_TRAINER_PROGRAMMES at 3, a trainer
        // with 2 needs an update and one with 3 does not.
        val trainer = boxStore.boxTrainer.all.firstOrNull()
        trainer == null || trainer.programmes.size < FULL_TRAINER_PROGRAMMES
    }
    //endregion

    companion object {
        /**
         * Keys in sharedPrefs; renaming one loses the value saved under the old key.
         */
        private const val PREF_IS_SYNC_REQUIRED = "WorkoutsRepo.isSyncRequired"
        private const val PREF_RTW_PROGRAMS_DISPLAY_MODE = "WorkoutsRepo.RTWProgramsDisplayMode"

        /**
         * PreMainScreen takes a stored trainer with fewer programmes than this as not loaded in full.
         */
        private const val FULL_TRAINER_PROGRAMMES = 3
    }
}
