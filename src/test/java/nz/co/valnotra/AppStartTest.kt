package nz.co.valnotra

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.revenuecat.purchases.Purchases
import com.squareup.picasso.Picasso
import java.io.File
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.start.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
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
 * Job 1, the start: App as the Application runs onCreate to its end, then the launcher activity decides where
 * the user goes, against the backend replacement on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /**
     * A new server for each test; its url is known only once it has started.
     */
    private val backend = BackendServer()

    @Before
    fun setUp() {
        backend.start()
        // Set before the lazily created application first reads the API url.
        System.setProperty("valnotra.api.url", backend.url)
        // Must precede getApplication, which @LazyApplication puts off until first use.
        AndroidHost.install()
    }

    @After
    fun tearDown() {
        // Cleared so a later test does not aim at this test's stopped server.
        System.clearProperty("valnotra.api.url")
        backend.shutdown()
    }

    @Test
    fun appOnCreateRunsToItsEnd() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(app is App)
        // ctx is set after DI, logging, Branch, OneSignal, Amplitude and billing have started.
        assertSame(app.applicationContext, App.ctx)
        // RevenueCat's billing must have been configured during onCreate.
        assertTrue(Purchases.isConfigured)
        // the providers of the libraries' manifests have run: Picasso.get(), which the community screens call, has a context
        assertNotNull(Picasso.get())
    }

    @Test
    fun newUserGoesFromTheLauncherToTheWelcome() {
        // Skips rather than fails on other CPUs, where the native library cannot load.
        assumeTrue(
            "ObjectBox's JNI library is served for x86-64 only",
            System.getProperty("os.arch") in setOf("amd64", "x86_64")
        )
        val app = RuntimeEnvironment.getApplication()
        // Taken from the manifest, so changing the launcher activity fails here.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launcher.component!!.className)

        // setup() runs create, start and resume before the splash is read.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        val next = nextStartedActivity(splash)

        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        val welcome = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        showScreen(welcome)
    }

    /** Runs the main looper until the activity starts another one (the presenter works off the main thread). */
    private fun nextStartedActivity(activity: AppCompatActivity): Intent {
        // Up to 20 s of polling at 50 ms sleeps, at most about 400 rounds.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Runs what the background work has posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("${activity::class.java.simpleName} started no activity")
    }

    /** Prints which screen shows and saves what it draws to target/start-screen.png. */
    private fun showScreen(activity: AppCompatActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // At least 1 x 1, because createBitmap throws on a zero width or height, as before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity::class.java.simpleName}, screenshot ${file.absolutePath}")
    }
}
