/*
 * Maps food entities between their ObjectBox form and the plain data classes, in both directions.
 * Each toData copies the fields and carries the entity id over into _id. The toBox functions for
 * levels, types and nosh types resolve an entity in a fixed order: _id when it is set, then a
 * stored row with the same level or uuid, and only then a new entity with id 0. Products convert
 * their linked food type through that same lookup. History and water entries simply turn a null
 * _id into 0.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import nz.co.valnotra.m.daoObjectBox.boxFoodLevel
import nz.co.valnotra.m.daoObjectBox.boxFoodNoshType
import nz.co.valnotra.m.daoObjectBox.boxFoodType
import nz.co.valnotra.m.pojo.FoodHistory
import nz.co.valnotra.m.pojo.FoodHistoryWater
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.FoodNoshType
import nz.co.valnotra.m.pojo.FoodProduct
import nz.co.valnotra.m.pojo.FoodType

fun BoxFoodLevel.toData() = FoodLevel(
    level,
    goalWeightMin,
    goalWeightMax,
    dailyPointsVegs,
    dailyPointsFruits,
    dailyPointsCarbs,
    dailyPointsProts,
    dailyPointsFats,
    isSelected
).also { it._id = id }

fun FoodLevel.toBox(boxStore: BoxStore): BoxFoodLevel {
    // When _id is null, a stored row with the same level is returned as it is stored, so this
    // FoodLevel's fields are not copied onto it; a fresh entity is built only if no row matches,
    // and in that branch _id ?: 0 always yields 0.
    return _id?.let { _id ->
        BoxFoodLevel(
            id = _id,
            level = level,
            goalWeightMin = goalWeightMin,
            goalWeightMax = goalWeightMax,
            dailyPointsVegs = dailyPointsVegs,
            dailyPointsFruits = dailyPointsFruits,
            dailyPointsCarbs = dailyPointsCarbs,
            dailyPointsProts = dailyPointsProts,
            dailyPointsFats = dailyPointsFats,
            isSelected = isSelected
        )
    } ?: boxStore.boxFoodLevel.query()
        .equal(BoxFoodLevel_.level, level.toLong())
        .build().findFirst() ?: BoxFoodLevel(
        id = _id ?: 0,
        level = level,
        goalWeightMin = goalWeightMin,
        goalWeightMax = goalWeightMax,
        dailyPointsVegs = dailyPointsVegs,
        dailyPointsFruits = dailyPointsFruits,
        dailyPointsCarbs = dailyPointsCarbs,
        dailyPointsProts = dailyPointsProts,
        dailyPointsFats = dailyPointsFats,
        isSelected = isSelected
    )
}

fun BoxFoodType.toData() = FoodType(
    uuid,
    name,
    shortName,
    description,
    icon,
    sortOrder
).also { it._id = id }

/**
 * Resolves like FoodLevel.toBox but matches an existing row by uuid through getUuid; a row found
 * that way is returned as stored, not updated with this FoodType's fields.
 */
fun FoodType.toBox(boxStore: BoxStore): BoxFoodType {
    return _id?.let {
        BoxFoodType(
            id = it,
            uuid = uuid,
            name = name,
            shortName = shortName,
            description = description,
            icon = icon,
            sortOrder = sortOrder
        )
    } ?: boxStore.boxFoodType.getUuid(uuid) ?: BoxFoodType(
        id = _id ?: 0,
        uuid = uuid,
        name = name,
        shortName = shortName,
        description = description,
        icon = icon,
        sortOrder = sortOrder
    )
}

// The second constructor parameter is left at its default value
fun BoxFoodNoshType.toData() = FoodNoshType(
    uuid,
    name = name,
    shortName = shortName,
    dayOrder = dayOrder,
    icon = icon
).also { it._id = id }

/**
 * Same resolution order as FoodType.toBox: the set _id, then a stored row with the same uuid, then
 * a new entity with id 0.
 */
fun FoodNoshType.toBox(boxStore: BoxStore): BoxFoodNoshType {
    return _id?.let {
        BoxFoodNoshType(
            id = it,
            uuid = uuid,
            name = name,
            shortName = shortName,
            dayOrder = dayOrder,
            icon = icon
        )
    } ?: boxStore.boxFoodNoshType.getUuid(uuid) ?: BoxFoodNoshType(
        id = _id ?: 0,
        uuid = uuid,
        name = name,
        shortName = shortName,
        dayOrder = dayOrder,
        icon = icon
    )
}

/**
 * The linked food type is converted together with the product, so the foodType relation must point
 * to an entity.
 */
fun BoxFoodProduct.toData() = FoodProduct(
    uuid,
    foodType.target.toData(),
    name,
    pointsPerUnit,
    unit,
    icon
).also { it._id = id }

/**
 * The product's own null _id becomes 0, but its food type goes through FoodType.toBox, so an
 * existing type row is reused by _id or uuid.
 */
fun FoodProduct.toBox(boxStore: BoxStore) = BoxFoodProduct(
    id = _id ?: 0,
    uuid = uuid,
    name = name,
    pointsPerUnit = pointsPerUnit,
    unit = unit,
    icon = icon
).also { boxProduct ->
    boxProduct.foodType.target = foodType.toBox(boxStore)
}

/**
 * A non-null nosh marks a Nosh entry. Otherwise the row is read as a Recipe, and recipe must be
 * non-null or the !! throws. Nosh is built from nosh and foodLevel alone, while Recipe also takes
 * this row's date and noshType.
 */
fun BoxFoodHistory.toData(): FoodHistory {
    return if (nosh != null) {
        FoodHistory.Nosh(nosh, foodLevel).also {
            it._id = id
        }
    } else {
        FoodHistory.Recipe(date, noshType, recipe!!, foodLevel).also {
            it._id = id
        }
    }
}

/**
 * Both variants are stored in one entity type, and exactly one of nosh and recipe is set, which is
 * how BoxFoodHistory.toData tells them apart again.
 */
fun FoodHistory.toBox(): BoxFoodHistory {
    return when (this) {
        is FoodHistory.Nosh -> BoxFoodHistory(
            id = _id ?: 0,
            date = date,
            foodLevel = foodLevel,
            noshType = noshType,
            nosh = nosh,
            recipe = null
        )
        is FoodHistory.Recipe -> BoxFoodHistory(
            id = _id ?: 0,
            date = date,
            foodLevel = foodLevel,
            noshType = noshType,
            nosh = null,
            recipe = recipe
        )
    }
}

fun BoxFoodHistoryWater.toData() = FoodHistoryWater(
    date, volumeLitre
).also { it._id = id }

/**
 * A null _id becomes 0, so the entry is stored as a new object.
 */
fun FoodHistoryWater.toBox() = BoxFoodHistoryWater(
    id=_id ?: 0,
    date = date,
    volumeLitre = volumeLitre
)
