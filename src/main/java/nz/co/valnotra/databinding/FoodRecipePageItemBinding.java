/*
 * Binds the food_recipe_page_item layout, whose root is a CardView, to six typed child fields.
 * inflate creates the tree and passes the root to bind; bind looks up each child by id in field
 * order and constructs the instance only when all six exist, otherwise it throws
 * NullPointerException naming the first absent id. getRoot returns the CardView itself.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodRecipePageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView foodRecipeItemDuration;

  @NonNull
  public final ImageView foodRecipeItemImage;

  @NonNull
  public final TextView foodRecipeItemTitle;

  @NonNull
  public final TextView foodRecipeItemTitleSecond;

  @NonNull
  public final ImageView foodRecipeLiked;

  @NonNull
  public final Button newBadge;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private FoodRecipePageItemBinding(@NonNull CardView rootView,
      @NonNull TextView foodRecipeItemDuration, @NonNull ImageView foodRecipeItemImage,
      @NonNull TextView foodRecipeItemTitle, @NonNull TextView foodRecipeItemTitleSecond,
      @NonNull ImageView foodRecipeLiked, @NonNull Button newBadge) {
    this.rootView = rootView;
    this.foodRecipeItemDuration = foodRecipeItemDuration;
    this.foodRecipeItemImage = foodRecipeItemImage;
    this.foodRecipeItemTitle = foodRecipeItemTitle;
    this.foodRecipeItemTitleSecond = foodRecipeItemTitleSecond;
    this.foodRecipeLiked = foodRecipeLiked;
    this.newBadge = newBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRecipePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRecipePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself; attaching, if asked, is done below
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.food_recipe_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodRecipePageItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // e.g. with foodRecipeItemTitle present but foodRecipeItemTitleSecond absent, the break leaves
    // id at R.id.foodRecipeItemTitleSecond, so that is the id reported.
    missingId: {
      id = R.id.foodRecipeItemDuration;
      TextView foodRecipeItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeItemDuration == null) {
        break missingId;
      }

      id = R.id.foodRecipeItemImage;
      ImageView foodRecipeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeItemImage == null) {
        break missingId;
      }

      id = R.id.foodRecipeItemTitle;
      TextView foodRecipeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeItemTitle == null) {
        break missingId;
      }

      id = R.id.foodRecipeItemTitleSecond;
      TextView foodRecipeItemTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeItemTitleSecond == null) {
        break missingId;
      }

      id = R.id.foodRecipeLiked;
      ImageView foodRecipeLiked = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeLiked == null) {
        break missingId;
      }

      id = R.id.newBadge;
      Button newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a CardView.
      return new FoodRecipePageItemBinding((CardView) rootView, foodRecipeItemDuration,
          foodRecipeItemImage, foodRecipeItemTitle, foodRecipeItemTitleSecond, foodRecipeLiked,
          newBadge);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
