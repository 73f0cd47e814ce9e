/*
 * Keeps two composable lambdas as top-level values: one draws a filter row spacer, the other
 * renders the filters screen with initial state for previews.
 */
package nz.co.valnotra.ui.rtw.filters

import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.FilterRowSpacer

/**
 * Wraps FilterRowSpacer so it can be passed where a composable lambda parameter is expected.
 */
val filterRowSpacerContent: @Composable () -> Unit = {

    FilterRowSpacer()

}

// Preview content: the filters screen in its initial state with no-op listeners
val rtwFiltersScreenPreviewContent: @Composable () -> Unit = {

    RTWFiltersScreen(
        RTWFiltersStateUI.initial(emptyMap(), RTWFiltersDialog.Args()),
        object : RTWFiltersScreenUiListener {
            // Every listener callback is empty, so taps in the preview change nothing.
            override fun pickCategoryClick() {}

            override fun pickTrainerClick() {}

            override fun pickFavouritesClick() {}

            override fun pickSortingClick() {}

            override fun pickEquipmentClick() {}

            override fun pickTimeClick() {}

            override fun pickIntensityClick() {}

            override fun onSaveClick() {}
        },
        {}
    )
}
