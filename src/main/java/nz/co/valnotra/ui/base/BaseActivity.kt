/*
 * Base activity that wires dependency injection, Cicerone navigation, a progress overlay, error
 * toasts and permission checks into every subclass screen. Lifecycle events are republished on Rx
 * subjects: activity and dialog results, permission results, back presses, orientation changes and
 * soft-keyboard height. onCreate first sets the view returned by initBindingAndGetRootView, then
 * calls inject(), then may swap the navigator and start the keyboard watcher. The navigator is
 * attached to the Cicerone holder only between onResume and onPause. onDestroy completes three of
 * the subjects, cleans the execution context and the injector entry, and detaches the keyboard
 * listener.
 */
package nz.co.valnotra.ui.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.github.florent37.kotlin.pleaseanimate.please
import com.squareup.picasso.Picasso

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

import jp.wasabeef.picasso.transformations.BlurTransformation
import jp.wasabeef.picasso.transformations.ColorFilterTransformation

import kotlinx.coroutines.Job
import kotlinx.coroutines.async

import nz.co.valnotra.R
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.repo.MixAnalyticsRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.BaseView.ErrorMessage
import nz.co.valnotra.pvr.base.CoroutineExecutionContext
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.pvr.rout.Navigator
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.ui.base.moxyx.MvpAppCompatActivity
import nz.co.valnotra.ui.extra.SoftKeyboardStateWatcher
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.EventName
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.captureScreenshot
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

