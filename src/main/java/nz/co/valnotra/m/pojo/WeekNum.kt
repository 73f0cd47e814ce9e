/*
 * Serializable numbered week spanning two dates, each encoded through DateSerializer.
 */
package nz.co.valnotra.m.pojo

import java.util.Date

import kotlinx.serialization.Serializable

import nz.co.valnotra.m.daoObjectBox.entity.emptyDate
import nz.co.valnotra.utils.DateSerializer

@Serializable
data class WeekNum(val num: Int, @Serializable(with = DateSerializer::class) val from: Date, @Serializable(with = DateSerializer::class) val to: Date) {
    companion object {
        /**
         * Non-null placeholder week: number Int.MIN_VALUE, both bounds emptyDate.
         */
        val empty = WeekNum(Int.MIN_VALUE, emptyDate, emptyDate)
    }
}
