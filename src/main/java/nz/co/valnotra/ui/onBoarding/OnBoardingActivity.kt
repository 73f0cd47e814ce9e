/*
 * Runs the onboarding screen: a five-page pager, a radio group checked to match the page, log-in
 * and email sign-up buttons that call the presenter, and a looping video behind them. The view
 * properties all read binding, which throws until initBindingAndGetRootView has set _binding. Page
 * selections update the radio group, and each scroll callback is re-emitted on pagerScroll. Back
 * presses step the pager back until page 0. The MediaPlayer is created in onCreate and starts when
 * the TextureView's surface becomes available: it gets the surface, is prepared asynchronously, is
 * sized to cover the screen, then loops until onDestroy releases it.
 */
package nz.co.valnotra.ui.onBoarding

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.please
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import nz.co.valnotra.databinding.OnboardingActivityBinding
import nz.co.valnotra.databinding.OnboardingPage0Binding
import nz.co.valnotra.databinding.OnboardingPage1Binding
import nz.co.valnotra.databinding.OnboardingPage2Binding
import nz.co.valnotra.databinding.OnboardingPage3Binding
import nz.co.valnotra.databinding.OnboardingPage4Binding
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingView
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BaseFragmentStatePagerAdapter
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.workouts.fragments.SurfaceTextureListener
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName
import nz.co.valnotra.utils.addOnPageSelected
import nz.co.valnotra.utils.animate
import nz.co.valnotra.utils.checkPosition
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.onPageScrolled

