/*
 * Lists the two outcomes an alert dialog can report: confirmed or cancelled.
 */
package nz.co.valnotra.ui.compose.components

enum class AlertDialogResult {
    OK,
    CANCEL,
}
