/*
 * Plays workout audio cues one item at a time. Callers pass a Sound to addSoundClearQueue, which
 * drops any pending items and launches play on the execution context's UI dispatcher. play holds
 * mutexQueue while it drains the queue, so overlapping launches run one after another. For each
 * item it plays a mapped raw clip and then, when textPlayAfter names a known circuit, a second
 * clip, suspending on a mutex until the player's completion listener unlocks it. init must run
 * before playback, and onDestroyView releases the player and the speech engine.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.content.Context
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.R
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerView.Sound
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.stopAndRelease
import java.util.ArrayDeque
import java.util.Locale
import java.util.Queue

class SoundQueue(contextIn: Context, val executionContext: ExecutionContext<*>) : AnkoLogger {

    var context: Context? = contextIn
    var textToSpeech: TextToSpeech? = null
    /**
     * Holds the player that is sounding now; playSound replaces it, and the completion listener
     * sets it back to null.
     */
    var mediaPlayerSound: MediaPlayer? = null  // support only one
    /**
     * Each call to addSoundClearQueue clears this and adds one item, and play polls it until it is
     * empty.
     */
    val queue: Queue<Sound> = ArrayDeque()
    /**
     * Serializes whole play() runs, so two launched jobs never interleave their clips.
     */
    val mutexQueue = Mutex()
    val mutexSpeech = Mutex()
    val mutexSound = Mutex()

    fun init() {
        // Initialization is asynchronous, so the engine may not be ready when init returns; on any
        // failure status the field is nulled, and playSpeech then skips speaking.
        textToSpeech = TextToSpeech(context!!, TextToSpeech.OnInitListener { status ->
            var isSuccess = TextToSpeech.SUCCESS == status

            if (!isSuccess)
                textToSpeech = null

            if (isSuccess) {
                // isLanguageAvailable returns a negative code when the language is missing or
                // unsupported, so English is set only for zero or higher.
                if (textToSpeech?.let { it.isLanguageAvailable(Locale.ENGLISH) >= 0 } == true)
                    textToSpeech?.language = Locale.ENGLISH
            }
        })

        mediaPlayerSound = MediaPlayer()
    }

    /**
     * Maps only the four known subtypes to a clip; any other Sound throws
     * NoWhenBranchMatchedException.
     */
    fun Sound.getRaw(): Int {
        if (this is Sound.ExerciseStart) {
            return R.raw.sound_announcement
        }
        if (this is Sound.ExerciseEnd) {
            return R.raw.sound_definite
        }
        if (this is Sound.WorkoutStart) {
            return R.raw.begin_workout
        }
        if (this is Sound.WorkoutEnd) {
            return R.raw.end_workout
        }

        throw NoWhenBranchMatchedException()
    }

    fun Sound.getRawByCircuitName(name: String) : Int? {
        // Matches exactly and case-sensitively, so "circuit 3" or "Circuit 21" yields null and
        // play skips the follow-up clip.
        val found = when (name) {
            "Warm Up" -> R.raw.warmup
            "Circuit 1" -> R.raw.c1
            "Circuit 2" -> R.raw.c2
            "Circuit 3" -> R.raw.c3
            "Circuit 4" -> R.raw.c4
            "Circuit 5" -> R.raw.c5
            "Circuit 6" -> R.raw.c6
            "Circuit 7" -> R.raw.c7
            "Circuit 8" -> R.raw.c8
            "Circuit 9" -> R.raw.c9
            "Circuit 10" -> R.raw.c10
            "Circuit 11" -> R.raw.c11
            "Circuit 12" -> R.raw.c12
            "Circuit 13" -> R.raw.c13
            "Circuit 14" -> R.raw.c14
            "Circuit 15" -> R.raw.c15
            "Circuit 16" -> R.raw.c16
            "Circuit 17" -> R.raw.c17
            "Circuit 18" -> R.raw.c18
            "Circuit 19" -> R.raw.c19
            "Circuit 20" -> R.raw.c20
            else -> null
        }
        return found
    }

    /**
     * The caller must already hold mutex; the completion listener unlocks it, which is what lets
     * play continue past its second lock.
     */
    private fun playSound(soundId: Int, mutex: Mutex) {

        // 3 = debug level
        if (Log.isLoggable(Log.DEBUG))
                Log.d(loggerTag, "playSound($soundId)")

        // Stops and releases the previous player before the new one is created.
        if (mediaPlayerSound!=null) {
            mediaPlayerSound?.stopAndRelease()
        }

        // The !! throws if onDestroyView has already cleared context.
        val mp = MediaPlayer.create(context!!, soundId)
        mp.setOnCompletionListener {
            mutex.unlock()
            mp.reset()
            mp.release()
            mediaPlayerSound = null
        }
        mp.start()
        mediaPlayerSound = mp
    }

    /**
     * Follows the same mutex contract as playSound: onDone or onError unlocks it.
     */
    private fun playSpeech(text: String, mutex: Mutex) {
        if (Log.isLoggable(Log.DEBUG))
                Log.d(loggerTag, "playSpeech($text)")
        if (textToSpeech!=null) {
            textToSpeech?.stop()
            textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onDone(utteranceId: String?) {
                    if (Log.isLoggable(Log.DEBUG))
                        Log.d(loggerTag, "onDone($utteranceId)")
                    mutex.unlock()
                }

                override fun onError(utteranceId: String?) {
                    if (Log.isLoggable(Log.DEBUG))
                        Log.d(loggerTag, "onError($utteranceId)")
                    mutex.unlock()
                }

                override fun onStart(utteranceId: String?) {
                    if (Log.isLoggable(Log.DEBUG))
                        Log.d(loggerTag, "onStart($utteranceId)")
                }
            })
            textToSpeech?.let { textToSpeech ->
                textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "textToSpeech_" + BaseView.UNIQUE_INT.incrementAndGet())
            }
        } else {
            // With no engine, it unlocks at once so a waiting caller does not suspend forever.
            mutex.unlock()
        }
    }

    private fun play(): Job = executionContext.launchUi {
        mutexQueue.withLock {
            if (Log.isLoggable(Log.DEBUG))
                Log.d(loggerTag, "play()")
            while (queue.isNotEmpty()) {
                val item = queue.poll()
                item?.let { item ->
                    if (item.isPlaySound) {
                        // lock, then wait until the completion listener releases it
                        mutexSound.lock()
                        playSound(item.getRaw(), mutexSound)
                        mutexSound.lock()
                        mutexSound.unlock()
                    }
                    item.textPlayAfter?.let { textPlayAfter ->
                        val rawTextPlayAfter = item.getRawByCircuitName(textPlayAfter)
                        rawTextPlayAfter?.let { rawTextPlayAfter ->
                            mutexSpeech.lock()
                            playSound(rawTextPlayAfter, mutexSpeech)
                            mutexSpeech.lock()
                            mutexSpeech.unlock()
                        }
                    }
                }
            }
        }
    }

    fun addSoundClearQueue(sound: Sound) {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "addSoundClearQueue($sound)")
        // Clearing first means only the latest sound is pending. An item that play has already
        // polled still finishes.
        queue.clear()
        queue.add(sound)
        play()
    }

    fun onDestroyView() {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "onDestroyView()")
        // Clearing context first means any later playSound fails at context!! rather than using a
        // destroyed Context.
        context = null
        if (mediaPlayerSound!=null) {
            mediaPlayerSound?.stopAndRelease()
            mediaPlayerSound = null
        }
        if (textToSpeech!=null) {
            // The listener is removed before stop, so stopping does not call back into it.
            textToSpeech?.setOnUtteranceProgressListener(null)
            textToSpeech?.stop()
            textToSpeech?.shutdown()
            textToSpeech = null
        }
    }
}
