/*
 * Runs a workout player screen that a Moxy presenter drives. The presenter calls the
 * WorkoutPlayerView methods here to switch modes, update timers and progress bars, play sounds and
 * pick which exercise videos open or play. Click listeners, back presses, dialog results and
 * lifecycle events are passed back to the presenter. Each mode has a list of the views visible in
 * it, and setMode hides every other mode's views before showing its own. Exercise videos sit in a
 * RecyclerView whose items each carry a video state: setVideos builds the list with a stub item at
 * the end, setPlayingVideo rewrites the states and scrolls, and each view holder opens, plays or
 * releases its media player when it is bound.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.TextureView
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.SimpleItemAnimator

import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.please
import com.squareup.picasso.Picasso

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import nz.co.valnotra.databinding.WorkoutsPlayerBinding
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutLevel
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.setTextIfDiffer
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.weak
import nz.co.valnotra.utils.weak_2
import nz.co.valnotra.utils.animate
import nz.co.valnotra.R

/**
 * The presenter drives this view through the WorkoutPlayerView methods below, which decide which
 * view groups are visible and what they show; user input goes back to the presenter through the
 * listeners set in onViewCreated.
 */
class WorkoutPlayerFragment : BaseFragment(), WorkoutPlayerView {

    private var _binding: WorkoutsPlayerBinding? = null
    /**
     * Throws a NullPointerException if read before initBindingAndGetRootView has inflated the
     * layout, so every view accessor below must only be touched after that.
     */
    internal val binding get() = _binding!!

    /**
     * Moxy creates and attaches this presenter; the fragment only forwards clicks, dialog results
     * and onResume/onPause to it.
     */
    @InjectPresenter
    lateinit var presenter: WorkoutPlayerPresenter

    val layoutMusic by late { binding.workoutsPlayerLayoutMusicPlayer }

    val startViews by late { StartViews() }
    val startCountDownViews by late { StartCountDownViews() }
    val videoViews by late { VideoViews() }
    val restViews by late { RestViews() }
    val pauseViews by late { PauseViews() }
    val exerciseInfoViews by late { ExerciseInfoViews() }
    val finishViews by late { FinishViews() }

    val workoutDuration by late { binding.workoutsPlayerWorkoutDuration }
    /**
     * The maximum is 100 so that setGlobalProgressBar can pass a whole percent straight in, e.g.
     * 0.42 becomes 42 of 100.
     */
    val workoutProgress by late {
        binding.workoutsPlayerProgressWorkout.apply {
            max = 100 // percent value
        }
    }
    /**
     * Created in onViewCreated and set to null in onDestroyView, so presenter calls that arrive
     * after the view is gone skip the list through the null-safe calls.
     */
    var adapter: Adapter? = null

    val workoutsExit by late { binding.workoutsPlayerExit }

    /**
     * Has the same lifetime as adapter; playSound does nothing while it is null.
     */
    var soundQueue: SoundQueue? = null

    /**
     * Lists, for each mode, the views that must be visible in it. A view may appear in several
     * lists (videoViews.layout appears in four), and hideViews leaves such a view alone when the
     * new mode also lists it. Pause and PauseRest list only the pause layout, so the video area is
     * hidden while paused.
     */
    val modeVisibleViewMap by late { mapOf(

        WorkoutPlayerView.Mode.Start to listOf<View>(startViews.layout),

        WorkoutPlayerView.Mode.StartCountDown to listOf<View>(
            startCountDownViews.layout,
            videoViews.layout,
            videoViews.circuitText,
            videoViews.exerciseProgress),

        WorkoutPlayerView.Mode.PlayingTimer to listOf<View>(
            videoViews.layout,
            videoViews.circuitText,
            videoViews.pause,
            videoViews.exerciseProgress),

        WorkoutPlayerView.Mode.PlayingUserRepeats to listOf<View>(
            videoViews.layout,
            videoViews.circuitText,
            videoViews.pause,
            videoViews.backButton,
            videoViews.nextButton,
            videoViews.exerciseProgress),

        WorkoutPlayerView.Mode.Rest to listOf<View>(
            restViews.layout,
            videoViews.layout,
            videoViews.circuitText,
            videoViews.exerciseProgress),

        WorkoutPlayerView.Mode.Pause to listOf<View>(pauseViews.layout),

        WorkoutPlayerView.Mode.PauseRest to listOf<View>(pauseViews.layout),

        WorkoutPlayerView.Mode.ExerciseInfo to listOf<View>(
            exerciseInfoViews.layout,
            videoViews.layout,
            videoViews.exerciseProgress),

        WorkoutPlayerView.Mode.Finish to listOf<View>(finishViews.layout))
    }

