/*
 * Builds a list header that shows a title between a filters button and a search button, and lays a
 * search field over that row while search mode is on. ContentListHeaderState carries the title,
 * query and search-mode values the header reads. The header never writes them; every tap,
 * keystroke and IME action goes out through a callback, so the caller changes the state, for
 * example with startSearch and resetSearch. ContentListHeaderCollapsingContainer paints the white
 * backdrop, whose top corners flatten as a collapsing toolbar scrolls away. The previews back the
 * state with local mutable states to show the idle, empty-search and typed-query looks.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.collapsing.CollapsingToolbarScrollBehavior
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.bostonFontFamily
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.string

/**
 * Clears the query before switching search mode on, so the field opens empty rather than showing
 * an earlier query.
 */
fun ContentListHeaderState.startSearch() {
    queryState.value = ""
    isSearchModeState.value = true
}

/**
 * Clears the query and leaves search mode, which makes ContentListHeader fade the search field
 * out.
 */
fun ContentListHeaderState.resetSearch() {
    queryState.value = ""
    isSearchModeState.value = false
}

/**
 * Wraps header content in a full-width white background whose top corner radius shrinks with the
 * toolbar's collapsed fraction.
 */
@Composable
fun ContentListHeaderCollapsingContainer(
        scrollBehavior: CollapsingToolbarScrollBehavior,
        cornerRadius: Dp = 16.dp,
        content: @Composable () -> Unit
) {
    // drawBehind comes before padding, so the white outline covers the 23dp top padding as well as
    // the content below it.
    Box(Modifier
            .fillMaxWidth()
            .drawBehind {
                // Top corners flatten out as the toolbar collapses
                val radius = cornerRadius - cornerRadius * scrollBehavior.state.collapsedFraction
                // Example: with cornerRadius 16dp and collapsedFraction 0.25, the radius is 16 - 4
                // = 12dp; at fraction 1 it reaches 0 and the corners are square.
                drawOutline(
                        RoundedCornerShape(
                                topStart = radius,
                                topEnd = radius
                        ).createOutline(size, layoutDirection, this), colorWhite
                )
            }
            .padding(top = 23.dp),
            Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Stateless header: it renders from state and routes actions to callbacks. The search icon calls
 * onStartSearch, and onSearchClick fires only from the keyboard's search action.
 */
@Composable
fun ContentListHeader(
        modifier: Modifier = Modifier,
        state: ContentListHeaderState,
        titleStyle: TextStyle = textStyles.regular15.copy(
                letterSpacing = 0.13333334f.em,
                lineHeight = 18.sp
        ),
        onFiltersClick: () -> Unit,
        onSearchClick: () -> Unit,
        onQueryChanged: (String) -> Unit,
        onClearQueryClick: () -> Unit,
        onStartSearch: () -> Unit
) {

    // Fixed at 60dp high; Box stacks its children, so the search field drawn later covers the icon
    // row when it is visible.
    Box(
            modifier
                    .fillMaxWidth()
                    .height(60.dp),
            Alignment.Center
    ) {
        Row(
                Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically
        ) {
            // Left icon only reports the tap; the caller decides what filtering does.
            ValnoTraTopBarIconButton(
                    R.drawable.ic_content_list_filters,
                    onClick = onFiltersClick
            )

            // Read on every recomposition, so replacing titleState's value updates the title.
            Text(state.titleState.value.string(), style = titleStyle)

            ValnoTraTopBarIconButton(
                    R.drawable.ic_content_list_search,
                    onClick = onStartSearch
            )
        }
        // Enters from half its own width to the right while fading in, e.g. a 300px-wide field
        // starts 150px over, and leaves with a fade only.
        AnimatedVisibility(
                visible = state.isSearchModeState.value,
                enter = slideInHorizontally(initialOffsetX = { it / 2 }) + fadeIn(),
                exit = fadeOut()
        ) {
            // The white background hides the icon row underneath; it comes before the 20dp
            // padding, so the white also fills the side margins.
            SearchTextField(
                    value = state.queryState.value,
                    onValueChange = onQueryChanged,
                    onClearClick = onClearQueryClick,
                    modifier = Modifier
                            .background(colorWhite)
                            .padding(horizontal = 20.dp),
                    keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(onSearch = { onSearchClick() }),
                    singleLine = true
            )
        }
    }
}

/**
 * A BasicTextField with its own decoration: a grey 43dp-minimum box holding the text, a
 * placeholder and a circular clear button. It owns no text state; value and onValueChange come
 * from the caller.
 */
@Composable
private fun SearchTextField(
        value: String,
        onValueChange: (String) -> Unit,
        onClearClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        shape: Shape = RoundedCornerShape(1.dp),
        textStyle: TextStyle = TextStyle(
                color = colorResource(R.color.colorCharcoalGrey),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bostonFontFamily
        )
) {

    // Material's outlined colors are used only for the outer background and the cursor; the grey
    // fill and border are set separately in the decoration.
    val colors = TextFieldDefaults.outlinedTextFieldColors()

    // defaultMinSize keeps Material's minimum text field width unless the modifier asks for
    // another size.
    BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                    .background(colors.backgroundColor(enabled).value, shape)
                    .defaultMinSize(minWidth = TextFieldDefaults.MinWidth),

            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.cursorColor(false).value),
            decorationBox = { innerTextField ->
                Box(
                        modifier = Modifier
                                .heightIn(min = 43.dp)
                                .background(colorResource(R.color.valnotraGrey_10), shape)
                                .border(1.dp, colorResource(R.color.valnotraGrey_10), shape),
                        contentAlignment = Alignment.CenterStart
                ) {
                    // Puts the text area and the clear button side by side, centered vertically.
                    Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the text area all the width left after the 45dp clear
                        // button, so long queries do not push the button out.
                        Box(
                                Modifier.weight(1f).padding(
                                        horizontal = 12.dp,
                                        vertical = 14.dp
                                ),
                                Alignment.TopStart
                        ) {
                            // Draws the editable text; the hint below sits on top of it in the
                            // same box.
                            innerTextField()
                            // The hint appears only while the query is exactly empty, at 40% of
                            // the text color's alpha, so it reads as a placeholder and not as
                            // input.
                            if (value == "") Text(
                                    text = stringResource(R.string.search),
                                    color = textStyle.color.copy(alpha = 0.4f),
                                    style = textStyle
                            )
                        }
                        // The clear button is always visible, even with an empty query. It is
                        // clipped to a circle before clickable, so its touch feedback stays round.
                        Image(
                                painter = painterResource(R.drawable.ic_button_close_workout),
                                contentDescription = null,
                                modifier = Modifier
                                        .size(45.dp)
                                        .clip(CircleShape)
                                        .clickable(onClick = onClearClick)
                        )
                    }
                }
            }
    )
}

