/*
 * Drives a music player view, which starts on a waiting message. Every album emitted by the
 * interactor's selectAlbum stream loads that album's sounds and starts at the first one. The
 * sounds list and currentSoundIdx are the shared state that the play/pause, back, next and
 * song-end handlers read, and back and next wrap around at both ends. The presenter plays nothing
 * itself: each handler only sends a Play or Pause state, with an "artist - title" caption, to the
 * view.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.FileSound
import nz.co.valnotra.m.repo.AndroidMusicRepo
import nz.co.valnotra.m.repo.StringRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.debug

@InjectViewState
class WorkoutMusicPlayerPresenter : BasePresenter<WorkoutMusicPlayerView>() {

    @Inject lateinit var interactor: WorkoutsInteractor
    @Inject lateinit var musicRepo: AndroidMusicRepo
    @Inject lateinit var stringRepo: StringRepo

    var sounds: List<FileSound> = emptyList()
    /**
     * Int.MIN_VALUE marks that no sound is chosen yet. Whenever sounds is non-empty the index has
     * been reset to 0 by an album load, so it stays in range for the handlers below.
     */
    var currentSoundIdx = Int.MIN_VALUE

    override fun inject() { Injector.instance().appComponent.inject(this) }

    override fun onFirstViewAttach() {
        debug("onFirstViewAttach()")
        super.onFirstViewAttach()
        viewState.setState(WorkoutMusicPlayerView.State.WaitForMusic(stringRepo.selectPlaylist))
        // Each new album replaces the whole list. An empty album leaves the list empty and the
        // waiting message on screen.
        interactor.selectAlbum.subscribeUiUntilDestroy { album ->
            launchUi {
                debug("selectAlbum ${album.title}")
                val s = musicRepo.getAvailableSounds(context, 0, Int.MAX_VALUE, album).await()
                sounds = s
                if (s.isNotEmpty()) { // else keep waiting message
                    debug("Albums not empty")
                    currentSoundIdx = 0
                    // Passing false means "not playing", so the view gets a Play state for the
                    // first sound; choosing an album therefore starts it straight away.
                    onPressPlayPause(false)
                }
            }
        }
    }

    /** The user asks to start/stop. */
    fun onPressPlayPause(inPlayingState: Boolean) {
        // The negative-index check makes presses before any album has loaded do nothing.
        if (sounds.isNotEmpty() && currentSoundIdx > -1) {
            val text = uiText(sounds[currentSoundIdx])
            // The view gets the opposite of its current state: a playing view receives Pause, a
            // paused one receives Play.
            if (inPlayingState) viewState.setState(WorkoutMusicPlayerView.State.Pause(sounds[currentSoundIdx], text))
            else viewState.setState(WorkoutMusicPlayerView.State.Play(sounds[currentSoundIdx], text))
        }
    }

    /** The user asks for the previous song. */
    fun onMusicBack() {
        debug("onMusicBack()")
        if (sounds.isNotEmpty()) {
            // Wraps to the last sound: with 3 sounds, index 0 goes to 2.
            currentSoundIdx = if (currentSoundIdx - 1 >= 0) currentSoundIdx - 1 else sounds.size - 1
            viewState.setState(WorkoutMusicPlayerView.State.Play(sounds[currentSoundIdx], uiText(sounds[currentSoundIdx])))
        }
    }

    /** The user asks for the next song. */
    fun onMusicNext() {
        debug("onMusicNext()")
        if (sounds.isNotEmpty()) {
            // Wraps to the first sound: with 3 sounds, index 2 goes to 0. Both back and next
            // always send Play, even when the view was paused.
            currentSoundIdx = if (currentSoundIdx + 1 >= sounds.size) 0 else currentSoundIdx + 1
            viewState.setState(WorkoutMusicPlayerView.State.Play(sounds[currentSoundIdx], uiText(sounds[currentSoundIdx])))
        }
    }

    /** A song finished and another need to start (or playlist ran out). */
    fun onSoundEnd() {
        debug("onSoundEnd()")
        // A finished song advances like next, so the list loops from its last sound back to the
        // first.
        onMusicNext()
    }

    /** The user asks to start select music. */
    fun onSelectMusic() {
        debug("onSelectMusic()")
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentWorkoutMusicSelect)
    }

    private fun uiText(sound: FileSound): String = "${sound.artist} - ${sound.title}"

}
