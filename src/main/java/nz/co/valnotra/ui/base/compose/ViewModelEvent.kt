/*
 * Marker type for one-off events a view model sends to its UI.
 */
package nz.co.valnotra.ui.base.compose

interface ViewModelEvent
