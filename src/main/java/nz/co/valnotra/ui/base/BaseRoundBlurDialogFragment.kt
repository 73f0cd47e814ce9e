/*
 * Gives a blur dialog a rounded, title-less, transparent window that slides in from a screen edge.
 * onCreateView clears the window background before the base view is built. onViewCreated clips the
 * content to the rounded background and hides the decor view. onStart animates the dialog into
 * view, and onResume can size the window to a share of the display width.
 */
package nz.co.valnotra.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.github.florent37.kotlin.pleaseanimate.please
import nz.co.valnotra.R
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.getDisplayMetrics
import nz.co.valnotra.utils.isLoggable

abstract class BaseRoundBlurDialogFragment : BaseBlurDialogFragment() {
    /**
     * Gravity side to enter from. If it is null or anything other than LEFT, RIGHT, TOP or BOTTOM,
     * onStart picks LEFT or RIGHT at random.
     */
    var enterFrom: Int? = null

    open fun getDialogBackground() = R.drawable.dialog_rounded_background
    /**
     * Share of the display width to give the window. Zero or a negative value, as by default,
     * leaves the width untouched.
     */
    open val widthPercent = -1f

    override val colorFilterTransformationRes = R.color.colorBlack_60

    init {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialogTheme)
    }

    private fun setTransparent() {
        dialog?.window?.let { window ->
            if (Log.isLoggable(android.util.Log.DEBUG)) {
                Log.d(loggerTag, "setStyleTransparent()")
            }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before super builds the view, since Window.requestFeature fails once content
        // has been added.
        setTransparent()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(view) {
            clipToOutline = true
            setBackgroundResource(getDialogBackground())
        }

        super.onViewCreated(view, savedInstanceState)

        val dialogRootView = dialog?.window?.decorView
        // Kept invisible until onStart's animation has moved it off screen, so it never flashes in
        // its final spot.
        dialogRootView?.alpha = 0f
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.decorView?.let { decorView ->
            please(50L) {
                animate(decorView) {
                    // Enter from the requested side, otherwise from a random horizontal side
                    outOfScreen(
                        enterFrom?.takeIf { listOf(Gravity.LEFT, Gravity.RIGHT, Gravity.TOP, Gravity.BOTTOM).contains(it) }
                            ?: if (Math.random() < 0.5) Gravity.RIGHT else Gravity.LEFT
                    )
                }
            }.withEndAction {
                decorView.alpha = 0.5f
            }.thenCouldYou((animationDuration * 0.5).toLong()) {
                animate(decorView) {
                    originalPosition()
                }
            }.thenCouldYou(animationDuration) {
                animate(decorView) {
                    alpha(1f)

                    withEndAction {
                        decorView.alpha = 1f
                    }
                }
            }.start()
        }
    }

    override fun onResume() {
        super.onResume()
        val width = widthPercent
        if (width > 0) {
            activity?.getDisplayMetrics()?.widthPixels?.let { dispWidth ->
                val params = dialog!!.window!!.attributes
                // For example, 0.9 on a 1080 px wide display gives 972 px.
                params.width = (dispWidth * width).toInt()
                dialog!!.window!!.attributes = params
            }
        }
    }
}