    override val isBackPressController = true
    /**
     * Request code for the exit confirmation dialog, taken from the shared counter so that each
     * fragment instance gets its own value; the activityResult subscription in onViewCreated
     * matches results against it.
     */
    val DIALOG_CONFIRM_EXIT = BaseView.UNIQUE_INT.incrementAndGet()

    /**
     * Collects the views of every mode except currentMode, drops any that currentMode also lists,
     * and sets the rest gone. For example, going from Rest to PlayingTimer hides restViews.layout
     * but keeps videoViews.layout and circuitText. A view listed under several other modes is set
     * gone once for each listing.
     */
    private fun hideViews(map: Map<WorkoutPlayerView.Mode, List<View>>, currentMode: WorkoutPlayerView.Mode) {
        map
                .filterKeys { it != currentMode }
                .values
                .flatten()
                .filter { view -> map[currentMode]?.contains(view) != true }
                .forEach { view ->
                    view.setVisibleOrGone(false)
                }
    }

    /**
     * Makes the views of currentMode visible. The back button is filtered out (compared by view
     * id) unless the last NavigateButtonMode says it is visible; while navigateButtonMode is still
     * null the comparison gives false, so the back button stays hidden. Views that are already
     * visible are skipped, so they are not animated again. Views in disableAnimateForViews become
     * visible without showAnimated.
     */
    private fun showViews(
            map: Map<WorkoutPlayerView.Mode, List<View>>,
            currentMode: WorkoutPlayerView.Mode,
            disableAnimateForViews: List<View>) {
        map[currentMode]
                ?.filter { view ->
                    videoViews.navigateButtonMode?.isBackVisible() == true || view.id != videoViews.backButton.id
                }
                ?.forEach { view ->
                    if (view.visibility == View.VISIBLE) {
                        return@forEach
                    }
                    view.setVisibleOrGone(true)
                    if (!disableAnimateForViews.contains(view)) {
                        view.showAnimated()
                    }
                }
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with attachToRoot false; the returned root is presumably attached by the base
        // fragment, and the binding is kept for all later view lookups.
        _binding = WorkoutsPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter's item click is an empty lambda, so taps on a video item do nothing by
        // themselves; exercise taps are handled by the videoMask listener below.
        adapter = Adapter(this, picasso, { })
        val layoutManager = LinearLayoutManagerScrollSpeed(requireContext(), 50, 0.75f)
        videoViews.recycler.layoutManager = layoutManager
        videoViews.recycler.adapter = adapter
        (videoViews.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The click listener reaches the adapter through the reference from weak_2 and does
        // nothing if that reference no longer yields an adapter.
        adapter!!.weak_2().let { reference ->
            videoViews.videoMask.setOnClickListener {
                // Uses the first item that is fully on screen. The call returns -1 when no item is
                // fully visible, which the position check filters out. If the stub item is the one
                // in view, its exercise is the last exercise, because setVideos copies it into the
                // stub.
                layoutManager.findFirstCompletelyVisibleItemPosition().let { position ->
                    reference.get()?.let { adapter ->
                        if (position >= 0) {
                            presenter.onClickExercise(adapter.getItem(position).exercise)
                        }
                    }
                }
            }
        }
        // eat all clicks on a video
        videoViews.imageMask.setOnClickListener {}

        // An empty listener makes the view consume clicks, so taps on the rest progress do not
        // fall through to the views underneath; the same holds for restViews.layout and
        // exerciseInfoViews.layout below.
        restViews.progress.setOnClickListener {}

        soundQueue = SoundQueue(requireContext(), this)
        soundQueue?.init()

        startViews.startButton.setOnClickListener {
            presenter.onClickStartWorkout()
        }
        videoViews.pause.setOnClickListener {
            presenter.onButtonPause()
        }

        // Placeholder shown until the first setGlobalTimer call.
        workoutDuration.text = "00:00"

        pauseViews.keepWorkingOut.setOnClickListener {
            presenter.onButtonKeepWorking()
        }

        // This listener is replaced in setMode, which points the same button at skipping either
        // the circuit or the rest, depending on the pause mode.
        pauseViews.skip.setOnClickListener {
            presenter.onButtonSkipCircuit()
        }
        pauseViews.quit.setOnClickListener {
            presenter.onClickExit()
        }

        videoViews.backButton.setOnClickListener {
            presenter.onClickBackExercise()
        }
        videoViews.nextButton.setOnClickListener {
            presenter.onClickNextExercise()
        }
        finishViews.finishTooEasy.setOnClickListener {
            presenter.onFinish(WorkoutLevel.TooEasy)
        }
        finishViews.finishToughGood.setOnClickListener {
            presenter.onFinish(WorkoutLevel.ToughGood)
        }
        finishViews.finishToHard.setOnClickListener {
            presenter.onFinish(WorkoutLevel.ToHard)
        }

        restViews.layout.setOnClickListener {}
        restViews.pause.setOnClickListener {
            presenter.onButtonPauseRest()
        }
        restViews.next.setOnClickListener {
            presenter.onClickSkipRest()
        }

        workoutsExit.setOnClickListener {
            presenter.onClickExit()
        }

        exerciseInfoViews.layout.setOnClickListener {}
        exerciseInfoViews.quit.setOnClickListener {
            presenter.onClickExerciseInfoClose()
        }

        // remove touches on progress
        workoutProgress.setOnTouchListener { _, _ -> true }
        // Same as workoutProgress: the touch listener returns true, so the progress bar cannot be
        // dragged by the user.
        videoViews.exerciseProgress.setOnTouchListener { _, _ -> true }

        // The exit dialog shown by showExitConfirm reports back here; RESULT_OK counts as
        // confirming the exit, and results with any other request code are ignored.
        baseActivity?.activityResult?.subscribeUiUntilDestroy { result ->
            logD { "activityResult: $result" }
            when (result.requestCode) {
                DIALOG_CONFIRM_EXIT -> {
                    presenter.onConfirmExit(result.resultCode == Activity.RESULT_OK)
                }
                else -> {
                }
            }
        }

        // A system back press takes the same path as the exit button and the pause screen's quit
        // button.
        baseActivity?.backPressed?.subscribeUiUntilDestroy {
            logD { "baseActivity?.backPressed" }
            presenter.onClickExit()
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told after the base class so that it can pause and resume its timers
        // along with the fragment.
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and sound queue are released here; the sound queue gets onDestroyView before
        // its reference is dropped.
        adapter = null
        soundQueue?.onDestroyView()
        soundQueue = null
    }

    /**
     * Called by the presenter on every state change: it hides and shows the mode's views, sets the
     * timer colour, then runs mode-specific setup. videoViews.layout is shown without showAnimated
     * because its fade is driven by the alpha animations below.
     */
    override fun setMode(mode: WorkoutPlayerView.Mode) {
        logD { "setMode($mode)" }

        // hide current visible views
        hideViews(modeVisibleViewMap, mode)
        // show views for new mode
        showViews(modeVisibleViewMap, mode, listOf(videoViews.layout))
        // set progress text color
        workoutDuration.setTextColor((if (mode == WorkoutPlayerView.Mode.Pause)
            R.color.colorWhiteTransparent30
        else
            R.color.colorWhite).colorFromId(requireContext()))

        // reset rest progress
        if (mode == WorkoutPlayerView.Mode.Rest) {
            // Starts each rest with an empty progress bar; setRestTimer fills it afterwards.
            restViews.progress.progress = 0
        }
        if (mode == WorkoutPlayerView.Mode.Start) {
            // A zero-length animation sets the video area's alpha to 0 at once, so it is already
            // invisible when StartCountDown fades it in.
            please(0) {
                animate(videoViews.layout) {
                    alpha(0f)
                }
            }.start()
        }
        if (mode == WorkoutPlayerView.Mode.StartCountDown) {
            // Waits 300 ms, then fades the video area from 0 to 1 over 1000 ms; the title and info
            // texts are hidden during the countdown.
            launchUi {
                delay(300)
                please(1000) {
                    animate(videoViews.layout) {
                        alpha(1f)
                    }
                }.start()
            }
            videoViews.exerciseTitle.setVisible(false)
            videoViews.exerciseInfo.setVisible(false)
        }

        // Pause and PauseRest share the same pause layout, so the skip button's text and action
        // are set again on each switch. In Pause the text names the circuit of mode.exercise when
        // that name is available and falls back to a generic label otherwise.
        if (mode == WorkoutPlayerView.Mode.Pause) {
            // set circuit skip clickable
            mode.exercise
                    ?.circuit
                    ?.nameFlatten
                    ?.let { circuitName ->
                        pauseViews.skip.text = R.string.skip_formatted.stringFromId(requireContext(), circuitName)
                    } ?: run {
                pauseViews.skip.setText(R.string.skip_this_circuit)
            }
            pauseViews.skip.setOnClickListener {
                presenter.onButtonSkipCircuit()
            }
        } else if (mode == WorkoutPlayerView.Mode.PauseRest) {
            // set rest skip clickable
            pauseViews.skip.setText(R.string.skip_rest)
            pauseViews.skip.setOnClickListener {
                presenter.onClickSkipRest()
            }
        }
    }

    override fun setCircuitTitle(item: WorkoutWorkout.CircuitExercise) {
        logD { "setCircuitTitle(${item.circuit.nameFlatten})" }
        // The circuit name is shown in upper case.
        videoViews.circuitText.text = item.circuit.nameFlattenToUpperCase()
    }

    /**
     * When isHide is true, the title, info and countdown fade to 0 over half of
     * EXERCISE_SWITCH_ANIMATION_MS, and the text is swapped only once they are invisible. When it
     * is false, the text is set, the three views jump to alpha 0 and then fade back in over the
     * other half. A hide call followed by a show call therefore fades out, swaps the text and
     * fades in.
     */
    override fun setExerciseTitle(text: String, isHide: Boolean) {
        logD { "setExerciseTitle($text, $isHide)" }

        if (isHide) {
            please(WorkoutPlayerView.EXERCISE_SWITCH_ANIMATION_MS / 2) {
                animate(
                    videoViews.exerciseTitle, videoViews.exerciseInfo, videoViews.exerciseCountDown
                ) {
                    alpha(0f)
                }
            }.withEndAction {
                // The text is written only if the fragment is still resumed when the fade ends;
                // otherwise the next non-hide call sets it.
                if (isResumed) {
                    videoViews.exerciseTitle.setTextIfDiffer(text)
                }
            }.start()

        } else {
            videoViews.exerciseTitle.setTextIfDiffer(text)
            please(0) {
                animate(
                    videoViews.exerciseTitle, videoViews.exerciseInfo, videoViews.exerciseCountDown
                ) {
                    alpha(0f)
                }
            }.thenCouldYou(WorkoutPlayerView.EXERCISE_SWITCH_ANIMATION_MS / 2) {
                animate(
                        videoViews.exerciseTitle, videoViews.exerciseInfo, videoViews.exerciseCountDown
                ) {
                    alpha(1f)
                }
            }.start()
        }
    }

    /**
     * Rebuilds every list item with a new videoState and scrolls to the target. Precedence is: the
     * scroll target gets scrolledState, then items in videoPlayExercise become Playing, then items
     * in videoOpenExercise become Open, and all others become Close. Example: items with ids 1, 2,
     * 3 plus the stub, target 2 with Playing, and open set {3} give Close, Playing, Open, Close,
     * with scrollIndex 1.
     */
    override fun setPlayingVideo(
            videoOpenExercise: List<WorkoutWorkout.CircuitExercise>,
            videoPlayExercise: List<WorkoutWorkout.CircuitExercise>,
            scrollToExercise: WorkoutWorkout.CircuitExercise?,
            scrolledState: WorkoutPlayerView.VideoState) {

        logD {
            "setPlayingVideo(" +
                    "scrollToExercise: ${scrollToExercise?.exercise?.name}, " +
                    "scrolledState: $scrolledState, " +
                    "videoOpenExercise: ${videoOpenExercise.map { it.exercise.name }}, " +
                    "videoPlayExercise: ${videoPlayExercise.map { it.exercise.name }})"
        }

        // Does nothing when there is no adapter, for example after onDestroyView.
        adapter?.getListItems()?.let { listItems ->

            var scrollIndex = 0

            val playIds = videoPlayExercise.map { it.runtimeId }.toSet()
            val openIds = videoOpenExercise.map { it.runtimeId }.toSet()

            adapter?.let { adapter ->
                listItems
                        .mapIndexed { index: Int, item ->
                            if (item.runtimeId == scrollToExercise?.runtimeId) {
                                // When scrollToExercise is null no id matches, so scrollIndex
                                // stays 0 and the list scrolls to the first item.
                                scrollIndex = index
                                item.copy(videoState = scrolledState)
                            } else {
                                if (item.runtimeId in playIds) {
                                    item.copy(videoState = WorkoutPlayerView.VideoState.Playing)
                                } else {
                                    if (item.runtimeId in openIds) {
                                        item.copy(videoState = WorkoutPlayerView.VideoState.Open)
                                    } else {
                                        item.copy(videoState = WorkoutPlayerView.VideoState.Close)
                                    }
                                }
                            }

                        }.let { adapter.setItems(it, true) }
            }

            // The last position holds the stub, so the last real exercise is at itemCount - 2;
            // with three exercises and the stub, itemCount is 4 and the last exercise is at index
            // 2. The image mask is hidden only on that exercise. With no adapter the count is 0,
            // so the result is -2, which never matches.
            val isLastExercise = (adapter?.itemCount ?: 0) - 2 == scrollIndex
            videoViews.imageMask.setVisible(!isLastExercise)

            logD { "setPlayingVideo() position: $scrollIndex, isLastExercise: $isLastExercise" }

            // The scroll waits 500 ms and is skipped if the view has been destroyed in the
            // meantime.
            launchUi {
                delay(500)
                if (isViewExist) {
                    videoViews.recycler.smoothScrollToPosition(scrollIndex)
                }
            }
        }
    }

    /**
     * Builds one closed item per exercise and then appends a stub with runtimeId -111 that reuses
     * the last exercise. Because last() is called, the list must not be empty, or a
     * NoSuchElementException is thrown.
     */
    override fun setVideos(workoutExercise: List<WorkoutWorkout.CircuitExercise>) {
        logD { "setVideos(${workoutExercise.size})" }

        adapter?.setItems(
                workoutExercise
                        .map {
                            AdapterItem(
                                    it.runtimeId,
                                    it.exercise,
                                    WorkoutPlayerView.VideoState.Close)
                        }.plus(
                                // stub item after the last exercise
                                listOf(AdapterItem(
                                        -111L,
                                        workoutExercise.last().exercise,
                                        WorkoutPlayerView.VideoState.Close,
                                        isStub = true))
                        ),
                true)
    }

    /**
     * Shows the countdown text, or the "go" string once finished is true; the progress maximum is
     * updated only when total changes.
     */
    override fun setStartCountDown(text: String, current: Int, total: Int, finished: Boolean) {
        startCountDownViews.progress.setProgress(current, true)
        if (startCountDownViews.progress.max != total) {
            startCountDownViews.progress.max = total
        }
        startCountDownViews.text.text = if (finished)
            resources.getText(R.string.go)
        else
            text
    }

    override fun setGlobalTimer(text: String) {
        workoutDuration.text = text
    }

    // update workout progress
    override fun setGlobalProgressBar(percentFactorToFinish: Float) {
        logD { "setGlobalProgressBar($percentFactorToFinish)" }

        // The factor is multiplied by 100 and truncated, so 0.999 becomes 99, which matches the
        // progress bar's maximum of 100.
        val percent = (percentFactorToFinish * 100).toInt()
        workoutProgress.setProgress(percent, true)
    }

    override fun setExerciseProgressBar(percentFactorToFinish: Float, withAnimation: Boolean) {
        // Truncation means any factor below 0.01 (e.g. 0.004) becomes 0 and takes the reset path
        // below.
        val percent = (percentFactorToFinish * 100).toInt()

        // Any reset that is still running is cancelled first, so it cannot overwrite the new
        // value.
        videoViews.jobResetExerciseProgressBar?.let {
            it.cancel()
            videoViews.jobResetExerciseProgressBar = null
        }

        if (percent == 0) {
            // The job is stored so the next call can cancel it. It runs 25 rounds of at least 10
            // ms each, so the reset takes at least 250 ms, and it stops early once the fragment is
            // no longer resumed.
            videoViews.jobResetExerciseProgressBar = launchUi {
                // reset the progress over several frames
                repeat(25) { i ->
                    if (!isResumed) {
                        return@launchUi
                    }
                    videoViews.exerciseProgress.setProgress(i)
                    videoViews.exerciseProgress.setProgress(0)
                    delay(10)
                }
            }

        } else {
            // Only the animated call passes the flag on; otherwise the one-argument overload is
            // used.
            if (withAnimation) {
                videoViews.exerciseProgress.setProgress(percent, withAnimation)
            } else {
                videoViews.exerciseProgress.setProgress(percent)
            }
        }
    }

    override fun setNavigateButton(mode: WorkoutPlayerView.NavigateButtonMode) {
        logD { "setNavigateButton($mode) " +
                "mode.isBackVisible(): ${mode.isBackVisible()}, " +
                "mode.isNextVisible(): ${mode.isNextVisible()}, " +
                "nextButton: ${videoViews.nextButton.alpha}"
        }

        // Stored so that showViews can tell, on later mode changes, whether the back button may be
        // shown.
        videoViews.navigateButtonMode = mode
        // Background
        videoViews.nextButton.setBackgroundResource(
            when (mode) {
                // DoneOnly and DoneBack get the done icon; every other mode, including None, gets
                // the next icon.
                WorkoutPlayerView.NavigateButtonMode.DoneOnly,
                WorkoutPlayerView.NavigateButtonMode.DoneBack -> R.drawable.ic_workout_done
                WorkoutPlayerView.NavigateButtonMode.NextBack,
                WorkoutPlayerView.NavigateButtonMode.NextOnly,
                WorkoutPlayerView.NavigateButtonMode.None -> R.drawable.ic_workout_next
            })
        videoViews.backButton.setVisibleOrGone(mode.isBackVisible())
        videoViews.nextButton.setVisibleOrGone(mode.isNextVisible())
    }

    override fun setExerciseTimer(text: String, isReset: Boolean, returnDelayMs: Long) {
        // Only the text is updated, and only when it differs from what is already shown.
        videoViews.exerciseCountDown.setTextIfDiffer(text)
    }

    override fun setFinishCalories(count: Int?) {
        logD { "setFinishCalories($count)" }

        // A null count falls back to the question text without calories.
        finishViews.text.text = count?.let {
            R.string.how_was_this_workout_calories_formatted.stringFromId(requireContext(), it)
        } ?: R.string.how_was_this_workout.stringFromId(requireContext())
    }

    override fun playSound(sound: WorkoutPlayerView.Sound) {
        logD { "playSound($sound)" }
        // After onDestroyView the queue is null and the sound is dropped.
        soundQueue?.addSoundClearQueue(sound)
    }

    /**
     * Works like setStartCountDown, but for the rest overlay's progress and text.
     */
    override fun setRestTimer(text: String, current: Int, total: Int, finished: Boolean) {
        restViews.progress.setProgress(current, true)
        if (restViews.progress.max != total) {
            restViews.progress.max = total
        }
        restViews.text.text = if (finished)
            resources.getText(R.string.go)
        else
            text
    }

    override fun hideExit() {
        logD { "hideExit()" }
        // hide exit button completely
        workoutsExit.setVisibleOrGone(false)
    }

    /**
     * The user's answer comes back through the activityResult subscription, which passes it to
     * presenter.onConfirmExit.
     */
    override fun showExitConfirm() {
        logD { "showExitConfirm()" }
        // show confirm window
        DialogYesNo.show(parentFragmentManager, DIALOG_CONFIRM_EXIT,
                R.string.workout_confirm_exit.stringFromId(requireContext()))
    }

    /**
     * Rebuilds the description rows from scratch, numbering them from 1; e.g. two description
     * lines give rows 1 and 2, below the exercise name.
     */
    override fun showExerciseInfo(exercise: WorkoutExercise) {
        logD { "showExerciseInfo(${exercise.name})" }

        // set exercise info description text
        LayoutInflater.from(exerciseInfoViews.textLayout.context).let { layoutInflater ->
            exerciseInfoViews.textLayout.removeAllViews()
            exercise.description().forEachIndexed { index, text ->
                exerciseInfoViews.textLayout.addView(
                        createText(layoutInflater, index + 1, text))
            }
        }
        // set exercise name
        exerciseInfoViews.title.text = exercise.name
    }

    /**
     * Because the row is inflated with a null parent, the layout_ attributes on the row's root are
     * not applied; addView gives it the container's default layout params.
     */
    private fun createText(layoutInflater: LayoutInflater, index: Int, text: String): View =
            layoutInflater
                    .inflate(R.layout.workouts_exercise_text_light, null)
                    .apply {
                        findViewById<TextView>(R.id.workoutsExerciseTextNum).text = index.toString()
                        findViewById<TextView>(R.id.workoutsExerciseText).text = text
                    }

    /**
     * Groups the views of each screen section; each property wraps a fragment-scoped accessor and
     * is created through the late delegate.
     */
    inner class StartViews {
        val layout by late(StartLayout(this@WorkoutPlayerFragment))
        val startButton by late(StartButton(this@WorkoutPlayerFragment))
    }

    inner class StartCountDownViews {
        val layout by late(StartCountDownLayout(this@WorkoutPlayerFragment))
        val text by late(StartCountDownText(this@WorkoutPlayerFragment))
        val progress by late(StartCountDownProgress(this@WorkoutPlayerFragment))
    }

    inner class RestViews {
        val layout by late(RestLayout(this@WorkoutPlayerFragment))
        val progress by late(RestProgress(this@WorkoutPlayerFragment))
        val text by late(RestText(this@WorkoutPlayerFragment))
        val pause by late(RestPause(this@WorkoutPlayerFragment))
        val next by late(RestNext(this@WorkoutPlayerFragment))
    }

    inner class VideoViews {
        val layout by late(VideoViewsLayout(this@WorkoutPlayerFragment))
        val recycler by late(VideoViewsRecycler(this@WorkoutPlayerFragment))
        val videoMask by late(VideoViewsVideoMask(this@WorkoutPlayerFragment))
        val imageMask by late(VideoViewsImageMask(this@WorkoutPlayerFragment))
        val exerciseTitle by late(VideoExerciseTitle(this@WorkoutPlayerFragment))
        val exerciseInfo by late(VideoExerciseInfo(this@WorkoutPlayerFragment))
        val exerciseCountDown by late(VideoExerciseCountDown(this@WorkoutPlayerFragment))
        val pause by late(VideoViewsPause(this@WorkoutPlayerFragment))
        val backButton by late(VideoBackButton(this@WorkoutPlayerFragment))
        val nextButton by late(VideoViewsNextButton(this@WorkoutPlayerFragment))
        val circuitText by late(VideoCircuitText(this@WorkoutPlayerFragment))
        val exerciseProgress by late(VideoExerciseProgress(this@WorkoutPlayerFragment))
        /**
         * Last mode passed to setNavigateButton; it is read by showViews and stays null until the
         * first call.
         */
        var navigateButtonMode: WorkoutPlayerView.NavigateButtonMode? = null
        /**
         * Reset coroutine started by setExerciseProgressBar; it is kept so that the next call can
         * cancel it.
         */
        var jobResetExerciseProgressBar: Job? = null
    }

    inner class PauseViews {
        val layout by late(PauseLayout(this@WorkoutPlayerFragment))
        val keepWorkingOut by late(PauseKeepWorkingOut(this@WorkoutPlayerFragment))
        val skip by late(PauseSkip(this@WorkoutPlayerFragment))
        val quit by late(PauseQuit(this@WorkoutPlayerFragment))
    }

    inner class ExerciseInfoViews {
        val layout by late(ExerciseInfoLayout(this@WorkoutPlayerFragment))
        val quit by late(ExerciseInfoQuit(this@WorkoutPlayerFragment))
        val title by late(ExerciseInfoTitle(this@WorkoutPlayerFragment))
        val textLayout by late(ExerciseInfoTextLayout(this@WorkoutPlayerFragment))
    }

    inner class FinishViews {
        val layout by late(FinishLayout(this@WorkoutPlayerFragment))
        val text by late(FinishText(this@WorkoutPlayerFragment))
        val finishTooEasy by late(FinishTooEasy(this@WorkoutPlayerFragment))
        val finishToughGood by late(FinishToughGood(this@WorkoutPlayerFragment))
        val finishToHard by late(FinishToHard(this@WorkoutPlayerFragment))
    }

    // ************************************* Adapter ******************************

    class Adapter(
            executionContext: ExecutionContext<*>,
            picassoIn: Picasso,
            val onClick: (exercise : WorkoutExercise) -> Unit
    ) : BaseSingleTypeRecyclerAdapter<AdapterItem>() {

        /**
         * The execution context and Picasso are held through the weak delegate; createViewHolder
         * dereferences both with !!, so creating a holder after either one is gone throws.
         */
        val executionContextWeak: ExecutionContext<*>? by weak(executionContext)
        val picasso: Picasso? by weak(picassoIn)

        override val createViewHolder: (View) -> BaseRecyclerAdapter.ViewHolder<AdapterItem> = { view: View ->
            ViewHolder(
                view,
                picasso!!,
                executionContextWeak!!,
                onClick)
        }

        init {
            // Items count as the same exercise by runtimeId, and their contents are compared with
            // data-class equality, so a change in videoState alone causes the item to be rebound.
            areItemsTheSame = { oldItem: AdapterItem, newItem: AdapterItem -> oldItem.runtimeId == newItem.runtimeId }
            areContentsTheSame = { oldItem: AdapterItem, newItem: AdapterItem -> oldItem == newItem }
        }

        override val itemLayoutId = R.layout.workouts_player_video_item

        // ************************************* ViewHolder ******************************

        inner class ViewHolder(
            itemView: View,
            picassoIn: Picasso,
            executionContext: ExecutionContext<*>,
            val onClick: (exercise : WorkoutExercise) -> Unit
        ) : BaseRecyclerAdapter.ViewHolder<AdapterItem>(itemView) {

            /**
             * Each child view is looked up in itemView once, on first access.
             */
            val textureVideo by late { itemView.findViewById<TextureView>(R.id.textureVideo) }
            val image by late { itemView.findViewById<ImageView>(R.id.image) }
            val debugLabel by late { itemView.findViewById<TextView>(R.id.debugLabel) }

            val executionContextWeak: ExecutionContext<*>? by weak(executionContext)
            val picasso: Picasso? by weak(picassoIn)

            init {
                this@Adapter.onAttachedBehavior
                        .filter { it }
                        .subscribeUntilDestroy { }
            }

            /**
             * Both animations are built up front and only started in the branches. hideVideo sets
             * the texture's alpha to 0 at once, and showVideo fades it in over 400 ms. Open loads
             * the video paused and keeps the texture hidden; Playing hides the texture, and once
             * the player has opened it fades the texture in and starts playback; Close stops and
             * releases the player and hides the texture.
             */
            internal fun MediaPlayerWrapper.startPlayer(item: AdapterItem) {
                logD { "startPlayer(${item.exercise.name} ${item.videoState})" }
                please(0) {
                    animate(textureVideo) {
                        alpha(0f)
                    }
                }.let { hideVideo ->
                    please(400, AccelerateInterpolator()) {
                        animate(textureVideo) {
                            alpha(1f)
                        }
                    }.let { showVideo ->

                        when (item.videoState) {

                            WorkoutPlayerView.VideoState.Open -> {
                                openMediaPLayerAndPause(itemView.context, item.exercise.videoLocal)
                                hideVideo.start()
                            }

                            WorkoutPlayerView.VideoState.Playing -> {
                                hideVideo.start()
                                openMediaPLayer(itemView.context, item.exercise.videoLocal) {
                                    showVideo.start()
                                    start()
                                }
                            }

                            WorkoutPlayerView.VideoState.Close -> {
                                stopAndRelease()
                                hideVideo.start()
                            }
                        }
                    }
                }
            }

            /**
             * Each bind prepares a 200 ms fade-out of the video texture, used when the item is
             * closed or is the stub.
             */
            override fun bindItem(item: AdapterItem, position: Int, itemsCount: Int) {
                logD { "bindItem(${item.exercise.name} ${item.videoState}, position: $position)" }

                // hide video for 0.2 sec
                please(200) {
                    animate(textureVideo) {
                        alpha(0f)
                    }
                }.let { hideVideo ->

                    if (!item.isStub) {
                        // The listener is set again on every bind, because holders are reused for
                        // other exercises.
                        itemView.setOnClickListener { onClick(item.exercise) }
                        debugLabel.setVisibleOrGone(false)

                        picasso?.load(item.exercise.primaryImage)
                                ?.into(image)

                        // Open and Playing both go through startPlayer, which tells them apart.
                        // A holder whose player has no surface yet gets a new one, which starts
                        // once its surface is ready.
                        val videoBlock: () -> Unit = VideoStartAction(this, item, position)

                        when (item.videoState) {
                            WorkoutPlayerView.VideoState.Open -> videoBlock()
                            WorkoutPlayerView.VideoState.Playing -> videoBlock()
                            // The player is released and the reference cleared, so the next Open
                            // or Playing bind on this holder starts with a new player.
                            WorkoutPlayerView.VideoState.Close -> {
                                playerWrapper?.stopAndRelease()
                                hideVideo.start()
                                playerWrapper = null
                            }
                        }
                    }
                    else {
                        // The stub item has no exercise video; it releases any player and shows a
                        // plain background colour in place of the exercise image.
                        playerWrapper?.stopAndRelease()
                        hideVideo.start()
                        image.setImageResource(R.color.colorWorkoutBackground)
                    }
                }
            }

            /**
             * Media player of the item this holder is currently bound to, or null after a Close
             * bind.
             */
            var playerWrapper: MediaPlayerWrapper? = null
        }
    }

    /**
     * One list entry per exercise plus the stub. All four fields take part in equality, which is
     * what areContentsTheSame uses, and setPlayingVideo changes videoState through copy.
     */
    data class AdapterItem(
        val runtimeId: Long,
        val exercise: WorkoutExercise,
        val videoState: WorkoutPlayerView.VideoState,
        val isStub: Boolean = false
    )
}
