/*
 * Builds the Compose popup shown when a program or challenge ends. It shows an uppercased title, a
 * subtitle with the program name, start date, week count and end date, the program image with its
 * progress, and a description chosen by progress. Two description builders pick a string resource
 * by progress band and then bold the percentage inside it. The dialog takes one of these builders
 * as `descriptionBuilder`, so the caller picks challenge or program wording. One `onDismiss`
 * callback serves the dialog, the popup and the footer button.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.util.Date
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraPopup
import nz.co.valnotra.ui.compose.components.ValnoTraPopupFooterButton
import nz.co.valnotra.ui.compose.components.ValnoTraPopupHeader
import nz.co.valnotra.ui.compose.components.SetupDialogBlur
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.workouts.compose.ProgramImageWithProgress
import nz.co.valnotra.utils.addWeek
import nz.co.valnotra.utils.ordinalFullString
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.string

@Composable
fun challengeProgramDescriptionAnnotatedString(progress: Int) = buildAnnotatedString {
    // Progress bands are 0, 1 to 20, and everything else. Negative values fall into `else`, so 21
    // and above and any value below 0 use the general string.
    val string = when (progress) {
        0 -> stringResource(R.string.popup_challenge_is_over_description_zero_progress)
        in 1..20 -> stringResource(
            R.string.popup_challenge_is_over_description_little_progress,
            progress
        )
        else -> stringResource(R.string.popup_challenge_is_over_description, progress)
    }
    // The builder is empty before this append, so indexes found in `string` match positions in the
    // built text, which `highlightProgress` relies on.
    append(string)
    highlightProgress(progress, string)
}

@Composable
fun programDescriptionAnnotatedString(progress: Int) = buildAnnotatedString {
    // Same banding as the challenge builder, but with program-wording resources.
    val string = when (progress) {
        0 -> stringResource(R.string.popup_program_is_over_description_zero_progress)
        in 1..20 -> stringResource(
            R.string.popup_program_is_over_description_little_progress,
            progress
        )
        else -> stringResource(R.string.popup_program_is_over_description, progress)
    }
    append(string)
    highlightProgress(progress, string)
}

// Bolds the first occurrence of "<progress>%" within the given text
private fun AnnotatedString.Builder.highlightProgress(progress: Int, string: String) {
    // The zero-progress strings take no number, so there is nothing to bold. Negative progress is
    // also skipped here.
    if (progress > 0) {
        val progressString = "$progress%"
        // For example, progress 35 searches for "35%". Its length is 3, so the bold span is start
        // to start + 3. If the localized text does not put "%" right after the number, `indexOf`
        // returns -1 and nothing is styled.
        val start = string.indexOf(progressString)
        val end = start + progressString.length
        if (start != -1) {
            addStyle(
                SpanStyle(fontWeight = FontWeight.Bold),
                start = start,
                end = end
            )
        }
    }
}

/**
 * The caller supplies the description through `descriptionBuilder`, which receives the whole
 * state. Every other line of text comes from `state` or fixed resources.
 */
@Composable
fun ProgramIsOverPopupDialog(
    state: ProgramIsOverPopupState,
    descriptionBuilder: @Composable (state: ProgramIsOverPopupState) -> AnnotatedString,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        SetupDialogBlur()
        // There is no close button, so the user leaves through the footer button or an outside
        // dismiss request. Both paths call the same `onDismiss`.
        ValnoTraPopup(
            onDismiss = onDismiss,
            showCloseButton = false,
            header = {
                ValnoTraPopupHeader(
                    title = state.popupTitle.string().uppercase()
                )
            },
            content = {
                VerticalSpacer(6.dp)
                Text(
                    text = stringResource(
                        R.string.popup_challenge_is_over_subtitle,
                        state.programTitle.string(),
                        state.startDate.string(),
                        state.weeksCount,
                        state.endDate.string()
                    ),
                    style = textStyles.regular14,
                    color = oxfordBlue,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(17.dp)
                ProgramImageWithProgress(
                    imageUrl = state.programImage,
                    imageSize = 130.dp,
                    progress = state.progress,
                    imageText = state.programCoverTitle
                )
                VerticalSpacer(17.dp)
                Text(
                    text = descriptionBuilder(state),
                    style = textStyles.regular14,
                    color = oxfordBlue,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(24.dp)
            },
            footer = {
                ValnoTraPopupFooterButton(
                    title = stringResource(R.string.popup_challenge_is_over_action_btn),
                    onClick = onDismiss
                )
            }
        )
    }
}

/**
 * Progress 35 with the challenge builder goes to the general string and bolds "35%". The dates and
 * `weeksCount` are set separately, and the dialog does not check that they agree.
 */
@Preview
@Composable
private fun Preview() {
    val date = Date()
    ProgramIsOverPopupDialog(
        state = ProgramIsOverPopupState(
            programTitle = "Program Name".res(),
            startDate = date.ordinalFullString().res(),
            endDate = date.addWeek(2).ordinalFullString().res(),
            weeksCount = 4,
            progress = 35,
            programImage = "",
            programCoverTitle = "LBF"
        ),
        descriptionBuilder = { state -> challengeProgramDescriptionAnnotatedString(state.progress) },
        onDismiss = {}
    )
}
