/*
 * Binds the food_guide_page_product_type_item_search layout: an icon, a label, a plain View under
 * the label and a RecyclerView, plus the root under two names. Both inflate overloads end in bind,
 * which finds the four children in order. bind then either builds the holder or throws a
 * NullPointerException carrying the resource name of the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodGuidePageProductTypeItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foodGuideProductTypeSearchIcon;

  @NonNull
  public final TextView foodGuideProductTypeSearchItemLabel;

  @NonNull
  public final View foodGuideProductTypeSearchItemLabelLine;

  @NonNull
  public final RecyclerView foodGuideProductTypeSearchItemRecycler;

  /**
   * Same object as rootView, taken directly from the root in bind.
   */
  @NonNull
  public final ConstraintLayout foodGuideProductTypeSearchItemRoot;

  private FoodGuidePageProductTypeItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodGuideProductTypeSearchIcon,
      @NonNull TextView foodGuideProductTypeSearchItemLabel,
      @NonNull View foodGuideProductTypeSearchItemLabelLine,
      @NonNull RecyclerView foodGuideProductTypeSearchItemRecycler,
      @NonNull ConstraintLayout foodGuideProductTypeSearchItemRoot) {
    this.rootView = rootView;
    this.foodGuideProductTypeSearchIcon = foodGuideProductTypeSearchIcon;
    this.foodGuideProductTypeSearchItemLabel = foodGuideProductTypeSearchItemLabel;
    this.foodGuideProductTypeSearchItemLabelLine = foodGuideProductTypeSearchItemLabelLine;
    this.foodGuideProductTypeSearchItemRecycler = foodGuideProductTypeSearchItemRecycler;
    this.foodGuideProductTypeSearchItemRoot = foodGuideProductTypeSearchItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodGuidePageProductTypeItemSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is returned outside any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodGuidePageProductTypeItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.food_guide_page_product_type_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodGuidePageProductTypeItemSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.foodGuideProductTypeSearchIcon;
      ImageView foodGuideProductTypeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeSearchIcon == null) {
        break missingId;
      }

      id = R.id.foodGuideProductTypeSearchItemLabel;
      TextView foodGuideProductTypeSearchItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeSearchItemLabel == null) {
        break missingId;
      }

      id = R.id.foodGuideProductTypeSearchItemLabelLine;
      // Because this is declared as View, any widget class under this id passes. For the other,
      // typed lookups, a wrong class throws ClassCastException on assignment instead of reaching
      // the null check.
      View foodGuideProductTypeSearchItemLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeSearchItemLabelLine == null) {
        break missingId;
      }

      id = R.id.foodGuideProductTypeSearchItemRecycler;
      RecyclerView foodGuideProductTypeSearchItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeSearchItemRecycler == null) {
        break missingId;
      }

      // Assigned only after all four lookups succeed; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      ConstraintLayout foodGuideProductTypeSearchItemRoot = (ConstraintLayout) rootView;

      return new FoodGuidePageProductTypeItemSearchBinding((ConstraintLayout) rootView,
          foodGuideProductTypeSearchIcon, foodGuideProductTypeSearchItemLabel,
          foodGuideProductTypeSearchItemLabelLine, foodGuideProductTypeSearchItemRecycler,
          foodGuideProductTypeSearchItemRoot);
    }
    // Example: without foodGuideProductTypeSearchItemLabelLine, the icon and label checks pass and
    // the third breaks. The message names that id, and the recycler is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
