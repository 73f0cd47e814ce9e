/*
 * Nullable ObjectBox converter that stores UserPersonalData as JSON through JsonHelper, with null
 * passing through as null both ways. When decoding non-null text throws a SerializationException,
 * the UserPersonalData serializer is compared with the FoodNosh and FoodRecipe serializers. A
 * match is decoded with the matching Alt serializer and cast; otherwise the exception is rethrown.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.converter.PropertyConverter
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.UserPersonalData
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper

class ConverterUserPersonalDataNullable : PropertyConverter<UserPersonalData?, String?> {
    override fun convertToDatabaseValue(entityProperty: UserPersonalData?): String? = with(UserPersonalData.serializer()) {
        // Encoding happens only for a non-null value; a null property becomes a null column.
        entityProperty?.let { JsonHelper.get().encodeToString(this, it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): UserPersonalData? = with(UserPersonalData.serializer()) {
        databaseValue?.let {
            try {
                JsonHelper.get().decodeFromString(this, it)
            } catch (e: SerializationException) {
                // The cast to UserPersonalData throws ClassCastException if the converted value is
                // not of that type, and a failed Alt decode propagates its own exception.
                when (this) {
                    FoodNosh.serializer() ->
                        JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), it).toFoodNosh() as UserPersonalData
                    FoodRecipe.serializer() ->
                        JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), it).toFoodRecipe() as UserPersonalData
                    else -> throw e
                }
            }
        }
    }
}
