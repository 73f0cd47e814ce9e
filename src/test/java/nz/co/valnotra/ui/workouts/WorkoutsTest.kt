/*
 * Robolectric tests that drive the app's workout screens from login onwards, calling the screens'
 * view models and presenters directly and checking their UI state, toasts, shown fragments and
 * started services. The private helpers build on each other. mainTabs registers and logs in a
 * subscribed user through the onboarding pages. hub opens the workout tab and waits for its list.
 * workoutPage opens a beginner-programme workout, and playThrough drives the player to its finish
 * screen. Every wait goes through ticking, which moves the paused main looper forward in 50 ms
 * steps and polls a probe until it returns non-null. programOfAnotherUser writes to AppRun's
 * backend over HTTP, and the two nested classes supply a Visualizer shadow and a one-song media
 * store.
 */
package nz.co.valnotra.ui.workouts

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.SurfaceTexture
import android.media.audiofx.Visualizer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Audio
import java.io.File
import java.time.Duration
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import nz.co.valnotra.App
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutCategory
import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.onBoarding.fragments.LoginFragment
import nz.co.valnotra.ui.onBoarding.fragments.LoginTypeFragment
import nz.co.valnotra.ui.start.AppRun
import nz.co.valnotra.ui.start.AppRun.backToPrevious
import nz.co.valnotra.ui.start.AppRun.backend
import nz.co.valnotra.ui.start.AppRun.child
import nz.co.valnotra.ui.start.AppRun.open
import nz.co.valnotra.ui.start.AppRun.register
import nz.co.valnotra.ui.start.AppRun.shown
import nz.co.valnotra.ui.start.AppRun.splash
import nz.co.valnotra.ui.start.AppRun.started
import nz.co.valnotra.ui.start.AppRun.tap
import nz.co.valnotra.ui.start.AppRun.type
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioView
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteArgs
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteFragment
import nz.co.valnotra.ui.notes.edit_workout_note.EditWorkoutNoteViewModel
import nz.co.valnotra.ui.workouts.add_user_program.AddUserProgramFragment
import nz.co.valnotra.ui.workouts.add_user_program.AddUserProgramViewModel
import nz.co.valnotra.ui.workouts.classic.ClassicProgramFragment
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel
import nz.co.valnotra.ui.workouts.create_user_program.CreateUserProgramFragment
import nz.co.valnotra.ui.workouts.create_user_program.CreateUserProgramViewModel
import nz.co.valnotra.ui.workouts.create_user_program.ProgramCreationStep
import nz.co.valnotra.ui.workouts.fragments.WorkoutExerciseFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutMusicPlayer
import nz.co.valnotra.ui.workouts.fragments.WorkoutMusicSelectFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutPlayerCardioFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutPlayerFragment
import nz.co.valnotra.ui.workouts.fragments.WorkoutsProgrammesFragment
import nz.co.valnotra.ui.workouts.programs.ProgramsViewModel
import nz.co.valnotra.ui.workouts.programs.StandardProgram
import nz.co.valnotra.ui.workouts.programs.WorkoutProgramsListFragment
import nz.co.valnotra.ui.workouts.real_time_program.RealTimeProgramFragment
import nz.co.valnotra.ui.workouts.real_time_program.RealTimeProgramViewModel
import nz.co.valnotra.ui.workouts.rtw_program_list.RTWProgramsListFragment
import nz.co.valnotra.ui.workouts.rtw_program_list.RTWProgramsListViewModel
import nz.co.valnotra.ui.workouts.user_program.UserProgramFragment
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishFragment
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishViewModel
import nz.co.valnotra.ui.workouts.user_program.UserProgramViewModel
import nz.co.valnotra.ui.youtube.list.YouTubeListFragment
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.res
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVisualizer
import org.robolectric.shadows.util.DataSource

