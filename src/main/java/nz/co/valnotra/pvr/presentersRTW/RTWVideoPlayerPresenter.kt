/*
 * Plays the workout video for the RTW held by the interactor, switching between a local ExoPlayer
 * and a Cast player, timing real playback and recording the finished workout. onFirstViewAttach
 * loads the RTW and marks it viewed, and buildPlayer must run before play, pause or releasePlayer,
 * since it creates localPlayer and sets currentPlayer. setCurrentPlayer carries the position and
 * play state from the old player to the new one. Both players share one listener that drives the
 * stopwatch and calls finishWorkout when the video ends.
 */
package nz.co.valnotra.pvr.presentersRTW

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.common.base.Stopwatch
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.RealTimeProgramRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.startIfNotRunning
import nz.co.valnotra.utils.stopIfRunning

@InjectViewState
class RTWVideoPlayerPresenter : BasePresenter<RTWVideoPlayerView>() {

	/**
	 * Set in onFirstViewAttach only when the interactor holds a detail. Otherwise it stays
	 * uninitialised and an error is reported instead.
	 */
	private lateinit var rtw: ApiRTW
	/**
	 * When null, finishWorkout writes history only and adds no completed-workout entry.
	 */
	private var subscribedProgram: WorkoutLifetimeProgramEntry? = null

	@Inject lateinit var rtwInteractor: RTWInteractor
	@Inject lateinit var realTimeProgramRepo: RealTimeProgramRepo
	@Inject lateinit var rtwRepo: RTWRepo
	@Inject lateinit var workoutsRepo: WorkoutsRepo
	@Inject lateinit var workoutsInteractor: WorkoutsInteractor

	/**
	 * Assigned only when the interactor provides one. It is read in finishWorkout only when
	 * subscribedProgram is non-null.
	 */
	private lateinit var lifetimeWorkoutDetail: LifetimeWorkoutDetail

	/**
	 * Stays null until the first setCurrentPlayer call, so elapsed time before that counts as 0.
	 */
	var stopWatch: Stopwatch? = null

	override fun inject() {
		Injector.instance().appComponent.inject(this)
	}

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()

		val detailRTW = rtwInteractor.detailRTW
		subscribedProgram = rtwInteractor.subscribeProgramDetail
		rtwInteractor.lifetimeWorkoutDetail?.let {
			lifetimeWorkoutDetail = it
		}

