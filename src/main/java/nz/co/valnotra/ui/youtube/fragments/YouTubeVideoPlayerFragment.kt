/*
 * Plays one YouTube video for a workout and ties playback to the presenter's time tracking. The
 * player view follows the fragment lifecycle, and once the player is ready it is stored in player
 * and the presenter's video id is loaded. Player state changes start or stop tracking and finish
 * the workout when the video ends. A back press pauses playback and, when YouTube tracking is
 * allowed, shows a three-choice dialog whose answer comes back through the activity's result
 * stream, matched by REQUEST_DIALOG_SELECT. Orientation follows the sensor while the screen is
 * shown and returns to portrait when it pauses.
 */
package nz.co.valnotra.ui.youtube.fragments

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.databinding.YoutubeVideoPlayerBinding
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.pvr.presentersYouTube.YouTubeVideoPlayerPresenter
import nz.co.valnotra.pvr.presentersYouTube.YouTubeVideoPlayerView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.extra.dialogs.DialogSelect
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.stringFromId

class YouTubeVideoPlayerFragment : BaseFragment(), YouTubeVideoPlayerView {
    // ------------------ PUBLIC ----------------------
    companion object {
        /**
         * Request code that picks this screen's dialog answer out of the activity's shared result
         * stream.
         */
        const val REQUEST_DIALOG_SELECT = 99000
    }

    // ------------------ VIEW AND UI ----------------------
    private var _binding: YoutubeVideoPlayerBinding? = null
    /**
     * Valid only between initBindingAndGetRootView and onDestroyView; any other access throws from
     * requireNotNull.
     */
    val binding: YoutubeVideoPlayerBinding
        get() = requireNotNull(_binding)

    // ------------------ VARIABLES ----------------------
    private var player: YouTubePlayer? = null

    // ------------------ Moxy ----------------------
    @InjectPresenter
    lateinit var presenter: YouTubeVideoPlayerPresenter

    override val isBackPressController: Boolean = true

    // -----------------------------------------------------------------------------------------------------------
    // -------------------- LIFECYCLE --------------------------------------------------------------------------
    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = YoutubeVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState) // DON'T REMOVE
        // -------------------- INIT UI --------------------------------
        initYouTubePlayerView()

        // ------------------- INIT SCREEN ---------------------------------------
        this.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        // -------------------- INIT OBSERVERS --------------------------------
        baseActivity?.backPressed?.also {
            // Pausing first makes the player report PAUSED, so tracking stops while the user
            // decides.
            subscribeUiUntilDestroy(it) {
                // Pause the video, then either ask how to close or go back directly
                player?.pause()
                // Option order matters: index 0 is close with log, 1 is close without log, 2 is
                // cancel, matching the when on the returned index.
                if (presenter.profileRepo.isAllowed(AccessScope.YouTubeTracking)) {
                    val context = requireContext()
                    val locale = Locale.getDefault()
                    DialogSelect.show(
                        parentFragmentManager,
                        listOf(
                            R.string.rtw_close_log.stringFromId(context).uppercase(locale),
                            R.string.rtw_close_without_log.stringFromId(context).uppercase(locale),
                            R.string.rtw_close_cancel.stringFromId(context).uppercase(locale)
                        ),
                        REQUEST_DIALOG_SELECT
                    )
                } else {
                    presenter.onBack()
                }
            }
        }
        // OBSERVE THE DIALOG SELECT
        baseActivity?.activityResult?.filter { it.resultCode == Activity.RESULT_OK }?.also {
            subscribeUiUntilDestroy(it) { result ->
                if (result.requestCode == REQUEST_DIALOG_SELECT) {
                    // The index maps 0 to finishing the workout and 1 to leaving; 2 (cancel) and
                    // -1 (no extra) both resume playback.
                    when (result.data?.getIntExtra("TAG_SELECTED", -1)!!) {
                        0 -> presenter.finishWorkout()
                        1 -> presenter.onBack()
                        // PLAY or nothing selected
                        else -> player?.play()
                    }
                }
            }
        }
    }

    /**
     * Restores sensor rotation on each return, since onPause locks the activity to portrait.
     */
    override fun onResume() {
        super.onResume()
        // -------------------- INIT SCREEN -------------------------------
        this.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    /**
     * Locks to portrait so the screens shown after this one do not inherit sensor rotation.
     */
    override fun onPause() {
        super.onPause()
        // -------------------- INIT SCREEN -------------------------------
        this.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so a destroyed view is not kept alive; binding throws after
        // this.
        _binding = null
    }

    private fun initYouTubePlayerView() {
        // Lets the player view follow this fragment's lifecycle.
        lifecycle.addObserver(binding.youtubePlayerView)
        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // USE YOUTUBE PLAYER
                player = youTubePlayer
                // Passing the lifecycle lets the library load and autoplay when resumed, or only
                // cue otherwise; playback starts at 0 seconds.
                youTubePlayer.loadOrCueVideo(lifecycle, presenter.youtubeVideoId, 0f)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
                super.onStateChange(youTubePlayer, state)
                // MANAGE THE WORKOUT
                debug("Youtube OnStateChanged $state")
                // Buffering, cued and other states leave tracking as it is.
                when (state) {
                    // PLAY THE ACTUAL SECTION
                    PlayerState.PLAYING -> {
                        presenter.startTimeTracking()
                    }
                    // STOP THE ACTUAL SECTION
                    PlayerState.PAUSED -> {
                        presenter.stopTimeTracking()
                    }
                    PlayerState.ENDED -> {
                        // Tracking is stopped before finishing so the last running interval is
                        // closed first.
                        presenter.stopTimeTracking()
                        presenter.finishWorkout()
                    }
                    else -> {}
                }
            }
        })
    }
}
