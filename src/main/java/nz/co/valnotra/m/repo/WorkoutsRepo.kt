/*
 * Declares the contract for workout data: programme selection and reset, week numbering, workout
 * and exercise downloads, workout history and backups, achievements, trainers, programme filter
 * values and lifetime-program subscriptions. Most reads and actions return a coroutine Deferred
 * that callers await. Changes are pushed through RxJava streams such as changedWorkout,
 * programmeSelectChanged, changeHistoryEntryObservable and the lifetime PublishSubjects. Some
 * members are plain synchronous values or calls, such as the sync flag, week-number conversion and
 * the filter value lists.
 */
package nz.co.valnotra.m.repo

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ApiLifetimeProgram
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutProgram
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.network.strongHer.entity.ResponseWorkoutList
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.CompletedWorkoutLifetime
import nz.co.valnotra.m.pojo.DisplayMode
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.LifetimeWorkout
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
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
import nz.co.valnotra.m.pojo.WorkoutWeekOverall
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.pvr.presentersWorkouts.ProgramsFilterValue
import retrofit2.HttpException
import java.io.IOException
import java.util.Date

interface WorkoutsRepo : BaseRepoInterface {

  /**
   * repo-base
   */
  val workoutsStart: WorkoutStart?

  var RTWProgramsDisplayMode: DisplayMode

  //region programs

  fun getIsSyncRequired(): Boolean

  /**
   * Setter half of the sync-required flag read by getIsSyncRequired; both are plain synchronous
   * calls, unlike the Deferred-returning members.
   */
  fun setIsSyncRequired(isRequired: Boolean)

  fun onSelectProgramme(workoutProgramme: WorkoutProgramme): Deferred<Unit>

  fun onUnSelectProgramme(): Deferred<Unit>

  fun onResetProgram(resetToDate: Date): Deferred<Unit>

  fun onResetProgram(resetToWeekNum: WeekNum): Deferred<Unit>

  val selectedProgramme: Deferred<WorkoutProgramme?>

  fun getSelectedProgramme(date: Date): Deferred<WorkoutProgramme>

  /**
   * The Date overload above declares a non-null WorkoutProgramme, while this WeekNum overload may
   * yield null, so its callers have to handle a missing programme.
   */
  fun getSelectedProgramme(num: WeekNum): Deferred<WorkoutProgramme?>
  //endregion

  //region workouts
  val changedWorkout: Observable<WorkoutWorkout>

  val changedExercise: Observable<WorkoutExercise>

  @Throws(IOException::class)
  fun onDownloadWorkout(parent: ExecutionContext<*>, workout: WorkoutWorkout): Deferred<WorkoutWorkout>

  @Throws(IOException::class)
  fun onDownloadExercise(workout: WorkoutWorkout, exercise: WorkoutExercise): Deferred<WorkoutExercise>
  //endregion

  //region WeekNum
  fun dateToWeekNum(date: Date, includeShift: Boolean = false): WeekNum

  fun getWeekNum(weekNum: Int): WeekNum

  val selectedWeekNum: WeekNum

  fun onSelectWeekNum(weekNum: WeekNum): Deferred<Unit>

  /**
   * Emits Unit, so subscribers learn only that the selection changed and need to read
   * selectedProgramme or selectedWeekNum for the new value.
   */
  val programmeSelectChanged: Observable<Unit>
  //endregion

  /**
   * Do we really need it?
   */
  val loadWorkoutProgress: Observable<Pair<WorkoutWorkout, Int>>

  //region history

  fun addHistoryWorkout(programme: WorkoutProgramme, workout: WorkoutWorkout, date: Date): Deferred<Unit>

  /**
   * programme defaults to null, so callers can omit it; getHistory below follows the same pattern
   * over a date range.
   */
  fun getWeekHistory(weekNum: Int, programme: WorkoutProgramme? = null): Deferred<WorkoutWeek>

  fun getHistory(fromDate: Date, toDate: Date, programme: WorkoutProgramme? = null): Deferred<WorkoutWeek>

  fun getWeekHistoryOverall(fromDate: Date, toDate: Date): Deferred<WorkoutWeekOverall>

  fun getWeekHistoryCount(): Deferred<Int>

  val weekHistoryOverall: Deferred<WorkoutWeekOverall>

  fun loadBackupFile(): Deferred<Unit>

