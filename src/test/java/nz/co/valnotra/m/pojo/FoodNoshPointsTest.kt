package nz.co.valnotra.m.pojo

import android.net.Uri
import java.util.Date
import nz.co.valnotra.m.repo.ResourceEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How a meal's products add up to points per food type: the food diary rests on these sums.
 */
@RunWith(RobolectricTestRunner::class)
class FoodNoshPointsTest {

    private fun type(name: String) = FoodType(name, name, name.take(1), "", Uri.EMPTY, 0)

    private val vegetables = type("Vegetables")
    private val carbs = type("Carbohydrates")
    private val fats = type("Fats")
    private val treats = type("Treat Foods")
    private val free = type("Free Foods")
    private val allTypes = listOf(vegetables, carbs, fats, treats, free)

    private fun product(name: String, type: FoodType, points: Float) = FoodProduct(name, type, name, points, "g", Uri.EMPTY)

    private val emptyNosh = FoodNosh(
        Date(), "Lunch", FoodNoshType(name = "Lunch", shortName = "L", dayOrder = 1, icon = ResourceEntry("ic", "drawable")),
        emptyMap(), emptyMap()
    )

    @Test
    fun pointsAreCountTimesPointsPerUnitSummedPerType() {
        val nosh = emptyNosh
            .add(product("carrot", vegetables, 1.5f), 2f, allTypes)
            .add(product("pea", vegetables, 3f), 1f, allTypes)
            .add(product("rice", carbs, 0.5f), 4f, allTypes)
        assertEquals(6f, nosh.mapTypePoints[vegetables]!!, 1e-6f)
        assertEquals(2f, nosh.mapTypePoints[carbs]!!, 1e-6f)
        // Adding a product again replaces its count: the carrot at 0 leaves the pea alone.
        assertEquals(3f, nosh.add(product("carrot", vegetables, 1.5f), 0f, allTypes).mapTypePoints[vegetables]!!, 1e-6f)
    }

    @Test
    fun treatsCountForEveryReplacerAndFreeFoodForNothing() {
        val nosh = emptyNosh
            .add(product("cake", treats, 2f), 1f, allTypes)
            .add(product("water", free, 5f), 1f, allTypes)
        assertEquals(2f, nosh.mapTypePoints[carbs]!!, 1e-6f)
        assertEquals(2f, nosh.mapTypePoints[fats]!!, 1e-6f)
        assertNull(nosh.mapTypePoints[treats])
        assertNull(nosh.mapTypePoints[free])
    }

    @Test
    fun removingAProductRecomputesPointsAndValidity() {
        val carrot = product("carrot", vegetables, 1f)
        val nosh = emptyNosh.add(carrot, 3f, allTypes)
        assertTrue(nosh.isValid)
        val removed = nosh.remove(carrot.copy(name = "other name"), allTypes)
        assertTrue(removed.mapTypePoints.isEmpty())
        assertFalse(removed.isValidProducts)
        assertFalse(nosh.copy(description = " ").isValidDescription)
    }
}
