/*
 * Four display modes for a YouTube workout list item, with no behaviour of their own.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

enum class YouTubeWorkoutListItemDisplayMode {
    Default, ProgramItem, ProgramBuilderItem, SelectableItem
}
