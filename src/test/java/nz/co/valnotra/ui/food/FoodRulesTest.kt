/*
 * Checks the food model rules. These cover how a nosh adds up points per food type, with a treat's
 * points added to each replacer type, and when a nosh and a meal count are valid. They also cover
 * a round trip through the database converter, a food level's daily points, water steps, units per
 * point as fractions, and a recipe's UI form.
 */
package nz.co.valnotra.ui.food

import android.net.Uri
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodHistory
import nz.co.valnotra.m.pojo.FoodHistoryWater
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodNoshType
import nz.co.valnotra.m.pojo.FoodProduct
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodType
import nz.co.valnotra.m.pojo.Kg
import nz.co.valnotra.m.pojo.of
import nz.co.valnotra.m.repo.ResourceEntry
import nz.co.valnotra.ui.food.entity.toUI
import nz.co.valnotra.utils.toFraction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the food screens rest on: nosh points and the treat rule, a meal's count steps and
 * validity, the daily target of a food level, the guide's fractions and a recipe's units.
 */
@RunWith(RobolectricTestRunner::class)
class FoodRulesTest {

    /**
     * Uses the name for the first three fields; the daily-target test relies on a type being found
     * by this name with case ignored.
     */
    private fun type(name: String) = FoodType(name, name, name, "", Uri.EMPTY, 0)
    private val veg = type("Vegetables")
    private val carbs = type("Carbohydrates")
    private val fats = type("Fats")
    private val treats = type("Treat foods")
    private val free = type("Free foods")
    private val allTypes = listOf(veg, carbs, fats, treats, free)

    /**
     * The product's uuid is its name, which is what remove matches on.
     */
    private fun product(name: String, type: FoodType, pointsPerUnit: Float) =
        FoodProduct(name, type, name, pointsPerUnit, "cup", Uri.EMPTY)

    private val lunch = FoodNoshType(name = "Lunch", shortName = "L", dayOrder = 2, icon = ResourceEntry("ic_lunch", ResourceEntry.DEF_TYPE_DRAWABLE))

    private fun nosh(description: String = "Salad") = FoodNosh(Date(), description, lunch, emptyMap(), emptyMap())

    @Test
    fun noshPointsAreSummedPerTypeAndTreatsCountOnEveryReplacer() {
        val broccoli = product("broccoli", veg, 1.5f)
        val carrot = product("carrot", veg, 3f)
        val chocolate = product("chocolate", treats, 2f)
        val lettuce = product("lettuce", free, 1f)

        // Points are units times points per unit: broccoli 2 × 1.5 = 3 plus carrot 1 × 3 = 3 gives
        // veg 6. Lettuce is a free food, so it adds no entry even though 5 × 1 = 5.
        val meal = nosh()
            .add(broccoli, 2f, allTypes)
            .add(carrot, 1f, allTypes)
            .add(lettuce, 5f, allTypes)
        assertEquals(mapOf(veg to 6f), meal.mapTypePoints)

        // Chocolate gives 1.5 × 2 = 3 treat points, which are added to both carbs and fats, the
        // replacer types in allTypes. Veg stays at 6, and treats gets no entry of its own.
        val withTreat = meal.add(chocolate, 1.5f, allTypes)
        assertEquals(mapOf(veg to 6f, carbs to 3f, fats to 3f), withTreat.mapTypePoints)

        // A product is removed by its uuid and the points are counted again.
        val withoutCarrot = withTreat.remove(product("carrot", veg, 3f), allTypes)
        assertEquals(3f, withoutCarrot.mapTypePoints[veg])
        assertNull(withoutCarrot[carrot])
    }

    @Test
    fun aTreatsPointsAddToAReplacerTypesOwnPoints() {
        val rice = product("rice", carbs, 0.5f)
        val chocolate = product("chocolate", treats, 2f)
        // Rice gives 2 × 0.5 = 1 carb point, and the treat's 3 points add to it, making 4.
        val meal = nosh().add(rice, 2f, allTypes).add(chocolate, 1.5f, allTypes)
        assertEquals(mapOf(carbs to 4f, fats to 3f), meal.mapTypePoints)
    }

    @Test(expected = NoSuchElementException::class)
    fun aTreatNeedsAReplacerType() {
        // With only veg and treats there is no replacer type to take the treat's points, so add
        // throws.
        nosh().add(product("cake", treats, 1f), 1f, listOf(veg, treats))
    }

    @Test
    fun aNoshNeedsANameAndAProductWithACount() {
        val apple = product("apple", veg, 1f)
        assertTrue(nosh().add(apple, 1f, allTypes).isValid)

        val blank = nosh(description = "  ").add(apple, 1f, allTypes)
        assertFalse(blank.isValid)
        assertFalse(blank.isValidDescription)

        val nothing = nosh().add(apple, 0f, allTypes)
        assertFalse(nothing.isValid)
        assertFalse(nothing.isValidProducts)
        assertTrue(nothing.isValidDescription)
    }

