/*
 * Draws the screen for writing or editing a workout note: a top bar with back and delete actions,
 * a centred title, one text field and a primary save button. The composable keeps no note state of
 * its own. It reads everything from EditWorkoutNoteStateUI and sends every user action to
 * EditWorkoutNoteScreenUIListener. The text field shows state.input, so typed text appears only
 * once the listener's handling leads to new state being passed back in. The delete and save
 * buttons take their enabled flags from the state.
 */
package nz.co.valnotra.ui.notes.edit_workout_note

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.isKeyboardVisible
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.ValnotraTextField
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlueGrey
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.string

/**
 * The caller owns all changing values here: title, input and button flags come in through state,
 * and every click or edit goes out through uiListener, so nothing the user does is kept inside
 * this composable.
 */
@Composable
fun EditWorkoutNoteScreen(
    state: EditWorkoutNoteStateUI,
    uiListener: EditWorkoutNoteScreenUIListener
) {
    // The top bar slot holds the navigation and delete actions, and the content lambda gets the
    // scaffold's inner padding as pv. That padding is applied first in the column's modifier
    // chain, so the body is laid out below the top bar.
    Scaffold(
        topBar = {
            ValnoTraTopBar(
                startContent = {
                    ValnoTraTopBarNavButton(onClick = uiListener::onBackClick)
                },
                endContent = {
                    IconButton(
                        enabled = state.btnDelete.isEnabled.value,
                        onClick = uiListener::onDeleteClick
                    ) {
                        // The image has a fixed oxfordBlue tint, so its disabled look comes only
                        // from the alpha modifier. It is drawn fully opaque when delete is enabled
                        // and at 0.3 alpha when it is not, and both the alpha and IconButton's
                        // enabled flag read the same state value.
                        Image(
                            painter = painterResource(id = R.drawable.ic_delete_trash),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(color = oxfordBlue),
                            modifier = Modifier
                                .size(24.dp)
                                .alpha(if (state.btnDelete.isEnabled.value) 1f else 0.3f)
                        )
                    }
                }
            )
        },
        content = { pv ->
            val source = remember { MutableInteractionSource() }
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(pv)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 48.dp)
                    .padding(top = 12.dp)
            ) {
                // Title and text field are grouped in one column, so the outer column's
                // SpaceBetween arrangement has two children: this group and the save button.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()

                ) {
                    Text(
                        state.title.string(),
                        color = colorBlueGrey,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        style = textStyles.semibold16
                    )

                    // Reading focus from the shared source means the placeholder lambda sees each
                    // change when the field gains or loses focus.
                    val isFocusedBasic: Boolean by source.collectIsFocusedAsState()
                    val input = state.input
                    // This is a controlled field: value is the state's input and onValueChange
                    // only notifies the listener, so the shown text is always whatever input the
                    // state holds.
                    ValnotraTextField(
                        value = input,
                        onValueChange = uiListener::onNoteChanged,
                        interactionSource = source,
                        placeholder = {
                            // Large hint while idle and empty, small caps label once focused or filled
                            val focused = isFocusedBasic || state.input.isNotEmpty()
                            if (!focused) {
                                Text(
                                    stringResource(id = R.string.add_notes_title),
                                    color = colorGrey,
                                    style = textStyles.semibold18
                                )
                            } else {
                                // The filled-or-focused label is the same string as the idle hint,
                                // shown uppercase in the 10-size bold style with letter spacing of
                                // 0.1 em.
                                Text(
                                    stringResource(id = R.string.add_notes_title).uppercase(),
                                    color = colorGrey,
                                    style = textStyles.bold10.copy(letterSpacing = 0.1f.em)
                                )
                            }
                        },
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            focusedIndicatorColor = colorGreyHalf,
                            unfocusedIndicatorColor = colorGreyHalf,
                            disabledIndicatorColor = colorGreyHalf
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp)
                    )
                }

                // The button's bottom padding is animated: it moves toward 30 dp while
                // isKeyboardVisible() reports true and back toward 64 dp when it reports false.
                // The label only names this animation for tooling.
                Button(
                    state.btnSave.text.string(),
                    enabled = state.btnSave.isEnabled.value,
                    type = ButtonType.PRIMARY,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 24.dp,
                            bottom = animateDpAsState(
                                targetValue = if (isKeyboardVisible().value) {
                                    30.dp
                                } else {
                                    64.dp
                                },
                                label = "bottomPadding"
                            ).value
                        ),
                    onClick = uiListener::onSaveClick,
                )
            }
        }
    )
}

/**
 * Renders EditWorkoutNotePreview inside ValnotraTheme, so the theme is applied when this preview
 * is drawn.
 */
@Preview
@Composable
private fun PreviewEmpty() {
    ValnotraTheme {
        EditWorkoutNotePreview()
    }
}

/**
 * Renders EditWorkoutNotePreviewWithNotes inside ValnotraTheme, as the second preview of this
 * screen.
 */
@Preview
@Composable
private fun PreviewInput() {
    ValnotraTheme {
        EditWorkoutNotePreviewWithNotes()
    }
}

/**
 * Every callback in this listener is empty, so a screen given this listener draws normally but
 * ignores back, delete, save and typing. Because input is never updated, the field keeps showing
 * whatever the state already holds.
 */
val mockUiListener = object : EditWorkoutNoteScreenUIListener {
    override fun onBackClick() {}
    override fun onNoteChanged(input: String) {}
    override fun onSaveClick() {}
    override fun onDeleteClick() {}
}
