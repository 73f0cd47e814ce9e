/*
 * Singleton event that onViewModelEvent handles by calling the fragment's hideKeyboard().
 */
package nz.co.valnotra.ui.base.compose

data object HideKeyboard : ViewModelEvent
