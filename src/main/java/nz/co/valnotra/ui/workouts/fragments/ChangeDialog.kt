/*
 * Shows a dialog that lists replacement workout exercises in a vertical RecyclerView and passes
 * the tapped exercise to the injected presenter. getBaseView inflates the layout binding,
 * onViewCreated builds the adapter, and the presenter then pushes data through setReplacement.
 * That data reaches the list only while the adapter exists. onDestroyView clears both the adapter
 * and the binding, so later updates are dropped and the binding must not be read outside the
 * view's lifetime.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit
import nz.co.valnotra.R
import nz.co.valnotra.databinding.WorkoutsWorkoutChangeDialogBinding
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialog
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialogPresenter
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseRoundBlurDialogFragment
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.toString

class ChangeDialog : BaseRoundBlurDialogFragment(), WorkoutChangeDialog {
    @InjectPresenter
    lateinit var presenter: WorkoutChangeDialogPresenter

    private var _binding: WorkoutsWorkoutChangeDialogBinding? = null
    /**
     * Throws when read before getBaseView or after onDestroyView, because _binding is only
     * non-null between them.
     */
    private val binding get() = _binding!!

    val recycler: RecyclerView by late { binding.workoutsWorkoutDialogRecycler }

    var adapter: Adapter? = null

    /**
     * Row adapter for exercises: picasso loads each card's image, and onClick receives the
     * exercise bound to the tapped card.
     */
    class Adapter(val picasso: Picasso, val onClick: (WorkoutExercise) -> Unit) : BaseSingleTypeRecyclerAdapter<WorkoutExercise>() {

        override val itemLayoutId: Int
            get() = R.layout.workouts_workout_change_dialog_card
        override val createViewHolder: ((View) -> BaseRecyclerAdapter.ViewHolder<WorkoutExercise>)
            get() = { ViewHolder(it, onClick) }

        inner class ViewHolder(itemView: View, val onClick: (WorkoutExercise) -> Unit) : BaseRecyclerAdapter.ViewHolder<WorkoutExercise>(itemView) {
            val root: View by late { itemView.findViewById(R.id.workoutsDialogCardRoot) }
            val image: ImageView by late { itemView.findViewById(R.id.workoutsDialogCardImage) }
            val title: TextView by late { itemView.findViewById(R.id.workoutsDialogCardTitle) }
            val duration: TextView by late { itemView.findViewById(R.id.workoutsDialogCardDuration) }

            /**
             * Styles the card by its place in the list. A single item gets no divider and no
             * vertical padding, the first gets a bottom border and bottom padding, middle items
             * get the border and both paddings, and the last has no divider and only top padding.
             * For three items, positions 0, 1 and 2 fall into the second, third and fourth
             * branches.
             */
            override fun bindItem(item: WorkoutExercise, position: Int, itemsCount: Int) {
                val padding = 20.dpToPx

                when {
                    list.size == 1 -> {
                        root.setBackgroundResource(R.color.colorTransparent)
                        root.setPadding(root.paddingLeft, 0, root.paddingRight, 0)
                    }
                    position == 0 -> {
                        root.setBackgroundResource(R.drawable.border_bottom_light_pink_peach)
                        root.setPadding(root.paddingLeft, 0, root.paddingRight, padding)
                    }
                    (position in 1 until list.size - 1) -> {
                        root.setBackgroundResource(R.drawable.border_bottom_light_pink_peach)
                        root.setPadding(root.paddingLeft, padding, root.paddingRight, padding)
                    }
                    position == list.size - 1 -> {
                        root.setBackgroundResource(R.color.colorTransparent)
                        root.setPadding(root.paddingLeft, padding, root.paddingRight, 0)
                    }
                }

                root.setOnClickListener { onClick(item) }
                title.text = item.name

                // Splits durationMs into whole hours, minutes within the hour and seconds within
                // the minute. For example, 3,725,000 ms gives hh 1, mm 2 (62 % 60) and ss 5 (3725
                // % 60).
                val hh = TimeUnit.MILLISECONDS.toHours(item.durationMs).toInt()
                val mm = TimeUnit.MILLISECONDS.toMinutes(item.durationMs).toInt() % 60
                val ss = TimeUnit.MILLISECONDS.toSeconds(item.durationMs).toInt() % 60
                duration.text = hh.toString("hh ") + mm.toString("min ") + ss.toString("sec")
                picasso
                        .load(item.primaryImage)
                        .into(image)
            }
        }
    }

    /**
     * Stores the binding before returning its root, so binding and recycler can be used from
     * onViewCreated on.
     */
    override fun getBaseView(): View = WorkoutsWorkoutChangeDialogBinding.inflate(layoutInflater).apply { _binding = this }.root

    override fun setReplacement(replacements: List<WorkoutExercise>) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "setReplacement($replacements)")
        }
        // Because of the null check, replacements that arrive before onViewCreated or after
        // onDestroyView are not shown.
        adapter?.setItems(replacements)
    }

    companion object {
        private const val TAG = "ChangeDialog"
        /**
         * Creates a fresh dialog each time and shows it under the TAG fragment tag.
         */
        fun show(fm: FragmentManager) = ChangeDialog().show(fm, TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onViewCreated()")
        }
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built here because the recycler only exists once the view has been
        // inflated, and its click lambda sends taps to presenter.onClick.
        adapter = Adapter(picasso) { item -> presenter.onClick(item) }
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter and binding so they do not outlive the destroyed view; after this
        // the binding getter throws.
        adapter = null
        _binding = null
    }
}
