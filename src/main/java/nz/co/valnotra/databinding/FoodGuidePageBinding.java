/*
 * Holds typed references to the views of the food_guide_page layout: a search field, a recycler, a
 * nested no-result section and four guidelines. The inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, then hand it to bind. bind resolves every child
 * in a fixed order and either builds the holder or throws a NullPointerException naming the first
 * id it could not find. The no-result section is exposed as its own binding rather than as a raw
 * view.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a binding object, not a view; bind builds it from the view found under this id.
   */
  @NonNull
  public final ElementSearchNoResultBinding foodGuideNoResult;

  @NonNull
  public final RecyclerView foodGuideRecycler;

  @NonNull
  public final EditText foodGuideSearch;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalLeft1;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Guideline lineVerticalRight1;

  private FoodGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElementSearchNoResultBinding foodGuideNoResult,
      @NonNull RecyclerView foodGuideRecycler, @NonNull EditText foodGuideSearch,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalLeft1,
      @NonNull Guideline lineVerticalRight, @NonNull Guideline lineVerticalRight1) {
    this.rootView = rootView;
    this.foodGuideNoResult = foodGuideNoResult;
    this.foodGuideRecycler = foodGuideRecycler;
    this.foodGuideSearch = foodGuideSearch;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalLeft1 = lineVerticalLeft1;
    this.lineVerticalRight = lineVerticalRight;
    this.lineVerticalRight1 = lineVerticalRight1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and the parent only supplies layout params.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.food_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodGuidePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.foodGuideNoResult;
      View foodGuideNoResult = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideNoResult == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises escapes
      // directly and the later ids are never checked.
      ElementSearchNoResultBinding binding_foodGuideNoResult = ElementSearchNoResultBinding.bind(foodGuideNoResult);

      id = R.id.foodGuideRecycler;
      RecyclerView foodGuideRecycler = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideRecycler == null) {
        break missingId;
      }

      id = R.id.foodGuideSearch;
      EditText foodGuideSearch = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideSearch == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft;
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft1;
      Guideline lineVerticalLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft1 == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight1;
      Guideline lineVerticalRight1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws.
      return new FoodGuidePageBinding((ConstraintLayout) rootView, binding_foodGuideNoResult,
          foodGuideRecycler, foodGuideSearch, lineVerticalLeft, lineVerticalLeft1,
          lineVerticalRight, lineVerticalRight1);
    }
    // Example: if lineVerticalLeft1 is absent, id still holds R.id.lineVerticalLeft1 when the
    // block is left, so the message ends with its full resource name in
    // package:id/lineVerticalLeft1 form. getResourceName itself throws if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
