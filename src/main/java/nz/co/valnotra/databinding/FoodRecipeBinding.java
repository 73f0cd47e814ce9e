/*
 * Holds typed references to the views of the food_recipe layout, so callers reach each view once
 * without repeated id lookups. A caller either calls inflate, which inflates the layout and passes
 * the new root to bind, or calls bind on a view it already has. bind looks up every required child
 * by id in a fixed order and runs the private constructor only after all of them are found, so
 * every field of a built instance is non-null. The root view must be a ConstraintLayout because
 * bind casts it, and getRoot hands that same root back.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Every view field is final and set once in the private constructor, so instances come only from
 * bind or the inflate overloads and never change their references afterwards.
 */
public final class FoodRecipeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button foodRecipeBack;

  @NonNull
  public final Button foodRecipeCollabButton;

  @NonNull
  public final TextView foodRecipeCollabText;

  @NonNull
  public final ImageView foodRecipeImage;

  @NonNull
  public final CardView foodRecipeImageId;

  @NonNull
  public final TextView foodRecipeIngredients;

  @NonNull
  public final ImageButton foodRecipeLikeButton;

  @NonNull
  public final TextView foodRecipeMethod;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View foodRecipeMethodLine;

  @NonNull
  public final NestedScrollView foodRecipeNestedScrollView;

  @NonNull
  public final TextView foodRecipeText;

  @NonNull
  public final TextView foodRecipeTitle;

  @NonNull
  public final ImageView foodServingId;

  @NonNull
  public final TextView foodServings;

  @NonNull
  public final ImageView foodTime;

  @NonNull
  public final TextView foodTiming;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalLeftScroll;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Guideline lineVerticalRightScroll;

  /**
   * Stores views that bind has already found and checked; it does no lookups or null checks of its
   * own, which is why it is private.
   */
  private FoodRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button foodRecipeBack,
      @NonNull Button foodRecipeCollabButton, @NonNull TextView foodRecipeCollabText,
      @NonNull ImageView foodRecipeImage, @NonNull CardView foodRecipeImageId,
      @NonNull TextView foodRecipeIngredients, @NonNull ImageButton foodRecipeLikeButton,
      @NonNull TextView foodRecipeMethod, @NonNull View foodRecipeMethodLine,
      @NonNull NestedScrollView foodRecipeNestedScrollView, @NonNull TextView foodRecipeText,
      @NonNull TextView foodRecipeTitle, @NonNull ImageView foodServingId,
      @NonNull TextView foodServings, @NonNull ImageView foodTime, @NonNull TextView foodTiming,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalLeftScroll,
      @NonNull Guideline lineVerticalRight, @NonNull Guideline lineVerticalRightScroll) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.foodRecipeBack = foodRecipeBack;
    this.foodRecipeCollabButton = foodRecipeCollabButton;
    this.foodRecipeCollabText = foodRecipeCollabText;
    this.foodRecipeImage = foodRecipeImage;
    this.foodRecipeImageId = foodRecipeImageId;
    this.foodRecipeIngredients = foodRecipeIngredients;
    this.foodRecipeLikeButton = foodRecipeLikeButton;
    this.foodRecipeMethod = foodRecipeMethod;
    this.foodRecipeMethodLine = foodRecipeMethodLine;
    this.foodRecipeNestedScrollView = foodRecipeNestedScrollView;
    this.foodRecipeText = foodRecipeText;
    this.foodRecipeTitle = foodRecipeTitle;
    this.foodServingId = foodServingId;
    this.foodServings = foodServings;
    this.foodTime = foodTime;
    this.foodTiming = foodTiming;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalLeftScroll = lineVerticalLeftScroll;
    this.lineVerticalRight = lineVerticalRight;
    this.lineVerticalRightScroll = lineVerticalRightScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
    // parent's type, while inflate still returns the layout's own root rather than parent;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.food_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and bind throws if a required child id is absent, even when
    // the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FoodRecipeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is assigned before each lookup, so at any break it still holds the id that failed; e.g.
    // if foodRecipeBack is found but foodRecipeCollabButton is not, the break leaves id at
    // R.id.foodRecipeCollabButton and the exception names that view, not any later absent one.
    missingId: {
      id = R.id.constraintLayout;
      // The lookup's result type comes from the assignment target, so a view with this id but
      // another class fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.foodRecipeBack;
      Button foodRecipeBack = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeBack == null) {
        break missingId;
      }

      id = R.id.foodRecipeCollabButton;
      Button foodRecipeCollabButton = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeCollabButton == null) {
        break missingId;
      }

      id = R.id.foodRecipeCollabText;
      TextView foodRecipeCollabText = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeCollabText == null) {
        break missingId;
      }

      id = R.id.foodRecipeImage;
      ImageView foodRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeImage == null) {
        break missingId;
      }

      id = R.id.foodRecipeImageId;
      CardView foodRecipeImageId = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeImageId == null) {
        break missingId;
      }

      id = R.id.foodRecipeIngredients;
      TextView foodRecipeIngredients = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeIngredients == null) {
        break missingId;
      }

      id = R.id.foodRecipeLikeButton;
      ImageButton foodRecipeLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeLikeButton == null) {
        break missingId;
      }

      id = R.id.foodRecipeMethod;
      TextView foodRecipeMethod = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeMethod == null) {
        break missingId;
      }

      id = R.id.foodRecipeMethodLine;
      View foodRecipeMethodLine = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeMethodLine == null) {
        break missingId;
      }

      id = R.id.foodRecipeNestedScrollView;
      NestedScrollView foodRecipeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeNestedScrollView == null) {
        break missingId;
      }

      id = R.id.foodRecipeText;
      TextView foodRecipeText = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeText == null) {
        break missingId;
      }

      id = R.id.foodRecipeTitle;
      TextView foodRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTitle == null) {
        break missingId;
      }

      id = R.id.foodServingId;
      ImageView foodServingId = ViewBindings.findChildViewById(rootView, id);
      if (foodServingId == null) {
        break missingId;
      }

      id = R.id.foodServings;
      TextView foodServings = ViewBindings.findChildViewById(rootView, id);
      if (foodServings == null) {
        break missingId;
      }

      id = R.id.foodTime;
      ImageView foodTime = ViewBindings.findChildViewById(rootView, id);
      if (foodTime == null) {
        break missingId;
      }

      id = R.id.foodTiming;
      TextView foodTiming = ViewBindings.findChildViewById(rootView, id);
      if (foodTiming == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft;
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeftScroll;
      Guideline lineVerticalLeftScroll = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeftScroll == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      id = R.id.lineVerticalRightScroll;
      Guideline lineVerticalRightScroll = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRightScroll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root itself to be a
      // ConstraintLayout, or ClassCastException is thrown even though all children were found.
      return new FoodRecipeBinding((ConstraintLayout) rootView, constraintLayout, foodRecipeBack,
          foodRecipeCollabButton, foodRecipeCollabText, foodRecipeImage, foodRecipeImageId,
          foodRecipeIngredients, foodRecipeLikeButton, foodRecipeMethod, foodRecipeMethodLine,
          foodRecipeNestedScrollView, foodRecipeText, foodRecipeTitle, foodServingId, foodServings,
          foodTime, foodTiming, lineVerticalLeft, lineVerticalLeftScroll, lineVerticalRight,
          lineVerticalRightScroll);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
