/*
 * Shows replies to the user's comments as a vertical list grouped under date headers, and lets the
 * user mark a reply read or delete it. The presenter pushes a date-to-comments map through
 * setCommentNotificationsList, which flattens it into header and row items for MainAdapter. A tap
 * marks a row read and redraws it. A long press goes to the presenter, and the presenter calls
 * back into requestRemoveApprove. That method shows a yes/no dialog and waits on the activity's
 * result stream before it removes the row. The binding exists only from initBindingAndGetRootView
 * until onDestroyView, so every view accessor is usable only in that window.
 */
package nz.co.valnotra.ui.rtw.fragments

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import java.util.Date
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import nz.co.valnotra.R
import nz.co.valnotra.databinding.RtwCommentNotificationsListBinding
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersRTW.RTWCommentNotificationsListPresenter
import nz.co.valnotra.pvr.presentersRTW.RTWCommentNotificationsListView
import nz.co.valnotra.ui.base.BaseMultiTypeRecyclerAdapter
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.MultiTypeItem
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.stringFromId

class RTWCommentNotificationsListFragment : BasePageFragment(), RTWCommentNotificationsListView {
    private var _binding: RtwCommentNotificationsListBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView or after onDestroyView, because _binding is
     * null outside the view's lifetime.
     */
    private val binding get() = _binding!!

    val root by late { binding.rtwCommentNotificationsListRoot }

    val back by late { binding.rtwCommentNotificationListBack }
    val mainRecyclerView by late { binding.rtwCommentNotificationListRecyclerView }

    @InjectPresenter
    lateinit var presenter: RTWCommentNotificationsListPresenter
    /**
     * Set to null in onDestroyView, which is why the callbacks and the dialog handler reach it
     * only through safe calls.
     */
    var mainAdapter: MainAdapter? = null
    /**
     * Kept so that a new removal request can dispose a subscription that is still waiting for an
     * earlier dialog.
     */
    var removeDialogDisposable: Disposable? = null

    companion object {
        /**
         * Request code taken from a shared counter, which picks this dialog's result out of the
         * activity's result stream.
         */
        val DIALOG_YES_NO = BaseView.UNIQUE_INT.incrementAndGet()
        /**
         * Day without a leading zero, abbreviated month name, four-digit year.
         */
        val DATE_FORMAT = "d MMM yyyy"
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = RtwCommentNotificationsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        back.setOnClickListener { presenter.onBack() }
        mainAdapter = MainAdapter(onClick = { comment, position ->
            val now = mainAdapter?.list?.any { it.comment?.uuid != comment.uuid && it.comment?.read == false } ?: false
            presenter.updNotifications(true, now)
            presenter.onCommentRead(comment)
            mainAdapter?.notifyItemChanged(position)
        }, onHold = { _, position ->
            presenter.onDeleteCommentNotification(position)
        }, isRead = {
            presenter.isRead(it)
        })
        mainRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mainRecyclerView.adapter = mainAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainAdapter = null
        _binding = null
    }

    /**
     * RTWCommentNotificationsListView
     */
    override fun setCommentNotificationsList(data: Map<Date, List<ApiRTWComment>>) {
        // Each date adds a header followed by its rows, in the map's iteration order: {D1: [a, b],
        // D2: [c]} becomes [H(D1), a, b, H(D2), c].
        val list = mutableListOf<RTWCommentNotificationsListFragment.MainAdapter.Item>()
        data.forEach { (date, comments) ->
            list.add(MainAdapter.Item.DateHeader(date))
            list.addAll(comments.map { MainAdapter.Item.Row(it) })
        }

        mainAdapter?.setItems(list)
    }

