package nz.co.valnotra.m.pojo

/**
 * Configurable state of UI
 */
enum class DisplayMode {
    /**
     * Entry names are the values used as the UI state.
     */
    List, Grid
}
