/*
 * Binds food_daily_page_entry, a ConstraintLayout root holding a button, an icon, a label, a text
 * view, a LinearLayout and a centre guideline. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up the six children in a fixed order and either returns a binding
 * with all of them set or throws, naming the first one it could not find.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodDailyPageEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button foodDailyEntryButton;

  @NonNull
  public final ImageView foodDailyEntryIcon;

  @NonNull
  public final TextView foodDailyEntryLabel;

  /**
   * Bound as a LinearLayout, a ViewGroup, so callers can add child views to it; bind only checks
   * that it exists, not what it contains.
   */
  @NonNull
  public final LinearLayout foodDailyEntryProducts;

  @NonNull
  public final TextView foodDailyEntryText;

  @NonNull
  public final Guideline lineVerticalCenter;

  /**
   * Private, so every instance comes from bind and all seven fields are non-null.
   */
  private FoodDailyPageEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button foodDailyEntryButton, @NonNull ImageView foodDailyEntryIcon,
      @NonNull TextView foodDailyEntryLabel, @NonNull LinearLayout foodDailyEntryProducts,
      @NonNull TextView foodDailyEntryText, @NonNull Guideline lineVerticalCenter) {
    this.rootView = rootView;
    this.foodDailyEntryButton = foodDailyEntryButton;
    this.foodDailyEntryIcon = foodDailyEntryIcon;
    this.foodDailyEntryLabel = foodDailyEntryLabel;
    this.foodDailyEntryProducts = foodDailyEntryProducts;
    this.foodDailyEntryText = foodDailyEntryText;
    this.lineVerticalCenter = lineVerticalCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDailyPageEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached view: a null parent with attachToParent false, so no container is
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDailyPageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching is done on the next
    // lines. That way root stays the entry's own ConstraintLayout.
    View root = inflater.inflate(R.layout.food_daily_page_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDailyPageEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: a layout lacking lineVerticalCenter gets through the first five lookups and
      // breaks on the sixth with id set to R.id.lineVerticalCenter, and the message names that
      // resource.
      id = R.id.foodDailyEntryButton;
      Button foodDailyEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyEntryButton == null) {
        break missingId;
      }

      id = R.id.foodDailyEntryIcon;
      ImageView foodDailyEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyEntryIcon == null) {
        break missingId;
      }

      id = R.id.foodDailyEntryLabel;
      TextView foodDailyEntryLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyEntryLabel == null) {
        break missingId;
      }

      id = R.id.foodDailyEntryProducts;
      LinearLayout foodDailyEntryProducts = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyEntryProducts == null) {
        break missingId;
      }

      id = R.id.foodDailyEntryText;
      TextView foodDailyEntryText = ViewBindings.findChildViewById(rootView, id);
      if (foodDailyEntryText == null) {
        break missingId;
      }

      id = R.id.lineVerticalCenter;
      Guideline lineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalCenter == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout fails with ClassCastException
      // only after all six children were found.
      return new FoodDailyPageEntryBinding((ConstraintLayout) rootView, foodDailyEntryButton,
          foodDailyEntryIcon, foodDailyEntryLabel, foodDailyEntryProducts, foodDailyEntryText,
          lineVerticalCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
