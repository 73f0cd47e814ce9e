/*
 * Groups a text field's observable value, error state and enabled flag with a fixed hint and
 * read-only setting.
 */
package nz.co.valnotra.ui.compose.entity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import nz.co.valnotra.utils.TextResource

/**
 * Hint and isReadOnly are plain values, so changing them takes a new instance, for example through
 * copy.
 */
data class TextFieldState(
    val text: MutableState<String> = mutableStateOf(""),
    val hint: TextResource? = null,

    val isError: MutableState<Boolean> = mutableStateOf(false),
    val errorMessage: MutableState<TextResource?> = mutableStateOf(null),
    val isEnabled: MutableState<Boolean> = mutableStateOf(true),
    val isReadOnly: Boolean = false,
)
