/*
 * Binds the food_guide_page_product_item layout, exposing the root twice along with two text
 * views. Both inflate overloads go through bind, which casts the root first and then looks up each
 * text view. If either text view is absent, bind throws with that view's id name.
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

public final class FoodGuidePageProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root itself instead of searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout foodGuideProductItemRoot;

  @NonNull
  public final TextView foodGuideProductItemText;

  @NonNull
  public final TextView foodGuideProductItemUnits;

  private FoodGuidePageProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout foodGuideProductItemRoot, @NonNull TextView foodGuideProductItemText,
      @NonNull TextView foodGuideProductItemUnits) {
    this.rootView = rootView;
    this.foodGuideProductItemRoot = foodGuideProductItemRoot;
    this.foodGuideProductItemText = foodGuideProductItemText;
    this.foodGuideProductItemUnits = foodGuideProductItemUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodGuidePageProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodGuidePageProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_guide_page_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodGuidePageProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs first, so a root that is not a ConstraintLayout
      // fails with ClassCastException before any child is checked. The root's own id is not
      // searched for.
      ConstraintLayout foodGuideProductItemRoot = (ConstraintLayout) rootView;

      id = R.id.foodGuideProductItemText;
      TextView foodGuideProductItemText = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductItemText == null) {
        break missingId;
      }

      id = R.id.foodGuideProductItemUnits;
      TextView foodGuideProductItemUnits = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductItemUnits == null) {
        break missingId;
      }

      return new FoodGuidePageProductItemBinding((ConstraintLayout) rootView,
          foodGuideProductItemRoot, foodGuideProductItemText, foodGuideProductItemUnits);
    }
    // Example: a layout with the text view but no foodGuideProductItemUnits leaves id at that
    // value after the second break, so only the units id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
