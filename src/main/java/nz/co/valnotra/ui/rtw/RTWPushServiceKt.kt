/*
 * Checks whether a notification channel, by default the discussion one, is usable on this device.
 */
@file:JvmName("RTWPushServiceKt")

package nz.co.valnotra.ui.rtw

import android.app.NotificationManager
import android.content.Context
import nz.co.valnotra.ui.rtw.RTWPushService.Companion.CHANNEL_ID_DISCUSS

fun Context.isNotificationChannelEnabled(channelId: String = CHANNEL_ID_DISCUSS): Boolean {
    if (channelId.isEmpty() || channelId.isBlank()) return false
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    val notificationChannel =
        notificationManager?.getNotificationChannel(channelId)
    // A missing manager or a channel not yet created gives a null importance, which counts as
    // enabled. Only IMPORTANCE_NONE returns false.
    return if (notificationChannel?.importance == NotificationManager.IMPORTANCE_NONE) {
        false
    } else true
}
