/*
 * Makes the rounded blur dialog a bottom-anchored picker at 90% of the display width, raised off
 * the bottom edge before the base view is built. It also offers a pulse animation for tapped items
 * that calls back when done.
 */
package nz.co.valnotra.ui.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.florent37.kotlin.pleaseanimate.please
import nz.co.valnotra.utils.dpToPx

abstract class BaseSelectRoundBlurDialogFragment : BaseRoundBlurDialogFragment() {

    override val widthPercent = 0.9f
    open val gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    open val yWindowPosition = 30.dpToPx
    open fun getClickItemAnimationDuration() = 120

    /**
     * Scales the view to 1.2 over 60% of the duration, back over the rest, then calls onEnd. With
     * the default 120 that is 72 ms and 48 ms.
     */
    val clickItemAnimation: (View, () -> Unit) -> Unit = { view, onEnd ->
        please((getClickItemAnimationDuration() * 0.6f).toLong()) {
            animate(view) {
                scale(1.2f, 1.2f)
            }
        }.thenCouldYou((getClickItemAnimationDuration() * 0.4f).toLong()) {
            animate(view) {
                originalScale()
            }

            withEndAction {
                onEnd()
            }
        }.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.let { window ->
            window.setGravity(gravity)

            window.attributes = window.attributes.apply {
                // With bottom gravity, y raises the window off the bottom edge. A non-positive
                // value keeps the default offset.
                if (yWindowPosition > 0) y = yWindowPosition
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
