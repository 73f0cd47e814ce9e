/*
 * Shows one day of food intake: a date header, a chart card that fades as the page scrolls, an
 * optional calendar child fragment, and a list of meal rows. The presenter drives the screen
 * through the view callbacks showDate, showNoshes, showCalendar and scrollToTop. Row clicks and
 * the calendar button are only forwarded back to the presenter. The binding throws while _binding
 * is null, so views must only be touched between initBindingAndGetRootView and onDestroyView. Each
 * row rebuilds its product views on every bind, and Picasso loads their icons.
 */
package nz.co.valnotra.ui.food.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.please
import com.squareup.picasso.Picasso
import java.util.Date
import nz.co.valnotra.R
import nz.co.valnotra.databinding.FoodDailyPageBinding
import nz.co.valnotra.m.pojo.FoodType
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyPresenter
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyView
import nz.co.valnotra.ui.base.BasePageFoodChartFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.connectWith
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.formatOrInt
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setOnClickListener
import nz.co.valnotra.utils.switchVisibleOrGone

class FoodPageDailyFragment : BasePageFoodChartFragment(), FoodPageDailyView {

    companion object {
        const val DATE_FORMAT = "E, d MMM"
        /**
         * The calendar child fragment is looked up by this tag, so repeated showCalendar calls
         * reuse one instance instead of adding another.
         */
        const val CALENDAR_TAG = "CALENDAR"
    }

    //---------------------------------------------------------------------------------------------

    private var _binding: FoodDailyPageBinding? = null

    /**
     * Assigned by the generated presenter binder, not by this fragment.
     */
    @InjectPresenter
    lateinit var presenter: FoodPageDailyPresenter

    //---------------------------------------------------------------------------------------------

    override val chartView by late { binding.foodDailyFoodChart }

    /**
     * Each of these properties reads the binding, so none may be read before inflation or after
     * onDestroyView.
     */
    val scroll by late { binding.foodDailyScroll }
    val cardChart by late { binding.foodDailyCardChart }
    val childFragmentView by late { binding.foodDailyChildFragmentView }
    val date by late { binding.foodDailyDate }
    val calendar by late { binding.foodDailySelectDay }
    val noshes by late { binding.foodDailyNoshes }

    //---------------------------------------------------------------------------------------------

    private val binding get() = _binding!!

    //---------------------------------------------------------------------------------------------

    var adapter: NoshAdapter? = null

    //---------------------------------------------------------------------------------------------

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = FoodDailyPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click position is dropped; only the item reaches the presenter.
        adapter = NoshAdapter(picasso) { item, _ ->
            presenter.onClickItem(item)
        }

        noshes.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        noshes.adapter = adapter

        // The click is only forwarded; visibility changes happen in showCalendar.
        calendar.setOnClickListener { presenter.onClickCalendar() }

