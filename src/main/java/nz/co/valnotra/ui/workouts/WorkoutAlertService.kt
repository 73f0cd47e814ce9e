/*
 * Runs a workout countdown as a foreground service: it shows a silent notification that is
 * refreshed every second with the title, a progress bar and time text, then swaps it for a
 * completion notification with sound and vibration. Callers use startWorkoutAlertService, which
 * puts WorkoutParam into the intent as JSON; onHandleIntent decodes it and blocks in runBlocking
 * while doRunning drives a CountDownTimer until its job ends. The timer's onFinish calls
 * doComplete, which briefly wakes the screen if it is off and stops the service. Stopping goes
 * through either the shared companion PublishSubject or an ACTION_CANCEL intent; both cancel the
 * two notifications and call cleanExecutionContext.
 */
package nz.co.valnotra.ui.workouts

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import io.reactivex.subjects.PublishSubject

import java.util.Date

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

import nz.co.valnotra.R
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersWorkouts.CountDownTimer
import nz.co.valnotra.pvr.presentersWorkouts.milliSecondsOnlyMinutesToString
import nz.co.valnotra.ui.base.BaseService
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isLoggable

class WorkoutAlertService : BaseService("WorkoutAlertService") {

    /**
     * Appends a process-wide incrementing counter, so each instance's log lines and wake-lock tags
     * can be told apart.
     */
    override val loggerTag = "${super.loggerTag}_${BaseView.UNIQUE_INT.incrementAndGet()}"

    /**
     * Assigned in onCreate only after the cancellation subscription is made; this is fine because
     * PublishSubject does not replay, so the lambda cannot run during subscribe.
     */
    lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onCreate()")
        super.onCreate()

