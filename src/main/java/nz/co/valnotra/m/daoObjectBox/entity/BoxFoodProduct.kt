/*
 * Stores a food product in ObjectBox and also serializes it with kotlinx.serialization; the id,
 * store reference and food-type relation are transient, so only the uuid, name, points, unit and
 * icon travel. The icon Uri is kept in the database as a String through ConverterUri.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import android.net.Uri
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxFoodProduct
import nz.co.valnotra.utils.UriSerializer

@Serializable
@Entity
data class BoxFoodProduct(
    @Id
    @Transient
    var id:Long = emptyId,
    val uuid:String,
    val name:String,
    val pointsPerUnit:Float,
    val unit:String,
    @Convert(converter = ConverterUri::class, dbType = String::class)
    @Serializable(with = UriSerializer::class)
    val icon:Uri
) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * No-argument form fills every field with the empty defaults.
     */
    constructor():this(emptyId, emptyStr, emptyStr, 0f, emptyStr, emptyUry)

    @Transient
    @JvmField var foodType: ToOne<BoxFoodType> = ToOne(this, BoxFoodProduct_.foodType)

    /**
     * Saves through the store's boxFoodProduct box and returns this same instance, so calls can
     * chain.
     */
    fun put(boxStore: BoxStore):BoxFoodProduct {
        return apply {  boxStore.boxFoodProduct.put(this) }
    }
}
