/*
 * Serves as the view state for the exercise page. Each view call becomes a command object that is
 * queued in mViewCommands before being forwarded to every attached view. The stored command keeps
 * its arguments, so a view that attaches later gets the same calls replayed through apply. All
 * commands use AddToEndSingleStrategy, so a new command removes an earlier queued one of the same
 * class, leaving only the latest call of each kind.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.pvr.base.BaseView

class `WorkoutExercisePage$$State` : MvpViewState<WorkoutExercisePage>(), WorkoutExercisePage {

	/**
	 * Queuing comes before the attached-view check, so an exercise set while no view is attached
	 * is still shown once one attaches. The early return only skips the direct call and
	 * afterApply.
	 */
	override fun setExercise(item: WorkoutExercise) {
		val command = SetExerciseCommand(item)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setExercise(item)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Uses a command class separate from setExercise, so updating the replacements does not evict
	 * the queued exercise, and the reverse also holds.
	 */
	override fun setReplacements(items: List<WorkoutExercise>) {
		val command = SetReplacementsCommand(items)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setReplacements(items)
		}
		mViewCommands.afterApply(command)
	}

	override fun showProgress(visible: Boolean) {
		val command = ShowProgressCommand(visible)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showProgress(visible)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Its command class differs from the one-argument showProgress, so both overloads can sit in
	 * the queue at once and are replayed in queue order.
	 */
	override fun showProgress(visible: Boolean, isModal: Boolean) {
		val command = ShowProgress1Command(visible, isModal)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showProgress(visible, isModal)
		}
		mViewCommands.afterApply(command)
	}

	override fun showError(msgType: BaseView.ErrorMessage) {
		val command = ShowErrorCommand(msgType)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showError(msgType)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Pairs with the ErrorMessage overload as a distinct command class, so a text error and a
	 * typed error are queued independently.
	 */
	override fun showError(text: String) {
		val command = ShowError1Command(text)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showError(text)
		}
		mViewCommands.afterApply(command)
	}

	override fun finishActivity() {
		val command = FinishActivityCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.finishActivity()
		}
		mViewCommands.afterApply(command)
	}

	override fun finishAffinity() {
		val command = FinishAffinityCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.finishAffinity()
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Holds the exercise passed in and gives that same object to the view on every replay.
	 */
	inner class SetExerciseCommand(val item: WorkoutExercise) :
		ViewCommand<WorkoutExercisePage>("setExercise", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutExercisePage) {
			view.setExercise(item)
		}
	}

	/**
	 * Follows the same pattern for the list: the view receives the reference stored when
	 * setReplacements was called.
	 */
	inner class SetReplacementsCommand(val items: List<WorkoutExercise>) :
		ViewCommand<WorkoutExercisePage>("setReplacements", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutExercisePage) {
			view.setReplacements(items)
		}
	}

	inner class ShowProgressCommand(val visible: Boolean) :
		ViewCommand<WorkoutExercisePage>("showProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutExercisePage) {
			view.showProgress(visible)
		}
	}

	inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
		ViewCommand<WorkoutExercisePage>("showProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutExercisePage) {
			view.showProgress(visible, isModal)
		}
	}

	inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
		ViewCommand<WorkoutExercisePage>("showError", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutExercisePage) {
			view.showError(msgType)
		}
	}

	inner class ShowError1Command(val text: String) :
		ViewCommand<WorkoutExercisePage>("showError", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutExercisePage) {
			view.showError(text)
		}
	}

	inner class FinishActivityCommand :
		ViewCommand<WorkoutExercisePage>("finishActivity", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutExercisePage) {
			view.finishActivity()
		}
	}

	inner class FinishAffinityCommand :
		ViewCommand<WorkoutExercisePage>("finishAffinity", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutExercisePage) {
			view.finishAffinity()
		}
	}
}
