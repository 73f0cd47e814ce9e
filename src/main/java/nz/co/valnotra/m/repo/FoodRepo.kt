/*
 * Declares the asynchronous contract for food data: recipe categories and recipes, logged nosh
 * history, food levels, nosh types, food types, products and daily water records. One-off reads
 * and writes return coroutine Deferred values. Ongoing changes are pushed through RxJava
 * Observables for changed recipes, the selected food level and nosh history updates. The set*
 * methods take whole lists, while addFoodType takes a single item. The companion holds a shared
 * string key for a new recipe category.
 */
package nz.co.valnotra.m.repo

import io.reactivex.Observable
import java.util.Date
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.pojo.FoodHistory
import nz.co.valnotra.m.pojo.FoodHistoryWater
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodNoshType
import nz.co.valnotra.m.pojo.FoodProduct
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.FoodType

interface FoodRepo{

    fun isReady(): Deferred<Boolean>
    val changedFoodRecipe: Observable<FoodRecipe>

    fun getRecipeCategories(): Deferred<List<FoodRecipeCategory>>

    suspend fun getRecipe(recipeUuid: String): FoodRecipe

    fun deleteNoshHistory(entry: FoodHistory): Deferred<Unit>
    fun deleteNoshHistory(foodNosh: FoodNosh): Deferred<Unit>
    fun createOrUpdateNoshHistory(entry: FoodHistory): Deferred<FoodHistory>
    fun getNoshHistory(day: Date): Deferred<List<FoodHistory>>
    /**
     * Unlike the single-day overload, which returns one flat list, the range overload groups
     * entries into a map keyed by Date.
     */
    fun getNoshHistory(fromDay: Date, toDay: Date): Deferred<Map<Date, List<FoodHistory>>>
    fun getFoodLevels(): Deferred<List<FoodLevel>>
    fun getFoodLevelSelectedDeferred(): Deferred<FoodLevel>
    val foodLevelSelected: Observable<FoodLevel>
    fun onFoodLevelSelected(foodLevel: FoodLevel): Deferred<Unit>

    fun getFoodNoshTypes(): Deferred<List<FoodNoshType>>
    fun getFoodTypes(): Deferred<List<FoodType>>
    fun getFoodProducts(): Deferred<List<FoodProduct>>
    val historyNoshUpdated: Observable<Unit>

    fun setFoodNoshType(list: List<FoodNoshType>): Deferred<Unit>
    fun setFoodType(pojo: List<FoodType>): Deferred<Unit>
    fun addFoodType(pojo: FoodType): Deferred<Unit>
    fun setFoodProduct(pojo: List<FoodProduct>): Deferred<Unit>
    fun setFoodLevel(pojo: List<FoodLevel>): Deferred<Unit>

    /**
     * The result is nullable because a date may have no water record.
     */
    fun getFoodHistoryWater(date: Date): Deferred<FoodHistoryWater?>
    fun putFoodHistoryWater(water: FoodHistoryWater): Deferred<Unit>
    fun reloadDataWithRetryIfNeeded(): Deferred<Boolean>

    fun toggleBookmark(recipe: FoodRecipe): Deferred<Unit>
    companion object{
        val NEW_FOOD_RECIPE_CATEGORY_UUID = "NEW_FOOD_RECIPE_CATEGORY_UUID"
    }
}
