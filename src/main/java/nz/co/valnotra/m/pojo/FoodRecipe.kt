package nz.co.valnotra.m.pojo

import android.net.Uri
import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.utils.DateSerializer
import nz.co.valnotra.utils.UriSerializer

/**
 * Kotlinx serialization handles Uri and Date only through the named serializers; the other fields
 * use built-in or generated serializers, so FoodType must itself be serializable to act as a map
 * key.
 */
@Serializable
/**
 * Data class representing food recipe
 * @param uuid unique id of the recipe
 * @param recipeName name of the recipe
 * @param recipeDescription a short description
 * @param durationMinutes preparation time
 * @param ingredients the ingredients of the recipe
 * @param servingSize int for serve size
 * @param iconUrl The uri of the meal photo
 * @param createdAt the date the recipe was made
 * @param updatedAt the date at which the recipe was last updated
 * @param mapPoints map of points associated with the type
 * @param collabUrl url of the collaborator
 * @param collabName name of the collaborator
 * @param bookmarked whether the recipe is bookmarked
 */
data class FoodRecipe(
    val uuid: String = "",
    val types: List<String>,
    val options: ArrayList<String?>? = null,
    val recipeName: String,
    var isNew: Boolean = false,
    val recipeDescription: String,
    val durationMinutes: Float,
    val ingredients: String,
    val ingredientsImp: String,
    val methodImp: String,
    val servingSize: Int,
    val points: Float,
    @Serializable(with = UriSerializer::class) val iconUrl: Uri,
    @Serializable(with = DateSerializer::class) val createdAt: Date,
    @Serializable(with = DateSerializer::class) val updatedAt: Date,
    val mapPoints: Map<FoodType, Float>,
    val collabName: String?,
    val collabUrl: String?,
    val bookmarked: Boolean,
    val categoryUuid: String = ""
) {
    /*The following function allows to toggle if the recipe is bookmarked*/
    fun toggleBookmark(): FoodRecipe {
        // Returns a new instance with bookmarked inverted and every other field shared; the
        // receiver is left unchanged, so callers must keep the returned copy or the toggle is
        // lost.
        return copy(
            // require copy because its a val
            bookmarked = !bookmarked
        )
    }
}
