/*
 * Serializable food category whose derived flags compare the uppercased name with fixed category
 * names; the flags and _id are left out of serialization, so only the constructor fields are
 * carried.
 */
package nz.co.valnotra.m.pojo

import android.net.Uri
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.utils.UriSerializer

@Serializable
data class FoodType(
        val uuid: String,
        val name : String,
        val shortName: String,
        val description: String,
        @Serializable(with = UriSerializer::class)
        val icon: Uri,
        val sortOrder: Int
){

    /**
     * Because the name is uppercased first, "Fruits" counts as a system type, while TREAT FOODS
     * and FREE FOODS are not in the list.
     */
    @Transient
    val isSystemType by lazy{ LIST_SYSTEM_TYPES.contains( name.uppercase())}
    @Transient
    val isTreat by lazy{ name.uppercase() == TREAT_FOODS }
    @Transient
    val isFreeFood by lazy{ name.uppercase() == FREE_FOODS }
    @Transient
    val isTreatReplacer by lazy{ name.uppercase() == CARBOHYDRATES || name.uppercase() == FATS }

    /**
     * Falls back to the stored shortName for names with no MAP_SHORT entry, such as FRUITS or
     * TREAT FOODS.
     */
    @Transient
    val shortNameLcl by lazy{ MAP_SHORT[name.uppercase()]?:shortName }

    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    @Transient
    var _id: Long? = null
    companion object{
        val VEGETABLES = "VEGETABLES"
        val FRUITS = "FRUITS"
        val CARBOHYDRATES= "CARBOHYDRATES"
        val PROTEINS = "PROTEINS"
        val FATS = "FATS"
        val TREAT_FOODS = "TREAT FOODS"
        val FREE_FOODS = "FREE FOODS"

        val SHORT_VEGETABLES = "Vegs"
        val SHORT_CARBOHYDRATES= "Carbs"
        val SHORT_FATS = "Fats"
        val SHORT_PROTEINS = "Proteins"

        val LIST_SYSTEM_TYPES = listOf<String>( VEGETABLES, FRUITS, CARBOHYDRATES, PROTEINS, FATS)
        val MAP_SHORT = mapOf<String, String>( VEGETABLES to SHORT_VEGETABLES , CARBOHYDRATES to SHORT_CARBOHYDRATES, FATS to SHORT_FATS, PROTEINS to SHORT_PROTEINS )
    }
}
