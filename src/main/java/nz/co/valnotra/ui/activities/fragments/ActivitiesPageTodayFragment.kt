/*
 * Shows today's activity page: step and calorie counts, a row of water glasses and food points,
 * each filled in by the presenter through the view setters. The views come through `late`
 * delegates over the binding, which exists from initBindingAndGetRootView until onDestroyView.
 * onViewCreated hides the summary views, wires the add-meal button and waits for the page to be
 * selected before attaching the presenter. setWater rebuilds every glass icon and click handler on
 * each call.
 */
package nz.co.valnotra.ui.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.please

import nz.co.valnotra.R
import nz.co.valnotra.databinding.ActivitiesTodayPageBinding
import nz.co.valnotra.m.pojo.FoodHistoryWater
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayView
import nz.co.valnotra.ui.base.BasePageFoodChartFragment
import nz.co.valnotra.utils.animate
import nz.co.valnotra.utils.connectWith
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.late

class ActivitiesPageTodayFragment : BasePageFoodChartFragment(), ActivitiesPageTodayView {

  private var _binding: ActivitiesTodayPageBinding? = null
  /**
   * Throws if read outside the binding's lifetime, such as after onDestroyView.
   */
  private val binding get() = _binding!!

  @InjectPresenter
  lateinit var presenter: ActivitiesPageTodayPresenter

  /**
   * Stays false until the page is first selected, so the presenter is attached once, not at
   * creation.
   */
  override var autoAttaches: Boolean = false

  val root: NestedScrollView by late { binding.activitiesTodayRoot }

  val stepsIcon by late { binding.activitiesTodayStepsIcon }
  val stepsCount by late { binding.activitiesTodayStepsCount }
  val stepsLabel by late { binding.activitiesTodayStepsLabel }

  val caloriesIcon by late { binding.activitiesTodayCaloriesIcon }
  val caloriesCount by late { binding.activitiesTodayCaloriesCount }
  val caloriesLabel by late { binding.activitiesTodayCaloriesLabel }

  val cardWater by late { binding.activitiesTodayCardWater }
  val waterRecommended by late { binding.activitiesTodayWaterRecommended }
  val waterTotal by late { binding.activitiesTodayWaterTotal }
  val waterCups by late { binding.activitiesTodayLayoutWaterCups }


  val pointsRecommended by late { binding.activitiesTodayFoodRecommended }
  val pointsCount by late { binding.activitiesTodayFoodCount }
  val addMeal by late { binding.activitiesTodayAddMeal }

  override val chartView by late { binding.activitiesTodayFoodChart }

  override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View =
    ActivitiesTodayPageBinding.inflate(inflater, container, false).also { _binding = it }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The summary views start invisible; the animation is tied to the scroll root through
    // connectWith.
    please {
      animate(
        listOf(
          stepsIcon,
          stepsCount,
          stepsLabel,
          caloriesIcon,
          caloriesCount,
          caloriesLabel,
          cardWater
        )
      ) { invisible() }
    }.connectWith(root)
    addMeal.setOnClickListener {
      presenter.onClickAddMeal()
    }
    pageSelected.subscribeUiUntilDestroy { v ->
      debug { "pageSelected: ${v}" }
      // Later selections, or deselection (v false), do nothing once attached.
      if (!autoAttaches) {
        if (v) {
          onMvpAttach()
          autoAttaches = true
        }
      }
    }
  }

  override fun setSteps(cnt: Int?) {
    debug { "setSteps($cnt)" }
    // A null count shows "-" instead of a number.
    stepsCount.text = cnt?.toString() ?: "-"
  }

  override fun setKcal(cnt: Int?) {
    debug { "setKcal($cnt)" }
    caloriesCount.text = cnt?.toString() ?: "-"
  }

  override fun setWater(litres: Float, max: Int) {
    debug { "setWater($litres, $max)" }
    // The glass count is max divided by the glass volume and truncated, so a remainder that makes
    // up only part of a glass is dropped.
    waterRecommended.text = getString(
      R.string.activities_8_glasses_recommended_formatted,
      (max / FoodHistoryWater.GLASS_VOLUME_LITRE).toInt()
    )
    waterTotal.text = getString(R.string.water_formatted, litres)
    val cups: LinearLayout = waterCups
    var l = litres
    var emptyCup = true
    // For each ImageView child in order, glasses are drawn full while at least 0.01 litres remain.
    // The first glass after that shows a plus and the rest are empty. For example, with enough
    // water for two glasses, children 0 and 1 are full, 2 has the plus and the rest are empty. The
    // 0.01 margin keeps float leftovers from filling an extra glass.
    for (i in 0 until cups.childCount) {
      val child = cups.getChildAt(i)
      if (child is ImageView) {
        val c = child as ImageView
        child.setImageResource(
          when {
            l > 0.01 -> R.drawable.ic_glass_full
            emptyCup -> {
              emptyCup = false
              R.drawable.ic_glass_empty_plus
            }
            else -> R.drawable.ic_glass_empty
          }
        )
        l -= FoodHistoryWater.GLASS_VOLUME_LITRE
        // emptyCup is still true only for full glasses, which call onAddWater(false). The plus
        // glass and every glass after it call onAddWater(true).
        if (emptyCup) {
          child.setOnClickListener {
            presenter.onAddWater(false)
          }
        } else {
          child.setOnClickListener {
            presenter.onAddWater(true)
          }
        }
        // While resumed, each full glass pulses to 1.2 scale and back, 150 ms per step.
        if (isResumed && emptyCup) {
          please(150) {
            animate(c) { scale(1.2f, 1.2f) }
          }.thenCouldYou(150) {
            animate(c) { originalScale() }
          }.start()
        }
      }
    }
  }

  override fun setPoints(cnt: Int, max: Int) {
    debug { "setPoints($cnt, $max)" }
    pointsCount.text = cnt.toString()
    pointsRecommended.text = getString(R.string.pts_recommended_formatted, max)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the view tree is not held after destruction.
    _binding = null
  }
}
