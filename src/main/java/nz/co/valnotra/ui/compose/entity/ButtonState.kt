/*
 * Bundles a button's label with Compose-observable loading and enabled flags.
 */
package nz.co.valnotra.ui.compose.entity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.TextResource

data class ButtonState(
    val text: TextResource = "".res(),
    val isLoading: MutableState<Boolean> = mutableStateOf(false),
    val isEnabled: MutableState<Boolean> = mutableStateOf(true),
) {
    /**
     * Accepts plain booleans and wraps each one in a new MutableState, so separate instances never
     * share flags.
     */
    constructor(
        text: TextResource = "".res(),
        isLoading: Boolean = false,
        isEnabled: Boolean = true,
    ) : this(text, mutableStateOf(isLoading), mutableStateOf(isEnabled))
}
