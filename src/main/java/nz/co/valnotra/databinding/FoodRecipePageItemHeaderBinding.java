/*
 * Binds the food_recipe_page_item_header layout, a ConstraintLayout root holding a Button and a
 * TextView. inflate builds the tree and delegates to bind, which looks up both children by id and
 * constructs the instance only when both exist, otherwise throwing NullPointerException naming the
 * first one absent.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodRecipePageItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button foodRecipeHeaderCount;

  @NonNull
  public final TextView foodRecipeHeaderLabel;

  private FoodRecipePageItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button foodRecipeHeaderCount, @NonNull TextView foodRecipeHeaderLabel) {
    this.rootView = rootView;
    this.foodRecipeHeaderCount = foodRecipeHeaderCount;
    this.foodRecipeHeaderLabel = foodRecipeHeaderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRecipePageItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRecipePageItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the header root, not parent, is returned; addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.food_recipe_page_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodRecipePageItemHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // If both children are absent only foodRecipeHeaderCount is reported, because lookup stops at
    // the first failure.
    missingId: {
      id = R.id.foodRecipeHeaderCount;
      Button foodRecipeHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeHeaderCount == null) {
        break missingId;
      }

      id = R.id.foodRecipeHeaderLabel;
      TextView foodRecipeHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeHeaderLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new FoodRecipePageItemHeaderBinding((ConstraintLayout) rootView,
          foodRecipeHeaderCount, foodRecipeHeaderLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