    override fun requestRemoveApprove(itemIndex: Int) {
        debug("requestRemoveApprove($itemIndex)")
        removeDialogDisposable?.dispose()
        // If baseActivity or its result stream is null, nothing subscribes, but the dialog below
        // is still shown. take(1) ends the subscription after the first matching result.
        removeDialogDisposable = baseActivity?.activityResult?.filter {
            it.requestCode == DIALOG_YES_NO
        }?.take(1)?.subscribeUiUntilDestroy { result ->
            debug("requestRemoveApprove: $result")
            // The index was captured when the request was made, so the item is read from whatever
            // the list holds at that position when the result arrives.
            val item = mainAdapter?.getItem(itemIndex)
            val resultOk = result.resultCode == Activity.RESULT_OK
            if (item != null) {
                if (resultOk) {
                    item.comment?.run {
                        presenter.onDeleteCommentNotificationConfirm(this)
                        mainAdapter?.apply {
                            // A row always follows its header, so for a row itemIndex - 1 is at
                            // least 0.
                            val prev = list[itemIndex - 1]
                            val next = list.getOrNull(itemIndex + 1)
                            // Example: in [H1, a, H2, b], removing a (index 1) finds prev = H1 and
                            // next = H2, so H1 at index 0 goes too. In [H1, a, b], next is a row
                            // and the header stays.
                            removeItem(itemIndex)
                            // drop the date header when its section has no rows left
                            if (prev.date != null && (next == null || next.date != null)) {
                                // After the row is removed, the header is still at itemIndex - 1.
                                removeItem(itemIndex - 1)
                            }
                            // Once the last row and its header are gone, the presenter is updated
                            // and the screen closes.
                            if (list.isEmpty()) {
                                presenter.updNotifications(false, false)
                                presenter.onBack()
                            }
                        }
                    }
                } else {
                    // On cancel, the row is only redrawn and nothing is removed.
                    mainAdapter?.notifyItemChanged(itemIndex)
                }
            }
        }
        // Shown after the subscription is set up, so a listener is already waiting on the stream
        // when the dialog's result arrives.
        DialogYesNo.show(
            parentFragmentManager,
            DIALOG_YES_NO, R.string.message_remove_comment.stringFromId(requireContext())
        )
    }

