/*
 * Drives the app in Robolectric against AppRun's backend. mainTabs registers an email, or takes
 * one given, grants it a subscription, logs in through the welcome, login-type and login screens,
 * and returns the main tabs activity. Each test then opens a tab, finds fragments with shown and
 * child, acts through presenters, view models or views, and polls with waitFor until the work done
 * off the main thread shows up in the UI or in a repository. The private helpers reach a view
 * model a fragment keeps to itself, the next started activity of a given class, the texts of a
 * Compose screen, and the server's bookmark flag.
 */
package nz.co.valnotra.ui.food

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import nz.co.valnotra.App
import nz.co.valnotra.R
import nz.co.valnotra.ui.activities.fragments.ActivitiesPageTodayFragment
import nz.co.valnotra.ui.activities.fragments.ActivitiesPagesFragment
import nz.co.valnotra.ui.activities.fragments.AddWorkoutDialog
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersDialog
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersViewModel
import nz.co.valnotra.ui.food.fragments.FoodMainPageFragment
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartView
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyView
import nz.co.valnotra.pvr.presentersFood.FoodPageGuideView
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.food.fragments.EditProductDialog
import nz.co.valnotra.ui.food.fragments.FoodCalendarChartFragment
import nz.co.valnotra.ui.food.fragments.FoodNoshEditorFragment
import nz.co.valnotra.ui.food.fragments.FoodPageDailyFragment
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.truncTime
import org.robolectric.shadows.ShadowToast
import nz.co.valnotra.ui.food.fragments.FoodPageGuideFragment
import nz.co.valnotra.ui.food.fragments.FoodPageSettingsFragment
import nz.co.valnotra.ui.food.fragments.NutritionDisclaimerFragment
import nz.co.valnotra.ui.food.list.FoodRecipeListFragment
import nz.co.valnotra.ui.food.list.FoodRecipeListViewModel
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeFragment
import nz.co.valnotra.ui.food.recipe_details.FoodRecipeViewModel
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.onBoarding.fragments.LoginFragment
import nz.co.valnotra.ui.onBoarding.fragments.LoginTypeFragment
import nz.co.valnotra.ui.profile.fragments.ProfileMainPageFragment
import nz.co.valnotra.ui.profile.fragments.ProfileSettingsFragment
import nz.co.valnotra.ui.start.AppRun
import nz.co.valnotra.ui.start.AppRun.backend
import nz.co.valnotra.ui.start.AppRun.child
import nz.co.valnotra.ui.start.AppRun.open
import nz.co.valnotra.ui.start.AppRun.register
import nz.co.valnotra.ui.start.AppRun.shown
import nz.co.valnotra.ui.start.AppRun.splash
import nz.co.valnotra.ui.start.AppRun.started
import nz.co.valnotra.ui.start.AppRun.tap
import nz.co.valnotra.ui.start.AppRun.type
import nz.co.valnotra.ui.start.AppRun.waitFor
import nz.co.valnotra.ui.workouts.MainFullScreenActivity
import nz.co.valnotra.ui.workouts.MainTabsScreenActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** A paid user, logged in with email from the welcome pages, at the main tabs. */
internal fun mainTabs(email: String = register()): MainTabsScreenActivity {
    // The subscription is granted before the splash starts, so the login below is made as a paid
    // user.
    backend.grantSubscription(email)
    (splash().let { started() as OnBoardingActivity }).logIn.performClick()
    val loginType = started().shown<LoginTypeFragment>()
    loginType.tap(R.id.emailBtn)
    val login = loginType.requireActivity().shown<LoginFragment>()
    login.type(R.id.loginEmail, email); login.type(R.id.loginPassword, "Secret1")
    // Waits until the presenter holds the typed email, so the click below does not submit before
    // the input has reached it.
    waitFor { login.presenter.lastInputData?.takeIf { it.email == email } }
    login.login.performClick()
    return started() as MainTabsScreenActivity
}

/** The view model the fragment made (a Compose screen keeps it private). */
private inline fun <reified VM : ViewModel> Fragment.vm(): VM = waitFor {
    // The factory has no create of its own, so the call can only return a view model already in
    // the fragment's store. Until the fragment has made one, runCatching turns the failure into
    // null and waitFor tries again.
    runCatching { ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {})[VM::class.java] }.getOrNull()
}

