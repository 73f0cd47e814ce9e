/*
 * Pairs a comment's UI state with an observable revealed flag, which starts false, and a highlight
 * flag fixed at construction.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.ui.rtw.entity.RTWCommentStateUI

data class RevealableCommentStateUI(
    val comment: RTWCommentStateUI,
    val revealed: MutableState<Boolean> = mutableStateOf(false),
    val isHighlighted: Boolean = false,
)
