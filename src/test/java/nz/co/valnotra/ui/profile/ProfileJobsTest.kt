package nz.co.valnotra.ui.profile

import android.app.Activity
import nz.co.valnotra.ui.food.mainTabs
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.profile.fragments.ProfileMainPageFragment
import nz.co.valnotra.ui.profile.fragments.ProfileSettingsFragment
import nz.co.valnotra.ui.start.AppRun
import nz.co.valnotra.ui.start.AppRun.shown
import nz.co.valnotra.ui.start.AppRun.started
import nz.co.valnotra.ui.start.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Profile jobs driven from the program's start: water glasses (38) and deleting the account (45). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileJobsTest {

    @Before
    fun setUp() = AppRun.setUp()

    private fun profileTab(): ProfileMainPageFragment {
        val tabs = mainTabs()
        tabs.buttonProfile.performClick()
        return (tabs as Activity).shown()
    }

    @Test
    fun job38_todaysGlassesKeepOneRowAndARemovalWithNoneLeavesZero() {
        val page = profileTab().presenter
        page.onRemoveGlass()
        assertEquals(0, page.profileRepo.getWaterGlass())
        page.onAddGlass(); page.onAddGlass()
        page.onRemoveGlass()
        assertEquals(1, page.profileRepo.getWaterGlass())
    }

    @Test
    fun job45_deletingTheAccountClearsTheLocalUserSoTheStartShowsTheWelcomePages() {
        profileTab().presenter.onOpenSettings()
        started().shown<ProfileSettingsFragment>().presenter.onDeleteAccount()
        assertTrue(started() is SplashScreenActivity)
        assertTrue(started() is OnBoardingActivity)
    }
}
