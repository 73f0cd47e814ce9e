/*
 * ObjectBox converter that stores a Measurement as JSON text, using the shared JsonHelper instance
 * and the Measurement serializer. It decodes the text back with the same serializer. If decoding
 * throws a SerializationException, it compares the serializer in scope with those of FoodNosh and
 * FoodRecipe. On a match it decodes with the matching Alt serializer and converts the result; in
 * any other case it rethrows the original exception.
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

class ConverterMeasurement : PropertyConverter<Measurement, String> {
    override fun convertToDatabaseValue(entityProperty: Measurement): String =
        with(Measurement.serializer()) { JsonHelper.get().encodeToString(this, entityProperty) }

    /**
     * with makes the Measurement serializer the receiver, so this in the decode call and the when
     * subject both refer to it.
     */
    override fun convertToEntityProperty(databaseValue: String): Measurement =
        with(Measurement.serializer()) {
            try {
                JsonHelper.get().decodeFromString(this, databaseValue)
            } catch (e: SerializationException) {
                when (this) {
                    FoodNosh.serializer() ->
                        JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), databaseValue).toFoodNosh() as Measurement
                    FoodRecipe.serializer() ->
                        JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), databaseValue).toFoodRecipe() as Measurement
                    else -> throw e
                }
            }
        }
}
