/*
 * Provides a fragment base that runs injection on every view creation, keeps one root view until
 * the view is destroyed, and forwards error, progress, system UI and activity result calls to the
 * hosting BaseActivity. It also serves as its own execution context, holding a supervisor scope
 * job, an Rx disposable container, a list of coroutine jobs and a volatile destroyed flag.
 * Subclasses supply the view through initBindingAndGetRootView, which onCreateView calls only when
 * no root view is held. onDestroyView clears that state, and onDestroy hands the fragment to
 * Injector.clean. Helper methods build intents to share files or text and to open links.
 */
package nz.co.valnotra.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.FileProvider

import com.squareup.picasso.Picasso

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Job

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.repo.MixAnalyticsRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.CoroutineExecutionContext
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.utils.logI
import nz.co.valnotra.utils.loge

abstract class BaseFragment : BaseMvpFragment(), BaseView, ExecutionContext<BaseView> {
    companion object {
        /**
         * One decimal place, so 3.14159 formats as "3.1".
         */
        const val FLOAT_FORMAT = "%.1f"
    }

    /**
     * Filled by inject(), so it is not usable before onCreateView runs.
     */
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var mixAnalyticsRepo: MixAnalyticsRepo

    override val scopeJob = CoroutineExecutionContext.SupervisorScopeJob()
    override val rxDisposable = CompositeDisposable()
    /**
     * Mutable, as the execution context adds jobs after construction.
     */
    override val coroutineJobs: MutableList<Job> = mutableListOf<Job>()
    /**
     * Points the execution context at this fragment, so view calls made through it land here.
     */
    override val baseView: BaseView = this@BaseFragment

    /**
     * Volatile, so a write on one thread is visible to reads on other threads.
     */
    @Volatile
    override var isDestroyedContext: Boolean = false
    /**
     * True from the first build in onCreateView until onDestroyView, and it gates reuse of
     * rootView.
     */
    private var _isViewExist = false
    val isViewExist: Boolean get() = _isViewExist
    private var rootView: View? = null
    /**
     * When true, creating the view sets isBackPressManage to false on the hosting activity.
     */
    open val isBackPressController = false
    /**
     * Defaults to View.NO_ID, and subclasses override it with a view id resource.
     */
    @get:IdRes
    open val fragmentContainerId: Int get() = View.NO_ID

    /**
     * Null when the host is not a BaseActivity or the fragment is detached, so callers using ?.
     * skip their work silently.
     */
    val baseActivity: BaseActivity?
        get() {
            var baseActivity: BaseActivity? = null
            if (activity is BaseActivity) {
                baseActivity = activity as BaseActivity
            }
            return baseActivity
        }

    open fun onArgumentsUpdate() {

    }

    open fun inject() {
        // Throws if the host is not a BaseActivity, because baseActivity then returns null.
        // Injection runs on every view creation, before the view is built.
        Injector.instance().inject(baseActivity!!, this@BaseFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logI { "onCreateView()" }
        inject()

        // Only an opted-in subclass switches the activity's back press handling off, and nothing
        // in this class turns it back on.
        if (isBackPressController) {
            baseActivity?.apply {
                isBackPressManage = false
            }
        }

        // The root view is built once and reused until the view is destroyed
        if (!_isViewExist) {
            _isViewExist = true
            rootView = initBindingAndGetRootView(inflater, container)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logI { "onViewCreated()" }
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onPause() {
        logI { "onPause()" }
        super.onPause()
    }

    override fun onDestroyView() {
        // Resetting here makes the next onCreateView build a fresh view instead of returning the
        // destroyed one.
        _isViewExist = false
        rootView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        Injector.instance().clean(this)
        super.onDestroy()
    }

    override fun showError(msgType: BaseView.ErrorMessage) {
        logI { "showError($msgType)" }
        baseActivity?.showError(msgType)
    }

    override fun showError(text: String) {
        logI { "showError($text)" }
        baseActivity?.showError(text)
    }

    fun showError(@StringRes res: Int) {
        logI { "showError($res)" }
        baseActivity?.showError(res)
    }

    override fun finishActivity() {
        logI { "finishActivity()" }
        activity?.finish()
    }

    override fun finishAffinity() {
        logI { "finishAffinity()" }
        activity?.finishAffinity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pushes every result into the activity's activityResult stream, so its subscribers also
        // see requests started from this fragment. The result is dropped when the host is not a
        // BaseActivity.
        baseActivity?.activityResult?.onNext(BaseActivity.OnActivityResult(requestCode, resultCode, data))
    }

    /**
     * Unlike showError, this casts with as, so it throws when the host is not a BaseActivity or
     * the fragment is detached. The same holds for the next method and for the system UI methods.
     */
    override fun showProgress(visible: Boolean) {
        logI { "showProgress($visible)" }
        (activity as BaseActivity).showProgress(visible)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        logI { "showProgress($visible, $isModal)" }
        (activity as BaseActivity).showProgress(visible, isModal)
    }

    /**
     * Does nothing while there is no view, and the flag value 0 asks for no special hide
     * behaviour.
     */
    fun hideKeyboard() {
        view?.let {
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun hideSystemUi() {
        logI { "hideSystemUi" }
        (activity as BaseActivity).hideSystemUi()
    }

    fun showSystemUi() {
        logI { "showSystemUi" }
        (activity as BaseActivity).showSystemUi()
    }

    /**
     * The URI comes from the app's FileProvider authority, the receiver is granted read access to
     * it, and the type is always image/jpeg whatever the file holds.
     */
    fun requestShareFile(file: File) {
        logI { "requestShareFile($file)" }
        val target = Intent(Intent.ACTION_SEND)
        val apkURI = FileProvider.getUriForFile(
            requireContext(), "nz.co.valnotra.provider", file)
        target.type = "image/jpeg"
        target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        target.putExtra(Intent.EXTRA_STREAM, apkURI)

        val intent = Intent.createChooser(target, "Share File")
        startActivity(intent)
    }

    fun shareAnyTypeFile(file: File) {
        if (file.exists()) {
            val shareFileUri = FileProvider.getUriForFile(requireContext(), "nz.co.valnotra.provider", file)

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareFileUri)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(shareIntent)
        }
    }

    /**
     * Errors such as no activity handling the URL are logged, not thrown.
     */
    fun openLink(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (throwable: Throwable) {
            loge { "openLink($url) error: ${throwable.message}" }
        }
    }

    /**
     * Starts the intent directly without a chooser, and any failure is only logged.
     */
    fun shareText(text: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
            startActivity(intent)
        } catch (throwable: Throwable) {
            loge { "shareText($text) error: ${throwable.message}" }
        }
    }

}
