/*
 * Backs the workout programmes screen. It loads the selected trainer's classic programmes into a
 * list, and watches three sources: subscription entries, real-time programmes and the user's own
 * programmes. Each source keeps its raw list in a field and feeds syncPrograms, which merges them
 * into the one ProgramsScreenState that the UI reads through stateUI. Click handlers find the raw
 * item by uuid, store it in a repo or interactor for the next screen, then navigate. Removing a
 * user programme takes two steps: an event asks the screen to show a dialog, and
 * onConfirmRemoveUserProgram does the delete.
 */
package nz.co.valnotra.ui.workouts.programs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutProgram
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.UserProgram
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.m.repo.UserProgramRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.workouts.programs.composable.ProgramsScreenUiListener
import nz.co.valnotra.ui.workouts.programs.composable.RealTimeProgramUI
import nz.co.valnotra.ui.workouts.programs.composable.UserProgramUI
import nz.co.valnotra.ui.workouts.programs.composable.WorkoutProgramItemUI
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import javax.inject.Inject

class ProgramsViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val workoutsRepo: WorkoutsRepo,
    private val workoutsInteractor: WorkoutsInteractor,
    private val userProgramRepo: UserProgramRepo,
) : BaseViewModel(vmArgs), ProgramsScreenUiListener {

    /**
     * The only mutable screen state; every list change goes through syncPrograms.
     */
    private val state = MutableStateFlow(ProgramsScreenState())
    val stateUI = state.asStateFlow()

    // classic programs
    private val classicPrograms: MutableList<WorkoutProgramme> = mutableListOf()

    /**
     * Latest subscription entries. The other observers pass this field to syncPrograms, so until
     * the first fetch lands they sync against an empty list and every programme shows as
     * unsubscribed.
     */
    private var subscribedPrograms: List<WorkoutLifetimeProgramEntry> = emptyList()
    /**
     * Raw API models kept so onRealTimeProgramClick can hand the full object on; the UI state
     * holds only RealTimeProgramUI copies.
     */
    private var realtimePrograms: List<ApiWorkoutProgram> = emptyList()
    /**
     * Raw user programmes, used by onRemoveUserProgramClick to turn a UI row back into the
     * UserProgram the delete call needs.
     */
    private var userPrograms: List<UserProgram> = emptyList()

    /**
     * Each call starts its own coroutine, so the four loads finish in no fixed order; syncPrograms
     * uses defaults so a partial update keeps the lists other sources already wrote.
     */
    init {
        preloadClassicPrograms()
        observeSubscribedPrograms()
        observeRealtimePrograms()
        observeUserPrograms()
    }

    override fun onClassicProgramClick(program: StandardProgram) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClassicProgramClick($program)")
        // Matches by uuid and falls back to the first classic programme when none matches; the
        // selection is awaited before navigating so the weekdays screen sees it.
        launchUi {
            (classicPrograms.firstOrNull {
                it.uuid == program.id
            } ?: classicPrograms.firstOrNull())?.let { selectedProgram ->
                workoutsRepo.onSelectProgramme(selectedProgram).await()
                ciceroneActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentWeekdays)
            }
                // No trainer is chosen yet, so no classic programme is loaded: the picker comes first.
                ?: ciceroneActivity.navigateTo(Routes.workouts.activityTrainers)
        }
    }

    /**
     * Routes a subscribed row to the handler for its concrete type.
     */
    override fun onSubscribedProgramClick(program: WorkoutProgramItemUI) {
        when (program) {
            is RealTimeProgramUI -> onRealTimeProgramClick(program)
            is UserProgramUI -> onUserProgramClick(program)
        }
    }

    override fun onRealTimeProgramClick(program: RealTimeProgramUI) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onRealTimeProgramClick(${program.uuid})")
        // If the uuid is not in the cached list, as before the one-shot fetch returns, the click
        // does nothing.
        realtimePrograms.firstOrNull {
            it.uuid == program.uuid
        }?.let { apiWorkoutProgram ->
            workoutsInteractor.lifetimeWorkoutProgram = apiWorkoutProgram
            ciceroneActivity.router.navigateTo(Routes.workouts.activityMainFullScreen.fragmentRealTimeProgram)
        }
    }

    override fun onUserProgramClick(program: RevealableUserProgramUI) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onUserProgramClick(${program.item.uuid})")
        // Collapses the swiped row before opening the programme.
        program.revealed.value = false
        onUserProgramClick(program.item)
    }

    private fun onUserProgramClick(program: UserProgramUI) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onUserProgramClick(${program.uuid})")
        launchUi {
            // Clears any pending programToAdd so only the selected programme is set in the repo
            // when the screen opens.
            userProgramRepo.programToAdd = null
            // Suspends until the details load; navigation happens only after selectedProgram is
            // set.
            val details = userProgramRepo.getUserProgramDetails(program.uuid)
            userProgramRepo.selectedProgram = details.program
            ciceroneActivity.router.navigateTo(Routes.workouts.activityMainFullScreen.fragmentUserProgram)
        }
    }

    override fun onRemoveUserProgramClick(program: RevealableUserProgramUI) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onRemoveCustomProgramClick(${program.item.uuid})")
        program.revealed.value = false
        // Looked up before launching; first() throws if the row's uuid is missing from
        // userPrograms, so the row must come from the current list.
        val item = userPrograms.first { it.id == program.item.uuid }
        launchUi {
            // Waits 100 ms after collapsing the row before asking the screen for the dialog.
            delay(100)
            emitEvent(ShowRemoveUserProgramDialog(item))
        }
    }

    fun onConfirmRemoveUserProgram(program: UserProgram) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onConfirmRemoveCustomProgramClick(${program.id})")
        launchNet(false) {
            userProgramRepo.deleteUserProgram(program)
        }
    }

    /**
     * Leaves at most one row revealed: with A revealed, toggling B sets A false and B true;
     * toggling B again sets B false.
     */
    override fun toggleUserProgramReveal(program: RevealableUserProgramUI) {
        state.value.userPrograms?.forEach {
            it.revealed.value = it.item.uuid == program.item.uuid && !it.revealed.value
        }
    }

    override fun onSeeAllRealTimeProgramsClick() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentRTWProgramsList)
    }

    override fun onAddUserProgramClick() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onAddCustomProgramClick()")
        emitEvent(ShowAddUserProgramDialog)
    }

    fun createNewUserProgram() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onCreateNewCustomProgram()")
        (if (profileRepo.isAllowed(AccessScope.Other)) {
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCreateCustomProgram)
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        })
    }

    fun addUserProgramWithCode() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onAddCustomProgramWithCode()")
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentAddUserProgram)
    }

    /**
     * Prefers the trainer already held by the interactor and fetches from the repo only when it is
     * null; if both are null, classicPrograms stays empty and classic clicks go to the trainer
     * picker.
     */
    private fun preloadClassicPrograms() = launchUi {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "preloadClassicPrograms()")
        (workoutsInteractor.selectedTrainer
                ?: workoutsRepo.getSelectedTrainer().await())?.let {
            classicPrograms.clear()
            classicPrograms.addAll(it.programmes)
        }
    }

    private suspend fun getSubscribedPrograms(): List<WorkoutLifetimeProgramEntry>? {
        // A failure goes to processError and becomes null, which filterNotNull drops, so the
        // screen keeps its previous lists.
        return try {
            workoutsRepo.subscribedPrograms.await()
        } catch (e: Throwable) {
            processError(Exception(e))
            null
        }
    }

    private fun observeSubscribedPrograms() {
        // Every subscribe or unsubscribe signal refetches the entries; mapLatest cancels a fetch
        // still running when a newer signal arrives, and onStart adds the first fetch.
        merge(workoutsRepo.subscribeProgram.asFlow(), workoutsRepo.unSubscribeProgram.asFlow())
            .mapLatest {
                getSubscribedPrograms()
            }
            .onStart { emit(getSubscribedPrograms()) }
            .filterNotNull()
            .flowOn(Dispatchers.IO)
            .onEach {
                subscribedPrograms = it
                // Passes only the entries, so the real-time and user lists come from the current
                // state.
                syncPrograms(it)
            }
            .launchIn(viewModelScope)
    }

    private suspend fun getUserPrograms(): List<UserProgram>? {
        return try {
            userProgramRepo.getUserPrograms()
        } catch (e: Throwable) {
            processError(Exception(e))
            null
        }
    }

    private fun observeUserPrograms() {
        // Refetches the whole list on each repo event, with an initial fetch from onStart.
        userProgramRepo.observeUserProgramEvents()
            .mapLatest {
                getUserPrograms()
            }
            .onStart { emit(getUserPrograms()) }
            .filterNotNull()
            .flowOn(Dispatchers.IO)
            .onEach {
                userPrograms = it
                // Sends new user rows but leaves real-time rows at their state default.
                syncPrograms(subscribedPrograms, userPrograms = it.toCustomProgramUI())
            }.launchIn(viewModelScope)
    }

    private suspend fun getRealTimePrograms(): List<ApiWorkoutProgram>? {
        return try {
            workoutsRepo.programsList.await().data
        } catch (e: Throwable) {
            processError(Exception(e))
            null
        }
    }

    private fun observeRealtimePrograms() {
        // Fetched once; the list is not refreshed later, only re-synced when the other sources
        // change.
        flow { emit(getRealTimePrograms()) }
            .filterNotNull()
            .flowOn(Dispatchers.IO)
            .onEach { programs ->
                realtimePrograms = programs
                syncPrograms(subscribedPrograms, programs.toRealTimeProgramUI())
            }
            .launchIn(viewModelScope)
    }

    /**
     * Example: entries X (progress 40, every workout dated) and Y (progress 10) with real-time
     * rows X and Z (isNew). X becomes subscribed, progress 40 and completed; Z stays unsubscribed
     * with progress 0 and keeps isNew.
     */
    private fun syncPrograms(
        subscribed: List<WorkoutLifetimeProgramEntry>,
        realtimePrograms: List<RealTimeProgramUI> = state.value.realtimePrograms,
        userPrograms: List<UserProgramUI>? = state.value.userPrograms?.map { it.item }
    ) {
        // all() on an empty workoutsList returns true and counts as completed; a null list gives
        // false.
        val updatedRealTimeProgramsList = realtimePrograms.map { realtimeProgram ->
            val subscribedProgram = subscribed.firstOrNull { program -> program.uuidProgram == realtimeProgram.uuid }
            realtimeProgram.copy(
                    isSubscribed = subscribedProgram != null,
                    isNew = if (subscribedProgram != null) false else realtimeProgram.isNew,
                    progress = subscribedProgram?.progress ?: 0,
                    isCompleted = subscribedProgram?.workoutsList?.all { workout -> workout.date != null } ?: false
            )
        }
        // Stays null while the state has no user programmes, and the state keeps that null.
        val updatedCustomProgramsList = userPrograms?.map { customProgram ->
            val subscribedProgram = subscribed.firstOrNull { program -> program.uuidProgram == customProgram.uuid }
            customProgram.copy(
                    isSubscribed = subscribedProgram != null,
                    progress = subscribedProgram?.progress ?: 0,
                    isCompleted = subscribedProgram?.workoutsList?.all { workout -> workout.date != null } ?: false
            )
        }
        // Subscribed rows follow entry order, take a real-time match before a user match, drop
        // unmatched and completed entries, then reverse so the last entry comes first. New reveal
        // wrappers are built from the item alone, so earlier revealed values are not kept.
        state.update {
            it.copy(
                    subscribedPrograms = subscribed.mapNotNull { subscribedProgram ->
                        updatedRealTimeProgramsList.firstOrNull { realtimeProgram -> realtimeProgram.uuid == subscribedProgram.uuidProgram }
                                ?: updatedCustomProgramsList?.firstOrNull { customProgram -> customProgram.uuid == subscribedProgram.uuidProgram }
                    }.filter { !it.isCompleted }.asReversed(),
                    realtimePrograms = updatedRealTimeProgramsList,
                    userPrograms = updatedCustomProgramsList?.map { item -> RevealableUserProgramUI(item) }
            )
        }
    }

    /**
     * Sent by onAddUserProgramClick; the screen's dialog choices lead to createNewUserProgram or
     * addUserProgramWithCode.
     */
    object ShowAddUserProgramDialog : ViewModelEvent
    /**
     * Carries the raw UserProgram so the confirm action can pass it straight to
     * onConfirmRemoveUserProgram.
     */
    data class ShowRemoveUserProgramDialog(val program: UserProgram) : ViewModelEvent

}
