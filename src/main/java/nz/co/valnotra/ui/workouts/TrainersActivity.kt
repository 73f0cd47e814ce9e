/*
 * Shows trainers as swipeable pages, with left and right arrows and a start button. The presenter
 * pushes trainers through setWorkouts, which refills the adapter's list, rewinds to page 0 and
 * refreshes the controls. A swipe runs the same refresh through onPageSelected. The start button
 * hands the trainer on the current page back to the presenter. Each page is a TrainerFragment that
 * fills its views from its trainer property, either when its view is created or, if the view
 * already exists, when the property is set.
 */
package nz.co.valnotra.ui.workouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.WorkoutsTrainerPageBinding
import nz.co.valnotra.databinding.WorkoutsTrainersActivityBinding
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.Trainer
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenPresenter
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenView
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addOnPageSelected
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setVisible

class TrainersActivity : BaseActivity(), SelectTrainerScreenView {
    private var _binding: WorkoutsTrainersActivityBinding? = null

    @InjectPresenter
    lateinit var presenter: SelectTrainerScreenPresenter
    val viewPager by late { binding.viewPagerTrainer }
    val left by late { binding.buttonLeft }
    val right by late { binding.buttonRight }
    val start by late { binding.buttonStart }
    /**
     * Built on first use in onCreate, with the activity's support fragment manager.
     */
    private val pagerAdapter by lazy { PagerAdapter(supportFragmentManager) }
    private val binding: WorkoutsTrainersActivityBinding
        get() = _binding!!

    override fun initBindingAndGetRootView(): View {
        _binding = WorkoutsTrainersActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun inject() = Injector.instance().inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageSelected { onPageSelected(it) }
        start.setOnClickListener {
            // An empty list has no trainer to start.
            pagerAdapter.items.getOrNull(viewPager.currentItem)?.let { presenter.onSelect(it) }
        }
    }

    fun onPageSelected(position: Int) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onPageSelected($position)")
        }
        when {
            // The first page hides left; right shows only when a next page exists.
            position == 0 -> {
                left.setVisible(false)
                right.setVisible(pagerAdapter.items.size > 1)
            }
            // Middle pages show both arrows. For example, with 4 items, positions 1 and 2 match
            // here and position 3 falls to else. With 1 item, position 0 takes the first branch,
            // so right stays hidden.
            position > 0 && position < pagerAdapter.items.size - 1 -> {
                left.setVisible(true)
                right.setVisible(true)
            }
            // The last page hides right and shows left.
            else -> {
                left.setVisible(true)
                right.setVisible(false)
            }
        }
        // Blank when items is empty.
        start.text = pagerAdapter.items.getOrNull(position)?.let { "Start ${it.name} Programme" }
    }

    override fun setWorkouts(trainers: List<Trainer>) {
        // The list is refilled in place because getCount, getItem and instantiateItem all read
        // this same list.
        pagerAdapter.items.clear()
        pagerAdapter.items.addAll(trainers)
        pagerAdapter.notifyDataSetChanged()
        // The pager may not report a selection when it already sits on page 0, so onPageSelected
        // is called directly to refresh the arrows and the button text.
        viewPager.currentItem = 0
        onPageSelected(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        val items = mutableListOf<Trainer>()
        /**
         * Each call builds a new fragment; a saved one that the pager reuses after state restore
         * gets its trainer in instantiateItem.
         */
        override fun getItem(position: Int): BaseFragment {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(loggerTag, "getItem($position)")
            }
            val fragment = TrainerFragment()
            fragment.trainer = items[position]
            return fragment
        }

        /**
         * The cast assumes every page is a TrainerFragment. The trainer is set on whichever
         * instance the base class returns, whether that instance is new or restored.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { (it as TrainerFragment).trainer = items[position] }

        override fun getCount() = items.size
    }

    /**
     * A nested class rather than an inner one, with a no-argument constructor, which the system
     * needs to recreate the fragment.
     */
    class TrainerFragment : BaseFragment() {
        private var _binding: WorkoutsTrainerPageBinding? = null
        val image by late { binding.imageView }
        val name by late { binding.textName }
        val text by late { binding.textProgramme }
        private val binding: WorkoutsTrainerPageBinding
            get() = _binding!!
        /**
         * Set only by the adapter. A fragment recreated by the system gets it after its view
         * exists, so the view shows it then.
         */
        var trainer: Trainer? = null
            set(value) {
                field = value
                // Reruns onViewCreated so the name, text and image show the new trainer. Before
                // the view exists, onViewCreated reads the field itself.
                view?.let { onViewCreated(it, null) }
            }

        override fun initBindingAndGetRootView(
            inflater: LayoutInflater,
            container: ViewGroup?,
        ): View {
            _binding = WorkoutsTrainerPageBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            name.text = trainer?.name
            text.text = trainer?.text
            // The trainer's video field is the source loaded into the image view.
            picasso.load(trainer?.video).into(image);
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }
    }
}
