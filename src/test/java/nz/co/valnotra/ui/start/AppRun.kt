package nz.co.valnotra.ui.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import nz.co.valnotra.AndroidHost
import java.time.Duration
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assume
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app from SplashScreenActivity under Robolectric against the backend replacement: each activity the app
 * starts is created and resumed in turn, the one before it paused, as the system does. Its tests run on App
 * (`@Config(application = App::class)`; robolectric.properties names a plain Application), load it lazily
 * (`@LazyApplication(ON)`), so that [setUp] prepares the host before App.onCreate, and use AppStartTest's
 * `@GraphicsMode(NATIVE)`: Robolectric keeps a class loader per graphics mode, and ObjectBox's JNI library can be
 * loaded by only one class loader in a JVM, so every test that opens the database must share one mode.
 */
object AppRun {
    lateinit var backend: BackendServer
    private var front: ActivityController<out Activity>? = null
    /**
     * Paused activities under the front one; the last added is resumed first.
     */
    private val behind = ArrayDeque<ActivityController<out Activity>>()

    /** Skips on arm64, where the app's ObjectBox database cannot open; starts the backend and points the app at it. */
    fun setUp() {
        // A failed assumption skips the test rather than failing it.
        Assume.assumeTrue(
            "ObjectBox's JNI library is served for x86-64 only; the app's database cannot open on ${System.getProperty("os.arch")}",
            System.getProperty("os.arch") in setOf("amd64", "x86_64"),
        )
        // The backend starts once per JVM and is shared by all tests, which is why accounts get
        // unique emails.
        if (!::backend.isInitialized) backend = BackendServer().apply { start() }
        // Set before App is created, which the lazy application allows, so the app reads this
        // address.
        System.setProperty("valnotra.api.url", backend.url)
        AndroidHost.install()
        // Drops controllers left from the previous test.
        front = null
        behind.clear()
    }

    /**
     * Runs the main thread's work until [probe] gives a value; the app's network calls run on their own threads. The
     * main looper's clock (paused mode) moves on with the real one, so the app's delays on the main thread elapse.
     */
    fun <T : Any> waitFor(timeoutMs: Long = 60_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round moves the main looper's clock 20 ms, matching the 20 ms sleep, so
            // scheduled delays keep pace with real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            // Checked after the probe, so a value arriving in the last round still counts.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun open(intent: Intent): Activity {
        val before = front
        // The previous activity pauses before the new one is created, the order the system uses.
        before?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { front = it }.get().also {
            // An activity that finished itself (a replaced screen) is stopped and destroyed, as the system does.
            if (before?.get()?.isFinishing == true) before.stop().destroy() else before?.let(behind::addLast)
        }
    }

    /** The front activity has finished itself: it is destroyed and the one under it resumes, as the system does. */
    fun backToPrevious(): Activity {
        // takeIf turns false into null, so waitFor keeps polling until the activity finishes
        // itself.
        waitFor { front!!.get().isFinishing.takeIf { it } }
        front!!.pause().stop().destroy()
        // Throws if nothing lies behind the front activity.
        return behind.removeLast().resume().also { front = it }.get()
    }

    /** The next activity the app starts. */
    fun started(): Activity = open(waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })

    fun splash(link: String? = null): Activity =
        open(Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java).setData(link?.let(Uri::parse)))

    /**
     * Only a resumed fragment counts, so one still leaving the screen is not returned; the latest
     * added wins.
     */
    inline fun <reified F : Fragment> Activity.shown(): F = waitFor {
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.isResumed }
    }

    inline fun <reified F : Fragment> Fragment.child(): F = waitFor {
        childFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.isResumed }
    }

    fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    /** A new account, registered the way the onboarding posts it; returns its email. */
    fun register(password: String = "Secret1"): String {
        // Eight random characters keep accounts apart on the shared backend.
        val email = "u${UUID.randomUUID().toString().take(8)}@mail.co.nz"
        val body = buildJsonObject {
            put("email", email); put("password", password); put("firstName", "Jane"); put("lastName", "Doe")
            put("birthday", "01.02.1990"); put("weight", 60); put("height", 170)
            put("weightMeasurements", "enum-weight-kg"); put("heightMeasurements", "enum-height-cm")
            put("workoutLevel", "enum-level-1"); put("goal", "enum-goal-1"); put("trainingPlan", "enum-plan-1")
        }.toString()
        // Runs synchronously on the test thread; use closes the response.
        OkHttpClient().newCall(
            Request.Builder().url(backend.url + "api/onboard").post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { check(it.isSuccessful) { "registration failed: ${it.code}" } }
        return email
    }
}
