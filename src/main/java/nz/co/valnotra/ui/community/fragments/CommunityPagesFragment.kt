/*
 * Shows community discussions under a horizontal strip of filter tags, and forwards every click,
 * swipe and scroll-to-end to the injected presenter. The presenter pushes data back through
 * setFilterTagsList, setDiscussList and addDiscussList. The two discussion methods filter by the
 * active tags here before handing rows to the adapter. A swipe goes to onRemoveDiscuss, while
 * requestRemoveApprove shows a yes/no dialog and waits for one matching activity result to either
 * remove the row or redraw it. Binding and adapters exist only between view creation and
 * onDestroyView, which nulls them.
 */
package nz.co.valnotra.ui.community.fragments

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import io.reactivex.disposables.Disposable
import nz.co.valnotra.R
import nz.co.valnotra.databinding.CommunityMainPageBinding
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.m.pojo.CommunityFilterTag
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.community.CommunityPageDiscussPresenter
import nz.co.valnotra.pvr.community.CommunityPageDiscussView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.base.RecyclerSwipeToDelete
import nz.co.valnotra.ui.community.adapters.DiscussHeaderAdapter
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.addOnScrollToEndListener
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setDrawables
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.weak_2

class CommunityPagesFragment : BasePageFragment(), CommunityPageDiscussView {

    @InjectPresenter
    lateinit var presenter: CommunityPageDiscussPresenter

    private var _binding: CommunityMainPageBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    val add by late { binding.communityPageDiscussAdd }
    val blog by late { binding.communityMainBlog }
    val search by late { binding.communityMainSearch }
    val filterTagRecycler by late { binding.communityDiscussionsTagsFilter }
    val discussionsRecycler by late { binding.communityPageDiscussRecycler }

    /**
     * Nullable so that view callbacks arriving after onDestroyView fall through the ?. calls and
     * do nothing.
     */
    var adapter: DiscussHeaderAdapter? = null
    var filterTagAdapter: FilterTagAdapter? = null

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = CommunityMainPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterTagRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // A tag click hands the tag to the presenter; the row's holder then redraws itself.
        filterTagAdapter = FilterTagAdapter{ presenter.onSelectTag(it) }

      filterTagRecycler.adapter = filterTagAdapter

