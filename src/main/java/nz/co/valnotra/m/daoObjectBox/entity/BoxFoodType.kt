/*
 * Defines a food-type record that ObjectBox persists and kotlinx.serialization encodes. The id is
 * marked @Transient, so it stays out of the serialized form and a decoded object takes the default
 * id. The icon Uri is encoded through UriSerializer.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import android.net.Uri
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxFoodType
import nz.co.valnotra.utils.UriSerializer

@Entity
@Serializable
data class BoxFoodType(
    // ObjectBox
    @Id
    @Transient
    var id: Long = emptyId,
    val uuid: String,

    val name: String,

    val shortName: String,
    val description: String,

    @Serializable(with = UriSerializer::class)
    val icon: Uri,

    // 自定义排序
    val sortOrder: Int,
    ) {

    /**
     * The no-argument constructor fills every field with the shared empty placeholders and a
     * sortOrder of 0.
     */
    constructor() : this(emptyId, emptyStr, emptyStr, emptyStr, emptyStr, emptyUry, 0)

    /**
     * Writes this instance through the store's boxFoodType box and returns the same object, so the
     * call can be chained.
     */
    fun put(boxStore: BoxStore): BoxFoodType {
        boxStore.boxFoodType.put(this)
        return this
    }
}