  fun sendBackupFile(): Deferred<Unit>

  val changeHistoryEntryObservable: Observable<WorkoutHistoryEntryChange>

  /**
   * These add methods return Deferred<Boolean> rather than Unit, so each reports a true or false
   * outcome to the awaiting caller.
   */
  fun addHistoryRTW(rtw: ApiRTW, date: Date): Deferred<Boolean>

  fun addHistoryYoutube(video: ApiYouTubeVideo, date: Date): Deferred<Boolean>

  fun addHistoryOwnWorkout(name: String, date: Date, durationMs: Long): Deferred<Boolean>

  fun removeHistoryWorkout(entry: WorkoutHistoryEntry): Deferred<Boolean>
  //endregion

  //region achievements
  val achievementsNew: Observable<WorkoutAchievement>

  val achievements: Deferred<List<WorkoutAchievement>>

  val achievedAchievements: Deferred<List<WorkoutAchievement>>
  //endregion

  //region categories
  val workoutCategories: Deferred<List<WorkoutCategory>>

  @Throws(ApiException::class)
  fun getTrainerList(): Deferred<List<Trainer>>

  /**
   * oldTrainer defaults to null, so callers may leave out the previous trainer.
   */
  @Throws(ApiException::class)
  fun onSelectTrainer(newTrainer: Trainer, oldTrainer: Trainer? = null): Deferred<Trainer>

  fun getSelectedTrainer(): Deferred<Trainer?>

  @Throws(ApiException::class, HttpException::class)
  fun postSelfie(image: FileImage): Deferred<Unit>


  @Deprecated("Uses outdated domain models; only used in deprecated classes.")
  fun programsGetCategoryFilters(): Deferred<List<ProgramsFilterValue>>

  fun programsGetEquipmentFilters(): Deferred<List<ProgramsFilterValue>>

  /**
   * These four filter lists are plain properties, not Deferred, so they are read synchronously,
   * unlike programsGetEquipmentFilters above.
   */
  val categoryValues: List<ProgramsFilterValue>

  val equipmentValues: List<ProgramsFilterValue>

  val intensityValues: List<ProgramsFilterValue>

  val sortValues: List<ProgramsFilterValue>


  /**
   * Has an empty default body, so implementers need not override it; unless they do, a call has no
   * effect and returns nothing to await.
   */
  fun addCompletedProgram(uuid: String) {
  }

  fun getCompletedWorkouts(programUuid: String): Deferred<List<CompletedWorkoutLifetime>>

  //region program-lifetime

  fun addCompletedWorkout(subscribedProgramDetail: WorkoutLifetimeProgramEntry,
                          lifetimeWorkout: LifetimeWorkoutDetail): Deferred<Boolean>

  /**
   * The result is nullable, so awaiting callers have to handle a missing entry.
   */
  fun getSubscribedProgram(uuid: String): Deferred<WorkoutLifetimeProgramEntry?>

  fun addSubscribedProgram(uuid: String,
                           countOfWorkout: Int,
                           image: String,
                           title: String,
                           workouts: List<LifetimeWorkout>,
                           startDate: Date): Deferred<Boolean>

  fun removeSubscribedProgram(program: WorkoutLifetimeProgramEntry): Deferred<Boolean>

  /**
   * The three lifetime streams are exposed as RxJava PublishSubjects, so any holder can both emit
   * and subscribe; a PublishSubject replays nothing, so subscribers see only items emitted after
   * they subscribe.
   */
  val completeLifetimeWorkout: PublishSubject<LifetimeWorkoutDetail>

  val subscribeProgram: PublishSubject<WorkoutLifetimeProgramEntry>

  val unSubscribeProgram: PublishSubject<WorkoutLifetimeProgramEntry>

  fun getLifetimeProgram(lifetimeProgram: ApiWorkoutProgram): Deferred<ApiLifetimeProgram>

  /**
   * Both the Deferred result and its list are nullable, so null and an empty list are distinct
   * outcomes.
   */
  fun getExerciseReplacement(exercise: WorkoutExercise): Deferred<List<WorkoutExercise>?>

  val subscribedPrograms: Deferred<List<WorkoutLifetimeProgramEntry>?>

  val programsList: Deferred<ResponseWorkoutList>

  fun isNeedUpdateProgram(): Deferred<Boolean>
  //endregion

}