        // The swipe lambdas reach the adapter only through adapterWeak.get(), so they do nothing
        // once that returns null.
        val adapterWeak = DiscussHeaderAdapter(
                { presenter.onSelect(it) },
                { presenter.onBookmark(it) }
            ).also { adapter = it }.weak_2()
        // Swipe-to-delete is attached only when the weak wrapper could be created.
        if (adapterWeak != null) {
            val deleteIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_sweep)!!
            // A row can be swiped only when its item's isCanBeDeleted flag is true; the swiped
            // position and its item go to onRemoveDiscuss.
            RecyclerSwipeToDelete(
                removeIcon = deleteIcon,
                iconMargin = 30.dpToPx,
                canSwipe = { adapterWeak.get()?.getItem(it)?.isCanBeDeleted.isTrue() },
                onSwiped = { position ->
                    adapterWeak.get()?.let { presenter.onRemoveDiscuss(it.getItem(position), position) }
                }
            ).attachTo(discussionsRecycler)
        }

        // Any reset, removal or insert at the top scrolls the list back to the first row; pages
        // appended by addDiscussList keep the scroll position.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateView()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) updateView()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                updateView()

            private fun updateView() {
                discussionsRecycler.scrollToPosition(0)
            }
        });

        discussionsRecycler.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        discussionsRecycler.adapter = adapter
        // Reaching the end of the vertical list asks the presenter for more via onScrollToEnd.
        discussionsRecycler.addOnScrollToEndListener(discussionsRecycler.layoutManager as LinearLayoutManager) {
            presenter.onScrollToEnd()
        }

       add.setOnClickListener {
            presenter.onAdd()
        }
        blog.setOnClickListener {
            presenter.onBlog()
        }
        search.setOnClickListener {
            presenter.onSearch()
        }


    }


    /**
     * Clearing these drops the references to views and adapters that belong to the destroyed view
     * hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        filterTagAdapter = null
        _binding = null
    }

    override fun setFilterTagsList(list: List<CommunityFilterTag>) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setFilterTagsList(${list.size})")
        filterTagAdapter?.setItems(list)
        filterTagRecycler.smoothScrollToPosition(0)
    }


    override fun setDiscussList(list: List<CommunityDiscussHeader>, tags: List<CommunityFilterTag>) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setDiscussList(${list.size})")
        // The presenter passes the unfiltered list plus tag state; only discussions passing
        // filterList reach the adapter.
        adapter?.setItems(filterList(list, tags), true)
    }

    override fun addDiscussList(
        list: List<CommunityDiscussHeader>,
        tags: List<CommunityFilterTag>
    ) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "addDiscussList(${list.size})")
        // Appended pages are filtered with the same tags as the full list.
        adapter?.addItems(filterList(list, tags))
    }

    /**
     * Holds the wait for the current dialog's answer; only one approval is awaited at a time.
     */
    var removeDialogDisposable: Disposable? = null
    override fun requestRemoveApprove(itemId: Int) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "requestRemoveApprove($itemId)")
        // Disposing the previous wait keeps an older request from consuming the answer meant for
        // this dialog.
        removeDialogDisposable?.dispose()
        // Only results carrying this fragment's request code count, and take(1) ends the wait
        // after the first one. With no baseActivity nothing subscribes, but the dialog is still
        // shown.
        removeDialogDisposable = baseActivity?.activityResult
            ?.filter { it.requestCode == DIALOG_YES_NO }
            ?.take(1)
            ?.let { subscribeUiUntilDestroy(it) { result ->
                if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "requestRemoveApprove: $result")
                // itemId is used as an adapter position; if no item sits there, the answer is
                // ignored.
                val discussion = adapter?.getItem(itemId) ?: return@subscribeUiUntilDestroy
                // On OK the presenter confirms and the row is removed. Any other result redraws
                // the row, which restores a row that was swiped away.
                if (result.resultCode == Activity.RESULT_OK)
                    presenter.onRemoveConfirm(discussion).also {
                        adapter?.removeItem(itemId)
                    }
                else adapter?.notifyItemChanged(itemId)
                }
            }
        DialogYesNo.show(
            fm = requireFragmentManager(),
            request = DIALOG_YES_NO,
            title = R.string.message_remove_discuss.stringFromId(requireContext())
        )
    }

    // Keeps discussions matching any active tag; a liked tag also matches bookmarked discussions
    private fun filterList(
        list: List<CommunityDiscussHeader>,
        tags: List<CommunityFilterTag>
    ) : List<CommunityDiscussHeader> {
        // Example: with "sport" active, a discussion tagged only "music" is dropped. If a liked
        // tag is also active, a bookmarked "music" discussion is kept. With no active tag the list
        // is returned unchanged.
        val activeTag = tags.filter { it.active }
        return if (activeTag.isNotEmpty()) list.filter { discuss ->
            activeTag.any {
                // The tag object itself is compared against the discussion's tags.
                discuss.tags.contains(it.tag) || (it.isLiked && discuss.bookmarked)
            }
        } else list
    }

    /**
     * Renders each filter tag as a button in the horizontal strip and reports clicks through
     * onTagClick.
     */
    class FilterTagAdapter(
        val onTagClick: (CommunityFilterTag) -> Unit
    ) : BaseSingleTypeRecyclerAdapter<CommunityFilterTag>() {
        override val itemLayoutId: Int = R.layout.community_discuss_page_filter_tag

        override val createViewHolder: (View) -> ViewHolder = { ViewHolder(it, onTagClick) }

        inner class ViewHolder(
            itemView: View,
            val onClick: (CommunityFilterTag) -> Unit
        ) : BaseRecyclerAdapter.ViewHolder<CommunityFilterTag>(itemView) {

            val tagButton: Button by late { itemView.findViewById(R.id.communityDiscussPageFilterTagButton) }

            override fun bindItem(item: CommunityFilterTag, position: Int, itemsCount: Int) {
                // The listener is reset on every bind, so it always sends the item and position of
                // the latest bind.
                tagButton.setOnClickListener {
                    onClick(item)
                    // Redraws this row so its active or inactive look follows the change.
                    notifyItemChanged(position)
                }

                // Liked tags carry an icon and show name; other tags show nameUi. The white icon
                // variant is used on the pink active background.
                if (item.isLiked) {
                    var icon =
                        itemView.context.getDrawable(R.drawable.ic_community_liked_tag)!!
                    if (item.active)
                        icon =
                            itemView.context.getDrawable(R.drawable.ic_community_liked_tag_white)!!
                    tagButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                    tagButton.text = item.tag.name
                } else {
                    tagButton.setDrawables()
                    tagButton.text = item.tag.nameUi
                }

                // Both branches set the text colour and the tint, because recycled holders would
                // otherwise keep the previous tag's look.
                if (item.active){
                    tagButton.setTextColor(itemView.context.getColor(R.color.colorAppWhite))
                    tagButton.backgroundTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.communityPink))
                }
                else {
                    tagButton.setTextColor(itemView.context.getColor(R.color.communityBlack))
                    tagButton.backgroundTintList = null
                }
            }
        }//ViewHolder

    }//FilterTagAdapter

    companion object {
        /**
         * Read once from the shared BaseView.UNIQUE_INT counter, so this request code differs from
         * the other codes drawn from that counter.
         */
        val DIALOG_YES_NO = BaseView.UNIQUE_INT.incrementAndGet()
    }

}
