/*
 * Shows a food guide page of food types, each with a nested list of its products, and switches
 * between a browsing list and a search list. Each change to the search field goes to the presenter
 * through onInput, and the presenter answers through setItems with the items and a filtering flag.
 * With filtering off, FoodTypeAdapter shows collapsible rows and keeps at most one row expanded
 * through its taps. With filtering on, FoodTypeAdapterSearch shows rows whose products are always
 * visible, and the no-result view can appear. The binding and both adapters are created with the
 * view and released in onDestroyView.
 */
package nz.co.valnotra.ui.food.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.squareup.picasso.Picasso
import net.cachapa.expandablelayout.ExpandableLayout
import nz.co.valnotra.R
import nz.co.valnotra.databinding.FoodGuidePageBinding
import nz.co.valnotra.m.pojo.FoodProduct
import nz.co.valnotra.pvr.presentersFood.FoodPageGuidePresenter
import nz.co.valnotra.pvr.presentersFood.FoodPageGuideView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.base.ItemVerticalOffsetDecoration
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.afterTextChanged
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.removeAllItemDecoration
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.switchVisibleOrGone
import nz.co.valnotra.utils.toFraction
import org.atteo.evo.inflector.English
import kotlin.math.roundToInt

class FoodPageGuideFragment : BasePageFragment(), FoodPageGuideView {

    /**
     * Both adapters are nullable so onDestroyView can drop them; setItems reaches them only
     * through safe calls.
     */
    var foodTypeAdapter: FoodTypeAdapter? = null
    var foodTypeAdapterSearch: FoodTypeAdapterSearch? = null

    @InjectPresenter
    lateinit var presenter: FoodPageGuidePresenter

    /**
     * The `!!` throws NullPointerException when _binding is null, so views can be read only
     * between initBindingAndGetRootView and onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: FoodGuidePageBinding? = null

    val search: EditText by late { binding.foodGuideSearch }
    val recycler: RecyclerView by late { binding.foodGuideRecycler }
    val noResult: ConstraintLayout by late { binding.foodGuideNoResult.root }

    /**
     * Added to the recycler only while search results are shown; the dp values are converted to
     * pixels once, when the fragment is constructed.
     */
    val decorationSearch = ItemVerticalOffsetDecoration(
        17.dpToPx,
        23.dpToPx,
        23.dpToPx,
        20.dpToPx
    )

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FoodGuidePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FoodTypeAdapterSearch is a nested class rather than an inner one, so it cannot reach the
        // fragment's members and is handed picasso here.
        this.foodTypeAdapter = FoodTypeAdapter()
        this.foodTypeAdapterSearch = FoodTypeAdapterSearch(picasso)

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler.layoutManager = manager
        // The browsing adapter is attached before any items arrive; setItems may later replace it.
        recycler.adapter = foodTypeAdapter

