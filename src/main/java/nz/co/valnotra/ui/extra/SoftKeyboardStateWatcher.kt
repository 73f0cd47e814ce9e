package nz.co.valnotra.ui.extra

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches an activity's window for the soft keyboard. On each layout it compares the window's
 * visible frame with its root view: when more than [KEYBOARD_MIN_SHARE] of the root is covered,
 * the keyboard is open and the covered height is its height. The listener hears each change once.
 */
class SoftKeyboardStateWatcher(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private var listener: SoftKeyboardStateListener? = null
    private var rootView: View? = null
    private var isOpened = false
    /**
     * Reused on every layout pass instead of allocating a new rectangle.
     */
    private val visibleFrame = Rect()

    /**
     * A null listener also stops watching, as nothing is left to tell.
     */
    fun setListener(listener: SoftKeyboardStateListener?) {
        this.listener = listener
        if (listener == null) {
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            rootView = null
        }
    }

    /**
     * An earlier registration is removed first, so the listener is never added twice and another
     * activity can be watched instead.
     */
    fun start(activity: Activity = this.activity) {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        rootView = activity.window.decorView.rootView.also {
            it.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    }

    override fun onGlobalLayout() {
        // Not started, or stopped by a null listener: nothing to measure.
        val root = rootView ?: return
        root.getWindowVisibleDisplayFrame(visibleFrame)
        // Root 2000px, visible frame ending at 1400px: 600px covered, above 2000 × 0.15 = 300, so
        // open with height 600.
        val coveredHeight = root.height - visibleFrame.bottom
        val opened = coveredHeight > root.height * KEYBOARD_MIN_SHARE
        // Only changes are reported. Watching starts as closed, so a start with the keyboard
        // closed reports nothing.
        if (opened == isOpened) return
        isOpened = opened
        if (opened) listener?.onSoftKeyboardOpened(coveredHeight)
        else listener?.onSoftKeyboardClosed()
    }

    companion object {
        /**
         * Share of the root a keyboard covers at least; system bars alone stay below it.
         */
        const val KEYBOARD_MIN_SHARE = 0.15f
    }
}
