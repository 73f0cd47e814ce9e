/*
 * Checks Routes points without starting any screen. A fragment point puts its Args into the
 * fragment's arguments under Args.KEY, and a page point adds its page index under
 * NAVIGATOR_FRAGMENT_PAGE_EXTRA. The intent for a fragment point names its host activity and
 * carries an int extra that Routes.getFragmentRoutPoint maps back to the point.
 */
package nz.co.valnotra.pvr.rout

import org.robolectric.RuntimeEnvironment
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeFragment
import nz.co.valnotra.ui.workouts.MainFullScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Route points carry their arguments to the fragments they create, and an activity started for a
 * fragment point finds that point again from its intent.
 */
@RunWith(RobolectricTestRunner::class)
class RoutePointTest {

    @Test
    fun eachFragmentCreatedGetsThePointsArguments() {
        val point = Routes.workouts.activityMainFullScreen.fragmentFoodRecipe(FoodRecipeFragment.Args("recipe-1"))

        val fragment = point.fragment
        val args = fragment.requireArguments().getParcelable<FoodRecipeFragment.Args>(FoodRecipeFragment.Args.KEY)

        assertTrue(fragment is FoodRecipeFragment)
        assertEquals("recipe-1", args?.recipeId)
    }

    @Test
    fun aPagePointAddsItsPageToTheArguments() {
        val pages = Routes.workouts.activityMainTabs.fragmentFoodPages

        val fragment = pages.guide.fragment

        // The guide point of the food pages puts PAGE_GUIDE into the arguments of the fragment it
        // makes.
        assertEquals(pages.PAGE_GUIDE, fragment.requireArguments().getInt(NAVIGATOR_FRAGMENT_PAGE_EXTRA))
    }

    @Test
    fun theActivityStartedForAFragmentPointFindsThePointAgain() {
        val point = Routes.workouts.activityMainFullScreen.fragmentLogin

        val intent = point.getActivityIntent(RuntimeEnvironment.getApplication())

        assertEquals(MainFullScreenActivity::class.java.name, intent.component?.className)
        // If the extra is missing, -1 is looked up instead. assertSame shows that the lookup
        // returns the identical point object, not an equal copy.
        assertSame(point, Routes.getFragmentRoutPoint(intent.getIntExtra(NAVIGATOR_FRAGMENT_EXTRA, -1)))
    }
}
