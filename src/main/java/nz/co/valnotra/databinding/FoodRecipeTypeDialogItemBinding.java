/*
 * Wraps one row of the food_recipe_type_dialog_item layout: inflate creates the row and passes its
 * root to bind, which finds two image views and a title by ID and hands them, with the root as a
 * ConstraintLayout, to the private constructor. Each instance holds typed final references to
 * these three views, and getRoot returns the row's root.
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

public final class FoodRecipeTypeDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foodRecipeTypeDialogItemIcon;

  @NonNull
  public final ImageView foodRecipeTypeDialogItemRadioIcon;

  @NonNull
  public final TextView foodRecipeTypeDialogItemTitle;

  private FoodRecipeTypeDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodRecipeTypeDialogItemIcon,
      @NonNull ImageView foodRecipeTypeDialogItemRadioIcon,
      @NonNull TextView foodRecipeTypeDialogItemTitle) {
    this.rootView = rootView;
    this.foodRecipeTypeDialogItemIcon = foodRecipeTypeDialogItemIcon;
    this.foodRecipeTypeDialogItemRadioIcon = foodRecipeTypeDialogItemRadioIcon;
    this.foodRecipeTypeDialogItemTitle = foodRecipeTypeDialogItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRecipeTypeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRecipeTypeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent only supplies layout params at inflation;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.food_recipe_type_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodRecipeTypeDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: if the radio icon is absent, the
    // title is never looked up and id still holds R.id.foodRecipeTypeDialogItemRadioIcon when the
    // block is left.
    missingId: {
      id = R.id.foodRecipeTypeDialogItemIcon;
      ImageView foodRecipeTypeDialogItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTypeDialogItemIcon == null) {
        break missingId;
      }

      id = R.id.foodRecipeTypeDialogItemRadioIcon;
      ImageView foodRecipeTypeDialogItemRadioIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTypeDialogItemRadioIcon == null) {
        break missingId;
      }

      id = R.id.foodRecipeTypeDialogItemTitle;
      TextView foodRecipeTypeDialogItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTypeDialogItemTitle == null) {
        break missingId;
      }

      // The root's type is not checked before this point, so a root of another type passes the
      // lookups and then throws ClassCastException here.
      return new FoodRecipeTypeDialogItemBinding((ConstraintLayout) rootView,
          foodRecipeTypeDialogItemIcon, foodRecipeTypeDialogItemRadioIcon,
          foodRecipeTypeDialogItemTitle);
    }
    // Turns the int left in id into its resource name, so the message names the missing view
    // rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
