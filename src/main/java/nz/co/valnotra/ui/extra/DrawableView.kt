/*
 * Draws by passing the canvas to the replaceable onDraw lambda, so callers can paint without
 * subclassing; until a lambda is assigned, nothing is drawn.
 */
package nz.co.valnotra.ui.extra

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

open class DrawableView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        onDraw.invoke(canvas)
    }

    var onDraw: (Canvas) -> Unit = {}
}
