/*
 * Passes view input through convertInputData into one subject, stores each delivered value as
 * lastInputData and hands it to the subclass's onInputData. Two subscriptions split that stream:
 * values are debounced while no hold job runs and pass straight through while one does. A hold job
 * keeps deriving the next value from lastInputData and feeds it back through onInput until the
 * until predicate fails or onStopHoldInput cancels it. onFirstViewAttach must run before input
 * arrives, because a PublishSubject does not replay values to later subscribers.
 */
package nz.co.valnotra.pvr.base

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug

abstract class BasePresenterInputData<View : BaseView, D : Any> : BasePresenter<View>(), AnkoLogger {

    var lastInputData: D? = null
    private val inputDataObservable = PublishSubject.create<D>()
    private var holdJob: Job? = null

    open val debounceInputMs = 100L

    protected open val convertInputData: (D) -> D = { it }

    override fun onFirstViewAttach() {
        debug("onFirstViewAttach()")
        super.onFirstViewAttach()

        inputDataObservable
            .filter { holdJob == null }
            .debounce(debounceInputMs, TimeUnit.MILLISECONDS)
            .subscribeUiUntilDestroy {
                debug { "inputDataObservable.onSubscribe: $it" }
                lastInputData = it
                onInputData(it)
            }
        // While an input is being held, values are delivered without debounce
        inputDataObservable
            .filter { holdJob != null }
            .subscribeUiUntilDestroy {
                debug { "inputDataObservable.onSubscribe: $it" }
                lastInputData = it
                onInputData(it)
            }

        // Re-sends the remembered value so a newly attached view gets the last state.
        lastInputData?.let { inputDataObservable.onNext(it) }
    }

    fun onStartHoldInput(delayMs: Long = 150L, accelerate: Boolean = true, until: (D) -> Boolean, nextInput: (D) -> D) {
        debug { "onStartHoldInput() lastInputData: $lastInputData" }
        // Cancelling first keeps at most one repeat loop running.
        holdJob?.cancel()
        holdJob = launchUi {
            var delayLoopMs = delayMs
            var loopCnt = 0
            do {
                // Speed up repetition every 5 steps after the first 5
                if (accelerate && delayLoopMs > 1 && loopCnt > 5 && loopCnt % 5 == 0) delayLoopMs = (delayLoopMs * 0.6f).toLong()
                val result = lastInputData?.let(nextInput)
                if (result?.let(until) == true) this@BasePresenterInputData.onInput(result)
                delay(delayLoopMs)
                loopCnt++
            } while (result?.let(until) == true)
        }
    }

    fun onStopHoldInput() {
        debug("onStopHoldInput()")
        holdJob?.cancel()
        // Clearing the job sends later input back through the debounced path.
        holdJob = null
    }

    fun onInput(dataInput: D) {
        debug { "onInput($dataInput)" }
        val input = convertInputData(dataInput)
        debug {"onInput() converted: $input"}
        inputDataObservable.onNext(input)
    }

    protected abstract fun onInputData(dataInput: D)
}
