/*
 * Binds the onboarding_weight_goal_type layout: four goal check boxes, a button and an icon named
 * weightGoalTypeAllert, and a title. The inflate overloads produce the view tree and pass its root
 * to bind. bind resolves all seven children by ID in a fixed order and then calls the private
 * constructor. bind sets no listeners and links none of the check boxes, so nothing here limits
 * how many can be checked at once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingWeightGoalTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox dontHaveGoal;

  @NonNull
  public final CheckBox gainWeight;

  @NonNull
  public final CheckBox loseWeight;

  @NonNull
  public final CheckBox maintainWeight;

  /**
   * This field is declared as a Button, so a view with this ID of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  private OnboardingWeightGoalTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox dontHaveGoal, @NonNull CheckBox gainWeight, @NonNull CheckBox loseWeight,
      @NonNull CheckBox maintainWeight, @NonNull Button weightGoalTypeAllert,
      @NonNull ImageView weightGoalTypeAllertIcon, @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.dontHaveGoal = dontHaveGoal;
    this.gainWeight = gainWeight;
    this.loseWeight = loseWeight;
    this.maintainWeight = maintainWeight;
    this.weightGoalTypeAllert = weightGoalTypeAllert;
    this.weightGoalTypeAllertIcon = weightGoalTypeAllertIcon;
    this.weightGoalTypeTitle = weightGoalTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingWeightGoalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets an unattached root whose layout_ attributes
    // were not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingWeightGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams of the parent's
    // type, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.onboarding_weight_goal_type, parent, false);
    if (attachToParent) {
      // This needs a non-null parent: with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingWeightGoalTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each null result, control breaks out with id still holding that lookup's ID. For example,
    // a layout lacking both gainWeight and weightGoalTypeTitle reports gainWeight, because it is
    // checked first.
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

      // This line is reached only after all seven views were found. The cast of the root to
      // ConstraintLayout is unchecked and throws ClassCastException for any other root type.
      return new OnboardingWeightGoalTypeBinding((ConstraintLayout) rootView, dontHaveGoal,
          gainWeight, loseWeight, maintainWeight, weightGoalTypeAllert, weightGoalTypeAllertIcon,
          weightGoalTypeTitle);
    }
    // Converts id to its package:type/entry name for the message, for example a name ending in
    // id/weightGoalTypeAllertIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
