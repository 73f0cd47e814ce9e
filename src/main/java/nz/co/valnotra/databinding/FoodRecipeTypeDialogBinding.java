/*
 * Wraps the views of the food_recipe_type_dialog layout in one object. inflate creates the view
 * tree and hands its root to bind, which looks up seven required child views by ID and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. The result exposes
 * typed final fields for the close button, title, description, list, select button and two
 * guidelines, and getRoot returns the inflated root. A missing child stops construction with an
 * exception naming the absent ID.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodRecipeTypeDialogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view given to bind, so it is a
   * ConstraintLayout or bind would have failed the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton foodRecipeTypeDialogClose;

  @NonNull
  public final TextView foodRecipeTypeDialogDesc;

  @NonNull
  public final RecyclerView foodRecipeTypeDialogRecycler;

  @NonNull
  public final Button foodRecipeTypeDialogSelect;

  @NonNull
  public final TextView foodRecipeTypeDialogTitle;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Private, so bind is the only way to build an instance; it assigns each view once and checks
   * nothing itself.
   */
  private FoodRecipeTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton foodRecipeTypeDialogClose, @NonNull TextView foodRecipeTypeDialogDesc,
      @NonNull RecyclerView foodRecipeTypeDialogRecycler,
      @NonNull Button foodRecipeTypeDialogSelect, @NonNull TextView foodRecipeTypeDialogTitle,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.foodRecipeTypeDialogClose = foodRecipeTypeDialogClose;
    this.foodRecipeTypeDialogDesc = foodRecipeTypeDialogDesc;
    this.foodRecipeTypeDialogRecycler = foodRecipeTypeDialogRecycler;
    this.foodRecipeTypeDialogSelect = foodRecipeTypeDialogSelect;
    this.foodRecipeTypeDialogTitle = foodRecipeTypeDialogTitle;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRecipeTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRecipeTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens through addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.food_recipe_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodRecipeTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first ID
    // not found, and later views are never searched.
    missingId: {
      id = R.id.foodRecipeTypeDialogClose;
      ImageButton foodRecipeTypeDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTypeDialogClose == null) {
        break missingId;
      }

      id = R.id.foodRecipeTypeDialogDesc;
      TextView foodRecipeTypeDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTypeDialogDesc == null) {
        break missingId;
      }

      id = R.id.foodRecipeTypeDialogRecycler;
      RecyclerView foodRecipeTypeDialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTypeDialogRecycler == null) {
        break missingId;
      }

      id = R.id.foodRecipeTypeDialogSelect;
      Button foodRecipeTypeDialogSelect = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTypeDialogSelect == null) {
        break missingId;
      }

      id = R.id.foodRecipeTypeDialogTitle;
      TextView foodRecipeTypeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTypeDialogTitle == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // seven children were found.
      return new FoodRecipeTypeDialogBinding((ConstraintLayout) rootView, foodRecipeTypeDialogClose,
          foodRecipeTypeDialogDesc, foodRecipeTypeDialogRecycler, foodRecipeTypeDialogSelect,
          foodRecipeTypeDialogTitle, lineVerticalLeft, lineVerticalRight);
    }
    // Reached only through a break: getResourceName turns the int ID into its full resource name,
    // so a missing description view yields a message ending in id/foodRecipeTypeDialogDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
