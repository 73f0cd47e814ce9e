/*
 * Singleton event that onViewModelEvent routes to the fragment's finishAffinity().
 */
package nz.co.valnotra.ui.base.compose

data object FinishAffinity : ViewModelEvent
