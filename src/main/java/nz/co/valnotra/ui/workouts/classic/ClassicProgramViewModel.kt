/*
 * Loads the selected week's workout programme and that week's history into a state flow that the
 * screen observes, and answers screen taps with events, navigation or repository calls. The first
 * load runs when workoutsStart emits, reading the week from workoutsRepo. Later reloads follow
 * history changes made elsewhere and changed workouts, and they do nothing until programWeekNum
 * has been set. Most taps first check AccessScope.Other; when it is denied they set the paywall
 * popup flag and open the subscription route. Calendar sync runs in order: permission event, then
 * stored account lookup or an account request, then the sync itself.
 */
package nz.co.valnotra.ui.workouts.classic

import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.AndroidAccount
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.pojo.WorkoutHistoryEntryChange
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.m.repo.AccountRepo
import nz.co.valnotra.m.repo.CalendarRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

class ClassicProgramViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val workoutsInteractor: WorkoutsInteractor,
    private val workoutsRepo: WorkoutsRepo,
    private val accountRepo: AccountRepo,
    private val calendarRepo: CalendarRepo
) : BaseViewModel(vmArgs), ClassicProgramScreenUiListener {

    /**
     * Written by the workouts-start load, the reset and the week selection, and read by later
     * reloads; since it is lateinit, the reload handlers check isInitialized before reading it.
     */
    @Volatile
    lateinit var programWeekNum: WeekNum
    /**
     * Set only after a programme loads that is not null; onWorkoutClick and calendar sync read it
     * and would throw if no load has succeeded yet.
     */
    lateinit var workoutProgram: WorkoutProgramme

    /**
     * Captured once at construction, so the week computed for "today" stays the same for the life
     * of this view model.
     */
    private val today = Date()
    private val state = MutableStateFlow(ClassicProgramStateUI())
    val stateUI = state.asStateFlow()

    init {
        observeWorkoutsStart()
        observeHistoryChanges()
        observeWorkoutChanges()
    }

    /**
     * Tells the interactor which week was asked for, then fetches its programme; a null programme
     * is logged and leaves both workoutProgram and the UI state unchanged.
     */
    private suspend fun loadWorkoutProgram(programWeekNumIn: WeekNum) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "loadWorkoutProgram($programWeekNumIn)")

        val todayWeekNum = workoutsRepo.dateToWeekNum(today)
        workoutsInteractor.onSelectWeekNum(programWeekNumIn.num)

        workoutsRepo.getSelectedProgramme(programWeekNumIn).await().run {
            val programLoc = this
            if (programLoc == null) {
                if (Log.isLoggable(Log.ERROR)) Log.e(loggerTag, "workoutsRepo.getSelectedProgramme() returns null")
                return
            }

            this@ClassicProgramViewModel.workoutProgram = programLoc
            val woL = programLoc.listWorkout

            // History is fetched for today's week, not the requested one: viewing week 3 while
            // today falls in week 5 reads week 5's entries. Missing data gives an empty list.
            val entryList = workoutsRepo.getWeekHistory(todayWeekNum.num, workoutProgram).await()
                .data?.entryList ?: emptyList()

            state.update { ClassicProgramStateUI.fromWorkoutProgram(programWeekNumIn.num, programLoc, woL, entryList) }
        }
    }

    private fun observeWorkoutsStart() {
        viewModelScope.launch {
            delay(100)

            // Each emission rereads selectedWeekNum from the repo rather than using the emitted
            // value, so the repo's current selection decides which week loads.
            profileRepo.workoutsStart.subscribeUiUntilDestroy {
                launchUiProgress {
                    programWeekNum = workoutsRepo.selectedWeekNum

                    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "profileRepo.workoutsStart: $programWeekNum")

                    loadWorkoutProgram(programWeekNum)
                }
            }
        }
    }

    override fun onBackClick() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onBack()")

        launchUi {
            workoutsRepo.onUnSelectProgramme().await()
            ciceroneActivity.back()
        }
    }

    /**
     * runBlocking holds the calling thread until unselecting finishes; the back-click path does
     * the same work inside a coroutine instead.
     */
    fun onNavigatedBack() {
        runBlocking {
            workoutsRepo.onUnSelectProgramme().await()
        }
    }

    override fun onSettingsClick() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClickResetProgram()")

        if (profileRepo.isAllowed(AccessScope.Other)) {
            launchNet {
                emitEvent(ShowSelectResetWeek(getWeeks(), programWeekNum.num))
            }
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    data class ShowSelectResetWeek(val weeks: List<WeekNum>, val currentWeek: Int) : ViewModelEvent
    data class ShowSelectWeek(val weeks: List<WeekNum>, val currentWeek: Int) : ViewModelEvent

    /**
     * Returns true once the reset has been launched, not when it finishes; programWeekNum is
     * refreshed from the repo only after the reset awaits.
     */
    fun onResetProgram(weekNum: WeekNum): Boolean {
        return if (profileRepo.isAllowed(AccessScope.Other)) {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onResetProgram($weekNum)")

            launchNet {
                workoutsRepo.onResetProgram(weekNum).await()

                programWeekNum = workoutsRepo.selectedWeekNum
            }
            true
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
            false
        }
    }

    override fun onWeeksClick() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClickResetWeekSelect()")

        if (profileRepo.isAllowed(AccessScope.Other)) {
            launchNet {
                emitEvent(ShowSelectWeek(getWeeks(), programWeekNum.num))
            }
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    /**
     * Same shape as onResetProgram: true means the selection was started and access was allowed,
     * false means the paywall was shown.
     */
    fun onSelectWeekNum(weekNum: WeekNum): Boolean {
        return if (profileRepo.isAllowed(AccessScope.Other)) {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onSelectWeekNum($weekNum)")

            launchNet {
                workoutsRepo.onSelectWeekNum(weekNum).await()

                programWeekNum = workoutsRepo.selectedWeekNum
            }
            true
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
            false
        }
    }

    /**
     * The range is inclusive, so a history count of 3 yields four WeekNum values, for indices 0
     * through 3.
     */
    private suspend fun getWeeks(): List<WeekNum> {
        return (0..workoutsRepo.getWeekHistoryCount().await())
            .map { i -> workoutsRepo.getWeekNum(i) }
    }

    override fun onWorkoutClick(workout: ClassicWorkoutItemUI) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onSelect(${workout.title})")

        // The tapped item is matched to the loaded programme by uuid; with no match nothing is
        // selected and no navigation happens.
        if (profileRepo.isAllowed(AccessScope.Other)) {
            workoutProgram.listWorkout.find { wo: WorkoutWorkout ->
                wo.uuid == workout.uuid
            }.run {
                if (this != null) {
                    workoutsInteractor.onSelectWorkout(this)
                    // The day index is stored before navigating, so the workout screen can read
                    // both the workout and its day.
                    workoutsInteractor.onSelectDayNum(workout.weekDayIndex)
                    ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentWorkout)
                }
            }
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    // Calendar sync
    override fun onSyncCalendarClick() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onSyncCalendarClick()")
        if (profileRepo.isAllowed(AccessScope.Other))
            emitEvent(CheckCalendarPermission)
        else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    object CheckCalendarPermission : ViewModelEvent
    object RequestAccountForCalendarSync : ViewModelEvent
    object ShowCalendarSynchronized : ViewModelEvent

    /**
     * Clearing the flag lets a later reload set it to true again and trigger another scroll.
     */
    override fun onScrolledDown() {
        state.value.scrollDown.value = false
    }

    fun onCalendarPermissionGranted() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "Calendar permission granted")

        syncCalendar()
    }

    /**
     * Uses the stored account if there is one; otherwise it asks the screen for an account, which
     * comes back through onAccountProvided.
     */
    private fun syncCalendar() {
        launchUiProgress {
            try {
                accountRepo.getAndroidAccount().await().run {
                    val account = this
                    if (account != null) {
                        syncCalendar(account)
                    } else {
                        emitEvent(RequestAccountForCalendarSync)
                    }
                }
            } catch (se: SecurityException) {
                emitEvent(ShowError(BaseView.ErrorMessage.Security(se.message)))
            }
        }
    }

    fun onAccountProvided(account: AndroidAccount) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onAccount($account)")

        launchUiProgress {
            try {
                // The account is saved first so later syncs can find it through getAndroidAccount
                // without asking again.
                accountRepo.putAndroidAccount(account).await()
                syncCalendar(account)
            } catch (se: SecurityException) {
                emitEvent(ShowError(BaseView.ErrorMessage.Security(se.message)))
            }
        }
    }

    @Throws(SecurityException::class)
    private fun syncCalendar(account: AndroidAccount) {
        launchUiProgress {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "syncCalendar($account)")

            val todayWeekNum = workoutsRepo.dateToWeekNum(today)

            calendarRepo.sync(workoutProgram, account, todayWeekNum).await()
            emitEvent(ShowCalendarSynchronized)
        }
    }

    // History
    private fun observeHistoryChanges() {
        // A burst of changes inside 150 ms gives one reload with the last change. Entries marked
        // isOwn are dropped, so only changes made elsewhere cause a reload.
        workoutsRepo.changeHistoryEntryObservable
            .debounce(150, TimeUnit.MILLISECONDS)
            .filter { change: WorkoutHistoryEntryChange -> !change.entry.isOwn }
            .subscribeUiUntilDestroy {
                launchUi {
                    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "workoutsRepo.changeHistoryEntryObservable: $it")
                    if (!::programWeekNum.isInitialized) return@launchUi

                    loadWorkoutProgram(programWeekNum)

                    // The 100 ms wait comes after the reload has updated the state, and the scroll
                    // flag is set on the current state object.
                    if (it.entry.isWeekDefined()) { // Scroll down after the reload
                        delay(100)
                        state.value.scrollDown.value = true
                    }
                }
            }
    }

    private fun observeWorkoutChanges() {
        // Every changed workout reloads the whole programme for the current week, not just the one
        // item.
        workoutsRepo.changedWorkout
            .subscribeUiUntilDestroy {
                launchUi {
                    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "workoutsRepo.changedWorkout: ${it.uuid} ${it.isVideoLoad}")
                    if (!::programWeekNum.isInitialized) return@launchUi

                    loadWorkoutProgram(programWeekNum)
                }
            }
    }
}