class OnBoardingActivity : BaseActivity(), OnBoardingView, SurfaceTextureListener,
    MediaPlayer.OnVideoSizeChangedListener {

    override fun inject() = Injector.instance().inject(this)

    /**
     * Filled by OnBoardingActivity$$PresentersBinder, which assigns a new OnBoardingPresenter.
     */
    @InjectPresenter
    lateinit var presenter: OnBoardingPresenter


    private var _binding: OnboardingActivityBinding? = null
    /**
     * The !! throws NullPointerException if this is read before the layout is inflated.
     */
    private val binding get() = _binding!!

    val video by late { binding.onBoardingVideo }
    val pager by late { binding.onBoardingViewPager }
    val logIn by late { binding.onBoardingLogIn }
    val signUpEmail by late { binding.onBoardingSignUpEmail }
    val radioGroup by late { binding.onBoardingRadioGroup }

    /**
     * Created in onCreate and released in onDestroy; the surface callback uses it in between.
     */
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Maps keys 0 to 4 to factories, and each call builds a new fragment. Each local Page class
     * inflates its own layout and returns only the root, keeping no binding.
     */
    class Adapter(fm: FragmentManager) : BaseFragmentStatePagerAdapter(fm) {
        override val items =
            mapOf<Int, () -> BasePageFragment>(
                0 to {
                    class Page : BasePageFragment() {

                        override fun initBindingAndGetRootView(
                            inflater: LayoutInflater,
                            container: ViewGroup?
                        ): View {

                            return OnboardingPage0Binding.inflate(inflater, container, false).root
                        }
                    }
                    Page()
                },
                1 to {
                    class Page : BasePageFragment() {

                        override fun initBindingAndGetRootView(
                            inflater: LayoutInflater,
                            container: ViewGroup?
                        ): View {

                            return OnboardingPage1Binding.inflate(inflater, container, false).root
                        }
                    }
                    Page()
                },
                2 to {
                    class Page : BasePageFragment() {

                        override fun initBindingAndGetRootView(
                            inflater: LayoutInflater,
                            container: ViewGroup?
                        ): View {

                            return OnboardingPage2Binding.inflate(inflater, container, false).root
                        }
                    }
                    Page()
                },
                3 to {
                    class Page : BasePageFragment() {

                        override fun initBindingAndGetRootView(
                            inflater: LayoutInflater,
                            container: ViewGroup?
                        ): View {

                            return OnboardingPage3Binding.inflate(inflater, container, false).root
                        }
                    }
                    Page()
                },
                4 to {
                    class Page : BasePageFragment() {

                        override fun initBindingAndGetRootView(
                            inflater: LayoutInflater,
                            container: ViewGroup?
                        ): View {

                            return OnboardingPage4Binding.inflate(inflater, container, false).root
                        }
                    }
                    Page()
                }
            )
    }

    /**
     * Each pager scroll callback arrives here as a Scroll. A PublishSubject keeps no last value,
     * so subscribers get only the events sent after they subscribe.
     */
    val pagerScroll: PublishSubject<Scroll> = PublishSubject.create()

    /**
     * Holds the three arguments of one scroll callback unchanged.
     */
    data class Scroll(
        val position: Int,
        val positionOffset: Float,
        val positionOffsetPixels: Int
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on every onCreate, so a re-created activity logs it again.
        AmplitudeMain.makeSingleEvent(
            EventName.Welcome
        )

        logIn.setOnClickListener { presenter.onLogin() }
        signUpEmail.setOnClickListener { presenter.onSignUpEmail() }

        pager.adapter = Adapter(supportFragmentManager)
        pager.addOnPageSelected(::onPageSelected)
        // Ten exceeds the five pages, so every page is kept once it has been built.
        pager.offscreenPageLimit = 10
        // The pager starts on page 0 without a selection change, so the radio group is set
        // directly.
        onPageSelected(0)

        // The sign-up button and radio group start invisible and moved out past the start edge.
        please {
            animate(arrayOf<View>(signUpEmail, radioGroup)) {
                invisible()
                outOfScreen(Gravity.START)
            }
        }

        pager.onPageScrolled { position, positionOffset, positionOffsetPixels ->
            pagerScroll.onNext(Scroll(position, positionOffset, positionOffsetPixels))
        }

        video.surfaceTextureListener = this
        mediaPlayer = MediaPlayer()

    }

    override fun onDestroy() {
        // Released before the base class tears down; the player must not be used after this.
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun initBindingAndGetRootView(): View {
        _binding = OnboardingActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Used by the page listener and called directly from onCreate for page 0.
     */
    fun onPageSelected(position: Int) =
        radioGroup.checkPosition(position)

    override fun setSelectedPage(page: OnBoardingView.Pages) {
        when (page) {
            // Index 4 is the last of the five pages.
            OnBoardingView.Pages.SignUpUserName -> pager.currentItem = 4
        }
    }

    fun pageBack() {
        val index = pager.currentItem
        // For example, page 3 goes to 2. On page 0 the test fails and the base back handling runs,
        // which for an activity normally finishes it.
        if (index - 1 >= 0) pager.currentItem = index - 1
        else super.onBackPressed()
    }

    override fun onBackPressed() {
        // The system back press pages back before it leaves the screen.
        pageBack()
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {

        // Wraps the texture in a Surface the player can render into.
        val surface = Surface(surfaceTexture)

        try {

            mediaPlayer.setSurface(surface)

            // The URI is built from the package name and a fixed number. setDataSource can throw
            // IOException, which is caught below.
            mediaPlayer.setDataSource(
                baseContext, Uri.parse(
                    "android.resource://" + "nz.co.valnotra" + "/" + 2131820572
                )
            )
            // This mode fills the view's bounds, and the prepared listener below gives those
            // bounds the video's proportion, so the frame is not distorted.
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)

            // Playback starts in the prepared listener, not after this call.
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                val mVideoWidth  = mediaPlayer.videoWidth
                val mVideoHeight = mediaPlayer.videoHeight
                // Width over height, for example 1920/1080 ≈ 1.78.
                val mVideoProportion = mVideoWidth.toFloat() / mVideoHeight.toFloat()


                val display = windowManager.defaultDisplay

                val screenWidth = display.width
                val screenHeight = display.height
                val screenProportion = screenWidth.toFloat() / screenHeight.toFloat()

                // компонуем параметры xml лейаута

                val lp = video.layoutParams

                lp.width  = screenWidth
                lp.height = screenHeight

                // Covers the screen at the video's proportion, overflowing on one side. A
                // 1920x1080 video (1.78) on a 1080x2340 screen (0.46) takes the else branch and
                // becomes 4160x2340. A 720x1440 video (0.5) on a 1080x1800 screen (0.6) takes this
                // branch and becomes 1080x2160.
                if (mVideoProportion < screenProportion) {
                    lp.width = screenWidth
                    lp.height = (screenWidth / mVideoProportion).toInt()
                } else {
                    lp.width = (mVideoProportion * screenHeight.toFloat()).toInt()
                    lp.height = screenHeight
                }

                video.layoutParams = lp

                // Loops until the player is released in onDestroy.
                mediaPlayer.isLooping = true
                mediaPlayer.start()
            }

        } catch (ex: IOException) {
            // Only IOException is caught, and it leaves the video unplayed while the rest of the
            // screen works; other exceptions from the player propagate.
            ex.printStackTrace()
        }

    }

    /**
     * Size changes are ignored, since the layout size is set once in the prepared listener.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning false tells the TextureView that this listener releases the SurfaceTexture
        // itself, so the view does not release it.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {

    }


}
