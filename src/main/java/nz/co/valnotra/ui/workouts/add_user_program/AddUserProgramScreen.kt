package nz.co.valnotra.ui.workouts.add_user_program

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.ValnotraTextField
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.string

/**
 * No-op listener for previews, so they render without a view model and clicks do nothing.
 */
internal val mockUiListener = object : AddUserProgramScreenUiListener {
    override fun onGoBackClick() {}
    override fun onViewProgramClick() {}
    override fun onCodeInputChanged(input: String) {}
}

@Composable
fun AddUserProgramScreen(
    state: AddUserProgramState,
    uiListener: AddUserProgramScreenUiListener
) {
    val focusRequester = remember { FocusRequester() }
    // Saved across configuration changes and process death, so the initial focus request runs once
    // per screen entry, not again on rotation.
    var firstFocus by rememberSaveable { mutableStateOf(true) }

    // Once firstFocus turns false the effect leaves the composition, so recompositions never
    // request focus again.
    if (firstFocus) {
        // Runs after the first composition, when the text field carrying focusRequester is
        // attached; requesting focus during composition itself would throw.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            firstFocus = false
        }
    }

    Scaffold(topBar = {
        ValnoTraTopBar(
            navButton = {
                ValnoTraTopBarNavButton(onClick = uiListener::onGoBackClick)
            },
            title = {
                Text(
                    stringResource(R.string.add_user_program_title),
                    style = textStyles.regular18.copy(
                        color = Color.Unspecified
                    ),
                    textAlign = TextAlign.Center
                )
            }
        )
    }, content = { paddings ->
        val interactionSource = remember { MutableInteractionSource() }

        Column(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 48.dp)
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Read inside the Column so the placeholder style follows focus changes reported by
            // the field's own interaction source.
            val focused by interactionSource.collectIsFocusedAsState()

            // The displayed value comes only from state, so typed text appears only after
            // onCodeInputChanged updates state.code.text.
            ValnotraTextField(
                value = state.code.text.value,
                onValueChange = {
                    uiListener.onCodeInputChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                placeholder = {
                    Text(
                        state.code.hint?.let { string(it) }.orEmpty().uppercase(),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorGrey,
                        style = if (!focused && state.code.text.value.isEmpty()) {
                            // Large placeholder fills the empty, unfocused field like the input
                            // text; once focused or typed into, it shrinks to a small caption.
                            textStyles.regular24
                        } else {
                            // bold10 with 0.1em spacing is the caption form; the centre alignment
                            // below applies to both forms.
                            textStyles.bold10.copy(
                                letterSpacing = 0.1.em
                            )
                        }.copy(
                            textAlign = TextAlign.Center
                        )
                    )
                },
                contentPadding = PaddingValues(top = 20.dp, bottom = 4.dp),
                interactionSource = interactionSource,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text
                ),
                style = textStyles.regular24.copy(
                    textAlign = TextAlign.Center
                ),
                colors = TextFieldDefaults.textFieldColors(
                    focusedIndicatorColor = colorGreyHalf,
                    unfocusedIndicatorColor = colorGreyHalf,
                    disabledIndicatorColor = colorGreyHalf,
                    backgroundColor = Color.Transparent
                )
            )

            // Enabled state is read from state on every recomposition; the screen adds no extra
            // check of the code before onViewProgramClick.
            Button(
                string(state.btnViewProgram.text),
                modifier = Modifier.fillMaxWidth().padding(top = 36.dp),
                type = ButtonType.PRIMARY,
                enabled = state.btnViewProgram.isEnabled.value,
                onClick = uiListener::onViewProgramClick
            )
        }
    })
}

@Preview(showSystemUi = true)
@Composable
private fun PreviewInitial() {
    // Wrapped in the theme so textStyles and colours resolve as in the app.
    ValnotraTheme {
        // Empty code shows the large placeholder, though the preview still requests focus.
        AddUserProgramScreen(
            state = AddUserProgramState(AddUserProgramScreenDataContract.State.Valid(
                ""
            )),
            uiListener = mockUiListener
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun PreviewWithInput() {
    ValnotraTheme {
        // Non-empty input shows the small caption placeholder above "foo".
        AddUserProgramScreen(
            state = AddUserProgramState(AddUserProgramScreenDataContract.State.Valid(
                "foo"
            )),
            uiListener = mockUiListener
        )
    }
}
