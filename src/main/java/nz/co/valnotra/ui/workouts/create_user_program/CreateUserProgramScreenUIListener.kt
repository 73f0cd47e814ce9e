/*
 * Callbacks the create-program screen sends for setup pickers, text inputs, adding or removing a
 * day's workouts, week navigation and saving.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem

interface CreateUserProgramScreenUIListener {
    fun onSelectCategoryClick()
    fun onSelectWeeksClick()
    fun onSelectIntensityClick()
    fun onCoverTitleInputChanged(input: String)
    fun onTitleInputChanged(input: String)
    fun onDescriptionInputChanged(input: String)
    fun onCompleteInitialSetupClick()
    fun onSelectWorkoutClick(dayPlan: DayPlanUI)
    /**
     * Takes the day as well as the item so the item is removed from that day's list.
     */
    fun onRemoveWorkoutClick(dayPlan: DayPlanUI, workout: WorkoutListItem)
    fun onGoBackClick()
    fun onGoForwardClick()
    fun onSaveProgramClick()
}
