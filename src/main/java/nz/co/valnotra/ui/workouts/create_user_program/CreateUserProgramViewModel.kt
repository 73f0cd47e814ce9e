/*
 * Drives a multi-step screen for creating a user workout program, sitting between the UI listener
 * callbacks, a shared UserProgramBuilder and two repositories. On creation it resets the builder,
 * starts loading categories and subscribes to three flows: the step controller's state, the
 * builder's progress state and the builder's updated day plans. These feed the single
 * CreateUserProgramStateUI. Setup-form edits change the TextFieldState holders inside that state
 * and recompute whether the complete-setup button is enabled. Completing setup creates or updates
 * the program in the repo and hands the info to the builder. Pickers and dialogs go out as
 * ViewModelEvents, and their results come back through the public on...Selected and on...Confirmed
 * methods. Saving builds the program, fills it through the repo and navigates back.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import nz.co.valnotra.m.interactors.UserProgramBuilder
import nz.co.valnotra.m.interactors.UserProgramBuilderState
import nz.co.valnotra.m.interactors.UserProgramValidator
import nz.co.valnotra.m.pojo.DayIndex
import nz.co.valnotra.m.pojo.RestDayWorkout
import nz.co.valnotra.m.pojo.UserProgramInfo
import nz.co.valnotra.m.pojo.WorkoutCategory
import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.m.repo.UserProgramRepo
import nz.co.valnotra.m.repo.UserProgramValidationException
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem
import nz.co.valnotra.ui.compose.entity.TextFieldState
import nz.co.valnotra.ui.workouts.create_user_program.add_workout.AddProgramWorkoutFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.res

class CreateUserProgramViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val programBuilder: UserProgramBuilder,
    private val workoutsRepo: WorkoutsRepo,
    private val userProgramRepo: UserProgramRepo,
) : BaseViewModel(vmArgs), CreateUserProgramScreenUIListener {
    /**
     * Stays null until createUserProgram returns. Whether it is set decides between creating and
     * updating in onCompleteInitialSetupClick.
     */
    private var programId: String? = null
    /**
     * Shares this view model's scope and the same builder instance. Its state flow is mirrored
     * into stepsState by observeStepController.
     */
    private val stepController = ProgramStepController(viewModelScope, programBuilder)
    private val state = MutableStateFlow(CreateUserProgramStateUI())
    val stateUI: StateFlow<CreateUserProgramStateUI> get() = state.asStateFlow()
    /**
     * Category cache. It is filled in the background at init, and again on picker click if it is
     * still empty then.
     */
    private var categories: List<WorkoutCategory> = emptyList()

    /**
     * The builder is reset before any observer subscribes to its flows.
     */
    init {
        programBuilder.reset()
        loadCategories()
        observeStepController()
        observeProgramCreationState()
        observeUpdatedDayPlan()
    }

    override fun onGoBackClick() {
        launchNet {
            // When the controller cannot step back, the click leaves the screen instead.
            if (stepController.state.value.canMoveBack) {
                stepController.moveBack()
            } else ciceroneActivity.back()
        }
    }

    override fun onGoForwardClick() {
        launchNet {
            if (stepController.state.value.canMoveForward) stepController.moveForward()
        }
    }

    override fun onTitleInputChanged(input: String) {
        // Only the upper bound of the validator's range is enforced while typing. For a range of
        // 1..50, a 51-character paste is rejected whole rather than truncated, leaving the
        // previous text.
        updateInputField(input, state.value.setupState.title, UserProgramValidator.titleLengthRange.last)
        validateCompleteSetupButton()
    }

    override fun onCoverTitleInputChanged(input: String) {
        updateInputField(input, state.value.setupState.coverTitle, UserProgramValidator.coverTitleLengthRange.last)
        validateCompleteSetupButton()
    }

    /**
     * Carries the current level so the picker can preselect it. The choice returns through
     * onIntensityLevelSelected.
     */
    data class ShowProgramIntensityLevelPicker(val selectedLevel: IntensityLevel?) : ViewModelEvent
    override fun onSelectIntensityClick() {
        emitEvent(
            ShowProgramIntensityLevelPicker(
                selectedLevel = state.value.setupState.level
            )
        )
    }

    fun onIntensityLevelSelected(level: IntensityLevel) {
        state.update { it.copy(setupState = it.setupState.copy(level = level)) }
        validateCompleteSetupButton()
    }

    data class ShowProgramCategoryPicker(
        val options: List<WorkoutCategory>,
        val selectedOptions: List<WorkoutCategory>
    ) : ViewModelEvent

    override fun onSelectCategoryClick() {
        launchNet {
            // Covers a click that arrives before the init load has finished, or after it produced
            // an empty list.
            if (categories.isEmpty())
                categories = getCategories()
            emitEvent(
                ShowProgramCategoryPicker(
                    options = categories,
                    selectedOptions = state.value.setupState.categories
                )
            )
        }
    }

    fun onCategoriesSelected(selectedCategories: List<WorkoutCategory>) {
        state.update { it.copy(setupState = it.setupState.copy(categories = selectedCategories)) }
        validateCompleteSetupButton()
    }

    data class ShowProgramWeeksCountPicker(val options: IntRange, val selectedOption: Int?) :
        ViewModelEvent

    data class ShowConfirmWeeksChange(val newValue: Int) : ViewModelEvent
    override fun onSelectWeeksClick() {
        emitEvent(
            ShowProgramWeeksCountPicker(
                options = UserProgramValidator.weeksCountRange,
                selectedOption = state.value.setupState.weeksCount,
            )
        )
    }

    fun onWeeksCountSelected(weeksCount: Int) {
        // When the builder refuses the new count, the user is asked to confirm after a 300 ms
        // pause. A confirmation goes to onWeeksCountConfirmed, which applies the count without
        // asking the builder again.
        if (programBuilder.canChangeWeeksCount(weeksCount)) {
            changeWeeksCount(weeksCount)
        } else {
            viewModelScope.launch {
                delay(300) // brief pause before asking for confirmation
                emitEvent(ShowConfirmWeeksChange(weeksCount))
            }
        }
    }

    fun onWeeksCountConfirmed(weeksCount: Int) {
        changeWeeksCount(weeksCount)
    }

    private fun changeWeeksCount(weeksCount: Int) {
        state.update { it.copy(setupState = it.setupState.copy(weeksCount = weeksCount)) }
        validateCompleteSetupButton()
    }

    override fun onDescriptionInputChanged(input: String) {
        updateInputField(input, state.value.setupState.description, UserProgramValidator.descriptionLengthRange.last)
        validateCompleteSetupButton()
    }

    override fun onCompleteInitialSetupClick() {
        // The UI snapshot is taken before the coroutine starts, so the fields used below are those
        // present at click time.
        val ui = state.value
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onCompleteInitialSetupClick()")
        // Validation guarantees level and weeksCount are non-null, which the !! operators below
        // depend on.
        if (validateCompleteSetupButton()) {
            launchNet {
                // The builder's current info is captured for the equality check that skips an
                // unchanged update.
                val info = programBuilder.info
                val newInfo = UserProgramInfo(
                    id = programId ?: "",
                    title = ui.setupState.title.text.value,
                    coverTitle = ui.setupState.coverTitle.text.value,
                    level = ui.setupState.level!!.toRTWIntensity(),
                    categories = ui.setupState.categories.map { it.id },
                    weeksCount = ui.setupState.weeksCount!!,
                    description = ui.setupState.description.text.value,
                )
                // Validation exceptions become field errors; any other exception is not caught
                // here.
                runCatchingValidationErrors {
                    // The first completion creates the program and stores the returned id. A later
                    // completion with changed info updates the program. Unchanged info only
                    // advances to the next step.
                    if (programId == null) {
                        val created = userProgramRepo.createUserProgram(newInfo)
                        this@CreateUserProgramViewModel.programId = created.id
                        // The builder receives the info with the repo-assigned id instead of the
                        // empty one.
                        programBuilder.updateSetupInfo(newInfo.copy(id = this@CreateUserProgramViewModel.programId!!))
                    } else if (info != newInfo) {
                        userProgramRepo.updateUserProgram(newInfo)
                        programBuilder.updateSetupInfo(newInfo)
                    } else {
                        onGoForwardClick()
                    }
                }
            }
        }
    }

    data class ShowChooseWorkoutTypeDialog(
        val targetDay: DayIndex,
        val options: List<WorkoutType> = WorkoutType.entries
    ) : ViewModelEvent

    /**
     * An empty day offers every WorkoutType, Rest included. A day that already has workouts is
     * limited to nonRestDayTypes.
     */
    override fun onSelectWorkoutClick(dayPlan: DayPlanUI) {
        if (dayPlan.workouts.value.isEmpty())
            emitEvent(ShowChooseWorkoutTypeDialog(targetDay = dayPlan.dayIndex))
        else
            emitEvent(
                ShowChooseWorkoutTypeDialog(
                    targetDay = dayPlan.dayIndex,
                    options = WorkoutType.nonRestDayTypes,
                )
            )
    }

    fun onWorkoutTypeSelected(
        targetDay: DayIndex,
        workoutType: WorkoutType,
    ) {
        // Rest is applied directly as a single RestDayWorkout. Other types open the add-workout
        // screen with the day's week and day indices.
        if (workoutType == WorkoutType.Rest) {
            launchUi {
                programBuilder.updateWorkouts(
                    targetDay,
                    workoutType,
                    workouts = listOf(RestDayWorkout)
                )
            }
        } else {
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentAddProgramWorkout(
                AddProgramWorkoutFragment.Args(
                    weekIndex = targetDay.week,
                    dayIndex = targetDay.day,
                    workoutType = workoutType,
                )
            ))
        }
    }

    override fun onRemoveWorkoutClick(dayPlan: DayPlanUI, workout: WorkoutListItem) {
        launchNet {
            // For example, id "3" maps to RestDayWorkout.uuid, while a non-numeric id is passed
            // through unchanged.
            val workoutId = if (workout.id.toIntOrNull() != null) { // numeric ids are treated as the rest day id
                RestDayWorkout.uuid
            } else {
                workout.id
            }
            programBuilder.removeWorkout(
                dayIndex = dayPlan.dayIndex,
                workoutUuid = workoutId,
            )
        }
    }

    override fun onSaveProgramClick() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onSaveProgramClick()")
        launchNet {
            // The steps run in sequence, so navigation back happens only if building and filling
            // both complete without throwing.
            val entity = programBuilder.buildProgram()
            userProgramRepo.fillUserProgram(entity)
            ciceroneActivity.back()
        }
    }

    // --- DATA ---

    private fun loadCategories() {
        launchNet(false) {
            categories = getCategories()
        }
    }

    private suspend fun getCategories(): List<WorkoutCategory> {
        return workoutsRepo.workoutCategories.await()
    }

    // --- STEP CONTROLLER ---

    private fun observeStepController() {
        // Each step-controller emission replaces stepsState. Flow errors are wrapped in an
        // Exception and passed to processError.
        stepController.state
            .onEach { stepControllerState ->
                state.update { it.copy(stepsState = stepControllerState) }
            }
            .catch { e -> processError(Exception(e)) }
            .launchIn(viewModelScope)
    }

    // --- PROGRAM BUILDER STATE ---

    private fun observeProgramCreationState() {
        programBuilder.state
            .onEach { programState ->
                val ui = state.value
                // The save button is enabled only in the Completed state.
                ui.saveButton.isEnabled.value = programState == UserProgramBuilderState.Completed
                val isProgress = programState is UserProgramBuilderState.Progress
                ui.remainingDays.value =
                    if (programState is UserProgramBuilderState.Progress) programState.remainingDays else emptyList()
                // Remaining days are shown only during Progress at 70 or more. For example, a
                // progress of 69 hides them and 70 shows them.
                ui.showRemainingDays.value =
                    isProgress && (programState as UserProgramBuilderState.Progress).progress >= 70
            }
            .catch { e -> processError(Exception(e)) }
            .launchIn(viewModelScope)
    }

    // --- UPDATED DAY PLAN ---

    private fun observeUpdatedDayPlan() {
        // The week is resolved from the current stepsState and then the day, both with getOrNull.
        // An index outside either list is logged at debug level and dropped. A match writes the
        // workouts into that day's holder in place.
        programBuilder.updatedDayFlow
            .onEach { plan ->
                val weekStep = state.value.stepsState.weekSteps
                    .getOrNull(plan.dayIndex.week)
                val dayPlanUI = weekStep?.days
                    ?.getOrNull(plan.dayIndex.day)
                if (weekStep != null && dayPlanUI != null) {
                    dayPlanUI.workouts.value = plan.workouts.toUI()
                } else {
                    if (Log.isLoggable(Log.DEBUG)) Log.d(
                        loggerTag,
                        "Invalid week or day index: week ${plan.dayIndex.week}, day ${plan.dayIndex.day}"
                    )
                }
            }
            .catch { e -> processError(Exception(e)) }
            .launchIn(viewModelScope)
    }

    // --- HELPERS ---

    private fun updateInputField(input: String, stateField: TextFieldState, maxInputLength: Int) {
        // Input longer than the limit is ignored entirely. Shorter input replaces the text.
        if (input.length > maxInputLength) return

        stateField.text.value = input

        // Editing a field clears an error previously set by runCatchingValidationErrors.
        if (stateField.isError.value) {
            stateField.isError.value = false
            stateField.errorMessage.value = null
        }
    }

    /**
     * Title and cover title are trimmed, so whitespace-only text fails. Description may be empty;
     * only its error flag counts.
     */
    private fun validateCompleteSetupButton(): Boolean {
        val ui = state.value
        val isValid = ui.setupState.run {
            title.text.value.trim().isNotEmpty() && !title.isError.value &&
                    coverTitle.text.value.trim().isNotEmpty() && !coverTitle.isError.value &&
                    level != null &&
                    categories.isNotEmpty() &&
                    weeksCount != null &&
                    !description.isError.value
        }

        // Besides returning the result, this sets the button state as a side effect on every call.
        ui.completeSetupButton.isEnabled.value = isValid

        return isValid
    }

    private suspend fun runCatchingValidationErrors(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: UserProgramValidationException) {
            val ui = state.value
            // Only fields with a non-null message are marked; the others keep their current state.
            // Because isError is part of validateCompleteSetupButton, a marked field keeps
            // validation false until the user edits it.
            e.title?.let {
                ui.setupState.title.errorMessage.value = it.res()
                ui.setupState.title.isError.value = true
            }
            e.coverTitle?.let {
                ui.setupState.coverTitle.errorMessage.value = it.res()
                ui.setupState.coverTitle.isError.value = true
            }
            e.description?.let {
                ui.setupState.description.errorMessage.value = it.res()
                ui.setupState.description.isError.value = true
            }
        }
    }
}
