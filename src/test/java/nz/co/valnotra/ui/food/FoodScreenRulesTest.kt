/*
 * Checks screen-state rules built on the food and activity models: the points the nosh editor adds
 * up per food type, and how recipe categories become tabs and how the favourites filter narrows
 * them. It also checks when the filter sheet's save button is enabled and which ranges the
 * add-workout form accepts.
 */
package nz.co.valnotra.ui.food

import android.net.Uri
import java.util.Date
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodProduct
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.FoodRecipeFavouriteFilter
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.m.pojo.FoodRecipeSortOption
import nz.co.valnotra.m.pojo.FoodRecipeUnitsFilter
import nz.co.valnotra.m.pojo.FoodType
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutView.UiInput
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorView
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersStateUI
import nz.co.valnotra.ui.food.filters.updateSaveButton
import nz.co.valnotra.ui.food.list.FoodRecipeListStateUI
import nz.co.valnotra.utils.addDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rules of the food and activity screens: the editor's points per food type, the recipe tabs and
 * filters, the filter sheet's save button and the add-workout form.
 */
@RunWith(RobolectricTestRunner::class)
class FoodScreenRulesTest {

    private val veg = FoodType("veg", "Vegetables", "Vegs", "", Uri.EMPTY, 0)

    @Test
    fun theEditorSumsUnitsTimesPointsPerFoodType() {
        val broccoli = FoodProduct("b", veg, "broccoli", 1.5f, "cup", Uri.EMPTY)
        val carrot = FoodProduct("c", veg, "carrot", 3f, "cup", Uri.EMPTY)
        // Both products count whatever their flag: broccoli 2 × 1.5 = 3 plus carrot 1 × 3 = 3
        // gives 6.
        val item = FoodNoshEditorView.Item(
            veg,
            listOf(
                FoodNoshEditorView.ProductItem(false, FoodNosh.Meal(broccoli, 2f)),
                FoodNoshEditorView.ProductItem(true, FoodNosh.Meal(carrot, 1f)),
            )
        )
        assertEquals(6f, item.selectedPoints)
        assertEquals(0f, FoodNoshEditorView.Item(veg, emptyList()).selectedPoints)
    }

    /**
     * The created time is used for both dates, and bookmarked, the last argument, is what the
     * favourites filter keeps.
     */
    private fun recipe(uuid: String, created: Long, bookmarked: Boolean) = FoodRecipe(
        uuid, listOf("Main"), null, "Recipe $uuid", false, "", 10f, "", "", "", 1, 1f, Uri.EMPTY,
        Date(created), Date(created), emptyMap(), null, null, bookmarked
    )

    /**
     * The first category gives no tab. The other two come out as Breakfast then Lunch, following
     * their third arguments 1 and 2 instead of their list order.
     */
    private val categories = listOf(
        FoodRecipeCategory("new", "New recipes", 0, listOf(recipe("a", 1, false))),
        FoodRecipeCategory("lunch", "Lunch", 2, listOf(recipe("b", 1, true), recipe("c", 3, false))),
        FoodRecipeCategory("breakfast", "Breakfast", 1, listOf(recipe("d", 2, false))),
    )

    @Test
    fun recipeTabsFollowTheCategoriesAfterTheFirstAndKeepTheSelection() {
        // The first tab is selected by default, and Lunch lists c (created at 3) before b (created
        // at 1).
        val state = FoodRecipeListStateUI().updateWithRecipes(categories, emptyMap())
        assertEquals(listOf("Breakfast", "Lunch"), state.tabs.keys.map { it.title })
        assertEquals(listOf(true, false), state.tabs.keys.map { it.isSelected })
        // Newest first by default.
        assertEquals(listOf("c", "b"), state.tabs.values.last().content.map { it.uuid })

        val lunch = state.tabs.keys.last()
        val selected = state.updateWithTab(lunch)
        assertEquals(listOf(false, true), selected.tabs.keys.map { it.isSelected })

        // A refresh with favourites only keeps the tab and leaves the other tab empty.
        val favourites = mapOf<FoodRecipeFilter.Type, FoodRecipeFilter>(
            FoodRecipeFilter.Type.Favourites to FoodRecipeFavouriteFilter(true)
        )
        // With only favourites, Lunch keeps the bookmarked b. Breakfast's only recipe, d, is not
        // bookmarked, so that tab is empty. The Lunch selection survives the refresh, and the
        // state holds the one filter.
        val filtered = selected.updateWithRecipes(categories, favourites)
        assertEquals(listOf(false, true), filtered.tabs.keys.map { it.isSelected })
        assertEquals(listOf("b"), filtered.tabs.values.last().content.map { it.uuid })
        assertTrue(filtered.tabs.values.first().isEmpty)
        assertEquals(1, filtered.filters.size)
    }

    @Test
    fun noRecipesGiveNoTabs() {
        // With no recipes on the server the repository gives no category at all.
        assertTrue(FoodRecipeListStateUI().updateWithRecipes(emptyList(), emptyMap()).tabs.isEmpty())
    }

    @Test
    fun theFiltersCanBeSavedOnlyWhenSomethingDiffersFromTheSavedOnes() {
        val saved = mapOf<FoodRecipeFilter.Type, FoodRecipeFilter>(FoodRecipeFilter.Type.Sort to FoodRecipeSortOption.Favorites)
        // The state starts from the saved filters. switch changes it in place, so the same state
        // object is checked after each change.
        val state = FoodRecipeFiltersStateUI.initial(saved)
        assertFalse(state.updateSaveButton(saved).isSaveEnabled)

        state.favourites.switch()
        assertTrue(state.updateSaveButton(saved).isSaveEnabled)
        // Switching favourites on and then off again returns to the saved value, which disables
        // save.
        state.favourites.switch()
        assertFalse(state.updateSaveButton(saved).isSaveEnabled)

        state.units.itemState.value = FoodRecipeUnitsFilter.Imperial
        assertTrue(state.updateSaveButton(saved).isSaveEnabled)
    }

    @Test
    fun anOwnWorkoutNeedsATitleADateInRangeAndFiveToOneHundredTwentyMinutes() {
        val today = Date()
        // The arguments are the earliest date, the latest date, the chosen date, the minutes and
        // the title. The range here is 1000 days on either side of today, with both ends included.
        val input = UiInput(today.addDay(-1000), today.addDay(1000), today, 30, "Run")
        assertTrue(input.isValid())
        assertFalse(input.copy(text = "   ").isValid())

        assertTrue(input.copy(date = today.addDay(1000)).isDateValid())
        assertFalse(input.copy(date = today.addDay(1001)).isDateValid())
        assertFalse(input.copy(date = today.addDay(-1001)).isValid())
        assertEquals(today.addDay(1), input.datePlus().date)

        // Durations run from 5 to 120 minutes in steps of 5: 5 + 23 × 5 = 120, and one more step
        // gives 125, which is invalid.
        var duration = input.copy(durationMin = 5)
        assertTrue(duration.isDurationValid())
        assertFalse(duration.durationMinus().isDurationValid())
        repeat(23) { duration = duration.durationPlus() }
        assertEquals(120, duration.durationMin)
        assertTrue(duration.isValid())
        assertFalse(duration.durationPlus().isValid())
    }
}
