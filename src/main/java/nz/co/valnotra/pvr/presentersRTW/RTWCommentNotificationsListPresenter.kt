/*
 * Drives a list of workout comment notifications: on first attach it fetches the list from the
 * repository and passes it to the view grouped by creation time. Tapping a comment posts a read
 * mark when it is unread, records its uuid so isRead reports it read at once, hands the workout
 * and comment to the interactor and opens the comments screen. Deleting takes two steps: the view
 * asks for approval, then the confirm call deletes on the server and reloads.
 */
package nz.co.valnotra.pvr.presentersRTW

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.rtw.comments.RTWCommentsFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

@InjectViewState
@Suppress("unused")
class RTWCommentNotificationsListPresenter : BasePresenter<RTWCommentNotificationsListView>() {

    @Inject
    lateinit var rtwRepo: RTWRepo
    @Inject
    lateinit var rtwInteractor: RTWInteractor

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    private var commentsJob: Job? = null
    private var commentsJobPaging: Job? = null
    /**
     * Lets only one load at a time fetch and push a list to the view.
     */
    private val commentsMutex: Mutex = Mutex()

    // Comments marked as read locally before the server reflects it
    private val markedAsRead: MutableList<String> = arrayListOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCommentNotifications()
    }

    fun onCommentRead(comment: ApiRTWComment) {
        launchNet {
            val read = comment.read
            if (read != null && !read) {
                // Recorded before the server call, so the item shows as read even while the post
                // is pending.
                markedAsRead.add(comment.uuid)
                rtwRepo.postCommentRead(comment).await()
            }
            // A comment without a workout is still marked read but opens nothing.
            comment.realTimeWorkout?.let {
                rtwInteractor.detailRTW = it
                rtwInteractor.highlightComment = comment

                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentRTWComments(RTWCommentsFragment.Args(it.uuid, comment.uuid)))
            }
        }
    }

    /**
     * Only an explicit false counts as unread: read == null gives true, and read == false gives
     * false until its uuid is in markedAsRead.
     */
    fun isRead(comment: ApiRTWComment): Boolean = (comment.read == null || comment.read == true) || markedAsRead.contains(comment.uuid)

    fun updNotifications(hasNotifications: Boolean, hasUnread: Boolean) {
        rtwInteractor.hasNotifications = hasNotifications
        rtwInteractor.hasUnreadNotifications = hasUnread
    }

    fun onDeleteCommentNotification(itemIndex: Int) {
        viewState.requestRemoveApprove(itemIndex)
    }

    fun onDeleteCommentNotificationConfirm(comment: ApiRTWComment) {
        launchNet {
            rtwRepo.deleteCommentNotification(comment).await()
            loadCommentNotifications()
        }
    }

    private fun loadCommentNotifications() {
        // Only the newest load is kept; a reload after deletion cancels a fetch still in flight.
        commentsJob?.cancel()
        commentsJob = launchNet {
            commentsJobPaging?.cancelAndJoin()

            commentsMutex.withLock {
                // Debug level
                if (Log.isLoggable(Log.DEBUG)) {
                    val tag = loggerTag
                    Log.d(tag, "LOAD COMMENT NOTIFICATIONS LIST")
                }
                val list = rtwRepo.commentNotificationsList.await()
                // Keys keep first-seen order, so comments with the same createdAt share one group.
                viewState.setCommentNotificationsList(list.data.groupBy { it.createdAt })
            }
        }
    }
}