		detailRTW?.let {
			rtw = it
			markWorkoutAsViewed()
		} ?: run {
			onWtf("Can't play video: rtwInteractor.detailRTW is NULL", BaseView.ErrorMessage.AppError)
		}
	}

	fun finishWorkout() {
		launchNet {
			// Duration is whole minutes by integer division, for example 150000 ms / 60 = 2500,
			// then / 1000 = 2, so partial minutes are dropped.
			val rtw = rtw.let { rtw.copy(
				duration = ((stopWatch?.elapsed(TimeUnit.MILLISECONDS) ?: 0L) / 60 / 1000).toInt()
				) }

			// The event gets raw milliseconds, while the RTW copy carries the truncated minutes.
			workoutsInteractor.onFinishedWorkout(
				WorkoutsInteractor.FinishedWorkout(
					stopWatch?.elapsed(TimeUnit.MILLISECONDS) ?: 0L,
					RTW = rtw
				)
			)

			val address = subscribedProgram
			// Each write is awaited in turn, so history is stored before the completed-workout
			// entry, and navigation happens only after both.
			workoutsRepo.run {
				addHistoryRTW(rtw, Calendar.getInstance().time)
					.await()

				address?.let {
					addCompletedWorkout(it, lifetimeWorkoutDetail.onComplete(Calendar.getInstance().time))
						.await()
				}
			}
			ciceroneActivity.replaceScreen(Routes.workouts.activityMainFullScreen.fragmentWorkoutFinish)
		}
	}

	fun pause() {
		debug { "pause" }
		// currentPlayer is null before buildPlayer, so the call is skipped.
		currentPlayer?.pause()
	}
	fun play() {
		debug { "play" }
		currentPlayer?.play()
	}

	private lateinit var localPlayer: SimpleExoPlayer
	private var castPlayer: CastPlayer? = null
	private var currentPlayer: Player? = null

	fun buildPlayer() {
		val playerStateListener = object : Player.Listener {
			override fun onPlaybackStateChanged(playbackState: Int) {
				when (playbackState) {
					Player.STATE_ENDED -> {
						finishWorkout()
					}
					// A Cast player can go idle after remote media finishes, so idle counts as the
					// end only when the Cast idle reason is FINISHED.
					Player.STATE_IDLE -> {
						val castSession = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
						if (castSession != null && castSession.remoteMediaClient?.idleReason == MediaStatus.IDLE_REASON_FINISHED)
							finishWorkout()
					}
				}

			}

			// The stopwatch runs only while the player is actually playing; pause, buffering, idle
			// and ended all stop it.
			override fun onIsPlayingChanged(isPlaying: Boolean) {
				if (isPlaying) stopWatch?.startIfNotRunning()
				else stopWatch?.stopIfRunning()
			}
		}

		localPlayer = SimpleExoPlayer.Builder(context).build()
			.also { player -> player.addListener(playerStateListener) }

		// Throws where Google Play services or Cast is unavailable; playback then stays local.
		castPlayer = runCatching { CastPlayer(CastContext.getSharedInstance(context)) }.getOrNull()?.also { player ->
			player.addListener(playerStateListener)

			// Moves playback to the Cast player when a session starts and back to the local player
			// when it ends.
			player.setSessionAvailabilityListener(object : SessionAvailabilityListener {
				override fun onCastSessionAvailable() {
					debug("cast session available")
					setCurrentPlayer(player)
				}

				override fun onCastSessionUnavailable() {
					debug("cast session unavailable")
					setCurrentPlayer(localPlayer)
				}
			})
		}

		// Playback always starts locally, and the Cast switch happens only through the session
		// callbacks.
		setCurrentPlayer(localPlayer)
	}

	fun releasePlayer() {
		// The listener is cleared first so session callbacks can no longer reach setCurrentPlayer
		// with released players.
		castPlayer?.setSessionAvailabilityListener(null)
		castPlayer?.release()
		viewState.release()
		localPlayer.release()

		// Freezes the elapsed time if the player is torn down while still playing.
		stopWatch?.stopIfRunning()
	}

	/**
	 * @param player The new player to which playback should be switched.
	 */
	private fun setCurrentPlayer(player: Player) {
		// Re-selecting the active player would otherwise stop it and reload the same media.
		if (currentPlayer == player) {
			return
		}

		// View management.
		val playingOnChromecast = player === castPlayer
		viewState.setPlayer(player, playingOnChromecast)

		// Player state management.
		var playbackPositionMs = C.TIME_UNSET
		var playWhenReady = true
		currentPlayer?.let { curPlayer ->
			val playbackState = curPlayer.playbackState
			// An ended player's position is not carried over, so the new player starts again from
			// the beginning.
			if (playbackState != Player.STATE_ENDED) {
				playbackPositionMs = curPlayer.currentPosition
				playWhenReady = curPlayer.playWhenReady
			}
			// The old player is emptied so that the local and Cast players never play at once.
			curPlayer.stop()
			curPlayer.clearMediaItems()
		}

		currentPlayer = player

		//update video source
		val source =
			if (rtwInteractor.isDownloaded(rtw) && !playingOnChromecast) {
				Uri.fromFile(File(context.filesDir, rtw.downloadedVideoFilename))
			} else {
				Uri.parse(rtw.source)
			}

		val mediaItem = MediaItem.Builder()
			.setUri(source)
			.setMimeType(MimeTypes.APPLICATION_MP4)
			.build()

		player.setMediaItem(mediaItem, playbackPositionMs)
		player.playWhenReady = playWhenReady
		player.prepare()

		// Created once and kept across player switches, so time adds up over local and Cast
		// playback.
		if (stopWatch == null) stopWatch = Stopwatch.createUnstarted()
	}

	/**
	 * Writes only when the flag is set, keeping every other stored field unchanged.
	 */
	private fun markWorkoutAsViewed() = launchNet {
		if (rtw.isNew) {
			rtwRepo.setRTWData(rtw, rtwRepo.getRTWData(rtw).copy(isNew = false))
		}
	}

	fun incrementViewCounter() {
		rtwRepo.run {
			// Reads the stored data and writes back a copy with views one higher, then calls
			// rtwAddView.
			getRTWData(rtw)
				.let { setRTWData(rtw, it.copy(views = it.views + 1)) }
			rtwAddView(rtw)
		}
	}
}
