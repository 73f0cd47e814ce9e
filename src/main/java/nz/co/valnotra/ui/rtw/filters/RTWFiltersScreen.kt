/*
 * Renders a filters popup with a header showing title and subtitle, a column of filter rows, and a
 * save button in the footer. Each row's content comes from RTWFiltersStateUI, and every tap,
 * including save, is forwarded to the matching RTWFiltersScreenUiListener method. The screen keeps
 * no state of its own. Dismissal is reported through onDismiss.
 */
package nz.co.valnotra.ui.rtw.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.FilterRow
import nz.co.valnotra.ui.compose.components.FilterRowColumnContainer
import nz.co.valnotra.ui.compose.components.ValnoTraPopup
import nz.co.valnotra.ui.compose.components.ValnoTraPopupFooterButton
import nz.co.valnotra.ui.compose.components.ValnoTraPopupHeader
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.utils.string

/**
 * The caller must supply a new state after a listener call before a row's display or the save
 * button's enabled flag can change.
 */
@Composable
internal fun RTWFiltersScreen(state: RTWFiltersStateUI, uiListener: RTWFiltersScreenUiListener, onDismiss: () -> Unit) {
	ValnoTraPopup(
		onDismiss = onDismiss,
		header = { ValnoTraPopupHeader(title = state.title.string(), subtitle = state.subtitle.string()) },
		content = {
			FilterRowColumnContainer {
				// A null entry drops its row entirely, so the state decides which filters appear,
				// while the shown rows keep this fixed order.
				state.sort?.let {
					FilterRow(
						state = it,
						onClick = uiListener::pickSortingClick,
					)
				}
				state.favourites?.let {
					FilterRow(
						state = it,
						onClick = uiListener::pickFavouritesClick,
					)
				}
				state.trainer?.let {
					FilterRow(
						state = it,
						onClick = uiListener::pickTrainerClick,
					)
				}
				state.category?.let {
					FilterRow(
						state = it,
						onClick = uiListener::pickCategoryClick,
					)
				}
				state.intensity?.let {
					FilterRow(
						state = it,
						onClick = uiListener::pickIntensityClick,
					)
				}
				state.equipment?.let {
					FilterRow(
						state = it,
						onClick = uiListener::pickEquipmentClick,
					)
				}
				state.time?.let {
					FilterRow(
						state = it,
						onClick = uiListener::pickTimeClick,
					)
				}
			}
		},
		footer = {
			ValnoTraPopupFooterButton(
				stringResource(R.string.save_filters_btn),
				state.isSaveEnabled,
				uiListener::onSaveClick
			)
		},
	)
}

@Preview(showSystemUi = false)
@Composable
private fun Preview() {
	ValnotraTheme {
		// Previews the initial state built from an empty map and default dialog args, with a
		// listener that ignores every tap.
		RTWFiltersScreen(
			state = RTWFiltersStateUI.initial(emptyMap(), RTWFiltersDialog.Args()),
			uiListener = object : RTWFiltersScreenUiListener {
				override fun pickSortingClick() {
				}

				override fun pickTrainerClick() {
				}

				override fun pickEquipmentClick() {
				}

				override fun pickCategoryClick() {
				}

				override fun pickIntensityClick() {
				}

				override fun pickTimeClick() {
				}
				override fun pickFavouritesClick() {
				}

				override fun onSaveClick() {
				}
			},
			onDismiss = {},
		)
	}
}
