/*
 * Drives an MvpDelegate from the fragment lifecycle. The delegate is created in onCreate and
 * attached in onStart and onResume when autoAttaches is set. It is detached on save, stop and view
 * destruction, and in onDestroy the fragment decides whether it is destroyed for good.
 * mIsStateSaved records a state save so that the next onDestroy keeps the delegate; onStart and
 * onResume clear the flag.
 */
package nz.co.valnotra.ui.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.arellomobile.mvp.MvpDelegate

import java.util.concurrent.atomic.AtomicInteger

import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug

abstract class BaseMvpFragment : Fragment(), AnkoLogger {

    companion object {
        /**
         * Shared by all instances, so each fragment gets a distinct increasing uniqueId, the first
         * being 1.
         */
        private var GLOBAL_ID = AtomicInteger(0)
    }

    /**
     * When a subclass sets this to false, it must call onMvpAttach itself or the delegate never
     * attaches.
     */
    open var autoAttaches = true

    val uniqueId: Int = GLOBAL_ID.incrementAndGet()

    /**
     * Set after the instance state was saved; the fragment may be restored,
     * so the delegate is not destroyed then.
     */
    private var mIsStateSaved = false

    /**
     * MVP delegate.
     */
    private val mMvpDelegate: MvpDelegate<BaseMvpFragment> by lazy { MvpDelegate(this) }

    /**
     * With autoAttaches set, this runs in both onStart and onResume.
     */
    fun onMvpAttach() {
        debug("onMvpAttach() uniqueId:$uniqueId")
        mMvpDelegate.onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        debug("onCreate()")
        super.onCreate(savedInstanceState)
        mMvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        debug("onStart() autoAttaches: $autoAttaches")
        super.onStart()
        mIsStateSaved = false
        if (autoAttaches) onMvpAttach()
    }

    override fun onResume() {
        debug("onResume()")
        super.onResume()
        mIsStateSaved = false
        if (autoAttaches) onMvpAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        debug("onSaveInstanceState()")
        super.onSaveInstanceState(outState)
        mIsStateSaved = true
        mMvpDelegate.onSaveInstanceState(outState)
        // Detaches right after saving, so no view stays attached once state is saved.
        mMvpDelegate.onDetach()
    }

    override fun onStop() {
        debug("onStop()")
        super.onStop()
        mMvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        debug("onDestroyView()")
        super.onDestroyView()
        mMvpDelegate.onDetach()
        mMvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        debug("onDestroy()")
        super.onDestroy()

        // activity!! throws if the fragment is no longer attached to an activity here.
        if (activity!!.isFinishing) {
            // Destroy fully
            mMvpDelegate.onDestroy()
            return
        }

        if (mIsStateSaved) {
            mIsStateSaved = false
            return
        }

        // Walks up the parent chain and stops at the first ancestor being removed. A child of a
        // removed parent is destroyed even though its own isRemoving is false.
        var anyParentIsRemoving = false
        var parent = parentFragment
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        // In any other case the delegate is left alive.
        if (isRemoving || anyParentIsRemoving) {
            mMvpDelegate.onDestroy()
        }
    }
}
