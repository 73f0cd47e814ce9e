/*
 * Holds typed references to the views of the food_calendar_chart_month layout, so callers need not
 * look them up by id again. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the label under the root, casts the root to ConstraintLayout and builds the
 * object; it can also be called directly on a view that was inflated elsewhere.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodCalendarChartMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foodPointsChartMonthLabel;

  /**
   * This is the same object as rootView, because bind passes the one cast root for both, so the
   * two fields can never differ.
   */
  @NonNull
  public final ConstraintLayout foodPointsChartMonthRoot;

  private FoodCalendarChartMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foodPointsChartMonthLabel,
      @NonNull ConstraintLayout foodPointsChartMonthRoot) {
    this.rootView = rootView;
    this.foodPointsChartMonthLabel = foodPointsChartMonthLabel;
    this.foodPointsChartMonthRoot = foodPointsChartMonthRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCalendarChartMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCalendarChartMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. That keeps
    // root as the layout's own view rather than the parent, and it means a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.food_calendar_chart_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCalendarChartMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.foodPointsChartMonthLabel;
      TextView foodPointsChartMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodPointsChartMonthLabel == null) {
        break missingId;
      }

      ConstraintLayout foodPointsChartMonthRoot = (ConstraintLayout) rootView;

      return new FoodCalendarChartMonthBinding((ConstraintLayout) rootView,
          foodPointsChartMonthLabel, foodPointsChartMonthRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
