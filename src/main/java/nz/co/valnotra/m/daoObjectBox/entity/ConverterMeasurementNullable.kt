/*
 * Nullable version of the Measurement JSON converter. A null value passes through as null in both
 * directions. A non-null value is encoded or decoded with the Measurement serializer, with the
 * same fallback to the FoodNosh and FoodRecipe Alt serializers when a SerializationException is
 * thrown.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.converter.PropertyConverter
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper

class ConverterMeasurementNullable : PropertyConverter<Measurement?, String?> {
    override fun convertToDatabaseValue(entityProperty: Measurement?): String? = with(Measurement.serializer()) {
        // let runs only for a non-null property, so null is stored as a null column value.
        entityProperty?.let { JsonHelper.get().encodeToString(this, it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): Measurement? = with(Measurement.serializer()) {
        // A null column returns null without any decode attempt, so the fallback only applies to
        // non-null text.
        databaseValue?.let {
            try {
                JsonHelper.get().decodeFromString(this, it)
            } catch (e: SerializationException) {
                when (this) {
                    FoodNosh.serializer() ->
                        JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), it).toFoodNosh() as Measurement
                    FoodRecipe.serializer() ->
                        JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), it).toFoodRecipe() as Measurement
                    else -> throw e
                }
            }
        }
    }
}
