/*
 * Shows two sets of workout figures on one page: a weekly summary and an all-time total with a
 * grid of achievement icons. One presenter sends the weekly counts, and the other sends the totals
 * and achievements. Both write into views taken from a binding that exists only while the
 * fragment's view is alive. Attaching the MVP view is held back until the page is first selected.
 * A nested pager holds the week cards.
 */
package nz.co.valnotra.ui.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.squareup.picasso.Picasso

import java.util.concurrent.TimeUnit

import jp.wasabeef.picasso.transformations.GrayscaleTransformation

import nz.co.valnotra.R
import nz.co.valnotra.databinding.ActivitiesWeekPageBinding
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.m.pojo.WorkoutWeekOverall
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalView
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksView
import nz.co.valnotra.ui.base.BaseFragmentStatePagerAdapter
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.base.GridSpacingItemDecoration
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addOnPageSelected
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late

/**
 * It implements both view interfaces, so each presenter pushes its data straight into this one
 * fragment.
 */
class ActivitiesPageWeekFragment  : BasePageFragment(), ActivitiesPageWeeksView, ActivitiesPageTotalView {

    @InjectPresenter
    lateinit var presenter: ActivitiesPageWeeksPresenter
    @InjectPresenter
    lateinit var activitiesPageTotalPresenter: ActivitiesPageTotalPresenter

    /**
     * This is non-null only from initBindingAndGetRootView until onDestroyView, and reading
     * binding outside that span throws because of the !!.
     */
    private var _binding: ActivitiesWeekPageBinding? = null
    private val binding get() = _binding!!

    val workoutsCount by late { binding.activitiesWeekWorkoutsCount }
    val timeMinutes by late { binding.activitiesWeekTimeCount }
    val caloriesCount by late { binding.activitiesWeekCaloriesCount }
    /**
     * Read from the current binding on every access, so it always returns the pager of the
     * current view.
     */
    val pager get() = binding.activitiesWeekViewPager
    val workouts by late { binding.activitiesTotalCount }
    val minutes by late { binding.activitiesTotalTimeCount }
    val calories by late { binding.activitiesTotalCaloriesCount }
    val recycler by late { binding.activitiesTotalRecycler }

    /**
     * The base value is overridden to false so that attaching waits for selection; it flips to
     * true once and is not reset in onDestroyView.
     */
    override var autoAttaches = false
    /**
     * The grid layout manager and the spacing decoration both take this value, so they always
     * agree on three columns.
     */
    val SPAN_COUNT = 3
    /**
     * It is nullable so that showOverall does nothing when it arrives after onDestroyView has
     * cleared the field.
     */
    var adapter:ActivitiesPageTotalFragment.Adapter?=null

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ActivitiesWeekPageBinding.inflate(inflater,container,false)
        return binding.root
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        // The child fragment manager is used because the week cards are fragments nested inside
        // this page.
        val adapter = PagerAdapter(childFragmentManager)
        pager.adapter = adapter
        pager.addOnPageSelected { presenter.onSelectedPage(it)}

        // With a count of 1 the pager holds a single card, at index 0.
        adapter.setWeekCount(1)

