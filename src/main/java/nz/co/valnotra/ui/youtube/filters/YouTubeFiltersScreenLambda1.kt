/*
 * Holds a composable lambda whose only job is to draw one filter-row spacer.
 */
package nz.co.valnotra.ui.youtube.filters

import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.FilterRowSpacer

internal val filterRowSpacerContent: @Composable () -> Unit = {
    FilterRowSpacer()
}
