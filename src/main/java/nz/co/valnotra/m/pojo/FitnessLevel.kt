/*
 * Enumerates three fitness levels, each pairing an integer code with the name string used for the
 * server.
 */
package nz.co.valnotra.m.pojo

enum class FitnessLevel(val code: Int, val serverName: String) {
    Beginner(0, "Beginner"),
    Intermediate(1, "Intermediate"),
    Advanced(2, "Advanced"),
}
