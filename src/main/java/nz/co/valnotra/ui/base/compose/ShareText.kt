/*
 * Event asking the UI to share a given text resource.
 */
package nz.co.valnotra.ui.base.compose

import nz.co.valnotra.utils.TextResource

data class ShareText(val text: TextResource) : ViewModelEvent
