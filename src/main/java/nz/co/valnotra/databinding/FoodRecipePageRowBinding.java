/*
 * Binds the food_recipe_page_row layout, whose root view is itself a RecyclerView, so bind does no
 * child lookup: it casts the root and stores it twice, as rootView and as foodRecipeRowRecycler.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nz.co.valnotra.R;

public final class FoodRecipePageRowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView foodRecipeRowRecycler;

  private FoodRecipePageRowBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView foodRecipeRowRecycler) {
    this.rootView = rootView;
    this.foodRecipeRowRecycler = foodRecipeRowRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRecipePageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRecipePageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the RecyclerView itself is returned; addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.food_recipe_page_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodRecipePageRowBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of any other type throws ClassCastException.
    RecyclerView foodRecipeRowRecycler = (RecyclerView) rootView;

    return new FoodRecipePageRowBinding((RecyclerView) rootView, foodRecipeRowRecycler);
  }
}
