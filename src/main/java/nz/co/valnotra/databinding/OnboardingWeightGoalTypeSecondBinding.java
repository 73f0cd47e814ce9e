/*
 * Binds the onboarding_weight_goal_type_second layout: the same four goal check boxes as the first
 * weight-goal binding, plus a Guideline, a Space, an icon and a title. inflate builds the tree and
 * hands its root to bind, which resolves all eight children by ID before the private constructor
 * runs. Layout-only views such as the Guideline and Space are required just like the check boxes,
 * so a layout without one of them makes bind throw.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingWeightGoalTypeSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox dontHaveGoal;

  @NonNull
  public final CheckBox gainWeight;

  /**
   * ConstraintLayout's Guideline draws nothing and only positions constraints, yet it is exposed
   * like any other child and must carry this ID.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CheckBox loseWeight;

  @NonNull
  public final CheckBox maintainWeight;

  /**
   * This Space widget only takes up room, but bind still requires it.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  private OnboardingWeightGoalTypeSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox dontHaveGoal, @NonNull CheckBox gainWeight, @NonNull Guideline guideline,
      @NonNull CheckBox loseWeight, @NonNull CheckBox maintainWeight, @NonNull Space spacer,
      @NonNull ImageView weightGoalIcon, @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
    this.dontHaveGoal = dontHaveGoal;
    this.gainWeight = gainWeight;
    this.guideline = guideline;
    this.loseWeight = loseWeight;
    this.maintainWeight = maintainWeight;
    this.spacer = spacer;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingWeightGoalTypeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the returned root is not attached and has no LayoutParams
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingWeightGoalTypeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns this layout's root, not the parent. Attaching
    // is done after the call, so the same root still reaches bind.
    View root = inflater.inflate(R.layout.onboarding_weight_goal_type_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingWeightGoalTypeSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order of the fields, and id is overwritten before each one. After a
    // break, id names the first view that came back null. For example, it names guideline when
    // both guideline and spacer are absent.
    missingId: {
      id = R.id.dontHaveGoal;
      CheckBox dontHaveGoal = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveGoal == null) {
        break missingId;
      }

      id = R.id.gainWeight;
      CheckBox gainWeight = ViewBindings.findChildViewById(rootView, id);
      if (gainWeight == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loseWeight;
      CheckBox loseWeight = ViewBindings.findChildViewById(rootView, id);
      if (loseWeight == null) {
        break missingId;
      }

      id = R.id.maintainWeight;
      CheckBox maintainWeight = ViewBindings.findChildViewById(rootView, id);
      if (maintainWeight == null) {
        break missingId;
      }

      id = R.id.spacer;
      // The inferred cast to Space means a view with this ID but of another type throws
      // ClassCastException rather than breaking out.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.weightGoalIcon;
      ImageView weightGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalIcon == null) {
        break missingId;
      }

      id = R.id.weightGoalTitle;
      TextView weightGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalTitle == null) {
        break missingId;
      }

      // All eight children are present by this point. The unchecked cast of the root throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new OnboardingWeightGoalTypeSecondBinding((ConstraintLayout) rootView, dontHaveGoal,
          gainWeight, guideline, loseWeight, maintainWeight, spacer, weightGoalIcon,
          weightGoalTitle);
    }
    // getResourceName yields package:type/entry, so the message ends in, for example, id/spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
