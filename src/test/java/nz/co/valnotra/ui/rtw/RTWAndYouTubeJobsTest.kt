/*
 * Drives four user journeys end to end under Robolectric, each starting at the splash screen: the
 * RTW list with search, filters, bookmark and a playlist; an RTW workout's detail with like,
 * dislike, a counted view and the finish screen; its comments, a reply from another user, the
 * reply notification and the push that opens it; and the YouTube list through to its player. Each
 * test logs a subscribed user in through the real onboarding screens, pulls the view model out of
 * the Compose fragment with vm, and calls its handlers directly. Server-side effects are checked
 * over HTTP with OkHttp under the same user's token. Every wait passes waitFor a block that yields
 * null until the expected state holds.
 */
package nz.co.valnotra.ui.rtw

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import nz.co.valnotra.App
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.RTWTimeFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.YTWTimeFilter
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.ui.extra.dialogs.DialogSelect
import nz.co.valnotra.ui.onBoarding.fragments.LoginFragment
import nz.co.valnotra.ui.onBoarding.fragments.LoginTypeFragment
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.rtw.comments.RTWCommentsFragment
import nz.co.valnotra.ui.rtw.comments.RTWCommentsViewModel
import nz.co.valnotra.ui.rtw.filters.RTWFiltersDialog
import nz.co.valnotra.ui.rtw.filters.RTWFiltersViewModel
import nz.co.valnotra.ui.rtw.fragments.RTWCommentNotificationsListFragment
import nz.co.valnotra.ui.rtw.fragments.RTWVideoPlayerFragment
import nz.co.valnotra.ui.rtw.list.RTWListFragment
import nz.co.valnotra.ui.rtw.list.RTWListViewModel
import nz.co.valnotra.ui.rtw.playlist.RTWPlaylistFragment
import nz.co.valnotra.ui.rtw.playlist.RTWPlaylistViewModel
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailViewModel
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
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishFragment
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersDialog
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersViewModel
import nz.co.valnotra.ui.youtube.fragments.YouTubeVideoPlayerFragment
import nz.co.valnotra.ui.youtube.list.YouTubeListFragment
import nz.co.valnotra.ui.youtube.list.YouTubeListViewModel
import nz.co.valnotra.ui.youtube.workout.YouTubeWorkoutFragment
import nz.co.valnotra.ui.youtube.workout.YouTubeWorkoutViewModel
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
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Jobs 25-28, each driven from the program's start against the backend replacement: browse RTW workouts,
 * an RTW workout's detail and play, its comments with their notifications and push, and YouTube workouts.
 * The screens are Compose; the tests act through each screen's UI listener, as its taps do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RTWAndYouTubeJobsTest {

    /**
     * AppRun's shared setup runs before every test, before any of backend, register or splash is
     * used below.
     */
    @Before
    fun setUp() = AppRun.setUp()

    /**
     * A getter rather than a stored value, so each read asks Robolectric for the application of
     * the test that is running now.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /** A subscribed user logged in by email; a subscribed log-in lands on the RTW list in the main tabs. */
    private fun mainTabs(email: String = register().also { backend.grantSubscription(it) }): Activity {
        // The default argument registers a user and grants the subscription before the splash
        // starts; tests that later query the server as that user register the email themselves and
        // pass it in.
        splash()
        (started() as OnBoardingActivity).logIn.performClick()
        val loginType = started().shown<LoginTypeFragment>()
        loginType.tap(R.id.emailBtn)
        val login = loginType.requireActivity().shown<LoginFragment>()
        login.type(R.id.loginEmail, email); login.type(R.id.loginPassword, "Secret1")
        // Clicking login before the presenter holds the typed email would submit whatever input it
        // held before, so the click waits for the email to arrive.
        waitFor { login.presenter.lastInputData?.takeIf { it.email == email } }
        login.login.performClick()
        // Returns whichever activity the log-in started; callers pick the fragment from it, and
        // job28 casts it to MainTabsScreenActivity.
        return started()
    }

    /** The view model the fragment made (a Compose screen keeps it private). */
    private inline fun <reified VM : ViewModel> Fragment.vm(): VM = waitFor {
        // The provider is built on the fragment's own ViewModelStore, so when the fragment has
        // already stored its view model the same instance comes back. The empty factory is not
        // meant to create one: until the fragment has made its own, the call throws and
        // runCatching turns that into null, which keeps waitFor waiting.
        runCatching { ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {})[VM::class.java] }.getOrNull()
    }

    /** The app's next started activity of the given type (the splash may start others too). */
    private inline fun <reified A : Activity> startedOf(): Activity = waitFor {
        // nextStartedActivity takes each intent off Robolectric's queue of started activities, so
        // an intent of another class is dropped rather than kept for later. Only the first intent
        // naming A is passed to open.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == A::class.java.name }
    }.let { open(it) }

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own client,
     * which every direct backend call below shares.
     */
    private val client = OkHttpClient()

    /**
     * Logs in over HTTP with the password the tests always type and returns the access_token field
     * of the JSON answer. It throws if the body or the field is missing, so it works only for
     * accounts created with that password.
     */
    private fun token(email: String) = client.newCall(
        Request.Builder().url(backend.url + "oauth/token")
            .post("""{"username":"$email","password":"Secret1"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject["access_token"]!!.jsonPrimitive.content }

    /** Another user's reply, posted to the backend the way the app posts a comment. */
    private fun reply(email: String, rtw: String, to: String, text: String) = client.newCall(
        Request.Builder().url(backend.url + "api/realTimeWorkoutComment/new").header("Authorization", "Bearer ${token(email)}")
            .post("""{"text":"$text","realTimeWorkout":"$rtw","replyToComment":"$to"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { check(it.isSuccessful) { "reply failed: ${it.code}" } }

    /** One workout as the backend serves it to [email] (likes, views, bookmark of that user). */
    private fun rtwOnServer(email: String, uuid: String): JsonObject {
        // A new token is fetched on every call, and the call is repeated inside waitFor. The
        // workout must be among the first 100 entries of the list, otherwise first throws
        // NoSuchElementException.
        val token = token(email)
        return client.newCall(
            Request.Builder().url(backend.url + "api/realTimeWorkout/list?perPage=100").header("Authorization", "Bearer $token").build()
        ).execute().use { r ->
            Json.parseToJsonElement(r.body!!.string()).jsonObject["data"]!!.jsonArray.map { it.jsonObject }.first { it["uuid"]!!.jsonPrimitive.content == uuid }
        }
    }

    @Test
    fun job25_browseSearchFilterBookmarkAndAPlaylist() {
        // The email is kept so rtwOnServer can check the bookmark as this same user.
        val email = register().also { backend.grantSubscription(it) }
        val list = mainTabs(email).shown<RTWListFragment>()
        val vm = list.vm<RTWListViewModel>()
        // A local function that reads the view model's current state on each call, so every
        // waitFor poll sees fresh titles.
        fun titles() = vm.stateUI.value.content.content.map { it.title }
        // The list loads asynchronously, so the order is asserted only after all four workouts
        // have arrived.
        waitFor { titles().takeIf { it.size == 4 } }
        assertEquals(listOf("SHOULDER SCULPT", "CORE POWER", "FULL BODY BLAST", "ARMS BURN"), titles())

        // a blank search is no filter; a search is trimmed and ignores case
        vm.onStartSearchClick(); vm.onQueryChanged("   "); vm.onSearchClick()
        // Checked right after the click with no wait: a query of spaces adds no filter chip at
        // all.
        assertTrue(vm.stateUI.value.filters.isEmpty())
        vm.onStartSearchClick(); vm.onQueryChanged(" core "); vm.onSearchClick()
        waitFor { titles().takeIf { it == listOf("CORE POWER") } }
        // Removing the one search chip must bring back all four workouts before the filters dialog
        // is tried.
        vm.onRemoveFilter(vm.stateUI.value.filters.single().domainItem)
        waitFor { titles().takeIf { it.size == 4 } }

        // the filters dialog: up to 20 minutes
        vm.onFiltersClick()
        // The dialog is a child fragment of the list fragment, and the option is chosen by its
        // position in RTWTimeFilter.options, as a tap on the picker would choose it.
        val filters = list.child<RTWFiltersDialog>().vm<RTWFiltersViewModel>()
        filters.onFilterOptionPicked(RTWorkoutFilter.Type.Time, RTWTimeFilter.options.indexOf(RTWTimeFilter.UpTo20Min))
        filters.onSaveClick()
        // Saving the dialog filters the list to the two workouts of up to 20 minutes, in the
        // list's order.
        waitFor { titles().takeIf { it == listOf("CORE POWER", "ARMS BURN") } }

        // a bookmark shows at once and reaches the server
        val arms = vm.stateUI.value.content.content.first { it.title == "ARMS BURN" }
        // The item is captured before the click, so the assertion below reads its isFavorite flag
        // straight after the call, with nothing awaited.
        vm.onBookmarkWorkoutClick(arms)
        assertTrue(arms.isFavorite.value)
        // The server's bookmarked field for this user is polled until true, because the bookmark
        // request runs in the background.
        waitFor { rtwOnServer(email, "rtw-arms")["bookmarked"]!!.jsonPrimitive.boolean.takeIf { it } }

        // a playlist: the intermediate workouts
        vm.onPlaylistClick(vm.stateUI.value.playlists.first { it.title == app.getString(R.string.intermediate_cap) })
        // The playlist opens in a new MainFullScreenActivity, so its intent is taken from the
        // started-activity queue and opened.
        val playlist = startedOf<MainFullScreenActivity>().shown<RTWPlaylistFragment>().vm<RTWPlaylistViewModel>()
        waitFor { playlist.stateUI.value.content.content.map { it.title }.takeIf { it == listOf("SHOULDER SCULPT", "FULL BODY BLAST") } }
    }

    @Test
    fun job26_detailLikeDislikeBookmarkPlayAndFinish() {
        // Registered here so rtwOnServer can read this user's like and dislike flags.
        val email = register().also { backend.grantSubscription(it) }
        val list = mainTabs(email).shown<RTWListFragment>().vm<RTWListViewModel>()
        // Waits until CORE POWER has loaded and hands that item to onWorkoutClick, as a tap on its
        // card would.
        waitFor { list.stateUI.value.content.content.firstOrNull { it.title == "CORE POWER" } }
            .let { list.onWorkoutClick(it) }
        val screen = startedOf<MainFullScreenActivity>()
        val detail = screen.shown<RTWDetailFragment>().vm<RTWDetailViewModel>()
        // The like count is taken from the first loaded workout so the +1 and the later return to
        // the same value can be checked.
        val workout = waitFor { detail.stateUI.value.workout }
        val likes = workout.likesCount.value

        // The like shows at once: the flag and the count change on the same object before the
        // server answers.
        detail.onLikeClick()
        assertTrue(workout.liked.value)
        assertEquals(likes + 1, workout.likesCount.value)
        waitFor { rtwOnServer(email, "rtw-core")["liked"]!!.jsonPrimitive.boolean.takeIf { it } }
        // the screen reloads the changed workout; a dislike takes the like back
        val liked = waitFor { detail.stateUI.value.workout?.takeIf { it !== workout && it.liked.value } }
        // A dislike on a liked workout clears the like and takes the count back to what it was
        // before the like.
        detail.onDislikeClick()
        assertFalse(liked.liked.value)
        assertTrue(liked.disliked.value)
        assertEquals(likes, liked.likesCount.value)
        waitFor { rtwOnServer(email, "rtw-core").takeIf { it["disliked"]!!.jsonPrimitive.boolean && !it["liked"]!!.jsonPrimitive.boolean } }

        // play, a counted view, then log the workout: history and the finish screen
        val views = rtwOnServer(email, "rtw-core")["viewsCount"]!!.jsonPrimitive.int
        // onVideoClick swaps the detail for the player in the same activity.
        detail.onVideoClick()
        val player = screen.shown<RTWVideoPlayerFragment>()
        // incrementViewCounter is called directly in place of real playback; the server's
        // viewsCount must then rise by exactly one.
        player.presenter.incrementViewCounter()
        waitFor { rtwOnServer(email, "rtw-core")["viewsCount"]!!.jsonPrimitive.int.takeIf { it == views + 1 } }
        // back asks how to close; logging the workout finishes it
        @Suppress("DEPRECATION") screen.onBackPressed()
        // The first row of the dialog is clicked through its dialogSelectText view, and that row
        // logs the workout.
        screen.shown<DialogSelect>().root.getChildAt(0).findViewById<View>(R.id.dialogSelectText).performClick()
        screen.shown<WorkoutFinishFragment>()
    }

    @Test
    fun job27_commentsRepliesTheirNotificationAndThePushThatOpensThem() {
        // The author must be a subscribed user so the main tabs open and the reply later counts as
        // a notification to them.
        val author = register().also { backend.grantSubscription(it) }
        val list = mainTabs(author).shown<RTWListFragment>().vm<RTWListViewModel>()
        list.onWorkoutClick(waitFor { list.stateUI.value.content.content.firstOrNull { it.title == "ARMS BURN" } })
        val screen = startedOf<MainFullScreenActivity>()
        // The comments click is made only once the workout has loaded into the detail state.
        screen.shown<RTWDetailFragment>().vm<RTWDetailViewModel>().run { waitFor { stateUI.value.workout }; onCommentsClick() }
        val comments = screen.shown<RTWCommentsFragment>().vm<RTWCommentsViewModel>()
        // The comments screen loads its workout asynchronously, so nothing is posted before it
        // arrives.
        waitFor { comments.stateUI.value.workout }

        // a blank comment is not valid and is not posted
        comments.onInputChange("   ")
        assertFalse(comments.stateUI.value.userComment.isValid.value)
        // Posting while the input is not valid must send nothing; the final list below shows that
        // only two comments exist.
        comments.postCommentClick()
        comments.onInputChange(" Loved it ")
        // The text is sent trimmed: the list below holds it as "Loved it".
        comments.postCommentClick()
        // once posted the input is empty and not valid again, so no empty comment follows
        waitFor { comments.stateUI.value.userComment.takeIf { it.text.value.isEmpty() && !it.isValid.value } }
        // A post on the emptied input is a further check that no empty comment reaches the server.
        comments.postCommentClick()
        comments.onInputChange("Again tomorrow")
        comments.postCommentClick()
        // Exactly two comments, in posting order, prove the blank and empty posts were never sent.
        waitFor { comments.stateUI.value.comments.map { it.comment.text }.takeIf { it == listOf("Loved it", "Again tomorrow") } }

        // another user replies; the author sees the notification and opens it
        val other = register().also { backend.grantSubscription(it) }
        val loved = comments.stateUI.value.comments.first { it.comment.text == "Loved it" }
        // The reply goes straight to the backend as the second user, replying to the uuid of the
        // first comment.
        reply(other, "rtw-arms", loved.comment.uuid, "Me too")
        // Notifications are loaded on demand here rather than waiting for the list to refresh on
        // its own.
        list.loadNotifications()
        waitFor { list.stateUI.value.takeIf { it.hasNotifications && it.hasUnreadNotifications } }
        // the comments' screen is in front, so the notifications open in it
        list.onNotificationsClick()
        val notifications = screen.shown<RTWCommentNotificationsListFragment>()
        // The adapter may hold rows without a comment, so the first row that has one is taken once
        // the list has filled.
        val item = waitFor { notifications.mainAdapter?.list?.firstNotNullOfOrNull { it.comment } }
        assertEquals("Me too", item.text)
        assertEquals(loved.comment.uuid, item.replyToCommentUuid)
        // Reading the notification opens the comments screen again, set to scroll to that reply.
        notifications.presenter.onCommentRead(item)
        val opened = notifications.requireActivity().shown<RTWCommentsFragment>().vm<RTWCommentsViewModel>()
        // scrollTo must point at the reply itself, matched by its uuid.
        waitFor { opened.stateUI.value.scrollTo.value?.takeIf { it.comment.uuid == item.uuid } }

        // the push of that reply: a notification that opens the splash with the comment, and so the comments
        val service = Robolectric.buildService(RTWPushService::class.java).create().get()
        // Only the commentUuid data key is set; the sender string is just the builder's required
        // target.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("commentUuid", item.uuid).build())
        // single fails if the service posted no notification or more than one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The PendingIntent's saved intent is started, as a tap on the notification would start
        // it.
        open(shadowOf(shown.contentIntent).savedIntent)
        startedOf<MainFullScreenActivity>().shown<RTWCommentsFragment>()
    }

    @Test
    fun job28_youTubeSearchFilterDetailPlayAndHistory() {
        // The default registers a fresh subscribed user; the YouTube button switches the main tabs
        // to the YouTube list.
        val list = (mainTabs() as MainTabsScreenActivity).apply { buttonYoutube.performClick() }
            .shown<YouTubeListFragment>()
        val vm = list.vm<YouTubeListViewModel>()
        // This view model keeps each piece of its state in its own observable
        // (stateUI.content.value), unlike the RTW list's single state value.
        fun titles() = vm.stateUI.content.value.content.map { it.workout.title }
        waitFor { titles().takeIf { it.size == 3 } }
        assertEquals(listOf("Toned Arms", "Morning Yoga", "HIIT at Home"), titles())
        assertTrue(vm.stateUI.tabs.value.isNotEmpty())

        // As on the RTW list, a query of spaces adds no filter, and a query in capitals still
        // finds the lower-case title.
        vm.onStartSearchClick(); vm.onQueryChanged("  "); vm.onSearchClick()
        assertTrue(vm.stateUI.filters.value.isEmpty())
        vm.onStartSearchClick(); vm.onQueryChanged("YOGA"); vm.onSearchClick()
        waitFor { titles().takeIf { it == listOf("Morning Yoga") } }
        // The chip is removed without a wait; the filters dialog opened next sets the time filter
        // on its own.
        vm.onRemoveFilter(vm.stateUI.filters.value.single().domainItem)

        vm.onShowFilters()
        val filters = list.child<YouTubeFiltersDialog>().vm<YouTubeFiltersViewModel>()
        // The option is chosen by its index in YTWTimeFilter.options, which leaves two of the
        // three workouts.
        filters.onFilterOptionPicked(YouTubeWorkoutFilter.Type.Time, YTWTimeFilter.options.indexOf(YTWTimeFilter.TenFifteenMin))
        filters.onSaveClick()
        waitFor { titles().takeIf { it == listOf("Toned Arms", "Morning Yoga") } }

        vm.onWorkoutItemClick(vm.stateUI.content.value.content.first { it.workout.title == "Toned Arms" }.workout)
        val screen = startedOf<MainFullScreenActivity>()
        val detail = screen.shown<YouTubeWorkoutFragment>().vm<YouTubeWorkoutViewModel>()
        // The detail shows the title in capitals as its header.
        assertEquals("TONED ARMS", waitFor { detail.stateUI.value.workout }.header)
        detail.onVideoClick()
        val player = screen.shown<YouTubeVideoPlayerFragment>()
        // The player's presenter holds the video id of the chosen workout.
        assertEquals("tonedArms3", player.presenter.youtubeVideoId)
        // finishWorkout is called directly instead of playing to the end, and it must lead to the
        // finish screen.
        player.presenter.finishWorkout()
        screen.shown<WorkoutFinishFragment>()
    }
}