/** Jobs 11-24 of the workout screens, each driven from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutsTest {

    /**
     * Runs before every test, so each test begins from AppRun's setup with the media-info provider
     * below installed.
     */
    @Before
    fun setUp() {
        AppRun.setUp()
        // The host has no media decoder: each sound or song the app opens plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /** A new subscribed user, logged in through the app's own page; the app then opens the main tabs. */
    private fun mainTabs(email: String = register()): MainTabsScreenActivity {
        // The subscription is granted before the app starts. The cast at the end of this helper
        // expects the login to end in the main tabs.
        backend.grantSubscription(email)
        splash()
        (started() as OnBoardingActivity).logIn.performClick()
        val loginType = started().shown<LoginTypeFragment>()
        loginType.tap(R.id.emailBtn)
        val login = loginType.requireActivity().shown<LoginFragment>()
        login.type(R.id.loginEmail, email)
        login.type(R.id.loginPassword, "Secret1")
        // Waits until the presenter holds exactly the typed email and password, so the click below
        // submits that input rather than an earlier, partial one.
        ticking { login.presenter.lastInputData?.takeIf { it.email == email && it.password == "Secret1" } }
        login.login.performClick()
        return started() as MainTabsScreenActivity
    }

    /**
     * Reads the view model from the fragment's own ViewModelStore. When the fragment has already
     * created it, the same instance comes back, so the test drives and reads the state the screen
     * itself shows.
     */
    private inline fun <reified V : ViewModel> Fragment.vm(): V = ViewModelProvider(this)[V::class.java]

    /** Like AppRun.waitFor, but lets the main thread's clock run on, so the app's delays and timers come due. */
    private fun <T : Any> ticking(timeoutMs: Long = 60_000, probe: () -> T?): T {
        // The deadline is wall-clock time because the looper's clock is moved by hand. With the
        // default 60_000 ms and at least 20 ms of sleep per round, there are at most about 3000
        // rounds.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs every main-thread task due within the next 50 ms of looper time, so posted
            // work, delays and countdowns come due without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Any non-null result ends the wait. A Boolean false is non-null too, which is why
            // callers wrap their conditions in takeIf.
            probe()?.let { return it }
            // Fails with IllegalStateException once the deadline passes, rather than hanging the
            // test run.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // Gives real time to work running off the main thread, such as OkHttp calls to the
            // backend, before the next round.
            Thread.sleep(20)
        }
    }

    /**
     * Returns the latest toast, not necessarily a new one. A caller that expects a second toast
     * must reset ShadowToast first or filter the text.
     */
    private fun toast(): String = ticking { ShadowToast.getTextOfLatestToast()?.toString() }

    /** The hub of a freshly logged-in user, with its list of user programmes loaded. */
    private fun hub(tabs: MainTabsScreenActivity): ProgramsViewModel {
        // Opening the workout tab shows the programmes list, whose view model is then taken from
        // that fragment.
        tabs.buttonWorkout.performClick()
        val vm = tabs.shown<WorkoutProgramsListFragment>().vm<ProgramsViewModel>()
        // A null userPrograms means the list has not loaded yet. An empty list is non-null and so
        // ends the wait.
        ticking { vm.stateUI.value.userPrograms }
        return vm
    }

    /** A programme created straight on the backend by a user of its own; returns its share code. */
    private fun programOfAnotherUser(email: String = register(), title: String = "Lower body focus"): String {
        // This separate user is subscribed too, so the backend accepts the programme creation
        // below.
        backend.grantSubscription(email)
        val client = OkHttpClient()
        // Sends JSON and adds a bearer header only when a token is given. A non-2xx response
        // throws with the path and status code, and use closes the response.
        fun post(path: String, body: String, token: String? = null): String =
            client.newCall(
                Request.Builder().url(backend.url + path).post(body.toRequestBody("application/json".toMediaType()))
                    .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
            ).execute().use { check(it.isSuccessful) { "$path: ${it.code}" }; it.body!!.string() }
        // Logs in with the same password the login page types in mainTabs, which register must
        // have set, and takes access_token from the reply.
        val token = Json.parseToJsonElement(
            post("oauth/token", buildJsonObject { put("username", email); put("password", "Secret1") }.toString())
        ).jsonObject["access_token"]!!.jsonPrimitive.content
        // The fields of a new programme: category lower-body, level 2, two weeks of seven days.
        val program = buildJsonObject {
            put("title", title); put("coverTitle", "LBF"); put("description", "Legs and glutes.")
            put("category", "lower-body"); put("level", 2); put("weeks", 2); put("days", 7)
        }.toString()
        // The share code is read from the reply's data object. The tests type it into the
        // add-by-code page.
        return Json.parseToJsonElement(post("api/userProgramme/new", program, token))
            .jsonObject["data"]!!.jsonObject["shareCode"]!!.jsonPrimitive.content
    }

    @Test
    fun job11_theMainTabsShowTheWelcomeVideoOnceAndOpenEachTab() {
        val tabs = mainTabs()
        // A user's first arrival on the tabs shows the welcome video over them.
        assertEquals(View.VISIBLE, tabs.videoWrapper.visibility)
        tabs.videoClose.performClick()
        // Closing the video is not immediate, so the test waits until the tabs' wrapper is
        // visible.
        ticking { (tabs.mainTabsWrapper.visibility == View.VISIBLE).takeIf { it } }
        assertEquals(View.INVISIBLE, tabs.videoWrapper.visibility)

        // Each tab button shows its own fragment. shown fails the test if the expected fragment
        // does not appear.
        tabs.buttonYoutube.performClick()
        tabs.shown<YouTubeListFragment>()
        tabs.buttonWorkout.performClick()
        tabs.shown<WorkoutProgramsListFragment>()

        // The video was marked as watched, so the tabs open straight away the next time.
        val again = open(Routes.workouts.activityMainTabs.fragmentRTWPages.getActivityIntent(RuntimeEnvironment.getApplication())) as MainTabsScreenActivity
        // Opened again by its route, the activity shows the tabs at once instead of the video.
        assertEquals(View.VISIBLE, again.mainTabsWrapper.visibility)
    }

    @Test
    fun job12_theHubListsTheUserProgrammesAndOpensTheBuilderAndTheCodePage() {
        val hub = hub(mainTabs())
        // A new user owns no programmes, and the loaded list is empty rather than null.
        assertTrue(hub.stateUI.value.userPrograms!!.isEmpty())
        // The three classic programmes are listed whatever the user owns.
        assertEquals(3, hub.stateUI.value.classicPrograms.size)

        // Opens the builder in a new activity. The back press leaves it, and backToPrevious
        // returns to the hub's activity before the code page is opened.
        hub.createNewUserProgram()
        @Suppress("DEPRECATION") started().shown<CreateUserProgramFragment>().requireActivity().onBackPressed()
        backToPrevious()
        hub.addUserProgramWithCode()
        started().shown<AddUserProgramFragment>()
    }

    @Test
    fun job20_theBuilderChecksTheFieldsMapsA422ToTheFieldAndSavesTheProgramme() {
        val hub = hub(mainTabs())
        hub.createNewUserProgram()
        val vm = started().shown<CreateUserProgramFragment>().vm<CreateUserProgramViewModel>()
        // This state object is read again after the later calls. The assertions read the .value of
        // holders inside it, which the view model updates in place.
        val ui = vm.stateUI.value

        // With both titles in, the level, categories and weeks picked last open the setup by themselves.
        vm.onTitleInputChanged("Lower body focus")
        // The titles, level, categories and weeks are set in this order. The button turns on after
        // the last of them, with no description entered.
        vm.onCoverTitleInputChanged("LBF")
        vm.onIntensityLevelSelected(IntensityLevel.Intermediate)
        vm.onCategoriesSelected(listOf(WorkoutCategory("lower-body", "Lower body", 0)))
        vm.onWeeksCountSelected(2)
        assertTrue(ui.completeSetupButton.isEnabled.value)

        // Whitespace only counts as a blank title, even though every other field is set again
        // after it.
        vm.onTitleInputChanged("   ")
        vm.onCoverTitleInputChanged("LBF")
        vm.onIntensityLevelSelected(IntensityLevel.Intermediate)
        vm.onCategoriesSelected(listOf(WorkoutCategory("lower-body", "Lower body", 0)))
        vm.onWeeksCountSelected(2)
        // A blank title keeps the setup from completing; a cover title past its six letters is not taken.
        vm.onDescriptionInputChanged("Legs")
        // The description added just before does not make up for the blank title.
        assertFalse(ui.completeSetupButton.isEnabled.value)
        // A nine-letter cover title is refused outright, and the field keeps its earlier three
        // letters.
        vm.onCoverTitleInputChanged("LOWERBODY")
        assertEquals("LBF", ui.setupState.coverTitle.text.value)

        // The app takes 600 letters of description, the backend 500: its 422 lands on the description field.
        vm.onTitleInputChanged("Lower body focus")
        // 550 letters sits between the two limits: 550 ≤ 600, so the app enables the button, but
        // 550 > 500, so the backend rejects the setup.
        vm.onDescriptionInputChanged("a".repeat(550))
        assertTrue(ui.completeSetupButton.isEnabled.value)
        vm.onCompleteInitialSetupClick()
        // The error comes back from the backend, so the test waits until the description field
        // reports it.
        ticking { ui.setupState.description.isError.value.takeIf { it } }
        assertTrue(ui.setupState.description.errorMessage.value != null)
        // Only the description field carries the error. The title stays clear.
        assertFalse(ui.setupState.title.isError.value)

        // Editing the description clears its error straight away, before any new request.
        vm.onDescriptionInputChanged("Legs and glutes.")
        assertFalse(ui.setupState.description.isError.value)
        vm.onCompleteInitialSetupClick()
        // A successful setup moves the builder to its first week step. With weeks set to 2
        // earlier, it builds two week steps, indexed from 0.
        val week = ticking { vm.stateUI.value.stepsState.currentStep as? ProgramCreationStep.Week }
        assertEquals(0, week.weekIndex)
        assertEquals(2, vm.stateUI.value.stepsState.weekSteps.size)
    }

    @Test
    fun job22_aProgrammeIsImportedByItsCodeOnlyOnceAndNeverTheUsersOwn() {
        // The programme behind code belongs to another user. The one behind own is made by the
        // same email that logs into the app below.
        val code = programOfAnotherUser()
        val email = register()
        val own = programOfAnotherUser(email, title = "My own")
        val hub = hub(mainTabs(email))
        hub.addUserProgramWithCode()
        val activity = started()
        val page = activity.shown<AddUserProgramFragment>()
        val vm = page.vm<AddUserProgramViewModel>()

        // Five characters of the code leave the view button off, while the eight characters on the
        // next call turn it on.
        vm.onCodeInputChanged(code.take(5))
        assertFalse(vm.stateUI.value.btnViewProgram.isEnabled.value)
        vm.onCodeInputChanged("ZZZZZZZZ")
        assertTrue(vm.stateUI.value.btnViewProgram.isEnabled.value)
        vm.onViewProgramClick()
        // A well-formed code that matches no programme is answered with a toast.
        assertEquals("Wrong Code", toast())

        vm.onCodeInputChanged(own)
        vm.onViewProgramClick()
        // toast() alone could return the earlier "Wrong Code" toast, so the wait filters for the
        // owner message.
        ticking { toast().takeIf { it.startsWith("You are the owner") } }

        vm.onCodeInputChanged(code)
        vm.onViewProgramClick()
        val program = activity.shown<UserProgramFragment>().vm<UserProgramViewModel>()
        // The programme page shows the title in capitals, though it was created in mixed case.
        ticking { program.stateUI.value.programInfo.title.takeIf { it == "LOWER BODY FOCUS" } }
        // Opened from a code, the page is in its add flow, so the add action applies.
        assertTrue(program.stateUI.value.isAddProgramFlow)
        program.onAddProgramClick()
        // The hub lists the user's own programme (from the backend) and the added one.
        val listed = ticking { hub.stateUI.value.userPrograms?.takeIf { it.size == 2 } }
        assertEquals(listOf("Lower body focus", "My own"), listed.map { it.item.title }.sorted())

        // The same code a second time: the programme is there already.
        backToPrevious()
        // The hub's view model is still alive after going back, so its list can be checked after
        // the second attempt.
        hub.addUserProgramWithCode()
        val second = started()
        val again = second.shown<AddUserProgramFragment>().vm<AddUserProgramViewModel>()
        again.onCodeInputChanged(code)
        again.onViewProgramClick()
        val repeat = second.shown<UserProgramFragment>().vm<UserProgramViewModel>()
        ticking { repeat.stateUI.value.programInfo.title.takeIf { it == "LOWER BODY FOCUS" } }
        // Clears the earlier toasts so the toast() below can only return one raised by this click.
        ShadowToast.reset()
        repeat.onAddProgramClick()
        assertEquals("Program already added", toast())
        // The refused import leaves the hub's count at two.
        assertEquals(2, hub.stateUI.value.userPrograms!!.size)
    }

    @Test
    fun job21_aUserProgrammeIsSubscribedAndSharedByItsCode() {
        val code = programOfAnotherUser()
        val hub = hub(mainTabs())
        hub.addUserProgramWithCode()
        val activity = started()
        val add = activity.shown<AddUserProgramFragment>().vm<AddUserProgramViewModel>()
        add.onCodeInputChanged(code)
        add.onViewProgramClick()
        val preview = activity.shown<UserProgramFragment>().vm<UserProgramViewModel>()
        ticking { preview.stateUI.value.programInfo.title.takeIf { it == "LOWER BODY FOCUS" } }
        preview.onAddProgramClick()
        // The imported programme is the user's only one, so singleOrNull yields it once it has
        // loaded.
        val item = ticking { hub.stateUI.value.userPrograms?.singleOrNull() }

        backToPrevious()
        // Opening the programme from the hub, outside the add flow, shows its own page, where it
        // can be subscribed.
        hub.onUserProgramClick(item)
        val program = started().shown<UserProgramFragment>().vm<UserProgramViewModel>()
        ticking { program.stateUI.value.programInfo.title.takeIf { it == "LOWER BODY FOCUS" } }
        assertFalse(program.stateUI.value.programInfo.isSubscribed)
        // Choosing a start date subscribes the user. The flag turns true only after the call
        // completes.
        program.onStartDateSelected(java.util.Date())
        ticking { program.stateUI.value.programInfo.isSubscribed.takeIf { it } }

        program.onShareProgramClick()
        // Sharing shows the same code the backend gave when the programme was created.
        assertEquals(code, program.stateUI.value.shareProgramPopup!!.shareCode)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // no Compose frame left pending for the next test
    }

    @Test
    fun job23_theTrainerPickerLeadsToTheChosenTrainersProgrammes() {
        mainTabs()
        // the first start chose the first trainer; the picker opens at its route point
        val trainers = open(Routes.workouts.activityTrainers.getActivityIntent(RuntimeEnvironment.getApplication())) as TrainersActivity
        // The list keeps only the preselected trainer: the response's second trainer is dropped.
        ticking { trainers.viewPager.adapter?.count?.takeIf { it == 1 } }
        // The start button names the one trainer left in the list.
        assertEquals("Start Ana Programme", trainers.start.text.toString())
        // One trainer: no page on either side, so no arrow shows.
        assertEquals(View.INVISIBLE, trainers.right.visibility)
        // Starting leads to that trainer's programmes, which arrive asynchronously. The wait
        // expects two of them.
        trainers.start.performClick()
        val programmes = started().shown<WorkoutsProgrammesFragment>()
        ticking { programmes.presenter.programmes.takeIf { it.size == 2 } }
    }

    @Test
    fun job23_aRotatedPickerShowsItsTrainerAndAnEmptyListLeavesNothingToStart() {
        mainTabs()
        // Built by hand rather than through open, so the activity controller can recreate it below
        // as a rotation would.
        val picker = Robolectric.buildActivity(TrainersActivity::class.java,
            Routes.workouts.activityTrainers.getActivityIntent(RuntimeEnvironment.getApplication())).setup()
        ticking { picker.get().viewPager.adapter?.count?.takeIf { it == 1 } }
        // The pager's restored page shows its trainer again.
        val rotated = picker.recreate().get()
        // Passes once at least one trainer page exists and every page that has a view shows the
        // trainer's name. Pages with no view are not checked.
        ticking { rotated.supportFragmentManager.fragments.filterIsInstance<TrainersActivity.TrainerFragment>()
            .takeIf { pages -> pages.isNotEmpty() && pages.all { it.view == null || it.name.text.toString() == "Ana" } } }

        // With no workouts set, the start click must not throw, and the button is left with empty
        // text.
        rotated.setWorkouts(emptyList())
        rotated.start.performClick()
        assertEquals("", rotated.start.text.toString())
    }

    @Test
    fun job13_aClassicProgrammeShowsItsWeekAndOpensAWorkout() {
        // the first start chose the first trainer, so the classic programme opens on its week
        val tabs = mainTabs()
        // The beginner programme is opened from the hub inside the tabs activity, so its fragment
        // is looked up there.
        hub(tabs).onClassicProgramClick(StandardProgram.getBeginner())
        val week = tabs.shown<ClassicProgramFragment>().vm<ClassicProgramViewModel>()
        val ui = ticking { week.stateUI.value.takeIf { it.workouts.isNotEmpty() } }
        // The new user's programme is in its first week, shown as seven days.
        assertEquals(1, ui.currentWeek)
        assertEquals(7, ui.weekDays.size)
        // The week holds three workouts in total, however many are already completed.
        assertEquals(3, ui.workouts.size + ui.completedWorkouts.size)

        // A workout opens in a new activity, hence started() rather than the tabs.
        week.onWorkoutClick(ui.workouts.first())
        started().shown<WorkoutFragment>()
    }

    @Test
    fun job24_aWorkoutNoteIsSavedOnlyWhenChangedAndCanBeDeleted() {
        mainTabs()
        fun page(): EditWorkoutNoteViewModel {
            // Each call opens a fresh editor for the same workout id, so the second and third
            // pages show what the first saved or deleted.
            val intent = Routes.workouts.activityMainFullScreen.fragmentEditWorkoutNote(EditWorkoutNoteArgs.youtubeWorkoutNote("yt-yoga"))
                .getActivityIntent(RuntimeEnvironment.getApplication())
            val vm = open(intent).shown<EditWorkoutNoteFragment>().vm<EditWorkoutNoteViewModel>()
            // The note and the workout's title arrive together.
            ticking { vm.stateUI.value.title.takeIf { it != "".res() } }
            return vm
        }
        val note = page()
        // With no saved note there is nothing to delete.
        assertFalse(note.stateUI.value.btnDelete.isEnabled.value)
        // A whitespace-only note cannot be saved.
        note.onNoteChanged("   ")
        assertFalse(note.stateUI.value.btnSave.isEnabled.value)
        note.onNoteChanged("Keep the knees soft.")
        assertTrue(note.stateUI.value.btnSave.isEnabled.value)
        note.onSaveClick()

        val again = page()
        // The saved text comes back when the editor is opened again.
        assertEquals("Keep the knees soft.", again.stateUI.value.input)
        assertTrue(again.stateUI.value.btnDelete.isEnabled.value)
        // Typing the same text as the saved note leaves nothing new to save.
        again.onNoteChanged("Keep the knees soft.")
        assertFalse(again.stateUI.value.btnSave.isEnabled.value)
        again.onDeleteClick()

        val empty = page()
        // After deletion the editor opens empty, with delete off again.
        assertEquals("", empty.stateUI.value.input)
        assertFalse(empty.stateUI.value.btnDelete.isEnabled.value)
    }

    /** A workout of the first trainer's first programme (its first one unless named), opened from its week; returns the week and the workout page. */
    private fun workoutPage(title: String? = null): Pair<ClassicProgramViewModel, WorkoutFragment> {
        val tabs = mainTabs()
        hub(tabs).onClassicProgramClick(StandardProgram.getBeginner())
        val week = tabs.shown<ClassicProgramFragment>().vm<ClassicProgramViewModel>()
        // Waits both for the week's workouts to load and for one with the requested title. A null
        // title takes the first.
        val first = ticking { week.stateUI.value.workouts.firstOrNull { title == null || it.title == title } }
        week.onWorkoutClick(first)
        // The type passed to shown is inferred from the return type, so the workout page must be
        // the shown fragment.
        return week to started().shown()
    }

    @Test
    fun job14_theWorkoutPageShowsAnExerciseAndDownloadsTheWorkoutIntoThePlayer() {
        val (_, page) = workoutPage()
        // Selecting the first exercise of the flattened circuit list opens its own page.
        val workout = page.presenter.workout
        val exercise = workout.listCircuitExerciseFlatten.first().exercise
        page.presenter.onSelect(exercise)
        val exercisePage = page.requireActivity().shown<WorkoutExerciseFragment>()
        // The host gives no surface; hand the page its TextureView's surface as a device would.
        exercisePage.textureVideo.run { surfaceTextureListener?.onSurfaceTextureAvailable(SurfaceTexture(0), width, height) }
        // The page's title matches the selected exercise's name once the page has loaded.
        ticking { exercisePage.exerciseTitle.text.toString().takeIf { it == exercise.name } }
        @Suppress("DEPRECATION") page.requireActivity().onBackPressed()

        val pageAgain = page.requireActivity().shown<WorkoutFragment>()
        // Starting the download returns true and leads to the player. The wait takes the last
        // resumed player, so an older one that is not resumed is skipped.
        assertTrue(pageAgain.presenter.onDownloadStart())
        val player = ticking { (pageAgain.requireActivity() as androidx.fragment.app.FragmentActivity)
            .supportFragmentManager.fragments.filterIsInstance<WorkoutPlayerFragment>().lastOrNull { it.isResumed } }
        // The player holds the same workout as the page, compared by uuid.
        assertEquals(workout.uuid, player.presenter.workout.uuid)

        // Once started, the playing exercise's video waits for its texture's surface, then opens on it.
        player.presenter.onClickStartWorkout()
        // Finds a recycler item whose texture view already has a surface listener. Items without
        // one are not yet waiting for a surface.
        val video = ticking { player.videoViews.recycler.children.map { player.videoViews.recycler.getChildViewHolder(it) }
            .filterIsInstance<WorkoutPlayerFragment.Adapter.ViewHolder>().firstOrNull { it.textureVideo.surfaceTextureListener != null } }
        // Delivers the surface to that item as a device would, and the wait below checks that its
        // player wrapper took it.
        video.textureVideo.run { surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), width, height) }
        ticking { video.playerWrapper?.takeIf { it.isHasSurface() } }
    }

    /** Plays the workout through: each counted exercise is marked done, each rest skipped, until the finish screen. */
    private fun playThrough(player: WorkoutPlayerFragment): WorkoutFinishFragment {
        // The presenter drives all the steps below, and its viewMode is read again on every round.
        val presenter = player.presenter
        // The finish screen replaces the player, which then leaves its activity: keep the activity.
        val activity = player.requireActivity() as androidx.fragment.app.FragmentActivity
        presenter.onClickStartWorkout()
        // The countdown's first step is posted to the main looper (Dispatchers.Main); timed by the wall clock,
        // the six-second countdown runs out by itself, on a slow machine before a wait could see it.
        ticking { presenter.viewMode.current().takeIf { it != WorkoutPlayerView.Mode.Start && it != WorkoutPlayerView.Mode.StartCountDown } }

        // Pause switches mode at once, with no looper step needed, and keep working leaves the
        // Pause mode the same way.
        presenter.onButtonPause()
        assertEquals(WorkoutPlayerView.Mode.Pause, presenter.viewMode.current())
        presenter.onButtonKeepWorking()
        assertTrue(presenter.viewMode.current() != WorkoutPlayerView.Mode.Pause)

        // Set when any Rest mode is seen, so the closing assertion proves the workout has at least
        // one rest between exercises.
        var restSeen = false
        // Allows up to 120 s because every exercise and rest is stepped through. Each round
        // advances the current mode, and the wait ends when a resumed finish screen is found in
        // the kept activity.
        return ticking(120_000) {
            // Modes not named here, such as countdowns or transitions, are left to run on while
            // the looper ticks.
            when (presenter.viewMode.current()) {
                WorkoutPlayerView.Mode.PlayingUserRepeats, WorkoutPlayerView.Mode.PlayingTimer -> presenter.onClickNextExercise()
                WorkoutPlayerView.Mode.Rest -> { restSeen = true; presenter.onClickSkipRest() }
                else -> Unit
            }
            activity.supportFragmentManager
                .fragments.filterIsInstance<WorkoutFinishFragment>().lastOrNull { it.isResumed }
        }.also { assertTrue("a rest followed an exercise", restSeen) }
    }

    @Test
    fun job15_and_18_aPlayedWorkoutIsWrittenToTheWeeksHistoryAndFinishesWithItsTitle() {
        val (week, page) = workoutPage()
        // The workout's title is read before playing, to compare against the finish screen and the
        // week's history.
        val title = page.presenter.workout.nameString
        assertTrue(page.presenter.onDownloadStart())
        val player = ticking { (page.requireActivity() as androidx.fragment.app.FragmentActivity)
            .supportFragmentManager.fragments.filterIsInstance<WorkoutPlayerFragment>().lastOrNull { it.isResumed } }

        val finish = playThrough(player).vm<WorkoutFinishViewModel>()
        // Waits until the finish title differs from "".res(), then compares it in lower case, so
        // letter case does not matter.
        assertEquals(title.lowercase(), ticking { finish.stateUI.value.workoutTitle.takeIf { it != "".res() } }
            .let { (it as nz.co.valnotra.utils.StringTextResource).string!!.lowercase() })

        // The finished workout moves to the week's completed list.
        ticking { week.stateUI.value.completedWorkouts.takeIf { done -> done.any { it.title == title } } }
    }

    @Test
    fun job19_aRealTimeProgrammeIsListedSubscribedFromTodayAndUnsubscribed() {
        val hub = hub(mainTabs())
        hub.onSeeAllRealTimeProgramsClick()
        val activity = started()
        val list = activity.shown<RTWProgramsListFragment>().vm<RTWProgramsListViewModel>()
        // The list shows two real-time programmes, and a new user is subscribed to neither.
        val programs = ticking { list.stateUI.value.programs.takeIf { it.size == 2 } }
        assertTrue(programs.none { it.isSubscribed })
        val mode = list.stateUI.value.displayMode
        // The display-mode toggle changes the mode whatever the starting mode was.
        list.onToggleDisplayModeClick()
        assertTrue(list.stateUI.value.displayMode != mode)

        list.onProgramClick(programs.first())
        val program = activity.shown<RealTimeProgramFragment>().vm<RealTimeProgramViewModel>()
        // A non-null week count shows the programme's calendar has loaded.
        ticking { program.stateUI.value.calendar.weeksCount }
        assertFalse(program.stateUI.value.programInfo.isSubscribed)
        // Subscribing from today shows up in both the programme's flag and the hub's subscribed
        // list, matched by uuid.
        program.onStartDateSelected(java.util.Date())
        ticking { program.stateUI.value.programInfo.isSubscribed.takeIf { it } }
        ticking { hub.stateUI.value.subscribedPrograms.singleOrNull { it.uuid == programs.first().uuid } }

        // Unsubscribing empties the hub's list again, through the hub's still-living view model.
        program.onUnsubscribeClick()
        ticking { hub.stateUI.value.subscribedPrograms.takeIf { it.isEmpty() } }
    }

    @Test
    fun job16_aCardioTimerGoesOnInTheAlertServicesNotificationWhileTheScreenIsAway() {
        val (_, page) = workoutPage("Cardio Run")
        // The cardio workout has a single exercise across all its circuits. single throws if there
        // are none or several.
        val run = page.presenter.workout.listCircuitsInternal.flatMap { it.listExercise }.single()
        // Starting cardio returns true and shows the cardio player in the same activity.
        assertTrue(page.presenter.startCardio(run))
        val cardio = page.requireActivity().shown<WorkoutPlayerCardioFragment>()
        cardio.presenter.onClickStart()
        // The six-second countdown runs out by itself, then the exercise's own timer runs.
        ticking { cardio.viewMode.takeIf { it == WorkoutPlayerCardioView.Mode.Playing } }

        // Away from the screen, the running timer is handed to the alert service, whose notification counts on.
        cardio.presenter.onPause()
        // Robolectric only records service starts, so the latest recorded intent for the alert
        // service is taken and the service is built from it below.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).allStartedServices
            .last { it.component?.className == WorkoutAlertService::class.java.name }
        // The exercise travels as JSON in the intent extra, and its name is the exercise being
        // run.
        assertEquals("Treadmill Run", intent.getStringExtra(WorkoutAlertService.EXTRA_PARAM)!!.fromJson<WorkoutAlertService.WorkoutParam>().name)
        // Creates the service and delivers the recorded intent as its first start command, with
        // flags 0 and start id 1.
        val service = Robolectric.buildService(WorkoutAlertService::class.java, intent).create().startCommand(0, 1).get()
        val notices = shadowOf(service.notificationManager)
        // Waits until the service has posted its notification under id 42.
        ticking { notices.getNotification(42) }
        // Its timer is running and held for cleanup; a stop that came before that could not reach the timer.
        ticking { service.coroutineJobs.firstOrNull() }
        // Back on the screen, the service stops and its notification goes.
        cardio.presenter.onResume()
        // Unit.takeIf returns Unit only once the notification is gone, ending the wait.
        ticking { Unit.takeIf { notices.getNotification(42) == null } }

        // Confirming completion leads to the finish screen in the workout page's activity.
        cardio.presenter.onConfirmComplete(true)
        page.requireActivity().shown<WorkoutFinishFragment>()
    }

    /** The host's Visualizer has no capture range or rate; a device's has. Named in robolectric.properties. */
    @Implements(Visualizer::class)
    class DeviceVisualizer : ShadowVisualizer() {
        /**
         * The overrides are static, like the framework methods they replace, so any code that
         * queries the range or rate gets these values.
         */
        companion object {
            @JvmStatic @Implementation fun getCaptureSizeRange() = intArrayOf(128, 1024)
            @JvmStatic @Implementation fun getMaxCaptureRate() = 20_000
        }
    }

    /** The device's music as its media store lists it: one album of one song. */
    class MediaStoreMusic : ContentProvider() {
        /**
         * A real, empty temporary file, so the song's path exists and can be registered with
         * ShadowMediaPlayer.
         */
        val song: File = File.createTempFile("song", ".mp3")
        /**
         * One row keyed by column name. It serves both album and song queries, which is why it
         * holds album columns and a song count beside the song's own.
         */
        private val row = mapOf(
            Audio.Media._ID to 7, Audio.Media.ALBUM_ID to 7, Audio.Media.ALBUM to "Run Mix", Audio.Media.ARTIST to "DJ Pace",
            Audio.Media.TITLE to "Go Go", Audio.Media.DATA to song.path, Audio.Media.DURATION to 180_000, Audio.Albums.NUMBER_OF_SONGS to 1,
        )
        /**
         * Ignores the URI, selection and order, and returns one row with exactly the requested
         * columns. A column missing from the map comes back null, and a null projection throws.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(projection!!.map { row[it] }) }
        override fun onCreate() = true
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun job17_anAlbumChosenFromTheDevicesMusicPlaysInThePlayer() {
        val (_, page) = workoutPage()
        // Registered under the media authority, so media store queries made by the app reach this
        // provider.
        val store = Robolectric.buildContentProvider(MediaStoreMusic::class.java).create("media").get()
        // Gives the song's path a duration of 180_000 ms and no preparation delay. Other sources
        // keep the one-second info from setUp.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(store.song.path), ShadowMediaPlayer.MediaInfo(180_000, 0))
        // The player's permissions are granted beforehand, so the music picker can read the store
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*WorkoutMusicPlayer.permissions.toTypedArray())
        assertTrue(page.presenter.onDownloadStart())
        val activity = page.requireActivity()
        // The music player is a child fragment of the workout player, and is kept to check
        // playback later.
        val music = activity.shown<WorkoutPlayerFragment>().child<WorkoutMusicPlayer>()

        music.layoutWait.performClick()
        val select = activity.shown<WorkoutMusicSelectFragment>()
        // Waits until the picker's adapter lists exactly the one album from the provider.
        val album = ticking { select.adapter?.takeIf { it.itemCount == 1 }?.getItem(0) }
        assertEquals("Run Mix", album.title)
        select.presenter.onClick(album)
        // Choosing the album returns to the workout player, whose music player then starts the
        // album's song.
        activity.shown<WorkoutPlayerFragment>()
        ticking { music.mediaPlayer.takeIf { it.isPlaying } }
        // The playing song is the one row the provider lists.
        assertEquals("Go Go", music.currentFileSound!!.title)
    }
}
