package nz.co.valnotra.m.pojo

import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.repo.ResourceEntry

/**
 * Serializable data class; equals, hashCode and copy cover only constructor properties, so _id
 * never affects equality and is dropped by copy.
 */
@Serializable
data class FoodNoshType(
    // global uuid
    val uuid: String = UUID.randomUUID().toString(),

    // number of times per day
    val countPerDay: Int = 1,

    // name for food category
    val name: String,

    // short name
    val shortName: String,

    // order of this category within day of food
    val dayOrder: Int,

    // icon image for category from resources
    val icon: ResourceEntry,
) {

    // dao id, not serialized
    @Transient
    var _id: Long? = null
}
