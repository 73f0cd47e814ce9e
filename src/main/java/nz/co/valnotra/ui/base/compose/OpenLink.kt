package nz.co.valnotra.ui.base.compose

/**
 * Event asking the screen to open the url in a browser.
 */
data class OpenLink(val url: String) : ViewModelEvent
