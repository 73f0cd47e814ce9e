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
 * Renders the ready-to-watch filter popup. Each filter row appears only when its field in the
 * state is non-null, so the state decides which filters this screen offers.
 */
@Composable
fun RTWFiltersScreen(state: RTWFiltersStateUI, uiListener: RTWFiltersScreenUiListener, onDismiss: () -> Unit) {
	ValnoTraPopup(
		onDismiss = onDismiss,
		title = { ValnoTraPopupHeader(title = state.title.string(), subtitle = state.subtitle.string()) },
		body = {
			FilterRowColumnContainer {
				// Sorting passes an empty valueColor lambda, unlike the other rows, which keep
				// FilterRow's default value colour.
				state.sort?.let {
					FilterRow(
						param = it,
						valueColor = {},
						onClick = uiListener::pickSortingClick,
					)
				}
				// Rows are drawn in this fixed order, whatever order the state fields are set in.
				state.favourites?.let {
					FilterRow(
						param = it,
						onClick = uiListener::pickFavouritesClick,
					)
				}
				state.trainer?.let {
					FilterRow(
						param = it,
						onClick = uiListener::pickTrainerClick,
					)
				}
				state.category?.let {
					FilterRow(
						param = it,
						onClick = uiListener::pickCategoryClick,
					)
				}
				state.intensity?.let {
					FilterRow(
						param = it,
						onClick = uiListener::pickIntensityClick,
					)
				}
				state.equipment?.let {
					FilterRow(
						param = it,
						onClick = uiListener::pickEquipmentClick,
					)
				}
				state.time?.let {
					FilterRow(
						param = it,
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

/**
 * Preview state is built from the default filter state with a null argument; every listener method
 * is a no-op.
 */
@Preview(showSystemUi = false)
@Composable
private fun Preview() {
	ValnotraTheme {
		RTWFiltersScreen(
			state = RTWFiltersState.produceDefaultState().produceUiState(null),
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
