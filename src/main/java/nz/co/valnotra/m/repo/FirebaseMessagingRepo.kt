/*
 * Contract for joining and leaving messaging topics by id.
 */
package nz.co.valnotra.m.repo

interface FirebaseMessagingRepo {
    fun subscribeToTopic(topicId: String)
    fun unSubscribeFromTopic(topicId: String)
}
