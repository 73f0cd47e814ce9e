/*
 * Shows a community blog page as a vertical list in which each category becomes a header (name and
 * article count) followed by a horizontally scrolling row of article cards. The fragment forwards
 * search input, back, category clicks and article clicks to the presenter, and the presenter
 * pushes state back through setSearch and setBlogCategories. Adapter flattens each category into a
 * Header and a Row item, and each ViewHolderRow keeps its own small cache of AdapterRow instances.
 * The binding only exists between initBindingAndGetRootView and onDestroyView.
 */
package nz.co.valnotra.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.LruCache
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.squareup.picasso.Picasso
import nz.co.valnotra.R
import nz.co.valnotra.databinding.CommunityBlogPageBinding
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.m.pojo.CommunityBlogCategory
import nz.co.valnotra.pvr.community.CommunityPageBlogPresenter
import nz.co.valnotra.pvr.community.CommunityPageBlogView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.base.ItemHorizontalOffsetDecoration
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.afterTextChanged
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.removeAllItemDecoration
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.switchVisibleOrGone

class CommunityPageBlogFragment : BasePageFragment(), CommunityPageBlogView {

    @InjectPresenter
    lateinit var presenter: CommunityPageBlogPresenter

    val back: Button by late { binding.communityBlogBack }
    val search: EditText by late { binding.communityPageBlogSearch.searchField }
    val recycler: RecyclerView by late { binding.communityPageBlogRecycler }
    val noResult: ConstraintLayout by late { binding.communityPageBlogNoResult.root }

    /**
     * Non-null only between initBindingAndGetRootView and onDestroyView; the view properties above
     * reach their views through it.
     */
    private var _binding: CommunityBlogPageBinding? = null

    /**
     * Throws NullPointerException if read outside the view lifecycle, such as after onDestroyView
     * has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Rebuilt on each onViewCreated and cleared in onDestroyView, so it is null while no view
     * exists.
     */
    var categoryAdapter: Adapter? = null

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = CommunityBlogPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        class RowDecoration(val adapter: Adapter) : RecyclerView.ItemDecoration()

        // Category clicks and article clicks go to different presenter methods, so the two
        // callbacks are kept apart all the way down to the view holders.
        categoryAdapter = Adapter(
            picasso = picasso,
            onCategoryClick = { presenter.onSelectCategory(it) },
            onClick = { presenter.onSelect(it) }
        )

        val tDecor = RowDecoration(categoryAdapter!!)
        recycler.addItemDecoration(tDecor)

        recycler.layoutManager = LinearLayoutManager(
            /* context = */ context,
            /* orientation = */ LinearLayoutManager.VERTICAL,
            /* reverseLayout = */ false
        )

        recycler.adapter = categoryAdapter

        // A null text becomes an empty string, so the presenter always receives a non-null query.
        search.afterTextChanged { presenter.onInput(it ?: "") }

        // Stays hidden until the first setBlogCategories decides between the list and the empty
        // state.
        noResult.setVisibleOrGone(false)

        back.setOnClickListener { presenter.onBack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Decorations are removed and the adapter dropped before the binding is cleared, because
        // recycler is reached through the binding.
        recycler.removeAllItemDecoration()
        categoryAdapter = null
        _binding = null
    }

