/*
 * Wraps the Material dialog so the caller controls visibility with a boolean and gets every
 * outcome through one callback, with OK always present and Cancel shown only when its text is
 * given.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The dialog does not hide itself: onResult leaves show unchanged, so the caller must set show to
 * false or the dialog stays open.
 */
@Composable
fun AlertDialog(
    show: Boolean,
    title: String? = null,
    text: String? = null,
    okButtonText: String = "OK",
    cancelButtonText: String? = null,
    onResult: (AlertDialogResult) -> Unit
) {
    if (show) {
        AlertDialog(
            onDismissRequest = { onResult(AlertDialogResult.CANCEL) },
            buttons = {
                Row(
                    modifier = Modifier.padding(start = 10.dp, top = 24.dp, end = 10.dp, bottom = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both boxes weigh 1f, so two buttons split the row in half, while OK alone
                    // fills it.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        Button(okButtonText, onClick = { onResult(AlertDialogResult.OK) })
                    }
                    if (cancelButtonText != null) {
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                            Button(
                                cancelButtonText,
                                type = ButtonType.PRIMARY_ALT,
                                onClick = { onResult(AlertDialogResult.CANCEL) }
                            )
                        }
                    }
                }
            },
            title = if (title != null) {
                { Text(title) }
            } else null,
            text = if (text != null) {
                { Text(text) }
            } else null
        )
    }
}
