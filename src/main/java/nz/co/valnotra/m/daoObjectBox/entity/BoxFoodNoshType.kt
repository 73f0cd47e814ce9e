package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.getBoxFoodNoshType
import nz.co.valnotra.m.repo.ResourceEntry

@Entity
@Serializable
data class BoxFoodNoshType(
    @Id
    @Transient  // local database id, not part of the serialized form
    var id: Long = emptyId,
    val uuid: String,
    val name: String,
    val shortName: String,
    val dayOrder: Int,
    val icon: ResourceEntry,
) {

    /**
     * No-argument constructor filling every field with empty values; ObjectBox entities need one
     * to create instances when reading rows.
     */
    constructor() : this(emptyId, emptyStr, emptyStr, emptyStr, 0, emptyResourceEntry)

    fun put(boxStore: BoxStore): BoxFoodNoshType {
        // Returns the same instance so calls can be chained; ObjectBox assigns the new id on put
        // when it was zero.
        boxStore.getBoxFoodNoshType().put(this)
        return this
    }
}
