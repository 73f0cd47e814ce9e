/*
 * Shows a workout video in an ExoPlayer PlayerView and leaves the player's lifetime to the
 * presenter. Resuming lets the screen follow the sensor and asks the presenter to build a player,
 * and pausing locks portrait and asks it to release. setPlayer and release are the view-interface
 * callbacks that attach or detach the player. The view binding exists only from
 * initBindingAndGetRootView until onDestroyView.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.mediarouter.app.MediaRouteButton
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import nz.co.valnotra.databinding.RtwVideoPlayerBinding
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.late

class WorkoutLifetimePlayerFragment : BaseFragment(), WorkoutsLifetimeVideoPlayerView {

    private var _binding: RtwVideoPlayerBinding? = null
    /**
     * Throws if read outside the span from inflation to onDestroyView.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: WorkoutsLifetimeVideoPlayerPresenter

    val castButton: MediaRouteButton by late { binding.rtwVideoPlayerCast }
    val playerView: PlayerView by late { binding.rtwVideoPlayerView }

    override fun initBindingAndGetRootView(inflater: LayoutInflater,container: ViewGroup?): View {
        _binding = RtwVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // INVISIBLE keeps the button's layout space while hiding it, so casting is not offered on
        // this screen.
        castButton.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        presenter.releasePlayer()
    }


    override fun onResume() {
        super.onResume()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        presenter.buildPlayer()
    }

    override fun setPlayer(player: Player?) {
        playerView.player = player
        // Controls auto-hide after 5000 ms without interaction, and no fallback artwork is set.
        playerView.controllerShowTimeoutMs = 5000
        playerView.defaultArtwork = null
    }

    override fun release() {
        playerView.player = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
