/*
 * Plays the lifetime workout program's video in an ExoPlayer owned by this presenter. The source
 * URL is read from WorkoutsInteractor on first view attach, and again when a player is set if it
 * was still unavailable. A missing program or URL is only logged to Crashlytics. buildPlayer must
 * run before releasePlayer, because player is lateinit.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.MimeTypes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class WorkoutsLifetimeVideoPlayerPresenter : BasePresenter<WorkoutsLifetimeVideoPlayerView>() {

    private lateinit var player: SimpleExoPlayer

    private lateinit var videoSource: String

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    @Inject
    lateinit var workoutsInteractor: WorkoutsInteractor

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initVideoSource()
    }

    private fun initVideoSource() {
        // Null when either the program or its URL is missing; the branches below log which one.
        val source = workoutsInteractor.lifetimeWorkoutProgram?.videoSource
        if (source != null) {
            videoSource = source
        } else if (workoutsInteractor.lifetimeWorkoutProgram == null) {
            FirebaseCrashlytics.getInstance().log("Lifetime Workout Program is null")
        } else if (workoutsInteractor.lifetimeWorkoutProgram?.videoSource == null) {
            FirebaseCrashlytics.getInstance().log("Lifetime Workout Program with id = "
                    + workoutsInteractor.lifetimeWorkoutProgram?.uuid + " videoSource is null")
        }
    }

    /**
     * Creates a player with the presenter's context and loads the video into it.
     */
    fun buildPlayer() {
        player = SimpleExoPlayer.Builder(context).build()
        setCurrentPlayer(player)
    }

    /**
     * Releases the view first, then the player; accessing player throws if buildPlayer never ran.
     */
    fun releasePlayer() {
        viewState.release()
        player.release()
    }

    private fun setCurrentPlayer(currentPlayer: Player) {

        viewState.setPlayer(currentPlayer)

        // Stays C.TIME_UNSET when the player has ended, so an ended player restarts from the
        // default position with autoplay on.
        var startPosition = C.TIME_UNSET

        val startAutoPlay = if (currentPlayer.playbackState != Player.STATE_ENDED) {
            startPosition = currentPlayer.currentPosition
            currentPlayer.playWhenReady
        } else {
            true
        }

        currentPlayer.stop()
        currentPlayer.clearMediaItems()

        // Retries lookup in case the program loaded after first attach; if still missing, no
        // media item is set.
        if (!::videoSource.isInitialized) {
            initVideoSource()
            if (!::videoSource.isInitialized) return
        }

        // The item is always loaded as MP4, whatever the URL's extension.
        val uri = Uri.parse(videoSource)
        val mediaItem = MediaItem.Builder()
            .setUri(uri).setMimeType(MimeTypes.APPLICATION_MP4).build()
        currentPlayer.setMediaItem(mediaItem, startPosition)
        currentPlayer.playWhenReady = startAutoPlay
        currentPlayer.prepare()
    }
}