        // Attach the MVP view the first time this page gets selected
        subscribeUiUntilDestroy(pageSelected){
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "pageSelected: $it")
            // If pageSelected emits false, nothing happens; the first true attaches and sets the
            // flag, and any later true is ignored.
            if (!autoAttaches) if (it) onMvpAttach().also { autoAttaches = true }
        }

        // With three columns, for example, 7 achievements lay out as rows of 3, 3 and 1.
        val layoutManager = GridLayoutManager(context, SPAN_COUNT, RecyclerView.VERTICAL, false)
        this.adapter = ActivitiesPageTotalFragment.Adapter(picasso)
        recycler.layoutManager = layoutManager
        recycler.adapter = this.adapter
        recycler.addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT, 0, 12.dpToPx, 0))

        // This handler checks the same flag, so onMvpAttach runs only once even though both
        // subscriptions receive each emission.
        subscribeUiUntilDestroy(pageSelected){
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "pageSelected: $it")
            if (!autoAttaches) if (it) onMvpAttach().also { autoAttaches = true }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here so the destroyed view hierarchy is not held after the view
        // is gone.
        _binding  = null
        adapter = null
    }

    override fun setWorkoutWeeksOverall(data: WorkoutWeekOverall) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setWorkoutWeeksOverall($data)")
        // For example, 2 programme workouts plus 3 own workouts show as 5.
        workoutsCount.text = (data.workoutsProgrammeCompleted + data.workoutsOwnCompleted).toString()
        // toMinutes truncates: 5,400,000 ms shows 90, and 119,999 ms shows 1.
        timeMinutes.text = TimeUnit.MILLISECONDS.toMinutes(data.durationMs).toString()
        caloriesCount.text = data.energyKcal.toString()
    }

    override fun showOverall(uiData: ActivitiesPageTotalView.UiData) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showOverall($uiData)")
        // The totals follow the same rules as the weekly figures: completed workouts are summed
        // and the duration is shown in whole minutes.
        workouts.text = (uiData.historyOverall.workoutsProgrammeCompleted + uiData.historyOverall.workoutsOwnCompleted ).toString()
        minutes.text = TimeUnit.MILLISECONDS.toMinutes(uiData.historyOverall.durationMs).toString()
        calories.text = uiData.historyOverall.energyKcal.toString()
        adapter?.setItems(uiData.achievement,true)
    }

    class PagerAdapter(fm: FragmentManager)  : BaseFragmentStatePagerAdapter(fm) {
        /**
         * Each page index maps to a factory, so a card fragment is created only when the pager
         * asks for that page.
         */
        override var items = mapOf<Int, () -> BasePageFragment>()

        fun setWeekCount (cnt:Int) {
            // A count of 3 gives keys 0, 1 and 2, and a count of 0 gives an empty pager.
            items = (0 until cnt).associate { it to { ActivitiesPageWeekCardFragment() } }
            notifyDataSetChanged()
        }
    }

    class Adapter(val picasso: Picasso)    : BaseSingleTypeRecyclerAdapter<WorkoutAchievement>() {

        init {
            // Both checks use equals, so a change in any field marks the item as different.
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem }
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        }

        override val itemLayoutId = R.layout.activities_total_page_item
        override val createViewHolder: View.() -> ViewHolder = { ViewHolder(this,picasso)}

        class  ViewHolder(itemView : View, val picasso: Picasso) : BaseRecyclerAdapter.ViewHolder<WorkoutAchievement>(itemView){
            val icon by late { itemView.findViewById<ImageView>(R.id.activitiesTotalItemIcon) }
            val text by late { itemView.findViewById<TextView>(R.id.activitiesTotalItemText) }

            override fun bindItem(item: WorkoutAchievement, position: Int, itemsCount: Int) {
                // Calorie achievements are hidden in the grid
                if (item.name.contains("kcal")) {
                    icon.visibility = View.GONE
                    text.visibility = View.GONE
                } else {
                    if (item.isAchieved) {
                        icon.setImageResource(item.iconId)
                        icon.alpha = 1f
                    } else {
                        // Unachieved icons are loaded through Picasso with a grayscale transform
                        // and shown at half opacity, while achieved ones are set directly at full
                        // opacity.
                        picasso.load(item.iconId).transform(GrayscaleTransformation()).into(icon)
                        icon.alpha = 0.5f
                    }
                    // Holders are recycled, so visibility must be restored here; otherwise a cell
                    // that last showed a kcal item would stay hidden.
                    icon.visibility = View.VISIBLE
                    text.visibility = View.VISIBLE
                    text.text = item.name
                }
            }
        }
    }

}
