/*
 * Renders the food-level settings page: fixed icons and labels are filled once the view exists,
 * and the presenter pushes the chosen level through setLevels and the unit system through
 * setMeasurement. Tapping the level button reads the presenter's level list and current selection,
 * then opens a list dialog. Before the dialog opens, the fragment subscribes to the host
 * activity's results, so a pick goes back to the presenter through setLevel. Weights are converted
 * with the stored measureSystem at drawing time, so setMeasurement has to run before setLevels or
 * showSelectLevel for new units to appear.
 */
package nz.co.valnotra.ui.food.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlin.math.roundToInt
import nz.co.valnotra.R
import nz.co.valnotra.databinding.FoodSettingsPageBinding
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.toSystem
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersFood.FoodPageSettingsPresenter
import nz.co.valnotra.pvr.presentersFood.FoodPageSettingsView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.extra.dialogs.DialogListSelect
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.stringFromId

class FoodPageSettingsFragment : BasePageFragment(), FoodPageSettingsView {

    /**
     * Set only between initBindingAndGetRootView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FoodSettingsPageBinding? = null
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: FoodPageSettingsPresenter

    /**
     * Each of these delegates reads binding inside its lambda, so none may be first resolved
     * before the view is inflated or after onDestroyView.
     */
    val foodLevelButton by late { binding.foodSettingsFoodLevel }
    val foodLevelWeightGoal by late { binding.foodSettingsWeightGoal }
    val dailyPoints by late { binding.foodSettingsDailyPoints }

    val vegs by late { binding.foodSettingsVegs.foodSettingsItemCount }
    val vegsIcon by late { binding.foodSettingsVegs.foodSettingsItemIcon }
    val vegsText by late { binding.foodSettingsVegs.foodSettingsItemTitle }

    val fruits by late { binding.foodSettingsFruits.foodSettingsItemCount }
    val fruitsIcon by late { binding.foodSettingsFruits.foodSettingsItemIcon }
    val fruitsText by late { binding.foodSettingsFruits.foodSettingsItemTitle }

    val carbs by late { binding.foodSettingsCarbs.foodSettingsItemCount }
    val carbsIcon by late { binding.foodSettingsCarbs.foodSettingsItemIcon }
    val carbsText by late { binding.foodSettingsCarbs.foodSettingsItemTitle }

    val prots by late { binding.foodSettingsProts.foodSettingsItemCount }
    val protsIcon by late { binding.foodSettingsProts.foodSettingsItemIcon }
    val protsText by late { binding.foodSettingsProts.foodSettingsItemTitle }

    val fats by late { binding.foodSettingsFats.foodSettingsItemCount }
    val fatsIcon by late { binding.foodSettingsFats.foodSettingsItemIcon }
    val fatsText by late { binding.foodSettingsFats.foodSettingsItemTitle }

    /**
     * The formula rows, suffixed 0, 2 and 4, get constant content in onViewCreated and are never
     * updated by the presenter.
     */
    val formulaCnt0 by late { binding.foodSettingsFormula0.foodSettingsItemCount }
    val formulaIcon0 by late { binding.foodSettingsFormula0.foodSettingsItemIcon }
    val formulaText0 by late { binding.foodSettingsFormula0.foodSettingsItemTitle }

    val formulaCnt2 by late { binding.foodSettingsFormula2.foodSettingsItemCount }
    val formulaIcon2 by late { binding.foodSettingsFormula2.foodSettingsItemIcon }
    val formulaText2 by late { binding.foodSettingsFormula2.foodSettingsItemTitle }

    val formulaCnt4 by late { binding.foodSettingsFormula4.foodSettingsItemCount }
    val formulaIcon4 by late { binding.foodSettingsFormula4.foodSettingsItemIcon }
    val formulaText4 by late { binding.foodSettingsFormula4.foodSettingsItemTitle }

    // Request codes unique across views
    val DIALOG_YES_NO = BaseView.UNIQUE_INT.incrementAndGet()
    /**
     * Both codes are drawn from the shared counter when the instance is constructed, so each new
     * fragment instance gets new numbers; only the select code is matched against activity
     * results.
     */
    val DIALOG_SELECT_REQUEST = BaseView.UNIQUE_INT.incrementAndGet()

    /**
     * Stays Metric until the presenter calls setMeasurement.
     */
    var measureSystem: MeasureSystem = MeasureSystem.Metric

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FoodSettingsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vegsIcon.setImageResource(R.drawable.ic_food_level_vegs)
        fruitsIcon.setImageResource(R.drawable.ic_food_level_fruits)
        carbsIcon.setImageResource(R.drawable.ic_food_level_carbs)
        protsIcon.setImageResource(R.drawable.ic_food_level_prots)
        fatsIcon.setImageResource(R.drawable.ic_food_level_fats)

