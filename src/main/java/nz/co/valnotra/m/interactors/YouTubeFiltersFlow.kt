/*
 * Three values that a YouTubeInteractor's filtersFlow property can take.
 */
package nz.co.valnotra.m.interactors

enum class YouTubeFiltersFlow {
    MainList,
    Tab,
    ProgramCreation
}
