/*
 * ObjectBox converter that stores a ResourceEntry as JSON through JsonHelper and decodes it with
 * the ResourceEntry serializer. On a SerializationException, the serializer in scope is compared
 * with the FoodNosh and FoodRecipe serializers. A match is decoded with the matching Alt
 * serializer, converted, and cast to ResourceEntry; otherwise the original exception is rethrown.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.converter.PropertyConverter
import kotlinx.serialization.SerializationException
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.repo.ResourceEntry
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper

class ConverterResourceEntry : PropertyConverter<ResourceEntry, String> {
    override fun convertToDatabaseValue(entityProperty: ResourceEntry): String =
        with(ResourceEntry.serializer()) { JsonHelper.get().encodeToString(this, entityProperty) }

    override fun convertToEntityProperty(databaseValue: String): ResourceEntry =
        with(ResourceEntry.serializer()) {
            try {
                JsonHelper.get().decodeFromString(this, databaseValue)
            } catch (e: SerializationException) {
                // The when subject is the ResourceEntry serializer supplied by with, so the
                // branches compare serializer objects, not the decoded data.
                when (this) {
                    FoodNosh.serializer() ->
                        JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), databaseValue).toFoodNosh() as ResourceEntry
                    FoodRecipe.serializer() ->
                        JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), databaseValue).toFoodRecipe() as ResourceEntry
                    else -> throw e
                }
            }
        }
}
