/*
 * Presenter for a timed cardio exercise screen: a short start countdown, then a global timer
 * running for the exercise's duration, then a saved history entry and a move to the finish screen.
 * onFirstViewAttach takes the workout and exercise from the interactor. onClickStart runs the
 * countdown, whose finish calls startWorkout, whose timer finish calls onFinishWorkout and then
 * onFinish. The pause, exit and complete buttons pause both timers and resume them if the dialog
 * is declined. onPause hands a still-running workout to WorkoutAlertService, and onResume stops
 * that service.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.m.repo.MixAnalyticsRepo
import nz.co.valnotra.m.repo.MixPanelEvent
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.ui.workouts.WorkoutAlertService
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.errorLog

@InjectViewState
class WorkoutPlayerCardioPresenter : BasePresenter<WorkoutPlayerCardioView>() {
    @Inject
    lateinit var interactor: WorkoutsInteractor
    @Inject
    lateinit var workoutsRepo: WorkoutsRepo
    @Inject
    lateinit var mixAnalyticsRepo: MixAnalyticsRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Set once exit or complete is confirmed, so onPause does not start the alert service while
     * the screen is being left.
     */
    var isExiting = false

    override fun onFirstViewAttach() {
        debug { "onFirstViewAttach()" }
        super.onFirstViewAttach()

        // Hide the exit button once an album gets selected
        subscribeUiUntilDestroy(interactor.selectAlbum) { viewState.hideExit() }

        // If either value is null, the lateinit exercise and workout are never assigned, so any
        // later handler that reads them would throw.
        var w = interactor.selectedWorkout
        val e = interactor.selectExercise
        if (w == null || e == null) {
            onWrongInteractorParams("workout: $w exercise: $e")
            return
        }
        workout = w
        exercise = e
        viewMode.set(WorkoutPlayerCardioView.Mode.Start)
        viewState.setTitle(exercise.name)
    }

    lateinit var exercise: WorkoutExercise
    lateinit var workout: WorkoutWorkout
    /**
     * Keeps only one step of history. After set(Playing) then set(Pause), back() restores Playing,
     * and a second back() returns to Pause.
     */
    inner class Mode {
        private var previousMode = WorkoutPlayerCardioView.Mode.Start
        private var currentMode = WorkoutPlayerCardioView.Mode.Start

        fun set(mode: WorkoutPlayerCardioView.Mode) {
            previousMode = currentMode
            currentMode = mode
            viewState.setMode(currentMode)
        }

        fun back() {
            set(previousMode)
        }
    }

    var viewMode = Mode()

    var startWorkout: CountDownTimer? = null
    var globalTimer: Timer? = null
    var isResumed = false

    fun onClickStart() {
        debug { "onClickStart()" }
        // Ignores repeated taps only while the countdown exists, because the finish callback
        // clears startWorkout.
        if (startWorkout != null) return
        async { mixAnalyticsRepo.log(MixPanelEvent.WorkoutStart(workoutsRepo.selectedProgramme.await()!!, workout)) }
        val b = WorkoutPlayerPresenter.START_WORKOUT_BUDGET_MS
        // Ticks every 100 ms. toSeconds floors, so 2300 ms shows "3". With millisFinished at 3000,
        // the progress is 1 - 2300/3000 ≈ 0.23.
        startWorkout = CountDownTimer(b, 100, {
            millisUntilFinished, millisFinished ->
                viewState.setStartCountDown((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1).toString(),
                        1f - millisUntilFinished.toFloat() / millisFinished,
                        isFinished = false)
            }, {
                viewMode.set(WorkoutPlayerCardioView.Mode.StartCountDown)
            }, {
                launchUi {
                    debug { "startWorkout.onFinish()" }
                    // Once startWorkout is cleared, the pause and resume calls on it become
                    // no-ops. The 500 ms delay keeps the finished countdown on screen before play
                    // begins.
                    startWorkout = null
                    viewState.setStartCountDown("", 1f, isFinished = true)
                    delay(500)
                    startWorkout()
                }
            })
        startWorkout?.start()?.let { addAutoCleanJob(it) }
    }

    fun startWorkout() {
        debug { "startWorkout()" }
        // p is the fraction of time left, so the bar drains toward 0, e.g. 45000 of 60000 ms gives
        // 0.75.
        globalTimer = Timer(exercise.durationMs, onTime = {
            millisUntilFinished, millisFinished ->
            debug { "globalTimer.onTime($millisUntilFinished)" }
            val p = millisUntilFinished.toFloat() / millisFinished
            viewState.setGlobalTimer(millisUntilFinished.milliSecondsOnlyMinutesToString())
            viewState.setGlobalProgressBar(p)
        }, before = {
                viewMode.set(WorkoutPlayerCardioView.Mode.Playing)
        }, onFinish = {
                onFinishWorkout()
            })
        addAutoCleanJob(globalTimer!!.start())
    }

    private fun onFinishWorkout() {
        debug { "onFinishWorkout()" }
        // Beeps only when the screen is resumed.
        if (isResumed) viewState.playBeep()
        viewState.setGlobalProgressBar(1f)
        viewState.hideExit()
        globalTimer?.stop()
        // Reached both when the timer ends and when completion is confirmed. The timer is stopped
        // before the 250 ms pause and the save.
        launchUi { delay(250); onFinish() }
    }

    fun onResume() {
        debug { "onResume()" }
        startWorkout?.resume()
        isResumed = true
        // The screen is in the foreground again, so the service started in onPause is stopped.
        WorkoutAlertService.stopWorkoutAlertService()
    }

    fun onPause() {
        debug { "onPause()" }
        startWorkout?.pause()
        isResumed = false

        // A running workout keeps going in the alert service while the screen is paused
        val startTimeMs = globalTimer?.startTimeMs()
        val timeInPause = globalTimer?.timeInPause()
        val isFinished = globalTimer?.isFinished
        val isPaused = globalTimer?.isPaused
        // The service starts only once the global timer exists, is neither paused nor finished,
        // and no exit is underway. A paused workout or the countdown phase therefore never reaches
        // it.
        if (startTimeMs != null && timeInPause != null && isPaused != null && !isPaused
                && isFinished != null && !isFinished && !isExiting) {
            // Passes the start time and the accumulated pause time along with the full duration.
            val workoutParam = WorkoutAlertService.WorkoutParam(
                    name = exercise.name,
                    startTimeMs = startTimeMs,
                    timeInPauseMs = timeInPause,
                    durationMs = exercise.durationMs)
            WorkoutAlertService.startWorkoutAlertService(context, workoutParam)
        }
    }

    fun onButtonPause() {
        debug { "onButtonPause()" }
        startWorkout?.pause()
        globalTimer?.pause()
        viewMode.set(WorkoutPlayerCardioView.Mode.Pause)
    }

    fun onButtonKeepWorking() {
        debug { "onButtonKeepWorking()" }
        startWorkout?.resume()
        globalTimer?.resume()
        // Returns to whatever mode came before Pause, e.g. StartCountDown if the pause happened
        // during the countdown.
        viewMode.back()
    }

    fun onClickExit() {
        debug { "onClickExit()" }
        startWorkout?.pause()
        globalTimer?.pause()
        viewState.showExitConfirm()
    }

    fun onClickComplete() {
        debug { "onClickComplete()" }
        startWorkout?.pause()
        globalTimer?.pause()
        viewState.showCompleteConfirm()
    }

    fun onConfirmExit(isConfirmed: Boolean) {
        debug { "onConfirmExit($isConfirmed)" }
        if (isConfirmed) {
            isExiting = true
            onBack()
        } else {
            // Declining undoes the pause made in onClickExit.
            startWorkout?.resume()
            globalTimer?.resume()
        }
    }

    fun onConfirmComplete(isConfirmed: Boolean) {
        debug { "onConfirmComplete($isConfirmed)" }
        if (isConfirmed) {
            isExiting = true
            // Ends the workout early through the same path as a natural finish.
            onFinishWorkout()
        } else {
            startWorkout?.resume()
            globalTimer?.resume()
        }
    }

    /**
     * Saves a copy of the workout whose durationMs is the time passed on the global timer, or 0 if
     * it never started. If there is no programme, an error is shown and logged, but the code still
     * continues.
     */
    fun onFinish() = launchNet {
        debug { "onFinish()" }
        workoutsRepo.getSelectedProgramme(Date()).await()?.let { programme ->
            workoutsRepo.addHistoryWorkout(programme,
                    workout.copy(durationMs = globalTimer?.passedTimeMs() ?: 0),
                    date = Date()
            ).await()
        } ?: run {
            viewState.showError(BaseView.ErrorMessage.AppError)
            errorLog("", RuntimeException("programme == null"))
        }

        // The same passed time goes to the interactor before the finish screen replaces this one.
        val passedTimeMs = globalTimer?.passedTimeMs() ?: 0
        interactor.onFinishedWorkout(WorkoutsInteractor.FinishedWorkout(passedTimeMs, workout))
        ciceroneActivity.replaceScreen(Routes.workouts.activityMainFullScreen.fragmentWorkoutFinish)
    }
}
