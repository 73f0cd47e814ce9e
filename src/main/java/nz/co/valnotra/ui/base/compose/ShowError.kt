/*
 * Error event holding either a predefined message type or raw text; each public constructor sets
 * one and leaves the other null.
 */
package nz.co.valnotra.ui.base.compose

import nz.co.valnotra.pvr.base.BaseView

class ShowError private constructor(
    val msgType: BaseView.ErrorMessage?,
    val text: String?
): ViewModelEvent {
    constructor(text: String) : this(msgType = null, text)
    constructor(msgType: BaseView.ErrorMessage) : this(msgType = msgType, text = null)
}
