/*
 * Plays a muted video from a Uri into a TextureView's SurfaceTexture through an Android
 * MediaPlayer. initTextureListener locks a mutex and registers this listener, and
 * onSurfaceTextureAvailable stores the surface, runs onReady once and unlocks, so
 * isHasSurfaceDeferred answers only after that hand-off. openMediaPLayer builds a fresh player
 * bound to whatever surface is stored at that moment, so it should follow the ready callback. Once
 * the player is prepared, a UI coroutine keeps calling start near the end of the video; surface
 * destruction or stopAndRelease cancels that coroutine and releases the player.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.stopAndRelease
import nz.co.valnotra.utils.weak

class MediaPlayerWrapper(
    textureView: TextureView,
    executionContext: ExecutionContext<*>,
    var onReady: (MediaPlayerWrapper) -> Unit = {}
) : SurfaceTextureListener, AnkoLogger {
    private var isOpenInProgress: Boolean = false
    override val loggerTag: String
        get() = super.loggerTag + "_" + id
    // Each instance takes the next value of the shared companion counter (the first gets 1, the
    // second 2), and loggerTag appends it so log lines can be told apart per instance.
    val id = atomicInteger.incrementAndGet()


    // Held weakly; once it yields null, isHasSurfaceDeferred returns null and no UI coroutine is
    // launched, so callbacks and the playback loop do nothing.
    val executionContextWeak by weak(executionContext)
    private var textureView: TextureView? = textureView
    @Volatile
    private var surface: SurfaceTexture? = null
    private var mediaPlayerJob: Job? = null
    private var videoUri: Uri? = null
    private val mutex = Mutex()
    private var mediaPlayer = MediaPlayer()

    fun isHasSurfaceDeferred(): Deferred<Boolean>? {
        return executionContextWeak?.asyncX {
            mutex.withLock {
                isHasSurface()
            }
        }
    }

    fun initTextureListener() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "initTextureListener()")

        executionContextWeak?.launchUi {
            // released in onSurfaceTextureAvailable once the surface is ready
            mutex.lock()
            surface = null
            textureView!!.surfaceTextureListener = this@MediaPlayerWrapper
            // A view whose texture already exists will not report it to a newly set listener, so
            // the available path is run directly here, which also releases the lock.
            if (textureView?.isAvailable.isTrue()) {
                onSurfaceTextureAvailable(
                    textureView!!.surfaceTexture!!,
                    textureView!!.width,
                    textureView!!.height
                )
            }
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onSurfaceTextureAvailable()")
        executionContextWeak?.launchUi {
            this@MediaPlayerWrapper.surface = surface
            onReady(this@MediaPlayerWrapper)
            // Cleared after the first call so a later surface does not run the ready action again.
            onReady = {}
            mutex.unlock()
        }

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onSurfaceTextureDestroyed()")
        mediaPlayerJob?.cancel()
        mediaPlayerJob = null
        onReady = {}
        mediaPlayer.stopAndRelease()
        textureView?.surfaceTextureListener = null
        textureView = null
        videoUri = null
        this@MediaPlayerWrapper.surface = null
        // Returning true leaves releasing the SurfaceTexture to the TextureView, per the listener
        // contract.
        return true

    }

    // Resumes the opened video, e.g. once it is shown again.
    fun start() = mediaPlayer.start()

    fun openMediaPLayerAndPause(context: Context, uri: Uri, doAfterStart: () -> Unit = {}) {
        openMediaPLayer(context, uri, true, doAfterStart)
    }

    fun openMediaPLayer(
        context: Context,
        uri: Uri,
        isPauseAfterOpen: Boolean = false,
        doAfterStart: () -> Unit = {}
    ) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "openMediaPLayer($uri)")

        // Taken only after an earlier open of the same Uri has prepared, because both videoUri and
        // mediaPlayerJob are set only in the prepared listener; destruction or stopAndRelease
        // clear the job and force a full reopen.
        if (videoUri == uri && mediaPlayerJob != null) {
            if (videoUri == uri && !isPauseAfterOpen) {
                mediaPlayer.start()
                doAfterStart()
            }
            if (videoUri == uri && isPauseAfterOpen) {
                mediaPlayer.pause()
                doAfterStart()
            }
            return
        }
        isOpenInProgress = true
        // The old player and its loop go first; that loop holds the old player and would otherwise
        // keep polling it after release.
        mediaPlayer.stopAndRelease()
        mediaPlayerJob?.cancel()
        mediaPlayerJob = null
        videoUri = null
        mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(context, uri)
        // The surface comes from the current field. If it is still null, the player is given no
        // surface.
        mediaPlayer.setSurface(surface?.let { Surface(it) })

        mediaPlayer.setOnPreparedListener {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "openMediaPLayer($uri) start")
            if (isPauseAfterOpen) {
                it.start()
                it.pause()
            } else
                it.start()



            videoUri = uri
            doAfterStart()
            it.setVolume(0f, 0f)
            isOpenInProgress = false

            // Waits 1100 ms, then checks every 100 ms. With a duration of 10000 and a position of
            // 9850, 150 < 200, so start() is called; while no surface is stored the check is
            // skipped.
            mediaPlayerJob = executionContextWeak?.launchUi {
                delay(1 * 1000)
                delay(100)

                // restart playback when it gets close to the end
                while (true) {
                    if (surface != null && ((it.duration - it.currentPosition) < 200)) {
                        it.start()
                    }
                    delay(100)
                }
            }

        }
        mediaPlayer.prepareAsync()
    }

    fun stopAndRelease() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "stopPlayerAndRelease()")
        mediaPlayerJob?.cancel()
        mediaPlayerJob = null
        mediaPlayer.stopAndRelease()
        // Unlike surface destruction, this keeps the view, surface and Uri, but the null job means
        // the next open rebuilds the player even for the same Uri.
        textureView?.surfaceTextureListener = null

    }

    fun isHasSurface(): Boolean {
        return surface != null
    }

    companion object {
        val atomicInteger = AtomicInteger()
    }
}
