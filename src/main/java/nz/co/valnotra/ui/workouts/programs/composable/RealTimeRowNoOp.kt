/*
 * Provides a shared callback that does nothing, for rows that need one.
 */
package nz.co.valnotra.ui.workouts.programs.composable

internal object RealTimeRowNoOp : () -> Unit {
    override operator fun invoke() {
        // no-op
    }
}
