/*
 * Drives a comments screen for one RTW workout. It finds the workout on the first page of the
 * repo's list, loads its comments, orders them so that replies follow their parents, and publishes
 * the result through a state flow. Reveal, reply, typing and scroll actions change mutable values
 * held inside the current state object instead of replacing it. A reload runs whenever the repo's
 * changedRTW stream reports this workout, and the reload after a post scrolls to the posted
 * comment.
 */
package nz.co.valnotra.ui.rtw.comments

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.rtw.entity.RTWCommentStateUI
import nz.co.valnotra.ui.rtw.entity.toRTWorkoutItem
import nz.co.valnotra.utils.d
import nz.co.valnotra.utils.logE

class RTWCommentsViewModel @AssistedInject constructor(
    vmArgs: ViewModelArgs,
    @Assisted private val args: RTWCommentsFragment.Args,
    private val rtwRepo: RTWRepo
) : BaseViewModel(vmArgs),
    RTWCommentsScreenUIListener {

    /**
     * Stays null until loadWorkout finds a matching uuid; posting and deleting do nothing while it
     * is null.
     */
    private var workout: ApiRTW? = null
    /**
     * The sorted API comments, kept so that UI comments can be mapped back to API objects by uuid.
     */
    private var comments: List<ApiRTWComment> = emptyList()
    /**
     * Holds the posted comment until a non-initial comments load scrolls to it and clears it.
     */
    private var newComment: ApiRTWComment? = null

    private val state = MutableStateFlow(
        RTWCommentsStateUI()
    )

    val stateUI = state.asStateFlow()

    init {
        // Passes true so that the first comments load scrolls to the highlighted comment.
        loadWorkout(true)
        observeRTWChanges()
    }

    override fun onBackClick() {
        ciceroneActivity.back()
    }

    override fun deleteComment(comment: RevealableCommentStateUI) {
        emitEvent(OpenConfirmDeleteCommentDialog(comment.comment))
    }

    fun onDeleteCommentConfirm(comment: RTWCommentStateUI) {
        d { "onDeleteCommentConfirm($comment)" }
        val w = workout ?: return
        launchNet {
            // first throws if no cached comment has this uuid.
            val ac = comments.first {
                it.uuid == comment.uuid
            }
            rtwRepo.deleteComment(w, ac).await()
        }
    }

    override fun toggleReveal(comment: RevealableCommentStateUI) {
        // At most the tapped comment ends up revealed. If A is revealed, tapping A hides every
        // comment, and tapping B reveals B and hides A.
        state.value.comments.forEach {
            it.revealed.value = it.comment.uuid == comment.comment.uuid && !it.revealed.value
        }
    }

    override fun replyComment(comment: RevealableCommentStateUI) {
        val s = state.value
        s.userComment.replyTo.value = comment
        s.comments.forEach {
            it.revealed.value = false
        }
    }

    override fun dismissReply() {
        state.value.dismissReply()
    }

    override fun onInputChange(input: String) {
        val s = state.value
        s.userComment.text.value = input
        // Whitespace-only input such as "  " is invalid, so postCommentClick ignores it.
        s.userComment.isValid.value = input.isNotBlank()
    }

    override fun postCommentClick() {
        val w = workout ?: return
        val s = state.value
        if (!s.userComment.isValid.value) {
            d { "Comment is not valid: ${s.userComment.text.value}" }
            return
        }
        launchNet {
            // Text and reply target are read again inside the coroutine, so they reflect the state
            // when the request starts.
            val text = state.value.userComment.text.value.trim()
            // If the reply target matches no cached comment, null is passed as the parent.
            val replyToParentComment = comments.firstOrNull {
                it.uuid == state.value.userComment.replyTo.value?.comment?.uuid
            }
            val request = rtwRepo.postComment(w, text, replyToParentComment).await()
            newComment = request.data
            state.value.dismissReply()
            state.value.cleanUserCommentInput()
        }
    }

    override fun onCompleteScrollTo() {
        state.value.scrollTo.value = null
    }

    private fun loadWorkout(initial: Boolean = false): Job = launchNet {
        // Only page 1 is searched. A workout outside it logs an error and leaves the state
        // unchanged.
        val list = rtwRepo.getRTWorkoutsList(1)
        workout = list.firstOrNull { it.uuid == args.rtwUuid }
        if (workout == null) {
            logE { "Couldn't find workout with id = ${args.rtwUuid}" }
        } else {
            state.update {
                it.copy(
                    workout = workout?.toRTWorkoutItem()
                )
            }
            loadComments(initial)
        }
    }

    private fun loadComments(initial: Boolean = false): Job = launchNet {
        val w = workout ?: return@launchNet
        val request = rtwRepo.getCommentsList(w, 1).await()
        val sorted = sort(request.data)
        comments = sorted
        state.update {
            it.updateWithComments(sorted, args.highlightedCommentUuid)
        }
        when {
            initial -> state.value.scrollToHighlightedComment()
            newComment != null -> {
                state.value.scrollToNewComment(newComment)
                newComment = null
            }
        }
    }

    // Top-level comments, each followed by its replies ordered by creation time
    private fun sort(list: List<ApiRTWComment>): List<ApiRTWComment> {
        // Example: [R1(parent P, t2), P, R0(parent P, t1), Q] becomes [P, R0, R1, Q]. Replies
        // whose parent is not a top-level comment here are dropped.
        val replies = list.filter { it.replyToParentCommentUuid != null }
        val replyGroups = replies.groupBy { it.replyToParentCommentUuid }
        val parentComments = list.filter { it.replyToParentCommentUuid == null }
        return parentComments.flatMap {
            listOf(it) + (replyGroups[it.uuid]
                ?.sortedBy { replyComment -> replyComment.createdAt }
                ?: emptyList())
        }
    }

    private fun observeRTWChanges() {
        // Reloads without the initial flag, so the view does not jump back to the highlighted
        // comment.
        rtwRepo.changedRTW.subscribeUiUntilDestroy {
            if (it.uuid == args.rtwUuid) {
                loadWorkout()
            }
        }
    }

    /**
     * Lets the screen args be supplied at creation while the other constructor dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {

        fun create(args: RTWCommentsFragment.Args): RTWCommentsViewModel
    }

    /**
     * Carries the UI comment for the confirmation dialog; onDeleteCommentConfirm later takes the
     * same type.
     */
    data class OpenConfirmDeleteCommentDialog(val comment: RTWCommentStateUI) : ViewModelEvent
}