    /**
     * Read state comes from the isRead callback, not from the item, so the fragment's presenter
     * decides which rows are tinted.
     */
    class MainAdapter(
        val onClick: (comment: ApiRTWComment, position: Int) -> Unit,
        val onHold: (comment: ApiRTWComment, position: Int) -> Unit,
        val isRead: (comment: ApiRTWComment) -> Boolean
    ) : BaseMultiTypeRecyclerAdapter<MainAdapter.Item>() {

        /**
         * A DateHeader carries only a date and a Row carries only a comment. Each subclass's
         * itemLayoutId identifies its kind.
         */
        sealed class Item : MultiTypeItem {
            class DateHeader(date: Date) : Item(date, null) {
                override val itemLayoutId: Int = R.layout.rtw_comment_notifications_list_section
            }

            class Row(comment: ApiRTWComment) : Item(null, comment) {
                override val itemLayoutId: Int = R.layout.rtw_comment_notifications_list_element
            }

            val date: Date?
            val comment: ApiRTWComment?

            constructor(date: Date?, comment: ApiRTWComment?) : super() {
                this.date = date
                this.comment = comment
            }

            /**
             * Equality checks only the layout id and the comment. The date is not compared, so any
             * two DateHeader items are equal to each other.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Item) return false
                if (this.itemLayoutId != other.itemLayoutId) return false
                if (this.comment != other.comment) return false
                return true
            }

            /**
             * Sums the hashes of the two fields. For a header only the date adds to the sum, and
             * for a row only the comment does.
             */
            override fun hashCode(): Int {
                var result = date?.hashCode() ?: 0
                result += comment?.hashCode() ?: 0
                return result
            }
        }

        /**
         * The viewType values matched here are the layout ids the Item subclasses declare. Any
         * other value throws.
         */
        override val createViewHolder: (View, Int) -> BaseRecyclerAdapter.ViewHolder<Item> = { view, viewType ->
            when (viewType) {
                R.layout.rtw_comment_notifications_list_element -> ViewHolderNotification(view)
                R.layout.rtw_comment_notifications_list_section -> ViewHolderDateHeader(view)
                else -> throw IllegalStateException("Wrong viewType: $viewType")
            }
        }

        inner class ViewHolderDateHeader(itemView: View) : ViewHolder<Item>(itemView), AnkoLogger {
            val divider: View by late { itemView.findViewById<View>(R.id.rtwCommentsNotificationsListSectionDivider)!! }
            val text: TextView by late { itemView.findViewById<TextView>(R.id.rtwCommentsNotificationsListSectionText)!! }
            override fun bindItem(item: Item, position: Int, itemsCount: Int) {
                item.date?.run {
                    text.text = format(DATE_FORMAT)
                    // The header at position 0 hides its divider, and every later header shows it.
                    divider.visibility = if (position != 0) View.VISIBLE else View.GONE
                }
            }
        }

        inner class ViewHolderNotification(itemView: View) : ViewHolder<Item>(itemView), AnkoLogger {
            val root: View by late { itemView.findViewById<View>(R.id.rtwCommentNotificationsListElementRoot)!! }
            val photo: ImageView by late { itemView.findViewById<ImageView>(R.id.rtwCommentsNotificationsListElementImage)!! }
            val text: TextView by late { itemView.findViewById<TextView>(R.id.rtwCommentsNotificationsListElementText)!! }
            val workoutImage: ImageView by late { itemView.findViewById<ImageView>(R.id.rtwCommentsNotificationsListElementWorkoutImage)!! }

            override fun bindItem(item: Item, position: Int, itemsCount: Int) {
                item.comment?.run {
                    // Unread items are tinted; a read or recycled row drops the tint.
                    root.background = if (!isRead(this)) ColorDrawable(itemView.context.getColor(R.color.notification_bg)) else null

                    itemView.isHapticFeedbackEnabled = true
                    // Returning true consumes the long press, so no click fires when the finger
                    // lifts.
                    itemView.setOnLongClickListener {
                        itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        // The position is the one from this bind, so it goes stale if rows above
                        // shift without a rebind.
                        onHold(this, position)
                        return@setOnLongClickListener true
                    }

                    // Qualified because inside run, text refers to the comment's text, not to this
                    // holder's TextView.
                    this@ViewHolderNotification.text.text = SpannableStringBuilder().apply {
                        // The builder is empty here, so start is 0 and the bold span covers only
                        // the first and last name.
                        val start = length
                        append("${user.firstName} ${user.lastName}")
                        setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(" replied to your comment: $text")
                    }
                    // Only comments tied to a workout are clickable and show that workout's image
                    // with 6 dp rounded corners.
                    realTimeWorkout?.let { workout ->
                        itemView.setOnClickListener { onClick(this@run, position) }
                        Picasso.get()
                            .load(workout.image)
                            .fit().centerCrop()
                            .transform(RoundedCornersTransformation(6.dpToPx, 0))
                            .into(workoutImage)
                    } ?: run {
                        // A recycled holder may still carry a previous row's listener, image or
                        // pending load, so all three are cleared.
                        itemView.setOnClickListener(null)
                        Picasso.get().cancelRequest(workoutImage)
                        workoutImage.setImageDrawable(null)
                    }

                    // A null or blank avatar skips loading and shows the empty-avatar drawable
                    // directly.
                    if (!user.avatar.isNullOrBlank()) {
                        Picasso.get()
                            .load(user.avatar)
                            .placeholder(R.drawable.ic_avatar_empty)
                            .fit().centerCrop()
                            .transform(CropCircleTransformation())
                            .into(photo)
                    } else {
                        photo.setImageResource(R.drawable.ic_avatar_empty)
                    }
                }
            }
        }
    }
}
