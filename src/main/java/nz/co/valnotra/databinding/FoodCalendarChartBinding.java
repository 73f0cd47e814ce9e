/*
 * Exposes the food_calendar_chart layout, a ConstraintLayout that holds two RecyclerViews, one for
 * chart entries and one for week days. inflate loads the layout and passes it to bind. bind finds
 * both lists by id and returns the binding, or throws with the resource name of the first list it
 * cannot find.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodCalendarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView foodPointsChartRecycler;

  @NonNull
  public final RecyclerView foodPointsChartWeekDays;

  private FoodCalendarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView foodPointsChartRecycler,
      @NonNull RecyclerView foodPointsChartWeekDays) {
    this.rootView = rootView;
    this.foodPointsChartRecycler = foodPointsChartRecycler;
    this.foodPointsChartWeekDays = foodPointsChartWeekDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCalendarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCalendarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, so parent supplies layout params only. The root
    // is added afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.food_calendar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCalendarChartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // foodPointsChartRecycler is checked first, so when both lists are absent the message names it
    // and not foodPointsChartWeekDays.
    missingId: {
      id = R.id.foodPointsChartRecycler;
      RecyclerView foodPointsChartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (foodPointsChartRecycler == null) {
        break missingId;
      }

      id = R.id.foodPointsChartWeekDays;
      RecyclerView foodPointsChartWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (foodPointsChartWeekDays == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FoodCalendarChartBinding((ConstraintLayout) rootView, foodPointsChartRecycler,
          foodPointsChartWeekDays);
    }
    // Reached only by break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
