/*
 * Shows a workout programme page and forwards taps on its top and bottom mask views to the
 * injected presenter. The page uses a fixed background image and hides its debug text. The
 * presenter reports back through the view interface. setProgrammes only logs the list size at
 * debug level. showAddMeasureDialog opens the weight goal dialog. Every view property is read
 * through binding, so these views can be used only after initBindingAndGetRootView and before
 * onDestroyView clears the binding.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter

import java.util.Date

import nz.co.valnotra.R
import nz.co.valnotra.databinding.WorkoutsProgrammeListBinding
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.getDisplayMetrics
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setVisibleOrGone

class WorkoutsProgrammesFragment : BasePageFragment(), WorkoutsProgrammesView {
    @InjectPresenter
    lateinit var presenter: WorkoutsProgrammesPresenter

    private var _binding: WorkoutsProgrammeListBinding? = null
    /**
     * The non-null assertion makes any read before inflation, or after onDestroyView, throw
     * NullPointerException.
     */
    private val binding: WorkoutsProgrammeListBinding
            get() = _binding!!
    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false: the root is returned to the caller rather than added to container
        // here.
        _binding = WorkoutsProgrammeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * These views are resolved from binding through the late delegate, so they depend on the
     * binding being present when first read.
     */
    val image by late { binding.workoutsProgrammeListImage }
    val maskTop by late { binding.workoutsProgrammeListAtHomeMaskTop }
    val maskBottom by late { binding.workoutsProgrammeListAtHomeMaskBottom }
    val debugText by late { binding.workoutsProgrammeListDebugText }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val screenHeightPx = baseActivity!!.getDisplayMetrics().heightPixels
        val screenWidthPx = baseActivity!!.getDisplayMetrics().widthPixels

        debugText.setVisibleOrGone(false)

        image.setImageResource(R.drawable.background_workout_01)

        // The fragment keeps no state about these taps; the presenter decides what each mask does.
        maskTop.setOnClickListener {
            presenter.onClickTop()
        }
        maskBottom.setOnClickListener {
            presenter.onClickBottom()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the destroyed
        // view hierarchy.
        _binding = null
    }

    override fun setProgrammes(list: List<WorkoutProgramme>?) {
        // The guard skips building the message when debug logging is off.
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "setProgrammes(${list?.size})")
        }
    }

    override fun showAddMeasureDialog(forDate: Date?) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "showAddMeasureDialog($forDate)")
        }
        // forDate is only logged; the dialog always opens for MeasurementType.Weight and is shown
        // in childFragmentManager, so it belongs to this fragment.
        ProfilePagePersonalFragment.ChangeGoalDialog.show(childFragmentManager, MeasurementType.Weight)
    }

}
