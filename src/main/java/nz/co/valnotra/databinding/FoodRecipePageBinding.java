/*
 * Binds the food_recipe_page layout: inflate creates the view tree and passes its root to bind,
 * which finds each required child by id and only then builds the instance. Unlike the other
 * children, the no-result area is wrapped in its own ElementSearchNoResultBinding, so callers
 * reach its inner views through that nested object rather than through fields here. The root must
 * be a ConstraintLayout, and any failed lookup ends bind with a NullPointerException naming the
 * first absent id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodRecipePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built from the child view with id foodRecipeNoResult.
   */
  @NonNull
  public final ElementSearchNoResultBinding foodRecipeNoResult;

  @NonNull
  public final RecyclerView foodRecipeRecycler;

  @NonNull
  public final EditText foodRecipeSearch;

  @NonNull
  public final ImageButton foodRecipeSearchShow;

  @NonNull
  public final ConstraintLayout foodRecipeSearchWrapper;

  @NonNull
  public final Button foodRecipeTypeButton;

  @NonNull
  public final ConstraintLayout foodRecipeTypeButtonWrapper;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Receives the views and nested binding that bind has already checked, and stores them
   * unchanged.
   */
  private FoodRecipePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElementSearchNoResultBinding foodRecipeNoResult,
      @NonNull RecyclerView foodRecipeRecycler, @NonNull EditText foodRecipeSearch,
      @NonNull ImageButton foodRecipeSearchShow,
      @NonNull ConstraintLayout foodRecipeSearchWrapper, @NonNull Button foodRecipeTypeButton,
      @NonNull ConstraintLayout foodRecipeTypeButtonWrapper, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.foodRecipeNoResult = foodRecipeNoResult;
    this.foodRecipeRecycler = foodRecipeRecycler;
    this.foodRecipeSearch = foodRecipeSearch;
    this.foodRecipeSearchShow = foodRecipeSearchShow;
    this.foodRecipeSearchWrapper = foodRecipeSearchWrapper;
    this.foodRecipeTypeButton = foodRecipeTypeButton;
    this.foodRecipeTypeButtonWrapper = foodRecipeTypeButtonWrapper;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRecipePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRecipePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so layout params fit the parent's type, but without attaching, so the
    // returned view is the layout's root rather than parent.
    View root = inflater.inflate(R.layout.food_recipe_page, parent, false);
    // Attaching needs a non-null parent, since parent.addView runs only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodRecipePageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id tracks the lookup in progress; e.g. with foodRecipeSearch absent, the break leaves id at
    // R.id.foodRecipeSearch and the message names it even if later views are absent too.
    missingId: {
      id = R.id.foodRecipeNoResult;
      // Found as a plain View because the nested binding, not this class, works with its contents.
      View foodRecipeNoResult = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeNoResult == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so an absent container is reported by this
      // method with its own id before any nested binding is attempted.
      ElementSearchNoResultBinding binding_foodRecipeNoResult = ElementSearchNoResultBinding.bind(foodRecipeNoResult);

      id = R.id.foodRecipeRecycler;
      RecyclerView foodRecipeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeRecycler == null) {
        break missingId;
      }

      id = R.id.foodRecipeSearch;
      EditText foodRecipeSearch = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeSearch == null) {
        break missingId;
      }

      id = R.id.foodRecipeSearchShow;
      ImageButton foodRecipeSearchShow = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeSearchShow == null) {
        break missingId;
      }

      id = R.id.foodRecipeSearchWrapper;
      ConstraintLayout foodRecipeSearchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeSearchWrapper == null) {
        break missingId;
      }

      id = R.id.foodRecipeTypeButton;
      Button foodRecipeTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTypeButton == null) {
        break missingId;
      }

      id = R.id.foodRecipeTypeButtonWrapper;
      ConstraintLayout foodRecipeTypeButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (foodRecipeTypeButtonWrapper == null) {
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

      // Every lookup succeeded; the cast needs the root to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new FoodRecipePageBinding((ConstraintLayout) rootView, binding_foodRecipeNoResult,
          foodRecipeRecycler, foodRecipeSearch, foodRecipeSearchShow, foodRecipeSearchWrapper,
          foodRecipeTypeButton, foodRecipeTypeButtonWrapper, lineVerticalLeft, lineVerticalRight);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
