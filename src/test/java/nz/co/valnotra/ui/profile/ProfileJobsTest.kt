/*
 * Drives the Profile screens from the app's start against the backend replacement. profileTab()
 * reaches the main tabs, settles the leftovers of log-in routing and opens the Profile tab. told()
 * attaches a recording proxy view to a Moxy presenter, and last() polls that recording until the
 * newest call of a given name carries a matching value. Tests call presenter methods as a screen's
 * widgets would, then check the recorded view calls, repository reads or the backend. Because the
 * splash's presenter stays alive, settled() must run before a test acts, or a late routing could
 * start activities the test then mistakes for its own.
 */
package nz.co.valnotra.ui.profile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.runBlocking
import nz.co.valnotra.App
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.pvr.presentersCamera.SelfieEditorView
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutView.UiInput
import nz.co.valnotra.pvr.presentersProfile.AchievementsData
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoView.DayPhotoEntry
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoView.Image
import nz.co.valnotra.pvr.presentersProfile.SleepTime
import nz.co.valnotra.pvr.presentersProfile.SleepTimeWeek
import nz.co.valnotra.pvr.presentersProfile.TotalData
import nz.co.valnotra.pvr.presentersProfile.WeekOverallData
import nz.co.valnotra.ui.activities.fragments.AddWorkoutDialog
import nz.co.valnotra.ui.camera.fragments.PhotoEditorFragment
import nz.co.valnotra.ui.camera.fragments.PhotoManagerFragment
import nz.co.valnotra.ui.camera.fragments.PhotoSelfieFragment
import nz.co.valnotra.ui.compose.components.ActivityDayRowState
import nz.co.valnotra.ui.extra.dialogs.DialogListSelectWeek
import nz.co.valnotra.ui.food.mainTabs
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.onBoarding.fragments.LoginFragment
import nz.co.valnotra.ui.profile.composables.AchievementsSectionData
import nz.co.valnotra.ui.profile.composables.ActivitySectionData
import nz.co.valnotra.ui.profile.composables.JournalSectionData
import nz.co.valnotra.ui.profile.composables.SleepSectionData
import nz.co.valnotra.ui.profile.fragments.AddSleepDialog
import nz.co.valnotra.ui.profile.fragments.ProfileAchievementsFragment
import nz.co.valnotra.ui.profile.fragments.ProfileActivityFragment
import nz.co.valnotra.ui.profile.fragments.ProfileGratefulCardAddFragment
import nz.co.valnotra.ui.profile.fragments.ProfileGratitudeFragment
import nz.co.valnotra.ui.profile.fragments.ProfileJournalFragment
import nz.co.valnotra.ui.profile.fragments.ProfileJournalPostFragment
import nz.co.valnotra.ui.profile.fragments.ProfileMainPageFragment
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalFragment
import nz.co.valnotra.ui.profile.fragments.ProfilePagePhotoFragment
import nz.co.valnotra.ui.profile.fragments.ProfilePersonalDetailsFragment
import nz.co.valnotra.ui.profile.fragments.ProfileSettingsFragment
import nz.co.valnotra.ui.profile.fragments.ProfileSleepFragment
import nz.co.valnotra.ui.start.AppRun
import nz.co.valnotra.ui.start.AppRun.backend
import nz.co.valnotra.ui.start.AppRun.child
import nz.co.valnotra.ui.start.AppRun.shown
import nz.co.valnotra.ui.start.AppRun.started
import nz.co.valnotra.ui.start.AppRun.waitFor
import nz.co.valnotra.ui.rtw.fragments.RTWVideoPlayerFragment
import nz.co.valnotra.ui.rtw.list.RTWListFragment
import nz.co.valnotra.ui.rtw.list.RTWListViewModel
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailViewModel
import nz.co.valnotra.ui.start.SplashScreenActivity
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishFragment
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** Profile jobs 37-48 of JOBS.md, each driven from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {

    @Before
    fun setUp() = AppRun.setUp()

    private fun profileTab(): ProfileMainPageFragment {
        // settled() runs before the Profile button is pressed, so that a late routing starts
        // nothing in the middle of the test.
        val tabs = settled(mainTabs())
        tabs.buttonProfile.performClick()
        return (tabs as Activity).shown()
    }

    /**
     * The host never destroys a finished activity: the splash the log-in began at keeps its presenter, which answers the
     * log-in too (it routes to the main tabs once more, as the log-in page does) and any later change of user. Gives both
     * routings up to 30 s to end, destroys the splash as the system does a finished activity, and drops what they started.
     */
    private fun <A : Activity> settled(tabs: A): A {
        // The splash and login screens sit paused behind the main tabs.
        val paused = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.PAUSED)
        val splashes = paused.filterIsInstance<SplashScreenActivity>()
        // Collects the presenters that may still be routing: each splash's presenter and each
        // LoginFragment presenter inside a paused FragmentActivity.
        val routing = splashes.map { it.presenter } + paused.filterIsInstance<FragmentActivity>()
            .flatMap { it.supportFragmentManager.fragments }.filterIsInstance<LoginFragment>().map { it.presenter }
        // A presenter is idle once its scopeJob has no child jobs left. runCatching lets the test
        // go on even if the 30_000 ms wait runs out.
        runCatching { waitFor(30_000) { routing.all { it.scopeJob.children.none() }.takeIf { it } } }
        // Stop comes before destroy, the order in which the system ends an activity.
        splashes.forEach { InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(it); callActivityOnDestroy(it) } }
        // Drops the start requests made so far, so the next started() sees only activities the
        // test itself causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return tabs
    }

    /** The view model the fragment made (a Compose screen keeps it private). */
    private inline fun <reified VM : ViewModel> Fragment.vm(): VM = waitFor {
        // The empty Factory leaves create at its default, which throws, so get only returns a view
        // model already in the store. Until the fragment has made one, runCatching gives null and
        // waitFor polls again.
        runCatching { ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {})[VM::class.java] }.getOrNull()
    }

    /**
     * A three-byte file under the app's cache dir, handed to screens that expect a picked picture.
     */
    private fun picture(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    /** Moxy holds its views weakly: the views [told] attaches are kept here. */
    private val views = mutableListOf<MvpView>()

    /** A second view beside the screen's on [presenter], recording what the presenter shows: method and first argument. */
    private inline fun <reified V : MvpView> told(presenter: MvpPresenter<V>): List<Pair<String, Any?>> {
        val calls = mutableListOf<Pair<String, Any?>>()
        // Identity-based hashCode and equals let the proxy sit in the presenter's view
        // collections. Any other call records its name and first argument and returns null, which
        // suits view methods that return nothing. For calls without arguments, a is null and null
        // is recorded.
        val view = Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { self, m, a ->
            when (m.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === a[0]
                "toString" -> "told"
                else -> { calls += m.name to a?.firstOrNull(); null }
            }
        } as V
        views += view
        // The proxy is attached beside the screen's own view.
        presenter.attachView(view)
        return calls
    }

    /** The last [name] shown that passes [ok], once it comes. */
    private inline fun <reified T : Any> List<Pair<String, Any?>>.last(name: String, crossinline ok: (T) -> Boolean = { true }): T =
        waitFor { (lastOrNull { it.first == name }?.second as? T)?.takeIf(ok) }

    @Test
    fun job37_theDashboardShowsTheUserAndEmptySectionsForANewAccount() {
        val page = profileTab()
        // Recording starts only after the page has opened; the waits in last() cover calls still
        // to come.
        val seen = told(page.presenter)
        assertEquals("Jane\nDoe", seen.last<String>("setUserName"))
        assertEquals("Jane\nDoe", page.requireView().findViewById<TextView>(R.id.profileMainPageName).text.toString())
        assertEquals(1, seen.last<ActivitySectionData>("setActivitySectionData").weekNumber)
        assertEquals(SleepSectionData(null, null), seen.last<SleepSectionData>("setSleepData"))
        assertEquals(null, seen.last<JournalSectionData>("setJournalData").lastPost)
        seen.last<AchievementsSectionData>("setAchievementsData").run {
            // A new account has achieved none of the 24 achievements, and the section shows three
            // of them.
            assertEquals(0 to 24, achieved to total)
            assertEquals(3, achievements.size)
        }
        // Draws the whole window into a bitmap of its size, so the test also fails if the screen
        // cannot draw.
        page.requireActivity().window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
    }

    @Test
    fun job38_todaysGlassesKeepOneRowAndARemovalWithNoneLeavesZero() {
        val page = profileTab().presenter
        // A removal with no glasses stays at 0 rather than going below it.
        page.onRemoveGlass()
        assertEquals(0, page.profileRepo.getWaterGlass())
        page.onAddGlass(); page.onAddGlass()
        page.onRemoveGlass()
        // Two adds and one removal leave 2 - 1 = 1.
        assertEquals(1, page.profileRepo.getWaterGlass())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // no Compose frame left pending for the next test
    }

    @Test
    fun job39_aNightAddedThroughTheDialogShowsInTheWeekAndASecondEndingTheSameDayReplacesIt() {
        profileTab().presenter.onOpenSleep()
        val sleep = started().shown<ProfileSleepFragment>()
        val seen = told(sleep.presenter)
        val today = LocalDate.now()
        // The first night runs 23:00 to 06:00, which is 420 minutes; the second runs 00:30 to
        // 07:00, which is 390 minutes. Both end today, so the second has to replace the first.
        for (night in listOf(SleepTime(today.minusDays(1).atTime(23, 0), today.atTime(6, 0)), SleepTime(today.atTime(0, 30), today.atTime(7, 0)))) {
            sleep.presenter.onAddSleepClick()
            // The dialog is the one opened by onAddSleepClick.
            sleep.child<AddSleepDialog>().presenter.addSleep(night)
        }
        // Waits for the week that holds the 390 minutes, then requires it to be the only entry.
        val week = seen.last<SleepTimeWeek>("setSleepTime") { it.sleepTimeData.any { s -> s.sleepTimeMin == 390L } }
        assertEquals(listOf(390L), week.sleepTimeData.map { it.sleepTimeMin })
        // The stored data must agree with what the screen was shown.
        assertEquals(listOf(390L), sleep.presenter.profileRepo.getSleepTime().map { it.sleepTimeMin })
    }

    @Test
    fun job40_aWorkoutAddedToTheWeekCountsThereUntilItIsDeleted() {
        profileTab().presenter.onOpenActivity()
        val page = started().shown<ProfileActivityFragment>()
        val seen = told(page.presenter)
        // true means the add dialog was allowed to open.
        assertTrue(page.presenter.onTryAddWorkout())
        val add = page.child<AddWorkoutDialog>()
        // Takes the dialog's offered input and changes only the name.
        add.presenter.onOk(told(add.presenter).last<UiInput>("setInput").copy(text = "Hill run"))
        // The first week-total update that counts one completed workout must equal these figures.
        assertEquals(WeekOverallData(1, 1, 30), seen.last<WeekOverallData>("setWeekOverallData") { it.completedWorkouts == 1 })
        val day = seen.last<List<ActivityDayRowState>>("setWeekDays") { it.any { d -> d is ActivityDayRowState.WithEntriesDay } }
        val entry = day.filterIsInstance<ActivityDayRowState.WithEntriesDay>().single().entries.single()
        assertEquals("Hill run", entry.name)
        // Deleting the workout has to take the week's completed count back to 0.
        page.presenter.deleteWorkout(entry)
        seen.last<WeekOverallData>("setWeekOverallData") { it.completedWorkouts == 0 }
    }

    @Test
    fun job40_aWorkoutAddedToAnEndedWeekIsDatedWithinThatWeek() {
        profileTab().presenter.onOpenActivity()
        val page = started().shown<ProfileActivityFragment>()
        // The same -2 offset goes to the screen here and to getWeekNum below.
        page.presenter.showWeek(-2)
        assertTrue(page.presenter.onTryAddWorkout())
        val add = page.child<AddWorkoutDialog>()
        val date = told(add.presenter).last<UiInput>("setInput").date
        val week = add.presenter.historyRepo.getWeekNum(-2)
        // The offered date must lie within that week's from and to bounds, both ends included.
        assertTrue(date in week.from..week.to)
    }

    @Test
    fun job40_theWeekDialogOpenedWithoutTitleHidesIt() {
        profileTab().presenter.onOpenActivity()
        val fm = started().shown<ProfileActivityFragment>().parentFragmentManager
        DialogListSelectWeek.showWithoutTitle(fm, listOf("This week"), 0, 1)
        // The dialog is found by its tag; its view exists only once the fragment manager has
        // created it.
        val dialog = waitFor { fm.findFragmentByTag("DialogListSelectWeek")?.view }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.workoutsDialogChangeWeekTitle).visibility)
    }

    @Test
    fun job41_aPostWithAnImageIsAddedEditedSharedAndDeleted() {
        profileTab().presenter.onOpenJournal()
        val screen = started()
        val journal = screen.shown<ProfileJournalFragment>()
        val seen = told(journal.presenter)
        // null opens an empty post; passing a post opens it for editing.
        journal.presenter.onAddPostClick(null)
        screen.shown<ProfileJournalPostFragment>().presenter.run {
            // The photo is given before the post is saved, so the post carries an image link.
            onNewPhoto(picture("walk.jpg"))
            onPostClick(JournalPost("", LocalDate.now(), "A long walk", null))
        }
        // Waits for the list that holds the one new post.
        val post = seen.last<List<JournalPost>>("setJournalPosts") { it.size == 1 }.single()
        assertTrue(post.imageLink!!.isNotEmpty())
        screen.shown<ProfileJournalFragment>().presenter.onAddPostClick(post)
        screen.shown<ProfileJournalPostFragment>().presenter.onPostClick(post.copy(text = "A long walk, then tea"))
        // Editing only the text must keep the same image link.
        assertEquals(post.imageLink, seen.last<List<JournalPost>>("setJournalPosts") { it.singleOrNull()?.text?.endsWith("tea") == true }.single().imageLink)
        screen.shown<ProfileJournalFragment>().presenter.onSharePosts()
        // The shared file must contain the edited text.
        assertTrue(seen.last<File>("shareJournalPosts").readText().contains("A long walk, then tea"))
        journal.presenter.onAddPostClick(post)
        screen.shown<ProfileJournalPostFragment>().presenter.onDeleteClick()
        // Deleting the only post empties the list.
        seen.last<List<JournalPost>>("setJournalPosts") { it.isEmpty() }
    }

    @Test
    fun job42_cardsAreAddedEditedDeletedAndSharedAsCsv() {
        profileTab().presenter.onAddGratefulCard(null)
        val screen = started()
        val box = screen.shown<ProfileGratitudeFragment>().presenter
        val seen = told(box)
        // A null card means add and a null text means delete. The call ends once the list screen
        // shows again, so each step starts from there.
        fun save(card: GratitudeData?, text: String?) {
            if (card == null) box.onClickAddGrateful() else box.onClickGratefulCard(card)
            screen.shown<ProfileGratefulCardAddFragment>().presenter.run { if (text == null) onDeleteClick() else onSaveClick(text) }
            screen.shown<ProfileGratitudeFragment>()
        }
        save(null, "Sunshine"); save(null, "Tea")
        val cards = seen.last<List<GratitudeData>>("setGratitudeData") { it.size == 2 }
        save(cards.first { it.text == "Tea" }, "Green tea")
        seen.last<List<GratitudeData>>("setGratitudeData") { it.any { c -> c.text == "Green tea" } }
        save(cards.first { it.text == "Sunshine" }, null)
        // The size and text condition picks the list shown after both the edit and the deletion.
        assertEquals(listOf("Green tea"), seen.last<List<GratitudeData>>("setGratitudeData") { it.size == 1 && it[0].text != "Tea" }.map { it.text })
        box.onShareGratitudes()
        val csv = seen.last<File>("shareFile").readLines()
        // A header line plus one row for the one remaining card.
        assertEquals(2, csv.size)
        // The card's text is the row's last field, written in quotes.
        assertTrue(csv[1].endsWith("Green tea\""))
    }

    @Test
    fun job43_aLoggedWorkoutOf100MinutesEarnsItsAchievement() {
        profileTab().presenter.onOpenAchievements()
        val page = started().shown<ProfileAchievementsFragment>().presenter
        val seen = told(page)
        assertEquals(0, seen.last<AchievementsData>("setAchievementsData").achievements.count { it.isAchieved })
        // The workout goes straight into the repository, and the open page has to pick it up.
        page.workoutsRepo.addHistoryOwnWorkout("Long hike", Date(), 100 * 60_000L)
        val got = seen.last<AchievementsData>("setAchievementsData") { it.achievements.any { a -> a.isAchieved } }
        // 100 minutes reaches only the 100-minute achievement of type Minutes.
        assertEquals(listOf(WorkoutAchievement.Type.Minutes to 100), got.achievements.filter { it.isAchieved }.map { it.type to it.threshold })
        assertEquals(TotalData(1, 1, 100), seen.last<TotalData>("setTotalData") { it.workouts == 1 })
    }

    @Test
    fun job44_newNamesAndPasswordAreSavedButABlankNameCannotBe() {
        val dashboard = profileTab().presenter
        // The dashboard is recorded before details open, so the later name change is caught.
        val names = told(dashboard)
        dashboard.onOpenPersonalDetails()
        val page = started().shown<ProfilePersonalDetailsFragment>()
        val details = page.presenter
        val seen = told(details)
        // Waits until the details screen has loaded the user's current data.
        val me = waitFor { details.lastInputData }
        details.onInput(me.copy(firstName = ""))
        waitFor { details.lastInputData?.takeIf { it.firstName.isEmpty() } }
        // A blank first name must disable saving.
        assertFalse(seen.last<Boolean>("setCanSave"))
        details.onInput(me.copy(firstName = "Janet", lastName = "Roe"))
        waitFor { details.lastInputData?.takeIf { it.firstName == "Janet" } }
        assertTrue(seen.last<Boolean>("setCanSave"))
        details.onInputPassword("Secret2")
        details.onClickSave()
        // The details screen finishes once the save has completed.
        waitFor { page.requireActivity().isFinishing.takeIf { it } }
        assertEquals("Janet\nRoe", names.last<String>("setUserName") { it.startsWith("Janet") })
        // The new password must work on the backend and the old one must fail.
        assertTrue(logsIn(me.email, "Secret2"))
        assertFalse(logsIn(me.email, "Secret1"))
    }

    /**
     * true only for a 2xx reply.
     */
    private fun logsIn(email: String, password: String) = OkHttpClient().newCall(
        Request.Builder().url(backend.url + "oauth/token")
            .post("""{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.isSuccessful }

    @Test
    fun job45_deletingTheAccountClearsTheLocalUserSoTheStartShowsTheWelcomePages() {
        profileTab().presenter.onOpenSettings()
        // Deleting the account must lead first to the splash, then to the welcome pages; each
        // started() returns the next activity started.
        started().shown<ProfileSettingsFragment>().presenter.onDeleteAccount()
        assertTrue(started() is SplashScreenActivity)
        assertTrue(started() is OnBoardingActivity)
    }

    @Test
    fun job46_aMeasurementFromTheDialogBecomesTheLatestAndAWeightGoalIsSavedButANoughtIgnored() {
        profileTab().presenter.onOpenMeasurements()
        val page = started().shown<ProfilePagePersonalFragment>()
        val seen = told(page.presenter)
        page.presenter.onMeasureTap()
        val add = page.child<ProfilePagePersonalFragment.AddMeasurementDialog>().presenter
        // Starts from the measurements the dialog offers, changing only the weight.
        val offered = told(add).last<Measurements>("setInput")
        add.onInput(offered.copy(weight = offered.weight.copy(value = 63.5f)))
        // The presenter must hold 63.5 before save runs, or it could save the offered value.
        waitFor { add.lastInputData?.takeIf { it.weight.value == 63.5f } }
        add.onSave()
        // The page's latest weight must become the saved 63.5.
        seen.last<Measurement>("setLastWeight") { it.value == 63.5f }

        page.presenter.onGoalTapChange(MeasurementType.Weight)
        val goal = page.child<ProfilePagePersonalFragment.ChangeGoalDialog>().presenter
        // runCatching covers reading the goal before the dialog has loaded it.
        val before = waitFor { runCatching { goal.goal }.getOrNull() }
        goal.onInput(0)
        waitFor { goal.lastInputData?.takeIf { it == 0 } }
        // An input of 0 is taken in but leaves the goal as it was.
        assertEquals(before, goal.goal)
        goal.onInput(58)
        waitFor { goal.goal.takeIf { it.value == 58f } }
        goal.onSave()
        // The saved weight goal is read back from the repository, not the dialog.
        waitFor { runBlocking { goal.profileRepo.getUserGoals().await() }?.getGoal(MeasurementType.Weight)?.takeIf { it.value == 58f } }
    }

    @Test
    fun job47_aCroppedProgressPhotoWithItsFiguresIsSavedListedAndDeleted() {
        val dashboard = profileTab().presenter
        dashboard.onOpenProgressPhotos()
        // The picked picture opens the photo editor.
        started().shown<ProfilePagePhotoFragment>().presenter.onNewPhoto(picture("front.jpg"))
        val editor = started().shown<PhotoEditorFragment>()
        editor.presenter.onClickAddMeasure()
        val figures = editor.child<ProfilePagePersonalFragment.AddMeasurementDialog>().presenter
        // Waits for the dialog's offered figures before saving them unchanged.
        told(figures).last<Measurements>("setInput")
        figures.onSave()
        // The editor must hold the figures before the crop and save.
        waitFor { editor.presenter.measurements }
        // The crop hands the editor a 4 x 4 bitmap.
        editor.presenter.onCrop(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        editor.presenter.onClickSave()
        waitFor { editor.requireActivity().isFinishing.takeIf { it } }

        // the photos page, opened anew, lists it from the store
        dashboard.onOpenProgressPhotos()
        val photos = started().shown<ProfilePagePhotoFragment>().presenter
        val seen = told(photos)
        // The one day with photos, once the page has listed it.
        val day = seen.last<Map<Date, DayPhotoEntry>>("setPhotos") { it.isNotEmpty() }.values.single()
        val photo = (day.images.single() as Image.Photo).photo
        // The photo must keep its figures, and its image file must exist on disk.
        assertTrue(photo.measure != null && photo.image.path.exists())
        photos.onClickPhoto(photo)
        started().shown<PhotoManagerFragment>().presenter.onClickDelete()
        // Deleting the only photo empties the map.
        seen.last<Map<Date, DayPhotoEntry>>("setPhotos") { it.isEmpty() }
    }

    @Test
    fun job48_aSelfieAfterAWorkoutIsPostedToTheJournalWithItsPicture() {
        // The workout list is the first screen of the settled main tabs.
        val list = (settled(mainTabs()) as Activity).shown<RTWListFragment>().vm<RTWListViewModel>()
        // Opens the first workout once the list has loaded.
        list.onWorkoutClick(waitFor { list.stateUI.value.content.content.firstOrNull() })
        val screen = started()
        val detail = screen.shown<RTWDetailFragment>().vm<RTWDetailViewModel>()
        val title = waitFor { detail.stateUI.value.workout }.title
        detail.onVideoClick()
        // Finishing from the player leads to the finish screen, and the photo picked there opens
        // the selfie screen.
        screen.shown<RTWVideoPlayerFragment>().presenter.finishWorkout()
        screen.shown<WorkoutFinishFragment>().vm<WorkoutFinishViewModel>().onPhotoPicked(picture("selfie.jpg"))
        val selfie = started().shown<PhotoSelfieFragment>().presenter
        // Saves the selfie into the app, which is what must create the journal post.
        selfie.onSave(SelfieEditorView.SaveOption.App)
        // One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
        val day = 86_400_000L
        // Looks for exactly one post from a day before now to a day after it.
        val post = waitFor { runBlocking { selfie.profileRepo.getJournalPost(Date(Date().time - day), Date(Date().time + day)).await() }.singleOrNull() }
        // The message must name the workout by its title in quotes.
        assertTrue(post.message, post.message.contains("'$title' workout", ignoreCase = true))
        assertTrue(post.image.isNotEmpty())
    }
}
