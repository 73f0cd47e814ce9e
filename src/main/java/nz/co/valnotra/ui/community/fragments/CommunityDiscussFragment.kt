/*
 * Shows one community discussion: its header post, a threaded list of answers, and a composer that
 * sends text, attachments and replies with @mentions. The presenter fills the screen through
 * setHeader and setAnswers. User actions go back to it as presenter calls such as onLike,
 * onAddPost, onAddAttach, onBookmark and onRemoveConfirm. Every author passed to setHeader or
 * setAnswers is registered in mentionsAdded and in the mention dropdown, so names typed in the
 * composer can be turned back into user uuids. replyTo is shared by the reply button, both post
 * actions and the attachment picker, and each of them clears it after sending.
 */
package nz.co.valnotra.ui.community.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.florent37.kotlin.pleaseanimate.please
import com.hendraanggrian.appcompat.socialview.autocomplete.Mention
import com.hendraanggrian.appcompat.socialview.autocomplete.Mentionable
import com.hendraanggrian.appcompat.socialview.widget.MentionArrayAdapter
import com.like.LikeButton
import com.like.OnLikeListener
import com.robertlevonyan.components.picker.ItemModel
import com.robertlevonyan.components.picker.PickerDialog
import com.robertlevonyan.components.picker.SelectedItem
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Date
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import nz.co.valnotra.R
import nz.co.valnotra.databinding.CommunityDiscussBinding
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityPost
import nz.co.valnotra.m.pojo.CommunityUser
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.community.CommunityDiscussPresenter
import nz.co.valnotra.pvr.community.CommunityDiscussView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.base.RecyclerSwipeToDelete
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.addYear
import nz.co.valnotra.utils.afterTextChanged
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.timeAgo
import nz.co.valnotra.utils.weak_2

class CommunityDiscussFragment : BasePageFragment(), CommunityDiscussView {

    companion object {
        /**
         * Taken from a shared counter with incrementAndGet, so this request code differs from the
         * others drawn from BaseView.UNIQUE_INT and can be matched in the activity result stream.
         */
        val DIALOG_YES_NO = BaseView.UNIQUE_INT.incrementAndGet()
        /**
         * Lowercase extensions that make openFileInGallery ask for a video viewer; every other
         * extension is opened as an image.
         */
        val videoExt = listOf("mp4", "mov", "3gp", "avi")

        fun openFileInGallery(context: Context, url: String) {
            val filename = Uri.fromFile(File(url)).toString()
            val extension = MimeTypeMap.getFileExtensionFromUrl(filename)
            // Passing null options starts the activity with no transition bundle.
            ContextCompat.startActivity(context, Intent().run {
                action = Intent.ACTION_VIEW
                setDataAndType(Uri.parse(url),
                    when (extension) {
                        in videoExt -> "video/*"
                        else -> "image/*"
                    }
                )
            }, null)
        }
    }

    @InjectPresenter
    lateinit var presenter: CommunityDiscussPresenter

    /**
     * Non-null only between initBindingAndGetRootView and onDestroyView. Reading binding outside
     * that window throws.
     */
    private var _binding: CommunityDiscussBinding? = null
    private val binding get() = _binding!!

    var adapter: Adapter? = null
    var mainAttachesAdapter: AttachesAdapter? = null
    var mentionAdapter: MentionsAdapter? = null
    /**
     * Makes the one-time shift of the bookmark button in setHeader happen once per fragment
     * instance, not on every header update.
     */
    var changedLikePosition = false
    /**
     * Holds the subscription waiting for the current delete dialog's result, so a new request can
     * cancel the previous one.
     */
    var removeDialogDisposable: Disposable? = null
    /**
     * The answer the next post or attachment replies to, or null for a top-level answer.
     */
    var replyTo: CommunityPost? = null