    override fun setSearch(text: String) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setSearch($text)")
        search.setText(text)
    }

    override fun setBlogCategories(list: List<CommunityBlogCategory>) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setBlogCategories(${list.size})")
        // True exactly when the categories hold zero articles in total, which includes an empty
        // list; for categories with 0 and 2 articles the sum is 2, so it is false.
        val hasResult: Boolean = list.sumOf { it.blogArticles.size } == 0

        noResult.switchVisibleOrGone(hasResult, recycler)

        // The safe call makes this a no-op when categoryAdapter is null, which is the case after
        // onDestroyView.
        categoryAdapter?.setItems(list)
    }

    /**
     * Multi-type adapter whose list alternates category headers and article rows; the header type
     * invokes onCategoryClick and the row type invokes onClick.
     */
    class Adapter(
        val picasso: Picasso,
        val onCategoryClick: (CommunityBlogCategory) -> Unit,
        val onClick: (CommunityBlogArticleHeader) -> Unit,
    ) : BaseRecyclerAdapter<Adapter.Item>(),
        AnkoLogger {

        companion object {

            const val VIEW_TYPE_HEADER: Int = 0
            const val VIEW_TYPE_ROW: Int = 1

        }

        /**
         * Each item carries its own view type, so getItemViewType only reads it from the list; as
         * data classes, Header and Row compare equal when their categories are equal.
         */
        sealed class Item(type: Int) {

            data class Header(val category: CommunityBlogCategory) : Item(VIEW_TYPE_HEADER)

            data class Row(val category: CommunityBlogCategory) : Item(VIEW_TYPE_ROW)

            val viewType: Int = type

        }

        class ViewHolderHeader(
            itemView: View,
            val onItemClick: (CommunityBlogCategory) -> Unit
        ) : ViewHolder<Item>(itemView) {

            val label: TextView by late { itemView.findViewById<TextView>(R.id.community_blog_page_item_header_label) }
            val count: TextView by late { itemView.findViewById<TextView>(R.id.community_blog_page_item_header_count) }

            /**
             * The click listener is set again on every bind, so a recycled holder always reports
             * its current category.
             */
            override fun bindItem(item: Item, position: Int, itemsCount: Int) {

                when (item) {
                    is Item.Header -> {
                        label.text = item.category.name
                        count.text = item.category.blogArticles.size.toString()
                        itemView.setOnClickListener { onItemClick(item.category) }
                    }
                    else -> throw IllegalStateException("Wrong item: $item")
                }

            }
        }

        class ViewHolderRow(
            val picasso: Picasso,
            itemView: View,
            val onItemClick: (CommunityBlogArticleHeader) -> Unit
        ) : ViewHolder<Item>(itemView) {
            val recycler: RecyclerView by late { itemView.findViewById<RecyclerView>(R.id.community_blog_page_row_recycler) }
            val decoration: ItemHorizontalOffsetDecoration by lazy { ItemHorizontalOffsetDecoration(itemView.context) }

            /**
             * Holds at most 10 adapters per holder, not shared between holders. Row equality
             * covers the whole category, so a category whose article list changes produces a new
             * key and a new AdapterRow.
             */
            val adapters = LruCache<Item.Row, AdapterRow>(10)

            override fun bindItem(item: Item, position: Int, itemsCount: Int) {

                when (item) {
                    is Item.Row -> {

                        // Reuses the cached adapter for an equal Row; otherwise it creates one and
                        // stores it for later binds.
                        val adapter: AdapterRow = adapters.get(item) ?: AdapterRow(
                            picasso = picasso,
                            onItemClick = onItemClick
                        ).also { adapters.put(item, it) }

                        recycler.layoutManager = LinearLayoutManager(
                            /* context = */ itemView.context,
                            /* orientation = */ LinearLayoutManager.HORIZONTAL,
                            /* reverseLayout = */ false
                        )
                        recycler.adapter = adapter
                        // Removing before adding keeps repeated binds of the same holder from
                        // stacking the offset decoration.
                        recycler.removeItemDecoration(decoration)
                        recycler.addItemDecoration(decoration)

                        adapter.setItems(item.category.blogArticles, true)
                    }
                    else -> throw IllegalStateException("Wrong item: $item")
                }
            }
        }

        init {
            // Both checks use data-class equality, so a category with any change counts as a
            // different item.
            this.areItemsTheSame = { old, new -> old == new }
            this.areContentsTheSame = { old, new -> old == new }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<Item> {
            return when (viewType) {
                // Header and row types inflate different layouts and receive different click
                // callbacks.
                VIEW_TYPE_HEADER ->
                    ViewHolderHeader(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                /* resource = */ R.layout.community_blog_page_item_header,
                                /* root = */ parent,
                                /* attachToRoot = */ false
                            ),
                        onItemClick = onCategoryClick
                    )
                VIEW_TYPE_ROW ->
                    ViewHolderRow(
                        picasso = picasso,
                        itemView = LayoutInflater.from(parent.context)
                            .inflate(
                                /* resource = */ R.layout.community_blog_page_row,
                                /* root = */ parent,
                                /* attachToRoot = */ false
                            ),
                        onItemClick = onClick
                    )
                else -> throw IllegalStateException("Wrong viewType: $viewType")
            }
        }

        override fun getItemViewType(position: Int): Int = list[position].viewType

        /**
         * Each category expands into two items, so [A, B] becomes [Header(A), Row(A), Header(B),
         * Row(B)]: headers sit at even positions and rows at odd ones.
         */
        fun setItems(items: List<CommunityBlogCategory>) = setItems(
            items.flatMap { listOf(Item.Header(it), Item.Row(it)) },
            true
        )
    }

    /**
     * Horizontal adapter for the articles of one category, created and cached by ViewHolderRow.
     */
    class AdapterRow(
        val picasso: Picasso,
        val onItemClick: (CommunityBlogArticleHeader) -> Unit
    ) : BaseSingleTypeRecyclerAdapter<CommunityBlogArticleHeader>() {

        class ViewHolder(
            itemView: View,
            val picasso: Picasso,
            val onItemClick: (CommunityBlogArticleHeader) -> Unit
        ) : BaseRecyclerAdapter.ViewHolder<CommunityBlogArticleHeader>(itemView) {

            val icon: ImageView by late { itemView.findViewById<ImageView>(R.id.community_blog_page_item_icon) }
            val title: TextView by late { itemView.findViewById<TextView>(R.id.community_blog_page_item_title) }
            val date: TextView by late { itemView.findViewById<TextView>(R.id.community_blog_page_item_date) }
            val bookmark: View by late { itemView.findViewById<View>(R.id.community_blog_page_item_bookmark) }

            override fun bindItem(
                item: CommunityBlogArticleHeader,
                position: Int,
                itemsCount: Int
            ) {
                title.text = item.name
                // The pattern gives a two-digit day, a short month name, a typographic apostrophe
                // and a two-digit year.
                date.text = item.dateUpdated.format("dd MMM’yy")
                bookmark.setVisibleOrGone(item.bookmarked)
                // Set on every bind so that a recycled view reports the article it currently
                // shows.
                itemView.setOnClickListener { onItemClick(item) }

                // fit() waits for the ImageView's size and centerCrop() fills it, cropping the
                // overflow; Picasso replaces any earlier request into the same recycled ImageView.
                picasso.load(item.iconUrl)
                    .fit()
                    .centerCrop()
                    .into(icon)
            }
        }

        override val itemLayoutId: Int = R.layout.community_blog_page_item
        /**
         * Each holder receives this adapter's Picasso instance and click callback.
         */
        override val createViewHolder: (itemView: View) -> ViewHolder = { ViewHolder(it, picasso, onItemClick) }

        init {
            areItemsTheSame = { old, new -> old == new }
            areContentsTheSame = { old, new -> old == new }
        }
    }

}
