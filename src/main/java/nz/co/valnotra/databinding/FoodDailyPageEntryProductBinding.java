/*
 * Wraps an inflated food_daily_page_entry_product layout so callers get its icon and text views as
 * typed fields. Both inflate methods end in bind, and bind can also be called on a view that
 * already exists. bind looks up each child in turn and builds the immutable holder only when all
 * are found; otherwise it throws, naming the first id it could not find.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodDailyPageEntryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foodDailyEntryProductIcon;

  @NonNull
  public final TextView foodDailyEntryProductText;

  private FoodDailyPageEntryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodDailyEntryProductIcon, @NonNull TextView foodDailyEntryProductText) {
    this.rootView = rootView;
    this.foodDailyEntryProductIcon = foodDailyEntryProductIcon;
    this.foodDailyEntryProductText = foodDailyEntryProductText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDailyPageEntryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDailyPageEntryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params for it. Attaching is
    // done separately below, so passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.food_daily_page_entry_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDailyPageEntryProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.foodDailyEntryProductIcon;
      ImageView foodDailyEntryProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyEntryProductIcon == null) {
        break missingId;
      }

      id = R.id.foodDailyEntryProductText;
      TextView foodDailyEntryProductText = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyEntryProductText == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FoodDailyPageEntryProductBinding((ConstraintLayout) rootView,
          foodDailyEntryProductIcon, foodDailyEntryProductText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
