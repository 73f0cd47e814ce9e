/*
 * Loads the user's goal for one measurement type, lets the screen adjust it as a whole number, and
 * then saves it or stores it marked incorrect. In onFirstViewAttach the presenter reads stored
 * goals, falling back to defaults built from the measure system, picks this type's goal and pushes
 * it to the view. It then hands the starting value to the base class's onInput. Edits arrive in
 * onInputData, and onSave or onRemove write the whole goals set back before dismissing.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.m.pojo.UserGoals
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

@InjectViewState
class ProfilePagePersonalGoalPresenter(private val type: MeasurementType): BasePresenterInputData<ProfilePagePersonalGoalView, Int>() {
    override val debounceInputMs = 50L
    
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }
    
    /**
     * goal and goals are set only inside the onFirstViewAttach coroutine, so onInputData, onSave
     * or onRemove running before it completes would throw UninitializedPropertyAccessException.
     */
    lateinit var goal: Measurement
    lateinit var goals: UserGoals
    
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchUi {
            val ms = profileRepo.measureSystem()
            goals = profileRepo.getUserGoals().await() ?: UserGoals.defaultGoals(ms.await())
            goal = goals.getGoal(type) ?: goals.getGoalDefault(type, profileRepo.measureSystem().await())
            if (!goal.isCorrect) { // an incorrect goal gets a default value to start the input from
                goal = goal.setCorrect(60f)
            }
            viewState.setGoal(type, goal)
            // Seeds the input with the starting value, for example 60 after an incorrect goal was
            // reset.
            onInput(goal.value.toInt())
        }
    }
    
    override fun onInputData(dataInput: Int) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onInputData($dataInput)")
        // Equal or non-positive input is ignored: with goal 60.0, inputs 60 and 0 change nothing,
        // while 75 becomes 75.0.
        if (dataInput != goal.value.toInt() && dataInput > 0) {
            goal = goal.copy(dataInput * 1f)
            viewState.setGoal(type, goal)
        }
    }
    
    fun onSave() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onSave()")
        launchUi {
            // The view is dismissed only after the update completes.
            profileRepo.updateUserGoals(goals.copy(type, goal)).await()
            viewState.dismiss()
        }
    }
    
    fun onRemove() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onRemove()")
        launchUi {
            // Removing keeps the entry but stores it marked incorrect.
            profileRepo.updateUserGoals(goals.copy(type, goal.setIncorrect())).await()
            viewState.dismiss()
        }
    }
}
