package nz.co.valnotra.m.repo

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ApiBookmarkUuid
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.utils.AnkoLogger

class CommunityRepoImpl : BaseRepo(), CommunityRepo, AnkoLogger {

    override fun removeDiscuss(discuss: CommunityDiscussHeader): Deferred<Unit> =
            async {
                logD("removeDiscuss(${discuss.uuid} title: ${discuss.title})")
                strongHerApi.service.apiDiscussionDelete(discuss.uuid).awaitResult()
                // Emitted only after the delete call has returned, so observers reloading the list
                // don't still see the removed discussion.
                changedDiscussList.onNext(Unit)
            }

    override fun bookmarkDiscussToggle(discuss: CommunityDiscuss): Deferred<Unit> =
            async {
                logD("bookmarkDiscussToggle(${discuss.uuid})")
                // The request is started but its result is not awaited
                strongHerApi.service.apiUserBookmarkTogglePost(ApiBookmarkUuid(discuss))
                if (discuss.bookmarked) {
                    firebaseMessagingRepo.subscribeToTopic(discuss.uuid)
                } else if (!discuss.author.isMe()) {
                    firebaseMessagingRepo.unSubscribeFromTopic(discuss.uuid)
                }
                changedLikes.onNext(discuss)
            }

    override fun likeToggle(discuss: CommunityDiscuss): Deferred<Unit> =
            async {
                logD("likeDiscussToggle(${discuss.uuid})")
                val deferred = strongHerApi.service.apiUserLikePost(ApiBookmarkUuid(discuss))
                deferred.awaitResult()
                // Notified after the like request completes.
                changedLikes.onNext(discuss)
            }


}
