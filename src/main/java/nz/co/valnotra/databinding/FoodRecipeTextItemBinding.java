/*
 * Binds the food_recipe_text_item layout, whose root is a single TextView; bind does no lookup and
 * stores that one view as both rootView and foodRecipeTextItemRoot.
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

public final class FoodRecipeTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView foodRecipeTextItemRoot;

  private FoodRecipeTextItemBinding(@NonNull TextView rootView,
      @NonNull TextView foodRecipeTextItemRoot) {
    this.rootView = rootView;
    this.foodRecipeTextItemRoot = foodRecipeTextItemRoot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRecipeTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRecipeTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned; addView runs only when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.food_recipe_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodRecipeTextItemBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if the root is not a TextView.
    TextView foodRecipeTextItemRoot = (TextView) rootView;

    return new FoodRecipeTextItemBinding((TextView) rootView, foodRecipeTextItemRoot);
  }
}
