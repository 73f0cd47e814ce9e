/*
 * Runs the app's repositories under Robolectric against a local BackendServer, which the companion
 * starts once for the whole class. It also points the app's API URL property at that server. Each
 * test that needs a user first registers a new account by posting to the backend's onboarding
 * endpoint, logs it in through profileRepo, and then exercises one repository behaviour. The
 * checks cover both the repository's answers and what ended up in the ObjectBox store. The
 * repositories come from a lazily built HistoryRepoImpl, so nothing may touch them before setUp
 * has had the Application created. The last two tests drive CallableCache directly over a
 * temporary directory and never contact the backend.
 */
package nz.co.valnotra.m.repo

import backend.BackendServer
import java.nio.file.Files
import java.time.LocalDateTime
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import nz.co.valnotra.App
import nz.co.valnotra.AndroidHost
import nz.co.valnotra.m.daoObjectBox.boxUserCredits
import nz.co.valnotra.m.daoObjectBox.boxWorkoutHistoryEntry
import nz.co.valnotra.m.network.extra.cache.CacheConfig
import nz.co.valnotra.m.network.extra.cache.CallableCache
import nz.co.valnotra.m.network.extra.cache.useCacheDeferred
import nz.co.valnotra.m.network.strongHer.StrongHerApiServiceSerializer
import nz.co.valnotra.m.network.strongHer.StrongHerService
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.WorkoutHistoryEntryChange
import nz.co.valnotra.m.pojo.WorkoutNote
import nz.co.valnotra.utils.addDay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import kotlin.jvm.internal.CallableReference

