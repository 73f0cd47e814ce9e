/*
 * Logs each topic call at debug level, then forwards the topic id to the FirebaseMessaging
 * instance's subscribe or unsubscribe method.
 */
package nz.co.valnotra.m.repo

import com.google.firebase.messaging.FirebaseMessaging
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug

class FirebaseMessagingRepoImpl : FirebaseMessagingRepo, AnkoLogger {

    override fun subscribeToTopic(topicId: String) {
        debug { "subscribeToTopic($topicId)" }
        FirebaseMessaging.getInstance().subscribeToTopic(topicId)
    }

    override fun unSubscribeFromTopic(topicId: String) {
        debug { "unSubscribeFromTopic($topicId)" }
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicId)
    }
}