/**
 * Shows the bare field with an empty value, so only the hint and clear button appear.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSearchField() {
    // Supplies theme values for the preview.
    ValnotraTheme {
        SearchTextField(
                value = "",
                onValueChange = {},
                onClearClick = {}
        )
    }
}

/**
 * Shows the header in idle mode; only onStartSearch is wired, so in interactive preview the search
 * icon brings up the field.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewHeader() {
    ValnotraTheme {
        // Kept outside the state object so the preview lambdas can write it directly.
        val isSearchMode = remember { mutableStateOf(false) }
        val query = remember { mutableStateOf("") }
        val title = remember { mutableStateOf(R.string.strength_training.res()) }
        val headerState = remember {
            // Replaces the state's mutable states with these local ones, so writes from the
            // callbacks reach what ContentListHeader reads.
            ContentListHeaderState().apply { isSearchModeState = isSearchMode; queryState = query; titleState = title }
        }

        ContentListHeader(
                state = headerState,
                onFiltersClick = {},
                onSearchClick = {},
                onQueryChanged = {},
                onClearQueryClick = {},
                onStartSearch = { isSearchMode.value = true }
        )
    }
}

/**
 * Starts in search mode with an empty query, so the slid-in field shows its hint.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSearchHint() {
    ValnotraTheme {
        val isSearchMode = remember { mutableStateOf(true) }
        val query = remember { mutableStateOf("") }
        val title = remember { mutableStateOf(R.string.strength_training.res()) }
        val headerState = remember {
            ContentListHeaderState().apply { isSearchModeState = isSearchMode; queryState = query; titleState = title }
        }

        // Same wiring as the idle preview; only onStartSearch changes state.
        ContentListHeader(
                state = headerState,
                onFiltersClick = {},
                onSearchClick = {},
                onQueryChanged = {},
                onClearQueryClick = {},
                onStartSearch = { isSearchMode.value = true }
        )
    }
}

/**
 * Starts in search mode with text typed, so the hint is hidden.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSearchInput() {
    ValnotraTheme {
        val isSearchMode = remember { mutableStateOf(true) }
        val query = remember { mutableStateOf("abc") }
        val title = remember { mutableStateOf(R.string.strength_training.res()) }
        val headerState = remember {
            ContentListHeaderState().apply { isSearchModeState = isSearchMode; queryState = query; titleState = title }
        }

        // Query and clear callbacks write the local query state, so typing and clearing work in
        // interactive preview.
        ContentListHeader(
                state = headerState,
                onFiltersClick = {},
                onSearchClick = {},
                onQueryChanged = { query.value = it },
                onClearQueryClick = { query.value = "" },
                onStartSearch = { isSearchMode.value = true }
        )
    }
}
