/*
 * Intensity tiers numbered 1 to 3.
 */
package nz.co.valnotra.m.pojo

enum class RTWIntensity(val level: Int) {
    Beginner(1),
    Intermediate(2),
    Advanced(3);

    companion object {
        fun fromApiInt(value: Int): RTWIntensity? {
            // Unknown levels such as 0 or 4 give null.
            return entries.firstOrNull { it.level == value }
        }
    }
}
