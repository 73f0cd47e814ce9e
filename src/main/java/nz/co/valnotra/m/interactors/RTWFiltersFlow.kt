/*
 * Names the three contexts that match RTWInteractor's separate filter selections.
 */
package nz.co.valnotra.m.interactors

enum class RTWFiltersFlow {
    MainList, Playlist, ProgramCreation
}
