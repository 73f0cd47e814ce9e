/*
 * Shows overall workout totals and a grid of achievements on one page of the activities screen.
 * The fragment inflates its binding and sets up a three-column grid backed by Adapter. It attaches
 * the presenter only when pageSelected first reports true, so data loads once the page is first
 * shown. The presenter then calls showOverall, which fills the four counters and passes the
 * achievement list to the adapter. The adapter's ViewHolder draws each item as a filled or an
 * empty icon, or hides it when the item is a kcal achievement. The binding and the adapter exist
 * only between view creation and onDestroyView.
 */
package nz.co.valnotra.ui.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit
import nz.co.valnotra.R
import nz.co.valnotra.databinding.ActivitiesTotalPageBinding
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.base.GridSpacingItemDecoration
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late

class ActivitiesPageTotalFragment : BasePageFragment(), ActivitiesPageTotalView {

    @InjectPresenter
    lateinit var presenter: ActivitiesPageTotalPresenter

    private var _binding: ActivitiesTotalPageBinding? = null
    /**
     * This only works between initBindingAndGetRootView and onDestroyView, because outside that
     * span _binding is null and the !! throws NullPointerException.
     */
    private val binding: ActivitiesTotalPageBinding get() = _binding!!

    val workouts: TextView by late { binding.activitiesTotalCount }
    val minutes: TextView by late { binding.activitiesTotalTimeCount }
    val calories: TextView by late { binding.activitiesTotalCaloriesCount }
    val achivCount: TextView by late { binding.activitiesTotalAchivCount }
    val recycler: RecyclerView by late { binding.activitiesTotalRecycler }

    /**
     * Both the grid layout manager and the spacing decoration use this column count, so they keep
     * the same number of columns.
     */
    val SPAN_COUNT = 3

    /**
     * This is null when no view exists, and showOverall uses a safe call on it, so items that
     * arrive then are dropped.
     */
    var adapter: Adapter? = null

    /**
     * It starts false so the pageSelected handler attaches the presenter on the first selection;
     * once it is true, later selection events do nothing.
     */
    override var autoAttaches: Boolean = false

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ActivitiesTotalPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val manager = GridLayoutManager(context, SPAN_COUNT, GridLayoutManager.VERTICAL, false)
        adapter = Adapter(picasso)
        recycler.layoutManager = manager
        recycler.adapter = adapter
        recycler.addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT, 0, 12.dpToPx, 0))

        pageSelected.subscribeUiUntilDestroy { selected ->
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "pageSelected: $selected")

            // Attach the presenter the first time this page becomes selected
            if (!autoAttaches) {
                if (selected) {
                    onMvpAttach()
                    autoAttaches = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references point into the destroyed view hierarchy, and onViewCreated builds them
        // again for the next view.
        _binding = null
        adapter = null
    }

    override fun showOverall(uiData: ActivitiesPageTotalView.UiData) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showOverall($uiData)")
        workouts.text = uiData.historyOverall.workoutsProgrammeCompleted.toString()
        // The conversion truncates to whole minutes: 150000 ms shows as 2.
        minutes.text = TimeUnit.MILLISECONDS.toMinutes(uiData.historyOverall.durationMs).toString()
        calories.text = uiData.historyOverall.energyKcal.toString()
        // The count includes every achieved item, kcal ones too, so it can be larger than the
        // number of achieved icons the grid shows.
        achivCount.text = uiData.achievement.count { it.isAchieved }.toString()
        adapter?.setItems(uiData.achievement, true)
    }

    class Adapter(
        val picasso: Picasso
    ) : BaseSingleTypeRecyclerAdapter<WorkoutAchievement>() {

        override val itemLayoutId: Int = R.layout.activities_total_page_item
        override val createViewHolder: (View) -> ViewHolder = { ViewHolder(it, picasso) }

        init {
            // Both checks use equals, so an old item matches a new one only when every field is
            // equal, and an item whose achieved state changes does not match its old version.
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem }
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        }

        class ViewHolder(itemView: View, val picasso: Picasso) :
            BaseRecyclerAdapter.ViewHolder<WorkoutAchievement>(itemView) {

            val icon: ImageView by late { itemView.findViewById(R.id.activitiesTotalItemIcon) }
            val iconShadow: ImageView by late { itemView.findViewById(R.id.activitiesTotalItemIconShadow) }
            val text: TextView by late { itemView.findViewById(R.id.activitiesTotalItemText) }


            /**
             * Views are recycled, so each branch must reset every view it touches; the kcal branch
             * hides all three, and the other branch shows the icon and the text again.
             */
            override fun bindItem(item: WorkoutAchievement, position: Int, itemsCount: Int) {
                // Calorie achievements are not shown in this grid
                if (item.name.contains("kcal")) {
                    icon.isGone = true
                    iconShadow.isGone = true
                    text.isGone = true
                } else {
                    if (item.isAchieved) {
                        // An achieved item shows its filled icon at full opacity with the shadow,
                        // and an unachieved item shows its empty icon with the shadow hidden.
                        icon.setImageResource(item.iconId)
                        icon.alpha = 1f
                        iconShadow.isVisible = true
                    } else {
                        icon.setImageResource(item.iconEmptyId)
                        iconShadow.isGone = true
                    }
                    icon.isVisible = true
                    text.isVisible = true
                    text.text = item.name
                }
            }
        }
    }
}
