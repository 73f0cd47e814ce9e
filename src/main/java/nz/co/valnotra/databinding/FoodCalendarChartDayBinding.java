/*
 * Binds the food_calendar_chart_day layout: a ConstraintLayout root holding a DrawableView and a
 * TextView label. bind looks up the two children by id, then exposes the root a second time as
 * foodPointsChartDayRoot, so that field and getRoot() return the same object. The inflate
 * overloads load the layout and route through bind.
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
import nz.co.valnotra.ui.extra.DrawableView;

public final class FoodCalendarChartDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableView foodPointsChartDayImage;

  @NonNull
  public final TextView foodPointsChartDayLabel;

  /**
   * Not a separate child: bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout foodPointsChartDayRoot;

  private FoodCalendarChartDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableView foodPointsChartDayImage,
      @NonNull TextView foodPointsChartDayLabel,
      @NonNull ConstraintLayout foodPointsChartDayRoot) {
    this.rootView = rootView;
    this.foodPointsChartDayImage = foodPointsChartDayImage;
    this.foodPointsChartDayLabel = foodPointsChartDayLabel;
    this.foodPointsChartDayRoot = foodPointsChartDayRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCalendarChartDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCalendarChartDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.food_calendar_chart_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCalendarChartDayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Only the image and label are searched for, image first. The root needs no lookup, so a
    // thrown exception names one of those two ids.
    missingId: {
      id = R.id.foodPointsChartDayImage;
      DrawableView foodPointsChartDayImage = ViewBindings.findChildViewById(rootView, id);
      if (foodPointsChartDayImage == null) {
        break missingId;
      }

      id = R.id.foodPointsChartDayLabel;
      TextView foodPointsChartDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodPointsChartDayLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The constructor call
      // below casts the same view again.
      ConstraintLayout foodPointsChartDayRoot = (ConstraintLayout) rootView;

      return new FoodCalendarChartDayBinding((ConstraintLayout) rootView,
          foodPointsChartDayImage, foodPointsChartDayLabel, foodPointsChartDayRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
