/*
 * Finds the uuid of the category whose name matches foodType, then returns that category's count,
 * or 0f if either lookup fails.
 */
package nz.co.valnotra.m.network.strongHer.entity

fun List<ApiRecipePoint>.getPoint(listFoodType:List<ApiEnum>,foodType: String): Float {
    val id = listFoodType.firstOrNull { it.name == foodType}?.uuid

    return firstOrNull { it.uuidFoodCategory == id }?.count ?: 0f
}