        // The subject is shared by all instances. A stop emitted before this subscription exists
        // is lost, because PublishSubject keeps no past values.
        cancellationSignal.subscribeUiUntilDestroy(
                onNext = {
                    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "cancellationSignal.subscribeUiUntilDestroy()")
                    cleanExecutionContext()
                    notificationManager.cancel(NOTIFICATION_ID_RUNNING)
                    notificationManager.cancel(NOTIFICATION_ID_COMPLETE)
                }
        )

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelRunning = NotificationChannel(
                CHANNEL_ID_RUNNING,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
        )
        // The running notification is re-posted every tick, so this channel is muted to keep those
        // updates from playing a sound each second.
        channelRunning.setSound(null, null)

        val channelComplete = NotificationChannel(
                CHANNEL_ID_COMPLETE,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
        )

        val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        // Points at res/raw/sound_not_bad in this app's own package.
        val sound = Uri.parse("android.resource://${packageName}/raw/sound_not_bad")
        channelComplete.enableLights(true)
        channelComplete.enableVibration(true)
        channelComplete.setSound(sound, audioAttributes)

        // Android keeps the sound and importance of a channel that already exists, so changes to
        // these settings do not reach installs where the channels were created earlier.
        notificationManager.createNotificationChannels(listOf(channelRunning, channelComplete))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onStartCommand($intent)")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onHandleIntent($intent) action: ${intent?.action}")
        // A missing or undecodable extra gives a null param, and nothing runs.
        if (intent?.action == ACTION_START) {
            val param = intent.getStringExtra(EXTRA_PARAM)?.let { it.fromJson<WorkoutParam>() }
            param?.let {
                // Blocks this call until doRunning returns, which is after the timer job has been
                // joined.
                runBlocking(singleThreadContext) {
                    doRunning(param)
                }
            }
        } else if (intent?.action == ACTION_CANCEL) {
            notificationManager.cancel(NOTIFICATION_ID_RUNNING)
            notificationManager.cancel(NOTIFICATION_ID_COMPLETE)
            cleanExecutionContext()
        }
    }

    private suspend fun doRunning(params: WorkoutParam) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "doRunning($params)")
        @Suppress("DEPRECATION")
        when {
            // Android 13 and later gets the overload that declares the media-playback foreground
            // type. Older versions use the plain call.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ->
                startForeground(NOTIFICATION_ID_RUNNING, createNotification(Notifications.Running).first)
            else ->
                startForeground(
                        NOTIFICATION_ID_RUNNING,
                        createNotification(Notifications.Running).first,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                )
        }
        // keep device awake while timer running
        val wakeLock =
                (getSystemService(Context.POWER_SERVICE) as PowerManager)
                        .newWakeLock(
                                PowerManager.PARTIAL_WAKE_LOCK
                                        .or(PowerManager.ACQUIRE_CAUSES_WAKEUP),
                                loggerTag
                        )
        // The timeout is the time left until the workout ends plus 3 s. For example, a start 10
        // 000 ms ago with a 60 000 ms duration gives -10 000 + 60 000 + 3 000 = 53 000 ms.
        // timeInPauseMs is not part of this sum.
        wakeLock.acquire(params.startTimeMs - Date().time + params.durationMs + 3000)
        // The timer ticks every 1000 ms. Here tickTime is treated as elapsed time: with a 60 000
        // ms duration and tickTime 15 000, remaining is 45 000.
        CountDownTimer(
                startTime = Date(params.startTimeMs),
                maxTimeMs = params.durationMs,
                timeInPauseMs = params.timeInPauseMs,
                timerStep = 1000,
                onTime = { tickTime, finishTime ->
                    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "CountDownTimer($params) on time: ${Date(tickTime)}")

                    val remaining = params.durationMs - tickTime
                    val notificationAndView = createNotification(Notifications.Running)
                    notificationAndView.second.apply {
                        // Folds each run of CR/LF into one space so a multi-line name shows on a
                        // single title line.
                        setTextViewText(
                                R.id.notificationWorkoutRunningTitle,
                                params.name.replace("[\\r\\n]+".toRegex(), " ")
                        )
                        // The bar's maximum is the full duration and its value is the time
                        // remaining, so it shrinks as time passes. toInt keeps only the low 32
                        // bits of larger values.
                        setProgressBar(
                                R.id.notificationWorkoutRunningProgressBar,
                                params.durationMs.toInt(),
                                remaining.toInt(),
                                false
                        )
                        // Shows the time one step ahead. With tickTime 15 000, the formatted value
                        // is 16 000 ms.
                        setTextViewText(
                                R.id.notificationWorkoutRunningProgressText,
                                (tickTime + 1000).milliSecondsOnlyMinutesToString()
                        )
                    }
                    notificationManager.notify(NOTIFICATION_ID_RUNNING, notificationAndView.first)
                },
                onFinish = {
                    doComplete(params)
                }
        ).start().apply {
            // join suspends until the timer job finishes, which keeps onHandleIntent occupied for
            // the whole workout.
            addAutoCleanJob(this)
            join() // wait until the timer job completes
        }
    }

    private fun doComplete(params: WorkoutParam) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "doComplete($params)")
        // Removes the running notification before posting the completion one. Each uses its own
        // ID, 42 and 4242.
        notificationManager.cancel(NOTIFICATION_ID_RUNNING)
        notificationManager.notify(
                NOTIFICATION_ID_COMPLETE,
                createNotification(Notifications.Complete).first
        )
        (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            // Runs only when the screen is off. The full lock with ACQUIRE_CAUSES_WAKEUP lights
            // the screen, and ON_AFTER_RELEASE keeps it lit for a while after the 100 ms timeout.
            if (!this.isInteractive) {
                // turn screen on
                @Suppress("DEPRECATION")
                newWakeLock(
                        PowerManager.FULL_WAKE_LOCK
                                .or(PowerManager.ACQUIRE_CAUSES_WAKEUP)
                                .or(PowerManager.ON_AFTER_RELEASE),
                        loggerTag
                ).acquire(100)
                newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        loggerTag
                ).acquire(100)
            }
        }
        // Ends the service once the completion notification is posted.
        stopSelf()
    }

    /**
     * Being sealed lets the when in createNotification cover every kind without an else branch.
     */
    sealed class Notifications {
        object Running : Notifications()
        object Complete : Notifications()
    }

    private fun createNotification(kind: Notifications): Pair<Notification, RemoteViews> {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "createNotification($kind)")
        return when (kind) {
            is Notifications.Running -> kind.createNotification()
            is Notifications.Complete -> kind.createNotification()
        }
    }

    /**
     * Builds a new notification and RemoteViews on every call. The caller gets the views back so
     * it can fill them in before notify. Auto-cancel is off, so tapping does not dismiss it.
     */
    private fun Notifications.Running.createNotification():
            Pair<Notification, RemoteViews> {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "Notifications.Running.createNotification()")
        val customNotificationView = createNotificationView(this)
        val builder = NotificationCompat.Builder(this@WorkoutAlertService, CHANNEL_ID_RUNNING)
                .setSmallIcon(NOTIFY_ICON)
                .setAutoCancel(false)
                .setContent(customNotificationView)
                .setWhen(System.currentTimeMillis())
        builder.setChannelId(CHANNEL_ID_RUNNING)
        val notification = builder.build()
        return Pair(notification, customNotificationView)
    }

    private fun Notifications.Complete.createNotification():
            Pair<Notification, RemoteViews> {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "Notifications.Complete.createNotification()")
        val customNotificationView = createNotificationView(this)
        // The builder starts on the running channel, but setChannelId below switches it to the
        // completion channel, which carries the sound, lights and vibration.
        val builder = NotificationCompat.Builder(this@WorkoutAlertService, CHANNEL_ID_RUNNING)
                .setSmallIcon(NOTIFY_ICON)
                .setAutoCancel(true)
                .setContent(customNotificationView)
                .setWhen(System.currentTimeMillis())
        builder.setChannelId(CHANNEL_ID_COMPLETE)
        val notification = builder.build()
        return Pair(notification, customNotificationView)
    }

    private fun createNotificationView(kind: Notifications.Running):
            RemoteViews =
            RemoteViews(packageName, R.layout.notification_workout_running)

    private fun createNotificationView(kind: Notifications.Complete):
            RemoteViews =
            RemoteViews(packageName, R.layout.notification_workout_complete)

    /**
     * Carried through the intent as JSON. startTimeMs is an epoch time in ms, since it is wrapped
     * in Date. The other fields are durations in ms.
     */
    @Serializable
    data class WorkoutParam(
            val name: String,
            val startTimeMs: Long,
            val timeInPauseMs: Long,
            val durationMs: Long
    )

    companion object : AnkoLogger {
        private const val CHANNEL_ID_RUNNING = "CHANNEL_ID_RUNNING"
        private const val CHANNEL_ID_COMPLETE = "CHANNEL_ID_COMPLETE"
        private const val NOTIFICATION_ID_RUNNING = 42
        private const val NOTIFICATION_ID_COMPLETE = 4242

        val NOTIFY_ICON =
                R.drawable.ic_logo_white
        val ACTION_START = "nz.co.valnotra.ui.workouts.action.START"
        val ACTION_CANCEL = "nz.co.valnotra.ui.workouts.action.CANCEL"
        val EXTRA_PARAM = "nz.co.valnotra.ui.workouts.WorkoutAlertService.Param"

        // Private and static, so only stopWorkoutAlertService can emit on it, and every live
        // service instance sees it.
        private val cancellationSignal = PublishSubject.create<Unit>()

        fun startWorkoutAlertService(
                context: Context,
                params: WorkoutParam
        ) {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "startWorkoutAlertService($params)")
            val intent = Intent(context, WorkoutAlertService::class.java)
            intent.putExtra(EXTRA_PARAM, JsonHelper.get().encodeToString(params))
            intent.action = ACTION_START
            // Sends ACTION_START with the encoded params. startForegroundService requires API 26
            // or later.
            context.startForegroundService(intent)
        }

        fun stopWorkoutAlertService() {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "stopWorkoutAlertService()")
            // Acts only on an instance that has already subscribed in onCreate. With none running,
            // the signal is dropped.
            cancellationSignal.onNext(Unit)
        }
    }
}
