/*
 * Models the rows of a filter UI as a closed set: an on/off row and a row showing a chosen item.
 * Each row keeps its value in a Compose MutableState, so composables reading it recompose when it
 * changes. Each row also has a secondary constructor that takes a plain value and wraps it in
 * fresh state.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.R
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res

sealed class FilterRow {
    abstract val title: TextResource

    data class Switch(
        override val title: TextResource,
        val isEnabledState: MutableState<Boolean> = mutableStateOf(false)
    ): FilterRow() {
        constructor(title: TextResource, isEnabled: Boolean = false): this(
            title = title,
            isEnabledState = mutableStateOf(isEnabled)
        )

        val isEnabled: Boolean
            get() = isEnabledState.value

        /**
         * Reads the current value and writes its inverse, so false becomes true and true becomes
         * false.
         */
        fun switch() {
            isEnabledState.value = !isEnabled
        }
    }

    data class Text<T>(
        override val title: TextResource,
        // Defaults to a state holding no item
        @Suppress("UNCHECKED_CAST")
        val itemState: MutableState<T> = mutableStateOf<T?>(null) as MutableState<T>,
        private val labelMapper: (T) -> TextResource
    ): FilterRow() {
        /**
         * The item defaults to null cast to T, and the label defaults to the "any" string whatever
         * the item is.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(
            title: TextResource,
            item: T = null as T,
            labelMapper: (T) -> TextResource = { R.string.filter_any.res() }
        ): this(
            title = title,
            itemState = mutableStateOf(item),
            labelMapper = labelMapper
        )

        val item: T
            get() = itemState.value
        /**
         * The label is recomputed on every read from the current item, so it follows changes made
         * through itemState.
         */
        val label: TextResource
            get() = labelMapper(item)
    }
}
