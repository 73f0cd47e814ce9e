/*
 * Two layouts for a rest item: inside a program, or in the program builder with a delete icon.
 */
package nz.co.valnotra.ui.compose.components.workout_list_item

enum class RestWorkoutListItemDisplayMode {
    ProgramItem,
    ProgramBuilderItem
}
