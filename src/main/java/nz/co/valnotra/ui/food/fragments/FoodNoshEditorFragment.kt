/*
 * Screen for editing one meal entry: a description field plus a list of food types, each of which
 * expands to show its products. The FoodNoshEditorPresenter drives the screen through the
 * FoodNoshEditorView callbacks, and every button forwards its action to the presenter after hiding
 * the keyboard. FoodTypeAdapter shows one row per food type and tracks a single expanded row by
 * adapter position. Each row hosts a nested ProductListAdapter whose rows select or unselect
 * products through the same presenter. The binding and adapter are created in
 * initBindingAndGetRootView and onViewCreated and cleared in onDestroyView, so view access is
 * limited to that window.
 */
package nz.co.valnotra.ui.food.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.coroutines.delay
import net.cachapa.expandablelayout.ExpandableLayout
import nz.co.valnotra.R
import nz.co.valnotra.databinding.FoodNoshEditorBinding
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorPresenter
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.afterTextChanged
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.formatOrInt
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setTextAppearanceStyle
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.switchVisibleOrGone
import org.atteo.evo.inflector.English

class FoodNoshEditorFragment : BaseFragment(), FoodNoshEditorView {

    @InjectPresenter
    lateinit var presenter: FoodNoshEditorPresenter

    private var _binding: FoodNoshEditorBinding? = null
    /**
     * checkNotNull throws IllegalStateException when a view is read outside the view's lifetime.
     */
    private val binding get() = checkNotNull(_binding)

