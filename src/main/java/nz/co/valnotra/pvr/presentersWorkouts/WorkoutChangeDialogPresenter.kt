/*
 * Presents the dialog that swaps the selected exercise for one of its replacements. On first
 * attach it stores the interactor's selected exercise and shows that exercise's replacements.
 * onClick rebuilds the selected workout around the chosen item, passes it back to the interactor
 * and goes back.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutExerciseCircuit
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.debug
import javax.inject.Inject

@InjectViewState
class WorkoutChangeDialogPresenter : BasePresenter<WorkoutChangeDialog>() {

	@Inject
	lateinit var interactor: WorkoutsInteractor
	@Inject
	lateinit var workoutsRepo: WorkoutsRepo

	/**
	 * Set only in onFirstViewAttach, when the interactor has a selection; onClick depends on it.
	 */
	lateinit var exercise: WorkoutExercise

	override fun inject() {
		Injector.instance().appComponent.inject(this)
	}

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		val select = interactor.selectExercise
		if (select != null) {
			exercise = select
			viewState.setReplacement(exercise.replacements)
		} else {
			errorLog("interactor.getSelectExercise() returns null!!", Exception())
		}
	}

	fun onClick(item: WorkoutExercise) {
		debug("onClick($item)")
		// Nothing happens when no workout is selected.
		interactor.selectedWorkout?.run {
			var changes = 0
			// the chosen replacement takes the current exercise's place; the current one joins its replacements
			copy(listCircuitsInternal = listCircuitsInternal.map { c: WorkoutExerciseCircuit ->
				c.copy(listExercise = c.listExercise.map { e ->
					if (e.uuid == exercise.uuid) {
						changes++
						item.copy(
							replacements = e.replacements.map {
								// Example: current A with replacements [B, C] and item B yields B
								// with replacements [A, C]. If no uuid matches, the old list is
								// kept and A is dropped.
								if (it.uuid == item.uuid) e else it
							})
					} else e
				})
			})
				.apply { debug("onClick($item) changes: $changes") }
				.let { workout: WorkoutWorkout ->
					interactor.onSelectWorkout(workout)
					onBack()
				}
		}
	}

}
