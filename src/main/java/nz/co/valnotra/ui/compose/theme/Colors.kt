/*
 * Groups the app's colour sets into one holder whose properties are Compose snapshot state.
 * Composables that read a set recompose when that set is replaced.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The constructor arguments only set the starting value of each state property. Every set defaults
 * to its own no-argument instance, and isLight defaults to true.
 */
class Colors(
    backgroundColors: AppBackgroundColors = AppBackgroundColors(),
    textColors: AppTextColors = AppTextColors(),
    primaryButtonColors: AppButtonColors = AppButtonColors(),
    secondaryButtonColors: AppButtonColors = AppButtonColors(),
    textButtonColors: AppButtonColors = AppButtonColors(),
    textFieldColors: AppTextFieldColors = AppTextFieldColors(),
    programChooseHelperProgressBarColors: AppProgressBarColors = AppProgressBarColors(),
    isLight: Boolean = true
) {
    /**
     * Only code in this module can assign a new set. By default the state uses structural
     * equality, so assigning an equal set does not cause recomposition.
     */
    var backgroundColors: AppBackgroundColors by mutableStateOf(backgroundColors)
        internal set

    var textColors: AppTextColors by mutableStateOf(textColors)
        internal set

    var primaryButtonColors: AppButtonColors by mutableStateOf(primaryButtonColors)
        internal set

    var secondaryButtonColors: AppButtonColors by mutableStateOf(secondaryButtonColors)
        internal set

    var textButtonColors: AppButtonColors by mutableStateOf(textButtonColors)
        internal set

    var textFieldColors: AppTextFieldColors by mutableStateOf(textFieldColors)
        internal set

    var programChooseHelperProgressBarColors: AppProgressBarColors by mutableStateOf(programChooseHelperProgressBarColors)
        internal set

    var isLight: Boolean by mutableStateOf(isLight)
        internal set
}
