/*
 * Runs the screen for a cardio workout player. It turns button clicks, back presses and yes/no
 * dialog answers into calls on the presenter. The presenter drives the screen back through the
 * view methods, mainly setMode, which swaps which layout group is visible, plus the countdown,
 * timer, progress and beep calls. View access goes through the binding, which exists only between
 * initBindingAndGetRootView and onDestroyView.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.app.Activity.RESULT_OK
import android.media.RingtoneManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.facebook.FacebookSdk

import nz.co.valnotra.R
import nz.co.valnotra.databinding.WorkoutsPlayerCardioBinding
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioView
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioView.Mode
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId

class WorkoutPlayerCardioFragment : BaseFragment(), WorkoutPlayerCardioView {

    /**
     * Set when the view is inflated and cleared in onDestroyView; while it is null, any access
     * through binding or the view-group classes throws.
     */
    private var _binding: WorkoutsPlayerCardioBinding? = null

    @InjectPresenter
    lateinit var presenter: WorkoutPlayerCardioPresenter

    override val isBackPressController = true

    /**
     * Each fragment instance takes fresh values from the shared counter, so these request codes
     * stay distinct. Dialog answers are matched against them in the activityResult subscription.
     */
    val DIALOG_CONFIRM_EXIT = BaseView.UNIQUE_INT.incrementAndGet()
    val DIALOG_CONFIRM_COMPLETE = BaseView.UNIQUE_INT.incrementAndGet()

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = WorkoutsPlayerCardioBinding.inflate(inflater, container, false)
        return binding.root
    }

    val binding get() = _binding!!

    val workoutsExit by late { binding.workoutsPlayerCardioExit }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startViews.startButton.setOnClickListener { presenter.onClickStart() }
        playingViews.pause.setOnClickListener { presenter.onButtonPause() }
        pauseViews.workoutKeep.setOnClickListener { presenter.onButtonKeepWorking() }
        pauseViews.workoutQuit.setOnClickListener { presenter.onClickExit() }
        pauseViews.workoutComplete.setOnClickListener { presenter.onClickComplete() }
        workoutsExit.setOnClickListener { presenter.onClickExit() }
        // Only results whose request code matches one of this fragment's dialogs are handled.
        // RESULT_OK becomes true and any other result code becomes false.
        baseActivity?.activityResult?.subscribeUiUntilDestroy {
            logd { "activityResult: $it" }
            when (it.requestCode) {
                DIALOG_CONFIRM_EXIT -> presenter.onConfirmExit(it.resultCode == RESULT_OK)
                DIALOG_CONFIRM_COMPLETE -> presenter.onConfirmComplete(it.resultCode == RESULT_OK)
            }
        }
        // All three finish buttons make the same call, so the presenter gets no way to tell which
        // one was pressed.
        finishViews.finishTooEasy.setOnClickListener { presenter.onFinish() }
        finishViews.finishToughGood.setOnClickListener { presenter.onFinish() }
        finishViews.finishToHard.setOnClickListener { presenter.onFinish() }
        // Back press is treated exactly like the exit button, so the presenter decides whether to
        // ask for confirmation.
        baseActivity?.backPressed?.subscribeUiUntilDestroy {
            logd { "baseActivity?.backPressed" }
            presenter.onClickExit()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun hideExit() {
        logd { "hideExit()" }
        workoutsExit.setVisibleOrGone(false)
    }

    /**
     * Views that belong to other modes are hidden first, and then only this mode's views are
     * shown. A view listed under both modes therefore stays on screen without flicker.
     */
    override fun setMode(mode: WorkoutPlayerCardioView.Mode) {
        logd { "setMode($mode)" }
        viewMode = mode
        modeVisibleViewMap.hideViews(mode)
        modeVisibleViewMap.showViews(mode)
    }

    // Hides the views of every other mode, except those shared with the given mode
    private fun Map<WorkoutPlayerCardioView.Mode, List<View>>.hideViews(mode: WorkoutPlayerCardioView.Mode) =
        filterNot { it.key == mode }
            .map { it.value }
            .flatten()
            .filterNot { (this[mode] ?: emptyList()).contains(it) }
            .forEach { it.setVisibleOrGone(false) }

    /**
     * Only views that are not already VISIBLE are animated in, so calling setMode again with the
     * same mode does not replay the animation.
     */
    private fun Map<WorkoutPlayerCardioView.Mode, List<View>>.showViews(mode: WorkoutPlayerCardioView.Mode) =
        this[mode]
            ?.forEach {
                if (it.visibility != VISIBLE) {
                    it.showAnimated()
                }
            }

    /**
     * These holders read binding on every property access instead of storing views.
     */
    val startViews = StartViews()
    val startCountDownViews = StartCountDownViews()
    val playingViews = Playing()
    val pauseViews = PauseViews()
    val finishViews = FinishViews()
    /**
     * Starts as Start and is updated by each setMode call.
     */
    var viewMode = WorkoutPlayerCardioView.Mode.Start

    /**
     * Each mode currently maps to exactly one root layout. A view added to more than one list is
     * shared and is left untouched on switches between those modes.
     */
    val modeVisibleViewMap: Map<WorkoutPlayerCardioView.Mode, List<View>> by late {
        mapOf(
            Mode.Start to listOf(startViews.layout),
            Mode.StartCountDown to listOf(startCountDownViews.layout),
            Mode.Playing to listOf(playingViews.layout),
            Mode.Pause to listOf(pauseViews.layout),
            Mode.Finish to listOf(finishViews.layout),
        )
    }

    override fun setTitle(text: String) {
        logd { "setTitle($text)" }
        playingViews.title.text = text
    }

    override fun setStartCountDown(text: String, timerProgress: Float, isGo: Boolean) {
        logd { "setStartCountDown($text, $timerProgress,$isGo)}" }
        // Progress is a fraction scaled to 0..100 and truncated, so 0.457 becomes 45. The max is
        // forced to 100 so that this scale holds whatever the layout set.
        val timerProgressInt = (100 * timerProgress).toInt()
        startCountDownViews.progress.setProgress(timerProgressInt, true)
        if (startCountDownViews.progress.max != 100) {
            startCountDownViews.progress.max = 100
        }
        // When isGo is true the go string is shown and text is ignored.
        startCountDownViews.text.text = if (isGo) resources.getText(R.string.go) else text
    }

    override fun setGlobalTimer(text: String) {
        playingViews.duration.text = text
    }

    /**
     * Uses the same 0..100 scaling as the countdown, but sets the value without animation.
     */
    override fun setGlobalProgressBar(timerProgress: Float) {
        val timerProgressInt = (100 * timerProgress).toInt()
        playingViews.progress.progress = timerProgressInt
        if (playingViews.progress.max != 100) {
            playingViews.progress.max = 100
        }
    }

    override fun playBeep() {
        logd { "playBeep()" }
        // Uses the default notification sound. Any failure is logged and swallowed, so a missing
        // beep never interrupts the workout.
        try {
            RingtoneManager.getRingtone(
                FacebookSdk.getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            ).play()
        } catch (e: Exception) {
            errorLog("", e)
        }
    }

    override fun showExitConfirm() {
        logd { "showExitConfirm()" }
        // The request code goes with the dialog so that its answer comes back to onConfirmExit
        // through the activityResult subscription.
        DialogYesNo.show(requireFragmentManager(), DIALOG_CONFIRM_EXIT, R.string.workout_confirm_exit.stringFromId(requireContext()))
    }

    override fun showCompleteConfirm() {
        logd { "showCompleteConfirm()" }
        // The answer is routed to onConfirmComplete by DIALOG_CONFIRM_COMPLETE.
        DialogYesNo.show(requireFragmentManager(), DIALOG_CONFIRM_COMPLETE, R.string.workout_confirm_complete.stringFromId(requireContext()))
    }

    inner class StartViews {
        val layout get() = binding.workoutsPlayerCardioLayoutStart
        val startButton get() = binding.workoutsPlayerCardioStart
    }

    inner class StartCountDownViews {
        val layout get() = binding.workoutsPlayerCardioLayoutCountDown
        val progress get() = binding.workoutsPlayerCardioCountDownProgress
        val text get() = binding.workoutsPlayerCardioCountDownText
    }

    inner class Playing {
        val layout get() = binding.workoutsPlayerCardioLayoutRun
        val duration get() = binding.workoutsPlayerCardioWorkoutDuration
        val progress get() = binding.workoutsPlayerCardioProgressWorkout
        val pause get() = binding.workoutsPlayerWorkoutPause
        val title get() = binding.workoutsPlayerCardioTitle
    }

    inner class PauseViews {
        val layout get() = binding.workoutsPlayerCardioLayoutPause
        val workoutKeep get() = binding.workoutsPlayerCardioKeepWorkingOut
        /**
         * This is the button wired to onClickExit on the pause screen.
         */
        val workoutQuit get() = binding.workoutsPlayerCardioSkip
        val workoutComplete get() = binding.workoutsPlayerCardioComplete
    }

    inner class FinishViews {
        val layout get() = binding.workoutsPlayerCardioLayoutFinish
        val finishTooEasy get() = binding.workoutsPlayerCardioFinishTooEasy
        val finishToughGood get() = binding.workoutsPlayerCardioFinishToughGood
        val finishToHard get() = binding.workoutsPlayerCardioFinishToHard
    }
}
