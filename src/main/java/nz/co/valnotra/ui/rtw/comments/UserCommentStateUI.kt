package nz.co.valnotra.ui.rtw.comments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holders for the comment input; cleanUserCommentInput clears text, isValid and replyTo.
 */
data class UserCommentStateUI(
    val text: MutableState<String> = mutableStateOf(""),
    val isValid: MutableState<Boolean> = mutableStateOf(false),
    val replyTo: MutableState<RevealableCommentStateUI?> = mutableStateOf(null),
)
