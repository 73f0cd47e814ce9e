package nz.co.valnotra.ui.compose.components

/**
 * Look of a [Button]: each type has its own height, shape and colour set.
 */
enum class ButtonType {
    /**
     * Entry order fixes each ordinal, so new types go at the end to keep the others' ordinals.
     */
    PRIMARY,
    PRIMARY_ALT,
    SECONDARY,
    TEXT,
    BACK
}
