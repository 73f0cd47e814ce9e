/*
 * Binds the food_nosh_nosh_product_dialog layout's close button, title, description, count text,
 * less, more and save buttons and two guidelines to final typed fields. inflate builds the tree
 * and always ends in bind. bind resolves nine children by id in a fixed order and passes them to
 * the private constructor only when all are present; otherwise it throws with the first missing
 * id's resource name. No field aliases the root, so the root ConstraintLayout is reachable only
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodNoshNoshProductDialogBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, cast to ConstraintLayout; unlike the child fields, it
   * is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton foodNoshProductDialogClose;

  @NonNull
  public final TextView foodNoshProductDialogCount;

  @NonNull
  public final TextView foodNoshProductDialogDesc;

  @NonNull
  public final Button foodNoshProductDialogLess;

  @NonNull
  public final Button foodNoshProductDialogMore;

  @NonNull
  public final Button foodNoshProductDialogSave;

  @NonNull
  public final TextView foodNoshProductDialogTitle;

  /**
   * Uses the same R.id constant as the editor layout's guideline, but the lookup is scoped to the
   * root passed to bind, so it finds only the view inside this dialog's tree.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Called only from bind, once all nine views are resolved.
   */
  private FoodNoshNoshProductDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton foodNoshProductDialogClose, @NonNull TextView foodNoshProductDialogCount,
      @NonNull TextView foodNoshProductDialogDesc, @NonNull Button foodNoshProductDialogLess,
      @NonNull Button foodNoshProductDialogMore, @NonNull Button foodNoshProductDialogSave,
      @NonNull TextView foodNoshProductDialogTitle, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.foodNoshProductDialogClose = foodNoshProductDialogClose;
    this.foodNoshProductDialogCount = foodNoshProductDialogCount;
    this.foodNoshProductDialogDesc = foodNoshProductDialogDesc;
    this.foodNoshProductDialogLess = foodNoshProductDialogLess;
    this.foodNoshProductDialogMore = foodNoshProductDialogMore;
    this.foodNoshProductDialogSave = foodNoshProductDialogSave;
    this.foodNoshProductDialogTitle = foodNoshProductDialogTitle;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodNoshNoshProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodNoshNoshProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog root itself; if it were true,
    // inflate would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.food_nosh_nosh_product_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodNoshNoshProductDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.foodNoshProductDialogClose;
      ImageButton foodNoshProductDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshProductDialogClose == null) {
        break missingId;
      }

      id = R.id.foodNoshProductDialogCount;
      TextView foodNoshProductDialogCount = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshProductDialogCount == null) {
        break missingId;
      }

      id = R.id.foodNoshProductDialogDesc;
      TextView foodNoshProductDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshProductDialogDesc == null) {
        break missingId;
      }

      id = R.id.foodNoshProductDialogLess;
      Button foodNoshProductDialogLess = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshProductDialogLess == null) {
        break missingId;
      }

      id = R.id.foodNoshProductDialogMore;
      Button foodNoshProductDialogMore = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshProductDialogMore == null) {
        break missingId;
      }

      id = R.id.foodNoshProductDialogSave;
      Button foodNoshProductDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshProductDialogSave == null) {
        break missingId;
      }

      id = R.id.foodNoshProductDialogTitle;
      TextView foodNoshProductDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshProductDialogTitle == null) {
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

      // The cast here is the only check on the root's type, so a root that is not a
      // ConstraintLayout throws ClassCastException even after all lookups have passed.
      return new FoodNoshNoshProductDialogBinding((ConstraintLayout) rootView,
          foodNoshProductDialogClose, foodNoshProductDialogCount, foodNoshProductDialogDesc,
          foodNoshProductDialogLess, foodNoshProductDialogMore, foodNoshProductDialogSave,
          foodNoshProductDialogTitle, lineVerticalLeft, lineVerticalRight);
    }
    // For example, if the layout lacks lineVerticalRight, the eight earlier lookups succeed, id is
    // left as R.id.lineVerticalRight, and the message ends with that resource's package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
