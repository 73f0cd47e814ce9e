/*
 * Stores the user's subscription as an ObjectBox row holding a subscription code and a BuyItem
 * kept as a JSON string. ConverterBuyItem turns the item into JSON on write and back on read. put
 * clears the box before saving, so the store keeps a single subscription.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.converter.PropertyConverter
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.daoObjectBox.boxUserSubscription
import nz.co.valnotra.m.googleBilling.BuyItem
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper

@Entity
data class BoxUserSubscription(
    @Id var id: Long,
    @Index val subscriptionCode: Int,
    @Convert(converter = ConverterBuyItem::class, dbType = String::class)
    val buyItem: BuyItem
) {
    /**
     * ObjectBox creates entities read from the store through this constructor; id 0 marks an
     * object not yet stored, so put assigns it a new id.
     */
    constructor() : this(0, 0, BuyItem.EMPTY)

    class ConverterBuyItem : PropertyConverter<BuyItem, String> {
        // Writes always use the current BuyItem format; only reads go through the fallback below.
        override fun convertToDatabaseValue(entityProperty: BuyItem): String =
            JsonHelper.get().encodeToString(
                serializer = BuyItem.serializer(),
                value = entityProperty
            )

        override fun convertToEntityProperty(databaseValue: String): BuyItem {
            val serializer = BuyItem.serializer()
            // The first attempt decodes with the current BuyItem format; only a
            // SerializationException leads to the fallback, and other exceptions pass straight
            // through.
            try {
                @Suppress("UNCHECKED_CAST")
                return JsonHelper.get().decodeFromString(
                    deserializer = serializer,
                    string = databaseValue,
                )
            } catch (e: SerializationException) {
                // Fall back to the alternative formats of older stored items
                @Suppress("UNCHECKED_CAST")
                when (serializer) {
                    // Decodes the older FoodNosh layout and converts it with toFoodNosh; if that
                    // decode also fails, its exception leaves the method.
                    FoodNosh.serializer() -> {
                        return JsonHelper.get().decodeFromString(
                            deserializer = FoodNoshAlt.serializer(),
                            string = databaseValue,
                        ).toFoodNosh() as BuyItem
                    }

                    FoodRecipe.serializer() -> {
                        return JsonHelper.get().decodeFromString(
                            deserializer = FoodRecipeAlt.serializer(),
                            string = databaseValue,
                        ).toFoodRecipe() as BuyItem
                    }

                    else -> throw e

                }
            }
        }
    }

    /**
     * Removes every stored subscription before saving, so after a call the box holds only this
     * row; returns this for chaining.
     */
    fun put(boxStore: BoxStore): BoxUserSubscription {
        boxStore.boxUserSubscription.removeAll()
        boxStore.boxUserSubscription.put(this)
        return this
    }
}
