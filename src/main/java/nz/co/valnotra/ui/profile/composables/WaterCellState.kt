/*
 * Defines three states, Filled, Add and Empty, visible only within this module.
 */
package nz.co.valnotra.ui.profile.composables

internal enum class WaterCellState {
    Filled,
    Add,
    Empty
}
