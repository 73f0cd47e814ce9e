package nz.co.valnotra.ui.food

import android.app.Activity
import nz.co.valnotra.R
import nz.co.valnotra.ui.activities.fragments.ActivitiesPageTodayFragment
import nz.co.valnotra.ui.activities.fragments.ActivitiesPagesFragment
import nz.co.valnotra.ui.food.fragments.FoodMainPageFragment
import nz.co.valnotra.ui.food.fragments.FoodPageGuideFragment
import nz.co.valnotra.ui.food.fragments.FoodPageSettingsFragment
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.onBoarding.fragments.LoginFragment
import nz.co.valnotra.ui.onBoarding.fragments.LoginTypeFragment
import nz.co.valnotra.ui.profile.fragments.ProfileMainPageFragment
import nz.co.valnotra.ui.start.AppRun
import nz.co.valnotra.ui.start.AppRun.backend
import nz.co.valnotra.ui.start.AppRun.child
import nz.co.valnotra.ui.start.AppRun.register
import nz.co.valnotra.ui.start.AppRun.shown
import nz.co.valnotra.ui.start.AppRun.splash
import nz.co.valnotra.ui.start.AppRun.started
import nz.co.valnotra.ui.start.AppRun.tap
import nz.co.valnotra.ui.start.AppRun.type
import nz.co.valnotra.ui.start.AppRun.waitFor
import nz.co.valnotra.ui.workouts.MainTabsScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A paid user, logged in with email from the welcome pages, at the main tabs. */
internal fun mainTabs(): MainTabsScreenActivity {
    val email = register()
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

/**
 * The parts the Food and Profile tabs open, driven from the program's start: the Food tab's pages
 * (jobs 30-33) and the activities pages (job 34).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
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
}
