/*
 * Shows one week of workouts as a card: a title with the week number, the week's date range, and
 * one row per day listing that day's workout cards. The Moxy presenter pushes data in through the
 * view methods. Clicks on add, on the title or period, and on a card's remove button go back to
 * the presenter. The binding exists only between initBindingAndGetRootView and onDestroyView, and
 * every view property reads through it. Choosing a week means subscribing to the activity result
 * first and then showing DialogListSelectWeek with this fragment's request code.
 */
package nz.co.valnotra.ui.activities.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.arellomobile.mvp.presenter.InjectPresenter
import java.util.Date
import java.util.concurrent.TimeUnit
import nz.co.valnotra.R
import nz.co.valnotra.databinding.ActivitiesWeekPageCardBinding
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.extra.dialogs.DialogListSelectWeek
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.ddStr
import nz.co.valnotra.utils.ddWeekStr
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setOnClickListener
import nz.co.valnotra.utils.setTextAppearanceStyle
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.truncTime

class ActivitiesPageWeekCardFragment : BasePageFragment(), ActivitiesPageWeekView {

    /**
     * Moxy creates this presenter and attaches it to the fragment, so it is not assigned here.
     */
    @InjectPresenter
    lateinit var presenter: ActivitiesPageWeekPresenter
    private var _binding: ActivitiesWeekPageCardBinding? = null
    /**
     * Non-null accessor that throws if read before inflation or after onDestroyView has cleared
     * the binding.
     */
    private val binding get() = _binding!!

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment host attaches the returned root itself.
        _binding = ActivitiesWeekPageCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click only notifies the presenter, which answers through view methods such as
        // showAddWorkout.
        addPersonal.setOnClickListener { presenter.onTryAddWorkout() }
        // The list extension sets the same listener on both views, so tapping either the title or
        // the period opens week selection.
        listOf(weekTitle, weekPeriod).setOnClickListener { presenter.onClickSelectWeek() }
    }

    override fun setWeekNum(weekNum: WeekNum) {
        debug { "setWeekNum($weekNum)" }
        // The start date is formatted without a year and the end date with one, so only the end
        // date's year is shown.
        weekPeriod.text = "${weekNum.from.format("dd MMM")} – ${weekNum.to.format("dd MMM yyyy")}"
    }

    override fun setTotalWeekNum(totalWeekNum: Int) {
        weekTitle.text = "Week #${totalWeekNum} Workouts"
    }

    override fun setWorkouts(items: List<ActivitiesPageWeekView.DayItem>) {
        debug { "setWorkouts(${items.size})" }
        // The adapter holds the list, so itemCount and getItem below reflect these items, and
        // clearing the layout first keeps repeated calls from stacking rows.
        adapter.setItems(items, true)
        layoutWorkouts.removeAllViews()
        // Items are inflated straight into the linear layout instead of a RecyclerView
        for (i in 0 until adapter.itemCount) {
            // View type 0 is passed because the adapter has a single item type; the cast holds
            // because createViewHolder builds AdapterWorkouts.ViewHolder.
            val viewHolder = adapter.onCreateViewHolder(layoutWorkouts, 0) as AdapterWorkouts.ViewHolder
            layoutWorkouts.addView(viewHolder.itemView)
            // The item count is passed so the last row can pick its closing border.
            viewHolder.bindItem(adapter.getItem(i), i, adapter.itemCount)
        }
    }

    override fun showAddWorkout() {
        debug { "showAddWorkout()" }
        AddWorkoutDialog.show(childFragmentManager)
    }

    override fun showSelectWeek(weeksList: List<WeekNum>, currentWeek: Int) {
        debug { "showSelectWeek($weeksList)" }
        // The subscription is made before the dialog is shown so the result is not missed; take(1)
        // ends it after the first result, even one with a different request code.
        baseActivity?.activityResult
            ?.take(1)
            ?.subscribeUiUntilDestroy {
                debug { "activityResult: $it" }
                if (it.requestCode == DIALOG_SELECT_REQUEST) {
                    // The -1 default covers a missing extra, and only non-negative values reach
                    // the presenter.
                    val weekNum = it.data?.getIntExtra("TAG_SELECTED", -1)!!
                    if (weekNum > -1) {
                        presenter.onSelectWeekNum(weekNum)
                    }
                }
            }
        // indexOfFirst preselects the current week and gives -1 when that week is not in the list.
        DialogListSelectWeek.show(requireFragmentManager(),
            weeksList.map { it.from.format("dd MMM") + " – " + it.to.format("dd MMM yyyy") },
            weeksList.indexOfFirst { it.num == currentWeek },
            DIALOG_SELECT_REQUEST)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views; binding access after this point throws.
        _binding = null
    }

    /**
     * Each fragment instance takes the next value from the shared counter, so its request code
     * differs from other dialogs' codes.
     */
    val DIALOG_SELECT_REQUEST = BaseView.UNIQUE_INT.incrementAndGet()
    val weekTitle by late { binding.activitiesWeekCardTitle }
    val weekPeriod by late { binding.activitiesWeekCardPeriod }
    val layoutWorkouts by late { binding.activitiesWeekCardLayoutWorkouts }
    val addPersonal by late { binding.activitiesWeekCardAddPersonal }
    /**
     * Created once per fragment; removal clicks are forwarded to the presenter.
     */
    val adapter by lazy { AdapterWorkouts(onClickRemove = { presenter.onRemoveWorkout(it) }) }


    /**
     * Provides the row layout and view holders for day items; setWorkouts uses it to create and
     * bind rows rather than attaching it to a RecyclerView.
     */
    class AdapterWorkouts(val onClickRemove: (entry: WorkoutHistoryEntry) -> Unit) :
            BaseSingleTypeRecyclerAdapter<ActivitiesPageWeekView.DayItem>() {
        override val itemLayoutId = R.layout.activities_week_item_workout
        override val createViewHolder: (View) -> ViewHolder =
            { itemView -> ViewHolder(itemView, onClickRemove) }
        init {
            // Two days count as the same item when their dates match and as unchanged when the
            // whole DayItem is equal.
            areItemsTheSame = { a: ActivitiesPageWeekView.DayItem, b: ActivitiesPageWeekView.DayItem -> a.date == b.date }
            areContentsTheSame = { a: ActivitiesPageWeekView.DayItem, b: ActivitiesPageWeekView.DayItem -> a == b }
        }

        inner class ViewHolder(itemView: View, val onClickRemove: (entry: WorkoutHistoryEntry) -> Unit) :
                BaseRecyclerAdapter.ViewHolder<ActivitiesPageWeekView.DayItem>(itemView), AnkoLogger {
            val root by late { itemView.findViewById<View>(R.id.activitiesWeekItemRoot) }
            val dayNum by late { itemView.findViewById<TextView>(R.id.activitiesWeekItemDayNum) }
            val dayText by late { itemView.findViewById<TextView>(R.id.activitiesWeekItemDayText) }
            val cardsRoot by late { itemView.findViewById<ViewGroup>(R.id.activitiesWeekItemWorkoutsLayout) }
            val border by late { itemView.findViewById<View>(R.id.activitiesWeekItemBorder) }
            /**
             * Compares each date with today after truncTime, so only the day matters. It then sets
             * the border, the workout cards and the text style to match.
             */
            override fun bindItem(item: ActivitiesPageWeekView.DayItem, position: Int, itemsCount: Int) {
                val todayCalendar = Date().truncTime()
                val isEmpty = item is ActivitiesPageWeekView.DayItem.Empty
                val isToday = item.date.truncTime() == todayCalendar
                val isFuture = item.date.truncTime() > todayCalendar
                val isPast = item.date.truncTime() > todayCalendar
                debug { "bindItem($item.date) isToday: $isToday isFuture:$isFuture" }
                // Empty days keep their day number and label but hide the card container.
                cardsRoot.setVisibleOrGone(!isEmpty)
                // With seven items, positions 0 to 5 get a top border and position 6 gets top and
                // bottom, which closes the list.
                border.setBackgroundResource(if (position < this@AdapterWorkouts.itemCount - 1) R.drawable.border_top_ice_blue_white else R.drawable.border_top_bottom_ice_blue_white)
                if( item is ActivitiesPageWeekView.DayItem.Entry) {
                    // Old cards are removed first so that rebinding a holder does not append
                    // duplicates.
                    cardsRoot.removeAllViews()
                    item.workouts.forEach { entry ->
                        LayoutInflater.from(itemView.context).inflate(R.layout.activities_week_item_workout_card, cardsRoot, false).let { it as CardView }.apply {
                            // Own workouts get the personal label followed by a line break before
                            // the name.
                            findViewById<TextView>(R.id.activitiesWeekItemWorkoutTitle).text = if (entry.isOwn) R.string.personal.stringFromId(context) + ":\n" + entry.name else entry.name
                            if (entry.isOwn) {
                                setBackgroundResource(R.drawable.background_past_week)
                            } else {
                                setBackgroundResource(R.drawable.background_week)
                            }

                            // Converting to minutes truncates, so 90,000 ms shows as 1.
                            findViewById<TextView>(R.id.activitiesWeekItemWorkoutDuration).text = R.string.min_formatted_int.stringFromId(context, TimeUnit.MILLISECONDS.toMinutes(entry.durationMs))
                            setCardBackgroundColor((if (entry.isOwn) R.color.colorLightPinkPeach else R.color.colorLightTeal).colorFromId(context))
                            findViewById<ImageButton>(R.id.activitiesWeekButtonRemove).apply {
                                setOnClickListener {
                                    val dialog = AlertDialog.Builder(context)
                                    dialog.setTitle("Warning")
                                    dialog.setMessage("Are you sure about that?")
                                    dialog.setPositiveButton("Cancel") { d, _ -> d.cancel() }
                                    // Only the button labelled Delete calls onClickRemove, which
                                    // reaches presenter.onRemoveWorkout.
                                    dialog.setNegativeButton("Delete") { _, _ -> onClickRemove(entry) }
                                    dialog.show()
                                }
                            }
                        }.run {
                            // The card is added only after its title, duration, colours and
                            // listener are set.
                            cardsRoot.addView(this)
                        }
                    }
                }
                // Today's row is transparent and every other row is white.
                root.setBackgroundColor((if (isToday) R.color.colorTransparent else R.color.colorWhite).colorFromId(itemView.context))
                // Today and future days use the charcoal style, and past days use the lighter
                // grey-blue style.
                dayNum.setTextAppearanceStyle(if (isToday || isFuture) R.style.textBostonRegular_CharcoalGrey_20 else R.style.textBostonRegular_LightGreyBlue_20)
                dayText.setTextAppearanceStyle(if (isToday || isFuture) R.style.textBostonRegular_CharcoalGrey_9 else R.style.textBostonRegular_LightGreyBlue_9)
                dayNum.text = item.date.ddStr
                dayText.text = item.date.ddWeekStr
                root.invalidate()
            }
        }
    }
}
