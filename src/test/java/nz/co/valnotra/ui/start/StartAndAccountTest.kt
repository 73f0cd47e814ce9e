/*
 * Drives the start and account flows end to end under Robolectric: the welcome pager, email and
 * social log-in, password reset, email sign-up, both view-based surveys, the Compose survey and
 * the paywall. The helpers walk the chain from welcome to login type to the login or sign-up page,
 * and after typing they wait on each presenter's lastInputData, because the buttons act on what
 * the presenter last received. Results are read from whether buttons are enabled or clickable,
 * TextInputLayout error flags, toasts, onboardingRepo values and the backend's records. Survey
 * screens that sign-up does not reach are opened directly by their route intents.
 */
package nz.co.valnotra.ui.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import java.util.Date
import nz.co.valnotra.App
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.Token
import nz.co.valnotra.m.pojo.UserCreditsOptional
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.onBoarding.fragments.LoginFragment
import nz.co.valnotra.ui.onBoarding.fragments.LoginTypeFragment
import nz.co.valnotra.ui.onBoarding.fragments.ResetPasswordFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSubscriptionFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSubscriptionOfferFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSurveyFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpTypeFragment
import nz.co.valnotra.ui.onBoarding.fragments.SignUpUserNameFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.ActivityLevelFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.FirstStepFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GetToKnowFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GoalsFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GoodHandsFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.MainFocusFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.PersonalTargetsFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.WeightGoalTypeFragment
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.YourselfFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.FirstStepSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GetToKnowSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GoalsSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.MainFocusSecondFragment
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.WeightGoalTypeSecondFragment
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
import nz.co.valnotra.ui.workouts.MainTabsScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Jobs 1-10 of the start and account screens, each driven from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAndAccountTest {

    /**
     * Each test starts from AppRun's shared setup before it touches backend, register or splash.
     */
    @Before
    fun setUp() = AppRun.setUp()

    /**
     * The splash must start the onboarding activity here; the cast throws if it starts anything
     * else.
     */
    private fun welcome() = splash().let { started() as OnBoardingActivity }

    private fun loginPage(): LoginFragment {
        welcome().logIn.performClick()
        val loginType = started().shown<LoginTypeFragment>()
        loginType.tap(R.id.emailBtn)
        // The return type fixes the fragment shown() looks for.
        return loginType.requireActivity().shown()
    }

    /** Types the pair and waits until the page has taken it in (the input is debounced). */
    private fun LoginFragment.enter(email: String, password: String) {
        type(R.id.loginEmail, email); type(R.id.loginPassword, password)
        // Both values are compared, so typing the same email with another password waits until the
        // new password has arrived, which job3 relies on.
        waitFor { presenter.lastInputData?.takeIf { it.email == email && it.password == password } }
    }

    /**
     * The password is always the one register's accounts are expected to have; the result is the
     * activity that hosts the login page, from which callers read the next fragment.
     */
    private fun logIn(email: String): Activity = loginPage().run {
        enter(email, "Secret1")
        login.performClick()
        requireActivity()
    }

    private fun signUpPage(): SignUpUserNameFragment {
        welcome().signUpEmail.performClick()
        val signUpType = started().shown<SignUpTypeFragment>()
        signUpType.tap(R.id.emailBtn)
        return signUpType.requireActivity().shown()
    }

    private fun SignUpUserNameFragment.enter(email: String, password: String, first: String = "Jane", last: String = "Doe") {
        type(R.id.signUpEmail, email); type(R.id.signUpPassword, password)
        type(R.id.signUpFirstName, first); type(R.id.signUpLastName, last)
        // The password is not part of this check, so it is assumed to arrive together with the
        // other fields.
        waitFor { presenter.lastInputData?.takeIf { it.email == email && it.firstName == first && it.lastName == last } }
    }

    /**
     * True when the layout's error slot is enabled, the way these pages flag a field as invalid.
     */
    private fun Activity.errorShown(id: Int) = findViewById<TextInputLayout>(id).isErrorEnabled

    /**
     * Returns the text of the latest toast once one exists.
     */
    private fun toast(): String = waitFor { ShadowToast.getTextOfLatestToast()?.toString() }

    @Test
    fun job1_aStoredUserMeetsThePaywallThePushOfferItsSpecialOfferAndWithASubscriptionTheMainTabs() {
        // The user has no subscription, so a successful log-in must land on the paywall.
        val email = register()
        logIn(email).shown<SignUpSubscriptionFragment>()

        // Starting the splash with an offer link opens the special offer page instead of the
        // paywall.
        splash("https://valnotra.example/pushoffer30")
        started().shown<SignUpSubscriptionOfferFragment>()

        // Once the backend holds a subscription, a fresh splash must skip onboarding and open the
        // main tabs.
        backend.grantSubscription(email)
        splash()
        assertTrue(started() is MainTabsScreenActivity)
    }

    @Test
    fun job2_theWelcomePagesLeadToLogInAndJoinNow() {
        val welcome = welcome()
        // The welcome pager has five pages; pageBack from index 3 must step back to index 2.
        assertEquals(5, welcome.pager.adapter!!.count)
        welcome.pager.currentItem = 3
        welcome.pageBack()
        assertEquals(2, welcome.pager.currentItem)
        welcome.logIn.performClick()
        started().shown<LoginTypeFragment>()

        // signUpPage starts the splash again, so the join-now path is walked from a new welcome
        // screen.
        signUpPage()
    }

    @Test
    fun job3_logInChecksTheFieldsRefusesAWrongPasswordAndLeadsAnUnpaidUserToThePaywall() {
        val email = register()
        val page = loginPage()
        // An empty email and a four-character password each keep login disabled.
        page.enter("", "Secret1")
        assertFalse(page.login.isEnabled)
        page.enter(email, "Sec1")
        assertFalse(page.login.isEnabled)

        // A well-formed but wrong password enables the button; the click then shows an error toast
        // and leaves the page in place.
        page.enter(email, "Wrong11")
        assertTrue(page.login.isEnabled)
        page.login.performClick()
        toast()
        assertTrue(page.isResumed)

        page.enter(email, "Secret1")
        page.login.performClick()
        // The correct password leads a user without a subscription to the paywall.
        page.requireActivity().shown<SignUpSubscriptionFragment>()
    }

    @Test
    fun job4_anUnknownFacebookUserGoesOnToSignUpByName() {
        welcome().logIn.performClick()
        val loginType = started().shown<LoginTypeFragment>()
        // What the Facebook SDK hands on for an account the backend does not know.
        loginType.presenter.onLoginWithSocial(
            UserCreditsOptional(email = "fb.jane@mail.co.nz", socialProvider = SocialProvider.Facebook(Token(Date(), "fb-token", false)))
        )
        val page = loginType.requireActivity().shown<SignUpUserNameFragment>()
        waitFor { page.email.text.toString().takeIf { it == "fb.jane@mail.co.nz" } }
        // The email comes prefilled from the social account and the password field is hidden.
        assertEquals(View.GONE, page.passwordLayout.visibility)

        page.type(R.id.signUpFirstName, "Jane")
        page.type(R.id.signUpLastName, " ")
        // Here the fields are typed one by one, so the wait checks that the blank last name
        // reached the presenter before the button is checked.
        waitFor { page.presenter.lastInputData?.takeIf { it.lastName == " " } }
        // A last name of only a space keeps the button disabled.
        assertFalse(page.createAccount.isEnabled)
        page.type(R.id.signUpLastName, "Doe")
        waitFor { page.createAccount.isEnabled.takeIf { it } }
        page.createAccount.performClick()
        page.requireActivity().shown<FirstStepSecondFragment>()
    }

    @Test
    fun job5_resetPasswordChecksTheEmailAndAnswersForAKnownOne() {
        val email = register()
        val login = loginPage()
        login.tap(R.id.loginReset)
        val reset = login.requireActivity().shown<ResetPasswordFragment>()

        // An email with no dot in its domain must keep reset disabled.
        reset.type(R.id.resetPassEmail, "jane@mail")
        waitFor { reset.presenter.lastInputData?.takeIf { it.email == "jane@mail" } }
        assertFalse(reset.reset.isEnabled)

        reset.type(R.id.resetPassEmail, "nobody@mail.co.nz")
        waitFor { reset.reset.isEnabled.takeIf { it } }
        reset.reset.performClick()
        // The backend answers 422 for an unknown email: an error shows and the page stays.
        assertTrue(toast().isNotEmpty())
        assertTrue(reset.isResumed)

        reset.type(R.id.resetPassEmail, email)
        waitFor { reset.presenter.lastInputData?.takeIf { it.email == email } }
        reset.reset.performClick()
        // Waits for the exact success text, since an earlier error toast may still be the latest
        // one.
        waitFor { ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it == reset.getString(R.string.password_reset_success) } }
    }

    @Test
    fun job6_signUpChecksEachFieldThenOpensTheSurveyTheRemoteConfigNames() {
        val page = signUpPage()
        // An email with no dot in its domain and an all-lower-case password both show field
        // errors, while the valid first name shows none.
        page.enter("jane@mail", "secret1")
        val activity = page.requireActivity()
        assertFalse(page.createAccount.isEnabled)
        assertTrue(activity.errorShown(R.id.signUpEmailLayout))
        assertTrue(activity.errorShown(R.id.signUpPasswordLayout))
        assertFalse(activity.errorShown(R.id.signUpFirstNameLayout))

        // nanoTime makes the email new on each run, so the backend creates the account instead of
        // refusing a duplicate.
        page.enter("jane.${System.nanoTime()}@mail.co.nz", "Secret1")
        assertTrue(page.createAccount.isEnabled)
        assertFalse(activity.errorShown(R.id.signUpEmailLayout))
        page.createAccount.performClick()
        // The remote config's stand-in answers its defaults: no version named, so the second survey.
        activity.shown<FirstStepSecondFragment>()
    }

    @Test
    fun job7_theFirstSurveyKeepsTheAnswersAndOpensNextOnlyWithAChoice() {
        // The remote config's defaults never name the first survey, so it is opened by its route.
        val activity = open(Routes.workouts.activityMainFullScreen.fragmentFirstStep.getActivityIntent(RuntimeEnvironment.getApplication()))
        // nextBtn moves on from each intro page of the first survey.
        activity.shown<FirstStepFragment>().tap(R.id.nextBtn)
        activity.shown<GetToKnowFragment>().tap(R.id.nextBtn)
        val goals = activity.shown<GoalsFragment>()
        // The weight and focus pages are child fragments inside the goals pager, not pages of the
        // activity.
        val weightGoal = goals.child<WeightGoalTypeFragment>()
        weightGoal.tap(R.id.loseWeight)
        val focus = goals.child<MainFocusFragment>()
        val next = goals.requireView().findViewById<View>(R.id.nextBtn)
        // next stays unclickable until at least one focus is chosen; a second tap on legs
        // deselects it again.
        assertFalse(next.isClickable)
        focus.tap(R.id.legs)
        assertTrue(next.isClickable)
        focus.tap(R.id.legs)
        assertFalse(next.isClickable)
        focus.tap(R.id.arms)
        focus.tap(R.id.core)
        assertTrue(next.isClickable)
        // The repository keeps the weight goal's label and the chosen focuses in the order they
        // were tapped.
        assertEquals("Lose Weight", focus.presenter.onboardingRepo.weightGoal)
        assertEquals(listOf("arms", "core"), focus.presenter.onboardingRepo.focusOn)

        // Back from the next screen the goals' pager is built again and shows its first page.
        goals.presenter.next()
        // next opens GoodHandsFragment, and back from there must return to the goals screen.
        activity.shown<GoodHandsFragment>().presenter.back()
        activity.shown<GoalsFragment>().child<WeightGoalTypeFragment>()
    }

    @Test
    fun job7_theLowestActivityLevelIsStoredAsTheLeastActiveDescription() {
        val activity = open(Routes.workouts.activityMainFullScreen.fragmentYourself.getActivityIntent(RuntimeEnvironment.getApplication()))
        val level = activity.shown<YourselfFragment>().child<ActivityLevelFragment>()
        // The lowest level is stored as its full description, not as a code.
        level.tap(R.id.activityLow)
        assertEquals("I don’t exercise and don’t do much physical activity", level.presenter.onboardingRepo.levelDesc)
    }

    @Test
    fun job7_theEnergyTargetIsStoredAsTheEnergyLabel() {
        val activity = open(Routes.workouts.activityMainFullScreen.fragmentGoals.getActivityIntent(RuntimeEnvironment.getApplication()))
        val goals = activity.shown<GoalsFragment>()
        // Setting the pager to index 5 is how the test brings PersonalTargetsFragment into view
        // before looking for it.
        goals.requireView().findViewById<ViewPager2>(R.id.goalsPager).currentItem = 5
        val targets = goals.child<PersonalTargetsFragment>()
        targets.tap(R.id.energy)
        // The energy target is stored as its descriptive label.
        assertEquals("feel fitter and have more energy", targets.presenter.onboardingRepo.personalTargets)
    }

    @Test
    fun job8_theSecondSurveyFollowsSignUpAndOpensNextOnlyWithAChoice() {
        val page = signUpPage()
        page.enter("jane.${System.nanoTime()}@mail.co.nz", "Secret1")
        page.createAccount.performClick()
        val activity = page.requireActivity()
        activity.shown<FirstStepSecondFragment>().tap(R.id.nextBtn)
        activity.shown<GetToKnowSecondFragment>().tap(R.id.nextBtn)
        val goals = activity.shown<GoalsSecondFragment>()
        goals.child<WeightGoalTypeSecondFragment>().tap(R.id.loseWeight)
        val focus = goals.child<MainFocusSecondFragment>()
        val next = goals.requireView().findViewById<View>(R.id.nextBtn)
        assertFalse(next.isClickable)
        // booty on, stress on, booty off: only stress remains, and one choice is enough to make
        // next clickable.
        focus.tap(R.id.booty)
        focus.tap(R.id.stress)
        focus.tap(R.id.booty)
        assertTrue(next.isClickable)
        assertEquals(listOf("stress"), focus.presenter.onboardingRepo.focusOn)
    }

    /**
     * Searches the view tree depth first and returns the first view that is a Compose root for
     * tests, or null when there is none.
     */
    private fun View.composeRoot(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

    /**
     * Waits until a merged semantics node carries exactly this text, which also waits for the
     * Compose content to be set.
     */
    private fun Activity.composeNode(text: String) = waitFor {
        window.decorView.composeRoot()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
            ?.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    }

    @Test
    fun job9_theComposeSurveyAsksStepByStep() {
        val email = register()
        // The user logs in first so the survey opened by its route runs with a signed-in user.
        logIn(email).shown<SignUpSubscriptionFragment>()
        val activity = open(Routes.workouts.activityMainFullScreen.fragmentSignUpSurvey.getActivityIntent(RuntimeEnvironment.getApplication()))
        activity.shown<SignUpSurveyFragment>()
        // The answer is chosen by calling the node's OnClick semantics action, as a tap would; the
        // next question must then appear.
        activity.composeNode("Female").config[SemanticsActions.OnClick].action!!.invoke()
        activity.composeNode("What is your current age?")
    }

    @Test
    fun job10_anUnpaidUserMeetsThePaywallAndItsCloseLeadsToTheMainTabs() {
        val email = register()
        val paywall = logIn(email).shown<SignUpSubscriptionFragment>()
        // Closing the paywall must still open the main tabs, and the backend must record no
        // purchase for the user.
        paywall.closeButton.performClick()
        assertTrue(started() is MainTabsScreenActivity)
        assertTrue(backend.reportedPurchases(email).isEmpty())
    }
}