        // A null text is sent as an empty string, so the presenter always gets a non-null query.
        search.afterTextChanged { text ->
            presenter.onInput(text ?: "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.foodTypeAdapter = null
        this.foodTypeAdapterSearch = null
        // The binding is cleared last, after the adapters.
        this._binding = null
    }

    override fun setItems(items: List<FoodPageGuideView.Item>, isFilteringOn: Boolean) {
        debug { "setItems(${items.size}, $isFilteringOn)" }
        // Clearing every decoration first means repeated setItems calls never stack
        // decorationSearch more than once.
        recycler.removeAllItemDecoration()
        val adapter = if (isFilteringOn) {
            recycler.addItemDecoration(decorationSearch)
            foodTypeAdapterSearch?.apply { setItems(items) }
        } else {
            recycler.removeItemDecoration(decorationSearch)
            // In this branch isFilteringOn is false, so isShowExpanded becomes false and
            // isShowFull true: rows start collapsed, with arrow and description visible.
            foodTypeAdapter?.apply {
                this.isShowExpanded = isFilteringOn
                this.isShowFull = isFilteringOn.not()
                setItems(items)
            }
        }
        recycler.adapter = adapter
        // The no-result view is chosen only when a search is active and returns nothing; an empty
        // list while browsing keeps the recycler.
        noResult.switchVisibleOrGone(items.isEmpty() and isFilteringOn, recycler)
    }

    inner class FoodTypeAdapter : BaseSingleTypeRecyclerAdapter<FoodPageGuideView.Item>(), AnkoLogger {

        /**
         * Holds the adapter position of the expanded row, not an id, and is null when every row is
         * collapsed.
         */
        var expandedItemId: Int? = null
        var isShowExpanded: Boolean = false
        var isShowFull: Boolean = true

        override val itemLayoutId: Int = R.layout.food_guide_page_product_type_item
        /**
         * Each holder gets a toggle callback that first collapses the previously expanded row, if
         * its holder is on screen, and then decides whether the tapped row opens. Rows that are
         * off screen get no holder from findViewHolderForAdapterPosition and pick up their state
         * later in bindItem.
         */
        override val createViewHolder: (View) -> ViewHolder = { view ->
            ViewHolder(view) { item ->
                expandedItemId?.let { i ->
                    (recyclerView.get()?.findViewHolderForAdapterPosition(i) as ViewHolder?)
                        ?.setExpanded(false)
                }
                // indexOf matches by equals; -1 means the item is no longer in the list, and then
                // only the collapse above happens.
                val position = list.indexOf(item)
                if (position > -1) {
                    // Example: with row 2 expanded, tapping row 5 collapses 2, expands 5 and
                    // stores 5, while tapping row 2 again collapses it and sets expandedItemId to
                    // null, so it stays closed.
                    if (expandedItemId == null || position != expandedItemId) {
                        (recyclerView.get()?.findViewHolderForAdapterPosition(position) as ViewHolder?)
                            ?.setExpanded(true)
                        expandedItemId = position
                    } else if (expandedItemId != null && position == expandedItemId) {
                        expandedItemId = null
                    }
                }
            }
        }

        /**
         * onCollapse is the adapter's toggle callback from createViewHolder, attached to the icon,
         * label and arrow in bindItem.
         */
        inner class ViewHolder(
            itemView: View,
            val onCollapse: (FoodPageGuideView.Item) -> Unit
        ) : BaseRecyclerAdapter.ViewHolder<FoodPageGuideView.Item>(itemView), AnkoLogger {

            val icon by late { itemView.findViewById<ImageView>(R.id.foodGuideProductTypeIcon) }
            val label by late { itemView.findViewById<TextView>(R.id.foodGuideProductTypeItemLabel) }
            val arrow by late { itemView.findViewById<ImageButton>(R.id.foodGuideProductTypeArrow) }
            val expandLabel by late { itemView.findViewById<TextView>(R.id.foodGuideProductTypeExpandLabel) }
            val expandPoint by late { itemView.findViewById<View>(R.id.foodGuideProductTypeExpandPoint) }
            val expandableLayout by late { itemView.findViewById<ExpandableLayout>(R.id.foodGuideProductTypeItemExpandLayout) }
            val recycler by late { itemView.findViewById<RecyclerView>(R.id.foodGuideProductTypeItemRecycler) }
            /**
             * Each holder owns one decoration; bindItem removes all decorations before adding it,
             * so rebinding a recycled holder does not add a second offset.
             */
            val decoration = ItemVerticalOffsetDecoration(
                24.dpToPx,
                0.dpToPx,
                0.dpToPx,
                10.dpToPx
            )

            override fun bindItem(
                item: FoodPageGuideView.Item,
                position: Int,
                itemsCount: Int
            ) {
                // When isShowFull is false, the arrow, description and point are gone, so nothing
                // suggests that the row expands.
                arrow.setVisibleOrGone(isShowFull)
                expandLabel.setVisibleOrGone(isShowFull)
                expandPoint.setVisibleOrGone(isShowFull)

                picasso.load(item.foodType.icon).into(icon)
                label.text = item.foodType.name
                expandLabel.text = item.foodType.description

                val manager = LinearLayoutManager(
                    recycler.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                recycler.removeAllItemDecoration()
                recycler.addItemDecoration(decoration)
                recycler.layoutManager = manager

                // A new nested adapter is built on every bind, so a recycled holder never shows
                // the previous food type's products.
                val adapter1 = ProductListAdapter(item)
                adapter1.setItems(item.products)
                recycler.adapter = adapter1

                // The `== true` turns a null expandedItemId into false. The state is applied
                // without animation, so recycled rows jump straight to the right state.
                // isShowExpanded forces every row open.
                setExpanded(expandedItemId?.equals(position) == true || isShowExpanded, false)

                icon.setOnClickListener { onCollapse(item) }
                label.setOnClickListener { onCollapse(item) }
                arrow.setOnClickListener { onCollapse(item) }
            }

            /**
             * The arrow image is changed together with the layout so the two always match; animate
             * defaults to true for taps.
             */
            fun setExpanded(isExpanded: Boolean, animate: Boolean = true) {
                arrow.setImageResource(if (isExpanded) R.drawable.ic_arrow_up_gray else R.drawable.ic_arrow_down_gray)
                if (isExpanded) {
                    expandableLayout.expand(animate)
                } else {
                    expandableLayout.collapse(animate)
                }
            }
        }
    }

    /**
     * The search list has no expand state or click handling: every row shows its product list in
     * full.
     */
    class FoodTypeAdapterSearch(
        val picasso: Picasso
    ) : BaseSingleTypeRecyclerAdapter<FoodPageGuideView.Item>(), AnkoLogger {

        override val itemLayoutId: Int = R.layout.food_guide_page_product_type_item_search
        val isShowExpanded: Boolean = true
        override val createViewHolder: (View) -> ViewHolder = { view -> ViewHolder(view) }

        inner class ViewHolder(
            itemView: View  // root
        ) : BaseRecyclerAdapter.ViewHolder<FoodPageGuideView.Item>(itemView), AnkoLogger {

            val icon by late { itemView.findViewById<ImageView>(R.id.foodGuideProductTypeSearchIcon) }
            val label by late { itemView.findViewById<TextView>(R.id.foodGuideProductTypeSearchItemLabel) }
            val recycler by late { itemView.findViewById<RecyclerView>(R.id.foodGuideProductTypeSearchItemRecycler) }

            override fun bindItem(
                item: FoodPageGuideView.Item,
                position: Int,
                itemsCount: Int
            ) {
                picasso.load(item.foodType.icon).into(icon)
                label.text = item.foodType.name
                val manager = LinearLayoutManager(
                    recycler.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // No decoration is added to the nested list here, unlike the browsing row.
                recycler.layoutManager = manager

                val adapter1 = ProductListAdapter(item)
                adapter1.setItems(item.products)
                recycler.adapter = adapter1
            }
        }
    }

    /**
     * Lists one food type's products, each with a name and an amount per point.
     */
    class ProductListAdapter(val item: FoodPageGuideView.Item) :
        BaseSingleTypeRecyclerAdapter<FoodProduct>(), AnkoLogger {

        override val itemLayoutId: Int = R.layout.food_guide_page_product_item
        override val createViewHolder: (View) -> ViewHolder = { view -> ViewHolder(view) }

        inner class ViewHolder(
            itemView: View
        ) : BaseRecyclerAdapter.ViewHolder<FoodProduct>(itemView), AnkoLogger {
            val product by late { itemView.findViewById<TextView>(R.id.foodGuideProductItemText) }
            val units by late { itemView.findViewById<TextView>(R.id.foodGuideProductItemUnits) }

            override fun bindItem(item: FoodProduct, position: Int, itemsCount: Int) {
                product.text = item.name
                // The plural form is chosen from the rounded amount, using English.plural: 1.4 cup
                // rounds to 1 and stays "cup", while 1.5 rounds to 2 and 0.4 rounds to 0, both
                // giving "cups". With an empty unit, only the fraction is shown.
                units.text = item.unitsPerPoint.toFraction(0.001) + if (item.unit.isNotEmpty())
                    " ${English.plural(item.unit, item.unitsPerPoint.roundToInt())}" else ""
            }
        }
    }
}
