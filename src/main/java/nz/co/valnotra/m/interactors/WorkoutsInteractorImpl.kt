/*
 * Keeps the user's current workout choices (trainer, week, day, workout, exercise, finished
 * workout and finished RTW) and a map of program filters as in-memory state shared by whoever
 * holds this instance. Each setter stores its value and each getter logs and returns it, so a
 * getter gives null until its setter has run. Workout and album choices are also pushed through
 * PublishSubjects. Every filter change replaces the whole map and emits it on
 * filterSetDoneObservable. The repository is injected in init and is read only for the default
 * sort value.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.subjects.PublishSubject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutProgram
import nz.co.valnotra.m.pojo.Album
import nz.co.valnotra.m.pojo.Trainer
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.presentersWorkouts.FilterViewPrograms.Filter
import nz.co.valnotra.pvr.presentersWorkouts.ProgramsFilterValue
import nz.co.valnotra.pvr.presentersWorkouts.defaultEmptyValue
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug
import javax.inject.Inject

class WorkoutsInteractorImpl : WorkoutsInteractor, AnkoLogger {

    /**
     * Filled by the injection in init; getFilter reads it only when no SORT value has been stored.
     */
    @Inject
    lateinit var workoutsRepo: WorkoutsRepo
    @Volatile
    var trainer: Trainer? = null
    /**
     * Never changed in place: each change builds a new read-only map, so a map already handed to
     * subscribers does not change afterwards.
     */
    private var currentFilters = mapOf<Filter, ProgramsFilterValue>()

    /**
     * A PublishSubject sends items only to current subscribers, so a late subscriber misses
     * earlier items and must read selectedWorkout instead.
     */
    override val selectWorkout: PublishSubject<WorkoutWorkout> = PublishSubject.create()
    override val filterSetDoneObservable: PublishSubject<Map<Filter, ProgramsFilterValue>> = PublishSubject.create()
    override val selectAlbum: PublishSubject<Album> = PublishSubject.create()
    override val finishVideo: PublishSubject<Boolean> = PublishSubject.create()

    @Volatile
    var weekNum: Int? = null
    @Volatile
    var workout: WorkoutWorkout? = null
    @Volatile
    var dayNum: Int? = null
    @Volatile
    var workoutExercise: WorkoutExercise? = null
    @Volatile
    var workoutFinished: WorkoutsInteractor.FinishedWorkout? = null
    @Volatile
    var rtwFinished: ApiRTW? = null
    override var videoSourceLink: String? = null
    override var lifetimeWorkoutProgram: ApiWorkoutProgram? = null

    init {
        // Runs before any method can be called, so workoutsRepo is set before getFilter needs it;
        // without it, that read would throw UninitializedPropertyAccessException.
        Injector.instance().appComponent.inject(this)
    }

    override fun onSelectTrainer(trainer: Trainer) {
        debug("onSelectTrainer(${trainer.name})")
        this.trainer = trainer
    }

    override fun onSelectTrainerDisable() {
        debug("onSelectTrainerDisable()")
        this.trainer = null
    }

    override val selectedTrainer: Trainer? get() {
        debug("getSelectedTrainer(): ${trainer?.name}")
        return trainer
    }

    override fun onSelectWeekNum(weekNum: Int) {
        debug("onSelectWeekNum($weekNum)")
        this.weekNum = weekNum
    }

    override val selectWeekNum: Int? get() {
        debug("getSelectWeekNum()")
        return weekNum
    }

    override fun onSelectWorkout(item: WorkoutWorkout) {
        debug("onSelectWorkout($item)")
        // The item is stored before it is emitted, so a subscriber that reads selectedWorkout
        // inside onNext already sees the new item.
        workout = item
        selectWorkout.onNext(item)
    }

    override val selectedWorkout: WorkoutWorkout? get() {
        debug("getSelectWorkout(): ${workout?.name}")
        return workout
    }

    override fun onSelectDayNum(dayNum: Int) {
        debug("onSelectDayNum($dayNum)")
        this.dayNum = dayNum
    }

    override val selectDayNum: Int? get() {
        debug("getSelectDayNum()")
        return dayNum

    }

    override fun onSelectExercise(item: WorkoutExercise) {
        debug("onSelectExercise($item)")
        workoutExercise = item
    }

    override val selectExercise: WorkoutExercise? get() {
        debug("getSelectExercise(): ${workoutExercise?.name}")
        return workoutExercise
    }

    override fun onSelectAlbum(item: Album) {
        debug("onSelectAlbum($item)")
        // The album is only emitted, not stored, so no getter can return it later.
        selectAlbum.onNext(item)
    }

    override fun onFinishedWorkout(item: WorkoutsInteractor.FinishedWorkout) {
        debug("onFinishedWorkout(${item.debugString})")
        workoutFinished = item
    }

    override val finishedWorkout: WorkoutsInteractor.FinishedWorkout? get() {
        debug("getFinishedWorkout(): ${workoutFinished?.debugString}")
        return workoutFinished
    }

    override fun onFinishedRTW(item: ApiRTW) {
        debug("onFinishedRTW(${item.uuid} / ${item.title})")
        rtwFinished = item
    }

    override val finishedRTW: ApiRTW? get() {
        debug("getFinishedRTW(): ${this.rtwFinished?.uuid} / ${this.rtwFinished?.title}")
        return rtwFinished
    }

    /**
     * Later puts overwrite earlier ones, so new values replace old ones under the same key. For
     * example, current {SORT: a, K: b} plus new {K: c} gives {SORT: a, K: c}. An empty newFilters
     * still emits the unchanged map.
     */
    override fun updateFilters(newFilters: Map<Filter, ProgramsFilterValue>) {
        val tmpMap = mutableMapOf<Filter, ProgramsFilterValue>()
        tmpMap.putAll(currentFilters)
        tmpMap.putAll(newFilters)
        currentFilters = tmpMap.toMap()
        filterSetDoneObservable.onNext(currentFilters)
    }

    // Set filters only; sorting is not counted as a filter
    override val filters: List<ProgramsFilterValue> get() {
        // Keeps the map's insertion order, which toMap preserves. Entries whose value is null are
        // dropped, as are SORT entries.
        return currentFilters.values.toList().filter { it.value != null && it.type != Filter.SORT }
    }

    /**
     * Returns the stored value if there is one. Otherwise a missing SORT falls back to the first
     * repository sort value, which throws if that list is empty, and any other type falls back to
     * defaultEmptyValue.
     */
    override fun getFilter(filterType: Filter): ProgramsFilterValue {
        return currentFilters[filterType]
                ?: if (filterType == Filter.SORT) workoutsRepo.sortValues[0] else defaultEmptyValue
    }

    /**
     * A null type does nothing and emits nothing. Removing a key that is absent still emits a copy
     * of the unchanged map.
     */
    override fun removeFilter(filterType: Filter?) {
        if (filterType != null) {
            val tmpMap = mutableMapOf<Filter, ProgramsFilterValue>()
            for ((key, value) in currentFilters) {
                if (key != filterType) {
                    tmpMap[key] = value
                }
            }
            currentFilters = tmpMap.toMap()
            filterSetDoneObservable.onNext(currentFilters)
        }
    }
}
