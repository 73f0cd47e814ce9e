/*
 * Gives typed access to the root ConstraintLayout and sixteen child views of the
 * onboarding_main_focus layout, twelve of them check boxes, so callers need no lookups of their
 * own. Both inflate overloads end in bind, which is the one place where views are found and
 * checked. bind can also be called on a tree that was inflated elsewhere. Every reference is final
 * and set once in the private constructor, so an instance exists only when every lookup succeeded.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingMainFocusBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to ConstraintLayout; getRoot hands it out so the
   * whole layout can be placed on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox abs;

  @NonNull
  public final CheckBox arms;

  @NonNull
  public final CheckBox booty;

  @NonNull
  public final CheckBox chest;

  @NonNull
  public final CheckBox core;

  @NonNull
  public final CheckBox energyLevels;

  @NonNull
  public final CheckBox flexibility;

  /**
   * A Guideline is a ConstraintLayout anchor that draws nothing, yet bind still requires it and
   * fails if the layout lacks one.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CheckBox legs;

  @NonNull
  public final CheckBox mindfulness;

  @NonNull
  public final CheckBox muscleBuilding;

  @NonNull
  public final CheckBox stress;

  @NonNull
  public final CheckBox upperBody;

  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null; the constructor itself just stores references.
   */
  private OnboardingMainFocusBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox abs,
      @NonNull CheckBox arms, @NonNull CheckBox booty, @NonNull CheckBox chest,
      @NonNull CheckBox core, @NonNull CheckBox energyLevels, @NonNull CheckBox flexibility,
      @NonNull Guideline guideline, @NonNull CheckBox legs, @NonNull CheckBox mindfulness,
      @NonNull CheckBox muscleBuilding, @NonNull CheckBox stress, @NonNull CheckBox upperBody,
      @NonNull Button weightGoalTypeAllert, @NonNull ImageView weightGoalTypeAllertIcon,
      @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.abs = abs;
    this.arms = arms;
    this.booty = booty;
    this.chest = chest;
    this.core = core;
    this.energyLevels = energyLevels;
    this.flexibility = flexibility;
    this.guideline = guideline;
    this.legs = legs;
    this.mindfulness = mindfulness;
    this.muscleBuilding = muscleBuilding;
    this.stress = stress;
    this.upperBody = upperBody;
    this.weightGoalTypeAllert = weightGoalTypeAllert;
    this.weightGoalTypeAllertIcon = weightGoalTypeAllertIcon;
    this.weightGoalTypeTitle = weightGoalTypeTitle;
  }

  /**
   * Returns the ConstraintLayout that bind was given, which is what ViewBinding requires; the
   * child fields are all descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes that depend on a parent's LayoutParams are
   * not applied, and nothing is attached.
   */
  @NonNull
  public static OnboardingMainFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMainFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, with
    // attachToRoot kept false; with true, inflate would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.onboarding_main_focus, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then appended as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static OnboardingMainFocusBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // is missing; checks run in field order and stop at the first failure, e.g. with abs and legs
    // both absent only abs is reported.
    missingId: {
      id = R.id.abs;
      CheckBox abs = ViewBindings.findChildViewById(rootView, id);
      if (abs == null) {
        break missingId;
      }

      id = R.id.arms;
      CheckBox arms = ViewBindings.findChildViewById(rootView, id);
      if (arms == null) {
        break missingId;
      }

      id = R.id.booty;
      CheckBox booty = ViewBindings.findChildViewById(rootView, id);
      if (booty == null) {
        break missingId;
      }

      id = R.id.chest;
      CheckBox chest = ViewBindings.findChildViewById(rootView, id);
      if (chest == null) {
        break missingId;
      }

      id = R.id.core;
      CheckBox core = ViewBindings.findChildViewById(rootView, id);
      if (core == null) {
        break missingId;
      }

      id = R.id.energyLevels;
      CheckBox energyLevels = ViewBindings.findChildViewById(rootView, id);
      if (energyLevels == null) {
        break missingId;
      }

      id = R.id.flexibility;
      CheckBox flexibility = ViewBindings.findChildViewById(rootView, id);
      if (flexibility == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.legs;
      CheckBox legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.mindfulness;
      CheckBox mindfulness = ViewBindings.findChildViewById(rootView, id);
      if (mindfulness == null) {
        break missingId;
      }

      id = R.id.muscleBuilding;
      CheckBox muscleBuilding = ViewBindings.findChildViewById(rootView, id);
      if (muscleBuilding == null) {
        break missingId;
      }

      id = R.id.stress;
      CheckBox stress = ViewBindings.findChildViewById(rootView, id);
      if (stress == null) {
        break missingId;
      }

      id = R.id.upperBody;
      CheckBox upperBody = ViewBindings.findChildViewById(rootView, id);
      if (upperBody == null) {
        break missingId;
      }

      id = R.id.weightGoalTypeAllert;
      Button weightGoalTypeAllert = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalTypeAllert == null) {
        break missingId;
      }

      id = R.id.weightGoalTypeAllertIcon;
      ImageView weightGoalTypeAllertIcon = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalTypeAllertIcon == null) {
        break missingId;
      }

      id = R.id.weightGoalTypeTitle;
      TextView weightGoalTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalTypeTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast requires the root itself
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here instead.
      return new OnboardingMainFocusBinding((ConstraintLayout) rootView, abs, arms, booty, chest,
          core, energyLevels, flexibility, guideline, legs, mindfulness, muscleBuilding, stress,
          upperBody, weightGoalTypeAllert, weightGoalTypeAllertIcon, weightGoalTypeTitle);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name so the message is
    // readable; it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a checked exception, so callers need
    // no catch clause to compile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
