/*
 * Runs the screen for a real-time workout program. On creation it takes the program held by the
 * workouts interactor, loads that program's details and starts two streams that watch for
 * subscribe and unsubscribe changes. All of these write the shared programDetails snapshot and
 * then call updateProgramState, which rebuilds the header, the seven-day calendar and both workout
 * lists in the screen state. Click handlers move to other screens and pass data through interactor
 * fields that are set just before navigating. Subscribing, unsubscribing and the end-of-program
 * handling run as repo calls inside launchNet.
 */
package nz.co.valnotra.ui.workouts.real_time_program

import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import nz.co.valnotra.R
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.RTWIntensity
import nz.co.valnotra.m.pojo.RealTimeProgramDetails
import nz.co.valnotra.m.repo.RealTimeProgramRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment
import nz.co.valnotra.ui.workouts.compose.WeekCalendarDay
import nz.co.valnotra.ui.workouts.media_program.MediaProgramViewModel
import nz.co.valnotra.ui.workouts.media_program.composable.MediaProgramListItem
import nz.co.valnotra.ui.workouts.media_program.composable.MediaProgramListItem.JournalListItem
import nz.co.valnotra.ui.workouts.media_program.composable.MediaProgramListItem.RTWListItem
import nz.co.valnotra.ui.workouts.media_program.composable.MediaProgramListItem.RestDayListItem
import nz.co.valnotra.ui.workouts.media_program.composable.buildProgramIsOverPopupState
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.debugString
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.toLocalDate
import nz.co.valnotra.utils.truncTime

class RealTimeProgramViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val profileInteractor: ProfileInteractor,
    private val workoutsInteractor: WorkoutsInteractor,
    private val rtwInteractor: RTWInteractor,
    val realTimeProgramRepo: RealTimeProgramRepo,
) : MediaProgramViewModel(vmArgs) {

    /**
     * Stays null until the first load finishes. Handlers that read it return early or do nothing
     * while it is null, and the stream handlers copy it through a safe call, so an event that
     * arrives before the load leaves it null.
     */
    var programDetails: RealTimeProgramDetails? = null

    init {
        // With a chosen program, the load and the observation start together, so a stream event
        // can be processed before the details exist.
        workoutsInteractor.lifetimeWorkoutProgram?.let {
            loadRealTimeProgramDetails(it.uuid)
            observeProgramChanges(it.uuid)
        } ?: run {
            if (Log.isLoggable(Log.ERROR)) Log.e(loggerTag, "workoutsInteractor.lifetimeWorkoutProgram is null")
            emitEvent(ShowError(BaseView.ErrorMessage.AppErrorInteractor))
            ciceroneActivity.back()
        }
    }

    /**
     * Null until the details have loaded.
     */
    override val weeksCount: Int? get() = programDetails?.program?.weeksCount

    override fun onChangeWeek(week: Int) {
        // Rest days are shuffled again for the program type before the base class handles the week
        // change.
        programDetails?.program?.type?.let(LifetimeWorkoutDetail.Companion::shuffleRestDays)
        super.onChangeWeek(week)
    }

    override fun onPlayVideoClick() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onPlayIntroVideoClick()")
        ciceroneActivity.router.navigateTo(Routes.workouts.activityMainFullScreen.fragmentWorkoutVideoPlayer)
    }

    override fun onUnsubscribeClick() {
        programDetails?.run {
            subscribedProgram?.let { subscribedProgram ->
                launchNet {
                    // The current progress is stored as the last result before unsubscribing, so
                    // the unsubscribe stream handler can read it back into lastResultProgress.
                    realTimeProgramRepo.saveRealTimeProgramLastResultProgress(
                        subscribedProgram.uuidProgram,
                        subscribedProgram.progress
                    )
                    realTimeProgramRepo.unsubscribeFromProgram(subscribedProgram.uuidProgram)
                }
            }
        }
    }

    override fun onMediaItemClick(item: MediaProgramListItem) {
        when (item) {
            is JournalListItem -> {
                if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onJournalItemClick()")
                profileInteractor.editableJournalPost = null
                ciceroneActivity.router.navigateTo(Routes.workouts.activityMainFullScreen.fragmentProfileJournalPost)
            }
            is RTWListItem -> {
                if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onWorkoutItemClick(${item.info.title})")
                val workout = item.workout
                // Both dates are truncated to the day, so only the calendar day is compared. For
                // example, a start date of tomorrow at 09:00 is later than today, so the workout
                // opens without subscription data.
                val minDate = programDetails?.subscribedProgram?.startDate?.truncTime()
                val today = Date().truncTime()
                // A completed workout, or a program that has not started yet, clears the detail
                // fields. Otherwise the detail screen receives the subscription and the workout.
                if (workout.completed || (minDate != null && minDate > today)) {
                    rtwInteractor.subscribeProgramDetail = null
                    rtwInteractor.lifetimeWorkoutDetail = null
                } else {
                    rtwInteractor.subscribeProgramDetail = programDetails?.subscribedProgram
                    rtwInteractor.lifetimeWorkoutDetail = workout
                }
                // detailRTW is set in every case, but navigation happens only when the workout has
                // an RTW.
                rtwInteractor.detailRTW = workout.rtw
                workout.rtw?.let {
                    ciceroneActivity.navigateTo(
                        Routes.workouts.activityMainFullScreen.fragmentRTWDetail(RTWDetailFragment.Args(it.uuid))
                    )
                }
            }
            else -> emitEvent(ShowError("Unsupported list item ${item.javaClass.simpleName}"))
        }
    }

    override fun updateProgramState() {
        // Does nothing before the details load. weekIndex is read once, so the calendar and the
        // lists use the same week.
        val details = programDetails ?: return
        val weekIndex = weekIndex

        // The end-of-program handling runs in its own coroutine, and this method still goes on to
        // build the state from the current details.
        if (details.isProgramOver()) {
            onProgramIsOver(details)
        }

        // The first part of the pair fills uncompletedWorkouts and the second fills
        // completedWorkouts.
        val (journalItem, workouts) = details.getWeekWorkouts(weekIndex)

        state.update {
            it.copy(
                programInfo = it.programInfo.copy(
                    title = details.program.title.uppercase(),
                    imageUrl = details.program.image,
                    level = when (RTWIntensity.fromApiInt(details.program.level)) {
                        RTWIntensity.Beginner -> R.string.beginner_cap.res()
                        RTWIntensity.Intermediate -> R.string.intermediate_cap.res()
                        RTWIntensity.Advanced -> R.string.advanced_cap.res()
                        // A level value that does not map to an intensity shows as empty text.
                        null -> "".res()
                    },
                    description = details.program.description.res(),
                    // With more than one item, the equipment with this fixed id is left out
                    equipment = details.program.equipment.run {
                        // A single-item list is kept even when its one item has that id. For
                        // example, [A, fixed] becomes [A], while [fixed] stays [fixed].
                        if (size > 1) filter { it.uuid != "b46a1c10-5d6b-11ec-bb16-a5fc25185ca2" } else this
                    }.map { it.title },
                    currentProgress = details.subscribedProgram?.progress,
                    lastResultProgress = details.lastResultProgress,
                    isSubscribed = details.isProgramInProgress(),
                    hasIntroVideo = details.program.videoSource?.let { true } ?: false,
                ),
                calendar = it.calendar.copy(
                    currentWeek = weekIndex + 1,
                    weeksCount = details.program.weeksCount,
                    weekDays = (0..6).map { day ->
                        val date = details.getWeekStartDate(weekIndex).addDay(day).truncTime()
                        WeekCalendarDay(
                            date = date.toLocalDate(),
                            isCurrentDay = date == Date().truncTime(),
                            isHighlighted = details.subscribedProgram.takeIf { details.isProgramInProgress() }?.workoutsList?.find {
                                it.date?.truncTime() == date
                            } != null,
                        )
                    },
                    showWeekDays = details.isProgramInProgress()
                ),
                uncompletedWorkouts = journalItem.toMediaProgramListItem(details.program.type),
                completedWorkouts = workouts.toMediaProgramListItem(details.program.type),
            )
        }
    }

    override fun onStartDateSelected(date: Date) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onStartDateSelected(${date.debugString})")
        val details = programDetails ?: return

        // Subscribing needs the Other access scope. Without it, the paywall flag is set before
        // opening the subscription screen, so that screen shows as a popup.
        if (profileRepo.isAllowed(AccessScope.Other)) {
            launchNet {
                realTimeProgramRepo.subscribeToProgram(details.program.uuid, date)
                // After subscribing, the full details are fetched again rather than patched, then
                // the screen is redrawn.
                programDetails = realTimeProgramRepo.getRealTimeProgramDetails(details.program.uuid)
                updateProgramState()
            }
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    private fun loadRealTimeProgramDetails(programUuid: String) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "loadRealTimeProgramDetails($programUuid)")
        launchNet {
            // The rest-day shuffle and the initial weekIndex are set before updateProgramState,
            // which reads weekIndex.
            programDetails = realTimeProgramRepo.getRealTimeProgramDetails(programUuid).also {
                LifetimeWorkoutDetail.shuffleRestDays(it.program.type)
                weekIndex = it.getInitialWeekIndex()
            }
            updateProgramState()
        }
    }

    private fun observeProgramChanges(programUuid: String) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "observeProgramChanges($programUuid)")
        // Both streams run in this view model's scope. A failure is wrapped in an Exception and
        // handed to processError, and catch ends that stream.
        realTimeProgramRepo.observeSubscribedProgramChanges(programUuid)
            .onEach {
                // Puts in the new subscription and reads the last result progress from the repo
                // again.
                programDetails = programDetails?.copy(
                    subscribedProgram = it,
                    lastResultProgress = realTimeProgramRepo.getRealTimeProgramLastResultProgress(programUuid),
                )
                updateProgramState()
            }
            .catch { processError(Exception(it)) }
            .launchIn(this)
        realTimeProgramRepo.observeUnsubscribedProgramChanges(programUuid)
            .onEach {
                // An unsubscribe event removes the subscription but keeps the rest of the details.
                programDetails = programDetails?.copy(
                    subscribedProgram = null,
                    lastResultProgress = realTimeProgramRepo.getRealTimeProgramLastResultProgress(programUuid),
                )
                updateProgramState()
            }
            .catch { processError(Exception(it)) }
            .launchIn(this)
    }

    private fun onProgramIsOver(details: RealTimeProgramDetails) {
        launchNet {
            // Uses 0 when there is no subscription. The progress is saved before unsubscribing and
            // then shown in the popup with the program's start date and the current time.
            val overProgress = details.subscribedProgram?.progress ?: 0
            realTimeProgramRepo.saveRealTimeProgramLastResultProgress(details.program.uuid, overProgress)
            realTimeProgramRepo.unsubscribeFromProgram(details.program.uuid)
            state.update {
                it.copy(
                    programIsOverPopup = it.buildProgramIsOverPopupState(
                        details.getProgramStartDate(),
                        Date(),
                        overProgress,
                    )
                )
            }
        }
    }

    /**
     * Each workout with an RTW becomes an RTW item. Without one, a "journal" program gives a
     * journal item and any other type gives a rest-day item. For example, a workout with no RTW in
     * a "journal" program becomes a JournalListItem.
     */
    fun List<LifetimeWorkoutDetail>.toMediaProgramListItem(programType: String): List<MediaProgramListItem> =
        map {
            when {
                it.rtw != null -> RTWListItem(it)
                programType == "journal" -> JournalListItem(it)
                else -> RestDayListItem(it)
            }
        }
}