    val root by late { binding.communityDiscussRoot }
    val back by late { binding.communityDiscussBack }
    val label by late { binding.communityDiscussLabel }
    val tags by late { binding.communityDiscussTags }
    val bookmark by late { binding.communityDiscussBookmark }
    val discussMeta by late { binding.communityDiscussMetaText }
    val postRoot by late { binding.communityDiscussPost.root }
    val discussLine by late { binding.communityDiscussLine }
    val discussionBookmarksCount by late { binding.communityDiscussBookmarksCount }
    val discussionCommentsCount by late { binding.communityDiscussCommentsCount }
    val authorImage by late { binding.communityDiscussPost.communityDiscussAnswerAvatar }
    val authorLikes by late { binding.communityDiscussPost.communityDiscussLikesCount }
    val author by late { binding.communityDiscussPost.communityDiscussAnswerAuthor }
    val authorLike by late { binding.communityDiscussPost.communityDiscussAnswerLike }
    val authorReplyDot by late { binding.communityDiscussPost.communityDiscussAnswerDot2 }
    val authorReply by late { binding.communityDiscussPost.communityDiscussAnswerReply }
    val authorDate by late { binding.communityDiscussPost.communityDiscussAnswerDate }
    val discussText by late { binding.communityDiscussPost.communityDiscussAnswerText }
    val discussAttachesMultiple by late { binding.communityDiscussPost.communityDiscussAnswerAttachesMultiple }

    val replyToContainer by late { binding.communityDiscussAnswerReplyToContainer }
    val replyToText by late { binding.replyToText }
    val replyToClearButton by late { binding.replyToClearButton }
    val addText by late { binding.communityDiscussAddText }
    val addAttach by late { binding.communityDiscussAddAttach }
    val post by late { binding.communityDiscussAddPost }

    val recycler by late { binding.communityDiscussRecycler }
    val nestedScroll by late { binding.communityDiscussNestedScroll }

    /**
     * Maps each mention name built by addMention to the uuid of the first author who produced it.
     */
    val mentionsAdded = mutableMapOf<String, String>()
    /**
     * Rebuilt on every mention change from the names currently in the composer; sent with each
     * post.
     */
    val mentionUserUuids = mutableListOf<String>()

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        _binding = CommunityDiscussBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancels a pending reply: later posts and attachments go out as top-level answers.
        replyToClearButton.setOnClickListener {
            replyTo = null
            replyToContainer.setVisibleOrGone(false)
        }

        // Likes go straight to the presenter. Reply stores the answer in replyTo, shows the banner
        // with the author's name, and focuses the composer.
        adapter =
            Adapter(onLike = { presenter.onLike(it) },
                onReply = {
                    replyTo = it
                    replyToText.text =
                        "Replying to " + it.author.firstName + " " + it.author.lastName + "..."
                    replyToContainer.setVisibleOrGone(true)
                    if (addText.requestFocus()) {
                        // The keyboard is forced open only when the composer actually took focus.
                        val imm =
                            addText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    }
                }
            )
        // The answers list scrolls inside nestedScroll. setAnswers computes its scroll offsets
        // from this recycler's position.
        recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycler.adapter = adapter

