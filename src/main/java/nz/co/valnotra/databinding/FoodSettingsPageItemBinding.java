/*
 * Wraps one inflated food settings item so callers reach its count text, icon and title without ID
 * lookups. Both inflate overloads lead into bind, which checks each required child and either
 * builds the binding or throws naming the first absent ID. The root ConstraintLayout is exposed
 * twice, through getRoot and through foodSettingsRoot, and both refer to the same object.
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

public final class FoodSettingsPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foodSettingsItemCount;

  @NonNull
  public final ImageView foodSettingsItemIcon;

  @NonNull
  public final TextView foodSettingsItemTitle;

  @NonNull
  public final ConstraintLayout foodSettingsRoot;

  private FoodSettingsPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foodSettingsItemCount, @NonNull ImageView foodSettingsItemIcon,
      @NonNull TextView foodSettingsItemTitle, @NonNull ConstraintLayout foodSettingsRoot) {
    this.rootView = rootView;
    this.foodSettingsItemCount = foodSettingsItemCount;
    this.foodSettingsItemIcon = foodSettingsItemIcon;
    this.foodSettingsItemTitle = foodSettingsItemTitle;
    this.foodSettingsRoot = foodSettingsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSettingsPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSettingsPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new item's root rather than parent, while a
    // non-null parent still lets it build layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.food_settings_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSettingsPageItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.foodSettingsItemCount;
      TextView foodSettingsItemCount = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemCount == null) {
        break missingId;
      }

      id = R.id.foodSettingsItemIcon;
      ImageView foodSettingsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemIcon == null) {
        break missingId;
      }

      id = R.id.foodSettingsItemTitle;
      TextView foodSettingsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemTitle == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself is stored here, so it is held twice, and a root that
      // is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout foodSettingsRoot = (ConstraintLayout) rootView;

      return new FoodSettingsPageItemBinding((ConstraintLayout) rootView, foodSettingsItemCount,
          foodSettingsItemIcon, foodSettingsItemTitle, foodSettingsRoot);
    }
    // Reached only from a break: with the count and icon present but the title absent, id is
    // R.id.foodSettingsItemTitle and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
