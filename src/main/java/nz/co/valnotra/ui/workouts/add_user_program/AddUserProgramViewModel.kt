/*
 * Handles the add-program screen. Each code edit updates the shared state and enables the button
 * based on the code's length. The button fetches the shared program for that code, then either
 * reports an error or stores the program and navigates on.
 */
package nz.co.valnotra.ui.workouts.add_user_program

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nz.co.valnotra.m.repo.UserProgramRepo
import nz.co.valnotra.m.repo.WrongProgramCodeException
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs

/**
 * A 7-character code leaves the view-program button disabled, while 8 or more characters enable
 * it.
 */
private const val MIN_CODE_LENGTH = 8

internal class AddUserProgramViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val userProgramRepo: UserProgramRepo,
) : BaseViewModel(vmArgs), AddUserProgramScreenUiListener {

    private val state = MutableStateFlow(AddUserProgramState())
    val stateUI: StateFlow<AddUserProgramState>
        get() = state.asStateFlow()

    override fun onGoBackClick() {
        ciceroneActivity.back()
    }

    /**
     * Writes into the current state's field and button values rather than emitting a new state;
     * the trailing let makes the function return Unit.
     */
    override fun onCodeInputChanged(input: String) = state.value.also {
        it.code.text.value = input
        it.btnViewProgram.isEnabled.value = input.length >= MIN_CODE_LENGTH
    }.let {}

    override fun onViewProgramClick() {
        // A wrong code shows its own message, and any other failure goes to the shared error
        // handling.
        launchNet(false, doOnError = {
            when (it) {
                is WrongProgramCodeException -> emitEvent(ShowError(it.message))
                else -> processError(it)
            }
        }) {
            val code = state.value.code.text.value
            val userProgram = userProgramRepo.getSharedUserProgramDetails(code)

            // The current user's own programs are refused; any other program is passed through the
            // repo to the next screen.
            if (userProgram.program.owner.isCurrentOwner) {
                emitEvent(ShowError("You are the owner of the program. You cannot add your personal programs."))
            } else {
                userProgramRepo.programToAdd = userProgram.program
                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentUserProgram)
            }
        }
    }
}