    val root: ConstraintLayout by late { binding.foodNoshEditRoot }
    val back: Button by late { binding.foodNoshEditBack }
    val delete: Button by late { binding.foodNoshEditDelete }
    val save: Button by late { binding.foodNoshEditSave }
    val saveOnly: Button by late { binding.foodNoshEditSaveOnly }
    val label: TextView by late { binding.foodNoshEditLabel }
    val labelDate: TextView by late { binding.foodNoshEditLabelDate }
    val desc: EditText by late { binding.foodNoshEditText }
    val recycler: RecyclerView by late { binding.foodNoshEditRecycler }
    /**
     * Nullable so that onDestroyView can drop it along with the binding.
     */
    var adapter: FoodTypeAdapter? = null
    lateinit var llManager: LinearLayoutManager

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FoodNoshEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A row tap waits 200 ms and then scrolls so the tapped row sits at the top with no
        // offset. llManager is assigned just below, and the lambda only reads it when a click
        // runs.
        adapter = FoodTypeAdapter { _, position ->
            launchUi {
                delay(200)
                if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "FoodTypeAdapter.onItemClick")
                llManager.scrollToPositionWithOffset(position, 0.dpToPx)
            }
        }

        llManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        recycler.apply {
            layoutManager = llManager
            // The qualified name is needed because a bare adapter inside apply would refer to the
            // RecyclerView's own adapter property.
            adapter = this@FoodNoshEditorFragment.adapter
        }

        desc.afterTextChanged {
            // A null text is reported to the presenter as an empty string.
            presenter.onDescriptionChange(it ?: "")
        }

        back.setOnClickListener {
            hideKeyboard()
            presenter.onBack()
        }
        // Delete and saveOnly start hidden until the presenter calls setDeleteVisible.
        delete.setVisibleOrGone(false)
        delete.setOnClickListener {
            hideKeyboard()
            presenter.onDelete()
        }
        save.setOnClickListener {
            hideKeyboard()
            presenter.onSave()
        }
        saveOnly.setVisibleOrGone(false)
        saveOnly.setOnClickListener {
            hideKeyboard()
            presenter.onSave()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    override fun setLabel(text: String) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setLabel($text)")
        label.text = text
    }

    override fun setDateLabel(text: String) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setDateLabel($text)")
        labelDate.text = text.uppercase()
    }

    override fun setDeleteVisible(isVisible: Boolean) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setDeleteVisible($isVisible)")
        // Delete and save are switched as a group against saveOnly according to isVisible.
        listOf(delete, save).switchVisibleOrGone(isVisible, saveOnly)
    }

    override fun setDescription(text: String) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setDescription($text)")
        desc.setText(text)
        launchUi { hideKeyboard() }
    }

    override fun setItems(itemList: List<FoodNoshEditorView.Item>) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setItems(${itemList.size})")
        adapter?.setItems(itemList, true)
    }

    override fun showMealEditor() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showMealEditor()")
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than the activity.
        EditProductDialog.show(childFragmentManager)
    }

    override fun showEnterMealName() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showEnterMealName()")
        showError(R.string.please_enter_meal_name)
        desc.requestFocus()
        // If the fragment is detached, context is null and no keyboard is requested; SHOW_IMPLICIT
        // asks for it only as an implicit request.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(desc, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun showEnterProducts() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showEnterProducts()")
        showError(R.string.please_enter_meal_ingredients)
        hideKeyboard()
    }

    inner class FoodTypeAdapter(
        val onItemClick: (item: FoodNoshEditorView.Item, position: Int) -> Unit
    ) : BaseSingleTypeRecyclerAdapter<FoodNoshEditorView.Item>(), AnkoLogger {

        override val itemLayoutId = R.layout.food_nosh_nosh_editor_item

        // Collapses the currently expanded item, then expands the tapped one unless it was the expanded one.
        override val createViewHolder: (View) -> ViewHolder = { view ->
            ViewHolder(view) { item ->
                expandedItemId?.let {
                    (recyclerView.get()?.findViewHolderForAdapterPosition(it) as ViewHolder?)?.setExpanded(
                        false, it
                    )
                }
                // indexOf finds the first equal item and returns -1 when the item is absent, which
                // leaves the state unchanged. For example, with row 2 expanded, tapping row 2
                // collapses it and clears the state, while tapping row 4 collapses 2, expands 4
                // and stores 4.
                val indexOfTappedItem = list.indexOf(item)
                if (indexOfTappedItem > -1) {
                    if (expandedItemId == null || indexOfTappedItem != expandedItemId) {
                        (recyclerView.get()?.findViewHolderForAdapterPosition(indexOfTappedItem) as ViewHolder?)?.setExpanded(
                            true, indexOfTappedItem
                        )
                        expandedItemId = indexOfTappedItem
                    } else if (expandedItemId != null && indexOfTappedItem == expandedItemId) {
                        expandedItemId = null
                    }
                }
            }
        }

        /**
         * Holds an adapter position rather than an id, and null means no row is expanded; bindItem
         * reads it so that recycled rows show the right state.
         */
        var expandedItemId: Int? = null

        init {
            // Rows are matched by food type name and redrawn only when the items are unequal.
            areItemsTheSame = { old, new -> old.foodType.name == new.foodType.name }
            areContentsTheSame = { old, new -> old == new }
        }

        inner class ViewHolder(
            itemView: View,
            val onCollapse: (FoodNoshEditorView.Item) -> Unit
        ) : BaseRecyclerAdapter.ViewHolder<FoodNoshEditorView.Item>(itemView),
            AnkoLogger {

            val tapExpand: View by late { itemView.findViewById(R.id.foodNoshEditItemTapExpand) }
            val icon: ImageView by late { itemView.findViewById(R.id.foodNoshEditItemIcon) }
            val label: TextView by late { itemView.findViewById(R.id.foodNoshEditItemLabel) }
            val count: TextView by late { itemView.findViewById(R.id.foodNoshEditItemCount) }
            val collapseButton: View by late { itemView.findViewById(R.id.foodNoshEditItemButton) }
            val expandableLayout: ExpandableLayout by late { itemView.findViewById(R.id.foodNoshEditItemExpandableLayout) }
            val recycler: RecyclerView by late { itemView.findViewById(R.id.foodNoshEditItemExpandableRecycler) }

            override fun bindItem(item: FoodNoshEditorView.Item, position: Int, itemsCount: Int) {
                picasso.load(item.foodType.icon).into(icon)
                label.text = item.foodType.name
                // Points below 0.01 count as none and are shown in the duck-egg colour, while any
                // larger value is shown in charcoal grey.
                count.text = item.selectedPoints.format(1)
                count.setTextColor(
                    (if (item.selectedPoints < 0.01f)
                        R.color.colorDuckEggBlue else R.color.colorCharcoalGrey).colorFromId(itemView.context))

                // Every bind builds a new nested adapter and layout manager for that row's
                // products.
                val adapter = ProductListAdapter(item)
                adapter.setItems(item.productList)
                recycler.apply {
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    setAdapter(adapter)
                }

                // Restored without animation, so a rebound row takes its state at once.
                setExpanded(expandedItemId == position, position, false)

                // Tapping the label only scrolls, while tapExpand and collapseButton also toggle
                // expansion through onCollapse before scrolling.
                label.setOnClickListener {
                    onItemClick(item, position)
                }
                tapExpand.setOnClickListener {
                    onCollapse(item)
                    onItemClick(item, position)
                }
                collapseButton.setOnClickListener {
                    onCollapse(item)
                    onItemClick(item, position)
                }
            }

            fun setExpanded(isExpanded: Boolean, position: Int, animate: Boolean = true) {
                // Expanded rows show the minus drawable and collapsed rows show the plus drawable.
                collapseButton.setBackgroundResource(if (isExpanded) R.drawable.button_minus else R.drawable.button_plus)
                if (isExpanded) expandableLayout.expand(animate) else expandableLayout.collapse(
                    animate
                )
            }
        }
    }

    inner class ProductListAdapter(
        val adapterItem: FoodNoshEditorView.Item
    ) : BaseSingleTypeRecyclerAdapter<FoodNoshEditorView.ProductItem>(), AnkoLogger {

        override val itemLayoutId = R.layout.food_nosh_nosh_editor_item_text
        /**
         * Row clicks passed to the holder do nothing; bindItem wires the clicks straight to the
         * presenter.
         */
        override val createViewHolder: (View) -> ViewHolder = { view -> ViewHolder(view) { _, _ -> } }

        inner class ViewHolder(
            itemView: View,
            onItemClick: (FoodNoshEditorView.ProductItem, position: Int) -> Unit
        ) : BaseRecyclerAdapter.ViewHolder<FoodNoshEditorView.ProductItem>(itemView),
            AnkoLogger {

            val background: View by late { itemView.findViewById(R.id.foodNoshEditTextItemBackground) }
            val name: TextView by late { itemView.findViewById(R.id.foodNoshEditTextItemName) }
            val count: TextView by late { itemView.findViewById(R.id.foodNoshEditTextItemCount) }
            val buttonUnSelect: View by late { itemView.findViewById(R.id.foodNoshEditTextItemUnSelect) }

            override fun bindItem(
                item: FoodNoshEditorView.ProductItem,
                position: Int,
                itemsCount: Int
            ) {
                // A product counts as selected when its count is above zero; only selected
                // products show the unselect button, the background and the count.
                val unlocked = item.meal.countUnits > 0f
                buttonUnSelect.setVisible(unlocked)
                background.setVisible(unlocked)
                name.setTextAppearanceStyle(
                    if (unlocked) R.style.textBostonBold_CharcoalGrey_15
                    else R.style.textBostonRegular_CharcoalGrey_15
                )
                count.setVisibleOrGone(unlocked)
                name.text = item.meal.product.name
                // Produces text such as ", 2 cups", with the unit pluralised on the count
                // truncated to Int.
                count.text = ", ${item.meal.countUnits.formatOrInt()} ${
                    English.plural(
                        item.meal.product.unit,
                        item.meal.countUnits.toInt()
                    )
                }"
                buttonUnSelect.setOnClickListener { presenter.onUnselectProduct(item) }
                // Only unselected products get row and name listeners that forward to
                // onProductClick.
                if (!unlocked) {
                    itemView.setOnClickListener { presenter.onProductClick(item) }
                    name.setOnClickListener { presenter.onProductClick(item) }
                }
            }
        }
    }
}
