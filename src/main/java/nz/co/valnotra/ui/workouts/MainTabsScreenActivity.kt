/*
 * Hosts the main tab bar, sends each tab button to a screen through the activity's navigator, and
 * shows a welcome video over the tabs on a first launch. onCreate sets the watched flag in shared
 * preferences, so the video path runs only once; otherwise any kept deep link is handled at once.
 * A back-stack listener maps the top fragment to its tab, dims the other tabs and slides the
 * marker under the chosen one. The video plays on a texture view once its surface exists, and
 * closing or finishing it hides the video before deep links are processed.
 */
package nz.co.valnotra.ui.workouts

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.View

import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.please

import java.io.IOException

import nz.co.valnotra.AppDeepLink
import nz.co.valnotra.R
import nz.co.valnotra.databinding.MainTabsScreenActivityBinding
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenPresenter
import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.backTo
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.food.fragments.FoodMainPageFragment
import nz.co.valnotra.ui.community.fragments.CommunityPageBlogFragment
import nz.co.valnotra.ui.community.fragments.CommunityPagesFragment
import nz.co.valnotra.ui.profile.fragments.ProfileMainPageFragment
import nz.co.valnotra.ui.rtw.list.RTWListFragment
import nz.co.valnotra.ui.workouts.classic.ClassicProgramFragment
import nz.co.valnotra.ui.workouts.fragments.SurfaceTextureListener
import nz.co.valnotra.ui.workouts.programs.WorkoutProgramsListFragment
import nz.co.valnotra.ui.youtube.list.YouTubeListFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setVisible

