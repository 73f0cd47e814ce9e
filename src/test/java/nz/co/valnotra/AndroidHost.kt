package nz.co.valnotra

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Does for the app what Android does when it starts an installed app and Robolectric does not: before
 * Application.onCreate it grants the install-time permissions the manifest asks for and creates the
 * manifest's content providers (Firebase's init provider among them) in their init order. Each test is a new
 * process: the Injector, which lives as long as the process, starts anew.
 * Call [install] before the application is first used, in a test class annotated
 * `@LazyApplication(LazyApplication.LazyLoad.ON)`.
 */
object AndroidHost {

    private val installTimePermissions = setOf(
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.WAKE_LOCK,
        Manifest.permission.VIBRATE,
        Manifest.permission.FOREGROUND_SERVICE,
        Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK,
    )

    // The lifecycle monitor holds its callbacks weakly.
    private var beforeOnCreate: ApplicationLifecycleCallback? = null

    fun install() {
        // Clears the Injector's private isInit by reflection so DI starts again in this test.
        // Renaming that field breaks this line.
        Class.forName("nz.co.valnotra.di.Injector").getDeclaredField("isInit").apply { isAccessible = true }.setBoolean(null, false)
        // Runs at PRE_ON_CREATE of the application, so install must come before the application is
        // first used.
        beforeOnCreate = ApplicationLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                // Reads from the merged manifest, so the libraries' providers are included.
                val info = app.packageManager.getPackageInfo(
                    app.packageName,
                    PackageManager.GET_PERMISSIONS or PackageManager.GET_PROVIDERS
                )
                // Only the install-time subset of the requested permissions is granted. Runtime
                // permissions stay ungranted.
                shadowOf(app).grantPermissions(
                    *info.requestedPermissions.orEmpty().filter { it in installTimePermissions }.toTypedArray()
                )
                // A higher initOrder is created first, as Android does.
                info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
                }
            }
        }.also { ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(it) }
    }
}