        // the swipe callbacks only hold the adapter weakly
        val adapterRef = adapter!!.weak_2()
        // Only answers the user may delete can be swiped. Swiping only asks for confirmation; the
        // row is removed or restored later, in requestRemoveApprove's result handler.
        RecyclerSwipeToDelete(
            removeIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_sweep)!!,
            iconMargin = 30.dpToPx,
            canSwipe = CommunityDiscussFragmentCanBeDeleted(adapterRef),
            onSwiped = CommunityDiscussFragmentRemovePost(adapterRef, this)
        ).attachTo(recycler)

        // Shows the header post's attachments in a horizontal strip. It is filled in setHeader.
        mainAttachesAdapter = AttachesAdapter()
        discussAttachesMultiple.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        discussAttachesMultiple.adapter = mainAttachesAdapter

        // This like button belongs to the header post, so the presenter is called with no answer.
        authorLike.setOnClickListener {
            presenter.onLike()
        }

        // The dropdown shown while typing a mention. addMention fills it.
        mentionAdapter = MentionsAdapter(requireContext())
        addText.setMentionAdapter(mentionAdapter)

        // Each mention in the text counts only if addMention registered its name. Unknown names
        // are dropped, and duplicates in the text add the same uuid more than once.
        addText.setMentionTextChangedListener { view, _ ->
            mentionUserUuids.clear()
            view.mentions.forEach {
                if (mentionsAdded.containsKey(it))
                    mentionUserUuids.add(mentionsAdded[it]!!)
            }
            logd { mentionUserUuids.toString() }
        }

        // Returns false so key events are not consumed; the listener only resizes the field.
        addText.setOnKeyListener { _, _, _ ->
            setAddTextHeight()
            false
        }

        // Resizes after every edit too, since soft keyboards often send no key events.
        addText.afterTextChanged { setAddTextHeight() }

        // Posts when the IME's Done action fires and the text is not blank. Returning false lets
        // the editor still run its default Done handling. Unlike the post button, this path does
        // not hide the keyboard.
        addText.setOnEditorActionListener { _, actionId, _ ->
            if (addText.text.isNotEmpty() && !addText.text.isBlank() && actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onAddPost(
                    text = addText.text.toString(),
                    replyTo = replyTo,
                    mentions = mentionUserUuids.toList(),
                    attaches = arrayListOf()
                )
                // Clearing the text, the mentions and replyTo after sending keeps the next post
                // from inheriting this one's reply target.
                addText.setText("")
                mentionUserUuids.clear()
                replyTo = null
                replyToContainer.setVisibleOrGone(false)
            }
            false
        }

        // Builds the attachment picker once per view. Each pick is sent at once as an attachment
        // post carrying the current reply target.
        PickerDialog.Builder(this).setItems(
            arrayListOf(
                ItemModel(10),
                ItemModel(11),
                ItemModel(12),
                ItemModel(13)
            )
        ).create().also {
            // A null MIME type from the picker is passed on as an empty string.
            it.setPickerCloseListener { _, selectedItem: SelectedItem ->
                presenter.onAddAttach(
                    CommunityAttach(
                        selectedItem.uri,
                        selectedItem.path,
                        selectedItem.file,
                        selectedItem.mimeType ?: ""
                    ), replyTo
                )
                // Only the reply target is reset here; the typed text stays in the composer.
                replyTo = null
                replyToContainer.setVisibleOrGone(false)
            }
        }.also { pickerDialog ->
            baseActivity?.permissionGranted?.subscribeUiUntilDestroy(onNext = CommunityDiscussFragmentOnViewCreated11(pickerDialog))
            addAttach.setOnClickListener {
                // Hides the keyboard first so the picker is not shown beneath it.
                hideKeyboard()
                pickerDialog.show()
            }
        }

        // Blank text sends nothing, but the button still plays its scale-up animation.
        post.setOnClickListener {
            if (addText.text.isNotEmpty() && !addText.text.isBlank()) {
                presenter.onAddPost(
                    text = addText.text.toString(),
                    replyTo = replyTo,
                    mentions = mentionUserUuids.toList(),
                    attaches = arrayListOf()
                )
                addText.setText("")
                mentionUserUuids.clear()
                replyTo = null
                replyToContainer.setVisibleOrGone(false)
                hideKeyboard()
            }
            please {
                animate(post) { scale(1f, 1f) }
            }.start()
        }

        back.setOnClickListener {
            presenter.onBack()
        }

        // A zero-duration scale to 0 hides the post button before any keyboard event arrives.
        please(0L) {
            animate(post) { scale(0f, 0f) }
        }.start()

        // Grows the post button in while the keyboard height is above 0 and shrinks it when the
        // keyboard closes. The field height is recomputed because the visible space changed.
        baseActivity?.keyboardVisible?.subscribeUiUntilDestroy {
            setAddTextHeight()
            if (it > 0) {
                // If the composer still has a layout pending, the animation waits for the next
                // layout, so it runs against the composer's final size.
                if (addText.isLaidOut && !addText.isLayoutRequested) {
                    please {
                        animate(post) { scale(1f, 1f) }
                    }.start()
                } else {
                    addText.doOnLayout {
                        please {
                            animate(post) { scale(1f, 1f) }
                        }.start()
                    }
                }
            } else {
                please {
                    animate(post) { scale(0f, 0f) }
                }.start()
            }
        }
    }

    /**
     * The adapters and the binding refer to views that are now destroyed. They are dropped here
     * and rebuilt by the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        mainAttachesAdapter = null
        mentionAdapter = null
        _binding = null
    }

    /**
     * Fills the header post from the discussion. It also re-binds the bookmark listeners and
     * registers the author for mentions.
     */
    override fun setHeader(header: CommunityDiscuss) {
        logd { "setHeader(${header.uuid})" }

        label.text = header.title
        if (header.tags.isNotEmpty()) {
            tags.setVisibleOrGone(true)
            // Tags are joined with a space after each one; tags "a" and "b" give "a b ".
            var s = ""
            header.tags.forEach { tag ->
                s += tag.nameUi + " "
            }
            tags.text = s
        } else {
            tags.setVisibleOrGone(false)
        }
        author.text = header.author.firstName + " " + header.author.lastName
        authorDate.text =
            R.string.ago_formatted.stringFromId(requireContext(), header.createdAt.timeAgo())
        discussText.text = header.detail
        if (!changedLikePosition) {
            changedLikePosition = true
            // Offsets in pixels, applied once together with the bookmark's grow animation.
            bookmark.x += 60.0f
            bookmark.y -= 48.0f
            please {
                animate(bookmark) { scale(1.0f, 1.0f) }
            }.start()
        }
        // Bookmarking is reported when the like animation ends. Un-bookmarking is reported at once
        // from unLiked, and liked does nothing by itself.
        bookmark.setOnAnimationEndListener {
            presenter.onBookmark()
        }
        bookmark.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
            }

            override fun unLiked(likeButton: LikeButton?) {
                presenter.onBookmark()
            }
        })
        bookmark.isLiked = header.bookmarked
        discussionBookmarksCount.text = header.bookmarksCount.toString()
        // The count shown is the size of the answers list, while discussLine below uses
        // answersCount.
        discussionCommentsCount.text = header.answers.size.toString()
        postRoot.setPadding(
            postRoot.paddingLeft,
            postRoot.paddingTop,
            postRoot.paddingRight,
            9.dpToPx
        )
        authorLikes.setVisible(header.likesCount > 0)
        authorLikes.text = header.likesCount.toString()
        authorLike.setText(if (header.liked) R.string.unlike else R.string.like)
        // The header post cannot be replied to, so its reply action and the dot before it are
        // hidden.
        authorReplyDot.setVisible(false)
        authorReply.setVisible(false)
        // The date is fixed-format, for example "05 Mar’24", while authorDate shows relative time.
        discussMeta.text = header.createdAt.format("dd MMM’yy")

        addMention(header.author)

        discussLine.setVisibleOrGone(header.answersCount > 0)

        if (header.attaches.isNotEmpty()) {
            mainAttachesAdapter?.setItems(header.attaches)
            discussAttachesMultiple.setVisibleOrGone(true)
        } else {
            discussAttachesMultiple.setVisibleOrGone(false)
        }

        // Here CropCircleTransformation is the imported library class, not the nested one in
        // MentionsAdapter.
        Picasso.get()
            .load(header.author.iconUrl)
            .placeholder(R.drawable.ic_avatar_empty)
            .fit()
            .centerCrop()
            .transform(CropCircleTransformation())
            .into(authorImage)

    }

    /**
     * Orders the answers as threads: each top-level answer is followed by the answers whose
     * replyTo equals its uuid, in input order. For example, [A, B→A, C, D→A] becomes [A, B, D, C].
     * Answers whose replyTo is not a top-level answer's uuid are left out. With scrollDown, it
     * scrolls to the newest answer by the current user created after Date().addYear(-1).
     */
    override fun setAnswers(answers: List<CommunityPost>, scrollDown: Boolean) {
        logd { "setAnswers(${answers.size})" }
        val listItems = mutableListOf<CommunityPost>()
        var scrollTo: CommunityPost? = null
        var latest = Date().addYear(-1)
        answers.forEach { sub ->
            addMention(sub.author)
            if (sub.author.uuid == presenter.currentUserUuid && sub.createdAt.after(latest)) {
                latest = sub.createdAt
                scrollTo = sub
            }
            if (sub.replyTo == null) {
                listItems.add(sub)
                // The inner pass scans all answers again for each top-level one, so the work grows
                // with the square of the count.
                answers.forEach {
                    if (it.replyTo.equals(sub.uuid)) {
                        listItems.add(it)
                    }
                }
            }
        }
        // Passes a copy, so later changes to listItems cannot reach the adapter.
        adapter?.setItems(listItems.toList(), true)
        if (scrollDown) {
            launchUi {
                discussLine.setVisibleOrGone(true)
                scrollTo?.let {
                    adapter?.findPosition(it)?.let {
                        // Posting delays the measurement until the recycler has laid out the new
                        // items. The target offset is the recycler's top within the scroll content
                        // plus the child's y.
                        recycler.post {
                            val n = recycler.y + recycler.getChildAt(it).y
                            nestedScroll.smoothScrollTo(0, (n).toInt())
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the user to confirm deleting the answer at adapter position itemId. The result listener
     * is subscribed before the dialog is shown so its answer cannot be missed. take(1) ends the
     * listener after the first OK or CANCELED result with this request code.
     */
    override fun requestRemoveApprove(itemId: Int) {
        logd { "requestRemoveApprove($itemId)" }
        // Only the newest dialog's result acts on the list.
        removeDialogDisposable?.dispose()
        removeDialogDisposable = baseActivity?.activityResult
            ?.filter {
                (it.requestCode == DIALOG_YES_NO) &&
                        (it.resultCode == Activity.RESULT_OK || it.resultCode == Activity.RESULT_CANCELED)
            }
            ?.take(1)
            ?.subscribeUiUntilDestroy { result ->
                logd { "requestRemoveApprove: $result" }
                // If the position no longer holds an item, the result is ignored.
                adapter?.getItem(itemId)?.let { item ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        presenter.onRemoveConfirm(item)
                        // The presenter is told before the row goes, so it still gets the item
                        // taken from that position.
                        adapter?.removeItem(itemId)
                    } else {
                        // A cancelled delete redraws the swiped row back into place.
                        adapter?.notifyItemChanged(itemId)
                    }
                }
            }

        DialogYesNo.show(
            requireFragmentManager(),
            DIALOG_YES_NO,
            R.string.message_remove_reply.stringFromId(requireContext())
        )
    }

    /**
     * Sizes the composer for up to 5 visible lines plus 18dp. For example, 7 lines of 40px give 5
     * × 40 + 18dp.
     */
    private fun setAddTextHeight() {
        addText.updateLayoutParams<ViewGroup.LayoutParams> {
            height =
                (if (addText.lineCount < 5) addText.lineCount else 5) * addText.lineHeight + 18.dpToPx
        }
    }

    private fun addMention(author: CommunityUser) {
        // The mention name is first and last name joined without a space, with hyphens turned into
        // underscores and other characters outside A-z and _ removed. "Mary-Jane" and "O'Neil"
        // give "Mary_JaneONeil", and digits or accented letters are dropped.
        val displayname = (author.firstName + author.lastName).trim()
            .replace("-", "_")
            .replace("[^A-z_]".toRegex(), "")
        // Deduplication is by name: two users who reduce to the same name keep the first uuid
        // under that key and its one row in the dropdown.
        if (!mentionsAdded.containsKey(displayname)) {
            mentionsAdded[displayname] = author.uuid
            // The dropdown row shows the spaced full name and the avatar, while the typed mention
            // uses the compact name.
            mentionAdapter?.add(
                Mention(
                    displayname,
                    (author.firstName + " " + author.lastName).trim(),
                    author.iconUrl
                )
            )
        }
    }

    /**
     * Lists answers and replies. Row actions are forwarded to the two callbacks given by the
     * fragment.
     */
    class Adapter(
        val onLike: (post: CommunityPost) -> Unit,
        val onReply: (post: CommunityPost) -> Unit
    ) : BaseSingleTypeRecyclerAdapter<CommunityPost>() {

        init {
            areItemsTheSame = { old: CommunityPost, new: CommunityPost ->
                old.uuid == new.uuid
            }
            // Text and attachments are not compared. An update that changes only those does not
            // count as a content change for the diff.
            areContentsTheSame = { old: CommunityPost, new: CommunityPost ->
                old.createdAt == new.createdAt &&
                        old.likesCount == new.likesCount &&
                        old.liked == new.liked &&
                        old.replyTo == new.replyTo
            }
        }

        override val itemLayoutId = R.layout.community_discuss_answer
        override val createViewHolder =
            { itemView: View -> ViewHolder(itemView, onLike, onReply) }

        /**
         * Receives the click callbacks from its adapter so each binding can pass the bound post
         * back out.
         */
        class ViewHolder(
            itemView: View,
            val onLike: (post: CommunityPost) -> Unit,
            val onReply: (post: CommunityPost) -> Unit,
        ) : BaseRecyclerAdapter.ViewHolder<CommunityPost>(itemView), AnkoLogger {
            val rootLayout by late { itemView.findViewById<View>(R.id.communityDiscussAnswerRoot) }
            val avatar by late { itemView.findViewById<ImageView>(R.id.communityDiscussAnswerAvatar) }
            val likesCount by late { itemView.findViewById<TextView>(R.id.communityDiscussLikesCount) }
            val author by late { itemView.findViewById<TextView>(R.id.communityDiscussAnswerAuthor) }
            val text by late { itemView.findViewById<TextView>(R.id.communityDiscussAnswerText) }
            val attach by late { itemView.findViewById<ImageView>(R.id.communityDiscussAnswerAttach) }
            val date by late { itemView.findViewById<TextView>(R.id.communityDiscussAnswerDate) }
            val like by late { itemView.findViewById<TextView>(R.id.communityDiscussAnswerLike) }
            val reply by late { itemView.findViewById<View>(R.id.communityDiscussAnswerReply) }

            /**
             * Every view state is set on every bind, because recycled rows keep what the previous
             * post set.
             */
            override fun bindItem(
                item: CommunityPost,
                position: Int,
                itemsCount: Int
            ) {
                likesCount.setVisible(item.likesCount > 0)
                likesCount.text = item.likesCount.toString()
                author.text = item.author.firstName + " " + item.author.lastName
                date.text =
                    R.string.ago_formatted.stringFromId(item.createdAt.timeAgo())
                like.setOnClickListener { onLike(item) }
                like.setText(if (item.liked) R.string.unlike else R.string.like)
                reply.setOnClickListener { onReply(item) }
                // Replies are indented by 40dp; top-level items get no margin, so a recycled view
                // that showed a reply loses its indent.
                val p = rootLayout.layoutParams as LinearLayout.LayoutParams
                p.marginStart = if (item.replyTo != null) 40.dpToPx else 0
                rootLayout.layoutParams = p
                // A post with attachments shows only its first attachment in place of the text.
                // Tapping the image opens that path in a viewer.
                if (item.attaches.isNotEmpty()) {
                    text.setVisibleOrGone(false)
                    attach.setVisibleOrGone(true)
                    val path = item.attaches[0]
                    attach.setOnClickListener {
                        openFileInGallery(attach.context, path)
                    }
                    // For a video source, Glide decodes the frame at 1000 microseconds as the
                    // thumbnail.
                    val requestOptions = RequestOptions().frame(1000L)
                    Glide.with(itemView.context)
                        .load(path)
                        .apply(requestOptions)
                        .centerCrop()
                        .transform(RoundedCorners(30))
                        .into(attach)
                } else {
                    text.setVisibleOrGone(true)
                    attach.setVisibleOrGone(false)
                    // The replied-to name is prepended in bold. With replyToName "Ann" and detail
                    // "hi", the text is "Ann hi" and only "Ann " is bold.
                    if (item.replyToName != null) {
                        val initialStyle = StyleSpan(Typeface.BOLD)
                        val spannableBuilder = SpannableStringBuilder()
                        spannableBuilder.apply {
                            val start = length
                            append(item.replyToName + " ")
                            setSpan(initialStyle, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }.append(item.detail)
                        text.text = spannableBuilder
                    } else {
                        text.text = item.detail
                    }

                }
                Picasso.get()
                    .load(item.author.iconUrl)
                    .placeholder(R.drawable.ic_avatar_empty)
                    .fit()
                    .centerCrop()
                    .transform(CropCircleTransformation())
                    .into(avatar)
            }
        }
    }

    /**
     * Shows each attachment path of the header post as a rounded thumbnail that opens a viewer
     * when tapped.
     */
    class AttachesAdapter : BaseSingleTypeRecyclerAdapter<String>() {

        override val itemLayoutId = R.layout.community_discuss_attach_item
        override val createViewHolder = { itemView: View -> ViewHolder(itemView) }

        class ViewHolder(itemView: View) : BaseRecyclerAdapter.ViewHolder<String>(itemView) {
            val loader by late { itemView.findViewById<View>(R.id.communityDiscussAttachItemLoader) }
            val image by late { itemView.findViewById<ImageView>(R.id.communityDiscussAttachItemImage) }
            val button by late { itemView.findViewById<View>(R.id.communityDiscussAttachItemButton) }

            override fun bindItem(item: String, position: Int, itemsCount: Int) {
                // The loader and the action button in this layout are always hidden here.
                loader.setVisibleOrGone(false)
                button.setVisibleOrGone(false)

                val requestOptions = RequestOptions().frame(1000L)
                Glide.with(itemView.context)
                    .load(item)
                    .apply(requestOptions)
                    .fitCenter()
                    .centerCrop()
                    .transform(RoundedCorners(30))
                    .into(image)

                itemView.setOnClickListener {
                    openFileInGallery(itemView.context, item)
                }
            }
        }
    }

    /**
     * Draws the rows of the mention dropdown with an avatar, a display name and a loading spinner.
     */
    class MentionsAdapter(ctx: Context) :
        MentionArrayAdapter<Mentionable>(ctx) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            var view = convertView
            // A new row is inflated only when there is no recycled view. Otherwise the holder
            // stored in the view's tag is reused.
            if (view == null) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.community_mentions_item, parent, false)
                holder = ViewHolder(view!!)
                view!!.tag = holder
            } else {
                holder = view!!.tag as ViewHolder
            }
            val mentionable = getItem(position)
            if (mentionable != null) {
                val displayname = mentionable.displayname
                val photo = mentionable.avatar
                // An empty display name hides its text view instead of showing a blank line.
                if (!TextUtils.isEmpty(displayname)) {
                    holder.displaynameView.text = displayname
                    holder.displaynameView.visibility = View.VISIBLE
                } else {
                    holder.displaynameView.visibility = View.GONE
                }
                // Picks the Picasso request by avatar type. A null avatar loads the launcher icon,
                // and any other type throws.
                val creator = when (photo) {
                    null -> Picasso.get().load(R.mipmap.ic_launcher)
                    is String -> Picasso.get().load(photo)
                    is File -> Picasso.get().load(photo)
                    is Uri -> Picasso.get().load(photo)
                    is Int -> Picasso.get().load(photo)
                    else -> throw UnsupportedOperationException("Unknown avatar type")
                }
                // The launcher icon is also shown when loading fails. The spinner is hidden
                // whether loading succeeds or fails.
                creator
                    .error(R.mipmap.ic_launcher)
                    .transform(CropCircleTransformation())
                    .into(
                        holder.avatarView,
                        object : Callback {
                            override fun onSuccess() {
                                holder.loadingView.visibility = View.GONE
                            }

                            override fun onError(e: Exception) {
                                holder.loadingView.visibility = View.GONE
                            }
                        })
            }
            return view!!
        }

        /**
         * Finds the row's views once, so recycled rows skip the lookups.
         */
        class ViewHolder(v: View) {
            val avatarView: ImageView
            val loadingView: ProgressBar
            val displaynameView: TextView

            init {
                avatarView = v.findViewById(R.id.socialview_mention_avatar)
                loadingView = v.findViewById(R.id.socialview_mention_loading)
                displaynameView = v.findViewById(R.id.socialview_mention_displayname)
            }
        }

        /**
         * Crops the largest centered square out of the bitmap and draws it as a circle. A 200×100
         * source gives size 100, x 50 and y 0, so the shader shifts left by 50 and the middle 100
         * pixels fill a circle of radius 50.
         */
        class CropCircleTransformation : Transformation {
            override fun transform(source: Bitmap): Bitmap {
                val size = Math.min(source.width, source.height)
                val x = (source.width - size) / 2
                val y = (source.height - size) / 2
                val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val r = size / 2f
                val paint = Paint()
                paint.isAntiAlias = true
                paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                // center the square crop inside a non-square source
                if (x != 0 || y != 0) {
                    val matrix = Matrix()
                    matrix.setTranslate(-x.toFloat(), -y.toFloat())
                    paint.shader.setLocalMatrix(matrix)
                }
                Canvas(result).drawCircle(r, r, r, paint)
                // The source is recycled because a new bitmap is returned, as Picasso requires of
                // transformations that replace their input.
                source.recycle()
                return result
            }

            /**
             * Picasso uses this key to tell cached results of this transformation apart from
             * others.
             */
            override fun key(): String {
                return "CropCircleTransformation()"
            }
        }
    }
}
