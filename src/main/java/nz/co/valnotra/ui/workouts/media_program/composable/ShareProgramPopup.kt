/*
 * Shows a modal dialog that lets the user share a workout program either as a code or as a link.
 * The passed state supplies the cover image, cover title and share code. The two footer buttons
 * only forward taps to the caller's callbacks, so the actual sharing happens outside this
 * composable. Tapping the code inside the instruction sentence copies it to the clipboard without
 * closing the dialog. Both the platform dismiss request and the popup's close button call the same
 * onDismiss.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.window.Dialog
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraPopup
import nz.co.valnotra.ui.compose.components.ValnoTraPopupFooterButton
import nz.co.valnotra.ui.compose.components.SetupDialogBlur
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorBlueGrey
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.workouts.compose.ProgramImageWithProgress

/**
 * Stateless: shows whatever state it is given and keeps nothing between recompositions, so the
 * caller decides when the dialog is shown or hidden.
 */
@Composable
fun ShareProgramPopupDialog(
    state: ShareProgramPopupState,
    onShareByCode: () -> Unit,
    onShareByLink: () -> Unit,
    onDismiss: () -> Unit
) {
    // The Dialog's own dismiss request, such as back or an outside tap, and the popup's close
    // button both go through onDismiss, so the caller handles closing in one place.
    Dialog(onDismissRequest = onDismiss) {
        SetupDialogBlur()
        ValnoTraPopup(
            onDismiss = onDismiss,
            showCloseButton = true,
            content = {
            ProgramImageWithProgress(
                imageUrl = state.programImage,
                imageSize = 171.dp,
                imageText = state.coverTitle.uppercase()
            )

            VerticalSpacer(6.dp)

            Text(
                text = stringResource(R.string.share_program).uppercase(),
                color = colorBlack,
                textAlign = TextAlign.Center,
                style = textStyles.bold16.copy(letterSpacing = 0.2.em),
            )

            VerticalSpacer(12.dp)

            val clipboardManager = LocalClipboardManager.current
            val codeText = "code"
            val codeMarkdown = state.shareCode
            Text(
                text = buildAnnotatedString {
                    // The code is formatted into the localized sentence and then searched for
                    // again, because its position depends on the translation. If a translation
                    // leaves the code out, indexOf gives -1 and the sentence is shown plain,
                    // without bold or link. The first match wins, so the span covers the first
                    // place those characters occur.
                    val text = stringResource(R.string.share_program_popup_share_by_code, codeMarkdown)
                    append(text)

                    // The share code is shown bold and copies itself to the clipboard when tapped
                    val codeIndex = text.indexOf(codeMarkdown).takeIf { it != -1 } ?: return@buildAnnotatedString
                    // End is exclusive: in "Your code is AB12" with code "AB12", codeIndex is 13
                    // and endIndex is 17.
                    val endIndex = codeIndex + codeMarkdown.length

                    addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        ),
                        start = codeIndex,
                        end = endIndex
                    )
                    // The listener copies only the bare code, not the whole sentence. The
                    // clipboard manager is read earlier in the composable scope because
                    // composition locals cannot be read inside this non-composable click lambda.
                    addLink(
                        clickable = LinkAnnotation.Clickable(
                            tag = codeText,
                            linkInteractionListener = {
                                clipboardManager.setText(AnnotatedString(codeMarkdown))
                            }
                        ),
                        start = codeIndex,
                        end = endIndex
                    )
                },
                color = colorBlack,
                style = textStyles.semibold14,
                textAlign = TextAlign.Center
            )

            VerticalSpacer(18.dp)

            ValnoTraPopupFooterButton(
                title = stringResource(R.string.btn_share_code).uppercase(),
                onClick = onShareByCode
            )

            VerticalSpacer(36.dp)

            Text(
                text = stringResource(R.string.share_program_popup_share_by_link),
                color = colorBlueGrey,
                style = textStyles.semibold14,
                textAlign = TextAlign.Center
            )

            VerticalSpacer(18.dp)

            ValnoTraPopupFooterButton(
                title = stringResource(R.string.btn_share_link).uppercase(),
                onClick = onShareByLink
            )
        })
    }
}

@Preview
@Composable
private fun Preview() {
    // Because "CODE" is formatted into the sentence, the preview shows the bold, linked span
    // whenever the resource string includes the code.
    ShareProgramPopupDialog(
        state = ShareProgramPopupState(
            programImage = "",
            coverTitle = "LBF",
            shareCode = "CODE"
        ),
        onShareByCode = { },
        onShareByLink = { },
        onDismiss = { }
    )
}
