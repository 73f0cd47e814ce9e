/*
 * Binds food_daily_page, whose RelativeLayout root holds a ConstraintLayout, two FrameLayouts, a
 * date TextView, a RecyclerView, a NestedScrollView, two guidelines and an included chart element.
 * bind resolves the page's own children one by one. For the included chart it hands the found view
 * to FoodDailyChartElementBinding.bind, so the chart's twenty-one views are reached through a
 * nested binding instead of flat fields. The page binding is built only after every lookup, the
 * nested one included, has succeeded.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodDailyPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout foodDailyCardChart;

  @NonNull
  public final FrameLayout foodDailyChildFragmentView;

  @NonNull
  public final TextView foodDailyDate;

  /**
   * This field is a nested binding rather than a View. Its root is the view found under
   * R.id.foodDailyFoodChart, so the chart's parts are reached as
   * foodDailyFoodChart.dailyChartCarbsProgress and so on.
   */
  @NonNull
  public final FoodDailyChartElementBinding foodDailyFoodChart;

  @NonNull
  public final RecyclerView foodDailyNoshes;

  @NonNull
  public final NestedScrollView foodDailyScroll;

  @NonNull
  public final FrameLayout foodDailySelectDay;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  private FoodDailyPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout foodDailyCardChart,
      @NonNull FrameLayout foodDailyChildFragmentView, @NonNull TextView foodDailyDate,
      @NonNull FoodDailyChartElementBinding foodDailyFoodChart,
      @NonNull RecyclerView foodDailyNoshes, @NonNull NestedScrollView foodDailyScroll,
      @NonNull FrameLayout foodDailySelectDay, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.foodDailyCardChart = foodDailyCardChart;
    this.foodDailyChildFragmentView = foodDailyChildFragmentView;
    this.foodDailyDate = foodDailyDate;
    this.foodDailyFoodChart = foodDailyFoodChart;
    this.foodDailyNoshes = foodDailyNoshes;
    this.foodDailyScroll = foodDailyScroll;
    this.foodDailySelectDay = foodDailySelectDay;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDailyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDailyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the page root. An attaching inflate would return
    // the parent instead, and bind could not cast that to RelativeLayout.
    View root = inflater.inflate(R.layout.food_daily_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDailyPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.foodDailyCardChart;
      ConstraintLayout foodDailyCardChart = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyCardChart == null) {
        break missingId;
      }

      id = R.id.foodDailyChildFragmentView;
      FrameLayout foodDailyChildFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyChildFragmentView == null) {
        break missingId;
      }

      id = R.id.foodDailyDate;
      TextView foodDailyDate = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyDate == null) {
        break missingId;
      }

      id = R.id.foodDailyFoodChart;
      // Looked up as a plain View because the id belongs to the included layout's root. The nested
      // bind casts it to ConstraintLayout.
      View foodDailyFoodChart = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyFoodChart == null) {
        break missingId;
      }
      // If any child of the chart is missing, the nested bind throws its own exception naming that
      // child's id. The missingId fallback below then never sees it, and the lookups after this
      // line are skipped.
      FoodDailyChartElementBinding binding_foodDailyFoodChart = FoodDailyChartElementBinding.bind(foodDailyFoodChart);

      id = R.id.foodDailyNoshes;
      RecyclerView foodDailyNoshes = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyNoshes == null) {
        break missingId;
      }

      id = R.id.foodDailyScroll;
      NestedScrollView foodDailyScroll = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyScroll == null) {
        break missingId;
      }

      id = R.id.foodDailySelectDay;
      FrameLayout foodDailySelectDay = ViewBindings.findChildViewById(rootView, id);
      if (foodDailySelectDay == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft;
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all nine lookups. A root of another type passes
      // every lookup and only then fails with ClassCastException.
      return new FoodDailyPageBinding((RelativeLayout) rootView, foodDailyCardChart,
          foodDailyChildFragmentView, foodDailyDate, binding_foodDailyFoodChart, foodDailyNoshes,
          foodDailyScroll, foodDailySelectDay, lineVerticalLeft, lineVerticalRight);
    }
    // Reached only by a break, with id naming the first of the page's own views that was missing.
    // For example, it holds R.id.foodDailyNoshes if the list is absent while the four lookups
    // before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
