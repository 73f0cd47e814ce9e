/*
 * Declares shared selection state for the workout screens: the chosen album, workout, exercise,
 * trainer, week and day, plus the last finished workout or RTW. Most choices pair an on-prefixed
 * setter with a property or observable for reading it back. Program filters sit here too, read
 * through getFilter and replaced via updateFilters, while filterSetDoneObservable carries a
 * completed filter map to subscribers.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutProgram
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.Album
import nz.co.valnotra.m.pojo.Trainer
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.pvr.presentersWorkouts.FilterViewPrograms
import nz.co.valnotra.pvr.presentersWorkouts.ProgramsFilterValue

interface WorkoutsInteractor {
    val selectAlbum: Observable<Album>
    fun onSelectAlbum(item: Album)
    
    val selectWorkout: Observable<WorkoutWorkout>
    val selectedWorkout: WorkoutWorkout?
    fun onSelectWorkout(item: WorkoutWorkout)
    
    val finishedWorkout: FinishedWorkout?
    fun onFinishedWorkout(item: FinishedWorkout)
    
    val finishedRTW: ApiRTW?
    fun onFinishedRTW(item: ApiRTW)
    
    var videoSourceLink: String?
    var lifetimeWorkoutProgram: ApiWorkoutProgram?
    
    val selectExercise: WorkoutExercise?
    fun onSelectExercise(item: WorkoutExercise)
    
    val selectedTrainer: Trainer?
    fun onSelectTrainer(trainer: Trainer)
    fun onSelectTrainerDisable()
    
    val filters: List<ProgramsFilterValue>
    fun getFilter(filterType: FilterViewPrograms.Filter): ProgramsFilterValue
    fun removeFilter(filterType: FilterViewPrograms.Filter?)
    fun updateFilters(newFilters: Map<FilterViewPrograms.Filter, ProgramsFilterValue>)
    /**
     * As a PublishSubject, it reaches only subscribers present at emission, so late subscribers
     * miss earlier filter maps.
     */
    val filterSetDoneObservable: PublishSubject<Map<FilterViewPrograms.Filter, ProgramsFilterValue>>
    
    val finishVideo: PublishSubject<Boolean>
    
    val selectWeekNum: Int?
    fun onSelectWeekNum(weekNum: Int)
    
    val selectDayNum: Int?
    fun onSelectDayNum(dayNum: Int)
    
    
    
    data class FinishedWorkout(
        val timeMs: Long,
        val workout: WorkoutWorkout? = null,
        val RTW: ApiRTW? = null,
        val youtube: ApiYouTubeVideo? = null
    ) {
        // Built once at construction from the workout name, falling back to the RTW title; it
        // prints null when both are absent, and youtube is never shown.
        val debugString: String = "{${
            workout?.name 
                ?: RTW?.title 
        }, timeMs: $timeMs}"
    }
}
