package nz.co.valnotra.utils

import android.text.style.ClickableSpan
import android.view.View

/**
 * A span that hands a click on its text to [listener].
 */
class ClickableString(private val listener: (View) -> Unit) : ClickableSpan() {
    /**
     * The clicked view is passed on, so one listener can serve several spans.
     */
    override fun onClick(widget: View) = listener(widget)
}
