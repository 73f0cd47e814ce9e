/*
 * Binds the food_settings_page layout, whose views include a level button in a wrapper, text views
 * for daily points, weight and formula lines, three guidelines, and eight sections that are
 * themselves bound with FoodSettingsPageItemBinding. inflate creates the tree and passes its root
 * to bind, which finds each required child by ID in a fixed order, wraps each section view in its
 * own item binding, and hands everything to the private constructor. If a later lookup fails, the
 * item bindings already built are dropped along with the exception that names the missing ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodSettingsPageBinding implements ViewBinding {
  /**
   * Same object as foodSettingsRoot, since bind passes the cast root to both parameters, so
   * getRoot and that field return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed FoodSettingsPageItemBinding hold a child binding rather than a view; the
   * section's own views are reached through it.
   */
  @NonNull
  public final FoodSettingsPageItemBinding foodSettingsCarbs;

  @NonNull
  public final TextView foodSettingsDailyPoints;

  @NonNull
  public final TextView foodSettingsDailyPointsDesc;

  @NonNull
  public final FoodSettingsPageItemBinding foodSettingsFats;

  @NonNull
  public final Button foodSettingsFoodLevel;

  @NonNull
  public final ConstraintLayout foodSettingsFoodLevelWrapper;

  @NonNull
  public final FoodSettingsPageItemBinding foodSettingsFormula0;

  @NonNull
  public final TextView foodSettingsFormula1;

  @NonNull
  public final FoodSettingsPageItemBinding foodSettingsFormula2;

  @NonNull
  public final TextView foodSettingsFormula3;

  @NonNull
  public final FoodSettingsPageItemBinding foodSettingsFormula4;

  @NonNull
  public final TextView foodSettingsFormulaText;

  @NonNull
  public final FoodSettingsPageItemBinding foodSettingsFruits;

  @NonNull
  public final FoodSettingsPageItemBinding foodSettingsProts;

  /**
   * Not found by lookup: it is the page root itself, cast in bind, so it is identical to the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout foodSettingsRoot;

  @NonNull
  public final FoodSettingsPageItemBinding foodSettingsVegs;

  @NonNull
  public final TextView foodSettingsWeightGoal;

  @NonNull
  public final TextView foodSettingsWeightText;

  @NonNull
  public final Guideline lineVerticalCenter;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Parameter order must match the argument order in bind; many neighbours share a type, such as
   * the TextView and item binding pairs, so a swapped pair would still compile.
   */
  private FoodSettingsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoodSettingsPageItemBinding foodSettingsCarbs,
      @NonNull TextView foodSettingsDailyPoints, @NonNull TextView foodSettingsDailyPointsDesc,
      @NonNull FoodSettingsPageItemBinding foodSettingsFats, @NonNull Button foodSettingsFoodLevel,
      @NonNull ConstraintLayout foodSettingsFoodLevelWrapper,
      @NonNull FoodSettingsPageItemBinding foodSettingsFormula0,
      @NonNull TextView foodSettingsFormula1,
      @NonNull FoodSettingsPageItemBinding foodSettingsFormula2,
      @NonNull TextView foodSettingsFormula3,
      @NonNull FoodSettingsPageItemBinding foodSettingsFormula4,
      @NonNull TextView foodSettingsFormulaText,
      @NonNull FoodSettingsPageItemBinding foodSettingsFruits,
      @NonNull FoodSettingsPageItemBinding foodSettingsProts,
      @NonNull ConstraintLayout foodSettingsRoot,
      @NonNull FoodSettingsPageItemBinding foodSettingsVegs,
      @NonNull TextView foodSettingsWeightGoal, @NonNull TextView foodSettingsWeightText,
      @NonNull Guideline lineVerticalCenter, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.foodSettingsCarbs = foodSettingsCarbs;
    this.foodSettingsDailyPoints = foodSettingsDailyPoints;
    this.foodSettingsDailyPointsDesc = foodSettingsDailyPointsDesc;
    this.foodSettingsFats = foodSettingsFats;
    this.foodSettingsFoodLevel = foodSettingsFoodLevel;
    this.foodSettingsFoodLevelWrapper = foodSettingsFoodLevelWrapper;
    this.foodSettingsFormula0 = foodSettingsFormula0;
    this.foodSettingsFormula1 = foodSettingsFormula1;
    this.foodSettingsFormula2 = foodSettingsFormula2;
    this.foodSettingsFormula3 = foodSettingsFormula3;
    this.foodSettingsFormula4 = foodSettingsFormula4;
    this.foodSettingsFormulaText = foodSettingsFormulaText;
    this.foodSettingsFruits = foodSettingsFruits;
    this.foodSettingsProts = foodSettingsProts;
    this.foodSettingsRoot = foodSettingsRoot;
    this.foodSettingsVegs = foodSettingsVegs;
    this.foodSettingsWeightGoal = foodSettingsWeightGoal;
    this.foodSettingsWeightText = foodSettingsWeightText;
    this.lineVerticalCenter = lineVerticalCenter;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSettingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSettingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.food_settings_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSettingsPageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID to id, so leaving the block by break keeps the ID of the
    // first view not found; views after it are never searched, and only one missing ID is ever
    // reported.
    missingId: {
      id = R.id.foodSettingsCarbs;
      // Section views are fetched as plain View because only the item binding needs their inner
      // views; the null check comes before bind so a missing section reports this page's ID.
      View foodSettingsCarbs = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsCarbs == null) {
        break missingId;
      }
      // Delegates the section's inner lookups to FoodSettingsPageItemBinding.bind; whatever that
      // method does on a missing inner view happens here, before the remaining page lookups run.
      FoodSettingsPageItemBinding binding_foodSettingsCarbs = FoodSettingsPageItemBinding.bind(foodSettingsCarbs);

      id = R.id.foodSettingsDailyPoints;
      TextView foodSettingsDailyPoints = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsDailyPoints == null) {
        break missingId;
      }

      id = R.id.foodSettingsDailyPointsDesc;
      TextView foodSettingsDailyPointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsDailyPointsDesc == null) {
        break missingId;
      }

      id = R.id.foodSettingsFats;
      View foodSettingsFats = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsFats == null) {
        break missingId;
      }
      FoodSettingsPageItemBinding binding_foodSettingsFats = FoodSettingsPageItemBinding.bind(foodSettingsFats);

      id = R.id.foodSettingsFoodLevel;
      Button foodSettingsFoodLevel = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsFoodLevel == null) {
        break missingId;
      }

      id = R.id.foodSettingsFoodLevelWrapper;
      ConstraintLayout foodSettingsFoodLevelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsFoodLevelWrapper == null) {
        break missingId;
      }

      id = R.id.foodSettingsFormula0;
      View foodSettingsFormula0 = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsFormula0 == null) {
        break missingId;
      }
      FoodSettingsPageItemBinding binding_foodSettingsFormula0 = FoodSettingsPageItemBinding.bind(foodSettingsFormula0);

      id = R.id.foodSettingsFormula1;
      TextView foodSettingsFormula1 = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsFormula1 == null) {
        break missingId;
      }

      id = R.id.foodSettingsFormula2;
      View foodSettingsFormula2 = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsFormula2 == null) {
        break missingId;
      }
      FoodSettingsPageItemBinding binding_foodSettingsFormula2 = FoodSettingsPageItemBinding.bind(foodSettingsFormula2);

      id = R.id.foodSettingsFormula3;
      TextView foodSettingsFormula3 = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsFormula3 == null) {
        break missingId;
      }

      id = R.id.foodSettingsFormula4;
      View foodSettingsFormula4 = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsFormula4 == null) {
        break missingId;
      }
      FoodSettingsPageItemBinding binding_foodSettingsFormula4 = FoodSettingsPageItemBinding.bind(foodSettingsFormula4);

      id = R.id.foodSettingsFormulaText;
      TextView foodSettingsFormulaText = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsFormulaText == null) {
        break missingId;
      }

      id = R.id.foodSettingsFruits;
      View foodSettingsFruits = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsFruits == null) {
        break missingId;
      }
      FoodSettingsPageItemBinding binding_foodSettingsFruits = FoodSettingsPageItemBinding.bind(foodSettingsFruits);

      id = R.id.foodSettingsProts;
      View foodSettingsProts = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsProts == null) {
        break missingId;
      }
      FoodSettingsPageItemBinding binding_foodSettingsProts = FoodSettingsPageItemBinding.bind(foodSettingsProts);

      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, so the root is taken by cast instead; a ViewGroup root of another type throws
      // ClassCastException here once the earlier lookups have succeeded.
      ConstraintLayout foodSettingsRoot = (ConstraintLayout) rootView;

      id = R.id.foodSettingsVegs;
      View foodSettingsVegs = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsVegs == null) {
        break missingId;
      }
      FoodSettingsPageItemBinding binding_foodSettingsVegs = FoodSettingsPageItemBinding.bind(foodSettingsVegs);

      id = R.id.foodSettingsWeightGoal;
      TextView foodSettingsWeightGoal = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsWeightGoal == null) {
        break missingId;
      }

      id = R.id.foodSettingsWeightText;
      TextView foodSettingsWeightText = ViewBindings.findChildViewById(rootView, id);
      if (foodSettingsWeightText == null) {
        break missingId;
      }

      // The guidelines are required like every other view: removing any of the three from the
      // layout makes bind throw, even though they only position other views.
      id = R.id.lineVerticalCenter;
      Guideline lineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalCenter == null) {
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

      // The eight section parameters receive item bindings, not their views, and rootView is cast
      // again for the private root field.
      return new FoodSettingsPageBinding((ConstraintLayout) rootView, binding_foodSettingsCarbs,
          foodSettingsDailyPoints, foodSettingsDailyPointsDesc, binding_foodSettingsFats,
          foodSettingsFoodLevel, foodSettingsFoodLevelWrapper, binding_foodSettingsFormula0,
          foodSettingsFormula1, binding_foodSettingsFormula2, foodSettingsFormula3,
          binding_foodSettingsFormula4, foodSettingsFormulaText, binding_foodSettingsFruits,
          binding_foodSettingsProts, foodSettingsRoot, binding_foodSettingsVegs,
          foodSettingsWeightGoal, foodSettingsWeightText, lineVerticalCenter, lineVerticalLeft,
          lineVerticalRight);
    }
    // Worked case: if foodSettingsFormula3 is absent, id still equals R.id.foodSettingsFormula3 at
    // the break, getResourceName gives a name ending in id/foodSettingsFormula3, and the exception
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
