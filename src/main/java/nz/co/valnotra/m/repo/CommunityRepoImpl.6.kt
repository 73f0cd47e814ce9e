package nz.co.valnotra.m.repo

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ApiDiscussionNewPost
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug

class CommunityRepoImpl : BaseRepo(), CommunityRepo, AnkoLogger {

  override fun getDiscuss(uuid: String): Deferred<CommunityDiscuss?> = async {
    debug { "getDiscuss($uuid)" }
    // validate() runs before data is read.
    val result = strongHerApi.service
        .apiDiscussionGet(uuid)
        .awaitResult()
        .also { it.validate() }
        .data
        .toCommunityDiscuss(
            userApiCurrent.await().uuid,
            isUserCanDeleteAll()
        )
    result
  }

  override fun addDiscuss(
    title: String,
    post: String,
    attaches: List<CommunityAttach>,
    tags: List<CommunityTag>
  ): Deferred<CommunityDiscussHeader> = async {
    debug { "addDiscuss($title, $post, $tags)" }
    // Every attach must already have a remoteUUID; a null one throws before any request is sent.
    val result = strongHerApi.service
        .apiDiscussionNewPost(ApiDiscussionNewPost(title, post, attaches.map { it.remoteUUID!! }, tags.map { it.uuid }))
        .awaitResult()
        .also { it.validate() }
        .also {
          // Runs only after validate() passes, subscribing to the new discussion's uuid as a
          // topic.
          firebaseMessagingRepo.subscribeToTopic(it.data.uuid)
        }
        .toCommunityDiscuss(
            userApiCurrent.await().uuid,
            isUserCanDeleteAll()
        )
        .also {
          // List observers are notified only after creation and mapping succeed.
          changedDiscussList.onNext(Unit)
        }
    result
  }

}