    @Test
    fun aNoshIsStoredWithItsProductsAndReadBack() {
        val converter = BoxFoodHistory.ConverterFoodNosh()
        val meal = nosh().add(product("apple", veg, 1f), 2f, allTypes).add(product("rice", carbs, 0.5f), 1f, allTypes)
        // Points come back recomputed from the stored counts: apple 2 × 1 = 2 veg and rice 1 × 0.5
        // = 0.5 carbs.
        val back = converter.convertToEntityProperty(converter.convertToDatabaseValue(meal))!!
        assertEquals(meal.mapCountUnit, back.mapCountUnit)
        assertEquals(mapOf(veg to 2f, carbs to 0.5f), back.mapTypePoints)
    }

    @Test
    fun aMealStepsByHalfAPointAndCannotGoBelowZero() {
        // The step is the count worth half a point, 0.5 / 0.25 = 2 units, so two increments reach
        // 4. One decrement from 0 gives −2, which is invalid.
        val quarterPoint = FoodNosh.Meal(product("nuts", fats, 0.25f), 0f)
        assertEquals(2f, quarterPoint.step)
        assertEquals(4f, quarterPoint.incrementCount().incrementCount().countUnits)
        assertFalse(quarterPoint.decrementCount().isValid)
        assertTrue(quarterPoint.incrementCount().decrementCount().isValid)

        // A product with no points steps by 1 unit and is pointless, so 3 − 1 = 2.
        val pointless = FoodNosh.Meal(product("water", free, 0f), 3f)
        assertEquals(1f, pointless.step)
        assertTrue(pointless.isPointless)
        assertEquals(2f, pointless.decrementCount().countUnits)
    }

    @Test
    fun theDailyTargetIsTheSumOfTheTypesAndIsFoundByTypeName() {
        // The five counts 5, 2, 3, 4 and 1 add up to 15. Veg takes 5, carbs 3 and fats 1, with
        // carbs matched by name ignoring case; treats has no target.
        val level = FoodLevel(2, 60 of Kg, 70 of Kg, 5, 2, 3, 4, 1, true)
        assertEquals(15, level.dailyPoints)
        assertEquals(5f, level.dailyPointsByName(veg))
        assertEquals(3f, level.dailyPointsByName(type("CARBOHYDRATES")))
        assertEquals(1f, level.dailyPointsByName(fats))
        assertNull(level.dailyPointsByName(treats))
    }

    @Test
    fun aDaysWaterGoesByTheGlassUpToTheDailyEightAndNeverBelowEmpty() {
        val empty = FoodHistoryWater(Date(), 0f)
        // dec on an empty day returns the same object instead of going negative, and eight inc
        // calls reach MAX_DAY_LITRE.
        assertSame(empty, empty.dec())
        val eight = (1..8).fold(empty) { water, _ -> water.inc() }
        assertEquals(FoodHistoryWater.MAX_DAY_LITRE, eight.volumeLitre, 0.0001f)
        assertEquals(0f, empty.inc().dec().volumeLitre, 0f)
    }

    @Test
    fun theGuideShowsUnitsPerPointAsFractions() {
        // unitsPerPoint is the inverse of points per unit: 4 gives 1/4, 2/3 gives 1.5 shown as "1
        // 1/2", 0.5 gives 2, and 0 gives 0 instead of an infinite value.
        assertEquals("1/4", product("oil", fats, 4f).unitsPerPoint.toFraction(0.001))
        assertEquals("1 1/2", product("rice", carbs, 2f / 3f).unitsPerPoint.toFraction(0.001))
        assertEquals("2", product("kale", veg, 0.5f).unitsPerPoint.toFraction(0.001))
        assertEquals(0f, product("tea", free, 0f).unitsPerPoint)
    }

    @Test
    fun aRecipeKeepsBothUnitSystemsAndACollaborationNeedsANameAndALink() {
        fun recipe(collabName: String?, collabUrl: String?) = FoodRecipe(
            "r1", listOf("Main"), arrayListOf("Vegan", null), "Quiche", false, "Bake at 180°C", 90.4f,
            "200 g flour", "7 oz flour", "Bake at 356°F", 4, 3f, Uri.EMPTY, Date(), Date(), emptyMap(),
            collabName, collabUrl, true
        )
        // The options list drops its null entry, the 90.4 minute cooking time becomes 90, and both
        // unit systems' texts pass through unchanged.
        val ui = recipe("Kitchen", "https://kitchen.example").toUI()
        assertEquals(listOf("Vegan"), ui.options)
        assertEquals("200 g flour", ui.ingredientsMetric)
        assertEquals("7 oz flour", ui.ingredientsImperial)
        assertEquals("Bake at 180°C", ui.methodMetric)
        assertEquals("Bake at 356°F", ui.methodImperial)
        assertEquals(90, ui.cookingTimeMinutes)
        assertEquals("https://kitchen.example", ui.collab?.url)
        // A collaboration needs both a name and a link; if either is missing there is no collab.
        assertNull(recipe("Kitchen", null).toUI().collab)
        assertNull(recipe(null, "https://kitchen.example").toUI().collab)
    }
}
