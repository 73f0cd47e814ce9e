/*
 * Runs a workout player. It steps through the workout's flattened exercise list, times or waits on
 * each exercise, shows rests between them, and finally records the workout in history.
 * onFirstViewAttach checks the selected workout. onClickStartWorkout runs a start countdown, and
 * startWorkout then drives one coroutine loop over the exercises. Button handlers never move the
 * iterator themselves: they set the shared iterateMode and then release whatever the loop is
 * waiting on. That is either exerciseTimer, restTimer or the nextExerciseCount deferred. The loop
 * reads iterateMode when it wakes. The inner Mode class tracks the current and previous view mode
 * so that pause and info overlays can return to the prior screen.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import java.util.Date
import java.util.concurrent.TimeUnit
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutLevel
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.m.repo.AnalyticsEvent
import nz.co.valnotra.m.repo.AnalyticsRepo
import nz.co.valnotra.m.repo.GoogleFitRepo
import nz.co.valnotra.m.repo.MixAnalyticsRepo
import nz.co.valnotra.m.repo.MixPanelEvent
import nz.co.valnotra.m.repo.StringRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.listTrueIterator

@InjectViewState
class WorkoutPlayerPresenter : BasePresenter<WorkoutPlayerView>() {
    companion object {
        const val START_WORKOUT_GO_DELAY_MS: Long = 500
        /**
         * Equals Long.MAX_VALUE, the largest budget a Long holds, so the global timer's limit is
         * never the thing that ends a workout.
         */
        const val GLOBAL_TIMER_MAX_MS = 9223372036854775807L
        /**
         * Length of the start countdown; onClickStartWorkout passes it to its CountDownTimer.
         */
        val START_WORKOUT_BUDGET_MS: Long = 6_000
    }
    @Inject
    lateinit var interactor: WorkoutsInteractor
    @Inject
    lateinit var analyticsRepo: AnalyticsRepo
    @Inject
    lateinit var googleFitRepo: GoogleFitRepo
    @Inject
    lateinit var workoutsRepo: WorkoutsRepo
    @Inject
    lateinit var stringRepo: StringRepo
    @Inject
    lateinit var mixAnalyticsRepo: MixAnalyticsRepo
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }
    lateinit var workout: WorkoutWorkout
    /**
     * Replaced with a fresh deferred for each counted exercise in doExerciseCountRepeat; the click
     * handlers complete whichever one is current to end the wait.
     */
    var nextExerciseCount = CompletableDeferred<Unit>()
    var exerciseTimer: CountDownTimer? = null
    var restTimer: CountDownTimer? = null
    var globalTimer: Timer? = null
    var circuitTimer: Timer? = null
    /**
     * Every mode change goes through this object, so back() can restore the screen shown before a
     * pause or info overlay.
     */
    var viewMode = Mode()


    override fun onFirstViewAttach() {
        debug { "onFirstViewAttach()" }
        super.onFirstViewAttach()

        interactor.selectAlbum.subscribeUiUntilDestroy {
            //Album set
            viewState.hideExit()
        }

        // A missing workout or an empty exercise list stops setup here, leaving workout
        // uninitialised; later handlers rely on it being set.
        val w = interactor.selectedWorkout
        if (w == null || w.listCircuitExerciseFlatten.isEmpty()) {
            onWrongInteractorParams("workoutProgrammeTmp.listCircuits.isNotEmpty() == false")
            return
        }
        val firstExercise = w.listCircuitExerciseFlatten.first()
        workout = w
        viewMode.set(WorkoutPlayerView.Mode.Start)
        viewState.setCircuitTitle(firstExercise)
        viewState.setVideos(workout.listCircuitExerciseFlatten)
    }

    /**
     * Snapshot of one step of the iterator: the exercise returned, its index in the flattened
     * list, and whether more exercises lie on either side.
     */
    data class Iteration(
            val hasNextExercise: Boolean,
            val hasPreviousExercise: Boolean,
            val exerciseGlobalIndex: Int,
            val exercise: WorkoutWorkout.CircuitExercise
    ) {
        /**
         * Maps the two flags to button layout, e.g. hasNextExercise false with hasPreviousExercise
         * true gives DoneBack.
         */
        val navigateButtonMode: WorkoutPlayerView.NavigateButtonMode by lazy {
            when {
                hasNextExercise && hasPreviousExercise -> WorkoutPlayerView.NavigateButtonMode.NextBack
                hasNextExercise && !hasPreviousExercise -> WorkoutPlayerView.NavigateButtonMode.NextOnly
                !hasNextExercise && hasPreviousExercise -> WorkoutPlayerView.NavigateButtonMode.DoneBack
                else -> WorkoutPlayerView.NavigateButtonMode.DoneOnly
            }
        }

        companion object {
            /**
             * The index is read before the move, so it is the index of the exercise returned; both
             * flags are read after the move.
             */
            fun next(iterator: ListIterator<WorkoutWorkout.CircuitExercise>): Iteration {
                val i = iterator.nextIndex()
                val e = iterator.next()
                return Iteration(iterator.hasNext(), iterator.hasPrevious(), i, e)
            }

            /**
             * Mirror of next(): previousIndex() is taken before stepping back, so the index again
             * matches the returned exercise.
             */
            fun previous(iterator: ListIterator<WorkoutWorkout.CircuitExercise>): Iteration {
                val i = iterator.previousIndex()
                val e = iterator.previous()
                return Iteration(iterator.hasNext(), iterator.hasPrevious(), i, e)
            }
        }
    }


    /**
     * Resumes every timer that exists; null timers are skipped by the safe calls, so calling this
     * before the workout starts is harmless.
     */
    fun onResume() {
        debug { "onResume()" }
        startWorkout?.resume()
        globalTimer?.resume()
        restTimer?.resume()
        exerciseTimer?.resume()
        circuitTimer?.resume()
    }

    fun onPause() {
        debug { "onPause()" }
        startWorkout?.pause()
        globalTimer?.pause()
        restTimer?.pause()
        exerciseTimer?.pause()
        circuitTimer?.pause()
        debug { "onPause() successful" }
    }

    var startWorkout: CountDownTimer? = null
    /**
     * startWorkout doubles as the guard flag for the countdown, so the check below relies on it
     * being assigned before the timer starts.
     */
    fun onClickStartWorkout() {
        debug { "onClickStartWorkout()" }
        // Guards against a double tap starting a second countdown; the finish callback clears it.
        if (startWorkout != null) return
        analyticsRepo.log(AnalyticsEvent.Workout.Start(workout))
        // The programme is fetched in a separate coroutine so the countdown and start sound are
        // not delayed by the lookup.
        async {
            val programme = workoutsRepo.selectedProgramme.await()
            mixAnalyticsRepo.log(MixPanelEvent.WorkoutStart(programme!!, workout))
        }
        viewState.playSound(WorkoutPlayerView.Sound.WorkoutStart())
        // Seconds are rounded up by adding one, e.g. 2400 ms left gives 2 + 1 = 3, so a positive
        // remainder never shows 0. The ring value is 100 minus the remaining share, e.g. 3000 over
        // 6000 gives 50.
        val timer = CountDownTimer(START_WORKOUT_BUDGET_MS, onTime = { millisUntilFinished, timePassed ->
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
            viewState.setStartCountDown(seconds.toString(), 100 - (millisUntilFinished * 100f / timePassed).toInt(), 100, false)
        }, before = {
            viewMode.set(WorkoutPlayerView.Mode.StartCountDown)
            viewState.setExerciseProgressBar(0f, false)
            val firstExercise = workout.listCircuitExerciseFlatten.first()
            val secondExercise = if (workout.listCircuitExerciseFlatten.let { 1 < it.size }) workout.listCircuitExerciseFlatten[1] else null
            viewState.setPlayingVideo(
                    userCanSelectExercise = listOfNotNull(secondExercise),
                    previewExercise = listOf(firstExercise),
                    playingExercise = firstExercise,
                    videoState = WorkoutPlayerView.VideoState.Playing
            )
        }, onFinish = {
            launchUi {
                viewState.setExerciseProgressBar(0f, false)
                viewState.setExerciseTimer("", false, WorkoutPlayerView.EXERCISE_SWITCH_ANIMATION_MS)
                viewState.setCircuitTitle(workout.listCircuitExerciseFlatten.first())
                // Shows "Go" while the timer-clearing animation plays, then begins the first exercise.
                onClickStartWorkoutFinish()
            }
        })
        startWorkout = timer
        // start() can return null here; the job is registered for cleanup only when one comes
        // back.
        timer.start()?.let { addAutoCleanJob(it) }
    }

    /**
     * Last exercise the loop reached; read by onButtonPause so the pause screen can show it.
     */
    @Volatile
    private var iterationGlobal: Iteration? = null

    /**
     * Next is normal advance after finishing. SkipExercise advances without the exercise being
     * counted as finished. Back steps to the previous exercise. SkipCircuit jumps past the rest of
     * the current circuit.
     */
    enum class IterateMode {
        Next, Back, SkipExercise, SkipCircuit
    }

    /**
     * Written by click handlers and read by the loop after each wait, so a handler must set it
     * before releasing the wait.
     */
    @Volatile
    private var iterateMode = IterateMode.Next

    fun startWorkout() {
        debug { "startWorkout()" }
        val timer = Timer(GLOBAL_TIMER_MAX_MS, onTime = { millisUntilFinished: Long, _: Long ->
            viewState.setGlobalTimer(millisUntilFinished.milliSecondsOnlyMinutesToString())
        })
        // Stored so pause/resume and onFinish can reach it; onFinish reads its passed time as the
        // workout duration.
        globalTimer = timer
        addAutoCleanJob(timer.start())
        // One pass per exercise; iterateMode decides where the iterator moves next
        launchUi {
            var previousIteration: Iteration? = null
            // Only iterate() moves this iterator; the loop keeps no other cursor.
            val iterator = workout.listCircuitExerciseFlatten.listTrueIterator()

            // With no previous iteration the null uuid never equals the current one, so the first
            // exercise always counts as a circuit switch and logs Circuit.Start.
            fun isSwitchCircuit(iteration: Iteration) =
                    previousIteration?.exercise?.circuit?.uuid != iteration.exercise.circuit.uuid

            fun iterate(): Iteration {
                debug { "iterate()" }
                val iterationPrev = previousIteration
                val iteration = when (iterateMode) {
                    // At the end of the list this repeats the previous iteration instead of
                    // moving, which needs a previous iteration to exist.
                    IterateMode.Next, IterateMode.SkipExercise -> {
                        if (iterator.hasNext()) {
                            val iteration = Iteration.next(iterator)
                            analyticsRepo.log(AnalyticsEvent.Exercise.Start(workout, iteration.exercise.circuit, iteration.exercise.exercise))
                            if (isSwitchCircuit(iteration))
                                analyticsRepo.log(AnalyticsEvent.Circuit.Start(workout, iteration.exercise.circuit))
                            // Circuit.Finish is logged for the circuit just left, only when a
                            // previous exercise exists.
                            if (iterateMode in listOf(IterateMode.Next, IterateMode.SkipExercise) && isSwitchCircuit(iteration) && iterationPrev != null)
                                analyticsRepo.log(AnalyticsEvent.Circuit.Finish(workout, iterationPrev.exercise.circuit))
                            iteration
                        } else iterationPrev!!
                    }
                    IterateMode.Back -> {
                        // Back assumes an earlier exercise exists and throws otherwise; the
                        // DoneOnly and NextOnly button modes are how the view reflects the first
                        // position.
                        if (iterator.hasPrevious()) Iteration.previous(iterator) else throw IllegalStateException("")
                    }
                    IterateMode.SkipCircuit -> {
                        if (iterator.hasNext()) {
                            var iteration = Iteration.next(iterator)
                            // Keeps advancing while the circuit index matches the exercise just
                            // played, stopping at the first exercise of another circuit or at the
                            // list's last element.
                            while (iterator.hasNext() && iterationPrev?.exercise?.circuitIndex == iteration.exercise.circuitIndex)
                                iteration = Iteration.next(iterator)
                            analyticsRepo.log(AnalyticsEvent.Circuit.Skip(workout, iteration.exercise.circuit))
                            iteration
                        } else throw IllegalStateException("")
                    }
                }
                debug { "iterate(): globalIndex: ${iteration.exerciseGlobalIndex}" }
                return iteration
            }

            while (true) {
                val iteration = iterate()
                iterationGlobal = iteration
                // When a circuit skip lands on the final exercise, the loop ends without playing
                // it.
                if (iterateMode == IterateMode.SkipCircuit && !iteration.hasNextExercise) break
                // After Next, doAfterExercise has already set up the video and titles for this
                // exercise; the other modes reach here without that, so the view is rebuilt.
                if (iterateMode != IterateMode.Next) {
                    // getOrNull yields null for the last exercise, which leaves the selectable
                    // list empty and skips the preview.
                    val nextExercise = workout.listCircuitExerciseFlatten.getOrNull(iteration.exerciseGlobalIndex + 1)
                    viewState.setPlayingVideo(
                            listOfNotNull(nextExercise),
                            listOfNotNull(iteration.exercise, previousIteration?.exercise),
                            playingExercise = iteration.exercise,
                            videoState = WorkoutPlayerView.VideoState.Playing
                    )

                    // These run as separate coroutines so the loop continues while titles and
                    // preview animate.
                    if (nextExercise != null) launchUi { playNextExerciseAfterDelay(iteration, nextExercise) }
                    launchUi { showExerciseTitle(iteration) }
                    launchUi {
                        viewState.setNavigateButton(iteration.navigateButtonMode)
                    }

                    delay(400)
                    // Progress is the index over the exercise count, e.g. index 2 of 10 gives 0.2.
                    viewState.setGlobalProgressBar(iteration.exerciseGlobalIndex.toFloat() / workout.exerciseCount)
                } else if (!iteration.hasPreviousExercise) {
                    viewState.setExerciseTitle(iteration.exercise.exercise.name, false)
                }
                // Reset before the exercise runs so a handler's tap during it is the only thing
                // that changes the mode the loop reads afterwards.
                iterateMode = IterateMode.Next
                debug { "<mainLoop>. circuit: ${iteration.exercise.circuit.nameFlatten}, exercise: ${iteration.exercise.exercise.name}, globalIndex: ${iteration.exerciseGlobalIndex}, iterateMode: $iterateMode" }

                viewState.setExerciseProgressBar(0f, false)
                viewMode.set(WorkoutPlayerView.Mode.PlayingTimer)
                viewState.setCircuitTitle(iteration.exercise)

                // Both branches suspend until the exercise ends by time or by a click handler.
                when (iteration.exercise.exercise.repeatType) {
                    WorkoutExercise.RepeatType.Timer -> doExerciseTimerRepeat(iteration)
                    WorkoutExercise.RepeatType.Count -> doExerciseCountRepeat(iteration)
                }

                if (iterateMode == IterateMode.Next) analyticsRepo.log(AnalyticsEvent.Exercise.Finish(workout, iteration.exercise.circuit, iteration.exercise.exercise))
                else analyticsRepo.log(AnalyticsEvent.Exercise.Skip(workout, iteration.exercise.circuit, iteration.exercise.exercise))
                // SkipExercise is folded into Next here, so after a skipped exercise the rest
                // phase below still runs; Back and SkipCircuit are kept for the next iterate().
                if (iterateMode !in listOf(IterateMode.Back, IterateMode.SkipCircuit)) iterateMode = IterateMode.Next
                if (iterateMode == IterateMode.Next) doAfterExercise(iteration)

                previousIteration = iteration
                debug { "</mainLoop> circuit: ${iteration.exercise.circuit.nameFlatten}, exercise: ${iteration.exercise.exercise.name}, globalIndex: ${iteration.exerciseGlobalIndex}, iterateMode: $iterateMode" }
                // After the last exercise any mode but Back ends the loop; Back keeps going so the
                // user can return.
                if (!iteration.hasNextExercise && iterateMode in listOf(IterateMode.Next, IterateMode.SkipExercise, IterateMode.SkipCircuit)) break
            }
            // Closes the video, naming the last exercise played, before the finish sequence
            // starts.
            viewState.setPlayingVideo(
                    listOf(),
                    listOf(),
                    playingExercise = previousIteration?.exercise,
                    videoState = WorkoutPlayerView.VideoState.Close
            )

            onFinishWorkout()
        }
    }


    private suspend fun doAfterExercise(iteration: Iteration) {
        debug { "doAfterExercise(${iteration.exercise.exercise.name})" }
        val nextExercise = workout.listCircuitExerciseFlatten.getOrNull(iteration.exerciseGlobalIndex + 1)

        viewState.setExerciseProgressBar(0f, true)
        if (workout.exerciseCount > 0)
            viewState.setGlobalProgressBar(iteration.exerciseGlobalIndex.toFloat() / workout.exerciseCount)
        // The last exercise of a circuit uses the circuit's rest, others their own, e.g. a circuit
        // rest of 30000 overrides an exercise rest of 5000.
        val restDuration = if (iteration.exercise.isLastInCircuit) iteration.exercise.circuit.restDurationMs
        else iteration.exercise.exercise.restDurationMs
        // Rests of 1000 ms or less are treated as no rest, so the next exercise follows with only
        // the switch animation.
        val isRest = restDuration > 1000

        // The end sound depends on position: workout end, circuit end carrying the circuit name,
        // or a plain exercise end that plays only when there is a rest.
        if (!iteration.hasNextExercise) viewState.playSound(WorkoutPlayerView.Sound.WorkoutEnd(iteration.exercise.circuit.name, isRest))
        else if (iteration.exercise.isLastInCircuit) viewState.playSound(WorkoutPlayerView.Sound.ExerciseEnd(iteration.exercise.circuit.name, isRest))
        else viewState.playSound(WorkoutPlayerView.Sound.ExerciseEnd(isPlaySound = isRest))

        // After the last exercise there is nothing to preview, so only the sound and progress
        // updates above happen.
        if (nextExercise == null) return
        viewState.setCircuitTitle(nextExercise)
        viewState.setExerciseTitle(nextExercise.exercise.name, true)

        // Shows the next exercise's repetitions, or its duration when repetitions is null,
        // animated over the rest length or a fixed 2000 ms.
        viewState.setExerciseTimer(
                nextExercise.exercise.repetitions ?: nextExercise.exercise.durationMs.milliSecondsOnlyMinutesToString(),
                true,
                if (isRest) restDuration else 2000
        )
        if (!isRest) {
            viewState.setPlayingVideo(
                    listOf(),
                    listOf(iteration.exercise, nextExercise),
                    playingExercise = nextExercise,
                    videoState = WorkoutPlayerView.VideoState.Playing
            )
            // Waits half the switch animation before clearing the title's animated flag.
            delay(WorkoutPlayerView.EXERCISE_SWITCH_ANIMATION_MS / 2)
            viewState.setExerciseTitle(nextExercise.exercise.name, false)
        } else {
            val timer = CountDownTimer(restDuration, onTime = { millisUntilFinished, timePassed ->
                viewState.setRestTimer((millisUntilFinished + 1000).milliSecondsOnlyMinutesToString(), 100 - (millisUntilFinished * 100f / timePassed).toInt(), 100, false)
            }, before = {
                viewMode.set(WorkoutPlayerView.Mode.Rest)
                viewState.setPlayingVideo(
                        listOf(),
                        listOf(iteration.exercise, nextExercise),
                        playingExercise = nextExercise,
                        videoState = WorkoutPlayerView.VideoState.Playing
                )
            })
            restTimer = timer
            val job = timer.start()
            addAutoCleanJob(job)
            // Suspends the main loop until the rest timer's job ends, which is what
            // onClickSkipRest's stop targets.
            job.join()
            launchUi { playNextExerciseVideo(nextExercise) }
            launchUi {
                showNextExerciseTitle(nextExercise)
            }
        }
        // Sets the circuit title again once the full switch animation has run.
        launchUi {
            delay(WorkoutPlayerView.EXERCISE_SWITCH_ANIMATION_MS)
            viewState.setCircuitTitle(nextExercise)
        }
    }

    private suspend fun doExerciseTimerRepeat(iteration: Iteration) {
        debug { "doExerciseTimerRepeat(${iteration.exerciseGlobalIndex}, ${iteration.exercise.exercise.name})" }
        viewMode.set(WorkoutPlayerView.Mode.PlayingTimer)
        viewState.playSound(WorkoutPlayerView.Sound.ExerciseStart())
        viewState.setNavigateButton(iteration.navigateButtonMode)
        // The label stops updating under 900 ms. Progress is guarded against timePassed being 0,
        // which would otherwise divide by zero.
        val timer = CountDownTimer(iteration.exercise.exercise.durationMs,
                onTime = { millisUntilFinished, timePassed ->
                    if (millisUntilFinished > 900)
                        viewState.setExerciseTimer(millisUntilFinished.milliSecondsOnlyMinutesToString(), false, 0)
                    val progress = if (timePassed > 0) 1f - millisUntilFinished.toFloat() / timePassed else 0f
                    viewState.setExerciseProgressBar(progress, true)
                },
                onFinish = {
                    viewState.setExerciseProgressBar(1f, false)
                },
                onResume = {
                    viewState.setNavigateButton(iteration.navigateButtonMode)
                })
        exerciseTimer = timer
        timer.start()?.let { job ->
            addAutoCleanJob(job)
            job.join()
        }
    }


    /**
     * Counted exercises have no timer: the loop waits until a click handler completes the deferred
     * published in nextExerciseCount.
     */
    private suspend fun doExerciseCountRepeat(iteration: Iteration) {
        debug { "doExerciseCountRepeat(${iteration.exerciseGlobalIndex}, circuit: ${iteration.exercise.circuit.nameFlatten} exercise: ${iteration.exercise.exercise.name})" }
        viewState.playSound(WorkoutPlayerView.Sound.ExerciseStart())
        viewMode.set(WorkoutPlayerView.Mode.PlayingUserRepeats)
        viewState.setNavigateButton(iteration.navigateButtonMode)
        viewState.setExerciseTimer(iteration.exercise.exercise.repetitions ?: "", false, 0)
        val deferred = CompletableDeferred<Unit>()
        // The deferred is registered with the presenter's cleanup jobs like the timer jobs.
        addAutoCleanJob(deferred)
        nextExerciseCount = deferred
        deferred.await()
    }

    private fun onFinishWorkout() = launchUi {
        debug { "onFinishWorkout()" }
        viewState.setGlobalProgressBar(1f)
        viewState.hideExit()
        // The calorie count may be null, which passes null to the view.
        val calories = googleFitRepo.getCaloriesCountPerDay().await()
        viewState.setFinishCalories(calories?.toInt())
        globalTimer?.stop()
        // Waits 1.2 times the view's end length, e.g. 5000 gives 6000 ms, before recording the
        // finish.
        delay((WorkoutPlayerView.WORKOUT_END_LENGTH_MS * 1.2).toLong())
        onFinish(WorkoutLevel.Unknown)
    }


    fun onButtonPause() {
        debug { "onButtonPause()" }
        onPause()
        // Attaches the exercise the loop last reached to the Pause mode so the pause screen can
        // show it.
        viewMode.set(WorkoutPlayerView.Mode.Pause.apply { exercise = iterationGlobal?.exercise })
    }

    fun onButtonPauseRest() {
        debug { "onButtonPauseRest()" }
        onPause()
        viewMode.set(WorkoutPlayerView.Mode.PauseRest)
    }

    fun onButtonKeepWorking() {
        debug { "onButtonKeepWorking()" }
        // back() restores the mode that was current before the pause or info overlay.
        viewMode.back()
        onResume()
    }

    fun onButtonSkipCircuit() {
        debug { "onButtonSkipCircuit()" }
        viewMode.back()
        // Set before the waits are released so the loop sees SkipCircuit when it wakes.
        iterateMode = IterateMode.SkipCircuit
        onResume()
        exerciseTimer?.stop()
        // Completes the count wait; if the current exercise is timed, the timer stop above ends it
        // instead.
        nextExerciseCount.complete(Unit)
    }

    /**
     * Skip rest, Continue
     */
    fun onClickSkipRest() {
        debug { "onClickSkipRest()" }
        // Stops the rest countdown that doAfterExercise is joined on, and resumes anything left
        // paused.
        restTimer?.stop()
        onResume()
    }

    fun onClickExit() {
        debug { "onClickExit()" }
        onPause()
        viewState.showExitConfirm()
    }

    fun onConfirmExit(isExit: Boolean) {
        debug { "onConfirmExit($isExit)" }
        if (isExit) {
            analyticsRepo.log(AnalyticsEvent.Workout.Exit(workout))
            // Only the confirmed exit logs and leaves; cancelling resumes the timers that
            // onClickExit paused.
            onBack()
        } else
            onResume()
    }

    fun onClickNextExercise() {
        debug { "onClickNextExercise()" }
        // Tapping next during a counted exercise or a rest counts as finishing normally; during a
        // timed exercise it counts as a skip.
        iterateMode = if (viewMode.current() in listOf(WorkoutPlayerView.Mode.PlayingUserRepeats, WorkoutPlayerView.Mode.Rest)) IterateMode.Next
        else IterateMode.SkipExercise
        nextExerciseCount.complete(Unit)
        exerciseTimer?.stop()
    }

    fun onClickBackExercise() {
        debug { "onClickBackExercise()" }
        // Set before the waits are released, as in the other navigation handlers.
        iterateMode = IterateMode.Back
        exerciseTimer?.stop()
        nextExerciseCount.complete(Unit)
    }


    fun onClickExercise(exercise: WorkoutExercise) {
        debug { "onClickExercise(${exercise.name})" }
        onPause()
        viewState.showExerciseInfo(exercise)
        // Pauses timers first so the exercise does not run on behind the info screen;
        // onClickExerciseInfoClose undoes both steps.
        viewMode.set(WorkoutPlayerView.Mode.ExerciseInfo)
    }

    fun onClickExerciseInfoClose() {
        debug { "onClickExerciseInfoClose()" }
        viewMode.back()
        onResume()
    }


    /**
     * send to history
     * send to report
     */
    fun onFinish(workoutLevelWas: WorkoutLevel) = launchNet {
        debug { "onFinish($workoutLevelWas)" }
        analyticsRepo.log(AnalyticsEvent.Workout.Finish(workout, workoutLevelWas))
        val item = workoutsRepo.getSelectedProgramme(Date()).await()
        // Without a selected programme no history is written and an error is shown, but the finish
        // is still reported and the screen still changes.
        if (item != null) {
            // The stored copy takes its duration from the global timer, or 0 if it never started.
            val workoutHistory = workout.copy(durationMs = globalTimer?.passedTimeMs() ?: 0)
            workoutsRepo.addHistoryWorkout(item, workoutHistory, Date()).await()
        } else {
            viewState.showError(BaseView.ErrorMessage.AppError)
            errorLog("", RuntimeException("programme == null"))
        }
        interactor.onFinishedWorkout(WorkoutsInteractor.FinishedWorkout(
                globalTimer?.passedTimeMs() ?: 0,
                workout))
        ciceroneActivity.replaceScreen(Routes.workouts.activityMainFullScreen.fragmentWorkoutFinish)
    }

    /**
     * Keeps a single step of history: set() moves the current mode to previous, so two back()
     * calls in a row swap between the same two modes.
     */
    inner class Mode() {
        private var currentMode: WorkoutPlayerView.Mode = WorkoutPlayerView.Mode.Start
        private var previousMode: WorkoutPlayerView.Mode = WorkoutPlayerView.Mode.Start
        fun set(mode: WorkoutPlayerView.Mode) {
            previousMode = currentMode
            currentMode = mode
            // Every mode change is pushed to the view immediately.
            viewState.setMode(currentMode)
        }

        fun back() = set(previousMode)
        fun current(): WorkoutPlayerView.Mode = currentMode
    }

}
