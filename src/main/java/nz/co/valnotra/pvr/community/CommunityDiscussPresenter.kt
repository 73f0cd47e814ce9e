/*
 * Drives the discussion screen: on first attach it reads the chosen discussion from the
 * interactor, loads it from the repo, pushes header and answers to the view, and reloads whenever
 * the repo signals a change for that uuid. User actions call the repo, then either swap in a
 * locally updated copy of selectedDiscuss or reload it whole. currentUserUuid is kept in step with
 * the profile separately. Actions that read selectedDiscuss rely on the first load having
 * finished, since it is lateinit.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CommunityInteractor
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityPost
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import javax.inject.Inject

@InjectViewState
class CommunityDiscussPresenter : BasePresenter<CommunityDiscussView>() {

    @Inject
    lateinit var communityInteractor: CommunityInteractor
    @Inject
    lateinit var communityRepo: CommunityRepo

    lateinit var selectedHeaderUuid: String
    /**
     * Null until the profile stream or the one-off fetch at attach delivers a uuid.
     */
    var currentUserUuid: String? = null
    lateinit var selectedDiscuss: CommunityDiscuss

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        profileRepo.userCredits
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeUiUntilDestroy { credits ->
                    currentUserUuid = credits.userUuid
                }
        // A one-off fetch alongside the stream; both write the same field, so whichever finishes
        // later wins.
        launchNet(false) { profileRepo.getUserCredits_2().await()?.let { currentUserUuid = it.userUuid } }

        val selectedDiscussUuid = communityInteractor.selectedDiscussUuid
        // Without a selected uuid neither the load nor the change watch is started.
        if (selectedDiscussUuid != null) {
            with(selectedDiscussUuid) {
                selectedHeaderUuid = uuid
                launchNet {
                    selectedDiscuss = communityRepo.getDiscuss(selectedHeaderUuid!!).await()
                    viewState.setHeader(selectedDiscuss)
                    viewState.setAnswers(selectedDiscuss.answers, isNeedScroll)
                }
            }

            // Each change signal triggers a full reload that always scrolls; disposing the
            // subscription also removes the watch from the repo.
            communityRepo.getChangedDiscussUuidWatch(selectedHeaderUuid!!)
                    .subscribeUiUntilDestroy(onDispose = {communityRepo.removeChangedDiscussUuidWatch(selectedHeaderUuid!!)}) {
                        launchNet(false) {
                            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "communityRepo.changedDiscussUuid: $it")
                            selectedDiscuss = communityRepo.getDiscuss(selectedHeaderUuid!!).await()
                            viewState.setHeader(selectedDiscuss)
                            viewState.setAnswers(selectedDiscuss.answers, true)
                        }
                    }

        } else {
            onWrongInteractorParams("communityInteractor.getSelectedBlogArticle() returns NULL")
        }

    }

    /** user interactions  */
    fun onBookmark() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onBookmark()")
        launchNet {
            // Flips the flag and moves the count by one to match, e.g. bookmarked with 4 becomes
            // not bookmarked with 3.
            val discuss = selectedDiscuss.copy(
                    bookmarked = !selectedDiscuss.bookmarked,
                    bookmarksCount = if (selectedDiscuss.bookmarked) selectedDiscuss.bookmarksCount - 1 else selectedDiscuss.bookmarksCount + 1
            )
            communityRepo.bookmarkDiscussToggle(discuss).await()
            // Local state changes only after the repo call returns, so a call that throws leaves
            // the header as it was.
            selectedDiscuss = discuss
            viewState.setHeader(selectedDiscuss)
        }
    }

    fun onLike() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onLike()")
        launchNet {
            // Same order as onBookmark: send the toggled copy first, keep it only once the call
            // returns.
            val discuss = selectedDiscuss.toggleLike()
            communityRepo.likeToggle(discuss).await()
            selectedDiscuss = discuss
            viewState.setHeader(selectedDiscuss)
        }
    }

    fun onLike(post: CommunityPost) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onLike(${post.uuid})")
        launchNet {
            val updPost = post.toggleLike()
            // Answers are matched by uuid; if the post is no longer in the list, nothing is sent
            // and nothing changes.
            val i = selectedDiscuss.answers.indexOfFirst { it.uuid == post.uuid }
            if (i > -1) {
                val answers = selectedDiscuss.answers.toMutableList()
                answers[i] = updPost

                val discuss = selectedDiscuss.copy(
                        answers = answers
                )
                communityRepo.likeToggle(updPost).await()
                selectedDiscuss = discuss
                viewState.setAnswers(selectedDiscuss.answers)
            }
        }
    }

    fun onReply(post: CommunityPost) {
        // Replying only marks the target in the view, which hands it to onAddPost or onAddAttach
        // as replyTo; nothing is sent until then.
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onReply(${post.uuid})")
    }

    /**
     * The attachment is uploaded first because the answer refers to it by remoteUUID, which must
     * be non-null after addAttach.
     */
    fun onAddAttach(attach: CommunityAttach, replyTo: CommunityPost?) = launchNet {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onAddAttach()")

        communityRepo.addAttach(attach).await()
        communityRepo.addAnswer(
                discuss = selectedDiscuss,
                text = "",
                replyTo = replyTo,
                image = null,
                mentionUUIDs = arrayListOf<String>(),
                attachUUIDs = mutableListOf(attach.remoteUUID!!)
                ).await()
        // Reloads the whole discussion rather than patching the answers list, then scrolls.
        selectedDiscuss = communityRepo.getDiscuss(selectedHeaderUuid).await()
        viewState.setAnswers(selectedDiscuss.answers, true)
    }

    fun onAddPost(
            text: String,
            replyTo: CommunityPost?,
            mentions: List<String>,
            attaches: List<String>
    ) = launchNet {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onAddPost($text)")

        communityRepo.addAnswer(
                discuss = selectedDiscuss,
                text = text,
                replyTo = replyTo,
                image = null,
                mentionUUIDs = mentions,
                attachUUIDs = attaches
            ).await()
        // As in onAddAttach, the list comes from a fresh load rather than a local insert.
        selectedDiscuss = communityRepo.getDiscuss(selectedHeaderUuid).await()
        viewState.setAnswers(selectedDiscuss.answers, true)
    }

    /**
     * Only asks the view to confirm; the removal itself happens in onRemoveConfirm.
     */
    fun onRemovePost(post: CommunityPost, itemId: Int) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onRemove($post)")
        viewState.requestRemoveApprove(itemId)
    }

    fun onRemoveConfirm(post: CommunityPost) = launchNet {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onRemoveConfirm(${post.uuid})")

        communityRepo.removeAnswer(post).await()

        // Reloads after removal; unlike adding, no scroll flag is passed.
        selectedDiscuss = communityRepo.getDiscuss(selectedHeaderUuid).await()
        viewState.setAnswers(selectedDiscuss.answers)
    }

}
