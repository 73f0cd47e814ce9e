/*
 * Drives the screen for one user program, either previewing a program being added from a share or
 * showing one the user already has. At init it picks its source from UserProgramRepo: programToAdd
 * is used directly, otherwise selectedProgram is fetched by id. The resulting UserProgramDetails
 * is kept in programDetails, and updateProgramState turns it plus weekIndex into the shared screen
 * state. Subscribe, unsubscribe and end-of-program actions each call the repo, reload the details,
 * then rebuild the state. Workout taps first set the chosen workout and subscription on
 * RTWInteractor or YouTubeInteractor, then navigate.
 */
package nz.co.valnotra.ui.workouts.user_program

import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import nz.co.valnotra.AppDeepLink
import nz.co.valnotra.R
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.YouTubeInteractor
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.RTWIntensity
import nz.co.valnotra.m.pojo.UserProgram
import nz.co.valnotra.m.pojo.UserProgramDetails
import nz.co.valnotra.m.repo.UserProgramRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.ShareText
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment
import nz.co.valnotra.ui.workouts.compose.WeekCalendarDay
import nz.co.valnotra.ui.workouts.media_program.MediaProgramViewModel
import nz.co.valnotra.ui.workouts.media_program.composable.MediaProgramListItem
import nz.co.valnotra.ui.workouts.media_program.composable.ShareProgramPopupState
import nz.co.valnotra.ui.workouts.media_program.composable.buildProgramIsOverPopupState
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.debugString
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.logE
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.timeAgoShort
import nz.co.valnotra.utils.toLocalDate
import nz.co.valnotra.utils.truncTime
import nz.co.valnotra.utils.withArgs

/**
 * Fills the state, week index and navigation members it uses but does not declare from a user
 * program, overriding the MediaProgramViewModel hooks.
 */
class UserProgramViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    val userProgramRepo: UserProgramRepo,
    private val rtwInteractor: RTWInteractor,
    private val youTubeInteractor: YouTubeInteractor
) : MediaProgramViewModel(vmArgs) {

    /**
     * Stays null until init resolves a program. Handlers that need it return or skip while it is
     * null, for example before the fetch in init completes.
     */
    private var programDetails: UserProgramDetails? = null

    /**
     * Null while no details are loaded.
     */
    override val weeksCount: Int? get() = programDetails?.program?.weeks

    init {
        // If both are set, programToAdd wins and selectedProgram is ignored.
        val programToAdd: UserProgram? = userProgramRepo.programToAdd
        val selectedProgram: UserProgram? = userProgramRepo.selectedProgram

        if (programToAdd != null) {
            // Built locally with the two other constructor arguments null, so the add flow makes
            // no repo call before showing the program.
            val details = UserProgramDetails(programToAdd, null, null)
            LifetimeWorkoutDetail.shuffleRestDays("info")
            programDetails = details
            // weekIndex must be set before updateProgramState, which reads it to pick the week's
            // workouts and calendar days.
            weekIndex = details.getInitialWeekIndex()
            // This flag switches back navigation to finishing the activity and makes media item
            // taps do nothing.
            state.update {
                it.copy(isAddProgramFlow = true)
            }
            updateProgramState()

        } else if (selectedProgram != null) {
            // Existing program: details are fetched by id, so the program part of the state stays
            // empty until this block completes.
            launchNet(false) {
                val details = userProgramRepo.getUserProgramDetails(selectedProgram.id)
                LifetimeWorkoutDetail.shuffleRestDays("info")
                programDetails = details
                weekIndex = details.getInitialWeekIndex()
                updateProgramState()
            }
        } else {
            // Neither source is set, so there is nothing to show: report an error and leave the
            // screen.
            logE { "Unable to initialize UserProgramViewModel. There is no program in the repo" }
            emitEvent(ShowError(BaseView.ErrorMessage.AppErrorInteractor))
            ciceroneActivity.back()
        }
    }

    override fun onChangeWeek(week: Int) {
        LifetimeWorkoutDetail.shuffleRestDays("info")
        super.onChangeWeek(week)
    }

    override fun onGoBackClick() {
        // Clearing programToAdd matters because init enters the add flow whenever it is non-null;
        // a stale value would reopen this preview next time.
        if (state.value.isAddProgramFlow) {
            userProgramRepo.programToAdd = null
            baseView.finishActivity()
        } else {
            ciceroneActivity.back()
        }
    }

    override fun onShareProgramClick() {
        // Only opens the share popup; the actual text is sent by the share-by-code and
        // share-by-link handlers.
        programDetails?.program?.let { program ->
            state.update {
                it.copy(
                    shareProgramPopup = ShareProgramPopupState(
                        programImage = program.image,
                        coverTitle = program.coverTitle.uppercase(Locale.ROOT),
                        shareCode = program.shareCode
                    )
                )
            }
        }
    }

    override fun onShareByCodeClick() {
        super.onShareByCodeClick()
        programDetails?.program?.let { program ->
            val text = "Check out this workout program in the Pulsebox App - ${program.title}. " +
                    "Enter this code in the app to unlock it - ${program.shareCode}."

            emitEvent(ShareText(text.res()))
        }
    }

    override fun onShareByLinkClick() {
        super.onShareByLinkClick()
        programDetails?.program?.let { program ->
            val link = AppDeepLink.UserProgram.buildLink(program.shareCode)
            val text = "Check out this workout program in the Pulsebox App - ${program.title}. " +
                    "Tap the link below to open it in the app.\n$link"

            emitEvent(ShareText(text.res()))
        }
    }

    override fun onAddProgramClick() {
        // The local copy shadows the property, so the coroutine below works on this snapshot even
        // if the property is reassigned.
        val programDetails = this.programDetails ?: return
        // Adding requires AccessScope.Other; without it the paywall is shown as a popup instead.
        if (profileRepo.isAllowed(AccessScope.Other)) {
            // An IllegalStateException is reported as the program already being added. Any failure
            // resets the in-progress flag; on success it is not reset because the activity
            // finishes.
            launchNet(doOnError = { error ->
                if (error is IllegalStateException) {
                    emitEvent(ShowError("Program already added"))
                }
                state.update {
                    it.copy(isAddProgramFlowInProgress = false)
                }
            }) {
                state.update {
                    it.copy(isAddProgramFlowInProgress = true)
                }
                userProgramRepo.addSharedProgram(programDetails.program)
                // Cleared only after addSharedProgram returns, so a failure leaves the add flow
                // intact for another try.
                userProgramRepo.programToAdd = null
                baseView.finishActivity()
            }
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    override fun onUnsubscribeClick() {
        // Does nothing unless details are loaded and the user holds a subscription.
        programDetails?.let { details ->
            details.subscribedProgram?.let { subscribedProgram ->
                launchNet {
                    // Progress is saved before unsubscribing, so the reload below can return it as
                    // lastResultProgress.
                    userProgramRepo.saveUserProgramLastResultProgress(
                        subscribedProgram.uuidProgram,
                        subscribedProgram.progress
                    )
                    userProgramRepo.unsubscribeFromProgram(subscribedProgram.uuidProgram)
                    // Reloaded so subscribedProgram and isProgramInProgress reflect the state
                    // after unsubscribing.
                    programDetails = userProgramRepo.getUserProgramDetails(subscribedProgram.uuidProgram)
                    updateProgramState()
                }
            }
        }
    }

    override fun onStartDateSelected(date: Date) {
        logD { "onStartDateSelected(${date.debugString})" }
        programDetails?.let { details ->
            if (profileRepo.isAllowed(AccessScope.Other)) {
                launchNet {
                    val uuidProgram = details.program.id
                    userProgramRepo.subscribeToProgram(uuidProgram, date)
                    programDetails = userProgramRepo.getUserProgramDetails(uuidProgram)
                    updateProgramState()
                }
            } else {
                billingInteractor.showPaywallAsPopup = true
                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
            }
        }
    }

    override fun onMediaItemClick(item: MediaProgramListItem) {
        // In the add flow the program is only a preview, so items cannot be opened.
        if (state.value.isAddProgramFlow) return

        item.let {
            when (it) {
                is MediaProgramListItem.RTWListItem -> {
                    val workout = it.workout
                    val startDate = programDetails?.subscribedProgram?.startDate?.truncTime()
                    val today = Date().truncTime()
                    // For a completed workout both interactor fields are cleared so a subscription
                    // set by an earlier tap is not carried over.
                    if (workout.completed) {
                        rtwInteractor.subscribeProgramDetail = null
                        rtwInteractor.lifetimeWorkoutDetail = null
                    } else {
                        rtwInteractor.subscribeProgramDetail =
                            programDetails?.subscribedProgram
                        rtwInteractor.lifetimeWorkoutDetail = workout
                    }
                    // Set in both cases; navigation below happens only when rtw is non-null,
                    // though the interactor fields are already written.
                    rtwInteractor.detailRTW = workout.rtw

                    workout.rtw?.let { rtw ->
                        ciceroneActivity.navigateTo(
                            Routes.workouts.activityMainFullScreen.fragmentRTWDetail(
                                RTWDetailFragment.Args(workoutId = rtw.uuid)
                            )
                        )
                    }
                }
                is MediaProgramListItem.YouTubeListItem -> {
                    val workout = it.workout
                    val startDate = programDetails?.subscribedProgram?.startDate?.truncTime()
                    val today = Date().truncTime()
                    if (workout.completed) {
                        youTubeInteractor.subscribedProgram = null
                        youTubeInteractor.programWorkout = null
                    } else {
                        youTubeInteractor.subscribedProgram =
                            programDetails?.subscribedProgram
                        youTubeInteractor.programWorkout = workout
                    }
                    // Same pattern as the RTW branch: selectedWorkout is always set, navigation
                    // only when youtube is non-null.
                    youTubeInteractor.selectedWorkout = workout.youtube

                    workout.youtube?.let {
                        ciceroneActivity.navigateTo(
                            Routes.workouts.activityMainFullScreen.fragmentYouTubeWorkout
                        )
                    }
                }
                else -> {
                    // Any other item type, including the RestDayListItem built below, ends here
                    // and emits an error naming its class.
                    emitEvent(ShowError("Unsupported list item ${it::class.java.simpleName}"))
                }
            }
        }
    }

    override fun updateProgramState() {
        // Nothing to render until details exist.
        val programDetails = programDetails ?: return
        // Read once so the whole rebuild uses a single week value.
        val weekIndex = weekIndex

        // onProgramIsOver unsubscribes, reloads and calls this method again; this call still
        // builds state from the current details.
        if (programDetails.isProgramOver()) {
            onProgramIsOver(programDetails)
        }

        // The first list becomes uncompletedWorkouts and the second completedWorkouts.
        val (dayRTWList, weekRTWList) = programDetails.getWeekWorkouts(weekIndex)

        state.update {
            it.copy(
                programInfo = it.programInfo.copy(
                    title = programDetails.program.title.uppercase(Locale.ROOT),
                    imageUrl = programDetails.program.image,
                    coverTitle = programDetails.program.coverTitle.uppercase(Locale.ROOT),
                    level = when (programDetails.program.level) {
                        // The when has no else, so a new RTWIntensity value needs its own branch
                        // here.
                        RTWIntensity.Beginner -> R.string.beginner_cap.res()
                        RTWIntensity.Intermediate -> R.string.intermediate_cap.res()
                        RTWIntensity.Advanced -> R.string.advanced_cap.res()
                    },
                    description = programDetails.program.description.res(),
                    showShareButton = true,
                    // With several equipment entries, this particular one is left out
                    equipment = with(programDetails.program.equipment) {
                        // A lone entry is kept even if it has that uuid; with two or more, e.g.
                        // [A, that one], the result is [A].
                        if (size <= 1) {
                            this
                        } else {
                            filter { it.uuid != "b46a1c10-5d6b-11ec-bb16-a5fc25185ca2" }
                        }
                    }.map { it.name },
                    currentProgress = programDetails.subscribedProgram?.progress,
                    lastResultProgress = programDetails.lastResultProgress,
                    isSubscribed = programDetails.isProgramInProgress(),
                    sharedFrom = if (!programDetails.program.owner.isCurrentOwner) {
                        R.string.user_program_shared_by.withArgs(listOf(programDetails.program.owner.firstName))
                    } else {
                        null
                    },
                    sharedAt = if (!programDetails.program.owner.isCurrentOwner) {
                        // addedAt is preferred; createdAt is the fallback when it is null.
                        programDetails.program.addedAt?.timeAgoShort() ?: programDetails.program.createdAt.timeAgoShort()
                    } else {
                        null
                    },
                ),
                calendar = it.calendar.copy(
                    currentWeek = weekIndex.plus(1),
                    weeksCount = programDetails.program.weeks,
                    weekDays = (0 until 7).map { dayIndex ->
                        val dayDate = programDetails.getWeekStartDate(weekIndex).addDay(dayIndex).truncTime()
                        // A day is highlighted only while the program is in progress and a
                        // subscribed workout has the same truncated date; otherwise false.
                        val isWorkoutDay =
                            programDetails.subscribedProgram?.takeIf { programDetails.isProgramInProgress() }
                                ?.workoutsList?.any { it.date?.truncTime() == dayDate }
                                ?: false

                        WeekCalendarDay(
                            date = dayDate.toLocalDate(),
                            isCurrentDay = dayDate == Date().truncTime(),
                            isHighlighted = isWorkoutDay
                        )
                    },
                    showWeekDays = programDetails.isProgramInProgress()
                ),
                uncompletedWorkouts = dayRTWList.toMediaProgramListItem(),
                completedWorkouts = weekRTWList.toMediaProgramListItem()
            )
        }
    }

    /**
     * Runs in order: save progress (0 when there is no subscription), unsubscribe, reload,
     * rebuild, then show the popup. With progress 12, both the saved value and the popup show 12.
     */
    private fun onProgramIsOver(details: UserProgramDetails) {
        launchNet {
            val completedWorkoutsCount = details.subscribedProgram
                ?.progress
                ?: 0

            userProgramRepo.saveUserProgramLastResultProgress(
                id = details.program.id,
                progress = completedWorkoutsCount
            )
            userProgramRepo.unsubscribeFromProgram(details.program.id)
            programDetails = userProgramRepo.getUserProgramDetails(details.program.id)
            updateProgramState()

            state.update {
                it.copy(programIsOverPopup = it.buildProgramIsOverPopupState(
                    startDate = details.getProgramStartDate(),
                    endDate = Date(),
                    progress = completedWorkoutsCount
                ))
            }

        }
    }

    /**
     * rtw is checked first, so an entry with both rtw and youtube becomes an RTWListItem; an entry
     * with neither becomes a RestDayListItem.
     */
    private fun List<LifetimeWorkoutDetail>.toMediaProgramListItem(): List<MediaProgramListItem> {
        return this.map {
            if (it.rtw != null) {
                MediaProgramListItem.RTWListItem(it)
            } else if (it.youtube != null) {
                MediaProgramListItem.YouTubeListItem(it)
            } else {
                MediaProgramListItem.RestDayListItem(it)
            }
        }
    }

}
