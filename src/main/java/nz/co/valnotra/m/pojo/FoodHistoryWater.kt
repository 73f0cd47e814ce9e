/*
 * Holds one day's water intake in litres, changed one glass at a time by returning copies.
 */
package nz.co.valnotra.m.pojo

import java.util.Date

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import nz.co.valnotra.utils.DateSerializer
import nz.co.valnotra.utils.truncTime

@Serializable
data class FoodHistoryWater(
        @Serializable(with = DateSerializer::class)
        val date: Date,
        val volumeLitre: Float,
) {
    @Serializable(with = DateSerializer::class)
    val dateTruncated: Date = date.truncTime()

    fun inc(): FoodHistoryWater = copy(volumeLitre = volumeLitre + GLASS_VOLUME_LITRE)
    /**
     * The tolerance absorbs float rounding, so 0.25 minus a glass gives 0.0, while 0.0 returns
     * itself.
     */
    fun dec(): FoodHistoryWater = if (volumeLitre - GLASS_VOLUME_LITRE > -0.00001f) copy(volumeLitre = volumeLitre - GLASS_VOLUME_LITRE) else this
    companion object {
        val GLASS_VOLUME_LITRE = 0.25f // 250 ml
        val MAX_DAY_LITRE = 2.0f
    }

    /**
     * Declared in the body, so equals, hashCode and copy skip it, and the copies from inc and dec
     * start with a null id.
     */
    @Transient
    var _id: Long? = null
}
