/*
 * Gives typed access to the views of the food_nosh_nosh_editor_item_text layout: a background
 * view, two text views and an image button, with the root ConstraintLayout exposed both through
 * getRoot and a field. inflate creates the view tree and delegates to bind. bind resolves the four
 * children by id in a fixed order and constructs the binding only when every one is found;
 * otherwise it throws, naming the first missing id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodNoshNoshEditorItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so bind accepts whatever widget carries this id.
   */
  @NonNull
  public final View foodNoshEditTextItemBackground;

  @NonNull
  public final TextView foodNoshEditTextItemCount;

  @NonNull
  public final TextView foodNoshEditTextItemName;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout foodNoshEditTextItemRoot;

  @NonNull
  public final ImageButton foodNoshEditTextItemUnSelect;

  private FoodNoshNoshEditorItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View foodNoshEditTextItemBackground, @NonNull TextView foodNoshEditTextItemCount,
      @NonNull TextView foodNoshEditTextItemName,
      @NonNull ConstraintLayout foodNoshEditTextItemRoot,
      @NonNull ImageButton foodNoshEditTextItemUnSelect) {
    this.rootView = rootView;
    this.foodNoshEditTextItemBackground = foodNoshEditTextItemBackground;
    this.foodNoshEditTextItemCount = foodNoshEditTextItemCount;
    this.foodNoshEditTextItemName = foodNoshEditTextItemName;
    this.foodNoshEditTextItemRoot = foodNoshEditTextItemRoot;
    this.foodNoshEditTextItemUnSelect = foodNoshEditTextItemUnSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodNoshNoshEditorItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodNoshNoshEditorItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this row's root for bind to search; a true
    // parent attachment happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.food_nosh_nosh_editor_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodNoshNoshEditorItemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.foodNoshEditTextItemBackground;
      View foodNoshEditTextItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditTextItemBackground == null) {
        break missingId;
      }

      id = R.id.foodNoshEditTextItemCount;
      TextView foodNoshEditTextItemCount = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditTextItemCount == null) {
        break missingId;
      }

      id = R.id.foodNoshEditTextItemName;
      TextView foodNoshEditTextItemName = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditTextItemName == null) {
        break missingId;
      }

      // Cast rather than looked up, so this field never fails on its own id; a root of another
      // type fails the cast instead.
      ConstraintLayout foodNoshEditTextItemRoot = (ConstraintLayout) rootView;

      id = R.id.foodNoshEditTextItemUnSelect;
      ImageButton foodNoshEditTextItemUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditTextItemUnSelect == null) {
        break missingId;
      }

      // All four lookups have succeeded here, so every argument is non-null.
      return new FoodNoshNoshEditorItemTextBinding((ConstraintLayout) rootView,
          foodNoshEditTextItemBackground, foodNoshEditTextItemCount, foodNoshEditTextItemName,
          foodNoshEditTextItemRoot, foodNoshEditTextItemUnSelect);
    }
    // For example, with the background, count and name present but the unselect button absent, id
    // is R.id.foodNoshEditTextItemUnSelect when the block is left, and the message reports that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
