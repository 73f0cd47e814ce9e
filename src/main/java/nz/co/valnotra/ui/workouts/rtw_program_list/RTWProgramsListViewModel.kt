/*
 * Backs a screen that lists workout programs. It loads the program catalog and the user's
 * subscriptions from WorkoutsRepo and merges them into item state, newest first, exposed through
 * stateUI. Subscribe and unsubscribe events refetch only the subscriptions and rebuild the list
 * from the cached catalog. A click passes the matching catalog program to WorkoutsInteractor
 * before navigating. The list/grid choice is persisted in the repo.
 */
package nz.co.valnotra.ui.workouts.rtw_program_list

import kotlinx.serialization.SerializationException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.network.strongHer.entity.ApiWorkoutProgram
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.DisplayMode
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addWeek
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.truncTime
import retrofit2.HttpException

class RTWProgramsListViewModel
@Inject constructor(
    vmArgs: ViewModelArgs,
    private val workoutsInteractor: WorkoutsInteractor,
    private val workoutsRepo: WorkoutsRepo,
) : BaseViewModel(vmArgs), RTWProgramsListScreenUiListener {
    // Starts from the display mode stored in the repo, so a new instance keeps the user's last
    // choice.
    private val state = MutableStateFlow(
        RTWProgramsListStateUI(
            displayMode = workoutsRepo.RTWProgramsDisplayMode,
        )
    )
    val stateUI = state.asStateFlow()
    // Raw catalog from the last successful loadPrograms run; it stays empty until then.
    // onProgramClick and loadSubscribedPrograms read it, so a subscription event that lands before
    // the catalog arrives produces an empty list.
    private var programs: List<ApiWorkoutProgram> = listOf()

    init {
        loadPrograms()
        // Both events refetch only the subscription list; the catalog is not requested again.
        workoutsRepo.subscribeProgram.subscribeUiUntilDestroy { loadSubscribedPrograms() }
        workoutsRepo.unSubscribeProgram.subscribeUiUntilDestroy { loadSubscribedPrograms() }
    }

    override fun onBackClick() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onBackClick()")
        }
        ciceroneActivity.back()
    }

    override fun onToggleDisplayModeClick() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onToggleDisplayModeClick()")
        }
        // The when covers both modes, so each click flips List to Grid or Grid to List.
        val mode = when (state.value.displayMode) {
            DisplayMode.List -> DisplayMode.Grid
            DisplayMode.Grid -> DisplayMode.List
        }
        // The repo is written before the state so later instances start in the new mode.
        workoutsRepo.RTWProgramsDisplayMode = mode
        state.update {
            it.copy(
                displayMode = mode,
            )
        }
    }

    override fun onProgramClick(program: RTWProgramItemStateUI) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onProgramClick(${program.uuid})")
        }
        // Items carry only display fields, so the full program is looked up in the cached catalog
        // by uuid; when nothing matches, the click is only logged.
        programs.firstOrNull { it.uuid == program.uuid }?.also {
            // The program is stored on the interactor before navigating so the destination screen
            // can read it.
            workoutsInteractor.lifetimeWorkoutProgram = it
            ciceroneActivity.router.navigateTo(Routes.workouts.activityMainFullScreen.fragmentRealTimeProgram)
        } ?: run {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(loggerTag, "Couldn't fin selected program with id=${program.uuid}")
            }
        }
    }

    // The two requests run one after the other, and state changes only if both succeed.
    private fun loadPrograms() = launchNet {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "loadPrograms()")
        }
        val programsList = try {
            workoutsRepo.programsList.await()
        } catch (e: HttpException) {
            // Converts the HTTP error body into an API exception
            try {
                // Error bodies are parsed with priority: top-level message, then the nested
                // exception's message, then the errors list, else the bare HTTP message. The
                // ApiException thrown here is not a SerializationException, so it leaves the inner
                // catch unchanged.
                val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $respError")
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(), respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (jse: SerializationException) {
                // A body that cannot be parsed as ErrorResponse falls back to the HTTP code and
                // status message.
                Log.e("awaitResult", "parseExc: ${jse.message}", jse)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        // The cache is set before the subscriptions request, so a failure there leaves a filled
        // cache but an unchanged screen.
        programs = programsList.data
        val subscribedPrograms = try {
            workoutsRepo.subscribedPrograms.await()
        } catch (e: HttpException) {
            try {
                val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $respError")
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(), respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (jse: SerializationException) {
                Log.e("awaitResult", "parseExc: ${jse.message}", jse)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        updateRealTimePrograms(
            programs = programs,
            subscribedPrograms = subscribedPrograms.orEmpty()
        )
    }

    // Reuses the cached catalog and refreshes only subscription data, using the same error
    // conversion as loadPrograms.
    private fun loadSubscribedPrograms() = launchNet {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "loadSubscribedPrograms()")
        }
        val subscribedPrograms = try {
            workoutsRepo.subscribedPrograms.await()
        } catch (e: HttpException) {
            try {
                val respError = e.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                Log.e("awaitResult", "respError: $respError")
                throw when {
                    respError?.message != null -> ApiException.HttpError(e.code(), respError.message, e)
                    respError?.exception?.message != null -> ApiException.Unknown(respError.exception.message)
                    respError?.errors != null -> respError.proccessErrors(respError.errors)
                    else -> ApiException.HttpError(e.code(), e.message(), e)
                }
            } catch (jse: SerializationException) {
                Log.e("awaitResult", "parseExc: ${jse.message}", jse)
                throw ApiException.HttpError(e.code(), e.message())
            }
        }
        updateRealTimePrograms(
            programs = programs,
            subscribedPrograms = subscribedPrograms.orEmpty()
        )
    }

    private fun updateRealTimePrograms(
        programs: List<ApiWorkoutProgram>,
        subscribedPrograms: List<WorkoutLifetimeProgramEntry>,
    ) {
        // Items are ordered by createdAt, newest first, and rebuilt in full on every call.
        state.update {
            it.copy(
                programs = programs.sortedByDescending { it.createdAt }
                    .map { program ->
                        val subscribedProgram =
                            subscribedPrograms.firstOrNull { it.uuidProgram == program.uuid }
                        // The new flag needs both no subscription and createdDaysAgo below 7. A
                        // program created 6 days ago is new; one created 7 days ago is not.
                        RTWProgramItemStateUI(
                            uuid = program.uuid,
                            title = program.title,
                            description = program.description,
                            level = IntensityLevel.fromInt(program.level),
                            imageUrl = program.image,
                            weeksCount = program.weeksCount,
                            workoutsPerWeek = program.maxWorkoutsPerWeek,
                            isNew = subscribedProgram == null && program.createdDaysAgo < 7,
                            isSubscribed = subscribedProgram != null,
                            progress = subscribedProgram
                                ?.let {
                                    // An entry counts as finished when startDate, passed through
                                    // addWeek with the program's weeksCount, is on or before today
                                    // with its time truncated; compareTo returning 0 on the end
                                    // day already counts. A finished entry shows 100 whatever
                                    // progress it stores.
                                    if (
                                        it.startDate.addWeek(
                                            program.weeksCount
                                        ).compareTo(
                                            Date().truncTime()
                                        ) <= 0
                                    ) {
                                        100
                                    } else {
                                        // A running subscription shows the entry's own progress
                                        // value.
                                        it.progress
                                    }
                                }
                                ?: 0
                        )
                    }
            )
        }
    }
}
