/*
 * Pairs an item with observable state recording whether it is revealed.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.runtime.MutableState

interface Revealable<T> {
    val item: T
    val revealed: MutableState<Boolean>
}
