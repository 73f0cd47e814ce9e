/*
 * Shows a workout video whose player is owned by RTWVideoPlayerPresenter, which hands it back
 * through setPlayer and detaches it through release. onResume builds the player and starts a
 * one-shot 180 000 ms (3 minute) timer that increments the view counter. onPause releases the
 * player and cancels that timer, so the counter only rises after 3 uninterrupted resumed minutes.
 * Back presses pause playback and open a three-item dialog. Its result comes back through the
 * activity's result stream and either finishes the workout, leaves, or resumes playback.
 * Orientation changes toggle the system UI.
 */
package nz.co.valnotra.ui.rtw.fragments

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import nz.co.valnotra.R
import nz.co.valnotra.databinding.RtwVideoPlayerBinding
import nz.co.valnotra.pvr.presentersRTW.RTWVideoPlayerPresenter
import nz.co.valnotra.pvr.presentersRTW.RTWVideoPlayerView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.extra.dialogs.DialogSelect
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.stringFromId
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

class RTWVideoPlayerFragment : BaseFragment(), RTWVideoPlayerView {

	@InjectPresenter
	lateinit var presenter: RTWVideoPlayerPresenter

	private var _binding: RtwVideoPlayerBinding? = null
	/**
	 * Valid only between initBindingAndGetRootView and onDestroyView; any access outside that
	 * window throws a NullPointerException.
	 */
	private val binding: RtwVideoPlayerBinding get() = _binding!!

	val playerView: PlayerView by late { binding.rtwVideoPlayerView }
	val castButton: MediaRouteButton by late { binding.rtwVideoPlayerCast }

	override val isBackPressController: Boolean get() = true

	var viewTimer: TimerTask? = null

	override fun initBindingAndGetRootView(
		inflater: LayoutInflater,
		container: ViewGroup?,
	): View {
		_binding = RtwVideoPlayerBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Sensor orientation lets rotation reach landscape while resumed; onPause locks back to
		// portrait.
		activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
		// CastContext.getSharedInstance throws a RuntimeException when the cast framework cannot
		// start; the catch only logs, leaving the cast button's visibility untouched.
		try {
			val context = requireContext()
			val castContext = CastContext.getSharedInstance(context)
			// Availability is checked once, at view creation, and is not re-evaluated if devices
			// appear later.
			if (castContext.castState == CastState.NO_DEVICES_AVAILABLE) {
				debug("cast session start unavailable")
				castButton.visibility = View.GONE
			} else {
				debug("cast session start available")
				castButton.visibility = View.VISIBLE
				CastButtonFactory.setUpMediaRouteButton(context, castButton)
			}
		} catch (e: RuntimeException) {
			debug { e.cause?.localizedMessage.toString() }
		}

		baseActivity?.backPressed?.subscribeUiUntilDestroy {
			debug { "finish rtw popup" }
			// Pausing first keeps the video from running behind the dialog.
			presenter.pause()
			// Order matters: the dialog reports the chosen position, so index 0 means
			// log-and-close and index 1 means close-without-log in the result handler below.
			val tagNames = arrayOf(
				R.string.rtw_close_log,
				R.string.rtw_close_without_log,
				R.string.rtw_close_cancel,
			).map {
				it.stringFromId(requireContext()).uppercase(Locale.getDefault())
			}

			DialogSelect.show(
				fm = parentFragmentManager,
				items = tagNames,
				request = REQUEST_DIALOG_SELECT
			)
		}

		baseActivity?.activityResult
			?.filter { it.resultCode == FragmentActivity.RESULT_OK }
			?.subscribeUiUntilDestroy { result ->
				if (result.requestCode == REQUEST_DIALOG_SELECT) {
					// A missing extra yields -1 and falls to else, as does the cancel item (index
					// 2); both resume playback.
					when (result.data?.getIntExtra("TAG_SELECTED", -1)!!) {
						0 -> presenter.finishWorkout()
						1 -> presenter.onBack()
						else -> presenter.play()
					}
				}
			}
		baseActivity?.orientationChange?.subscribeUiUntilDestroy {
			// Landscape hides the system bars for full-screen video; any other orientation
			// restores them.
			if (it == Configuration.ORIENTATION_LANDSCAPE) {
				hideSystemUi()
			} else {
				showSystemUi()
			}
		}
	}

	override fun onPause() {
		super.onPause()
		activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		presenter.releasePlayer()
		viewTimer?.cancel()
		viewTimer = null
	}

	override fun onResume() {
		super.onResume()
		activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

		presenter.buildPlayer()

		viewTimer?.cancel()
		// The task runs on the Timer's own background thread, not the UI thread, and fires only
		// once.
		viewTimer = Timer("ViewCounterIncrease", false).schedule(180_000) {
			presenter.incrementViewCounter()
		}
	}

	override fun setPlayer(player: Player?, isCast: Boolean) {
		playerView.player = player
		// While casting, there is no local video, so the controller stays visible (a timeout of 0
		// never auto-hides) and shows cast artwork. Local playback restores the default timeout
		// and clears the artwork.
		playerView.controllerHideOnTouch = !isCast
		if (isCast) {
			playerView.controllerShowTimeoutMs = 0
			playerView.showController()
			playerView.defaultArtwork =
				resources.getDrawable(R.drawable.rtw_chrome_cast_artwork, null)
		} else {
			playerView.controllerShowTimeoutMs = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS
			playerView.defaultArtwork = null
		}
	}

	override fun release() {
		// Only clears the view's reference; what happens to the player itself is left to the
		// caller.
		playerView.player = null
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropped so the fragment does not hold the destroyed view hierarchy.
		_binding = null
	}

	companion object {
		/**
		 * Matched against requestCode to pick out this fragment's dialog result among all activity
		 * results.
		 */
		const val REQUEST_DIALOG_SELECT = 76341
	}
}
