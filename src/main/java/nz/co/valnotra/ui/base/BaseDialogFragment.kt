/*
 * Base for dialog fragments that act both as the view and as the execution context for coroutine
 * jobs and Rx subscriptions. Dependencies are injected in onCreateView just before the subclass
 * builds its layout through getBaseView, so injected fields such as picasso are ready there but
 * not in onCreate. The built view is kept in rootView for keyboard handling, and an optional
 * closeView is wired to dismiss once the view exists. On detach the jobs and disposables are
 * cleaned and the injector releases this fragment.
 */
package nz.co.valnotra.ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.CoroutineExecutionContext
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.ui.base.moxyx.MvpAppCompatDialogFragment
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

abstract class BaseDialogFragment : MvpAppCompatDialogFragment(), BaseView, ExecutionContext<BaseView>, AnkoLogger {

    override val scopeJob = CoroutineExecutionContext.SupervisorScopeJob()
    override val rxDisposable = CompositeDisposable()
    override val coroutineJobs = mutableListOf<Job>()
    override val baseView: BaseView = this
    /**
     * Volatile so a change made on one thread is seen by other threads reading it.
     */
    @Volatile
    override var isDestroyedContext = false

    @Inject
    lateinit var picasso: Picasso

    protected var rootView: View? = null

    open val closeView: View? = null

    abstract fun getBaseView(): View

    val baseActivity get() = activity as? BaseActivity

    // Writes a message at debug level (3) when that level is enabled
    private fun logDebug(message: String) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logDebug("onCreate()")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logDebug("onCreateView()")
        // Injection runs before getBaseView so the subclass can use injected fields while building
        // its view; inject needs the host activity to be a BaseActivity, or its non-null assertion
        // throws.
        inject()
        rootView = getBaseView()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // closeView is read only after the view exists, so a subclass can return a view found
        // inside rootView.
        closeView?.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        logDebug("onResume()")
        super.onResume()
    }

    override fun onPause() {
        logDebug("onPause()")
        super.onPause()
    }

    override fun onDetach() {
        logDebug("onDetach()")
        // Jobs and subscriptions are cleared before super.onDetach, while the fragment still has
        // its activity.
        cleanExecutionContext()
        Injector.instance().clean(this)
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        logDebug("onDismiss()")
        super.onDismiss(dialog)
    }

    override fun finishActivity() {
        logDebug("finishActivity()")
        activity?.finish()
    }

    override fun finishAffinity() {
        logDebug("finishAffinity()")
        activity?.finishAffinity()
    }

    fun hideKeyboard() {
        logDebug("hideKeyboard()")
        rootView?.let { view ->
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    open fun inject() {
        val injector = Injector.instance()
        injector.inject(baseActivity!!, this)
    }

}
