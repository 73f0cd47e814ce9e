/*
 * Binds the food_settings_page_card layout: inflate creates the card tree and bind finds eight
 * required views by ID, namely a goal title and description, a number and two title texts, a
 * shadow image, and a CardView with its background image. bind then passes them with the root,
 * cast to ConstraintLayout, to the private constructor. Callers reach the views through the final
 * fields and the root through getRoot. The first view not found ends bind with an exception naming
 * its ID.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodSettingsPageCardBinding implements ViewBinding {
  /**
   * Only the root is private; the child views are public final fields, so callers can change their
   * content but not replace the references.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foodSettingsItemGoalDesc;

  @NonNull
  public final TextView foodSettingsItemGoalTitle;

  @NonNull
  public final ImageView foodSettingsItemShadow;

  @NonNull
  public final TextView foodSettingsItemTitleNum;

  @NonNull
  public final TextView foodSettingsItemTitleText0;

  @NonNull
  public final TextView foodSettingsItemTitleText1;

  /**
   * Typed as CardView, so the view with this ID must be a CardView or subclass; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView foodSettingsItemTrainerBackground;

  @NonNull
  public final ImageView foodSettingsItemTrainerBackgroundImage;

  /**
   * Private and free of checks: bind is its only caller and has already rejected null for every
   * argument.
   */
  private FoodSettingsPageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foodSettingsItemGoalDesc, @NonNull TextView foodSettingsItemGoalTitle,
      @NonNull ImageView foodSettingsItemShadow, @NonNull TextView foodSettingsItemTitleNum,
      @NonNull TextView foodSettingsItemTitleText0, @NonNull TextView foodSettingsItemTitleText1,
      @NonNull CardView foodSettingsItemTrainerBackground,
      @NonNull ImageView foodSettingsItemTrainerBackgroundImage) {
    this.rootView = rootView;
    this.foodSettingsItemGoalDesc = foodSettingsItemGoalDesc;
    this.foodSettingsItemGoalTitle = foodSettingsItemGoalTitle;
    this.foodSettingsItemShadow = foodSettingsItemShadow;
    this.foodSettingsItemTitleNum = foodSettingsItemTitleNum;
    this.foodSettingsItemTitleText0 = foodSettingsItemTitleText0;
    this.foodSettingsItemTitleText1 = foodSettingsItemTitleText1;
    this.foodSettingsItemTrainerBackground = foodSettingsItemTrainerBackground;
    this.foodSettingsItemTrainerBackgroundImage = foodSettingsItemTrainerBackgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSettingsPageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSettingsPageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params to the root; the later
    // addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.food_settings_page_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSettingsPageCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing: with both the shadow and
    // the title number absent, the break comes at the shadow, so only foodSettingsItemShadow is
    // named.
    missingId: {
      id = R.id.foodSettingsItemGoalDesc;
      TextView foodSettingsItemGoalDesc = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemGoalDesc == null) {
        break missingId;
      }

      id = R.id.foodSettingsItemGoalTitle;
      TextView foodSettingsItemGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemGoalTitle == null) {
        break missingId;
      }

      id = R.id.foodSettingsItemShadow;
      ImageView foodSettingsItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemShadow == null) {
        break missingId;
      }

      id = R.id.foodSettingsItemTitleNum;
      TextView foodSettingsItemTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemTitleNum == null) {
        break missingId;
      }

      id = R.id.foodSettingsItemTitleText0;
      TextView foodSettingsItemTitleText0 = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemTitleText0 == null) {
        break missingId;
      }

      id = R.id.foodSettingsItemTitleText1;
      TextView foodSettingsItemTitleText1 = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemTitleText1 == null) {
        break missingId;
      }

      id = R.id.foodSettingsItemTrainerBackground;
      CardView foodSettingsItemTrainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemTrainerBackground == null) {
        break missingId;
      }

      id = R.id.foodSettingsItemTrainerBackgroundImage;
      ImageView foodSettingsItemTrainerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsItemTrainerBackgroundImage == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups, so a root of another type throws
      // ClassCastException here rather than the missing-ID exception.
      return new FoodSettingsPageCardBinding((ConstraintLayout) rootView, foodSettingsItemGoalDesc,
          foodSettingsItemGoalTitle, foodSettingsItemShadow, foodSettingsItemTitleNum,
          foodSettingsItemTitleText0, foodSettingsItemTitleText1, foodSettingsItemTrainerBackground,
          foodSettingsItemTrainerBackgroundImage);
    }
    // getResourceName resolves the int still held in id to its full name, so the message shows the
    // ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