        vegsText.setText(R.string.vegs)
        fruitsText.setText(R.string.fruits)
        carbsText.setText(R.string.carbs)
        protsText.setText(R.string.prots)
        fatsText.setText(R.string.fats)

        formulaCnt0.setText("1")
        formulaIcon0.setImageResource(R.drawable.ic_food_level_treat)
        formulaText0.setText(R.string.treat_food)
        formulaCnt2.setText("1")
        formulaIcon2.setImageResource(R.drawable.ic_food_level_carbs)
        formulaText2.setText(R.string.carb)
        formulaCnt4.setText("1")
        formulaIcon4.setImageResource(R.drawable.ic_food_level_fats)
        formulaText4.setText(R.string.fat)

        // The dialog is built straight from the presenter's current fields rather than through a
        // presenter call.
        foodLevelButton.setOnClickListener {
            showSelectLevel(presenter.foodLevels, presenter.selectedFoodLevel)
        }
    }

    override fun setLevels(
        list: List<FoodLevel>,
        selected: FoodLevel
    ) {
        // 3 = debug level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "setLevels(${list.size}, $selected)")
        }
        isListenersBlock = true

        // Only selected is drawn; list serves just for its size in the log.
        vegs.setText(selected.dailyPointsVegs.toString())
        fruits.setText(selected.dailyPointsFruits.toString())
        carbs.setText(selected.dailyPointsCarbs.toString())
        prots.setText(selected.dailyPointsProts.toString())
        fats.setText(selected.dailyPointsFats.toString())

        // Example: a converted minimum of 60.4 and maximum of 72.5 round to 60 and 73, giving
        // "Goal weight between 60-73" followed by the minimum's unit name.
        val w0 = selected.goalWeightMin.toSystem(measureSystem)
        val w1 = selected.goalWeightMax.toSystem(measureSystem)

        foodLevelButton.setText("FOOD LEVEL - ${selected.level}")
        foodLevelWeightGoal.text =
            "Goal weight between ${w0.value.roundToInt()}-${w1.value.roundToInt()} ${w0.unit.name}"
    }

    override fun showSelectLevel(
        list: List<FoodLevel>,
        selected: FoodLevel
    ) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "showSelectLevel($list)")
        }

        // The subscription is made before the dialog is shown so its result is not missed; with
        // take(1) only the first result after this call is examined, and a result with another
        // request code ends the subscription without changing the level.
        baseActivity?.activityResult?.take(1)?.subscribeUiUntilDestroy { r ->
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(loggerTag, "activityResult: $r")
            }

            if (r.requestCode == DIALOG_SELECT_REQUEST) {
                // A missing extra yields -1, which the check below filters out; the !! throws if
                // the result carries no Intent.
                val selected = r.data?.getIntExtra("TAG_SELECTED", -1)!!
                if (selected > -1) {
                    presenter.setLevel(selected)
                }
            }
        }

        // The preselected position is the first entry whose level equals the selected one, or -1
        // if none matches.
        DialogListSelect.show(
            parentFragmentManager,
            list.map {
                val w0 = it.goalWeightMin.toSystem(measureSystem)
                val w1 = it.goalWeightMax.toSystem(measureSystem)

                // The thresholds test the raw stored minimum while the printed numbers are
                // converted: a raw minimum of 0.5 gives "less than" the maximum, 120 gives "more
                // than" the minimum, and 60 with a maximum of 70 gives "Level 2 (60 - 70" plus the
                // unit name.
                val goal = when {
                    it.goalWeightMin.value < 1f -> "less than " + w1.value.roundToInt()
                    it.goalWeightMin.value > 100f -> "more than " + w0.value.roundToInt()
                    else -> w0.value.roundToInt().toString() + " - " + w1.value.roundToInt()
                }

                "Level ${it.level} ($goal ${w1.unit.name})"
            },
            list.indexOfFirst { it.level == selected.level },
            DIALOG_SELECT_REQUEST
        )
    }

    override fun requestApprove() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "requestApprove()")
        }

        // Uses the yes/no request code; unlike the level picker, its answer is not read here.
        DialogYesNo.show(
            parentFragmentManager,
            DIALOG_YES_NO,
            R.string.change_food_level.stringFromId(requireContext())
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; any later read through binding throws.
        _binding = null
    }

    override fun setMeasurement(measureSystem: MeasureSystem) {
        // Only stores the system; what is already on screen keeps its old units until setLevels or
        // the dialog runs again.
        this.measureSystem = measureSystem
    }

    var isListenersBlock = false
}