class MainTabsScreenActivity :
    BaseActivity(),
    MainTabsScreenView,
    SurfaceTextureListener,
    MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Assigned by the presenters binder in this package; onCreate calls it, so it must be bound
     * before then.
     */
    @InjectPresenter
    lateinit var presenter: MainTabsScreenPresenter
    override val fragmentContainerId: Int = R.id.fragmentContainerId
    override val useNavigatorSingletonFragment: Boolean = true

    private var _binding: MainTabsScreenActivityBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView sets the backing field or after onDestroy
     * clears it.
     */
    private val binding
        get() = _binding!!

    override fun initBindingAndGetRootView(): View {
        _binding = MainTabsScreenActivityBinding.inflate(layoutInflater)
        return _binding!!.root
    }

    override fun inject() {
        Injector.instance().inject(this)
    }

    override fun onDestroy() {
        // Only the first-launch path creates the player, so without this check a later launch
        // would throw on release.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        super.onDestroy()
        // Cleared after super so the activity stops holding the view tree once destroyed.
        _binding = null
    }

    /**
     * Preferences key for the welcome-video flag, read and then set to true in onCreate.
     */
    val prefsVideoKey = "watchedWelcome"
    private lateinit var mediaPlayer: MediaPlayer

    val root by late { binding.mainTabsRoot }
    val pageMarker by late { binding.mainTabsPageMarker }
    val buttonWorkout by late { binding.mainTabsButtonWorkout }
    val buttonYoutube by late { binding.mainTabsButtonYoutube }
    val buttonProfile by late { binding.mainTabsButtonProfile }
    val buttonFood by late { binding.mainTabsButtonFood }
    val buttonRTW by late { binding.mainTabsButtonRTW }
    /**
     * Looked up by id on the binding's root view rather than through a binding property.
     */
    val buttonCommunity by late { binding.root.findViewById<View>(R.id.mainTabsButtonCommunity) }

    val mainTabsWrapper by late { binding.mainTabsContainer }
    val videoWrapper by late { binding.mainTabsVideoWrapper }
    val videoClose by late { binding.mainTabsVideoClose }
    val video by late { binding.mainTabsVideo }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val prefs = getSharedPreferences("nz.co.valnotra", Context.MODE_PRIVATE)
        val watchedWelcome = prefs.getBoolean(prefsVideoKey, false)

        // -1 when the intent carries no such extra; the presenter receives the value unchanged.
        val originId = intent.getIntExtra("NAVIGATOR_FRAGMENT_EXTRA", -1)
        presenter.onNavigatorParam(originId)

        buttonWorkout.setOnClickListener {
            // If the weekday screen is still among the fragment manager's fragments, the workout
            // tab returns to it; otherwise it opens the programs list.
            if (checkBackStack { it.tag == Routes.workouts.activityMainTabs.fragmentWeekdays.screenKey })
                ciceronActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentWeekdays)
            else
                ciceronActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentProgramsList)
        }

        buttonYoutube.setOnClickListener {
            ciceronActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentYouTubeList)
        }

        buttonProfile.setOnClickListener {
            ciceronActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentProfilePages)
        }

        buttonFood.setOnClickListener {
            ciceronActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentFoodPages)
        }

        buttonRTW.setOnClickListener {
            ciceronActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentRTWPages)
        }

        buttonCommunity.setOnClickListener {
            ciceronActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentCommunityPages)
        }

        // Runs on every back-stack change; the newest entry's name is used as a fragment tag, so
        // this relies on entries being named after their screen tags.
        supportFragmentManager.addOnBackStackChangedListener {

            // update page marker on fragments
            val lastFragment =
                if (supportFragmentManager.backStackEntryCount > 0) {
                    // With three entries, index 2 is the newest, and its name is looked up as a
                    // tag.
                    supportFragmentManager.findFragmentByTag(
                        supportFragmentManager
                            .getBackStackEntryAt(
                                supportFragmentManager.backStackEntryCount - 1
                            ).name
                    )
                } else null

            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "lastFragment: $lastFragment")

            // A fragment with no branch here, or an empty stack giving null, leaves the marker and
            // alphas unchanged.
            when {
                lastFragment is WorkoutProgramsListFragment || lastFragment is ClassicProgramFragment -> setupPageMarker(buttonWorkout)
                lastFragment is YouTubeListFragment -> setupPageMarker(buttonYoutube)
                lastFragment is ProfileMainPageFragment -> setupPageMarker(buttonProfile)
                lastFragment is FoodMainPageFragment -> setupPageMarker(buttonFood)
                lastFragment is RTWListFragment -> setupPageMarker(buttonRTW)
                lastFragment is CommunityPagesFragment || lastFragment is CommunityPageBlogFragment -> setupPageMarker(buttonCommunity)
            }
        }

        // The flag is written before playback starts, so leaving mid-video still counts as
        // watched.
        if (!watchedWelcome) {
            prefs.edit().putBoolean(prefsVideoKey, true).apply()
            presenter.showVideo()

            // Playback begins in onSurfaceTextureAvailable, which uses the player created next.
            video.surfaceTextureListener = this

            mediaPlayer = MediaPlayer()

            // Closing stops playback and then does what completion does: hide the video and handle
            // any deep link.
            videoClose.setOnClickListener {
                mediaPlayer.stop()
                presenter.finishVideo()

                processDeepLink()
            }
        } else
            processDeepLink()
    }

    /**
     * Sets all six tab buttons to alpha 0.2, restores the chosen one to 1, then moves the marker
     * under it.
     */
    private fun setupPageMarker(tabButton: View) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setupPageMarker($tabButton)")
        listOf(buttonWorkout, buttonYoutube, buttonProfile, buttonFood, buttonRTW, buttonCommunity).forEach { it.alpha = 0.2f }
        tabButton.alpha = 1f

        // Animates the marker with duration 100 so its left edge sits at the tab's left plus a
        // centring gap; a 120 px tab and 40 px marker give a gap of (120 - 40) / 2 = 40.
        fun setupMarkerMarginLeft() {
            please(100L) {
                animate(pageMarker) {
                    alignLeft(
                        to = tabButton,
                        gap = (tabButton.measuredWidth - pageMarker.measuredWidth) / 2f
                    )
                }
            }.start()
        }

        // the marker position depends on measured widths, so wait for a layout pass if needed
        if (pageMarker.isLaidOut && !pageMarker.isLayoutRequested) setupMarkerMarginLeft()
        else pageMarker.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removed first so the listener fires once; later layout passes would otherwise
                // replay the animation.
                v.removeOnLayoutChangeListener(this)
                setupMarkerMarginLeft()
            }
        })
    }

    override fun onBackPressed() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onBackPressed()")
        // Subscribers to backPressed are notified before the navigation choice below.
        backPressed.onNext(Unit)
        // The last non-hidden fragment in the manager's list decides the back action.
        val lastFragment = supportFragmentManager.fragments.findLast { !it.isHidden }
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onBackPressed(): $lastFragment")
        when (lastFragment) {

            // clear programs backstack and return to list
            is ClassicProgramFragment -> {
                // From a program, back leads to the programs list: pop back to it if it is among
                // the current fragments, else replace the current screen with it.
                val hasProgramsListInStack = checkBackStack {
                    it.tag == Routes.workouts.activityMainTabs.fragmentProgramsList.screenKey }
                if (hasProgramsListInStack)
                    ciceronActivity.backTo(Routes.workouts.activityMainTabs.fragmentProgramsList)
                else
                    ciceronActivity.replaceScreen(Routes.workouts.activityMainTabs.fragmentProgramsList)
            }
            else -> ciceronActivity.back()
        }
    }

    /**
     * True when any fragment currently in the manager matches; an empty list gives false.
     */
    private fun checkBackStack(action: (Fragment) -> Boolean): Boolean =
        supportFragmentManager.fragments.any(action)

    /**
     * The video and the tab content are toggled together, so exactly one of them is visible.
     */
    override fun showWelcomeVideo(isVisible: Boolean) {
        videoWrapper.setVisible(isVisible)
        mainTabsWrapper.setVisible(!isVisible)
    }

    override fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // Wraps the texture in a Surface for the player, loads the raw video resource, and starts
        // playback once asynchronous preparation ends.
        val s = Surface(surfaceTexture)

        try {
            mediaPlayer.setSurface(s)
            mediaPlayer.setDataSource(
                baseContext,
                Uri.parse("android.resource://nz.co.valnotra/${R.raw.md302}")
            )
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                // A 1920x1080 video (ratio 1.78) on a 1080x1920 screen (0.56) takes the first
                // branch: width 1080, height 1080 / 1.78 = 607, fitting the width and keeping the
                // ratio.
                val videoProportion: Float = mediaPlayer.videoWidth.toFloat() / mediaPlayer.videoHeight.toFloat()
                val screenWidth = windowManager.defaultDisplay.width
                val screenHeight = windowManager.defaultDisplay.height
                val screenProportion: Float = screenWidth.toFloat() / screenHeight.toFloat()

                //now calculate the new width and height of the video view
                val videoParams = video.layoutParams

                if (videoProportion > screenProportion) {
                    videoParams.width = screenWidth
                    videoParams.height = (screenWidth.toFloat() / videoProportion).toInt()
                } else {
                    // Here the height fills the screen; a ratio 0.5 video on a 1080x1920 screen
                    // (0.5625) gets width 0.5 * 1920 = 960.
                    videoParams.width = (videoProportion * screenHeight.toFloat()).toInt()
                    videoParams.height = screenHeight
                }
                video.layoutParams = videoParams

                mediaPlayer.start()
            }
            // Natural end of playback hides the video and handles deep links, matching the close
            // button.
            mediaPlayer.setOnCompletionListener {
                presenter.finishVideo()

                processDeepLink()
            }
        } catch (e: IOException) {
            // On a load failure only the trace is printed; the video wrapper stays visible until
            // the close button is pressed.
            e.printStackTrace()
        }
    }

    /**
     * Hands a kept deep link to the presenter; a null result does nothing.
     */
    private fun processDeepLink() {
        val deepLink = AppDeepLink.keeper.get()
        if (deepLink != null) {
            presenter.processDeepLink(deepLink)
        }
    }

    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
    }

    override fun onSurfaceTextureSizeChanged(p0: SurfaceTexture, p1: Int, p2: Int) {
    }

    /**
     * Returning false tells the TextureView not to release the texture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(p0: SurfaceTexture) {
    }
}
