/*
 * Shows a small music player inside a workout screen: it asks for media permissions, forwards user
 * clicks to the presenter, and turns the states the presenter pushes back through setState into
 * MediaPlayer calls and layout changes. A click on the text or the wait layout goes to
 * selectMusic, which either calls the presenter directly or requests permissions; the answer comes
 * back through the host activity's permissionGranted stream. The MediaPlayer is replaced whenever
 * a new track is loaded, and it is released only in onDestroy, while the equalizer view is
 * released with the view.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.WorkoutsMusicPlayerBinding
import nz.co.valnotra.m.pojo.FileSound
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerView
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerView.State
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.isInPlayingState
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setTextIfDiffer
import nz.co.valnotra.utils.stopAndRelease
import nz.co.valnotra.utils.switchVisible
import nz.co.valnotra.utils.switchVisibleOrGone

class WorkoutMusicPlayer : BaseFragment(), WorkoutMusicPlayerView {
    companion object {
        // Runtime permissions needed to pick and play local music, depending on the API level
        val permissions: List<String> = buildList {
            // On API 34 the list is POST_NOTIFICATIONS, READ_MEDIA_AUDIO and RECORD_AUDIO; on API
            // 30 it is READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and RECORD_AUDIO.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(POST_NOTIFICATIONS)
                add(READ_MEDIA_AUDIO)

            } else {
                add(READ_EXTERNAL_STORAGE)
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                add(WRITE_EXTERNAL_STORAGE)
            }

            // Added on every API level, so selectMusic keeps requesting permissions until
            // RECORD_AUDIO is granted as well.
            add(RECORD_AUDIO)
        }

    }

    /**
     * Starts false, and onResume calls onMvpAttach itself before setting it to true.
     */
    override var autoAttaches = false

    @InjectPresenter
    lateinit var presenter: WorkoutMusicPlayerPresenter

    /**
     * Only valid between initBindingAndGetRootView and onDestroyView; any access outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var _binding: WorkoutsMusicPlayerBinding? = null

    val layoutWait by late { binding.workoutsPlayerMusicWaitLayout }

    val layoutPlay by late { binding.workoutsPlayerMusicPlayLayout }

    val musicBack by late { binding.workoutsPlayerMusicBack }

    val musicNext by late { binding.workoutsPlayerMusicNext }

    val equalizer by late { binding.workoutsPlayerEqualizer }

    val musicIcon by late { binding.workoutsPlayerEqualizerIcon }

    val musicText by late { binding.workoutsPlayerMusicText }

    val musicPlayPause by late { binding.workoutsPlayerMusicPause }

    /**
     * A var because setNewDataSource swaps in a new instance; the click listeners read this field
     * on each click, so they always see the current player.
     */
    var mediaPlayer = MediaPlayer()

    /**
     * The track last loaded or paused; Play compares against it to decide whether the player must
     * be reloaded.
     */
    var currentFileSound: FileSound? = null

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = WorkoutsMusicPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseActivity?.permissionGranted?.let { observable ->
            observable.subscribeUiUntilDestroy { result ->
                if (result.permissionsMap.any { !it.value }) {
                    showError(R.string.message_device_storage_requires)
                } else {
                    presenter.onSelectMusic()
                }
            }
        }

        // Needed for the marquee scrolling of long titles
        musicText.isSelected = true

        musicBack.setOnClickListener {
            presenter.onMusicBack()
        }

        musicNext.setOnClickListener {
            presenter.onMusicNext()
        }

        musicPlayPause.setOnClickListener {
            // The presenter gets the current playing flag and decides whether the next state is
            // Play or Pause.
            presenter.onPressPlayPause(mediaPlayer.isInPlayingState())
        }

        musicText.setOnClickListener {
            selectMusic()
        }

        layoutWait.setOnClickListener {
            selectMusic()
        }

        // The view starts in the wait layout until the presenter sends a Play or Pause state.
        layoutWait.switchVisibleOrGone(true, layoutPlay)
    }

    override fun onResume() {
        super.onResume()
        onMvpAttach()
        autoAttaches = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the equalizer is tied to the view; the MediaPlayer outlives view recreation and is
        // released in onDestroy.
        equalizer.release()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stopAndRelease()
        currentFileSound = null
    }

    override fun setState(value: State) {
        debug { "setState($value)" }

        val isWait = value is State.WaitForMusic

        musicText.setTextIfDiffer(value.text)

        // Both Play and Pause show the play layout; only WaitForMusic shows the wait layout.
        layoutPlay.switchVisibleOrGone(!isWait, layoutWait)

        when (value) {
            is State.WaitForMusic -> {
                if (mediaPlayer.isInPlayingState()) {
                    mediaPlayer.pause()
                }
                musicIcon.switchVisible(true, equalizer)
            }

            is State.Play -> {
                musicPlayPause.setImageResource(R.drawable.button_play_pause)

                // Only reload the player when a different track was selected
                if (value.sound != currentFileSound) {
                    val path = value.sound.path.absolutePath
                    mediaPlayer.setNewDataSource(path)
                }
                mediaPlayer.setOnPreparedListener {
                    bindEqualizer()
                }
                mediaPlayer.start()
                currentFileSound = value.sound
            }

            is State.Pause -> {
                musicPlayPause.setImageResource(R.drawable.button_play_play)
                if (mediaPlayer.isInPlayingState()) {
                    mediaPlayer.pause()
                }
                currentFileSound = value.sound
            }
        }
    }

    private fun selectMusic() {
        // Every permission in the companion list must be granted before the presenter is asked to
        // select music.
        val isGranted = permissions.map {
            ActivityCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (isGranted.all { it }) {
            presenter.onSelectMusic()
        } else {
            // The result arrives through the activity's permissionGranted subject
            ActivityCompat.requestPermissions(requireActivity(), permissions.toTypedArray(), 100)
        }
    }

    private fun bindEqualizer() {
        equalizer.switchVisible(true, musicIcon)
        equalizer.setDensity(0.1f)
        equalizer.setPlayer(mediaPlayer.audioSessionId)
    }

    /**
     * Works on the mediaPlayer field rather than its receiver: it stops and releases the old
     * player and puts a new, prepared one in the field.
     */
    private fun MediaPlayer.setNewDataSource(path: String) {
        mediaPlayer.stopAndRelease()
        mediaPlayer = MediaPlayer()
        mediaPlayer.apply {
            setDataSource(path)
            // prepare() blocks until the file is ready; an exception from setDataSource or prepare
            // is not caught here and propagates out of setState.
            prepare()
            setOnCompletionListener {
                // When the track ends, the presenter is notified so it can send the next state.
                presenter.onSoundEnd()
            }
        }
    }
}
