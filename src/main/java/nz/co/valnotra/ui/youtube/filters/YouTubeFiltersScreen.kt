/*
 * Shows a popup of workout filters built from a YouTubeFiltersStateUi: a header with title and
 * subtitle, a column of filter rows, and a save button in the footer. The screen keeps no state of
 * its own. Each row and the button forward clicks to a matching YouTubeFiltersScreenUiListener
 * method. Rows for category and time appear only when that part of the state is non-null, and the
 * save button's enabled flag comes from state.isSaveEnabled.
 */
package nz.co.valnotra.ui.youtube.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.FilterRow
import nz.co.valnotra.ui.compose.components.FilterRowColumnContainer
import nz.co.valnotra.ui.compose.components.ValnoTraPopup
import nz.co.valnotra.ui.compose.components.ValnoTraPopupFooterButton
import nz.co.valnotra.ui.compose.components.ValnoTraPopupHeader
import nz.co.valnotra.utils.string

/**
 * A pick only shows up here once the caller passes in a new state.
 */
@Composable
fun YouTubeFiltersScreen(
    state: YouTubeFiltersStateUi,
    uiListener: YouTubeFiltersScreenUiListener,
    onDismiss: () -> Unit
) {
    ValnoTraPopup(
        onDismiss = onDismiss,
        header = {
            ValnoTraPopupHeader(
                title = state.title.string(),
                subtitle = state.subtitle.string()
            )
        },
        content = {
            FilterRowColumnContainer {
                FilterRow(
                    state = state.sort,
                    onClick = uiListener::pickSortingClick
                )
                FilterRow(
                    state = state.repetition,
                    onClick = uiListener::pickRepetitionsClick
                )
                // A null category hides this row, and the rows that stay keep their order.
                if (state.category != null) {
                    FilterRow(
                        state = state.category,
                        onClick = uiListener::pickCategoryClick
                    )
                }
                FilterRow(
                    state = state.intensity,
                    onClick = uiListener::pickIntensityClick
                )
                FilterRow(
                    state = state.equipment,
                    onClick = uiListener::pickEquipmentClick
                )
                // A null time hides the duration row, which is otherwise last.
                if (state.time != null) {
                    FilterRow(
                        state = state.time,
                        onClick = uiListener::pickDurationClick
                    )
                }
            }
        },
        footer = {
            ValnoTraPopupFooterButton(
                title = stringResource(
                    R.string.save_filters_btn
                ),
                enabled = state.isSaveEnabled.value,
                onClick = uiListener::onSaveClick
            )
        }
    )
}

@Preview
@Composable
private fun Preview() {
    // Uses the default state, a listener with no-op methods and an empty dismiss, so the preview
    // shows layout only.
    YouTubeFiltersScreen(YouTubeFiltersStateUi(), object : YouTubeFiltersScreenUiListener {
        override fun onSaveClick() {}
        override fun pickSortingClick() {}
        override fun pickRepetitionsClick() {}
        override fun pickCategoryClick() {}
        override fun pickEquipmentClick() {}
        override fun pickIntensityClick() {}
        override fun pickDurationClick() {}
    }, {})
}
