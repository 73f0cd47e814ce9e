package nz.co.valnotra.ui.food

import android.app.Activity
import android.view.View
import android.view.ViewGroup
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
    backend.grantSubscription(email)
    (splash().let { started() as OnBoardingActivity }).logIn.performClick()
    val loginType = started().shown<LoginTypeFragment>()
    loginType.tap(R.id.emailBtn)
    val login = loginType.requireActivity().shown<LoginFragment>()
    login.type(R.id.loginEmail, email); login.type(R.id.loginPassword, "Secret1")
    waitFor { login.presenter.lastInputData?.takeIf { it.email == email } }
    login.login.performClick()
    return started() as MainTabsScreenActivity
}

/** The view model the fragment made (a Compose screen keeps it private). */
private inline fun <reified VM : ViewModel> Fragment.vm(): VM = waitFor {
    runCatching { ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {})[VM::class.java] }.getOrNull()
}

/** The app's next started activity of the given type. */
private inline fun <reified A : Activity> startedOf(): Activity = waitFor {
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == A::class.java.name }
}.let { open(it) }

/** The texts a Compose fragment shows. */
private fun Fragment.texts(): List<String> {
    fun View.root(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
    return requireView().root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}

/** Whether the backend holds [uuid] as bookmarked by [email], read as the app reads the recipes. */
private fun bookmarkedOnServer(email: String, uuid: String): Boolean {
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

    @Test
    fun jobs30to33_theFoodTabOpensItsFourPagesAndEachSectionTextTurnsToItsPage() {
        val tabs = mainTabs()
        tabs.buttonFood.performClick()
        val food = (tabs as Activity).shown<FoodMainPageFragment>()
        assertEquals(4, food.pager!!.adapter!!.count)

        food.tap(R.id.foodMainFoodGuide)
        food.child<FoodPageGuideFragment>()
        food.tap(R.id.foodMainSettings)
        food.child<FoodPageSettingsFragment>()
        assertEquals(3, food.pager!!.currentItem)
    }

    @Test
    fun job34_theProfileActivityRowOpensTheWeekTodayAndTotalPages() {
        val tabs = mainTabs()
        tabs.buttonProfile.performClick()
        val profile = (tabs as Activity).shown<ProfileMainPageFragment>()
        profile.presenter.onOpenActivities()
        val activities = (tabs as Activity).shown<ActivitiesPagesFragment>()
        assertEquals(3, activities.pager!!.adapter!!.count)
        activities.setSelectedPage(ActivitiesPagesFragment.PAGE_TODAY)
        activities.child<ActivitiesPageTodayFragment>()
    }

    @Test
    fun job29_recipesByCategoryFilteredOpenedAndBookmarked() {
        val email = register()
        val tabs = mainTabs(email)
        tabs.buttonFood.performClick()
        val food = (tabs as Activity).shown<FoodMainPageFragment>()
        food.tap(R.id.foodMainRecipes)
        val page = food.child<FoodMainPageFragment.RecipesPage>().child<FoodRecipeListFragment>()
        val list = page.vm<FoodRecipeListViewModel>()
        fun shown() = list.stateUI.value.tabs.entries.first { it.key.isSelected }.value.content
        // a tab for each category, newest first; the newest recipes across them have no tab of their own
        waitFor { list.stateUI.value.tabs.keys.map { it.title }.takeIf { it == listOf("Breakfast", "Dinner") } }
        assertEquals(listOf("Veggie Omelette", "Overnight Oats"), shown().map { it.title })
        list.onPageChanged(1)
        assertEquals(listOf("Chicken Stir-fry"), shown().map { it.title })
        list.onPageChanged(0)

        // favourites only: none is bookmarked yet; removing its chip brings all back
        list.onFiltersClick()
        val filters = page.child<FoodRecipeFiltersDialog>().vm<FoodRecipeFiltersViewModel>()
        filters.pickFavouritesClick()
        filters.onSaveClick()
        waitFor { shown().takeIf { it.isEmpty() } }
        list.onRemoveFilter(list.stateUI.value.filters.single().domainItem)
        waitFor { shown().takeIf { it.size == 2 } }

        // a recipe's details; its bookmark reaches the server and the list
        list.onRecipeClick(shown().first { it.title == "Overnight Oats" })
        val recipe = startedOf<MainFullScreenActivity>().shown<FoodRecipeFragment>().vm<FoodRecipeViewModel>()
        assertEquals("80 g oats, 150 ml milk, 50 g berries", waitFor { recipe.stateUI.value.recipe }.ingredientsMetric)
        recipe.onBookmarkClick()
        waitFor { bookmarkedOnServer(email, "rec-oats").takeIf { it } }
        waitFor { shown().first { it.title == "Overnight Oats" }.bookmarked.takeIf { it } }
    }

    @Test
    fun job35_anOwnWorkoutWithTitleDateAndDurationInRangeJoinsTheHistory() {
        val tabs = mainTabs()
        tabs.buttonProfile.performClick()
        val profile = (tabs as Activity).shown<ProfileMainPageFragment>()
        assertTrue(profile.presenter.onTryAddWorkout())
        val dialog = profile.child<AddWorkoutDialog>()
        val input = waitFor { dialog.uiInputState.value }
        assertEquals(30, input.durationMin)
        // a blank title, a duration beyond 5..120 minutes or a date beyond the range is not valid
        assertFalse(input.isValid())
        assertFalse(input.copy(text = "Run", durationMin = 125).isValid())
        assertFalse(input.copy(text = "Run", date = Date(input.maxDate.time + 1)).isValid())
        val run = input.copy(text = "Run", durationMin = 45)
        assertTrue(run.isValid())

        dialog.presenter.onOk(run)
        val repo = dialog.presenter.workoutsRepo
        val entry = waitFor {
            runBlocking { repo.getHistory(input.minDate, input.maxDate).await() }.data?.entryList?.firstOrNull { it.name == "Run" }
        }
        assertTrue(entry.isOwn)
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
        waitFor { disclaimer.texts().takeIf { text in it } }
    }
}