/**
 * The repositories as the app creates them (its component injects HistoryRepoImpl's repositories), against the
 * backend replacement: log-in and its transaction, the subscription rules of isAllowed, the workout history and its
 * totals, user-programme share codes, workout notes and two trainer selections at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RepositoriesTest {

    /**
     * One server is shared by every test in the class; tests keep apart only through their random
     * users.
     */
    companion object {
        /**
         * Assigned only once the architecture assumption has passed, which is why stopBackend has
         * to check isInitialized.
         */
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // An assumption that fails in @BeforeClass makes JUnit skip the whole class instead of
            // failing it, and then no server is started.
            Assume.assumeTrue(
                "ObjectBox's JNI library is served for x86-64 only; the app's database cannot open on ${System.getProperty("os.arch")}",
                System.getProperty("os.arch") in setOf("amd64", "x86_64"),
            )
            backend = BackendServer().apply { start() }
            // Set in @BeforeClass, so the property is already in place when setUp first asks for
            // the lazily created Application.
            System.setProperty("valnotra.api.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Without this check, a class skipped by the assumption would throw
            // UninitializedPropertyAccessException here.
            if (::backend.isInitialized) backend.shutdown()
        }
    }

    // Created after App.onCreate has set up the Injector (see setUp).
    private val app by lazy { HistoryRepoImpl() }

    @Before
    fun setUp() {
        // AndroidHost is installed before the Application is requested.
        AndroidHost.install()
        // With LazyApplication ON the Application is only built when first asked for; this call
        // forces it.
        RuntimeEnvironment.getApplication()
    }

    private val profileRepo get() = app.profileRepo
    private val workoutsRepo get() = app.workoutsRepo
    /**
     * This getter throws ClassCastException if workoutsRepo is not a BaseRepo.
     */
    private val boxStore get() = (workoutsRepo as BaseRepo).boxStore

    /** A new user, registered the way the onboarding posts it; returns the email. */
    private fun register(password: String = "Secret1"): String {
        val email = "u${UUID.randomUUID().toString().take(8)}@mail.co.nz"
        val body = buildJsonObject {
            put("email", email); put("password", password); put("firstName", "Jane"); put("lastName", "Doe")
            put("birthday", "01.02.1990"); put("weight", 60); put("height", 170)
            put("weightMeasurements", "enum-weight-kg"); put("heightMeasurements", "enum-height-cm")
            put("workoutLevel", "enum-level-1"); put("goal", "enum-goal-1"); put("trainingPlan", "enum-plan-1")
        }.toString()
        // A plain OkHttpClient outside the app's stack is used, so registering touches none of the
        // app's stored state. check throws IllegalStateException carrying the status code on any
        // non-2xx reply, and use closes the response.
        OkHttpClient().newCall(
            Request.Builder().url(backend.url + "api/onboard").post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { check(it.isSuccessful) { "registration failed: ${it.code}" } }
        return email
    }

    /**
     * Blocks until the login has completed, so callers start with stored credentials.
     */
    private fun loggedIn(password: String = "Secret1"): String =
        register(password).also { runBlocking { profileRepo.login(it, password).await() } }

    @Test
    fun loginStoresTheCreditsAndTheStartTogether() = runBlocking {
        val email = register()
        val start = profileRepo.login(email, "Secret1").await()

        // single() also fails when the store holds zero rows or more than one.
        assertEquals(email, boxStore.boxUserCredits.all.single().email)
        assertEquals(email, profileRepo.userCredits.blockingFirst().email)
        // The test also passes when both dates are null.
        assertEquals(start?.date, workoutsRepo.workoutsStart?.date)
    }

    @Test
    fun aWrongPasswordStoresNothing() = runBlocking {
        val email = register()
        // The store is emptied first, so the emptiness check afterwards reflects only this failed
        // login.
        boxStore.boxUserCredits.removeAll()

        // runCatching keeps the exception thrown by await; it yields null if the login succeeded,
        // and the next assertion then reports "null".
        val failure = runCatching { profileRepo.login(email, "Wrong11").await() }.exceptionOrNull()

        assertTrue("$failure", failure is ApiException)
        assertTrue(boxStore.boxUserCredits.all.isEmpty())
    }

    @Test
    fun onlyASubscriptionOpensEverythingAndItsEndClosesItAgain() = runBlocking {
        val email = loggedIn()
        // strongHerApi is only used here to refresh the current user after each backend change.
        val strongHerApi = FoodRepoImpl().strongHerApi

        // A new, unpaid user: YouTube always, food and YouTube tracking in the first days, nothing else.
        assertFalse(profileRepo.isAllowed())
        assertFalse(profileRepo.isAllowed(AccessScope.Other))
        assertTrue(profileRepo.isAllowed(AccessScope.YouTube))
        assertTrue(profileRepo.isAllowed(AccessScope.Food))
        assertTrue(profileRepo.isAllowed(AccessScope.YouTubeTracking))

        // The grant happens on the backend; refreshUserCurrent runs before each group of checks so
        // that the repository sees it.
        backend.grantSubscription(email)
        strongHerApi.refreshUserCurrent()
        assertTrue(profileRepo.isAllowed())
        assertTrue(profileRepo.isAllowed(AccessScope.Other))

        // days = -1 sets a subscription whose end has already passed, and both the default scope
        // and Other are expected to close again.
        backend.grantSubscription(email, days = -1)
        strongHerApi.refreshUserCurrent()
        assertFalse(profileRepo.isAllowed())
        assertFalse(profileRepo.isAllowed(AccessScope.Other))
    }

    @Test
    fun historyFillsItsWeeksAndTheTotals() = runBlocking {
        loggedIn()
        // The history is cleared so the totals count only this test's three entries.
        boxStore.boxWorkoutHistoryEntry.removeAll()
        // The observer subscribes before any change, so it records every emission from the first
        // add on.
        val changes = workoutsRepo.changeHistoryEntryObservable.test()
        val now = Date()
        // The number of the current week; it is also the expected result of getWeekHistoryCount
        // below.
        val week = workoutsRepo.dateToWeekNum(now).num

        // Durations are in milliseconds: 30 * 60_000 = 1,800,000 ms, which is 30 minutes.
        assertTrue(workoutsRepo.addHistoryOwnWorkout("Run", now, 30 * 60_000L).await())
        assertTrue(workoutsRepo.addHistoryOwnWorkout("Swim", now, 20 * 60_000L).await())
        // An entry dated seven days back falls into the previous week, so this week lists only Run
        // and Swim.
        assertTrue(workoutsRepo.addHistoryOwnWorkout("Walk", now.addDay(-7), 10 * 60_000L).await())

        val thisWeek = workoutsRepo.getWeekHistory(week).await()
        assertEquals(listOf("Run", "Swim"), thisWeek.data!!.entryList.map { it.name })
        assertNull(workoutsRepo.getWeekHistory(week + 1).await().data)
        assertEquals(week, workoutsRepo.getWeekHistoryCount().await())

        val weekTotals = workoutsRepo.getWeekHistoryOverall(thisWeek.weekNum.from, thisWeek.weekNum.to).await()
        // This week's total is 30 + 20 = 50 minutes, from two own workouts and no programme ones.
        assertEquals(50 * 60_000L, weekTotals.durationMs)
        assertEquals(2, weekTotals.workoutsOwnCompleted)
        assertEquals(0, weekTotals.workoutsProgrammeCompleted)

        val overall = workoutsRepo.weekHistoryOverall.await()
        // The overall total is 30 + 20 + 10 = 60 minutes, spread over two weeks with entries.
        assertEquals(60 * 60_000L, overall.durationMs)
        assertEquals(2, overall.weeksCompleted)

        val swim = thisWeek.data!!.entryList.single { it.name == "Swim" }
        assertTrue(workoutsRepo.removeHistoryWorkout(swim).await())
        // A copy without an id matches no stored entry, so the removal reports false.
        assertFalse(workoutsRepo.removeHistoryWorkout(swim.copy(id = null)).await())
        // After Swim is removed the overall total is 60 - 20 = 40 minutes.
        assertEquals(40 * 60_000L, workoutsRepo.weekHistoryOverall.await().durationMs)
        // Three adds are followed by one non-Add change for the successful removal; the failed
        // removal emits nothing, so there are four values in all.
        assertEquals(listOf(true, true, true, false), changes.values().map { it is WorkoutHistoryEntryChange.Add })
    }

    @Test
    fun aWrongShareCodeIsReportedAsSuch() = runBlocking {
        // The user is subscribed before the lookup.
        backend.grantSubscription(loggedIn())
        // Built from new repository instances alongside the shared workoutsRepo and profileRepo.
        val repository = UserProgramRepository(RTWRepoImpl(), YouTubeRepoImpl(), workoutsRepo, profileRepo, FoodRepoImpl().strongHerApi)

        val failure = runCatching { repository.getSharedUserProgramDetails("NOSUCHCODE") }.exceptionOrNull()

        // An unknown code has to surface as WrongProgramCodeException, not as some other failure.
        assertTrue("$failure", failure is WrongProgramCodeException)
    }

    @Test
    fun aNoteIsLoadedSavedAndDeletedForItsWorkout() = runBlocking {
        loggedIn()
        val rtwRepo = RTWRepoImpl()
        // A random workout uuid, so that no note saved by another test can match.
        val workout = "rtw-${UUID.randomUUID()}"

        // The flow's first emission is null while the workout has no note.
        assertNull(rtwRepo.getRTWNoteFlow(workout).first())

        rtwRepo.saveRTWNote(WorkoutNote(workoutUuid = workout, text = "Keep the knees soft", createdAt = LocalDateTime.now(), updatedAt = LocalDateTime.now()))
        val saved = rtwRepo.getRTWNoteFlow(workout).first()!!
        assertEquals("Keep the knees soft", saved.text)
        // Notes are keyed by workout, so another uuid finds nothing.
        assertNull(rtwRepo.getRTWNoteFlow("rtw-other").first())

        rtwRepo.deleteRTWNote(saved)
        assertNull(rtwRepo.getRTWNoteFlow(workout).first())
    }

    @Test
    fun twoTrainerSelectionsAtOnceBothEndWithAProgrammeSelected() = runBlocking {
        loggedIn()
        // first() throws NoSuchElementException if the backend lists no trainers.
        val trainer = workoutsRepo.getTrainerList().await().first()

        // Both selections are started before either is awaited, so they run at the same time.
        val selections = List(2) { workoutsRepo.onSelectTrainer(trainer, null) }

        selections.forEach { assertEquals(trainer.uuid, it.await().uuid) }
        assertEquals(trainer.uuid, workoutsRepo.getSelectedTrainer().await()?.uuid)
        assertNotNull(workoutsRepo.selectedProgramme.await())
    }

    /**
     * Every call gets a new temporary directory, so cache entries never carry over between tests.
     * 1L shl 20 is 1,048,576.
     */
    private fun callableCache() = CallableCache(10, Files.createTempDirectory("cache").toFile(), 1L shl 20, StrongHerApiServiceSerializer())

    /**
     * Returns an already completed Deferred; its reference ::freshList supplies both the cache key
     * and the fetch.
     */
    fun freshList(): Deferred<List<String>> = CompletableDeferred(listOf("fresh"))

    @Test
    fun aDiskCacheEntryThatDoesNotDecodeIsFetchedAgain() = runBlocking {
        val cache = callableCache()
        // getKey takes a CallableReference, so the function reference is cast to one.
        val key = cache.getKey(::freshList as CallableReference)
        // The body written to slot 0 cannot be decoded back into the List<String> result, and
        // commit publishes the edit.
        cache.diskLruCache.edit(key.id).apply { set(0, """{"value":"[]"}"""); commit() }

        // The bad entry has to lead to a fresh call, not to an exception or an empty list.
        assertEquals(listOf("fresh"), useCacheDeferred(cache, ::freshList, CacheConfig(60_000, true)).await())
    }

    @Test
    fun argumentsThatJoinToTheSameTextKeepTheirOwnCacheKeys() = runBlocking {
        val cache = callableCache()
        val rtwPage = StrongHerService::apiRTWListGet as CallableReference

        // Joined without a separator, both argument pairs read "115", yet their keys must differ.
        assertNotEquals(cache.getKey(rtwPage, 1, 15), cache.getKey(rtwPage, 11, 5))
    }
}
