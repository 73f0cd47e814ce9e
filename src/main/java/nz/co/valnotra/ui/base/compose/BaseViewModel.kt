/*
 * Base ViewModel that turns BaseView calls into one-shot UI events, sent over a rendezvous channel
 * that the screen collects through events. It lazily creates a main-thread coroutine scope with a
 * supervisor job and a handler that only logs uncaught failures. onCleared cancels that scope and
 * then cleans the inherited Rx and coroutine resources. processError sends HTTP 499 to
 * subscription recovery and unauthorized errors to doOnUnauthorized, and passes every other error
 * to the inherited handler. doIfAllowed gates an action on the profile's access scope.
 */
package nz.co.valnotra.ui.base.compose

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import java.net.HttpURLConnection
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.BillingInteractor
import nz.co.valnotra.m.interactors.OnBoardingInteractor
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.repo.ProfileRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.CoroutineExecutionContext
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable
import retrofit2.HttpException
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

abstract class BaseViewModel(private val args: ViewModelArgs) : ViewModel(), AnkoLogger, ExecutionContext<BaseView>  {

    /**
     * Volatile, so a write from one thread is seen by every other thread that reads the flag.
     */
    @Volatile
    override var isDestroyedContext: Boolean = false

    override val scopeJob: CoroutineExecutionContext.SupervisorScopeJob = CoroutineExecutionContext.SupervisorScopeJob()
    override val rxDisposable: CompositeDisposable = CompositeDisposable()
    override val coroutineJobs: MutableList<Job> = ArrayList()

    /**
     * Each method only emits an event; nothing reaches the screen until a collector of events
     * receives it.
     */
    override val baseView: BaseView = object : BaseView {
        override fun finishActivity() {
            emitEvent(FinishActivity)
        }

        override fun finishAffinity() {
            emitEvent(FinishAffinity)
        }

        override fun showError(text: String) {
            emitEvent(ShowError(text))
        }

        override fun showError(msgType: BaseView.ErrorMessage) {
            emitEvent(ShowError(msgType))
        }

        override fun showProgress(visible: Boolean) {
            emitEvent(ShowProgress(visible))
        }

        override fun showProgress(visible: Boolean, isModal: Boolean) {
            emitEvent(ShowProgress(visible, isModal))
        }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. Uncaught failures go to
     * the handler, which logs the message, or "null", at error level and does not rethrow.
     */
    protected val viewModelScope: CoroutineScope by lazy {
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // 6 is the error log level
                if (Log.isLoggable(Log.ERROR)) {
                    Log.e(loggerTag, exception.message ?: "null")
                }
            }
        }
        CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler)
    }

    /**
     * With RENDEZVOUS, send suspends until a collector takes the event, so events emitted while
     * nothing collects wait in their launched coroutines. receiveAsFlow hands each event to only
     * one collector.
     */
    private val _events = Channel<ViewModelEvent>(Channel.RENDEZVOUS)
    val events: Flow<ViewModelEvent> = _events.receiveAsFlow()

    val context: Context?
        get() = args.appContext.get()

    val ciceroneActivity: Cicerone<Router>
        get() = args.ciceroneActivity

    val billingInteractor: BillingInteractor
        get() = args.billingInteractor

    val profileRepo: ProfileRepo
        get() = args.profileRepo

    /**
     * Returns at once, because the send runs in its own coroutine. A send still waiting when the
     * scope is cancelled is dropped.
     */
    protected fun emitEvent(event: ViewModelEvent) {
        viewModelScope.launch {
            _events.send(event)
        }
    }

    /**
     * The scope is cancelled first, so pending event sends stop before cleanExecutionContext
     * releases the remaining jobs and disposables.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
        cleanExecutionContext()
    }

    /**
     * WhileSubscribed(5_000) keeps the upstream running for 5 seconds after the last subscriber
     * leaves, for example across a configuration change, and then stops it. initialValue is
     * exposed until the first emission.
     */
    fun <T> Flow<T>.stateInViewModelScope(
        initialValue: T,
        started: SharingStarted = SharingStarted.WhileSubscribed(5_000)
    ): StateFlow<T> = stateIn(viewModelScope, started, initialValue)

    /**
     * Steps run in order: show the message if there is one, log it, record it in Crashlytics,
     * replace the screen with onboarding, then finish the task's activities.
     */
    protected open fun doOnUnauthorized(exc: Exception) {
        // 3 is the debug log level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "doOnUnauthorized($exc)")
        }
        exc.message?.let { baseView.showError(it) }
        errorLog("processError(ERROR_UNAUTHENTICATED)", exc)
        FirebaseCrashlytics.getInstance().recordException(exc)
        ciceroneActivity.replaceScreen(Routes.onBoarding.activityOnBoarding)
        baseView.finishAffinity()
    }

    /**
     * && binds tighter than ||, so this is true for an HttpError with code 401, or for an Unknown
     * whose message matches the text exactly. Any other type or wording gives false.
     */
    fun isUnAuthorized(exc: Exception) =
        exc is ApiException.HttpError && exc.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                exc is ApiException.Unknown && exc.message == "API message: Unauthenticated."

    /**
     * Returns true when the error is handled here. The 499 check comes first; for example, an
     * ApiException.HttpError with code 401 skips it, matches isUnAuthorized, goes to
     * doOnUnauthorized and returns true.
     */
    override fun processError(exc: Exception): Boolean {
        return when {
            // 499: the user is not subscribed
            exc is HttpException && exc.code() == 499 -> {
                errorLog("processError(HTTP_ERROR_CODE_NOT_SUBSCRIBED)", exc)
                baseView.showError(Injector.instance().appComponent.stringRepo.recoverSubscriptionMessage)
                // The subscribe mode is set to Check before the activities are finished.
                Injector.instance().appComponent.onBoardingInteractor.setSubscribeMode(OnBoardingInteractor.SubscribeMode.Check)
                baseView.finishAffinity()
                true
            }
            isUnAuthorized(exc) -> {
                doOnUnauthorized(exc)
                true
            }
            else -> super.processError(exc)
        }
    }

    /**
     * Executes [block] if the current user has [scope] privileges.
     *
     * Otherwise, [elseAction] is executed. By default, sets
     * "show paywall as a popup" and
     * opens the paywall screen when the current user has no privileges.
     *
     * @return [Boolean] value that indicates whether the
     * current user has privileges for [scope].
     */
    inline fun doIfAllowed(
        scope: AccessScope,
        elseAction: () -> Unit = {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        },
        block: () -> Unit
    ) = if (profileRepo.isAllowed(scope)) {
        // Because the function is inline, a return inside block leaves the caller and skips this
        // result.
        block()
        true
    } else {
        elseAction()
        false
    }
}