        // скрываем chartCard по мере прокрутки
        val fullGone = please {
            animate(cardChart) { invisible() }
        }
        // Scroll progress is scaled by 0.2, so for example a progress of 1.0 drives the hide
        // animation only to 0.2.
        fullGone.connectWith(scroll) { progress -> progress * 0.2f }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter and binding after super releases the views; later showNoshes calls
        // then do nothing because adapter is null.
        adapter = null
        _binding = null
    }

    //---------------------------------------------------------------------------------------------

    override fun showDate(selectedDate: Date) {
        debug { "showDate($selectedDate)" }
        date.text = selectedDate.format(DATE_FORMAT)
    }

    override fun showNoshes(items: List<FoodPageDailyView.UiItem>) {
        debug { "showNoshes(${items.size})" }
        // Does nothing when called after onDestroyView has cleared the adapter.
        adapter?.setItems(items, true)
    }

    override fun showCalendar(visible: Boolean) {
        debug { "showCalendar()" }

        childFragmentView.switchVisibleOrGone(visible, scroll)

        val fragment = childFragmentManager.findFragmentByTag(CALENDAR_TAG)

        // The first show adds a new FoodCalendarChartFragment under CALENDAR_TAG, and later shows
        // reuse it. Hide keeps the fragment in the manager rather than removing it. Hiding before
        // the fragment was ever added does nothing.
        if (visible) {
            if (fragment == null) {
                childFragmentManager.beginTransaction()
                    .add(R.id.foodDailyChildFragmentView, FoodCalendarChartFragment(), CALENDAR_TAG)
                    .commit()
            } else {
                childFragmentManager.beginTransaction()
                    .show(fragment)
                    .commit()
            }
        } else {
            fragment?.let { childFragmentManager.beginTransaction().hide(it).commit() }
        }
    }

    override fun scrollToTop() {
        debug { "scrollToTop()" }
        // Resets both offsets to the top-left of the scroll view.
        scroll.scrollTo(0, 0)
    }


    //---------------------------------------------------------------------------------------------

    class NoshAdapter(
        val picasso: Picasso,
        val onItemClick: (FoodPageDailyView.UiItem, Int) -> Unit
    ) : BaseSingleTypeRecyclerAdapter<FoodPageDailyView.UiItem>(), AnkoLogger {

        /**
         * A row is identified by date plus meal type, while contents use full equality. For
         * example, the same date and type with a changed value counts as the same row with new
         * contents.
         */
        init {
            areItemsTheSame = { oldItem, newItem ->
                oldItem.dateItem == newItem.dateItem &&
                        oldItem.noshTypeItem == newItem.noshTypeItem

            }

            areContentsTheSame = { oldItem, newItem ->
                oldItem == newItem
            }
        }

        override val itemLayoutId = R.layout.food_daily_page_entry

        override val createViewHolder: (View) -> ViewHolder = { view -> ViewHolder(view) }

        inner class ViewHolder(itemView: View) : BaseRecyclerAdapter.ViewHolder<FoodPageDailyView.UiItem>(itemView), AnkoLogger {

            val icon : ImageView by lazy { itemView.findViewById(R.id.foodDailyEntryIcon) }
            val label: TextView by lazy { itemView.findViewById(R.id.foodDailyEntryLabel) }
            val button: View by lazy { itemView.findViewById(R.id.foodDailyEntryButton) }
            val text: TextView by lazy { itemView.findViewById(R.id.foodDailyEntryText) }
            val products: ViewGroup by lazy { itemView.findViewById(R.id.foodDailyEntryProducts) }

            override fun bindItem(item: FoodPageDailyView.UiItem, position: Int, itemsCount: Int) {
                debug { "bindItem(position: $position, item: $item)" }

                // The drawable is resolved by name and resource type at runtime; getIdentifier
                // returns 0 when no resource matches.
                icon.setImageResource(
                    itemView.context.resources.getIdentifier(
                        item.noshTypeItem.icon.name,
                        item.noshTypeItem.icon.defType,
                        itemView.context.packageName
                    )
                )
                label.text = item.noshTypeItem.name

                // Listeners are replaced on every bind so they capture the current item and
                // position of the recycled holder.
                listOf(itemView, button).setOnClickListener {
                    onItemClick(item, position)
                }

                // Empty rows get a plus button and Entry rows an arrow, which matches the text
                // chosen below.
                button.setBackgroundResource(
                    when (item) {
                        is FoodPageDailyView.UiItem.Empty -> R.drawable.button_plus
                        is FoodPageDailyView.UiItem.Entry -> R.drawable.button_arrow_right
                    }
                )

                text.text = when (item) {
                    is FoodPageDailyView.UiItem.Empty -> R.string.no_data.stringFromId(itemView.context)
                    is FoodPageDailyView.UiItem.Entry -> item.value.name
                }

                // Holders are recycled, so product views left from a previous item must be cleared
                // or they would accumulate.
                products.removeAllViews()

                if (item is FoodPageDailyView.UiItem.Entry) {
                    // One product view is created per mapPoints entry, with the key as the food
                    // type and the value as the count.
                    for (entry in item.value.mapPoints) {
                        createFoodView(
                            inflater = LayoutInflater.from(itemView.context),
                            foodType = entry.key,
                            count = entry.value
                        ).also { view ->
                            products.addView(view)
                        }
                    }
                    products.invalidate()
                }
            }

            @SuppressLint("InflateParams")
            fun createFoodView(
                inflater: LayoutInflater,
                foodType: FoodType,
                count: Float
            ): View {
                debug { "createFoodView($inflater, $foodType, $count)" }

                // Inflating with a null parent means the layout's root layout attributes are
                // ignored, and addView then applies the container's default params.
                val view = inflater.inflate(R.layout.food_daily_page_entry_product, null)

                val text: TextView = view.findViewById(R.id.foodDailyEntryProductText)
                text.text = count.formatOrInt()

                val icon = view.findViewById<ImageView>(R.id.foodDailyEntryProductIcon).also {
                    debug { "createFoodView($inflater, $foodType, $count)" }
                }

                // Picasso loads the icon asynchronously into the view after it has been returned.
                picasso.load(foodType.icon).into(icon)

                return view
            }

        }
    }
}
