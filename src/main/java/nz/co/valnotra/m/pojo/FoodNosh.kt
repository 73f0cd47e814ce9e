/*
 * Holds one dated food entry as a product-to-unit-count map plus a per-type points map derived
 * from it. Edits go through add and remove, which return copies whose points are rebuilt by
 * newMapPoints from the full list of types. Meal wraps a single product's count for stepwise
 * changes. The lazy validity checks run at most once per instance; add and remove build new
 * instances, so theirs are computed afresh.
 */
package nz.co.valnotra.m.pojo

import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.utils.DateSerializer
import nz.co.valnotra.utils.truncTime

@Serializable
data class FoodNosh(
    @Serializable(with = DateSerializer::class) val date: Date,
    val description: String,
    val noshType: FoodNoshType,
    val mapCountUnit: Map<FoodProduct, Float>,
    val mapTypePoints: Map<FoodType, Float>
) {
    @Transient
    val dateTruncated: Date = date.truncTime()

    @Transient
    var _id: Long? = null

    val isValid by lazy {
        isValidDescription && isValidProducts
    }

    val isValidDescription by lazy {
        description.isNotBlank()
    }

    val isValidProducts by lazy {
        // Valid only if at least one product has a count above zero; entries with zero or negative
        // counts are ignored.
        mapCountUnit.filter { (_, count) ->
            count > 0f
        }.isNotEmpty()
    }

    private fun newMapPoints(
        newMapCount: Map<FoodProduct, Float>,
        listAllTypes: List<FoodType>
    ): Map<FoodType, Float> {

        // the points total of a treat type is assigned to every treat-replacer type
        val treatReplacer by lazy {
            // Because this is lazy, the list is built only when some product has a treat type, and
            // first() then throws if no type is a treat replacer.
            listAllTypes.filter {
                it.isTreatReplacer
            }.also { list ->
                list.first() // sanity check
            }
        }

        // Each product gives count times pointsPerUnit, and these are summed per type; the second
        // grouping merges redistributed treat points with a replacer's own. For example, a treat
        // total of 2 × 1.5 = 3 on top of a replacer's own 4 gives the replacer 7.
        return newMapCount.asSequence()
            .map { (product, count) ->
                Pair(product.foodType, count * product.pointsPerUnit)
            }
            .groupBy { (type, _) ->
                type
            }.map { (type, pairs) ->
                Pair(type, pairs.fold(0f) { sum, (_, points) ->
                    sum + points
                })
            }.flatMap { (type, totalPoints) ->
                when {
                    // Every replacer gets the whole treat total, not a share of it.
                    type.isTreat -> treatReplacer.map {
                        Pair(it, 1f * totalPoints)
                    }
                    type.isFreeFood -> emptyList()
                    else -> listOf(Pair(type, totalPoints))
                }
            }.groupBy({ it.first }, { it.second })
            .mapValues { (_, points) -> points.sum() }
    }

    fun add(foodProduct: FoodProduct, countUnits: Float, listAllTypes: List<FoodType>) =
        mapCountUnit.toMutableMap().let { newMapCount ->
            newMapCount[foodProduct] = countUnits
            copy(
                mapCountUnit = newMapCount,
                mapTypePoints = newMapPoints(newMapCount, listAllTypes)
            )
        }

    fun remove(foodProduct: FoodProduct, listAllTypes: List<FoodType>) =
        mapCountUnit.filterNot { (fp, _) ->
            fp.uuid == foodProduct.uuid
        }.let { newMapCount ->
            copy(
                mapCountUnit = newMapCount,
                mapTypePoints = newMapPoints(newMapCount, listAllTypes)
            )
        }

    operator fun get(foodProduct: FoodProduct) = mapCountUnit[foodProduct]

    data class Meal(val product: FoodProduct, val countUnits: Float) {
        /**
         * Products at or below 0.01 points per unit count as having no points.
         */
        val isPointless = product.pointsPerUnit <= 0.01

        val step by lazy {
            if (product.unitsPerPoint > 0f) {
                // Half a point's worth of units per step, so 4 units per point gives a step of 2.
                product.unitsPerPoint * 0.5f
            } else {
                1f
            }
        }

        fun incrementCount() = copy(countUnits = countUnits + step)
        /**
         * Nothing stops the count from going below zero; isValid then turns false.
         */
        fun decrementCount() = copy(countUnits = countUnits - step)

        val isValid
            get() = countUnits in 0f..Float.MAX_VALUE
    }

    fun getMeal(product: FoodProduct): Meal =
        mapCountUnit[product].let { countUnits ->
            if (countUnits != null) {
                Meal(product, countUnits = countUnits)
            } else {
                Meal(product, countUnits = 0f)
            }
        }

    fun toFoodHistory(foodLevel: FoodLevel) =
        FoodHistory.Nosh(this, foodLevel)

}