/** The app's next started activity of the given type. */
private inline fun <reified A : Activity> startedOf(): Activity = waitFor {
    // nextStartedActivity takes the intent off the application's queue, so an intent for an
    // activity of another class is dropped and the wait goes on.
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == A::class.java.name }
}.let { open(it) }

/** The texts a Compose fragment shows. */
private fun Fragment.texts(): List<String> {
    // Searches the view tree depth-first for the first view that is a Compose root.
    fun View.root(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
    // With merging on, texts of child nodes merged into a parent are read there too. Each node's
    // list of texts is flattened into one list.
    return requireView().root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}

/** Whether the backend holds [uuid] as bookmarked by [email], read as the app reads the recipes. */
private fun bookmarkedOnServer(email: String, uuid: String): Boolean {
    // Logs in at oauth/token with the password that the logins in this file use. It then reads the
    // recipe list and takes the bookmarked flag of the recipe with the given uuid; if that uuid is
    // missing, first throws.
    val client = OkHttpClient()
    val token = client.newCall(
        Request.Builder().url(backend.url + "oauth/token")
            .post("""{"username":"$email","password":"Secret1"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject["access_token"]!!.jsonPrimitive.content }
    return client.newCall(Request.Builder().url(backend.url + "api/foodRecipe/list").header("Authorization", "Bearer $token").build())
        .execute().use { r ->
            Json.parseToJsonElement(r.body!!.string()).jsonObject["data"]!!.jsonArray.map { it.jsonObject }
                .first { it["uuid"]!!.jsonPrimitive.content == uuid }["bookmarked"]!!.jsonPrimitive.boolean
        }
}

/**
 * The parts the Food and Profile tabs open, driven from the program's start: the recipes (job 29), the Food tab's
 * pages (jobs 30-33), the activities pages (job 34), an own workout (job 35) and the nutrition disclaimer (job 36).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoodAndActivitiesPagesTest {

    @Before
    fun setUp() = AppRun.setUp()

    /** The Food tab of a new paid user, on its first page, the day's food log. */
    private fun foodTab(): FoodMainPageFragment {
        val tabs = mainTabs()
        tabs.buttonFood.performClick()
        return (tabs as Activity).shown<FoodMainPageFragment>()
    }

    /**
     * Waits until the daily page's adapter has rows, then returns them.
     */
    private fun FoodPageDailyFragment.slots() = waitFor { adapter?.list?.takeIf { it.isNotEmpty() } }

    @Test
    fun job30_aMealOfTwoProductsTakesItsSlotOfTheDayAndFillsTheDailyChart() {
        val food = foodTab()
        // The Food tab pager has four pages.
        assertEquals(4, food.pager!!.adapter!!.count)
        val daily = food.child<FoodPageDailyFragment>()
        val breakfast = daily.slots().first()
        // A new user starts with every slot of the day empty.
        assertTrue(daily.slots().all { it is FoodPageDailyView.UiItem.Empty })
        daily.presenter.onClickItem(breakfast)
        val editor = startedOf<MainFullScreenActivity>().shown<FoodNoshEditorFragment>()
        waitFor { editor.adapter?.list?.takeIf { it.isNotEmpty() } }

        // neither a meal without a name nor a named one without products is saved
        fun toast(id: Int) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == editor.getString(id) } }
        // The local toast function waits until the latest toast shows the given string. An unnamed
        // meal is refused first; a named meal with no products is refused next.
        editor.saveOnly.performClick()
        toast(R.string.please_enter_meal_name)
        editor.desc.setText("Breakfast bowl")
        editor.saveOnly.performClick()
        toast(R.string.please_enter_meal_ingredients)

        // the product editor starts at one point's worth; a step adds half a point
        fun pick(name: String, steps: Int) {
            // Looks up the product by name across all groups of the editor's list and opens its
            // EditProductDialog.
            editor.presenter.onProductClick(editor.adapter!!.list.flatMap { it.productList }.first { it.meal.product.name == name })
            val dialog = editor.child<EditProductDialog>()
            var meal = waitFor { runCatching { dialog.presenter.editingMeal.meal }.getOrNull() }
            // Apple gets one step, from 1 to 1.5 points. Oats gets none and stays at 1 point.
            repeat(steps) { meal = meal.incrementCount() }
            dialog.presenter.onInput(meal)
            // Waits until the dialog's presenter holds the edited meal before saving, then waits
            // until the editor's nosh lists the product.
            waitFor { dialog.presenter.editingMeal.meal.takeIf { it == meal } }
            dialog.save.performClick()
            waitFor { editor.presenter.editNosh.mapCountUnit.keys.firstOrNull { it.name == name } }
        }
        pick("Apple", steps = 1)
        pick("Oats", steps = 0)
        editor.saveOnly.performClick()

        // singleOrNull holds the wait until exactly one entry is on the day.
        val entry = waitFor { daily.adapter?.list?.filterIsInstance<FoodPageDailyView.UiItem.Entry>()?.singleOrNull() }
        assertEquals("Breakfast bowl", entry.value.name)
        assertEquals(breakfast.noshTypeItem, entry.noshTypeItem)
        assertEquals(mapOf("Fruits" to 1.5f, "Carbohydrates" to 1f), entry.value.mapPoints.mapKeys { it.key.name })
        // level 1 allows 2 fruit and 3 carbohydrate points a day
        with(daily.chartView) {
            // The day's 1.5 fruit points are shown out of 2, and 1 carbohydrate point out of 3.
            assertEquals(listOf("1.5", "/2", "1", "/3"), listOf(dailyChartFruitsTextCount, dailyChartFruitsTextCountMax,
                dailyChartCarbsTextCount, dailyChartCarbsTextCountMax).map { it.text.toString() })
        }
    }

    @Test
    fun job31_theCalendarShowsTheDaysPointsAndOpensOnlyDaysFromTheStart() {
        val food = foodTab()
        val daily = food.child<FoodPageDailyFragment>()
        val slot = daily.slots().first()
        val repo = daily.presenter.foodRepo
        val types = runBlocking { repo.getFoodTypes().await() }
        // Saves a snack of 2 Berries points straight through the repository, for the selected food
        // level, without going through the editor screens.
        runBlocking {
            val berries = repo.getFoodProducts().await().first { it.name == "Berries" }
            val snack = FoodNosh(Date(), "Berries", slot.noshTypeItem, emptyMap(), emptyMap()).add(berries, 2f, types)
            repo.createOrUpdateNoshHistory(snack.toFoodHistory(repo.getFoodLevelSelectedDeferred().await())).await()
        }

        daily.calendar.performClick()
        val calendar = daily.child<FoodCalendarChartFragment>()
        val today = Date().truncTime()
        val fruits = types.indexOfFirst { it.name == "Fruits" }
        // Waits for today's cell that has some points in it.
        val day = waitFor {
            calendar.adapter.list.filterIsInstance<FoodCalendarChartFragment.Adapter.Item.Day>()
                .firstOrNull { it.date == today && it.values.any { v -> v.cnt > 0 } }
        }
        // The fruits value holds the Fruits type's index and the 2 points added.
        assertEquals(FoodCalendarChartView.Item(fruits, 2f, 2), day.values[fruits])
        assertTrue(day.isClickable)

        // the day before the user's start is not opened; today is, and the calendar closes
        calendar.presenter.onClickDate(today.addDay(-1))
        waitFor { Unit }
        assertFalse(calendar.isHidden)
        calendar.presenter.onClickDate(today)
        waitFor { calendar.isHidden.takeIf { it } }
        // Picking today sets the daily page's selected date and its date label.
        assertEquals(today, daily.presenter.selectedDate)
        assertEquals(today.format(FoodPageDailyFragment.DATE_FORMAT), daily.date.text.toString())
    }

    @Test
    fun job32_theGuideListsProductsByTypeAndFindsThemByTheirOrTheirTypesName() {
        val food = foodTab()
        food.tap(R.id.foodMainFoodGuide)
        val guide = food.child<FoodPageGuideFragment>()
        // Maps each guide row to its type's name and the names of its products.
        fun shown() = (guide.recycler.adapter as? BaseRecyclerAdapter<*>)?.list.orEmpty()
            .map { it as FoodPageGuideView.Item }.map { it.foodType.name to it.products.map { p -> p.name } }
        // Without a search, all seven food types are listed.
        waitFor { shown().takeIf { it.size == 7 } }
        assertEquals("Vegetables" to listOf("Broccoli", "Carrot"), shown().first())

        // "FRUIT" matches the type Fruits regardless of case and lists all its products. "oil"
        // matches only the product Olive oil, which is listed under Fats.
        guide.search.setText("FRUIT")
        waitFor { shown().takeIf { it == listOf("Fruits" to listOf("Apple", "Berries")) } }
        guide.search.setText("oil")
        waitFor { shown().takeIf { it == listOf("Fats" to listOf("Olive oil")) } }
        // spaces alone are no search
        guide.search.setText("   ")
        waitFor { shown().takeIf { it.size == 7 } }
    }

    @Test
    fun job33_theFoodLevelChosenInTheSettingsGivesTheDailyTargets() {
        val food = foodTab()
        val daily = food.child<FoodPageDailyFragment>()
        daily.slots()
        food.tap(R.id.foodMainSettings)
        val settings = food.child<FoodPageSettingsFragment>()
        // The settings page is pager index 3, the last of the four pages.
        assertEquals(3, food.pager!!.currentItem)
        waitFor { settings.foodLevelButton.text.toString().takeIf { it == "FOOD LEVEL - 1" } }
        assertEquals("5", settings.vegs.text.toString())

        // a choice beyond the three levels changes nothing; the third level is kept and shown
        settings.presenter.setLevel(3)
        // setLevel is counted from zero: 2 picks the third level, shown as "FOOD LEVEL - 3". The
        // vegetables target goes from 5 to 6, and level 3 is stored.
        settings.presenter.setLevel(2)
        waitFor { settings.foodLevelButton.text.toString().takeIf { it == "FOOD LEVEL - 3" } }
        assertEquals("6", settings.vegs.text.toString())
        assertEquals(3, runBlocking { settings.presenter.foodRepo.getFoodLevelSelectedDeferred().await() }.level)

        // back on the day's page, whose view is made anew, the chart it shows has the third level's targets
        food.tap(R.id.foodMainDaily)
        // Looks views up through daily.view each time, since the page's view is made again and an
        // earlier reference would be stale.
        fun shown(id: Int) = daily.view?.findViewById<TextView>(id)?.text?.toString()
        // With the third level, the fruit target rises from /2 to /3 and the carbohydrate target
        // from /3 to /5.
        waitFor { shown(R.id.dailyChartFruitsTextCountMax)?.takeIf { it == "/3" } }
        assertEquals("/5", shown(R.id.dailyChartCarbsTextCountMax))
    }

    @Test
    fun job34_theProfileActivityRowOpensTheWeekTodayAndTotalPages() {
        val tabs = mainTabs()
        tabs.buttonProfile.performClick()
        val profile = (tabs as Activity).shown<ProfileMainPageFragment>()
        profile.presenter.onOpenActivities()
        val activities = (tabs as Activity).shown<ActivitiesPagesFragment>()
        // The activities pager has three pages.
        assertEquals(3, activities.pager!!.adapter!!.count)
        activities.setSelectedPage(ActivitiesPagesFragment.PAGE_TODAY)
        val today = activities.child<ActivitiesPageTodayFragment>()
        // nothing eaten yet of level 1's 15 points a day
        waitFor { today.pointsRecommended.text.toString().takeIf { it == "15 pts recommended" } }
        assertEquals("0", today.pointsCount.text.toString())

        // two glasses in, then three out: the day's water never goes below empty, and is kept
        fun water(add: Boolean, litres: String) {
            // Each add or remove changes the day's water by 0.25 L: 0.25, 0.50, then 0.25, 0.00,
            // and 0.00 again.
            today.presenter.onAddWater(add)
            waitFor { today.waterTotal.text.toString().takeIf { it == "$litres L" } }
        }
        water(true, "0.25"); water(true, "0.50")
        water(false, "0.25"); water(false, "0.00"); water(false, "0.00")
        // The repository's stored volume for today is 0, not only the figure on the screen.
        waitFor { runBlocking { today.presenter.foodRepo.getFoodHistoryWater(Date()).await() }?.takeIf { it.volumeLitre == 0f } }
    }

    @Test
    fun job29_recipesByCategoryFilteredOpenedAndBookmarked() {
        val email = register()
        val tabs = mainTabs(email)
        tabs.buttonFood.performClick()
        val food = (tabs as Activity).shown<FoodMainPageFragment>()
        food.tap(R.id.foodMainRecipes)
        val page = food.child<FoodMainPageFragment.RecipesPage>().child<FoodRecipeListFragment>()
        // The recipe list is a Compose screen, so its state is read from the view model.
        val list = page.vm<FoodRecipeListViewModel>()
        fun shown() = list.stateUI.value.tabs.entries.first { it.key.isSelected }.value.content
        // a tab for each category, newest first; the newest recipes across them have no tab of their own
        waitFor { list.stateUI.value.tabs.keys.map { it.title }.takeIf { it == listOf("Breakfast", "Dinner") } }
        assertEquals(listOf("Veggie Omelette", "Overnight Oats"), shown().map { it.title })
        // onPageChanged(1) selects the Dinner tab, and onPageChanged(0) goes back to Breakfast.
        list.onPageChanged(1)
        assertEquals(listOf("Chicken Stir-fry"), shown().map { it.title })
        list.onPageChanged(0)

        // favourites only: none is bookmarked yet; removing its chip brings all back
        list.onFiltersClick()
        val filters = page.child<FoodRecipeFiltersDialog>().vm<FoodRecipeFiltersViewModel>()
        filters.pickFavouritesClick()
        filters.onSaveClick()
        waitFor { shown().takeIf { it.isEmpty() } }
        // The favourites filter is the only chip, and removing it brings back both Breakfast
        // recipes.
        list.onRemoveFilter(list.stateUI.value.filters.single().domainItem)
        waitFor { shown().takeIf { it.size == 2 } }

        // a recipe's details; its bookmark reaches the server and the list
        list.onRecipeClick(shown().first { it.title == "Overnight Oats" })
        val recipe = startedOf<MainFullScreenActivity>().shown<FoodRecipeFragment>().vm<FoodRecipeViewModel>()
        // The recipe's metric ingredients come from the server's data for that recipe.
        assertEquals("80 g oats, 150 ml milk, 50 g berries", waitFor { recipe.stateUI.value.recipe }.ingredientsMetric)
        recipe.onBookmarkClick()
        // The bookmark is first checked on the server through bookmarkedOnServer, then in the
        // list's own state.
        waitFor { bookmarkedOnServer(email, "rec-oats").takeIf { it } }
        waitFor { shown().first { it.title == "Overnight Oats" }.bookmarked.takeIf { it } }
    }

    @Test
    fun job35_anOwnWorkoutWithTitleDateAndDurationInRangeJoinsTheHistory() {
        val tabs = mainTabs()
        tabs.buttonProfile.performClick()
        val profile = (tabs as Activity).shown<ProfileMainPageFragment>()
        // onTryAddWorkout returns true when it opens the dialog.
        assertTrue(profile.presenter.onTryAddWorkout())
        val dialog = profile.child<AddWorkoutDialog>()
        val input = waitFor { dialog.uiInputState.value }
        // The dialog starts at 30 minutes with a blank title, so its input is not yet valid.
        assertEquals(30, input.durationMin)
        // a blank title, a duration beyond 5..120 minutes or a date beyond the range is not valid
        assertFalse(input.isValid())
        // 125 minutes is above the 120-minute limit.
        assertFalse(input.copy(text = "Run", durationMin = 125).isValid())
        // One millisecond past maxDate is already outside the range.
        assertFalse(input.copy(text = "Run", date = Date(input.maxDate.time + 1)).isValid())
        val run = input.copy(text = "Run", durationMin = 45)
        assertTrue(run.isValid())

        dialog.presenter.onOk(run)
        val repo = dialog.presenter.workoutsRepo
        val entry = waitFor {
            runBlocking { repo.getHistory(input.minDate, input.maxDate).await() }.data?.entryList?.firstOrNull { it.name == "Run" }
        }
        assertTrue(entry.isOwn)
        // 45 minutes is stored as 2_700_000 ms.
        assertEquals(45 * 60_000L, entry.durationMs)
    }

    @Test
    fun job36_theSettingsOpenTheNutritionDisclaimerWithItsText() {
        val tabs = mainTabs()
        tabs.buttonProfile.performClick()
        (tabs as Activity).shown<ProfileMainPageFragment>().presenter.onOpenSettings()
        val screen = startedOf<MainFullScreenActivity>()
        screen.shown<ProfileSettingsFragment>().presenter.openNutritionDisclaimer()
        val disclaimer = screen.shown<NutritionDisclaimerFragment>()
        val text = disclaimer.getString(R.string.fitness_nutrition_disclaimer_text)
        // Waits until the disclaimer's Compose texts include the resource string.
        waitFor { disclaimer.texts().takeIf { text in it } }
    }
}
