/*
 * Defines three intensity levels with their filled-bar counts. `fromInt` maps 1–3 in order and any
 * other value to Beginner.
 */
package nz.co.valnotra.ui.compose.components

enum class IntensityLevel(val filledBars: Int) {
    Beginner(2),
    Intermediate(5),
    Advanced(9); // Maximum

    companion object {
        fun fromInt(value: Int) = when (value) {
            1 -> Beginner
            2 -> Intermediate
            3 -> Advanced
            else -> Beginner
        }
    }
}