abstract class BaseActivity : MvpAppCompatActivity(), ExecutionContext<BaseView>, AnkoLogger,
    BaseView {
    companion object {
        /**
         * Sentinel value that fragmentContainerId keeps unless overridden; isFragmentHost is false
         * while it holds.
         */
        const val NO_FRAGMENT_CONTAINER = -1
        /**
         * Request code that isPermissionGranted passes to requestPermissions; results for every
         * code are forwarded, so subscribers can compare originalRequestCode with it.
         */
        const val PERMISSIONS_REQUEST_CODE = 427
        /**
         * Empty, so the default allPermissions makes the onResume check request nothing.
         */
        val ALL_PERMISSIONS = listOf<String>()
    }

    enum class ScreenMode {
        StatusBarTransparent,
        StatusBarTransparentAndFullScreen,
        FullScreen,
        DontChange
    }

    /**
     * Filled by inject() in onCreate and flushed in onDestroy.
     */
    @Inject
    lateinit var mixAnalyticsRepo: MixAnalyticsRepo

    /**
     * Its navigatorHolder holds the navigator only while resumed, and its router handles back
     * presses.
     */
    @Inject
    @Named("CiceronActivity")
    lateinit var ciceronActivity: Cicerone<Router>

    /**
     * Volatile, so a write made on one thread is seen by reads on other threads.
     */
    @Volatile
    override var isDestroyedContext = false

    /**
     * True only between onResume and onPause; the modal progress checks it before showing its
     * blurred screenshot.
     */
    var isResumed1 = false

    /**
     * Open and lateinit; onCreate may replace it with navigatorDistinctFragment, which has to
     * happen before onResume hands it to the holder.
     */
    @Inject
    @Named("CiceronNavigator")
    open lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    @Inject
    @Named("CiceronNavigatorSingletonFragment")
    lateinit var navigatorDistinctFragment: Navigator

    /**
     * PublishSubject, so a subscriber sees only results that arrive after it subscribes.
     */
    val activityResult = PublishSubject.create<BaseActivity.OnActivityResult>()
    val orientationChange = PublishSubject.create<Int>()
    val backPressed = PublishSubject.create<Unit>()
    /**
     * BehaviorSubject, so a late subscriber still gets the latest keyboard height, or -1 when the
     * keyboard is closed.
     */
    val keyboardVisible = BehaviorSubject.create<Int>()
    val permissionGranted = PublishSubject.create<PermissionResult>()

    /**
     * Only the most recent overlay is kept; createProgressBar removes the previous one from the
     * content root before replacing it.
     */
    var progressBarLayout: ProgressBarLayout? = null

    /**
     * Coroutine scope, Rx disposables and job list are handed to cleanExecutionContext in
     * onDestroy.
     */
    override val scopeJob = CoroutineExecutionContext.SupervisorScopeJob()

    override val rxDisposable: CompositeDisposable =
        CompositeDisposable()

    override val coroutineJobs: MutableList<Job> = ArrayList()

    override val baseView: BaseView = this

    @IdRes
    open val fragmentContainerId: Int = NO_FRAGMENT_CONTAINER

    /**
     * When false, a back press is only emitted on backPressed, and subscribers decide how to
     * navigate.
     */
    var isBackPressManage: Boolean = true

    /**
     * Created with the activity and set to null by removeKeyboardListener, so every use goes
     * through ?. calls.
     */
    var keyboardStateWatcher: SoftKeyboardStateWatcher? =
        SoftKeyboardStateWatcher(this)

    /**
     * When false, onCreate never calls setKeyboardListener and keyboardVisible never emits.
     */
    open val enableKeyboardWatcher: Boolean = true

    open val useNavigatorSingletonFragment = false

    open val allPermissions: List<String>
        get() = ALL_PERMISSIONS

    /**
     * Called before inject(), so injected fields are not yet set when it runs.
     */
    abstract fun initBindingAndGetRootView(): View?

    abstract fun inject()

    /**
     * isBlurred records that the layout was built in modal mode; showProgress uses it to decide
     * whether to reuse the layout.
     */
    data class ProgressBarLayout(val progressBar: RelativeLayout, val isBlurred: Boolean)

    val isFragmentHost: Boolean
        get() = fragmentContainerId != NO_FRAGMENT_CONTAINER


    /**
     * Difference between the real display height and the usable height; for example real 2340 and
     * usable 2214 give 126, and equal heights give 0.
     */
    val softButtonsBarHeight: Int
        get() {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val usableHeight = metrics.heightPixels
            windowManager.defaultDisplay.getRealMetrics(metrics)
            val realHeight = metrics.heightPixels
            return if (realHeight > usableHeight)
                realHeight - usableHeight
            else
                0
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onCreate()")
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("firstrunrepo", Context.MODE_PRIVATE)
        // The flag defaults to true, so the first-launch event is sent once and then suppressed
        // until the preference is cleared.
        val isFirstRun = prefs.getBoolean("firstrun", true)
        if (isFirstRun) {
            AmplitudeMain.makeSingleEvent(EventName.Launch_First_Time)
            prefs.edit().putBoolean("firstrun", false).apply()
        }
        // The view must be set first; inject() and the navigator swap follow, so the subclass
        // binding cannot rely on injected fields.
        setContentView(initBindingAndGetRootView())
        inject()
        if (useNavigatorSingletonFragment)
            navigator = navigatorDistinctFragment
        if (enableKeyboardWatcher)
            setKeyboardListener()

        // adjust font size
        val configuration = this.resources.configuration
        // Fixes text scaling to the display density whatever font size the system setting gives.
        adjustFontScale(configuration)
    }

    /**
     * Forces fontScale to 1, so scaledDensity equals density; with density 2.75 it becomes 2.75
     * even if the user chose larger text. The adjusted metrics are then copied into the base
     * context's resources.
     */
    private fun adjustFontScale(configuration: Configuration?) {
        if (configuration == null) return
        configuration.fontScale = 1f
        val metrics = this.resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.applicationContext.createConfigurationContext(configuration)
        (baseContext.resources.displayMetrics as DisplayMetrics).setTo(metrics)
    }

    /**
     * Builds an overlay RelativeLayout on the android.R.id.content root, replaces any earlier
     * overlay, and stores the new one in progressBarLayout before returning it.
     */
    private fun createProgressBar(isModal: Boolean): ProgressBarLayout {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "createProgressBar($isModal)")
        val root = findViewById<ViewGroup>(android.R.id.content)
        progressBarLayout?.apply { root.removeView(progressBar) }

        val progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge).apply {
            isIndeterminate = true
            visibility = View.VISIBLE
        }
        // Starts fully transparent, so nothing shows behind the spinner until the fade-in runs.
        val blurredCover: ImageView? = if (isModal) ImageView(this).apply { alpha = 0f } else null
        if (isModal) {
            // blurred, tinted screenshot fades in behind the progress bar
            launchUi {
                // If no screenshot can be taken, the overlay keeps its transparent cover and only
                // the spinner shows.
                val bitmap = captureScreenshot() ?: return@launchUi
                // The screenshot is blurred and then tinted with colorDialogBackgroundFilter
                // before it is used as the cover.
                val processedBitmap = async {
                    BlurTransformation(this@BaseActivity, 25, 4)
                        .transform(bitmap)
                        .let {
                            ColorFilterTransformation(R.color.colorDialogBackgroundFilter.colorFromId(this@BaseActivity))
                                .transform(it)
                        }
                }.await()
                // If the activity was paused while the bitmap was processed, the bitmap is
                // recycled instead of being shown.
                if (isResumed1) {
                    blurredCover!!.apply {
                        this.scaleType = ImageView.ScaleType.CENTER_CROP
                        this.setImageDrawable(BitmapDrawable(resources, processedBitmap))
                        please {
                            animate(blurredCover) {
                                visible()
                            }
                        }.start()
                    }
                } else {
                    processedBitmap?.recycle()
                }
            }
        }
        val margins =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )

        val progressLayout = RelativeLayout(this).apply {
            gravity = Gravity.CENTER
            // In modal mode the cover fills the layout and the spinner is centred by a rule;
            // otherwise the layout's CENTER gravity places the spinner.
            if (isModal) {
                addView(blurredCover, margins)
                addView(progressBar,
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
                root.addView(this, margins)
            } else {
                addView(progressBar)
                root.addView(this, margins)
            }
        }.apply {
            // Raises the overlay above the content views it covers.
            elevation = 50f
        }
        ProgressBarLayout(progressLayout, isModal).apply {
            progressBarLayout = this
        }
        return progressBarLayout!!
    }

    override fun onResume() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onResume()")
        super.onResume()
        isResumed1 = true
        // Runs on every resume, so any permission in allPermissions that is still missing is
        // requested again.
        isPermissionGranted(allPermissions)
        // Cicerone keeps commands issued while no navigator is set and runs them once one is
        // attached.
        ciceronActivity.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onPause()")
        isResumed1 = false
        super.onPause()
        // From here until the next resume, router commands are not executed.
        ciceronActivity.navigatorHolder.removeNavigator()
    }


    override fun onStop() {
        super.onStop()
        // Sent from every onStop of every subclass activity.
        AmplitudeMain.amplitudeInstance.track("App_Closed")
    }

    override fun onDestroy() {
        //clean-up
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onDestroy()")
        // Completing the subjects ends their subscriptions.
        activityResult.onComplete()
        backPressed.onComplete()
        orientationChange.onComplete()
        cleanExecutionContext()
        mixAnalyticsRepo.flush()
        Injector.instance().clean(this)

        // Detaches the listener before super.onDestroy, and nulls the watcher so later keyboard
        // calls do nothing.
        removeKeyboardListener()

        super.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is pushed to activityResult; onDialogResult feeds dialog results into the
        // same stream.
        activityResult.onNext(OnActivityResult(requestCode, resultCode, data))
    }

    fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) =
        onActivityResult(requestCode, resultCode, data)


    /**
     * NetApiError shows its message unchanged. Security formats its message into its own string
     * resource, or shows error_app when the message is null. Every other type shows its string
     * resource.
     */
    override fun showError(msgType: ErrorMessage) {
        if (Log.isLoggable(Log.ERROR)) Log.e(loggerTag, "showError($msgType)")
        when (msgType) {
            is ErrorMessage.NetApiError -> {
                Toast.makeText(this, msgType.message, Toast.LENGTH_SHORT).show()
            }
            is ErrorMessage.Security -> {
                val err = msgType.message?.let {
                    msgType.toStringId().stringFromId(this@BaseActivity, it)
                } ?: run {
                    R.string.error_app.stringFromId(this@BaseActivity)
                }
                Toast.makeText(this, err, Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, msgType.toStringId(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showError(text: String) {
        if (Log.isLoggable(Log.ERROR)) Log.e(loggerTag, "showError($text)")
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun showError(res: Int) {
        if (Log.isLoggable(Log.ERROR)) Log.e(loggerTag, "showError($res)")
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onBackPressed() isBackPressManage: $isBackPressManage")
        // Subscribers are notified before the router acts, even when isBackPressManage is false.
        backPressed.onNext(Unit)
        if (isBackPressManage) {
            ciceronActivity.back()
        }
    }

    override fun finishActivity() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "finishActivity()")
        super.finish()
    }

    /**
     * Collects the permissions not yet granted. If requestIfNot is set and any are missing, they
     * are all requested in one call. Returns true only when none are missing, so an empty list
     * returns true with no request. For example, with CAMERA granted and LOCATION not, it requests
     * LOCATION and returns false.
     */
    fun isPermissionGranted(permissionMap: List<String>, requestIfNot: Boolean = true): Boolean {
        val permissionsRequired = mutableListOf<String>()
        permissionMap.forEach {
            val p = ContextCompat.checkSelfPermission(this, it)
            if (p != PackageManager.PERMISSION_GRANTED) {
                permissionsRequired.add(it)
            }
        }
        permissionsRequired.toList().apply {
            if (requestIfNot && isNotEmpty()) ActivityCompat.requestPermissions(
                this@BaseActivity, this.toTypedArray(),
                PERMISSIONS_REQUEST_CODE
            )
            return isEmpty()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onRequestPermissionsResult($requestCode, $permissions, $grantResults)")
        // Raw arrays are converted into a PermissionResult and emitted whatever the request code.
        permissionGranted.onNext(PermissionResult(requestCode, permissions, grantResults))
    }


    /**
     * Reuses the current non-modal overlay. If there is none, or the last one was modal, a new
     * non-modal overlay replaces it.
     */
    override fun showProgress(visible: Boolean) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showProgress($visible)")
        val lastProgress = progressBarLayout
        if (lastProgress != null && !lastProgress.isBlurred) {
            lastProgress.progressBar.setVisibleOrGone(visible)
        } else {
            createProgressBar(false).progressBar.setVisibleOrGone(visible)
        }
    }


    /**
     * Hiding a modal progress fades it out and then sets it to gone. Showing a modal progress builds
     * a new blurred layout.
     */
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showProgress(visible: $visible, isModal: $isModal)")
        if (isModal) {
            val lastProgress = progressBarLayout
            // Hiding fades out whichever overlay was built last, modal or not, and does nothing if
            // none exists.
            if (!visible && lastProgress != null) {
                please {
                    animate(lastProgress.progressBar) {
                        invisible()
                    }
                }.withEndAction {
                    lastProgress.progressBar.setVisibleOrGone(false)
                }.start()
            } else if (visible) {
                // Each modal show builds a new overlay with a fresh screenshot, removing the
                // previous one.
                createProgressBar(true).progressBar.setVisibleOrGone(true)
            }
        } else {
            showProgress(visible)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Emits the new orientation constant from Configuration.
        orientationChange.onNext(newConfig.orientation)
    }

    /**
     * Lets content draw under the system bars and hides them; a swipe shows them again for a
     * moment.
     */
    fun hideSystemUi() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, findViewById(fragmentContainerId)).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Restores the default fitting and shows the status and navigation bars again.
     */
    fun showSystemUi() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, findViewById(fragmentContainerId)).let { controller ->
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }


    /**
     * Forwards the keyboard height in pixels on open and -1 on close to keyboardVisible, then
     * starts the watcher on this activity.
     */
    protected fun setKeyboardListener() {
        keyboardStateWatcher?.setListener(object : SoftKeyboardStateWatcher.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                keyboardVisible.onNext(keyboardHeightInPx)
            }

            // -1 signals that the keyboard is hidden
            override fun onSoftKeyboardClosed() {
                keyboardVisible.onNext(-1)
            }
        })
        keyboardStateWatcher?.start(this)
    }

    protected fun removeKeyboardListener() {
        keyboardStateWatcher?.setListener(null)
        keyboardStateWatcher = null
    }

    data class OnActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)

    /**
     * Maps each permission to whether it was granted. Equality and hashCode, as a data class, use
     * only permissionsMap and not the raw fields.
     */
    data class PermissionResult(val permissionsMap: Map<String, Boolean>) {
        var originalRequestCode: Int = 0
        var originalPermissions: Array<String> = arrayOf()
        var originalGrantResults: IntArray = intArrayOf()

        constructor(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
                : this(permissions.mapIndexed { index: Int, s: String -> s to (grantResults[index] == PackageManager.PERMISSION_GRANTED) }.toMap()) {
            originalRequestCode = requestCode
            originalPermissions = permissions
            originalGrantResults = grantResults
        }

        /**
         * A permission absent from the map looks up null, which is passed to isTrue.
         */
        fun isGranted(permission: String) = permissionsMap[permission].isTrue()
        /**
         * Counts the required permissions marked granted and compares that count with the size; an
         * empty collection gives 0 == 0, which is true.
         */
        fun isGranted(permissionsRequired: Collection<String>) =
            permissionsRequired.filter {
                permissionsMap[it].isTrue()
            }.size == permissionsRequired.size
    }
}
