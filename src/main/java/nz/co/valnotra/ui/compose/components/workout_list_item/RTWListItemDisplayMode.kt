/*
 * Lists the four display variants an RTW list item can be drawn in.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

enum class RTWListItemDisplayMode {
    Default,
    ProgramItem,
    ProgramBuilderItem,
    SelectableItem
}
