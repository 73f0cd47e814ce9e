/*
 * Acts as the view state for the change-replacement dialog. Each view call is wrapped in a command
 * object, queued through mViewCommands, and then forwarded to each attached view. Each command
 * keeps its arguments so it can be replayed through apply to a view that attaches later. All of
 * them use AddToEndSingleStrategy, under which a new command drops an earlier queued one of the
 * same class. Queuing always comes first, so a call made while no view is attached is kept rather
 * than lost.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.pvr.base.BaseView

class `WorkoutChangeDialog$$State` : MvpViewState<WorkoutChangeDialog>(), WorkoutChangeDialog {

	/**
	 * The command is queued before the attached-view check. With no view attached, the list is
	 * still stored and delivered on attach, and the early return only skips the direct call and
	 * afterApply.
	 */
	override fun setReplacement(replacements: List<WorkoutExercise>) {
		val command = SetReplacementCommand(replacements)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setReplacement(replacements)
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
	 * Uses ShowProgress1Command, a different class from the one-argument overload's command. Under
	 * AddToEndSingleStrategy the two overloads therefore do not replace each other in the queue,
	 * even though both carry the tag showProgress.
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
	 * Same flow as the ErrorMessage overload. ShowError1Command keeps the two showError overloads
	 * as separate entries in the queue.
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
	 * Holds the list passed to setReplacement and hands that same reference to the view each time
	 * it is replayed.
	 */
	inner class SetReplacementCommand(val replacements: List<WorkoutExercise>) :
		ViewCommand<WorkoutChangeDialog>("setReplacement", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutChangeDialog) {
			view.setReplacement(replacements)
		}
	}

	inner class ShowProgressCommand(val visible: Boolean) :
		ViewCommand<WorkoutChangeDialog>("showProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutChangeDialog) {
			view.showProgress(visible)
		}
	}

	inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
		ViewCommand<WorkoutChangeDialog>("showProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutChangeDialog) {
			view.showProgress(visible, isModal)
		}
	}

	inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
		ViewCommand<WorkoutChangeDialog>("showError", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutChangeDialog) {
			view.showError(msgType)
		}
	}

	inner class ShowError1Command(val text: String) :
		ViewCommand<WorkoutChangeDialog>("showError", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutChangeDialog) {
			view.showError(text)
		}
	}

	inner class FinishActivityCommand :
		ViewCommand<WorkoutChangeDialog>("finishActivity", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutChangeDialog) {
			view.finishActivity()
		}
	}

	/**
	 * Takes no arguments, so replaying it only repeats the finishAffinity call on the view.
	 */
	inner class FinishAffinityCommand :
		ViewCommand<WorkoutChangeDialog>("finishAffinity", AddToEndSingleStrategy::class.java) {
		override fun apply(view: WorkoutChangeDialog) {
			view.finishAffinity()
		}
	}
}
