/*
 * Holds an immutable, serializable amount with its unit; setters and operators return copies, so
 * instances never change. A negative value doubles as the incorrect flag.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable
import nz.co.valnotra.utils.format

@Serializable
data class Measurement(
    val value: Float,
    val unit: MUnit
) {
    // A negative value marks the measurement as incorrect
    fun setIncorrect() = copy(value = -1f)
    /**
     * Any value is accepted, so a negative argument leaves the measurement incorrect.
     */
    fun setCorrect(value: Float) = copy(value = value)

    fun format(format: String) = format.format(value)
    fun formatWithName(format: String) = format.format(value) + " ${unit.name}"

    override fun toString(): String {
        return value.format(1) + " ${unit.name}"
    }

    fun toIntString(): String {
        return value.toInt().toString() + " ${unit.name}"
    }

    operator fun compareTo(value: Int): Int {
        return this.value.compareTo(value)
    }

    operator fun compareTo(value: Float): Int {
        return this.value.compareTo(value)
    }

    operator fun inc() = copy(value = value + 1f)

    operator fun plus(increment: Float) = copy(value = value + increment)

    operator fun minus(increment: Float) = copy(value = value - increment)

    /**
     * Zero counts as correct; only values below zero are flagged.
     */
    val isCorrect: Boolean
        get() = value >= 0
}
