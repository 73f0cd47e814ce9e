/*
 * Shows discussion headers as list rows. The adapter sets how old and new lists are matched and
 * gives each view holder the two callbacks it was built with. On every bind, the holder fills the
 * row's text, counters, tag line and avatar from the item and points the row and star listeners at
 * that item. Those listeners only report the item; changing the bookmark or the list is up to the
 * caller.
 */
package nz.co.valnotra.ui.community.adapters

import android.view.View
import com.like.LikeButton
import com.like.OnLikeListener
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import nz.co.valnotra.R
import nz.co.valnotra.databinding.CommunityDiscussPageItemBinding
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.utils.setVisibleOrGone

/**
 * The discussions list (community page and search): a tap on a row selects the discussion, the
 * star toggles its bookmark.
 */
class DiscussHeaderAdapter(
    val onSelect: (CommunityDiscussHeader) -> Unit,
    val onBookmark: (CommunityDiscussHeader) -> Unit,
) : BaseSingleTypeRecyclerAdapter<CommunityDiscussHeader>() {

    init {
        // Rows are matched by uuid, so a header whose counts change keeps its row.
        areItemsTheSame = { old, new -> old.uuid == new.uuid }
        // Any difference found by equals marks a matched row as changed, so it is bound again.
        areContentsTheSame = { old, new -> old == new }
    }

    override val itemLayoutId = R.layout.community_discuss_page_item
    /**
     * Every holder gets the adapter's own callbacks; the holder keeps no other state than its
     * binding.
     */
    override val createViewHolder = { itemView: View -> ViewHolder(itemView, onSelect, onBookmark) }

    class ViewHolder(
        itemView: View,
        val onSelect: (CommunityDiscussHeader) -> Unit,
        val onBookmark: (CommunityDiscussHeader) -> Unit,
    ) : BaseRecyclerAdapter.ViewHolder<CommunityDiscussHeader>(itemView) {

        val binding = CommunityDiscussPageItemBinding.bind(itemView)

        override fun bindItem(item: CommunityDiscussHeader, position: Int, itemsCount: Int) {
            with(binding) {
                communityPageDiscussItemTitle.text = item.title
                communityPageDiscussItemChatText.text = item.detail
                // With no tags the tag view is gone. Otherwise it shows the names joined by
                // spaces, e.g. tags named "Sleep" and "Diet" give "Sleep Diet".
                communityPageDiscussItemTag.setVisibleOrGone(item.tags.isNotEmpty())
                communityPageDiscussItemTag.text = item.tags.joinToString(" ") { it.nameUi }
                communityPageDiscussItemLikesCount.text = item.likesCount.toString()
                communityPageDiscussItemCommentsCount.text = item.answersCount.toString()
                communityPageDiscussItemBookmark.isLiked = item.bookmarked
                // The listener is replaced on every bind because holders are reused; the new one
                // captures the current item. Liking and unliking both report the same item, so the
                // caller decides the new state from item.bookmarked.
                communityPageDiscussItemBookmark.setOnLikeListener(object : OnLikeListener {
                    override fun liked(likeButton: LikeButton?) = onBookmark(item)
                    override fun unLiked(likeButton: LikeButton?) = onBookmark(item)
                })
                communityPageDiscussItemRoot.setOnClickListener { onSelect(item) }
                // Picasso's into cancels an earlier request on the same view, so a reused row
                // never ends up with the previous author's avatar. The placeholder shows until the
                // image loads, and the picture is cropped to the view's size and then to a circle.
                Picasso.get()
                    .load(item.author.iconUrl)
                    .placeholder(R.drawable.ic_avatar_empty)
                    .fit()
                    .centerCrop()
                    .transform(CropCircleTransformation())
                    .into(communityDiscussAvatar)
            }
        }
    }
}
