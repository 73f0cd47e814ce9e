/*
 * Handles incoming Firebase messages and turns them into a single discussion notification.
 * Messages sent to a topic go first to the community repository, which decides whether a
 * notification is still needed. Other messages are shown only when their data carries a comment
 * UUID. sendNotification builds an intent to the splash screen that carries that identifier,
 * creates the channel and posts under one fixed ID. Injection runs in onCreate, so rtwRepo is set
 * before any message is handled.
 */
package nz.co.valnotra.ui.rtw

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import nz.co.valnotra.R
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.ui.start.SplashScreenActivity
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.logD

/**
 * Receives Firebase messages and tokens; a message naming a comment becomes a notification
 * that opens it.
 */
class RTWPushService : FirebaseMessagingService(), AnkoLogger {

    companion object {
        const val NOTIFICATION_ID_DISCUSS = 424242
        const val DATA_KEY_DISCUSSION_UUID = "commentUuid"
        const val DATA_KEY_TOPIC = "from"
        const val CHANNEL_ID_DISCUSS = "CHANNEL_ID_DISCUSS_CHANGED"
        const val NOTIFY_ICON = R.drawable.ic_logo_white
    }

    @Inject
    lateinit var rtwRepo: RTWRepo

    override fun onCreate() {
        logD("onCreate()")
        super.onCreate()
        // Injection follows super.onCreate(). rtwRepo is lateinit, so reading it before this call
        // would throw.
        Injector.instance().appComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logD(
            "onMessageReceived($remoteMessage) from: "
                + remoteMessage.from + " title: "
                + remoteMessage.notification?.title + " body: "
                + remoteMessage.notification?.body
        )

        logD("onMessageReceived($remoteMessage) data: " + remoteMessage.data)
        // A discussion's topic: an open discussion reloads, else the notification opens it.
        remoteMessage.from?.takeIf { it.startsWith("/topics/") }?.let { from ->
            if (!Injector.instance().appComponent.communityRepo.onChangedDiscussUuid(from.removePrefix("/topics/")))
                sendNotification(
                    remoteMessage.notification?.title ?: getString(R.string.app_name),
                    remoteMessage.notification?.body.orEmpty(), from, DATA_KEY_TOPIC
                )
            return
        }
        // Non-topic messages that have no commentUuid entry are dropped without any notification.
        val uuid = remoteMessage.data[DATA_KEY_DISCUSSION_UUID] ?: return
        sendNotification(
            remoteMessage.notification?.title ?: getString(R.string.app_name),
            remoteMessage.notification?.body.orEmpty(), uuid
        )
    }

    override fun onNewToken(token: String) {
        logD("onNewToken($token)")
        super.onNewToken(token)
    }

    private fun sendNotification(title: String, message: String, uuid: String, key: String = DATA_KEY_DISCUSSION_UUID) {
        logD("sendNotification($title)")

        val intent = Intent(this, SplashScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(key, uuid)

        // Because of request code 0 and FLAG_UPDATE_CURRENT, each new notification rewrites the
        // extras of the intent that is already pending instead of creating another one.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(this, CHANNEL_ID_DISCUSS)
                .setSmallIcon(NOTIFY_ICON)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(
            CHANNEL_ID_DISCUSS, getString(R.string.app_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // The channel is created on every send so that it is present. Re-creating an existing ID
        // does not change the importance the user chose.
        notificationManager.createNotificationChannel(channel)

        // Because the ID is constant, a newer discussion notification replaces any earlier one
        // still showing.
        notificationManager.notify(
            NOTIFICATION_ID_DISCUSS /* ID of notification */,
            notificationBuilder.build()
        )
    }
}
