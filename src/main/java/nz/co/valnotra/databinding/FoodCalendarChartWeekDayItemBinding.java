/*
 * Binds food_calendar_chart_week_day_item, a layout whose root is itself the only bound TextView.
 * No child lookup happens, so foodPointsChartMonthDay and the root are one and the same object.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.valnotra.R;

public final class FoodCalendarChartWeekDayItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView foodPointsChartMonthDay;

  private FoodCalendarChartWeekDayItemBinding(@NonNull TextView rootView,
      @NonNull TextView foodPointsChartMonthDay) {
    this.rootView = rootView;
    this.foodPointsChartMonthDay = foodPointsChartMonthDay;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCalendarChartWeekDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCalendarChartWeekDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_calendar_chart_week_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCalendarChartWeekDayItemBinding bind(@NonNull View rootView) {
    // This check is explicit because no id lookup here would fail first. Without it, a null root
    // would cast to null and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView foodPointsChartMonthDay = (TextView) rootView;

    return new FoodCalendarChartWeekDayItemBinding((TextView) rootView, foodPointsChartMonthDay);
  }
}
